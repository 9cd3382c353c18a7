/*
 * Checked exception used by the queue; DefaultRequestQueue.cancel wraps manager failures in it,
 * keeping message and cause.
 */
package com.norsarix.requests.queue.core;

public class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public RequestException(Throwable throwable) {
        super(throwable);
    }

}

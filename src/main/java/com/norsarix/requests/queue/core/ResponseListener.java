/*
 * When a task finishes, TaskManager calls one of onError, onTimeout, onCancel or onSuccess,
 * checked in that order; onResult relays intermediate worker results.
 */
package com.norsarix.requests.queue.core;

public interface ResponseListener {

    void onCancel(Request request);
    void onSuccess(Request request, Response response);
    void onResult(Request request, Object result);
    void onError(Request request, Throwable error);
    void onTimeout(Request request);

}

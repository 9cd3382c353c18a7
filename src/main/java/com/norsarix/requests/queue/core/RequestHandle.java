/*
 * Pairs a request with its listener and creation time, and registers itself on the request so each
 * points at the other.
 */
package com.norsarix.requests.queue.core;

public class RequestHandle {
    private long timestamp; // The time this handle was created.
    private Request request;
    /**
     * Package-private so TaskManager and WorkerTask read it directly; when null, no result or
     * finish callbacks are delivered.
     */
    ResponseListener listener;

    RequestHandle(Request request, ResponseListener listener) {
        this.request = request;
        this.listener = listener;
        this.timestamp = System.currentTimeMillis();

        // Reciprocal relationship
        if (this.request != null)
            this.request.setHandle(this);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Request getRequest() {
        return request;
    }

    @Override
    public String toString() {
        return "{timestamp="+timestamp+" request="+this.request+"}";
    }

}

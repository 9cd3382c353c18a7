/*
 * Holds the timeout and handle state every Request needs, leaving getWorker to subclasses; both
 * setters return this so calls can be chained.
 */
package com.norsarix.requests.queue.core;

public abstract class BaseRequest implements Request {

    private RequestHandle handle;
    /**
     * Starts at NO_TIMEOUT (-1), which makes WorkerTask wait for the worker without limit.
     */
    private long timeout = NO_TIMEOUT;

    @Override
    public long getTimeout() {
        return timeout;
    }

    @Override
    public Request setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    @Override
    public Request setHandle(RequestHandle handle) {
        this.handle = handle;
        return this;
    }

    @Override
    public RequestHandle getHandle() {
        return handle;
    }
}

package com.norsarix.requests.queue.core;

import java.util.List;

/**
 * RequestQueue is an abstraction. It may execute the various requests asynchronously or in series.
 */
public interface RequestQueue {

    RequestQueue cancel(RequestHandle requestHandle)
            throws RequestException;

    /**
     * Returns the handle that cancel() needs later; the listener may be null.
     */
    RequestHandle submit(Request request, ResponseListener listener) throws RequestException;

    List<RequestHandle> getHandles();

}

/*
 * Implements RequestQueue on a TaskManager created on first use: submit wraps the request and
 * listener in a new RequestHandle and starts it, cancel forwards to the manager, and getHandles
 * lists the handles still tracked.
 */
package com.norsarix.requests.queue.core;

import java.util.ArrayList;
import java.util.List;

public class DefaultRequestQueue implements RequestQueue {

    private TaskManager manager;

    private TaskManager getManager() {
        if (this.manager == null) {
            this.manager = new TaskManager();
        }

        return this.manager;
    }

    @Override
    public RequestQueue cancel(RequestHandle requestHandle) throws RequestException {
        try {
            this.getManager().cancel(requestHandle);
        } catch (Exception e) {
            // Any exception from the manager, checked or not, is rethrown as RequestException with
            // the same message and cause.
            throw new RequestException(e.getMessage(), e);
        }
        return this;
    }

    @Override
    public RequestHandle submit(Request request, ResponseListener listener) throws RequestException {
        RequestHandle requestHandle = new RequestHandle(request, listener);
        getManager().start(requestHandle);

        return requestHandle;
    }

    @Override
    public List<RequestHandle> getHandles() {
        // Copies the key set so the returned list does not change as finished tasks are removed.
        return new ArrayList<RequestHandle>(getManager().getTasks().keySet());
    }

}

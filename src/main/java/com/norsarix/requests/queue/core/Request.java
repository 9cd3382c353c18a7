package com.norsarix.requests.queue.core;

public interface Request {

    /**
     * Any other value goes to Thread.join as milliseconds, so 0 also waits forever and other
     * negative values make join throw.
     */
    public static final long NO_TIMEOUT = -1L;

    long getTimeout();

    Request setTimeout(long ms);

    Request setHandle(RequestHandle handle);

    RequestHandle getHandle();

    Request.Worker getWorker();

    interface Worker {

        Object execute();

        /**
         * Called with a callback that reports intermediate results and whether cancellation has
         * been requested.
         */
        void setCallback(WorkerCallback callback);

        interface WorkerCallback {

            void onResult(Object result);

            /**
             * Check if the worker execution should continue. If the Request is cancelled this function will return false.
             *
             * @return if the worker should continue execution
             */
            boolean shouldContinue(Worker worker);
        }
    }
}

package com.norsarix.requests.queue.core;

import android.util.Log;

/**
 *
 * Works with a RequestHandle to pull a worker from the Request and execute it, asynchronously with the main thread.
 */
public class WorkerTask implements Runnable {
    /**
     * Notified once the task ends, whether by success, error, timeout or cancel.
     */
    public interface Callback {
        public void onFinished(WorkerTask task);
    }

    RequestHandle handle;
    private Request.Worker worker;
    private Callback callback;

    // Sentinels
    boolean cancelled = false;
    /**
     * These fields are package-private so TaskManager.onFinished can read the outcome.
     */
    Throwable error = null;
    /**
     * This is the inner thread created by run(); cancel() joins and interrupts it.
     */
    Thread thread = null;
    boolean timedOut = false;
    Object result = null;
    private boolean finished = false;

    /**
     * Construct a new worker task to execute the given request.
     */
    public WorkerTask(RequestHandle requestHandle, Callback callback) {
        this.handle = requestHandle;
        this.callback = callback;
    }

    /**
     * Cancels a currently running task. Called by the TaskManager.
     */
    public synchronized WorkerTask cancel(){
        // Setting cancelled makes shouldContinue return false, and makes a run() that has not
        // started yet exit at once. The finally block calls onFinished even when no thread exists
        // yet.
        Log.d("WorkerTask", "cancel()");
        try {
            this.cancelled = true;
            if (this.thread != null && this.thread.isAlive()){
                // Here, we try to interrupt the thread this worker is using up to NUM_CANCEL_ATTEMPTS times to stop it.
                final int NUM_CANCEL_ATTEMPTS = 10;
                // Each round does a 200 ms join, so 10 rounds can block the caller for about 10 ×
                // 200 = 2000 ms.
                for(int i = 0; i < NUM_CANCEL_ATTEMPTS; i++){
                    try {
                        // Give the worker thread a short moment, then interrupt it if it is still running.
                        try {
                            this.thread.join(200L);
                        } catch (InterruptedException e){
                            // Do nothing.
                        }
                        if (!this.thread.isAlive()){
                            // We're done already!
                            break;
                        }

                        this.thread.interrupt();
                    } catch (Exception e){
                        Log.e("WorkerTask", "Interrupt " + this.thread.getName() +": "+e.toString());
                    }

                    if (this.thread.isAlive()) Log.d("WorkerTask", "Worker is still alive.");

                    this.cancelled = true;

                    this.thread.interrupt();
                }

            }
        } catch (Exception e){
            // Do nothing.
        } finally {
            // This runs even if cancelling fails, so the listener gets onCancel unless an error or
            // timeout was already recorded.
            notifyFinished();
        }

        return this;
    }

    private void notifyFinished() {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        callback.onFinished(this);
    }

    @Override
    public void run() {
        // First do a quick check to make sure this request was not cancelled before it started.
        if (this.cancelled){
            return;
        }

        // Make sure that there is a request handle associated with this worker task
        if (this.handle == null){
            throw new IllegalStateException("No requestHandle");
        }

        // Make sure the handle has a request
        final Request request = this.handle.getRequest();
        if (request == null){
            throw new IllegalStateException("No request associated with this request requestHandle");
        }

        // pull the worker out of the request.
        this.worker = request.getWorker();
        if (this.worker == null){
            throw new IllegalArgumentException("No worker associated with the request");
        }

        try {
            // Reset the error and timeout sentinels.
            error = null;
            timedOut = false;

            // This thread runs at minimum priority, installs the callback and then runs
            // execute().
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Hand the worker a callback to respond to any results or check for termination
                        worker.setCallback(new Request.Worker.WorkerCallback() {
                            @Override
                            public void onResult(Object result) {
                                // A null listener is allowed; intermediate results are then
                                // dropped.
                                if (handle.listener != null) {
                                    handle.listener.onResult(request, result);
                                }
                            }

                            /**
                             * Check if the worker execution should continue. If the Request is cancelled this function
                             * will return false.
                             *
                             * @param worker
                             * @return if the worker should continue execution
                             */
                            @Override
                            public boolean shouldContinue(Request.Worker worker) {
                                // This reads the flag set by cancel(), so a worker that polls this
                                // stops soon after a cancel.
                                return !WorkerTask.this.cancelled;
                            }
                        });
                        result = worker.execute();
                    } catch (Exception e) {
                        // Only a WorkerException is recorded; anything else propagates.
                        if (!(e instanceof WorkerException)) {
                            throw e;
                        }
                        // Worker threw an exception. Set the error flag and stop.
                        error = e;
                    }
                }
            });
            thread.setPriority(Thread.MIN_PRIORITY);
            thread.start();

            // wait for the thread to finish or timeout is reached.

            try {
                // NO_TIMEOUT waits in 1-second joins with no limit. Any other value is one join of
                // that many milliseconds; for example, 5000 waits at most 5 seconds.
                if (request.getTimeout() == Request.NO_TIMEOUT){

                    while(thread.isAlive()){
                        // Wait in one-second steps for the thread to finish.
                        try {
                            thread.join(1000L);
                            Thread.yield();
                        } catch (InterruptedException e){
                            // An interrupt of the waiting thread is recorded as the error and
                            // reported through onError.
                            error = e;
                            return;
                        }
                    }
                } else {
                    // Wait for a timeout
                    thread.join(this.handle.getRequest().getTimeout());
                }

                if (error != null){
                    // This will have some value if an exception was thrown.
                    return;
                }
            } catch (InterruptedException e)    {
                error = e;
                return;
            }

            // If the thread is still running, interrupt it and set the timeout flag.
            if (thread.isAlive()){
                // Set the timedOut flag and interrupt the worker's thread.
                timedOut = true;
                // The interrupt stops the worker only if it checks for interruption. The timedOut
                // flag makes onFinished call onTimeout.
                thread.interrupt();
                return;
            }

        } finally {
            // Let the task manager know we finished in some fashion. This should always be called.
            notifyFinished();
        }
    }
}

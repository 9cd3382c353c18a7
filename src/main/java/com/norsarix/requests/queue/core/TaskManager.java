package com.norsarix.requests.queue.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The pool has two threads, so at most two tasks run at once and the rest wait in the executor's
 * queue. A thread left idle for a second ends, so a discarded manager keeps no thread running.
 */
public class TaskManager implements WorkerTask.Callback {
    private Map<RequestHandle,WorkerTask> tasks = new HashMap<RequestHandle,WorkerTask>();
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public TaskManager () {
        executor.allowCoreThreadTimeOut(true);
    }

    public TaskManager start(RequestHandle requestHandle){
        WorkerTask workerTask = new WorkerTask(requestHandle, this);
        // The task is registered before it is executed, so cancel() and onFinished can find it.
        this.getTasks().put(requestHandle, workerTask);

        // Start the thread
        this.executor.execute(new Thread(workerTask));

        return this;
    }

    public Map<RequestHandle,WorkerTask> getTasks() {

        if (this.tasks == null){
            this.tasks = new HashMap<RequestHandle,WorkerTask>();
        }

        return this.tasks;
    }

    @Override
    public synchronized void onFinished(WorkerTask task) {
        try {
            ResponseListener listener = task.handle.listener;
            Request request = task.handle.getRequest();

            if (listener == null){
                return;
            }

            // Now check the sentinels that will tell us what to call back to.

            if (task.error != null){
                listener.onError(request, task.error);
                return;
            }

            if (task.timedOut){
                listener.onTimeout(request);
                return;
            }

            if (task.cancelled){
                listener.onCancel(request);
                return;
            }

            // This may return null but the null will be passed along.
            listener.onSuccess(request, new Response(task.result));
        } finally {
            // The handle is removed even when the listener is null or throws.
            this.getTasks().remove(task.handle);
        }
    }

    public TaskManager cancel(RequestHandle requestHandle) {
        // An unknown handle is ignored. The handle is removed even if task.cancel() throws.
        WorkerTask task = this.getTasks().get(requestHandle);

        if (task != null){
            try {
                task.cancel();
            } finally {
                this.getTasks().remove(requestHandle);
            }
        }
        return this;
    }

}

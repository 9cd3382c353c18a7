package com.norsarix.requests.queue.core;

/**
 * The worker thread records only this exception type as the task error. It is unchecked because
 * Worker.setCallback declares no exceptions.
 */
public class WorkerException extends RuntimeException {

    public WorkerException(String detailMessage) {
        super(detailMessage);
    }

    public WorkerException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WorkerException(Throwable throwable) {
        super(throwable);
    }

}

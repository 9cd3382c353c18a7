// Stand-in for Anko's doAsync: runs the task on a background thread and returns its Future.
package org.jetbrains.anko

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val asyncExecutor: ExecutorService = Executors.newCachedThreadPool()

/** An exception thrown by the task is printed and also kept in the returned Future. */
fun <T> T.doAsync(task: () -> Unit): Future<Unit> = asyncExecutor.submit<Unit> {
    // Unlike Anko's doAsync, this takes no exceptionHandler and no AnkoAsyncContext receiver.
    try {
        task()
    } catch (e: Throwable) {
        e.printStackTrace()
        throw e
    }
}

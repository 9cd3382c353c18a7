/*
 * Timber tree that discards every log call, so planting it silences logging.
 */
package com.zentania.app.util

import timber.log.Timber

class NoOpLogTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Ignore log events.
    }
}

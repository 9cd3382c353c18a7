package com.zentania.app.util

import g.a.a_2

class NoOpLogTree : a_2.a_3() {

    /**
     * Empty body, so every message and throwable routed here is discarded.
     */
    override fun a(priority: Int, tag: String?, message: String?, t: Throwable?) {
        // Ignore log events.
    }
}

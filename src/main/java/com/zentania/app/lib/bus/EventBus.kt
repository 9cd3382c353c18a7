/*
 * Holds one Otto Bus, created once when the companion initializes.
 */
package com.zentania.app.lib.bus

import com.squareup.otto.Bus

class EventBus {
    companion object {
        @JvmStatic
        val instance: Bus = Bus()
    }
}

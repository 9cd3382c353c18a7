package com.zentania.app.lib.event.send

import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus

/**
 * Posts on the Otto bus (lib.bus.EventBus), not on the LiveData EventBus that UserEvents uses.
 */
object WalletEvents {

    fun sendWalletEvent() {
        EventBus.instance.post(BusEvent(1))
        timber.log.Timber.d("sendWalletEvent")
    }

}

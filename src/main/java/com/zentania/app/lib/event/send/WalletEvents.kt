package com.zentania.app.lib.event.send

import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.event.bus.MessageBus

/**
 * Posts on MessageBus, not on the LiveData EventBus that UserEvents uses.
 */
object WalletEvents {

    fun sendWalletEvent() {
        MessageBus.getInstance().post(BusEvent(1))
        timber.log.Timber.d("sendWalletEvent")
    }

}

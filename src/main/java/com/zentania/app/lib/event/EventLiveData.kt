/*
 * LiveData for one event id that drops its own bus entry once no observer is left.
 */
package com.zentania.app.lib.event

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

class EventLiveData(private val eventId: Int) : LiveData<Any>() {

    /**
     * postValue delivers on the main thread.
     */
    fun updateValue(message: Any) {
        postValue(message)
    }

    override fun removeObserver(observer: Observer<Any>) {
        super.removeObserver(observer)
        if (!hasObservers()) {
            EventBus.unregister(eventId)
        }
    }

}

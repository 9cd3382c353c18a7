/*
 * Event bus keyed by integer ids: each id maps to a lazily created EventLiveData, observers attach
 * per id through a LifecycleOwner, and senders post any object to that id's stream. An entry is
 * dropped when its last observer is removed, so later use builds a fresh one without the old
 * value.
 */
package com.zentania.app.lib.event

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.util.SparseArray

object EventBus {

    private val liveDataByEvent = SparseArray<EventLiveData>()

    /**
     * Creates and stores the stream on first use.
     */
    private fun liveDataFor(eventId: Int): EventLiveData {
        var liveData: EventLiveData? = liveDataByEvent.get(eventId)
        if (liveData == null) {
            liveData = EventLiveData(eventId)
            liveDataByEvent.put(eventId, liveData)
        }
        return liveData
    }

    fun observe(eventId: Int, lifecycleOwner: LifecycleOwner, observer: Observer<Any>) {
        liveDataFor(eventId).observe(lifecycleOwner, observer)
    }

    fun unregister(eventId: Int) {
        liveDataByEvent.remove(eventId)
    }

    /**
     * Even with no observers this creates the stream, and LiveData keeps the value, so a later
     * observer receives it.
     */
    fun sendEvent(eventId: Int, message: Any) {
        liveDataFor(eventId).updateValue(message)
    }

    // Global
    val EVENT_WEBTOON_FILTER_CHANGE = 2 // 웹툰장르검색 결과
    /**
     * Ids must stay distinct, since equal numbers would share one stream.
     */
    val EVENT_CHECKED_CHANGE = 4
    val EVENT_CHECK_MODE = 5
    val EVENT_DELETE_USERLOG = 6
    val EVENT_DELETE_SUCCESS = 7
    val EVENT_VIEWER_TOKEN_EXPIRE = 8
    val EVENT_NOTIFY_PURCHASED = 9
    val EVENT_INPUTED_DELIVERY = 10
    val EVENT_NOTIFICATION_CHANGED = 11
    val EVENT_NOTIFICATION_DETAIL_CHANGED = 12
    val EVENT_BROWSER_RELOAD = 14

    // register / login
    val EVENT_NICKNAME_REGISTERED = 15
    val EVENT_EMAIL_REGISTERED = 16

    // changeProfileNotice
    val EVENT_CHANGED_PROFILE = 17

    // ChangeSponsorNotice
    val EVENT_CHANGE_SPONSOR_NOTICE = 18

    // sponsor
    val EVENT_SPONSOR_COIN = 19
    val EVENT_SPONSOR_REPLY = 20

    // 관심
    val EVENT_INTEREST_CHANGE = 21

    val EVENT_LOGITEM_CALLBACK = 22

    val EVENT_USERLOG_EDIT = 23

}

/*
 * Sender helpers that pair each user-log or interest event id with its payload type on EventBus.
 */
package com.zentania.app.lib.event.send

import com.zentania.app.lib.event.EventBus
import com.zentania.app.models.user.CheckableWithFragment

object UserEvents {

    /**
     * The payload is always true, so only the arrival carries information.
     */
    fun sendInterestOnChanged() {
        EventBus.sendEvent(EventBus.EVENT_INTEREST_CHANGE, true)
    }

    fun sendItemCountCallback(itemCount: Int) {
        EventBus.sendEvent(EventBus.EVENT_LOGITEM_CALLBACK, itemCount)
    }

    fun sendUserLogEditShow(isShowEdit: Boolean) {
        EventBus.sendEvent(EventBus.EVENT_USERLOG_EDIT, isShowEdit)
    }

    fun sendCheckMode(checkableWithFragment: CheckableWithFragment) {
        EventBus.sendEvent(EventBus.EVENT_CHECK_MODE, checkableWithFragment)
    }

    fun sendDeleteUserLog() {
        EventBus.sendEvent(EventBus.EVENT_DELETE_USERLOG, true)
    }

    /**
     * Sends the deleted count as an Int, unlike the Boolean request in sendDeleteUserLog.
     */
    fun sendDeleteSuccess(deleteNum: Int) {
        EventBus.sendEvent(EventBus.EVENT_DELETE_SUCCESS, deleteNum)
    }

    fun sendOnChangedCheck(isAllChecked: Boolean) {
        EventBus.sendEvent(EventBus.EVENT_CHECKED_CHANGE, isAllChecked)
    }

}

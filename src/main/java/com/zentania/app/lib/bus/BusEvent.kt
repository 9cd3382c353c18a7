/*
 * Carries an integer event code and an optional payload over the shared bus; the companion
 * constants are the codes, with nothing defined between 5 and 13.
 */
package com.zentania.app.lib.bus

class BusEvent @JvmOverloads constructor(
    val event: Int, val data: Any? = null
) {
    companion object {
        const val EVENT_AUTH_CHANGE = 0
        const val EVENT_WALLET_CHANGE = 1
        const val EVENT_MEMBERSHIP_CHANGE = 2
        const val EVENT_EPISODE_PURCHASE = 3
        const val EVENT_RESERVATION_CHANGE = 4
        const val EVENT_NEED_LOGOUT = 5
        const val EVENT_USER_ESCAPE_LOGIN = 13
    }
}

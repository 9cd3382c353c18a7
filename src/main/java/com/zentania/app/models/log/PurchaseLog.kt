/*
 * Extends the shared log with a coin amount taken from the constructor.
 */
package com.zentania.app.models.log

import com.zentania.app.lib.DeviceInfo
import com.zentania.app.lib.UserSession

class PurchaseLog(user: UserSession, device: DeviceInfo, webtoon_id: Long, episode_id: Long?, coin: Int):AbstractLog(user, device, webtoon_id, episode_id) {
    /**
     * Declared nullable, but init always assigns it from the non-null argument.
     */
    var coin: Int? = null

    init{
        this.coin = coin
    }
}

/*
 * Base log record whose constructor copies user and device details into public nullable fields
 * that subclasses inherit and extend.
 */
package com.zentania.app.models.log

import com.zentania.app.lib.DeviceInfo
import com.zentania.app.lib.UserSession

/**
 * Screen Log, Purchase Log 등이 공통으로 사용하는 로그 클래스
 */
open class AbstractLog(user: UserSession, device: DeviceInfo, webtoon_id: Long, episode_id: Long?) {
    /**
     * session_id, refer and client_ip are not set here and stay null unless a caller assigns them.
     */
    var session_id: String? = null
    var user_id: Long? = null
    var year: Int? = null

    var sex: String? = null
    var app_ver: Int? = null

    var os_ver: Int? = null
    var store: String? = null

    var platform: String? = null
    var uuid: String? = null


    var refer: String? = null
    var source: String = "front-end"
    var client_ip: String? = null

    var webtoon_id: Long?
    var episode_id: Long?


    init {
        // Without a signed-in user or profile, user_id, year and sex stay null through the safe
        // calls.
        user_id = user.signedUser()?.id
        year = user.signedProfile()?.birth_year
        sex = user.signedProfile()?.sex
        app_ver = device.app_ver
        os_ver = device.os_ver
        store = device.store
        // toLowerCase() without arguments uses the default locale.
        platform = device.platform.toLowerCase()
        uuid = device.udid


        this.webtoon_id = webtoon_id

        this.episode_id = episode_id

    }
}

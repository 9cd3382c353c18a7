/*
 * Adds no fields and carries only the shared user, device, webtoon and episode values.
 */
package com.zentania.app.models.log

import com.zentania.app.lib.DeviceInfo
import com.zentania.app.lib.UserSession

class EventLog(user: UserSession, device: DeviceInfo, webtoon_id: Long, episode_id: Long?) : AbstractLog(user, device, webtoon_id, episode_id) {

}

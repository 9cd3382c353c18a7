/*
 * Adds no fields and holds only the shared log values from AbstractLog.
 */
package com.zentania.app.models.log

import com.zentania.app.lib.DeviceInfo
import com.zentania.app.lib.UserSession

class ViewLog(user: UserSession, device: DeviceInfo, webtoon_id: Long, episode_id: Long?) : AbstractLog(user, device, webtoon_id, episode_id){

}

/*
 * Carries the splash response's optional update info, holding an id, an app code and a
 * description.
 */
package com.zentania.app.remote.model.intro

import com.zentania.app.remote.model.NetworkResponseModel

data class SplashScreenResponse(
    val update_info: UpdateInfo?
) : NetworkResponseModel{
    data class UpdateInfo(
        val id: Long,
        val app_code: Int,
        val description: String
    )
}

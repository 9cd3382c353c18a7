/*
 * Carries the home payload: nullable, mutable lists of popups and banners plus an optional notice,
 * all reassignable because they are var.
 */
package com.zentania.app.remote.model.home

import com.zentania.app.models.home.Banner
import com.zentania.app.models.notice.Notice
import com.zentania.app.models.home.Popup
import com.zentania.app.remote.model.NetworkResponseModel

data class HomeResponse(
    var popups: MutableList<Popup>?,
    var banners: MutableList<Banner>?,
    var notice: Notice?
) : NetworkResponseModel

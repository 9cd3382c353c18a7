/*
 * Home section callbacks extended with banner clicks and an onClickBLAll action.
 */
package com.zentania.app.ui.delegates

import com.zentania.app.models.home.Banner

interface HomeBannerListener : HomeSectionListener {
    fun onClickBanner(banner: Banner)
    fun onClickBLAll()
}

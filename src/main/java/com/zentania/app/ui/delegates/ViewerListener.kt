/*
 * Contract a viewer relies on from its host, which exposes viewer data, an ad view, and ad and
 * data-saving flags, and takes view clicks and episode purchases. Favorite, pick, report and
 * comment actions each have a click or fetch entry and a matching update taking the same request
 * info type.
 */
package com.zentania.app.ui.delegates

import com.zentania.app.lib.ad.BannerAdView
import com.zentania.app.models.episode.RequestInfoComments
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.models.episode.RequestInfoReport
import com.zentania.app.models.episode.ViewerData
import com.zentania.app.purchase.EpisodeInfo

interface ViewerListener {
    val viewerData: ViewerData
    fun getSSPAd(): BannerAdView
    val isShowAd: Boolean
    val dataSaveMode: Boolean
    fun onClickView()
    fun onClickFavorite(requestInfoFavorite: RequestInfoFavorite)
    fun onClickPick(requestInfoPick: RequestInfoPick)
    fun onClickReport(requestInfoReport: RequestInfoReport)
    fun fetchComments(requestInfoComments: RequestInfoComments)
    fun updateFavorite(requestInfoFavorite: RequestInfoFavorite)
    fun updatePick(requestInfoPick: RequestInfoPick)
    fun updateReport(requestInfoReport: RequestInfoReport)
    fun updateComments(requestInfoComments: RequestInfoComments)
    fun purchaseEpisode(episodeInfo: EpisodeInfo)
}

/*
 * Mutable holder for the webtoon detail header: meta entity, jump-to-episode target, sort toggle
 * and bulk purchase info, all starting as null or false.
 */
package com.zentania.app.models.webtoon

import com.zentania.app.purchase.BulkPurchase
import com.zentania.app.purchase.WebtoonMetaEntity
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailViewModel

class WebtoonDetailHeaderData() {
    var webtoonMetaEntity: WebtoonMetaEntity? = null
    var jumptoEpisode: WebtoonDetailViewModel.JumpToEpisode? = null
    var sortEpisodeChecked: Boolean = false
    var purchaseInfo: BulkPurchase? = null

}

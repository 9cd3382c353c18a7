package com.zentania.app.remote.model.faq

import com.zentania.app.models.faq.FAQ
import com.zentania.app.remote.model.NetworkResponseModel

/**
 * FAQ 목록 Response 모델
 *
 * @property contents <FAQ> modal 의 리스트
 * @property total_contents_count 제목 리스트의 총 개수
 */
data class FAQListResponse(
    var contents: List<FAQ>?,
    var total_contents_count: Long,
    var total_page: Long,
    var current_page: Long,
    var previous: String?,
    var next: String?
) : NetworkResponseModel

package com.zentania.app.models.episode

/**
 * A report of an episode from the footer at position.
 */
data class RequestInfoReport(
    val episodeId: Long,
    val position: Int,
    val isReport: Boolean
)

package com.zentania.app.models.comment

/**
 * Body of a report.
 */
data class ReportBody(
    val reason: String
)

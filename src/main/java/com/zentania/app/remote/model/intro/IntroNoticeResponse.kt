/*
 * Carries an intro notice: its text, a blocked-time string and a status flag.
 */
package com.zentania.app.remote.model.intro

import com.zentania.app.remote.model.NetworkResponseModel

data class IntroNoticeResponse(
    val text: String,
    val blocked_time: String,
    val status: Boolean
) : NetworkResponseModel

/*
 * Wraps one nullable register_id string as a network response model.
 */
package com.zentania.app.remote.model.user

import com.zentania.app.remote.model.NetworkResponseModel

data class NotificationRegister(
    val register_id: String?
) : NetworkResponseModel

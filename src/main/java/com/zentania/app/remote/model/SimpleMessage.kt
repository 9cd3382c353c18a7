/*
 * Wraps a single message string received as a network response.
 */
package com.zentania.app.remote.model

data class SimpleMessage(
    val message: String
) : NetworkResponseModel

package com.zentania.app.models

/**
 * Body of POST device.
 */
data class Device(
    val app_code: Int,
    val platform: String,
    val model: String,
    val os_version: String
)

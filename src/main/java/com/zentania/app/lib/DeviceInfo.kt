/*
 * Mutable holder of device and app identifiers, with platform and store defaulting to fixed
 * strings.
 */
package com.zentania.app.lib

@Suppress("unused")
class DeviceInfo {
    var udid: String? = null
    var os_ver: Int? = null
    var app_ver: Int? = null
    var platform = "Android"
    var store = "GooglePlayStore"
}

/*
 * Picks the API base URL for production or staging from AppUrls.
 */
package com.zentania.app.lib.network

enum class ApiEnvironment(val url: String) {
    PRODUCTION(AppUrls.Api.ApiUrls.PRODUCTION),
    STAGING(AppUrls.Api.ApiUrls.STAGING)
}

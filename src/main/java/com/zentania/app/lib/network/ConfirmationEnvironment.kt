/*
 * Pairs production and staging with their user-confirmation URLs from AppUrls.
 */
package com.zentania.app.lib.network

enum class ConfirmationEnvironment(val url: String) {
    PRODUCTION(AppUrls.Confirmation.ConfirmationUrls.PRODUCTION),
    STAGING(AppUrls.Confirmation.ConfirmationUrls.STAGING)
}

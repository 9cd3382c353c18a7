/*
 * Immutable holder for a single status string reported about an email.
 */
package com.zentania.app.models.user

data class EmailStatus(val status: String)

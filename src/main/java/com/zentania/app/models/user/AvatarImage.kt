/*
 * Wraps an avatar picture carried as a base64-encoded string field.
 */
package com.zentania.app.models.user

data class AvatarImage(val base64_encoding_image: String)

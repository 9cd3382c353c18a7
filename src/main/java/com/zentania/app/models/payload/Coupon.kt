/*
 * Single-field data class wrapping a coupon code string.
 */
package com.zentania.app.models.payload

data class Coupon(
    val code: String
)

/*
 * Point product data; only active is mutable, and it defaults to true.
 */
package com.zentania.app.models.purchase

data class PointProduct(
    val id: Long,
    val name: String,
    val need_point: Int,
    val type: String,
    val payment: Int,
    var active: Boolean = true
)

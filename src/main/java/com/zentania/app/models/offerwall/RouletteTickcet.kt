/*
 * Plain class linking a RouletteProduct to a PublicUser; equality is by reference.
 */
package com.zentania.app.models.offerwall

import com.zentania.app.models.user.PublicUser

class RouletteTickcet(
    val id: Long,
    val roulette_product: RouletteProduct,
    val user: PublicUser,
    val ctime: Long
)

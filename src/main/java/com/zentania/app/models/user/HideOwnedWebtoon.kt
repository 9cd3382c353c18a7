/*
 * Pairs an owned webtoon's numeric id with a mutable hidden flag.
 */
package com.zentania.app.models.user

data class HideOwnedWebtoon(var id: Long, var hidden: Boolean)

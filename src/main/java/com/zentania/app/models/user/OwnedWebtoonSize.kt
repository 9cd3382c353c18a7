/*
 * Holds two mutable counts, webtoonSize and episodeSize, in one value object.
 */
package com.zentania.app.models.user

data class OwnedWebtoonSize(var webtoonSize: Int, var episodeSize: Int)

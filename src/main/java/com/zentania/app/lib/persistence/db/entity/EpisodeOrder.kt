/*
 * Holds webtoon_id and order_id; equal when both values match.
 */
package com.zentania.app.lib.persistence.db.entity

data class EpisodeOrder(val webtoon_id: Int, val order_id: Int)

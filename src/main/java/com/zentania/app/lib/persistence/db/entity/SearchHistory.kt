/*
 * Pairs a title with a Long history; both decide equality.
 */
package com.zentania.app.lib.persistence.db.entity

data class SearchHistory(val title: String, val history: Long)

/*
 * Wraps one order_id string; instances with equal strings compare equal.
 */
package com.zentania.app.lib.persistence.db.entity

data class FilterOrder(val order_id: String)

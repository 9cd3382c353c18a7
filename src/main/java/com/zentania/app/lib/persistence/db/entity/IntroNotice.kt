/*
 * Wraps a single Long noti_id; equality and hashing use it.
 */
package com.zentania.app.lib.persistence.db.entity

data class IntroNotice(val noti_id: Long)

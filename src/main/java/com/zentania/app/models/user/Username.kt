/*
 * Wraps one name string in an immutable, value-compared data class.
 */
package com.zentania.app.models.user

data class Username (val name: String)

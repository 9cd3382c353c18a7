/*
 * Holds two password strings, password and new_password, as mutable fields.
 */
package com.zentania.app.models.user

class NewPassword(var password: String, var new_password: String)

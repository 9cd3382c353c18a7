/*
 * Holds a password alongside a second, confirming copy, both as mutable strings.
 */
package com.zentania.app.models.user

class ConfirmPassword(var password: String, var confirmed_password: String)

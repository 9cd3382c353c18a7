/*
 * Holds login credentials: an email-or-name identifier and a password, both mutable.
 */
package com.zentania.app.models.user

class Login (var email_or_name: String, var password: String)

/*
 * Ignores its receiver and returns an empty string.
 */
package com.zentania.app.lib.view

fun String.empty(): String = ""

/*
 * Holds sex and birth year, both kept as mutable strings.
 */
package com.zentania.app.models.user

class Personal(var sex: String, var birth_year: String)

/*
 * Holds one immutable string; as a plain class, equality compares references.
 */
package com.zentania.app.models.user

class ValueCheck(val value:String)

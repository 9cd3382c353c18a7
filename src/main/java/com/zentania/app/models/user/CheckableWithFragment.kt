/*
 * Pairs an edit-mode flag with a position index in one mutable holder.
 */
package com.zentania.app.models.user

class CheckableWithFragment(var editMode: Boolean, var position: Int)

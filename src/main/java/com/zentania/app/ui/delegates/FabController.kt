/*
 * Contract for switching a floating action button between active and dimmed, plus startNext.
 */
package com.zentania.app.ui.delegates

interface FabController {
    fun activeFAB()
    fun dimFAB()
    fun startNext()
}

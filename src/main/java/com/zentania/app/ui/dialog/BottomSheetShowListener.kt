/*
 * Opens a bottom sheet dialog fully expanded when it is shown, by finding the sheet container view
 * and setting its behavior state to STATE_EXPANDED.
 */
package com.zentania.app.ui.dialog

import android.content.DialogInterface
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.View

import com.zentania.app.R

internal object BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The cast assumes a BottomSheetDialog; any other dialog fails here.
        val sheetDialog = dialog as BottomSheetDialog
        val sheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/*
 * Dialog button listener that only dismisses the dialog and does nothing else.
 */
package com.zentania.app.ui.views.comments

import android.content.DialogInterface

/** 다이얼로그 버튼 클릭시 dialog dismiss */
internal object DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

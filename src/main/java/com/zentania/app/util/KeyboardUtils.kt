/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager, either for an
 * activity's focused window or for a given view's window.
 */
package com.zentania.app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {

    companion object {

        fun hideKeyBoard(activity: Activity) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When nothing has focus, a new View made here supplies the token; it is never
            // attached, so its token is null.
            inputManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
        }

        fun showKeyBoard(context: Context?, v: View) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 requests showing with neither SHOW_IMPLICIT nor SHOW_FORCED.
            imm.showSoftInput(v, 0)
        }

        fun hideKeyBoard(context: Context?, v: View) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }

    }
}

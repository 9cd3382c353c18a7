/*
 * Placeholder holder that binds nothing and ignores clicks, leaving long presses unconsumed.
 */
package com.zentania.app.ui.viewholder

import android.view.View

class EmptyViewHolder(view: View) : BaseViewHolder(view) {

    override fun bindData(data: Any) {
    }

    override fun onClick(view: View) {
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }

}

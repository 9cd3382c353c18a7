/*
 * Binds a row with one button whose tap calls the delegate's onClickBLAll; the bound data is
 * ignored.
 */
package com.zentania.app.ui.viewholder

import android.support.v7.widget.AppCompatButton
import android.view.View
import com.zentania.app.R
import com.zentania.app.ui.delegates.HomeBannerListener

class ButtonViewHolder(view: View, var delegate: HomeBannerListener) : BaseViewHolder(view) {
  override fun bindData(data: Any) {
    itemView.findViewById<AppCompatButton>(R.id.bl_all_btn).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        delegate.onClickBLAll()
      }
    })
    // The row itself gets no click listener, leaving the button as the only tap target.
    itemView.setOnClickListener(null)
  }

  override fun onClick(view: View) {
  }

  override fun onLongClick(view: View): Boolean {
    return false
  }
}

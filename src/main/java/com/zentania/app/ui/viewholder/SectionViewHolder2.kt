/*
 * Shows a section title in a list row when bound with a String, while any other data leaves the
 * title unchanged and taps do nothing.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.TextView

import com.zentania.app.R

class SectionViewHolder2(view: View) : BaseViewHolder(view),
        BaseViewHolder.OnItemViewClickListener,
        BaseViewHolder.OnItemViewLongClickListener {

    override fun bindData(data: Any) {
        if(data is String) {
            itemView.findViewById<TextView>(R.id.item_event_section_title).text = data
        }
    }

    override fun onClick(view: View?) {

    }

    override fun onLongClick(view: View?) = false
}

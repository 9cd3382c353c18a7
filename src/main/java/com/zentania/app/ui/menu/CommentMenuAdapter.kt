/*
 * Renders comment menu options in a PowerMenu popup. getView reuses or inflates a row, sets the
 * option title, and styles it from isSelected: purple text with the marker shown when selected,
 * black_87 text with the marker hidden otherwise. setSelectedPosition moves the isSelected flag to
 * the chosen index and redraws so the styling follows the menu's selection.
 */
package com.zentania.app.ui.menu

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.skydoves.powermenu.MenuBaseAdapter
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.comment.CommentMenu

class CommentMenuAdapter : MenuBaseAdapter<CommentMenu>() {

    override fun getView(index: Int, view: View?, parent: ViewGroup?): View {
        var inflatedView = view
        // parent must be non-null because its context is used for inflation and for the colours.
        val context = parent!!.context

        if (inflatedView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflatedView = inflater.inflate(R.layout.item_comment_menu, parent, false)
        }

        if (inflatedView != null) {
            val item = getItem(index) as CommentMenu
            inflatedView.findViewById<TextView>(R.id.item_comment_title).text = item.title

            // Both branches set the colour and marker, since a recycled row keeps whatever styling
            // its previous item had.
            if (item.isSelected) {
                inflatedView.findViewById<TextView>(R.id.item_comment_title)
                        .setTextColor(ContextCompat.getColor(context, R.color.bcPurple))
                inflatedView.findViewById<View>(R.id.selected_item).show()
            } else {
                inflatedView.findViewById<TextView>(R.id.item_comment_title)
                        .setTextColor(ContextCompat.getColor(context, R.color.black_87))
                inflatedView.findViewById<View>(R.id.selected_item).hide()
            }
        }

        return super.getView(index, inflatedView, parent)!!
    }

    override fun setSelectedPosition(index: Int) {
        super.setSelectedPosition(index)

        // Each flag is cleared and only the one at index is set, so at most one option is styled
        // as selected.
        for (i in 0 until itemList.size) {
            val item = getItem(i) as CommentMenu
            item.isSelected = false
            if (i == index) {
                item.isSelected = true
            }
        }
        notifyDataSetChanged()
    }
}

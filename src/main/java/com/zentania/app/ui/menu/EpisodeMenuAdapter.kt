/*
 * Renders episode rows in a PowerMenu popup with a thumbnail, a name, a coin icon for episodes
 * that must be bought, and a selection marker. getView reuses or inflates a row and fills it from
 * the EpisodeItemMenu. It also pushes an item's isSelected flag back into the menu's selected
 * position, and setSelectedPosition then clears the other flags and redraws, so flags and position
 * end up agreeing.
 */
package com.zentania.app.ui.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.skydoves.powermenu.MenuBaseAdapter
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.episode.EpisodeItemMenu

class EpisodeMenuAdapter : MenuBaseAdapter<EpisodeItemMenu>() {
    override fun getView(index: Int, view: View?, parent: ViewGroup?): View {
        var inflatedView = view
        val context = parent!!.context

        if (inflatedView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflatedView = inflater.inflate(R.layout.item_episode_menu, parent, false)
        }

        val item = getItem(index) as EpisodeItemMenu
        if (inflatedView != null) {
            inflatedView.findViewById<SimpleDraweeView>(R.id.item_menu_thumbnail)
                    .setImageURI(item.episodeItem.thumbnail)
            inflatedView.findViewById<TextView>(R.id.item_menu_title).text = item.episodeItem.name

            // Both branches set the icon because recycled rows keep the previous item's
            // visibility.
            if (item.episodeItem.shouldBePurchased) {
                inflatedView.findViewById<View>(R.id.item_menu_coin_img).show()
            } else {
                inflatedView.findViewById<View>(R.id.item_menu_coin_img).hide()
            }

            if (item.isSelected) {
                // setSelectedPosition clears other flags and redraws from inside getView; checking
                // getSelectedPosition first stops it repeating once the position already matches.
                if (getSelectedPosition() != index) {
                    setSelectedPosition(index)
                }
                inflatedView.findViewById<View>(R.id.selected_item).show()
            } else {
                inflatedView.findViewById<View>(R.id.selected_item).hide()
            }
        }

        return super.getView(index, inflatedView, parent)
    }

    override fun setSelectedPosition(index: Int) {
        super.setSelectedPosition(index)
        // An index outside the list leaves every item unselected after the loop.
        for (i in 0 until itemList.size) {
            val item = getItem(i) as EpisodeItemMenu
            item.isSelected = false
            if (i == index) {
                item.isSelected = true
            }
        }
        notifyDataSetChanged()
    }
}

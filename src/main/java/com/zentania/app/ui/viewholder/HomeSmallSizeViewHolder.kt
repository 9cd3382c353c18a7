/*
 * Binds a Section as a header plus a horizontal list of its items. The header logic matches the
 * other section holders: title copied into each item's sectionTitle, subtitle and "more" shown or
 * hidden by null checks, and action taps sent to the delegate. The RecyclerView gets a new
 * HomeSmallSectionAdapter and a horizontal LinearLayoutManager on every bind, while one divider
 * decoration lives for the life of the holder. The items are passed to the adapter last, after the
 * layout and decoration are set.
 */
package com.zentania.app.ui.viewholder

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.applyNestedScroll
import com.zentania.app.lib.view.checkMaterialVersion
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.home.Section
import com.zentania.app.ui.adapter.HomeSmallSectionAdapter
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.DividerItemDecoration
import com.zentania.app.util.DisplayUtils

class HomeSmallSizeViewHolder(view: View, var delegate: HomeSectionListener) : BaseViewHolder(view) {
    /**
     * One 8dp divider instance per holder, so the same object can be removed and re-added on each
     * bind.
     */
    private val itemDecoration = DividerItemDecoration(DisplayUtils.dpToPx(8F).toInt(), false, false)

    override fun bindData(item: Any) {
        item as Section

        item.title?.run {
            itemView.findViewById<TextView>(R.id.section_title).text = this
            item.items.forEach { it.sectionTitle = this }
        }

        if (item.sub_title != null) {
            itemView.findViewById<TextView>(R.id.section_subtitle).show()
            itemView.findViewById<TextView>(R.id.section_subtitle).text = item.sub_title!!
        } else {
            itemView.findViewById<TextView>(R.id.section_subtitle).hide()
        }

        // Because the let block returns Unit from setOnClickListener, "more" is hidden only when
        // action is null.
        item.action?.let {
            itemView.findViewById<TextView>(R.id.section_more).show()
            itemView.findViewById<TextView>(R.id.section_more).text = it.text
            itemView.findViewById<TextView>(R.id.section_more).setOnClickListener { delegate.onClickSectionAction(item) }
        } ?: itemView.findViewById<TextView>(R.id.section_more).hide()

        itemView.findViewById<RecyclerView>(R.id.recycler_view).run {
            adapter = HomeSmallSectionAdapter(delegate)
            // Horizontal, not reversed, using the holder's context.
            layoutManager = LinearLayoutManager(this@HomeSmallSizeViewHolder.context, LinearLayoutManager.HORIZONTAL, false)

            // Removing first keeps repeated binds of a recycled holder from stacking several
            // copies of the divider, which would add the 8dp spacing more than once.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)

            // Nested scrolling is applied only when checkMaterialVersion() returns false.
            if (!checkMaterialVersion())
                applyNestedScroll()

            (adapter as HomeSmallSectionAdapter).setItems(item.items)
        }
    }

    override fun onClick(v: View) {}

    override fun onLongClick(v: View): Boolean {
        return false
    }
}

/*
 * Binds one home section: the title, an optional subtitle and action link, and a horizontal
 * RecyclerView of its items backed by a fresh HomeCoverSectionAdapter. The subtitle and action
 * views are shown or hidden on each bind, and clicks on the action or on items go to the shared
 * HomeSectionListener.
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
import com.zentania.app.ui.adapter.HomeCoverSectionAdapter
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.DisplayUtils
import com.zentania.app.util.DividerItemDecoration

class SectionViewHolder(view: View, delegate: HomeSectionListener) : BaseViewHolder(view) {
    /**
     * There is one decoration per holder, so it can be removed and re-added on each bind.
     */
    private val itemDecoration = DividerItemDecoration(DisplayUtils.dpToPx(8f).toInt(), false, false)
    var delegate: HomeSectionListener = delegate

    override fun bindData(data: Any) {
        val section = data as Section

        // Copies the section title into every item only when a title exists.
        section.title?.let {
            itemView.findViewById<TextView>(R.id.section_title).text = it
            section.items.forEach { item -> item.setSectionTitle(it) }
        }

        // The lambda ends in an assignment and so yields Unit, not null; the elvis branch hides
        // the subtitle only when sub_title is null.
        section.sub_title?.let{
            itemView.findViewById<TextView>(R.id.section_subtitle).show()
            itemView.findViewById<TextView>(R.id.section_subtitle).text = it
        }?: itemView.findViewById<TextView>(R.id.section_subtitle).hide()

        section.action?.let {
            itemView.findViewById<TextView>(R.id.section_more).show()
            itemView.findViewById<TextView>(R.id.section_more).text = it.text
            itemView.findViewById<TextView>(R.id.section_more).setOnClickListener { delegate.onClickSectionAction(section) }
        }?: itemView.findViewById<TextView>(R.id.section_more).hide()

        // A new adapter is made on every bind, so no items from the previously bound section carry
        // over.
        itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = HomeCoverSectionAdapter(delegate)
        itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        // Removing first keeps rebinding from stacking the same decoration, which
        // addItemDecoration would otherwise add again.
        itemView.findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecoration)
        itemView.findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(itemDecoration)

        if (!checkMaterialVersion()) {
            itemView.findViewById<RecyclerView>(R.id.recycler_view).applyNestedScroll()
        }

        (itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter as HomeCoverSectionAdapter).let{
            it.setItems(section.items)
        }
    }

    override fun onClick(view: View) {
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }
}

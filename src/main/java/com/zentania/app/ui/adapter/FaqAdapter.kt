/*
 * Lists FAQ entries in one section, each rendered with the FAQ layout and passing clicks to the
 * given listener.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.faq.FAQ
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.FaqViewHolder

class FaqAdapter(private val delegate: FaqViewHolder.FaqClickListener) : SectionAdapter() {
    init {
        addSection(ArrayList<Any>())
    }

    fun addFaqList(faqList: List<FAQ>) {
        for (faq in faqList) {
            // The prefix is written into the passed FAQ object itself, so the caller's instances
            // change. Rows are appended after any earlier ones.
            faq.title = "Q " + faq.title
            sections()[0].add(faq)
        }

        notifyDataSetChanged()
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return FaqViewHolder(view, delegate)
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_faq
    }
}

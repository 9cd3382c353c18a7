/*
 * Shows one flat section of webtoons, each bound by WebtoonResultViewHolder, which receives
 * onResult to report a selection.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.viewholder.WebtoonResultViewHolder

class CurationAdapter(
    val onResult: (webtoon: Webtoon) -> Unit
) : SectionAdapter() {

    fun setItems(items: List<Webtoon>) {
        // Clearing all sections first means each call replaces the content instead of adding a
        // section.
        clearSections()
        addSection(items)
        notifyDataSetChanged()
    }

    override fun createViewHolder(layoutResId: Int, view: View) = WebtoonResultViewHolder(view, onResult)

    override fun getLayoutId(sectionRow: SectionRow) = R.layout.curations_item
}

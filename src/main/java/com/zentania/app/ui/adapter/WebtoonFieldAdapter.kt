/*
 * Shows a list of WebtoonField items in one section, each with the same layout and a
 * WebtoonFieldViewHolder wired to the click listener. addItemList discards the previous section,
 * rebuilds it and refreshes the whole list.
 */
package com.zentania.app.ui.adapter

import android.view.View

import com.zentania.app.R
import com.zentania.app.models.webtoon.WebtoonField
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.WebtoonFieldViewHolder

class WebtoonFieldAdapter(private val delegate: WebtoonFieldViewHolder.WebtoonFieldClickListener) : SectionAdapter() {

  fun addItemList(webtoonFieldList: List<WebtoonField>) {
    clearSections()
    addSection(webtoonFieldList.toMutableList())
    notifyDataSetChanged()
  }

  override fun getLayoutId(sectionRow: SectionRow) = R.layout.item_webtoon_home

  override fun createViewHolder(viewType: Int, view: View): BaseViewHolder = WebtoonFieldViewHolder(view, delegate)
}

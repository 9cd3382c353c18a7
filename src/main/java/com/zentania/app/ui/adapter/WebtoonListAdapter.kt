/*
 * Shows webtoons in one section that is created empty at construction. updateItemList clears and
 * refills that same section in place rather than adding another, so the section count stays at
 * one. Every row uses the item_webtoon layout with a WebtoonViewHolder4.
 */
package com.zentania.app.ui.adapter

import android.view.View

import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.WebtoonViewHolder4

class WebtoonListAdapter(private val delegate: WebtoonViewHolder4.WebtoonClickListener) : SectionAdapter() {

  init {
    addSection(ArrayList<Webtoon>())
    notifyDataSetChanged()
  }

  fun updateItemList(webtoons: List<Webtoon>) {
    sections()[0].clear()
    sections()[0].addAll(webtoons)
    notifyDataSetChanged()
  }

  override fun getLayoutId(sectionRow: SectionRow) = R.layout.item_webtoon

  override fun createViewHolder(viewType: Int, view: View): BaseViewHolder = WebtoonViewHolder4(view, delegate)
}

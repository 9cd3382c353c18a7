/*
 * Shows one paginated section of webtoons whose row layout and view holder are fixed by the type
 * given at construction. updateItemList swaps in any list, such as a filtered one. webtoonList
 * keeps the first full list so that clearFilter can restore it.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.viewholder.NewWebtoonViewHolder2
import com.zentania.app.ui.viewholder.WebtoonViewHolder5
import com.zentania.app.ui.viewholder.WebtoonViewHolder6

class WebtoonListAdapter2(
    private val delegate: WebtoonViewHolder5.WebtoonClickListener,
    private val delegate_complete: WebtoonViewHolder6.WebtoonClickListener,
    private val delegate_free: NewWebtoonViewHolder2.OnWebtoonClickListener,
    private val type: Int
) : LocalPaginatorAdapter(0) {

    //Local 필터링시 사용
    lateinit var webtoonList: List<Webtoon>

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_COMPLETE = 1
        const val TYPE_FREE = 2
    }

    /**
     * Only the first initializeTotalItem call stores a list; later calls are ignored.
     */
    private var firstLoad: Boolean = true

    init {
        addSection(arrayListOf())
        notifyDataSetChanged()
    }

    fun updateItemList(webtoons: List<Webtoon>) {
        sections()[0].clear()
        sections()[0].addAll(webtoons)
        notifyDataSetChanged()
    }

    fun initializeTotalItem(webtoons: List<Webtoon>) {
        if (firstLoad) {
            webtoonList = webtoons
            firstLoad = false
        }
    }

    /**
     * Requires an earlier initializeTotalItem call, because webtoonList is lateinit and reading it
     * unset throws.
     */
    fun clearFilter() {
        sections()[0].clear()
        sections()[0].addAll(webtoonList)
        notifyDataSetChanged()
    }


    /**
     * Type 2 (TYPE_FREE) uses the event layout, and all other types use item_webtoon.
     */
    override fun getLayoutId(sectionRow: SectionAdapter.SectionRow): Int {
        return when (type) {
            2 -> R.layout.item_event_webtoon
            else -> R.layout.item_webtoon
        }
    }

    /**
     * Unknown type values fall back to the normal holder with the normal click listener.
     */
    override fun createViewHolder(layoutResId: Int, view: View) = when(type) {
        TYPE_NORMAL -> WebtoonViewHolder5(view, delegate)
        TYPE_COMPLETE -> WebtoonViewHolder6(view, delegate_complete)
        TYPE_FREE -> NewWebtoonViewHolder2(view, delegate_free)
        else -> WebtoonViewHolder5(view, delegate)
    }

}

/*
 * Binds one autocomplete suggestion row: an icon chosen by item type, the title, and a pink
 * highlight over the first case-sensitive match of the typed query. Clicks hand the bound
 * AutoComplete to the ItemClickListener given at construction, so bindData must run before
 * onClick.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.search.AutoComplete
import com.zentania.app.ui.adapter.AutoCompleteAdapter

class AutoCompleteViewHolder(view: View, delegate: ItemClickListener) : BaseViewHolder(view) {

    interface ItemClickListener {
        fun onItemClick(item: AutoComplete)
    }

    private val delegate: ItemClickListener = delegate
    /**
     * Set on each bindData; reading it in onClick before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var autoComplete: AutoComplete

    override fun bindData(data: Any) {
        autoComplete = data as AutoComplete
        // 아이템 아이콘
        when(autoComplete.itemType) {
            AutoCompleteAdapter.AutoCompleteType.WEBTOON -> {
                // Prefers circle_icon and falls back to thumbnail when circle_icon is null or
                // empty.
                if(autoComplete.circle_icon.isNullOrEmpty()) {
                    itemView.findViewById<SimpleDraweeView>(R.id.item_autocomplete_icon).setImageURI(autoComplete.thumbnail)
                }else {
                    itemView.findViewById<SimpleDraweeView>(R.id.item_autocomplete_icon).setImageURI(autoComplete.circle_icon)
                }
            }
            AutoCompleteAdapter.AutoCompleteType.HISTORY -> {
                itemView.findViewById<SimpleDraweeView>(R.id.item_autocomplete_icon).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_search_time))
            }
            AutoCompleteAdapter.AutoCompleteType.RECOMMEND -> {
                itemView.findViewById<SimpleDraweeView>(R.id.item_autocomplete_icon).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_search_searching))
            }
        }

        // 타이틀 설정
        itemView.findViewById<TextView>(R.id.item_autocomplete_title).text = autoComplete.title

        // 검색어 하이라이트 설정
        if (autoComplete.query.length > 0) {
            // ignoreCase is false, so matching is case-sensitive: the title "Blue Sky" with query
            // "Sky" gives index 5 and highlights 5 until 8, while query "sky" gives -1 and leaves
            // the plain title set above.
            val index: Int = autoComplete.title.indexOf(autoComplete.query, 0, false)
            // the query may not appear in the title as typed
            if (index >= 0) {
                val span = SpannableStringBuilder(autoComplete.title)
                // SPAN_EXCLUSIVE_EXCLUSIVE colors exactly the matched characters, with the end
                // index exclusive.
                span.setSpan(ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.warm_pink)), index, index + autoComplete.query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemView.findViewById<TextView>(R.id.item_autocomplete_title).text = span
            }
        }
    }

    override fun onClick(view: View) {
        delegate.onItemClick(autoComplete)
    }

    /**
     * Returns false so long presses are not consumed.
     */
    override fun onLongClick(view: View): Boolean {
        return false
    }
}

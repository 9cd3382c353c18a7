/*
 * Three-tab search results pager in which every tab is a SearchResultFragment given the same
 * Bundle, which holds the query under the QUERY key. The position is not put in the arguments, so
 * all tabs start with identical input.
 */
package com.zentania.app.ui.pager

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.search.SearchResultFragment

class SearchPagerAdapter(fragmentManager: FragmentManager, query: String) : FragmentPagerAdapter(fragmentManager) {

    private val arguments = Bundle()

    init {
        arguments.putString(QUERY, query)
    }

    override fun getItem(position: Int): Fragment {
        return SearchResultFragment().apply { arguments = this@SearchPagerAdapter.arguments }
    }

    override fun getCount(): Int {
        return 3
    }

    companion object {
        val QUERY = "QUERY"
    }
}

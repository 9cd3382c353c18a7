/*
 * Asks for the next page as a RecyclerView scrolls near its end. It registers itself on the list
 * when constructed. On each scroll it checks the caller's stop and loading callbacks, then
 * increments its page counter and passes the new page to onNext.
 */
package com.zentania.app.lib

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

class EndlessScrollListener(
    recyclerView: RecyclerView,
    private val isLoading: () -> Boolean,
    private val onNext: (Long) -> Unit,
    private val shouldStop: () -> Boolean = { true }
) : RecyclerView.OnScrollListener() {

    private val threshold = 10
    // Starts at 1, so this listener's first request is page 2, and it is never reset.
    private var page = 1L

    init {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        recyclerView.layoutManager.run {
            val visibleItems = childCount
            val totalItemCount = itemCount
            // GridLayoutManager is a subclass of LinearLayoutManager, so the first branch also
            // covers grids, and any other manager skips paging.
            val lastVisibleItem = when (this) {
                is LinearLayoutManager -> findLastVisibleItemPosition()
                is GridLayoutManager -> findLastVisibleItemPosition()
                else -> return
            }

            if (shouldStop() || isLoading())
                return

            // Fires when the last visible position plus the visible count plus 10 reaches the item
            // count, e.g. position 15 with 5 visible out of 30 gives 30. isLoading has to stay
            // true until the load ends, or each scroll increments the page again.
            if (lastVisibleItem + visibleItems + threshold >= totalItemCount) {
                page++
                onNext(page)
            }
        }
    }
}

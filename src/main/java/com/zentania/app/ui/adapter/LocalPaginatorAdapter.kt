/*
 * Pages a list already held in memory into one section of a SectionAdapter, twelve items at a
 * time. initItemList loads the list and shows the first page, and each later pagingItems call
 * appends the next slice and posts its start index to notifyDataLiveData for observers.
 */
package com.zentania.app.ui.adapter

import android.arch.lifecycle.MutableLiveData
import com.crashlytics.android.Crashlytics

abstract class LocalPaginatorAdapter(
    private val sectionIndex: Int
) : SectionAdapter() {

    open var isLoading: Boolean = false
    open var endOfPage: Boolean = false
    var isInitialized: Boolean = false
    open var totalItemList: List<Any> = arrayListOf()
    open var currentPage: Long = 1
    val notifyDataLiveData = MutableLiveData<Int>()

    companion object {
        // Page size, used both for the first slice and for every later one.
        const val threshold = 12
    }

    fun initItemList(totalList: List<Any>) {
        totalItemList = totalList
        isInitialized = true
        currentPage = 1
        endOfPage = false
        // Replaces whatever the section held, so a reload starts again from the first page.
        sections()[sectionIndex] = mutableListOf()
        if (totalItemList.size > threshold) {
            sections()[sectionIndex].addAll(totalItemList.subList(0, threshold))
        } else {
            sections()[sectionIndex].addAll(totalItemList)
            // Twelve items or fewer fit in the first page, so no further paging happens.
            endOfPage = true
        }
        notifyDataLiveData.postValue(-1)
    }

    /**
     * Slices by currentPage, not by page; page only becomes currentPage afterwards, even when the
     * call was skipped. With 30 items after init, a call with 2 adds items 12 to 23 and posts 12;
     * a call with 3 adds the tail 24 to 29, posts 24 and, since 36 exceeds 30, sets endOfPage.
     */
    fun pagingItems(page: Long) {
        if (!isLoading && !endOfPage) {
            isLoading = true
            try {
                if (totalItemList.isNotEmpty()) {
                    if (totalItemList.size >= pageToIndex(currentPage + 1)) {
                        sections()[sectionIndex].addAll(
                            totalItemList.subList(
                                pageToIndex(currentPage),
                                pageToIndex(currentPage + 1)
                            )
                        )
                    } else {
                        if (pageToIndex(currentPage) < totalItemList.size)
                            sections()[sectionIndex].addAll(
                                totalItemList.subList(pageToIndex(currentPage), totalItemList.size)
                            )
                    }
                    notifyDataLiveData.postValue(pageToIndex(currentPage))
                }
                if (totalItemList.isEmpty() || pageToIndex(currentPage + 1) > totalItemList.size) {
                    endOfPage = true
                }
            } catch (e: IndexOutOfBoundsException) {
                Crashlytics.logException(Throwable("IndexOutOfBoundsException on LocalPaginatorAdapter, totalItemList: ${totalItemList.size}, currentPage: $currentPage"))
            }
        }
        currentPage = page
        isLoading = false
    }

    // index of the first item on the given page
    private fun pageToIndex(page: Long): Int {
        return (threshold * page).toInt()
    }
}

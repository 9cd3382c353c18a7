/*
 * Two orderings for an episode list, usable as a BulkItem.
 */
package com.zentania.app.purchase

enum class EpisodeSortOrder: BulkItem {
    RecentFirst, OldFirst
}

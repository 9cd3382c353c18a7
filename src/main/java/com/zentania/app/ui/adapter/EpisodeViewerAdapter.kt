/*
 * Builds and updates the rows of a vertical episode viewer from ViewerData, for both regular and
 * challenge episodes. addViewerItems rebuilds the list for one episode as a header row, its
 * images, an episode row and a footer, or as a single row when the episode must be purchased.
 * addViewerItemForAutoRun appends later episodes the same way, without a header. getLayoutId picks
 * a layout from each row's type, and createViewHolder turns that layout into a holder wired to the
 * shared ViewerListener. The update methods change footer state in place and redraw only the
 * affected row, except favorites, which refresh everything.
 */
package com.zentania.app.ui.adapter

import android.view.View

import com.crashlytics.android.Crashlytics
import com.zentania.app.R
import com.zentania.app.models.episode.ChallengeEpisode
import com.zentania.app.models.episode.ChallengeEpisodeViewerData
import com.zentania.app.models.episode.ChallengeEpisodeViewerFooterItem
import com.zentania.app.models.episode.Episode
import com.zentania.app.models.episode.EpisodeViewerData
import com.zentania.app.models.episode.EpisodeViewerFooterItem
import com.zentania.app.models.episode.Image
import com.zentania.app.models.episode.RequestInfoComments
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.models.episode.RequestInfoReport
import com.zentania.app.models.episode.ViewerData
import com.zentania.app.purchase.EpisodeState
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.ui.viewholder.AdBannerViewHolder3
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.ChallengeFooterHolder
import com.zentania.app.ui.viewholder.EmptyEpisodeFooterHolder
import com.zentania.app.ui.viewholder.EpisodeFooterHolder
import com.zentania.app.ui.viewholder.ImageViewHolder
import com.zentania.app.ui.viewholder.PurchaseViewHolder

class EpisodeViewerAdapter(private val delegate: ViewerListener)
  : SectionAdapter() {

  /**
   * Replaces all rows with one episode; any other ViewerData type, or a null current item, leaves
   * the list empty. A free episode with 10 images yields 13 rows: the header, 10 images, the
   * episode row and the footer.
   */
  fun addViewerItems(data: ViewerData) {
    clearSections()

    if (data is EpisodeViewerData) {
      data.currentEpisodeItem?.let {
        // A purchasable episode gets a single row; getLayoutId gives it the purchase layout when
        // that item is an EpisodeState.
        if (it.shouldBePurchased) {
          addSection(listOf(data.currentEpisodeItem))
        } else {
          // add header row
          addSection(listOf(0))

          // add images
          addSection(it.episode.images as MutableList<Image>)

          // add episode row (shown with the ad layout)
          addSection(arrayListOf(it.episode))

          // add footer
          addSection(arrayListOf(
              data.getWebtoon()?.run {
                // When getWebtoon() returns null, the footer row is null; it matches no type in
                // getLayoutId and gets the header layout.
                EpisodeViewerFooterItem(
                    this,
                    it.episode,
                    data.favorite,
                    data.getSponsorshipLink(),
                    null
                )
              }
          ))
        }
      }
    } else if (data is ChallengeEpisodeViewerData) {
      // Challenge episodes have no purchase branch, so all four parts are added whenever a current
      // item exists.
      data.currentEpisodeItem?.let {
        addSection(listOf(0))
        addSection(it.episode.images as MutableList<Image>)
        addSection(arrayListOf(it.episode))
        addSection(listOf(
            data.webtoon?.run {
              ChallengeEpisodeViewerFooterItem(
                  this,
                  it.episode,
                  data.favorite,
                  it.episode.report,
                  null
              )
            }
        ))
      }
    }
    notifyDataSetChanged()
  }

  /**
   * Appends another episode after the rows already shown, with no header row. With 10 images and
   * last = 24, the range reported starts at 25 and covers 12 rows.
   */
  fun addViewerItemForAutoRun(data: ViewerData, last: Int) {
    // Nothing is appended until addViewerItems has created sections.
    if (sections().size == 0) return

    if (data is EpisodeViewerData) {
      data.currentEpisodeItem?.let {
        // add images
        addSection(it.episode.images as MutableList<Image>)

        // add episode row (shown with the ad layout)
        addSection(arrayListOf(it.episode))

        // add footer
        addSection(arrayListOf(
            data.getWebtoon()?.run {
              EpisodeViewerFooterItem(
                  this,
                  it.episode,
                  data.favorite,
                  data.getSponsorshipLink(),
                  null
              )
            }
        ))

        // Counts the images plus the episode row and the footer row; last must be the position of
        // the final row already shown so the new rows start right after it.
        notifyItemRangeInserted(last + 1, it.episode.images.size + 2)
      }
    } else if (data is ChallengeEpisodeViewerData) {
      data.currentEpisodeItem?.let {
        addSection(it.episode.images as MutableList<Image>)
        addSection(arrayListOf(it.episode))
        addSection(arrayListOf(
            data.webtoon?.run {
              ChallengeEpisodeViewerFooterItem(
                  this,
                  it.episode,
                  data.favorite,
                  it.episode.report,
                  null
              )
            }
        ))
        notifyItemRangeInserted(last + 1, it.episode.images.size + 2)
      }
    }


  }

  /**
   * The Int header row, like any other value that matches no branch, falls through to the header
   * layout.
   */
  override fun getLayoutId(sectionRow: SectionRow) = when (getItem(sectionRow)) {
    is Image -> R.layout.item_viewer_vertical_image
    is Episode, is ChallengeEpisode -> R.layout.item_viewer_vertical_ad
    is EpisodeViewerFooterItem -> R.layout.item_viewer_vertical_footer
    is EpisodeState -> R.layout.item_viewer_vertical_purchase
    is ChallengeEpisodeViewerFooterItem -> R.layout.item_challenge_viewer_vertical_footer
    else -> R.layout.item_viewer_vertical_header
  }

  override fun createViewHolder(viewType: Int, view: View): BaseViewHolder = when (viewType) {
    R.layout.item_viewer_vertical_header -> EmptyEpisodeFooterHolder(view, delegate)
    R.layout.item_viewer_vertical_image -> ImageViewHolder(view, delegate)
    R.layout.item_viewer_vertical_ad -> AdBannerViewHolder3(view, delegate)
    R.layout.item_viewer_vertical_footer -> EpisodeFooterHolder(view, delegate)
    R.layout.item_viewer_vertical_purchase -> PurchaseViewHolder(view, delegate)
    R.layout.item_challenge_viewer_vertical_footer -> ChallengeFooterHolder(view, delegate)
    else -> EmptyEpisodeFooterHolder(view, delegate)
  }

  /**
   * Sets the pick flag on the episode of the footer at that position and redraws that row; the
   * count rises only when isPick is true. A row that is not a footer is left untouched.
   */
  fun updatePick(requestInfoPick: RequestInfoPick) {
    try {
      when(val item = getItemAt(requestInfoPick.position)) {
        is EpisodeViewerFooterItem -> {
          val episode = item.episode
          episode.pick = requestInfoPick.isPick
          if(requestInfoPick.isPick) episode.pick_count++

          notifyItemChanged(requestInfoPick.position)
        }

        is ChallengeEpisodeViewerFooterItem -> {
          val episode = item.episode
          episode.pick = requestInfoPick.isPick
          if(requestInfoPick.isPick) episode.pick_count++

          notifyItemChanged(requestInfoPick.position)
        }
      }
    }catch (e : Exception) {
      // Any failure during the lookup or the update is logged as a non-fatal report with a fixed
      // message instead of being thrown.
      Crashlytics.logException(Throwable("updatePick fail"))
    }
  }

  /**
   * Applies the flag to every footer in every section, so episodes appended by auto-run all show
   * the same state, then redraws the whole list.
   */
  fun updateFavorite(requestInfoFavorite: RequestInfoFavorite) {
    sections().forEach { sectionItems ->
      sectionItems.filter { it is EpisodeViewerFooterItem || it is ChallengeEpisodeViewerFooterItem }.map { item ->
        when(item) {
          is EpisodeViewerFooterItem -> { item.favorite = requestInfoFavorite.favorite }
          is ChallengeEpisodeViewerFooterItem -> { item.favorite = requestInfoFavorite.favorite }
        }
      }
    }
    notifyDataSetChanged()
  }

  /**
   * Replaces the comments of the footer at that position and redraws only that row; other rows are
   * ignored and failures are logged as in updatePick.
   */
  fun updateComments(requestInfoComments: RequestInfoComments) {
    try {
      when(val item = getItemAt(requestInfoComments.position)) {
        is EpisodeViewerFooterItem -> {
          item.comments = requestInfoComments.comments
          notifyItemChanged(requestInfoComments.position)
        }

        is ChallengeEpisodeViewerFooterItem -> {
          item.comments = requestInfoComments.comments
          notifyItemChanged(requestInfoComments.position)
        }
      }
    }catch (e : Exception) {
      Crashlytics.logException(Throwable("updateComments fail"))
    }
  }

  /**
   * Only challenge footers carry a report flag, so a regular footer at that position is skipped.
   */
  fun updateReport(requestInfoReport: RequestInfoReport) {
    try {
      val item = getItemAt(requestInfoReport.position)
      if(item is ChallengeEpisodeViewerFooterItem) {
        item.report = requestInfoReport.isReport
        notifyItemChanged(requestInfoReport.position)
      }

    }catch (e : Exception) {
      Crashlytics.logException(Throwable("updateReport fail"))
    }
  }



}

/*
 * Shows viewer items in a vertical list inside ViewerActivity and reacts to the scroll position.
 * onViewCreated runs setupRecyclerView, which attaches an EpisodeViewerAdapter, a pre-caching
 * layout manager and a scroll listener, then loads the items from the activity's viewerData.
 * ScrollListener hides or shows the activity's bar. At the bottom it shows a next-episode
 * snackbar, or asks the activity for curations when there is no next episode. When that snackbar
 * hides, the next episode goes to the purchase sheet or is fetched and appended.
 */
package com.zentania.app.ui.views.viewer.horizontal

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zentania.app.R
import com.zentania.app.purchase.EpisodeInfo
import com.zentania.app.purchase.EpisodeState
import com.zentania.app.models.episode.ViewerData
import com.zentania.app.ui.adapter.EpisodeViewerAdapter
import com.zentania.app.ui.customs.CustomSnackbar
import com.zentania.app.ui.customs.PreCachingLayoutManager
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.ui.views.viewer.ViewerActivity
import com.zentania.app.util.DisplayUtils

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_viewer_v.*

class VerticalViewerFragment : Fragment(), CustomSnackbar.SnackbarListener {
    // Turns each scroll event into a bar or snackbar action for the hosting activity.
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The top check runs first, so a list too short to scroll either way counts as at the
            // top and never reaches the snackbar branch.
            when {
                // Direction -1 asks about scrolling up, so false means the list is already at its
                // top.
                !compatCanScrollVertically(recyclerView, -1) -> onScrolledToTop()
                !compatCanScrollVertically(recyclerView, 1) -> onScrolledToBottom()
                dy < 0 -> onScrolledUp()
                dy > 0 -> onScrolledDown()
            }
        }


        fun onScrolledUp() {
            (activity as ViewerActivity?)?.hideBar()

            // Scrolling back up removes the next-episode prompt if it is showing.
            dismissSnackBar()
        }

        fun onScrolledDown() {
            (activity as ViewerActivity?)?.hideBar()
        }

        fun onScrolledToTop() {
            (activity as ViewerActivity?)?.showBar()
        }

        fun onScrolledToBottom() {
            showSnackBar()
        }
    }

    fun compatCanScrollVertically(rcv: RecyclerView, direction: Int): Boolean {
        return rcv.canScrollVertically(direction)
    }

    private var snackBar: CustomSnackbar? = null

    private val scrollListener = ScrollListener()

    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_viewer_v, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        viewer_v_recyclerView.run {
            this.adapter = EpisodeViewerAdapter(activity as ViewerListener)

            val fragmentContext = this@VerticalViewerFragment.context
            layoutManager = PreCachingLayoutManager(fragmentContext).apply {
                // Lays out extra space of twice the screen height, so a 1920 px tall screen gives
                // 3840 px of items prepared beyond the viewport.
                this.setExtraLayoutSpace(DisplayUtils.getScreenSize(fragmentContext).heightPixels * 2)
            }
        }


        viewer_v_recyclerView.addOnScrollListener(scrollListener)
        // Keeps up to 10 detached item views for reuse without rebinding.
        viewer_v_recyclerView.setItemViewCacheSize(10)

        getViewerData()?.let {
            val data = it
            (data.currentEpisodeItem as EpisodeState?)?.let {
                // Zoom stays off while the current episode still has to be purchased.
                zoom_view.setZoomEnable(!it.shouldBePurchased)
            }

            (viewer_v_recyclerView.adapter as EpisodeViewerAdapter).addViewerItems(data)
        }
    }

    fun getAdapter(): EpisodeViewerAdapter {
        return viewer_v_recyclerView.adapter as EpisodeViewerAdapter
    }

    fun getViewerData(): ViewerData? {
        return (activity as ViewerActivity?)?.viewerData
    }

    fun addViewerItemForAutoRun() {

        viewer_v_recyclerView.run {
            // Index of the current last item, so 5 items give 4. The !! means this must only be
            // called after setupRecyclerView has set an adapter.
            val lastSize = adapter!!.itemCount - 1

            getViewerData()?.let { data ->
                (viewer_v_recyclerView.adapter as EpisodeViewerAdapter).addViewerItemForAutoRun(data, lastSize)

                // Scroll forward by almost one screen height
                viewer_v_recyclerView
                        .smoothScrollBy(0, DisplayUtils.getDisplayMetrics().heightPixels - DisplayUtils.dpToPx(72f).toInt())
            }

        }
    }

    fun showSnackBar() {
        val nextEpisodeItem = getViewerData()?.nextEpisodeItem

        // Any earlier snackbar is dismissed before the field is replaced, so only one is tracked
        // at a time.
        nextEpisodeItem?.let {
            snackBar?.dismiss()
            showNextEpisodeSnackBar(it)
        } ?: (activity as ViewerActivity?)?.fetchCurations(true)
    }

    // False until a snackbar has been created.
    fun isShowSnackBar(): Boolean = snackBar?.isShow ?: false

    private fun showNextEpisodeSnackBar(nextEpisode: EpisodeInfo) {
        snackBar = CustomSnackbar.make(snackbar_container, 2000)
        snackBar?.setNextEpisode(nextEpisode)
        // Registering this fragment as delegate routes the snackbar's hide and show events back to
        // the overrides below.
        snackBar?.setDelegate(this)
        snackBar?.show()
    }

    private fun dismissSnackBar() {
        snackBar?.let { if (it.isShow) it.dismiss() }
    }

    override fun onSnackBarHide(nextEpisode: EpisodeInfo) {
        nextEpisode.let {
            (it as EpisodeState).run {
                // Episodes that must be bought open the purchase sheet, while the rest are fetched
                // by id and appended.
                if (shouldBePurchased) (activity as ViewerActivity?)?.showPurchaseSheet(this, true)
                else (activity as ViewerActivity?)?.fetchEpisodeForAdd(nextEpisode.id)
            }
        } ?: Unit
    }

    // Nothing is needed when the snackbar appears.
    override fun onSnackBarShow(episodeItem: EpisodeInfo) {}
}

/*
 * Shows an episode's pages in a horizontal ViewPager and keeps the activity's seek bar in step
 * with it. onCreateView reads the current episode from the host activity, installs the adapter and
 * picks the start page by reading direction. It also wires the page listener and the left and
 * right tap zones. The tap zones and public methods look the pager up again by id to move or query
 * it. Pick and favorite updates are forwarded to whichever fragment the adapter reports as
 * current.
 */
package com.zentania.app.ui.views.viewer.horizontal

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentania.app.R
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.purchase.EpisodeState
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.ui.pager.ViewerPagerAdapter
import com.zentania.app.ui.views.viewer.ViewerActivity
import com.zentania.app.ui.views.viewer.footer.EpisodeFooterFragment

class HorizontalViewerFragment: Fragment() {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_viewer_h, container, false)

		// If the host is not a ViewerListener or has no current episode, the view is returned with
		// no adapter or listeners.
		val episodeItem = (activity as ViewerListener?)?.viewerData?.currentEpisodeItem as EpisodeState?

		if (episodeItem != null) {
			view.findViewById<ViewPager>(R.id.viewer_h_viewpager).apply {
				// Keeps two pages on each side of the current one alive.
				offscreenPageLimit = 2
				adapter =  ViewerPagerAdapter(childFragmentManager, activity as ViewerActivity, episodeItem)

				// Any orientation other than "ltr" starts at position images.size, e.g. 10 for a
				// ten-image episode.
				when((activity as ViewerActivity).getOrientation()) {
					"ltr" ->{
						setCurrentItem(0)
					}

					else -> {
						setCurrentItem(episodeItem.episode.images.size)
					}
				}

				addOnPageChangeListener(PageChangeListener(view, this@HorizontalViewerFragment))
			}


			view.findViewById<View>(R.id.left_pager).setOnClickListener(PreviousPageClickListener(view, this))
			view.findViewById<View>(R.id.right_pager).setOnClickListener(NextPageClickListener(view, this))
		}
		return view
	}

	/**
	 * Returns the pager's current position plus the offset, e.g. position 3 with -1 gives 2. If
	 * the view or pager is missing it returns 0.
	 */
	fun getItem(i: Int): Int {
		return view?.findViewById<ViewPager>(R.id.viewer_h_viewpager)
				?.run { currentItem + i } ?: 0
	}

	fun setViewPagerPage(page: Int) {
		view?.findViewById<ViewPager>(R.id.viewer_h_viewpager)?.setCurrentItem(page)
	}

	/**
	 * Reaches the footer only when it is the adapter's current fragment; otherwise the update is
	 * dropped.
	 */
	fun updatePick(requestInfoPick: RequestInfoPick) {
		(view?.findViewById<ViewPager>(R.id.viewer_h_viewpager)?.adapter as ViewerPagerAdapter?)?.
				mCurrentFragment?.let {
					if (it is EpisodeFooterFragment) it.updatePick(requestInfoPick)
				}
	}

	fun updateFavorite(requestInfoFavorite: RequestInfoFavorite) {
		(view?.findViewById<ViewPager>(R.id.viewer_h_viewpager)?.adapter as ViewerPagerAdapter?)?.
				mCurrentFragment?.let {
					if (it is EpisodeFooterFragment) it.updateFavorite(requestInfoFavorite)
				}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	class PageChangeListener(private val view: View, private val fragment: HorizontalViewerFragment): ViewPager.OnPageChangeListener {
		override fun onPageScrollStateChanged(state: Int) {

		}

		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

		}

		/**
		 * Passes the selected position straight to the activity's seek bar.
		 */
		override fun onPageSelected(position: Int) {
			(fragment.activity as ViewerActivity?)?.setSeekBarProgress(position)
		}
	}

	class PreviousPageClickListener(private val rootView : View, private val fragment: HorizontalViewerFragment): View.OnClickListener {
		override fun onClick(v: View) {
			// ViewPager clamps an out-of-range target, so tapping back on the first page stays at
			// position 0.
			rootView.findViewById<ViewPager>(R.id.viewer_h_viewpager)
					.setCurrentItem(fragment.getItem(-1), true)
		}
	}

	class NextPageClickListener(private val rootView : View, private val fragment: HorizontalViewerFragment): View.OnClickListener {
		override fun onClick(v: View) {
			rootView.findViewById<ViewPager>(R.id.viewer_h_viewpager)
					.setCurrentItem(fragment.getItem(1), true)
		}
	}
}

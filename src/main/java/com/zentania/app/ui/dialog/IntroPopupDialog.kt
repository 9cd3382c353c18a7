/*
 * Shows a paged intro popup as a frameless dialog and turns its pages on a timer. startProgress
 * runs a background thread that sleeps in 50 ms steps and posts progress messages to
 * IntroProgressHandler. The handler updates the progress bar and calls nextPage when the count
 * reaches 100. The back key, the next button, the never-see-again button and popup clicks each
 * call stopProgress first, which interrupts the thread and resets the bar, and then turn the page
 * or dismiss. The pages come from saved state or arguments, and popupLive freezes the count while
 * the fragment is paused.
 */
package com.zentania.app.ui.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.DialogFragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.zentania.app.lib.view.requireView
import com.zentania.app.R
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.home.Popup
import com.zentania.app.models.intro.IntroPopupData
import com.zentania.app.ui.pager.IntroPopupPagerAdapter
import com.zentania.app.ui.customs.WrapContentViewPager
import com.zentania.app.util.DisplayUtils

import java.lang.ref.WeakReference

class IntroPopupDialog : DialogFragment() {

    /**
     * Read in onCreate, either from saved state under "intro_popup_data_save" or from the
     * "intro_popup_data" argument, and set to null by dismiss.
     */
    private var introPopupData: IntroPopupData? = null

    /**
     * Receives progress messages from the counting thread and reaches the fragment only through a
     * weak reference.
     */
    private val progressHandler: Handler = IntroProgressHandler(this)
    /**
     * Holds the most recent counting thread. startProgress replaces it without waiting for the
     * previous one, and stopProgress and onDestroyView interrupt it.
     */
    private var progressThread: Thread? = null

    /**
     * While this is false, the counting thread keeps sleeping but neither counts nor posts, so a
     * paused popup resumes from the same progress.
     */
    private var popupLive = true

    /**
     * Host callbacks. dismiss is forwarded from this fragment's dismiss, and neverSeeAgain
     * receives the id of the page currently shown.
     */
    interface IntroDelegate {
        fun dismiss()
        fun neverSeeAgain(popupId: Long)
    }

    private var introDelegate: IntroDelegate? = null

    fun setDelegate(delegate: IntroDelegate) {
        introDelegate = delegate
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        introPopupData?.let {
            outState.putParcelable("intro_popup_data_save", it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returning true consumes both the down and the up event, so the back key never closes the
        // dialog directly. Acting only on ACTION_UP makes one press turn exactly one page, and on
        // the last page nextPage dismisses instead.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    stopProgress()
                    nextPage()
                }
                true
            } else {
                false
            }
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val style = STYLE_NO_FRAME
        val theme = R.style.IntroPopupTheme
        setStyle(style, theme)

        // Saved state takes precedence over arguments, so a recreated dialog keeps the data it
        // already had.
        if (savedInstanceState != null) {
            introPopupData = savedInstanceState.getParcelable<IntroPopupData>("intro_popup_data_save")
        } else {
            introPopupData = arguments?.getParcelable<IntroPopupData>("intro_popup_data")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_intro_popup, container)

        val data = introPopupData
        if (data != null) {
            val mViewPager = v.findViewById<WrapContentViewPager>(R.id.view_pager)
            mViewPager.swipeEnable = false
            val mPagerAdapter = IntroPopupPagerAdapter(data, object : IntroPopupPagerAdapter.OnPopupClickListener {
                override fun onClickPopup(popup: Popup) {
                    // A popup without a link ignores the click. A popup with a link stops the
                    // timer, opens the deeplink and closes the dialog.
                    popup.link?.let { link ->
                        stopProgress()

                        activity?.let {
                            it.startActivityDeeplink(link)
                        }

                        dismiss()
                    }
                }
            })
            mViewPager.adapter = mPagerAdapter

            v.findViewById<TextView>(R.id.never_btn).setOnClickListener {
                // The list is indexed by the pager's current item, hence the empty check. For
                // example, with 3 pages on index 1, the id of page 1 is reported and the pager
                // moves to index 2.
                if (data.introPopupList.isNotEmpty()) {
                    introDelegate?.neverSeeAgain(data.introPopupList[mViewPager.currentItem].id.toLong())
                    stopProgress()

                    if (data.introPopupList.size > 1) {
                        nextPage()
                    } else {
                        dismiss()
                    }
                }
            }

            // With several pages the button reads next, and nextPage switches it to close on the
            // last page. A single page shows close from the start.
            if (data.introPopupList.size > 1) {
                v.findViewById<TextView>(R.id.next_or_close_btn).setText(R.string.label_next)
                v.findViewById<TextView>(R.id.next_or_close_btn).setOnClickListener {
                    stopProgress()
                    nextPage()
                }
            } else {
                v.findViewById<TextView>(R.id.next_or_close_btn).setText(R.string.label_close)
                v.findViewById<TextView>(R.id.next_or_close_btn).setOnClickListener {
                    stopProgress()
                    dismiss()
                }
            }
        }

        // On tablets the container gets 120 dp of padding on each side in portrait and 440 dp in
        // landscape. Other orientations keep the layout's own padding.
        if (resources.getBoolean(R.bool.isTablet)) {
            val layout = v.findViewById<View>(R.id.intro_container) as LinearLayout
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                layout.setPadding(DisplayUtils.dpAsPx(120), 0, DisplayUtils.dpAsPx(120), 0)
            } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layout.setPadding(DisplayUtils.dpAsPx(440), 0, DisplayUtils.dpAsPx(440), 0)
            }
        }

        return v
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (resources.getBoolean(R.bool.isTablet)) {
            val layout = view?.findViewById<View>(R.id.intro_container) as LinearLayout
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                layout.setPadding(DisplayUtils.dpAsPx(120), 0, DisplayUtils.dpAsPx(120), 0)
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layout.setPadding(DisplayUtils.dpAsPx(440), 0, DisplayUtils.dpAsPx(440), 0)
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // phones close the popup in landscape
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer starts only once the view exists, because updateProgress and nextPage look up
        // views.
        startProgress()
    }

    fun nextPage() {
        val pagerAdapter = view?.findViewById<WrapContentViewPager>(R.id.view_pager)?.adapter
        pagerAdapter?.let {
            val count = it.count

            // For example, with count 3: on index 1 the pager moves to 2, and since 2 + 1 == 3 the
            // button becomes close. On index 2, 3 < 3 fails, so the dialog dismisses.
            if (requireView().findViewById<WrapContentViewPager>(R.id.view_pager).currentItem + 1 < count) {
                requireView().findViewById<WrapContentViewPager>(R.id.view_pager).setCurrentItem(
                    requireView().findViewById<WrapContentViewPager>(R.id.view_pager).currentItem + 1, true)

                if (requireView().findViewById<WrapContentViewPager>(R.id.view_pager).currentItem + 1 == count) {
                    requireView().findViewById<TextView>(R.id.next_or_close_btn).setText(R.string.label_close)
                    requireView().findViewById<TextView>(R.id.next_or_close_btn).setOnClickListener {
                        stopProgress()
                        dismiss()
                    }
                }
                // Restarts the count for the new page. Every shown caller has stopped the previous
                // thread first, or that thread has finished by reaching 100.
                startProgress()
            } else {
                // Close the page!
                dismiss()
            }
        }
    }

    // Counts to 100 in 50 ms steps while the popup is live; the handler turns the page at 100
    fun startProgress() {
        // 100 live increments at 50 ms each give about 5 seconds per page. An interrupt during
        // sleep returns at once, and the isInterrupted check covers an interrupt that lands
        // between sleeps.
        val runnable = Runnable {
            progressThread?.let {
                var progress = 0
                while (progress < 100 && !it.isInterrupted) {
                    try {
                        Thread.sleep(50)
                    } catch (e: InterruptedException) {
                        return@Runnable
                    }

                    if (popupLive) {
                        progress++
                        val msg = Message.obtain()
                        msg.what = 0
                        msg.arg1 = progress
                        progressHandler.sendMessage(msg)
                    }
                }
            }
        }
        progressThread = Thread(runnable)
        progressThread?.let {
            it.start()
        }
    }

    fun stopProgress() {
        progressThread?.interrupt()

        // arg1 0 makes the handler reset the bar, and it is never 100, so no page turn follows.
        val msg = Message.obtain()
        msg.what = 0
        msg.arg1 = 0
        progressHandler.sendMessage(msg)
    }

    fun updateProgress(value: Int) {
        view?.findViewById<ProgressBar>(R.id.next_progress)?.setProgress(value)
    }

    override fun onResume() {
        super.onResume()
        popupLive = true
    }

    override fun onPause() {
        super.onPause()
        popupLive = false
    }

    override fun dismiss() {
        // Once state is saved, a plain dismiss would throw when committing, so the state-loss
        // variant is used in that case.
        if (isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }

        // After closing, the timer is stopped, the data is dropped and the host is told.
        popupLive = false
        stopProgress()
        introPopupData = null
        introDelegate?.dismiss()
    }

    override fun onDestroyView() {
        // Interrupts the thread before the view goes away, so its loop ends at the next sleep or
        // check.
        progressThread?.interrupt()
        super.onDestroyView()
    }

    private class IntroProgressHandler(introPopupFragment: IntroPopupDialog) : Handler() {
        companion object {
            /**
             * Held in the companion, so it refers to whichever dialog constructed a handler most
             * recently.
             */
            private var fragmentRef: WeakReference<IntroPopupDialog>? = null
        }

        init {
            fragmentRef = WeakReference(introPopupFragment)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    fragmentRef?.let { it.get()?.let { fragment ->
                        fragment.updateProgress(msg.arg1)
                        // Only the counting thread's final step sends 100. stopProgress sends 0.
                        if (msg.arg1 == 100) {
                            fragment.nextPage()
                        }
                    } }
                }
            }
        }
    }
}

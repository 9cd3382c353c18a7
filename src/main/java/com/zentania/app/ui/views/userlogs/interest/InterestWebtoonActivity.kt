/*
 * Hosts a three-tab screen of a user's interest lists and a delete mode over them. The tab layout
 * and view pager are linked both ways, and every page change goes through onPageSelected, which
 * records selectedPage and shows or hides the edit button from a per-tab flag. Edit mode runs
 * through the EventBus: checkbox events update checkedCount and the title, the confirm button
 * sends a delete request, and a delete-success event leaves edit mode. Back and home first go
 * through confirmExitEditMode, so an edit session is ended before the screen closes.
 */
package com.zentania.app.ui.views.userlogs.interest

import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.arch.lifecycle.Observer

import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.event.send.UserEvents
import com.zentania.app.lib.kickback.boxs.Kickback_InterestWebtoon
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.user.CheckableWithFragment
import com.zentania.app.ui.pager.InterestPagerAdapter
import com.zentania.app.util.GATracker

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_interest_webtoon.*

class InterestWebtoonActivity : AppCompatActivity(), ViewPager.OnPageChangeListener, HasSupportFragmentInjector {

    // Supplied by Dagger and returned from supportFragmentInjector so that the pager's fragments
    // can be injected.
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var mTrackerGA: GATracker

    // True only between enterEditMode and exitEditMode; checkbox events and the back and home
    // handling depend on it.
    private var editMode = false
    // Last page index seen by onPageSelected; it is restored after the adapter is rebuilt and sent
    // with each check-mode event.
    private var selectedPage = 0
    // Number of items checked in the current edit session; it never drops below zero and
    // exitEditMode resets it.
    private var checkedCount = 0

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields and the fragment injector
        // are ready when super.onCreate restores fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interest_webtoon)
        simpleToolbarWithHome(layout_toolbar_edit as Toolbar, getString(R.string.nav_menu_favorite_webtoon))
        interest_tabLayout.addTab(interest_tabLayout.newTab().setText(getString(R.string.nav_menu_webtoon)))
        interest_tabLayout.addTab(interest_tabLayout.newTab().setText(getString(R.string.nav_menu_game_webtoon)))
        interest_tabLayout.addTab(interest_tabLayout.newTab().setText(getString(R.string.nav_menu_challenge_webtoon)))
        interest_viewPager.adapter = InterestPagerAdapter(supportFragmentManager)
        // This listener and the tab-selected listener below keep tabs and pages in step in both
        // directions, and the activity's own listener then reacts to each page change.
        interest_viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(interest_tabLayout))
        interest_viewPager.addOnPageChangeListener(this)
        interest_tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(interest_viewPager))
        // A limit of 4 is more than the three pages, so no page fragment is torn down while the
        // user switches tabs.
        interest_viewPager.setOffscreenPageLimit(4)

        toolbar_edit_editbutton.setOnClickListener {
            // Edit mode can only be entered once per session, so the check-mode event is not sent
            // twice.
            if (!editMode) {
                enterEditMode()
            }
        }
        toolbar_edit_confirm.setOnClickListener {
            // No delete request is sent while nothing is checked.
            if (checkedCount > 0) {
                UserEvents.sendDeleteUserLog()
            }
        }
        EventBus.observe(
            EventBus.EVENT_CHECKED_CHANGE, this, Observer {
            // Events that arrive outside edit mode are dropped. For example, two checked events
            // and then one unchecked event leave checkedCount at 1, so the title shows 1 and the
            // confirm button appears; an unchecked event at 0 leaves the count at 0.
            if (it != null && editMode) {
                val checked = it as Boolean
                if (checked) {
                    checkedCount += 1
                } else if (!checked && checkedCount > 0) {
                    checkedCount -= 1
                }
                setToolbarTitle("${checkedCount}개 작품 삭제")
                updateConfirmButton(checkedCount)
            }
        })
        EventBus.observe(
            EventBus.EVENT_DELETE_SUCCESS, this, Observer {
            if (it != null) {
                exitEditMode()
                // exitEditMode always shows the edit button, so the current page is re-evaluated,
                // which hides the button again when that tab's flag is false.
                onPageSelected(interest_viewPager.currentItem)
            }
        })
        EventBus.observe(
            EventBus.EVENT_USERLOG_EDIT, this, Observer {
            if (it != null) {
                onPageSelected(interest_viewPager.currentItem)
            }
        })
        EventBus.observe(
            EventBus.EVENT_INTEREST_CHANGE, this, Observer {
            if (it != null) {
                // A fresh adapter rebuilds the pages, and the pager is then moved back to
                // selectedPage so the user stays on the same tab.
                interest_viewPager.adapter = InterestPagerAdapter(supportFragmentManager)
                interest_viewPager.currentItem = selectedPage
            }
        })

        // A deep link picks the starting tab, and the first matching path wins; any other link
        // leaves the first tab selected.
        intent.getStringExtra("deep_link_uri")?.apply {
            when {
                contains("/gametoons") -> interest_tabLayout.getTabAt(1)?.select()
                contains("/challenge") -> interest_tabLayout.getTabAt(2)?.select()
            }
        }
    }

    private fun enterEditMode() {
        toolbar_edit_editbutton.hide()
        toolbar_edit_confirm.hide()
        interest_tabLayout.hide()
        // The title starts at a count of zero, and the confirm button stays hidden until
        // updateConfirmButton sees a check.
        setToolbarTitle("0개 작품 삭제")
        // editMode is set before the event is built, so listeners receive true together with the
        // page being edited.
        editMode = true
        // Swiping is turned off so that the page cannot change in the middle of an edit.
        interest_viewPager.setSwipeEnable(false)
        UserEvents.sendCheckMode(CheckableWithFragment(editMode, selectedPage))
    }

    private fun exitEditMode() {
        toolbar_edit_editbutton.show()
        toolbar_edit_confirm.hide()
        interest_tabLayout.show()
        setToolbarTitle(getString(R.string.nav_menu_favorite_webtoon))
        // The count is reset here so that the next edit session starts from zero.
        checkedCount = 0
        editMode = false
        interest_viewPager.setSwipeEnable(true)
        UserEvents.sendCheckMode(CheckableWithFragment(editMode, selectedPage))
    }

    // Returns true whenever edit mode was active, meaning the back or home action was handled
    // here. With nothing checked, edit mode ends at once; otherwise a dialog asks first, and only
    // its positive button ends it. Returns false outside edit mode.
    private fun confirmExitEditMode(): Boolean {
        if (editMode) {
            if (checkedCount == 0) {
                exitEditMode()
            } else {
                AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setMessage(getString(R.string.label_exit_editMode))
                    .setPositiveButton(getString(R.string.label_confirm), DialogInterface.OnClickListener { dialog, which ->
                        exitEditMode()
                    })
                    .setNegativeButton(getString(R.string.label_cancel), NoOpClickListener)
                    .show()
            }
            return true
        } else {
            return false
        }
    }

    private fun updateConfirmButton(checkedCount: Int) {
        if (checkedCount == 0) {
            toolbar_edit_confirm.hide()
        } else {
            toolbar_edit_confirm.show()
        }
    }

    // Home first ends edit mode, or asks to end it; it finishes the activity only when edit mode
    // is not active.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                if (confirmExitEditMode()) {
                    return false
                } else {
                    finish()
                    return true
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // do nothing
    }

    // Indexes 0, 1 and 2 map to the three tabs' flags; any other index only updates selectedPage.
    override fun onPageSelected(position: Int) {
        selectedPage = position
        when (position) {
            0 -> updateEditButton(Kickback_InterestWebtoon.getWebtoon())
            1 -> updateEditButton(Kickback_InterestWebtoon.getGame_webtoon())
            2 -> updateEditButton(Kickback_InterestWebtoon.getChallenge_webtoon())
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // do nothing
    }

    private fun updateEditButton(shouldShow: Boolean) {
        if (shouldShow) {
            toolbar_edit_editbutton.show()
        } else if (!shouldShow) {
            toolbar_edit_editbutton.hide()
        }
    }

    override fun onBackPressed() {
        if (!confirmExitEditMode()) {
            super.onBackPressed()
        }
    }

    private fun setToolbarTitle(title: String) {
        with(layout_toolbar_edit as Toolbar) {
            setTitle(title)
        }
    }

    // The negative button needs no action beyond the dialog's own dismissal.
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // do nothing
        }
    }

    // Reports the screen view each time the activity comes to the foreground.
    override fun onResume() {
        mTrackerGA.sendScreen("관심작품")
        super.onResume()
    }
}

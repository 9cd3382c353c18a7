/*
 * Hosts a two-tab pager of recent logs with an edit mode for choosing logs to delete. The activity
 * and its fragments exchange events through EventBus and UserEvents. The fragments report check
 * changes, delete results and whether editing is offered. The activity sends the check mode,
 * delete requests and page changes. The fields isEditMode, checkedCount and currentPage are shared
 * by these listeners, and both Back and the home button pass through confirmExitEditMode before
 * the screen closes.
 */
package com.zentania.app.ui.views.userlogs.recent

import android.arch.lifecycle.Observer
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.event.send.UserEvents
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.user.CheckableWithFragment
import com.zentania.app.ui.pager.RecentLogsPagerAdapter
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_recent_work.*

class UserRecentLogActivity : AppCompatActivity(), ViewPager.OnPageChangeListener, HasSupportFragmentInjector {

    // Returned from supportFragmentInjector, so the fragments created by the pager adapter can be
    // injected.
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var mTrackerGA: GATracker

    // Edit Mode
    private var isEditMode: Boolean = false
    // Index of the selected tab (0 or 1), kept by onPageSelected and sent with every check-mode
    // event.
    private var currentPage = 0

    // Number of items checked in the current edit session. It never drops below zero and is reset
    // to 0 by exitEditMode.
    private var checkedCount = 0
    private var checkChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are ready for any fragments
        // restored during super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent_work)

        val editToolBar = findViewById<Toolbar>(R.id.layout_toolbar_edit)
        val title = getString(R.string.nav_menu_recent_webtoon)
        simpleToolbarWithHome(editToolBar, title)

        recentlog_tabLayout.addTab(recentlog_tabLayout.newTab().setText(getString(R.string.nav_menu_webtoon)))
        recentlog_tabLayout.addTab(recentlog_tabLayout.newTab().setText(getString(R.string.nav_menu_game_webtoon)))
        recentlog_viewPager.adapter = RecentLogsPagerAdapter(supportFragmentManager)
        // Paired with the tab listener added below, so a swipe moves the tab indicator and a tab
        // tap moves the pager.
        recentlog_viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(recentlog_tabLayout))

        recentlog_viewPager.addOnPageChangeListener(this)
        recentlog_tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(recentlog_viewPager))
        toolbar_edit_editbutton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Repeated taps while already editing are ignored.
                if (!isEditMode) enterEditMode()
            }
        })
        toolbar_edit_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A delete is requested only when something is checked. The actual removal and its
                // result come back as EVENT_DELETE_SUCCESS.
                if (checkedCount > 0) UserEvents.sendDeleteUserLog()
            }
        })

        // 체크 이벤트 감지
        EventBus.observe(EventBus.EVENT_CHECKED_CHANGE, this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                if (t != null) {
                    // Check events that arrive outside edit mode are dropped. For example, three
                    // checks and then one uncheck leave checkedCount at 2, the title shows 2 and
                    // the confirm button becomes visible.
                    if (isEditMode) {
                        val check = t as Boolean
                        if (check) checkedCount++
                        else if (!check && checkedCount > 0) checkedCount--

                        checkChanged = true
                        layout_toolbar_edit.title = "${checkedCount}개 작품 삭제"
                        updateConfirmVisibility(checkedCount)
                    }
                }

            }
        })

        // 삭제 성공
        EventBus.observe(EventBus.EVENT_DELETE_SUCCESS, this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                if (t != null) {
                    exitEditMode()
                    // Any non-null result leaves edit mode, and a payload equal to 0 also hides
                    // the whole edit toolbar.
                    if (t == 0) {
                        toolbar_edit_layout.hide()
                    }
                }
            }
        })
        // 편집모드 진입 이벤트
        EventBus.observe(EventBus.EVENT_USERLOG_EDIT, this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                if (t != null) {
                    // Only true or false change the toolbar, and any other payload is ignored.
                    if (t == true) toolbar_edit_layout.show()
                    else if (t == false) toolbar_edit_layout.hide()
                }

            }
        })

        val deepLinkUri: String? = intent.getStringExtra("deep_link_uri")

        if (deepLinkUri != null) {
            // A deep link containing "/gametoons" opens the second tab, and the tab listener moves
            // the pager along with it.
            if (deepLinkUri.contains("/gametoons")) {
                recentlog_tabLayout.getTabAt(1)?.select()
            }
        }
    }

    // Tabs are hidden and swiping is turned off, so the page cannot change during a selection. The
    // confirm button stays hidden until the first check.
    private fun enterEditMode() {
        toolbar_edit_editbutton.hide()
        toolbar_edit_confirm.hide()
        recentlog_tabLayout.hide()

        layout_toolbar_edit.title = "0개 작품 삭제"
        isEditMode = true

        recentlog_viewPager.setSwipeEnable(false)
        UserEvents.sendCheckMode(CheckableWithFragment(isEditMode, currentPage))
    }

    // Undoes enterEditMode, clears the count and tells the fragments that check mode is off for
    // currentPage.
    private fun exitEditMode() {
        toolbar_edit_editbutton.show()
        toolbar_edit_confirm.hide()
        recentlog_tabLayout.show()

        layout_toolbar_edit.title = this@UserRecentLogActivity.getString(R.string.nav_menu_recent_webtoon)
        checkedCount = 0
        isEditMode = false

        recentlog_viewPager.setSwipeEnable(true)
        UserEvents.sendCheckMode(CheckableWithFragment(isEditMode, currentPage))
    }

    // Shows the confirm button for any non-zero count and hides it at zero.
    private fun updateConfirmVisibility(checkedCount: Int) {
        if (checkedCount != 0) {
            toolbar_edit_confirm.show()
        } else {
            toolbar_edit_confirm.hide()
        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // While editing, the first press only tries to leave edit mode and returns false
            // without finishing. Outside edit mode the activity closes.
            android.R.id.home -> {
                // edit mode = click back 하면 다이얼로그 표시.
                if (confirmExitEditMode()) return false
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPageSelected(position: Int) {
        // Recorded before the callback is sent, so later check-mode events carry the new page.
        currentPage = position
        UserEvents.sendItemCountCallback(position)
    }

    // Returns true whenever edit mode is on, even while the dialog is still waiting for an answer.
    // With nothing checked, edit mode ends at once. Otherwise edit mode ends only when the
    // positive button is pressed, and cancelling keeps the selection.
    private fun confirmExitEditMode(): Boolean {
        if (isEditMode) {
            if (checkedCount == 0) {
                exitEditMode()
            } else {
                AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setMessage(getString(R.string.label_exit_editMode))
                    .setPositiveButton(getString(R.string.label_confirm), object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, id: Int) {
                            exitEditMode()
                        }
                    })
                    .setNegativeButton(getString(R.string.label_cancel), NoOpDialogListener).show()
            }
            return true // event 처리 완료.
        }
        return false // 미처리
    }

    // Used for the cancel button. The dialog closes by itself on a button press, so nothing else
    // needs to happen.
    private object NoOpDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            // Do nothing, but close dialog
        }
    }

    override fun onBackPressed() {
        // Back leaves edit mode first, and a later press closes the screen.
        if (!confirmExitEditMode()) super.onBackPressed()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onResume() {
        // GA
        mTrackerGA.sendScreen("최근본작품")

        super.onResume()
    }
}

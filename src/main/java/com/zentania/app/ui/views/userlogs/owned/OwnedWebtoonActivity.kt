/*
 * Shows the user's owned webtoon list and lets them switch into an edit mode where rows can be
 * checked for hiding. onCreate connects observers to the view model's two LiveData streams and
 * then requests the list. Results go to showWebtoonList, which fills the adapter and shows only
 * non-hidden items, or shows an empty view when the list is empty. The confirm button sends the
 * adapter's hide list to the view model, and its result comes back through onHideResult, which
 * always ends edit mode. The editMode, checkedCount and hasChanges fields are shared by the
 * edit-mode, checkbox and back-press handlers, and bus event code 3 reloads the list.
 */
package com.zentania.app.ui.views.userlogs.owned

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.battleent.blankspace.BlankSpace
import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.view.fadeIn
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.user.OwnedWebtoon
import com.zentania.app.ui.adapter.OwnedWebtoonAdapter
import com.zentania.app.ui.viewholder.OwnedWebtoonViewHolder
import com.zentania.app.util.DisplayUtils
import com.zentania.app.util.GATracker

import dagger.android.AndroidInjection

import org.jetbrains.anko.toast

import javax.inject.Inject

/**
 * Acts as the listener for each row's view holder, receiving row taps and checkbox changes.
 */
class OwnedWebtoonActivity : AppCompatActivity(),
        OwnedWebtoonViewHolder.OwnedWebtoonListener {

    /**
     * Set by Dagger in onCreate and must exist before the ViewModelProviders call uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mTrackerGA: GATracker

    private lateinit var viewModel: OwnedWebtoonActivityViewModel

    //  custom empty view
    private val blank: BlankSpace by lazy {
        // Built on first use, which happens only when the fetched list is empty.
        BlankSpace(this, R.layout.layout_not_found_log)
    }
    private lateinit var adapter: OwnedWebtoonAdapter

    /**
     * True between enterEditMode and exitEditMode, and read by the checkbox handler and the
     * back-press handler.
     */
    private var editMode = false

    //  hidden count
    private var checkedCount: Int = 0

    //  changes
    private var hasChanges: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected factory and tracker are set before
        // the view model is built below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owned_webtoon)

        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_edit)!!
        val title = getString(R.string.label_my_library)
        simpleToolbarWithHome(toolbar, title)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnedWebtoonActivityViewModel::class.java)

        // LiveData delivers only while the activity is started, so showWebtoonList cannot run
        // before the adapter is assigned a few lines below.
        viewModel.ownedWebtoonLiveData.observe(this, Observer { showWebtoonList(it) })

        // Receives true or false from the view model after a hide request.
        viewModel.hideOwnedWebtoonLiveData.observe(this, Observer { onHideResult(it) })

        //  recyclerView
        adapter = OwnedWebtoonAdapter(this)
        findViewById<RecyclerView>(R.id.owned_webtoon_recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.owned_webtoon_recyclerView).layoutManager = LinearLayoutManager(this)

        // edit button
        findViewById<TextView>(R.id.toolbar_edit_editbutton).setOnClickListener { enterEditMode() }

        // confirm button
        findViewById<ImageView>(R.id.toolbar_edit_confirm).setOnClickListener { viewModel.hideOwnedWebtoons(adapter.getHideWebtoonList()) }

        // 버스 이벤트를 받으면 owned list를 다시 가져옴
        EventBus.instance.register(this)

        //  서버에서 웹툰 목록을 가져온다
        viewModel.ownedWebtoons()
    }

    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        // Only event code 3 is handled, and it refetches the list from the server; all other
        // events are ignored.
        when (busEvent.event) {
            3 -> {
                viewModel.ownedWebtoons()
            }
        }
    }

    override fun onDestroy() {
        // Matches the register call in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.instance.unregister(this)
        super.onDestroy()
    }

    private fun enterEditMode() {
        //  toolbar
        findViewById<TextView>(R.id.toolbar_edit_editbutton).hide()
        findViewById<ImageView>(R.id.toolbar_edit_confirm).show()

        //  reset checkedCount
        adapter.hideOwnedSize()
        // The toolbar count starts from the value the adapter reports rather than zero, and
        // onCheckBoxChanged then adjusts from that value.
        checkedCount = adapter.getCheckedItemList()
        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_edit)!!
        toolbar.setTitle("${checkedCount}개 작품 숨김")

        //  edit mode 시작
        editMode = true

        //  작품 숨기기를 위해 아이템을 전부 보여준다
        adapter.addAllItemList()

        //  padding
        findViewById<RecyclerView>(R.id.owned_webtoon_recyclerView).setPadding(
                0,
                DisplayUtils.dpAsPx(11),
                0,
                DisplayUtils.dpAsPx(11))

        //  recyclerView 맨위로
        findViewById<RecyclerView>(R.id.owned_webtoon_recyclerView).scrollY = 0
        // Resetting scrollY and scrolling to position 0 makes the full list start at the top when
        // edit mode opens.
        findViewById<RecyclerView>(R.id.owned_webtoon_recyclerView).scrollToPosition(0)

        //  refresh 애니메이션
        findViewById<RecyclerView>(R.id.owned_webtoon_recyclerView).fallDownAnimation()
    }

    /**
     * Reverses enterEditMode, and is reached after a hide result or when the user leaves edit mode
     * with back.
     */
    private fun exitEditMode() {
        //  toolbar
        findViewById<TextView>(R.id.toolbar_edit_editbutton).show()
        findViewById<ImageView>(R.id.toolbar_edit_confirm).hide()

        //  refresh owned size
        refreshOwnedSize()
        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_edit)!!
        toolbar.title = getString(R.string.label_my_library)

        //  edit mode 종료
        editMode = false

        //  작품 보여주기/숨기기 완료 - 숨겨진 작품만 안보여준다
        adapter.addNotHiddenItems()

        //  padding
        findViewById<RecyclerView>(R.id.owned_webtoon_recyclerView).setPadding(
                0,
                0,
                0,
                DisplayUtils.dpAsPx(11))

        findViewById<RecyclerView>(R.id.owned_webtoon_recyclerView).fallDownAnimation()
    }

    /*
     *  OwnedWebtoonViewHolder.OwnedWebtoonListener
     */
    override fun onClick(webtoon: OwnedWebtoon) {
        if (webtoon == null) return
        startActivityDeeplink("webtoonapp://my-library/webtoon?id=${webtoon.webtoon.id}")
    }

    override fun onCheckBoxChanged(checked: Boolean) {
        // Any toggle marks unsaved changes, even outside edit mode, so a later back press in edit
        // mode asks for confirmation first.
        hasChanges = true

        if (editMode) {
            if (checked) {
                checkedCount += 1
            } else if (!checked && checkedCount > 0) {
                checkedCount -= 1
            }
            val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_edit)!!
            toolbar.setTitle("${checkedCount}개 작품 숨김")
        }
    }

    /*
     *  send api result to adapter
     */
    private fun showWebtoonList(list: MutableList<OwnedWebtoon>?) {
        // A null value leaves the current screen unchanged.
        if (list == null) return
        // For an empty list the adapter is not updated; only the blank view and the edit button
        // change.
        if (list.size == 0) {
            findViewById<RelativeLayout>(R.id.owned_webtoon_blank_cover).fadeIn(400L)
            blank.show(findViewById<RelativeLayout>(R.id.owned_webtoon_blank_cover))
            findViewById<TextView>(R.id.toolbar_edit_editbutton).hide()
        } else {
            // The full list is stored first, and then only the items that are not hidden are
            // shown.
            adapter.setItemList(list)
            adapter.addNotHiddenItems()
            findViewById<RecyclerView>(R.id.owned_webtoon_recyclerView).fallDownAnimation()
            refreshOwnedSize()
        }
    }

    private fun onHideResult(hideSuccess: Boolean?) {
        // A null value matches neither branch, but edit mode still ends, and after a failure edit
        // mode ends once the toast is shown.
        if (hideSuccess == true) {
            adapter.addNotHiddenItems()
        } else if (hideSuccess == false) {
            toast(getString(R.string.label_failed_edit))
        }
        exitEditMode()
    }

    private fun refreshOwnedSize() {
        adapter.updateOwnedSize()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The item may be null, and the toolbar home button goes through onBackPressed so it
        // follows the same edit-mode rules.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (editMode) {
            // If there are unsaved changes, a dialog asks before leaving edit mode. Confirming
            // exits without sending the hide list, and cancel stays in edit mode.
            if (hasChanges) {
                val dialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                dialogBuilder.setMessage(getString(R.string.label_exit_editMode))
                        .setPositiveButton(getString(R.string.label_confirm)) { _, _ -> exitEditMode() }
                        .setNegativeButton(getString(R.string.label_cancel), NoOpClickListener)
                        .show()
            } else {
                exitEditMode()
            }
        } else if (!editMode) {
            // The activity only closes when edit mode is off.
            super.onBackPressed()
        }
    }

    /**
     * Does nothing, so the negative button only dismisses the dialog.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

    /*
     *  GA tracking in onResume
     */
    override fun onResume() {
        // The screen is reported each time the activity resumes, not only on first creation.
        mTrackerGA.sendScreen("내서재")
        super.onResume()
    }
}

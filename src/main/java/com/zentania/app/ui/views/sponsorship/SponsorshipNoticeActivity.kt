/*
 * Lets the user write, replace or clear the sponsorship notice for the writer ID from
 * Kickback_Sponsor. The confirm icon sends either a delete or a post request to
 * SponsorshipsViewModel, chosen by whether the input is empty. LiveData observers close the screen
 * once either request reports a non-null SimpleMessage. Leaving by the toolbar or the back key is
 * immediate only when the input is empty; otherwise a discard dialog must be confirmed first. A
 * text watcher keeps a character counter beside the input up to date.
 */
package com.zentania.app.ui.views.sponsorship

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.kickback.boxs.Kickback_Sponsor
import com.zentania.app.lib.view.ChangeListener
import com.zentania.app.lib.view.getTextWatcher
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.setStatusbarColor
import com.zentania.app.lib.view.simpleToolbarHomeSelectedWithPending
import com.zentania.app.lib.view.simpleToolbarWithClose
import com.zentania.app.models.sponsorship.SponsorshipNoticeEnvelope
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.util.GATracker

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.jetbrains.anko.toast

// 후원 페이지 등록,수정,삭제 액티비티
class SponsorshipNoticeActivity : AppCompatActivity() {
    /**
     * Set by AndroidInjection in onCreate, so nothing may read it earlier; the lazy viewModel
     * depends on it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which happens in onCreate after injection, so the factory is already
     * set.
     */
    private val viewModel: SponsorshipsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SponsorshipsViewModel::class.java)
    }
    @Inject lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields exist for everything that follows.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sponsorship_notice)

        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_check)
        val toolbarTitle = getString(R.string.tab_post_notice)
        simpleToolbarWithClose(toolbar, toolbarTitle)

        setStatusbarColor(ContextCompat.getColor(this, R.color.greyish_brown_90))

        // Only a non-null message counts as success; a null emission leaves the screen open.
        viewModel.postNotice.observe(this, Observer<SimpleMessage> {
            if (it != null) {
                toast(getString(R.string.tab_post_notice))
                finish()
                this@SponsorshipNoticeActivity.overridePendingDown()
            }
        })

        viewModel.deleteNotice.observe(this, Observer<SimpleMessage> {
            if (it != null) {
                toast(getString(R.string.tip_delete_notice))
                finish()
                this@SponsorshipNoticeActivity.overridePendingDown()
            }
        })

        // 완료,삭제 버튼 이벤트
        findViewById<ImageView>(R.id.toolbar_check_confirm).setOnClickListener {
            // Null or empty text means the user cleared the notice, so confirming deletes it
            // rather than posting empty text.
            val deleteFlag = findViewById<EditText>(R.id.sponsorship_notice_input).text.isNullOrEmpty() //입력이 없었으면 삭제플래그

            when(deleteFlag) {
                true ->  viewModel.deleteSponsorShipNotice(Kickback_Sponsor.getWriterId())
                false ->  viewModel.postSponsorshipNotice(Kickback_Sponsor.getWriterId(),
                        SponsorshipNoticeEnvelope(findViewById<EditText>(R.id.sponsorship_notice_input).text.toString()))
            }
            // Sent as soon as the request is issued, not when its result arrives, and for both
            // delete and post.
            EventBus.sendEvent(EventBus.EVENT_CHANGE_SPONSOR_NOTICE,true)
        }

        //글 길이 카운트
        findViewById<EditText>(R.id.sponsorship_notice_input).addTextChangedListener(getTextWatcher(textWatcherListener))
    }

    //뒤로가기
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Example: with "abc" typed, the dialog opens and false is returned, so this method does
        // not report the home action as handled.
        return when (findViewById<EditText>(R.id.sponsorship_notice_input).text.isNullOrEmpty()) {
            true -> simpleToolbarHomeSelectedWithPending(item) //입력이 없을때만 백키 되게 처리
            false -> { //입력이 있으면 대화창 띄우고 확인누를때만 백
                showDiscardDialog()
                false
            }
        }
    }

    //글 길이 카운트
    private val textWatcherListener: ChangeListener = object : ChangeListener {
        override fun onChanged(text: String) {
            // For 12 typed characters the label reads "12/50"; this watcher only displays the
            // count.
            findViewById<TextView>(R.id.sponsorship_percentage).text = "${text.length}/50"
        }
    }

    //대화창 Helper
    private fun showDiscardDialog() {
        // Confirming finishes with the downward transition; cancelling only closes the dialog and
        // keeps the input.
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage("입력한 내용을 저장하지 않습니다.\n계속하시겠습니까?")
                .setPositiveButton("확인", DialogInterface.OnClickListener { _, _ ->
                    finish()
                    this@SponsorshipNoticeActivity.overridePendingDown()
                })
                .setNegativeButton("취소", NoOpClickListener)
                .show()
    }

    //백키 버튼
    override fun onBackPressed() {
        // Uses the same empty check as the toolbar path so both ways out behave alike.
        when(findViewById<EditText>(R.id.sponsorship_notice_input).text.isNullOrEmpty()){
            true -> {
                super.onBackPressed()
                this@SponsorshipNoticeActivity.overridePendingDown()
            }
            false -> showDiscardDialog() //입력이 있으면 대화창 띄우고 확인누를때만 백
        }
    }

    //대화창 Helper
    private object NoOpClickListener : DialogInterface.OnClickListener {
        /**
         * Left empty because the dialog closes on its own when a button is pressed.
         */
        override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        }
    }

    override fun onResume() {
        // Reports the screen view on every resume, including returns from other screens.
        mTrackerGA.sendScreen("작가상세_공지등록")
        super.onResume()
    }
}

/*
 * Shows one sponsorship and lets the user write and post a reply to it. onCreate fills the header
 * from the Sponsorship parcel in the intent extras, wires a text watcher that enables the toolbar
 * confirm button, and posts the reply through SponsorshipsViewModel. When postReplyLiveData emits
 * a non-null value, that value is broadcast on EventBus, a toast is shown and the activity closes.
 * Back presses ask for confirmation while the input holds text.
 */
package com.zentania.app.ui.views.sponsorship

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem

import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.kickback.boxs.Kickback_Sponsor
import com.zentania.app.lib.view.ChangeListener
import com.zentania.app.lib.view.getTextWatcher
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.setStatusbarColor
import com.zentania.app.lib.view.simpleToolbarWithClose
import com.zentania.app.models.sponsorship.Sponsorship
import com.zentania.app.models.sponsorship.SponsorshipReply
import com.zentania.app.util.GATracker

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_sponsorship_add_reply.*

import org.jetbrains.anko.toast

class SponsorshipReplyActivity : AppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mTrackerGA: GATracker

    /**
     * Lazy, so the factory is read only after AndroidInjection.inject has filled it.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SponsorshipsViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything else
        // uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sponsorship_add_reply)
        val toolbar = layout_toolbar_check as Toolbar
        simpleToolbarWithClose(toolbar, getString(R.string.tab_post_reply))
        setStatusbarColor(ContextCompat.getColor(this, R.color.greyish_brown_90))

        // A null avatar string gives setImageURI(null) rather than a parse of null.
        sponsorAvatar.setImageURI(sponsorship.sponsor.avatar_image?.let { Uri.parse(it) })
        sponsorName.text = sponsorship.sponsor.name
        sponsoredFrom.text = sponsorship.sponsorable_name
        sponsoredCoin.text = sponsorship.coin.toString()

        // A blind sponsorship shows a fixed label in a faded colour instead of the real message.
        if (sponsorship.blind) {
            sponsorMessage.text = getString(R.string.label_sponsor_message_blinded)
            sponsorMessage.setTextColor(ContextCompat.getColor(this, R.color.black_20))
        } else {
            sponsorMessage.text = sponsorship.message
        }

        // Starts disabled because the input is empty when the screen opens.
        disableConfirmButton()
        sponsorship_reply_input.addTextChangedListener(getTextWatcher(object : ChangeListener {
            override fun onChanged(new: String) {
                // Shows the current length over a fixed 50, for example 12 characters gives
                // "12/50".
                sponsorship_reply_percentage.text = (new.length).toString() + "/50"

                // Reads the field rather than new, so the check uses the text as it now stands.
                val isEnable = sponsorship_reply_input.text.toString().isNotEmpty()

                if (isEnable) {
                    toolbar_check_confirm.isEnabled = true
                    toolbar_check_confirm.alpha = 1f
                } else if (!isEnable){
                    disableConfirmButton()
                }

            }
        }))

        toolbar_check_confirm.setOnClickListener {
            // Sends the raw input text. The result arrives through postReplyLiveData, not from
            // this call.
            viewModel.postReply(Kickback_Sponsor.getWriterId(), sponsorship.id, SponsorshipReply(sponsorship_reply_input.text.toString()))
        }

        viewModel.postReplyLiveData.observe(this, Observer {
            // Null emissions are ignored, so only a real result closes the screen.
            it?.let {
                EventBus.sendEvent(EventBus.EVENT_SPONSOR_REPLY, it)
                toast(getString(R.string.toast_sponsor_reply))
                finish()
                overridePendingDown()
            }
        })
    }

    private fun disableConfirmButton() {
        toolbar_check_confirm.isEnabled = false
        toolbar_check_confirm.alpha = 0.5f
    }

    /**
     * Parsed again on each access. It throws if the extras are missing or the parcel is not a
     * Sponsorship.
     */
    private val sponsorship: Sponsorship
        get() = intent.extras!!.getParcelable<Parcelable>("sponsorship") as Sponsorship

    /**
     * Every menu item, including the toolbar close, goes through the back logic below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return false
    }

    override fun onBackPressed() {

        // Any non-empty input counts as unsaved work and needs a confirmation before leaving.
        val isEnabled = sponsorship_reply_input.text.toString().isNotEmpty()

        if (isEnabled) {
            AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage(getString(R.string.label_exit_inputMode))
                .setPositiveButton(getString(R.string.label_confirm)) { _, _ ->
                    super.onBackPressed()
                    overridePendingDown()
                }
                .setNegativeButton(getString(R.string.label_cancel)) { _, _ -> }
                .show()
        } else {
            super.onBackPressed()
            overridePendingDown()
        }
    }

    override fun onResume() {
        // Sends the screen name on every resume, not just the first.
        mTrackerGA.sendScreen("작가상세_답글달기")
        super.onResume()
    }
}

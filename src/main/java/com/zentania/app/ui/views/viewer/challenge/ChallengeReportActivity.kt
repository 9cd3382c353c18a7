/*
 * Collects a reason for reporting an episode and submits it through ChallengeApi, then closes with
 * a result for the caller. The reason is either the fixed label of one of five radio buttons or,
 * for radio5, the trimmed text typed into a revealed field. The episode id and list position come
 * from the launching intent's extras and are echoed back in the result intent so the caller can
 * find the reported item. Leaving through the up button with text typed asks for confirmation
 * first.
 */
package com.zentania.app.ui.views.viewer.challenge

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.InputFilter
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ChallengeApi
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.show
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_challenge_report.*
import org.jetbrains.anko.toast
import timber.log.Timber

class ChallengeReportActivity : AppCompatActivity() {

    @Inject
    lateinit var challengeWebtoonClient: ChallengeApi
    @Inject
    lateinit var trackerGA: GATracker


    /**
     * Maps each radio button id to the fixed reason string sent to the server; radio5's own entry
     * is never read by submitReport, which takes the typed text for that button instead.
     */
    private val reasonMap = mapOf(
            R.id.radio1 to "부적절한 광고",
            R.id.radio2 to "과도한 선정성, 폭력성",
            R.id.radio3 to "명예훼손/저작권 침해",
            R.id.radio4 to "무분별한 반복 게시",
            R.id.radio5 to "기타"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before anything else
        // in the lifecycle can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge_report)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // Switching away from radio5 hides the field and clears its text, so leftover text neither
        // gets submitted nor triggers the discard dialog on up navigation.
        radioGroup.setOnCheckedChangeListener{_, checkedId ->
            if(checkedId != R.id.radio5){
                etcReason.hide()
                etcReason.editText?.setText("")
            } else{
                etcReason.show()
            }
        }
        // Keeps the free-text reason on a single line by blocking line breaks as they are typed or
        // pasted.
        etcReasonEditText.filters = arrayOf(NewlineInputFilter)

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.confirm -> {
                submitReport()
                true
            }

            android.R.id.home -> {
                // Up navigation closes at once only when the free-text field is empty; any typed
                // text leads to the confirmation dialog instead.
                if(etcReason.editText?.text?.toString().isNullOrEmpty()) {
                    finish()
                    overridePendingDown()
                }
                else showCancelDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }






    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return true
    }

    override fun onResume() {
        // Screen name embeds the webtoon and episode ids, so each reported episode is tracked
        // separately.
        trackerGA.sendScreen("자유만화_작품뷰어_${getWebtoonId()}_${getEpisodeId()}_신고하기")
        super.onResume()
    }

    /**
     * Bundle.getLong returns 0 when the key is absent, so a missing id reads as 0 rather than
     * null.
     */
    private fun getWebtoonId(): Long? = intent.extras.getLong("webtoonId")

    private fun getEpisodeId(): Long? = intent.extras.getLong("episodeId")

    private fun getPosition(): Int? = intent.extras.getInt("position")

    /**
     * Dialog cannot be dismissed by tapping outside; only confirm closes the screen, with
     * RESULT_CANCELED and no extras.
     */
    private fun showCancelDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage("입력한 내용은 저장되지 않습니다. 계속하시겠습니까?")
                .setCancelable(false)
                .setNegativeButton(R.string.label_cancel, DismissDialogListener)
                .setPositiveButton(R.string.label_confirm, { dialog, _ ->
                    dialog.dismiss()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                    overridePendingDown()
                })
                .create()
                .show()
    }

    private fun submitReport() {
        getEpisodeId()?.let { id ->
            val reason = when {
                // When no button is checked the id is -1, the map lookup gives null, and the
                // fallback string, the same as radio5's label, is sent.
                radioGroup.checkedRadioButtonId != R.id.radio5 -> reasonMap.get(radioGroup.checkedRadioButtonId) ?: "기타"
                else -> {
                    etcReason.editText?.text.toString().trim()
                }
            }
            // Empty is only reachable through the text field, for example "   " which trims to "",
            // and the error is shown on that field.
            if (reason.isEmpty()) {
                etcReason.error = "사유를 입력해주세요"
                return
            }
            // A 100-character reason is accepted and 101 is refused with a toast, keeping the
            // screen open.
            if (reason.length > 100) {
                toast("100자까지 입력할 수 있습니다")
                return
            }
            // The screen closes inside the callback whatever the outcome; the result code tells
            // success from failure, and both carry the same episode id and position.
            challengeWebtoonClient.report(id, reason) {
                when (it) {
                    is ApiResponse.Success -> setResult(Activity.RESULT_OK, createResultIntent())
                    is ApiResponse.Failure -> setResult(Activity.RESULT_CANCELED, createResultIntent())
                }
                finish()
                overridePendingDown()
            }
        }
    }

    /**
     * Stateless singleton shared by every cancel dialog; it only dismisses.
     */
    private object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Applies the same downward exit transition used by the other close paths.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingDown()
    }

    private fun createResultIntent(): Intent {
        return Intent().apply {
            putExtra("episodeId", getEpisodeId())
            putExtra("position", getPosition())
        }
    }

    // Rejects any input that contains a line break
    private object NewlineInputFilter : InputFilter {
        /**
         * Returning "" discards the whole inserted chunk, so pasting "a\nb" adds nothing;
         * returning null accepts the source unchanged.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): String? {
            Timber.d("textFilterSpace $source, $start, $end, $dest, $dstart, $dend")
            if (source.contains(System.getProperty("line.separator"))) {
                return ""
            } else {
                return null
            }
        }
    }
}

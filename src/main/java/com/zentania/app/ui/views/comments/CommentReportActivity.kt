/*
 * Lets the user report a comment passed in the launching intent, by picking one of five radio
 * reasons or typing a free-text reason for the last one. onCreate fills the comment preview and
 * wires up the radio group and the newline filter, and onResume sends a screen view built from
 * intent extras. The confirm menu item runs submitReport, which checks the reason and sends it
 * through the challenge or the regular report call, depending on the challenge extra. Each
 * response sets a result for the caller and finishes. Home and back close at once unless free text
 * was typed, in which case a dialog asks first.
 */
package com.zentania.app.ui.views.comments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.CommentApi
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.show
import com.zentania.app.models.comment.Comment
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_comment_report.*
import org.jetbrains.anko.toast

class CommentReportActivity : AppCompatActivity() {

	@Inject lateinit var commentClient: CommentApi
	@Inject lateinit var trackerGA: GATracker

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injected before super.onCreate so both fields are set before any later callback uses
		// them.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_comment_report)

		setSupportActionBar(findViewById(R.id.toolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// 댓글 정보 설정
		commentExtra()?.let {
			findViewById<TextView>(R.id.commentAuthorName).text = it.user.name
			findViewById<SimpleDraweeView>(R.id.commentAuthorAvatar).setImageURI(it.user.avatar_image)
			findViewById<TextView>(R.id.commentBody).text = it.comment
		}

		// 신고 사유 선택
		radioGroup.setOnCheckedChangeListener { _, id ->
			if (id != R.id.radio5) {
				// Clearing the text matters: back and home treat empty free text as nothing to
				// lose and skip the exit dialog.
				etcReason.hide()
				etcReason.editText?.setText("")
				return@setOnCheckedChangeListener
			}
			etcReason.show()
		}

		// EditText 줄바꿈 입력 막기
		etcReasonEditText.filters = arrayOf<InputFilter>(NewlineInputFilter)
	}

	override fun onResume() {
		// ga tracking
		val screenName = "${screenType}_작품뷰어_${webtoonId()}_${episodeId()}_댓글_신고하기"
		trackerGA.sendScreen(screenName)

		super.onResume()
	}

	override fun onOptionsItemSelected(item: MenuItem?): Boolean {
		when (item?.itemId) {
			android.R.id.home -> {
				// Only typed free text counts as unsaved input, so a checked radio button alone
				// closes without asking.
				if (etcReason.editText?.text?.toString().isNullOrEmpty()) {
					finish()
					overridePendingDown()
				} else {
					showExitDialog()
				}
				return true
			}
			R.id.confirm -> {
				submitReport()
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.menu_confirm, menu)
		return true
	}

	override fun onBackPressed() {
		if (etcReason.editText?.text?.toString().isNullOrEmpty()) {
			super.onBackPressed()
			overridePendingDown()
		} else {
			showExitDialog()
		}
	}

	/** 종료 확인 다이얼로그 */
	private fun showExitDialog() {
		AlertDialog.Builder(this, R.style.AlertDialogCustom)
			.setMessage("입력한 내용은 저장되지 않습니다. 계속하시겠습니까?")
			.setCancelable(false)
			.setNegativeButton(R.string.label_cancel, DismissOnClickListener)
			.setPositiveButton(R.string.label_confirm) { di, _ ->
				di.dismiss()
				setResult(Activity.RESULT_CANCELED)
				finish()
				overridePendingDown()
			}
			.create()
			.show()
	}

	private fun webtoonId(): Long {
		// Each extra reader needs the intent to carry extras, or the !! throws.
		return intent!!.extras!!.getLong("webtoonId", -1)
	}

	private fun episodeId(): Long {
		return intent!!.extras!!.getLong("episodeId")
	}

	private fun commentExtra(): Comment? {
		return intent!!.extras!!.getParcelable("comment")
	}

	/** 자유만화 여부 */
	private fun isChallenge(): Boolean {
		return intent!!.extras!!.getBoolean("challenge", false)
	}

	/** 게임만화 여부 */
	private fun isGameToon(): Boolean {
		return intent!!.extras!!.getBoolean("gametoon", false)
	}

	/** 뷰어 타입(게임, 자유, 일반) */
	private val screenType
		get() = when {
			isChallenge() -> "자유만화"
			isGameToon() -> "게임만화"
			else -> "만화"
		}

	private val reasons = mapOf(
		R.id.radio1 to "부적절한 광고",
		R.id.radio2 to "과도한 선정성, 폭력성",
		R.id.radio3 to "명예훼손/저작권 침해",
		R.id.radio4 to "무분별한 반복 게시",
		R.id.radio5 to "기타"
	)

	private fun submitReport() {
		// Without a comment or an id, nothing is sent and the screen stays open.
		val commentId = commentExtra()?.id ?: return
		val episodeId = episodeId()

		// 신고 사유
		val reason = if (radioGroup.checkedRadioButtonId != R.id.radio5) {
			// With no button checked the id is -1, which is absent from reasons, so 기타 is sent.
			reasons[radioGroup.checkedRadioButtonId] ?: "기타"
		} else {
			(etcReason.editText?.text.toString()).trim()
		}

		if (reason.isEmpty()) {
			etcReason.error = "사유를 입력해주세요"
			return
		}

		// A typed reason of 101 characters stops here with a toast, and the screen stays open.
		if (reason.length > 100) {
			toast("100자까지 입력할 수 있습니다")
			return
		}

		if (isChallenge()) {
			commentClient.reportChallengeComment(episodeId, commentId, reason) {
				when (it) {
					is ApiResponse.Success -> {
						// On success the original comment goes back to the caller with RESULT_OK.
						setResult(Activity.RESULT_OK, Intent().putExtra("comment", commentExtra()))
					}
					is ApiResponse.Failure -> {
						setResult(Activity.RESULT_CANCELED)
					}
				}
				// Finishes whether the report succeeded or failed, and the result code tells the
				// caller which.
				finish()
				overridePendingDown()
			}

		} else {
			commentClient.reportComment(episodeId, commentId, reason) {
				when (it) {
					is ApiResponse.Success -> {
						setResult(Activity.RESULT_OK, Intent().putExtra("comment", commentExtra()))
					}
					is ApiResponse.Failure -> {
						setResult(Activity.RESULT_CANCELED)
					}
				}
				finish()
				overridePendingDown()
			}
		}
	}
}

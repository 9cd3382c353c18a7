/*
 * Screen where the user writes a comment and posts it, either as a challenge comment or as a
 * regular one, chosen by the "challenge" intent extra. The confirm menu item starts disabled and
 * dimmed, and a text watcher enables it once the field holds non-blank text. An input filter drops
 * any insertion that contains a line break. Confirming escapes and checks the text, then posts it:
 * success finishes with RESULT_OK, while a re-login error sends the user to the login screen. Each
 * resume reports a screen view to the analytics tracker.
 */
package com.zentania.app.ui.views.comments

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.api.CommentApi
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_comment_compose.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import timber.log.Timber

class CommentComposeActivity : AppCompatActivity() {
  @Inject lateinit var commentClient: CommentApi

  @Inject lateinit var trackerGA: GATracker
  var menu: Menu? = null

  /**
   * Both handled items still fall through to the superclass, whose result is returned.
   */
  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    when (item?.itemId) {
      android.R.id.home -> {
        setResult(Activity.RESULT_CANCELED)
        finish()
        overridePendingDown()
      }

      R.id.confirm -> {
        submitComment()
      }
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * Alpha runs from 0 to 255, so 51 leaves the icon at 20% opacity.
   */
  fun Drawable.dim() {
    setAlpha(51)
  }

  fun Drawable.active() {
    setAlpha(255)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_confirm, menu)

    // The confirm item stays off until text is typed; keeping the menu reference lets the text
    // watcher toggle it later.
    menu?.findItem(R.id.confirm)?.isEnabled = false
    menu?.findItem(R.id.confirm)?.icon?.dim()
    this.menu = menu

    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_comment_compose)

    setSupportActionBar(toolbar)

    val actionBar = supportActionBar

    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white)
    }

    commentEditText.filters = arrayOf<InputFilter>(NewlineFilter)

    commentEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only text counts as empty, e.g. "   " keeps confirm disabled. The menu is
        // null before onCreateOptionsMenu runs, so changes made earlier are skipped.
        if (s!!.trim().length == 0) {
          menu?.findItem(R.id.confirm)?.isEnabled = false
          menu?.findItem(R.id.confirm)?.icon?.dim()
        } else {
          menu?.findItem(R.id.confirm)?.isEnabled = true
          menu?.findItem(R.id.confirm)?.icon?.active()
        }
      }

      override fun afterTextChanged(s: Editable?) {

      }

    })
  }

  override fun onResume() {
    // Challenge is checked first, so if both flags are set the challenge label wins.
    val genreType = when {
      isChallenge() -> "자유만화"
      isGametoon() -> "게임만화"
      else -> "만화"
    }

    // A missing webtoonId extra yields -1 in the screen name.
    trackerGA.sendScreen("${genreType}_작품뷰어_${getWebtoonId()}_${getTargetId()}_댓글_댓글쓰기")

    super.onResume()
  }

  // Rejects any input that contains a line break
  private object NewlineFilter : InputFilter {
    /**
     * Returning "" discards the whole inserted text, and returning null keeps it unchanged, per
     * the InputFilter contract.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
      Timber.d("textFilterSpace ${source}, $start, $end, ${dest}, $dstart, $dend")

      if (source?.contains(System.getProperty("line.separator")) == true) {
        return ""
      }

      return null
    }
  }

  private fun submitComment() {
    // Ampersands are escaped before angle brackets so the entities added next are not escaped
    // again. Any line separator that remains becomes a space.
    val content = commentEditText.text.toString().trim()
      .replace("&", "&amp;")
      .replace("<", "&lt;")
      .replace(">", "&gt;")
      .replace(System.getProperty("line.separator"), " ")

    // Both limits apply to the trimmed, escaped text, so each "<" counts as four characters: 30 of
    // them become 120 and are rejected.
    if (content.length > 100) {
      toast("100자까지 입력할 수 있습니다")
      return
    } else if (content.length == 0) {
      toast("댓글을 입력해주세요")
      return
    }

    if (isChallenge()) {
      commentClient.postChallengeComment(getTargetId(), content) {
        if (it is ApiResponse.Success) {
          setResult(Activity.RESULT_OK)
          finish()
          this@CommentComposeActivity.overridePendingDown()
        } else if (it is ApiResponse.Failure) {
          when(it.errorCode) {
            ErrorCode.NeedReLogin -> {
              // On a re-login error the screen cancels, closes and opens LoginActivity. The toast
              // below is still shown for this failure and for every other one.
              EventBus.instance.post(BusEvent(5))
              setResult(Activity.RESULT_CANCELED)
              finish()
              startActivity<LoginActivity>()
            }
            else -> {}
          }

          toast(it.errorMessage.toString())
        }
      }
    } else {
      // Same handling as the challenge branch, posting through postComment instead.
      commentClient.postComment(getTargetId(), content) {
        if (it is ApiResponse.Success) {
          setResult(Activity.RESULT_OK)
          finish()
          this@CommentComposeActivity.overridePendingDown()
        } else if (it is ApiResponse.Failure) {
          when(it.errorCode) {
            ErrorCode.NeedReLogin -> {
              EventBus.instance.post(BusEvent(5))
              setResult(Activity.RESULT_CANCELED)
              finish()
              startActivity<LoginActivity>()
            }
            else -> {}
          }

          toast(it.errorMessage.toString())
        }
      }
    }
  }

  private fun getWebtoonId(): Long = intent.extras.getLong("webtoonId", -1)

  /**
   * With no "id" extra this returns 0.
   */
  private fun getTargetId(): Long = intent.extras.getLong("id")

  private fun isChallenge(): Boolean = intent.extras.getBoolean("challenge", false)

  private fun isGametoon(): Boolean = intent.extras.getBoolean("gametoon", false)

  override fun onBackPressed() {
    // Plays the closing transition after the superclass handles the back press.
    super.onBackPressed()

    overridePendingDown()
  }
}

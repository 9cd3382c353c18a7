/*
 * Runs the sign-up step where a user may enter a recommender's nickname and confirm it through an
 * SMS code sent to a phone number. A nickname check through the view model returns a token, which
 * opens a dialog; sending the SMS returns a token with an expiry that starts a per-second
 * countdown, and submitting the code ends the step. Each result reaches the fragment through a
 * LiveData observed in setupViews, so the ViewModel must be set in onAttach before the view is
 * built. SMS requests are capped by a count kept in an IntPreference, which is checked before each
 * request and raised after each countdown starts.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zentania.app.lib.view.requireView
import com.zentania.app.R
import com.zentania.app.lib.DateUtils
import com.zentania.app.lib.persistence.preferences.IntPreference
import com.zentania.app.lib.view.active
import com.zentania.app.lib.view.dim
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.remote.model.user.UserRecommendationToken
import com.zentania.app.ui.customs.ClearTextInputEditText
import com.zentania.app.ui.delegates.FabController
import com.zentania.app.ui.views.auth.signup.SignUpActivity
import com.zentania.app.util.DisplayUtils
import com.zentania.app.util.GATracker
import com.zentania.app.util.KeyboardUtils
import com.zentania.app.util.Validator
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import javax.inject.Inject
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor
import org.jetbrains.anko.toast

/**
 * 회원 가입 - 추천인 입력 및 문자 코드 입력 Fragment
 */

class SignUpRecommendFragment : Fragment(), FabController {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var intDynamicPreference: IntPreference

    @Inject
    lateinit var trackerGA: GATracker

    /**
     * Created in onAttach, so it exists before setupViews registers its observers.
     */
    private lateinit var viewModel: SignUpRecommendFragmentViewModel

    // CountDown
    var ddayTime: Long = 0
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * Holds the latest SMS dialog so startCountdown and onRecommendComplete can reach its views;
     * it stays null until a token arrives.
     */
    private var dialog: Dialog? = null

    companion object {

        /**
         * Preference key for the SMS request counter, whose value canRequestSms compares against
         * 3.
         */
        const val KEY_SMS_REQUEST_COUNT = "sms_request_count"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_up_recommend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {

        (activity as SignUpActivity?)?.let {
            it.changeRecommend()
        }

        // Starting state for an empty field: the FAB is active and the recommend button is dimmed,
        // the same as the watcher's else branch.
        activeFAB()
        requireView().findViewById<LinearLayout>(R.id.recommend_btn).dim()

        // Matches input made only of one or more space characters; an empty source does not match
        // because of the plus sign.
        val pattern = Pattern.compile("^[ ]+$")

        requireView().findViewById<ClearTextInputEditText>(R.id.recommend_input_edit_text).also {
            // Returning an empty string drops an all-space insertion and shows a toast; returning
            // null keeps the typed text unchanged.
            it.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->

                if (pattern.matcher(source).matches()) {
                    this@SignUpRecommendFragment.activity!!.toast(R.string.toast_check_space)
                    return@InputFilter ""
                }
                return@InputFilter null
            })

            it.addTextChangedListener(object: TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Input longer than 10 is cut back to 10 and the cursor is placed at the end. The
                // setText call fires this method again with length 10, which then runs the
                // validity branch. A valid name dims the FAB and enables the recommend button;
                // otherwise the two swap.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    if (s.length > 10) {
                        it.setText(s.subSequence(0, 10))
                        it.setSelection(10)
                        this@SignUpRecommendFragment.activity!!.toast(R.string.toast_check_nick_length)
                    } else if (Validator.isValidatMinLength(s.toString(), 1)) {
                        dimFAB()
                        requireView().findViewById<LinearLayout>(R.id.recommend_btn).active()
                    } else {
                        activeFAB()
                        requireView().findViewById<LinearLayout>(R.id.recommend_btn).dim()
                    }
                }
            })

            // Both focus and click scroll the form to the bottom after 250 ms. A click is handled
            // as well because a field that already has focus gets no new focus-change event.
            it.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val scrollView = requireView().findViewById<ScrollView>(R.id.recommend_scroll)

                    scrollView.postDelayed({scrollView.smoothScrollTo(0, scrollView.getBottom())}, 250)
                }
            }

            it.setOnClickListener {
                val scrollView = requireView().findViewById<ScrollView>(R.id.recommend_scroll)

                scrollView.postDelayed({scrollView.smoothScrollTo(0, scrollView.getBottom())}, 250)
            }
        }


        // Checks the SMS cap before asking the view model to check the nickname.
        requireView().findViewById<LinearLayout>(R.id.recommend_btn).setOnClickListener {

            requestRecommend()
        }

        // Each observer uses the fragment as its lifecycle owner and ignores null values. The
        // token opens the dialog, the verify token starts the countdown, and completion closes the
        // step.
        viewModel.errorMessage.observe(this, Observer { t ->
            t?.let {
                activity!!.toast(it)
            }
        })

        viewModel.tokenLiveData.observe(this, Observer {
            it?.let {
                showRecommendDialog(it)
            }
        })

        viewModel.tokenVerifyLiveData.observe(this, Observer {
            it?.let {
                startCountdown(it)
            }
        })

        viewModel.completeLiveData.observe(this, Observer {
            it?.let {
                onRecommendComplete()
            }
        })
    }

    private fun requestRecommend() {

        if (canRequestSms() == true) {

            val nickname = requireView().findViewById<ClearTextInputEditText>(R.id.recommend_input_edit_text).text.toString()

            viewModel.recommendCheck(nickname)
        }
    }

    /**
     * Hides the keyboard, then builds a new full-screen translucent dialog and stores it in the
     * dialog field. The token from the nickname check is passed on to both the send and confirm
     * calls.
     */
    private fun showRecommendDialog(token : UserRecommendationToken) {

        requireView().findViewById<ClearTextInputEditText>(R.id.recommend_input_edit_text).let {
            KeyboardUtils.hideKeyBoard(context, it)
        }

        dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).also { dialog ->

            dialog.setContentView(dialog.layoutInflater.inflate(R.layout.dialog_sms, null))

            dialog.findViewById<TextView>(R.id.dialog_title).setText(R.string.label_recommend_popup_title)

            val message = dialog.findViewById<TextView>(R.id.dialog_message)
            message.show()
            message.setText(R.string.label_recommend_popup_message)



            dialog.findViewById<android.support.v7.widget.AppCompatButton>(R.id.dialog_send_sms_btn).setOnClickListener {

                // Sending is refused once the counter reaches 3, and also when the phone field is
                // empty.
                if (canRequestSms() == true) {

                    val phoneNumber = dialog.findViewById<EditText>(R.id.dialog_phone_number)

                    if (phoneNumber.text.isEmpty()) {
                        this@SignUpRecommendFragment.activity!!.toast(R.string.toast_recommend_need_phone_num)
                        return@setOnClickListener
                    }

                    viewModel.recommendVerify(token.token, phoneNumber.text.toString())
                }
            }

            // The confirm button begins dimmed and is enabled only in startCountdown, after an SMS
            // request has succeeded.
            dialog.findViewById<android.support.v7.widget.AppCompatButton>(R.id.dialog_ok_btn).let {
                it.dim()
            }

            dialog.findViewById<android.support.v7.widget.AppCompatButton>(R.id.dialog_ok_btn).setOnClickListener {

                val smsCode = dialog.findViewById<EditText>(R.id.dialog_sms_code)

                if (smsCode.text.isEmpty()) {
                    this@SignUpRecommendFragment.activity!!.toast(R.string.toast_recommend_need_code_num)
                    return@setOnClickListener
                }

                viewModel.recommendComplete(token.token, smsCode.text.toString())
            }

            dialog.findViewById<android.support.v7.widget.AppCompatButton>(R.id.dialog_cancel_btn).setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * Does nothing if no dialog exists. It relabels the send button as a resend button, and only
     * when expire_time is present does it restart the timer, bump the request counter and enable
     * confirm.
     */
    private fun startCountdown(token : UserRecommendationToken) {

        dialog?.let { dialog ->

            dialog.findViewById<android.support.v7.widget.AppCompatButton>(R.id.dialog_send_sms_btn).let {
                it.text = "재전송 요청"
                it.textColor = ContextCompat.getColor(it.context, R.color.bcPurple)
                it.backgroundColor = ContextCompat.getColor(it.context, R.color.white_three)
            }

            token.expire_time?.let { expire_time ->

                ddayTime = DateUtils.currentTimeStamp() + expire_time

                // Stops any timer from an earlier send so that only one countdown ticks; any
                // exception from cancelling is ignored.
                try {
                    timer?.cancel()
                    timer?.purge()
                    timerTask?.cancel()
                } catch (e: Exception) {
                }

                timer = Timer()

                timerTask = object : TimerTask() {
                    override fun run() {

                        // TimerTask runs off the main thread, so each tick posts to the UI thread.
                        // It is skipped when the fragment has no activity.
                        activity?.runOnUiThread {

                            val diff = ddayTime - System.currentTimeMillis()

                            // diff is reduced modulo one hour and then split into minutes and
                            // seconds. For example, diff = 125000 gives 125000 % 3600000 = 125000,
                            // then 125000 / 60000 = 2 minutes and (125000 % 60000) / 1000 = 5
                            // seconds, which shows as "02:05". Once diff reaches zero the label is
                            // no longer updated.
                            if (diff > 0) {
                                val totalSeconds = diff % (3600 * 1000)
                                val minutes = totalSeconds / (60 * 1000)
                                val seconds = totalSeconds % (60 * 1000) / 1000

                                val timeQutza = String.format(
                                    Locale.US,
                                    "%02d:%02d",
                                    minutes.toInt(),
                                    seconds.toInt()
                                )

                                dialog.findViewById<TextView>(R.id.dialog_count_down).text = timeQutza
                            }

                        }
                    }
                }

                // First tick right away, then one every 1000 ms.
                timer?.schedule(timerTask, 0, 1000)

                // The local copy makes the dismiss listener cancel this timer, even if the field
                // is later replaced by a newer one.
                val countdownTimer = timer
                dialog.setOnDismissListener { countdownTimer?.cancel() }

                // The request count rises only after the server returns a verify token, not when
                // the button is tapped.
                incrementSmsRequestCount()

                dialog.findViewById<AppCompatButton>(R.id.dialog_ok_btn).active()
            }
        }
    }

    /**
     * Closes the dialog, re-enables the FAB, hides the recommend button and locks the nickname
     * field.
     */
    private fun onRecommendComplete() {

        dialog?.dismiss()

        activeFAB()

        requireView().findViewById<LinearLayout>(R.id.recommend_btn).hide()

        requireView().findViewById<ClearTextInputEditText>(R.id.recommend_input_edit_text).also {
            it.isEnabled = false

            // Places the completion label just after the typed text: its left margin is the text's
            // pixel width plus 6 dp. If the text measures 120 px and dpToPx(6f) returns 18, the
            // margin is 138.
            val textSize = it.paint.measureText(it.text.toString())
            val totalSize = textSize + DisplayUtils.dpToPx(6f)

            requireView().findViewById<TextView>(R.id.recommend_complete_text).also {

                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.leftMargin = totalSize.toInt()
                params.gravity = Gravity.CENTER_VERTICAL


                it.layoutParams = params
                it.show()
            }
        }
    }

    /**
     * 3번 이상 요청한 적 있는지 확인한다.
     */
     fun canRequestSms(): Boolean {

        // The counter is checked before both the nickname check and the SMS send. At 3 or more it
        // shows a toast and returns false.
        if (intDynamicPreference.get(KEY_SMS_REQUEST_COUNT) >= 3) {
            activity!!.toast(R.string.toast_sms_request_count_over)
            return false
        }

        return true
    }

    private fun incrementSmsRequestCount() {
        // Reads the current count, adds one and writes it back under the same key.
        intDynamicPreference.set(KEY_SMS_REQUEST_COUNT, (intDynamicPreference.get(KEY_SMS_REQUEST_COUNT) + 1))
    }

    /**
     * Finishing the host activity ends the sign-up flow from this step.
     */
    override fun startNext() {
        activity?.finish()
    }

    /**
     * The nullable cast makes this a no-op when the fragment has no activity; dimFAB below works
     * the same way.
     */
    override fun activeFAB() {
        (activity as SignUpActivity?)?.activeRecommendFAB()
    }

    override fun dimFAB() {
        (activity as SignUpActivity?)?.dimRecommendFAB()
    }

    override fun onAttach(context: Context?) {

        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpRecommendFragmentViewModel::class.java)
    }

    override fun onResume() {

        // Sends a screen-view event each time the fragment resumes.
        trackerGA.sendScreen("회원가입_완료")
        super.onResume()
    }

    override fun onDestroyView() {
        // Stops the countdown when the view is destroyed, so later ticks do not reach views that
        // are gone.
        timer?.cancel()
        super.onDestroyView()
    }
}

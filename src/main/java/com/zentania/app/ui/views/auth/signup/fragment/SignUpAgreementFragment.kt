/*
 * Shows two agreement checkboxes, builds their labels from styled spans with a shared trailing
 * marker, and turns two phrases in the first label into deep links. The UserSignUp comes from
 * saved state if there is any, otherwise from the arguments, under the key "user_sign_up", and is
 * written back under that key in onSaveInstanceState. Each checkbox change checks whether both
 * boxes are ticked and tells the hosting SignUpActivity to enable or dim its floating button.
 * startNext then picks the next step from the login type and from whether an email is already
 * known.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentania.app.R
import com.zentania.app.lib.view.getToDeepLink
import com.zentania.app.models.user.UserSignUp
import com.zentania.app.ui.delegates.FabController
import com.zentania.app.ui.views.auth.signup.SignUpActivity
import com.zentania.app.util.GATracker
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_sign_up_agreement.*
import java.util.regex.Pattern
import javax.inject.Inject

class SignUpAgreementFragment : Fragment(), FabController {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SignUpAgreementFragmentViewModel
    /**
     * Sign-up data handed from step to step; if there are neither arguments nor saved state it
     * stays null and setupViews never runs.
     */
    private var userSignUp: UserSignUp? = null
    
    @Inject
    lateinit var trackerGA: GATracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_up_agreement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is checked first because after recreation it holds the same key as the
        // arguments.
        if (savedInstanceState != null) {
            userSignUp = savedInstanceState.getParcelable("user_sign_up")
            setupViews()
        } else {
            arguments?.let {
                userSignUp = it.getParcelable("user_sign_up")
                setupViews()
            }
        }
    }

    private fun setupViews() {
        // Runs only while a context is attached, since the span colors are resolved through it.
        context?.let {
            val mustText = SpannableString(resources.getString(R.string.label_need_must))
            // The second AbsoluteSizeSpan argument is true, so sizes are in dip: 12 for the marker
            // against 14 for the label texts.
            mustText.setSpan(AbsoluteSizeSpan(12, true), 0, mustText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mustText.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.bcPink)), 0, mustText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Both builders append the same mustText instance, and each builder copies its
            // characters and spans.
            val spannableStringBuilder = SpannableStringBuilder()
            val agreementText = SpannableString(resources.getString(R.string.label_agreement_text))
            agreementText.setSpan(AbsoluteSizeSpan(14, true), 0, agreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreementText.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.black_87)), 0, agreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Label first, then marker, so the marker trails the label text.
            spannableStringBuilder.append(agreementText)
            spannableStringBuilder.append(mustText)
            agree_text.text = spannableStringBuilder

            val spannableStringBuilderAge = SpannableStringBuilder()
            val agreementAgeText = SpannableString(resources.getString(R.string.label_agreement_age_text))
            agreementAgeText.setSpan(AbsoluteSizeSpan(14, true), 0, agreementAgeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreementAgeText.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.black_87)), 0, agreementAgeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilderAge.append(agreementAgeText)
            spannableStringBuilderAge.append(mustText)
            agree_age_text.text = spannableStringBuilderAge

            // The link target is the fixed scheme, so the matched text is not appended
            val filter = Linkify.TransformFilter { _, _ -> "" }
            // Literal patterns; every occurrence in agree_text becomes a link.
            val termsOfUse = Pattern.compile("이용약관")
            val termsOfInformation = Pattern.compile("개인정보 수집 및 이용")

            // The deep-link string is passed as the Linkify scheme, so it is the whole link
            // target; addLinks also makes the links in agree_text clickable.
            Linkify.addLinks(agree_text, termsOfUse, Uri.parse("webtoonapp://browser?url=http://www.publisher.example/terms").getToDeepLink().toString(), null, filter)
            Linkify.addLinks(agree_text, termsOfInformation, Uri.parse("webtoonapp://browser?url=http://www.publisher.example/privacy_agreement").getToDeepLink().toString(), null, filter)

            // Both listeners run the same check, so the button follows the pair of boxes. Setting
            // a listener does not fire it, so the button keeps its current state until a box
            // changes.
            agree_check.setOnCheckedChangeListener { _, _ ->
                updateNextButton()
            }
            agree_age_check.setOnCheckedChangeListener { _, _ ->
                updateNextButton()
            }
        }
    }

    /**
     * For example, agree checked but age unchecked leads to dimFAB.
     */
    private fun updateNextButton() {
        if (agree_check.isChecked && agree_age_check.isChecked) {
            activeFAB()
        } else {
            dimFAB()
        }
    }

    override fun startNext() {
        // The boxes are checked again here rather than relying on the button state, and the button
        // is dimmed before moving on. A null userSignUp or any other login_type matches no branch
        // and does nothing.
        if (agree_check.isChecked && agree_age_check.isChecked) {
            dimFAB()
            when (userSignUp?.login_type) {
                UserSignUp.LoginType.EMAIL.name -> {
                    (activity as SignUpActivity?)?.addFragment(userSignUp!!, SignUpActivity.SignUpType.EMAIL)
                }
                UserSignUp.LoginType.KAKAO_TALK.name, UserSignUp.LoginType.FACEBOOK.name -> {
                    // The social login types skip to NICK when the UserSignUp already holds a
                    // non-empty email, and otherwise ask for one on the EMAIL step.
                    if (userSignUp?.email.isNullOrEmpty()) {
                        (activity as SignUpActivity?)?.addFragment(userSignUp!!, SignUpActivity.SignUpType.EMAIL)
                    } else {
                        (activity as SignUpActivity?)?.addFragment(userSignUp!!, SignUpActivity.SignUpType.NICK)
                    }
                }
            }
        }
    }

    override fun activeFAB() {
        (activity as SignUpActivity?)?.activeFAB()
    }

    override fun dimFAB() {
        (activity as SignUpActivity?)?.dimFAB()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("user_sign_up", userSignUp)
    }

    override fun onAttach(context: Context?) {
        // Injection comes before super.onAttach and before viewModelFactory is used to get the
        // view model scoped to this fragment.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpAgreementFragmentViewModel::class.java)
    }

    override fun onResume() {
        // Sent on every resume, so coming back to this step reports the screen again.
        trackerGA.sendScreen("회원가입_약관동의")
        super.onResume()
    }

}

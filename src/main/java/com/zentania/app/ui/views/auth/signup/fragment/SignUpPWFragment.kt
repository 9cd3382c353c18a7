/*
 * Handles the password step of sign-up in the same shape as the nickname step. A UserSignUp comes
 * from saved state or arguments, and the field gets an input filter plus a watcher that toggles
 * the activity's FAB. Unlike the nickname step, startNext decides locally with
 * Validator.isPasswordValid. On success it stores the password and asks SignUpActivity to show the
 * NICK step.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zentania.app.R
import com.zentania.app.models.user.UserSignUp
import com.zentania.app.ui.delegates.FabController
import com.zentania.app.ui.views.auth.signup.SignUpActivity
import com.zentania.app.util.GATracker
import com.zentania.app.util.Validator

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_sign_up_pw.*

import org.jetbrains.anko.support.v4.toast

import java.util.regex.Pattern

import javax.inject.Inject

class SignUpPWFragment : Fragment(), FabController {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_sign_up_pw, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            userSignUp = savedInstanceState.getParcelable("user_sign_up")
            setupPasswordInput()
            return
        }

        arguments?.let {
            userSignUp = it.getParcelable("user_sign_up")
            setupPasswordInput()
        }

    }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var trackerGA: GATracker

    private lateinit var viewModel: SignUpPWFragmentViewModel

    // Drops input made only of Hangul jamo or syllables
    private object ConsonantInputFilter: InputFilter {
        /**
         * Runs on each inserted chunk: returning "" discards it and null accepts it. The pattern
         * covers ㄱ through ㅎ plus complete syllables, so a chunk that mixes these with Latin
         * letters, such as "a가", is kept.
         */
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): String? {
            if (Pattern.compile("^[ㄱ-ㅎ가-힣]+$").matcher(source).matches())
                return ""
            return null
        }

    }

    private var userSignUp: UserSignUp? = null

    override fun startNext() {

        // This check is separate from the length gate that lights the FAB, so a password that lit
        // the FAB may still be refused here with a toast.
        if (Validator.isPasswordValid(pw_input_edit_text.text.toString())) {

            dimFAB()

            userSignUp?.run {
                password = pw_input_edit_text.text.toString()
            }
            (activity as SignUpActivity?)?.run {
                // The object gathered so far, now holding the password, goes on to the nickname
                // step.
                addFragment(userSignUp!!, SignUpActivity.SignUpType.NICK)
            }
        } else {
            toast(R.string.toast_check_pw)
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
        // Stores the object under the same key that onViewCreated reads back.
        outState.putParcelable("user_sign_up", userSignUp)
    }

    private fun setupPasswordInput() {
        // Assigning a one-element array replaces any filters already on the field.
        pw_input_edit_text.filters = arrayOf(ConsonantInputFilter)

        pw_input_edit_text.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including deletions, so the FAB follows the current text rather
            // than staying on once enabled.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                val pw = p0.toString()

                if (Validator.isValidatMinLength(pw, 6))
                    activeFAB()
                else
                    dimFAB()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

    }

    override fun onAttach(context: Context?) {
        // Injection precedes super and the factory lookup, since viewModelFactory is lateinit and
        // would throw if read before injection.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpPWFragmentViewModel::class.java)

    }

    override fun onResume() {
        trackerGA.sendScreen("회원가입_비밀번호")
        super.onResume()
    }

}

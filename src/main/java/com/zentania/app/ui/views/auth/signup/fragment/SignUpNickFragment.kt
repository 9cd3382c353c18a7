/*
 * Handles the nickname step of sign-up. The fragment restores a UserSignUp from saved state or its
 * arguments, wires the nickname field, and lets the activity's FAB show whether the text is long
 * enough. Pressing next runs a local character check and then asks the view model to check the
 * name. When a checkNameSuccess value arrives, the fragment copies the text into UserSignUp and
 * hands it to SignUpActivity for the MORE step. onAttach must run first, because setupNickInput
 * observes the view model that onAttach creates.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Editable
import android.text.InputFilter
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

import kotlinx.android.synthetic.main.fragment_sign_up_nick.*

import org.jetbrains.anko.support.v4.toast

import java.util.regex.Pattern

import javax.inject.Inject

class SignUpNickFragment : Fragment(), FabController {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_sign_up_nick, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved state wins over arguments, so a recreated fragment keeps the object it stored in
        // onSaveInstanceState. If neither bundle is present, setupNickInput is never called.
        if (savedInstanceState != null) {
            userSignUp = savedInstanceState.getParcelable("user_sign_up")
            setupNickInput()
            return
        }

        arguments?.let {
            userSignUp = it.getParcelable("user_sign_up")
            setupNickInput()
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackerGA: GATracker

    private lateinit var viewModel: SignUpNickFragmentViewModel

    private var userSignUp: UserSignUp? = null

    override fun startNext() {

        val nick = nick_input_edit_text.text.toString()

        // Only ASCII letters, digits and complete Hangul syllables pass, and the string must be
        // non-empty. For example, "kim_1" fails on the underscore and only shows a toast.
        val pattern = Pattern.compile("^[a-zA-Z0-9가-힣]+$")

        if (!pattern.matcher(nick).matches()) {
            toast(R.string.toast_check_special)
            return
        }

        // The outcome comes back through errorMessage or checkNameSuccess, which setupNickInput
        // observes.
        viewModel.checkName(nick)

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

    private fun setupNickInput() {

        // The filter sees each inserted chunk. A chunk made only of spaces is replaced by "" and
        // so dropped, while returning null keeps any other chunk as typed, so a paste of "a b"
        // still gets in.
        nick_input_edit_text.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (Pattern.compile("^[ ]+$").matcher(source).matches()) {

                toast(R.string.toast_check_space)

                return@InputFilter ""
            } else {
                return@InputFilter null
            }


        })

        nick_input_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {

                // Ten characters is the upper limit. Typing an eleventh takes the else branch, and
                // setText there fires this callback again with length 10, which then goes through
                // the first branch and updates the FAB.
                if (s.length <= 10) {
                    val nick: String = s.toString()

                    if (Validator.isValidatMinLength(nick, 2))
                        activeFAB()
                    else
                        dimFAB()
                } else {
                    nick_input_edit_text.setText(s.subSequence(0, 10))
                    nick_input_edit_text.setSelection(10)
                    toast(R.string.toast_check_nick_length)
                }
            }
        })

        // The fragment is the lifecycle owner here, so these observers only receive values while
        // it is active.
        viewModel.errorMessage.observe(this, Observer { message ->
            message?.let {
                toast(it)
            }
        }
        )

        viewModel.checkNameSuccess.observe(this, Observer {
            it?.let {
                // The name is read from the field at delivery time, not from the string that
                // startNext sent to checkName.
                userSignUp?.apply { name = nick_input_edit_text.text.toString() }

                /**
                 * Reset
                 */
                dimFAB()
                // Fresh LiveData objects leave the observers above on the old instances. A stored
                // success is therefore not delivered again when setupNickInput later observes the
                // view model's current fields.
                viewModel.errorMessage = MutableLiveData()
                viewModel.checkNameSuccess = MutableLiveData()

                (activity as SignUpActivity?)?.run {
                    addFragment(userSignUp!!, SignUpActivity.SignUpType.MORE)
                }
            }
        })


    }

    override fun onAttach(context: Context?) {
        // Injection comes before super and before the factory is read, because viewModelFactory is
        // lateinit and throws if accessed unset.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpNickFragmentViewModel::class.java)

    }

    override fun onResume() {
        trackerGA.sendScreen("회원가입_닉네임")
        super.onResume()
    }
}

/*
 * Collects the email address for sign-up. A text watcher enables the activity's button only while
 * Validator accepts the typed text. startNext asks the view model to check the address, and the
 * checkEmailSuccess observer stores it in the UserSignUp and opens the next step: PW for an EMAIL
 * login, NICK for the two social types. View-model errors are shown as toasts, and the UserSignUp
 * is restored from saved state or arguments and saved back under "user_sign_up".
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Editable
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
import kotlinx.android.synthetic.main.fragment_sign_up_email.*
import org.jetbrains.anko.toast
import javax.inject.Inject

class SignUpEmailFragment : Fragment(), FabController {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SignUpEmailFragmentViewModel
    /**
     * Stays null without arguments or saved state, and in that case no watcher or observer is set
     * up.
     */
    private var userSignUp: UserSignUp? = null
    
    @Inject
    lateinit var trackerGA: GATracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_up_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            userSignUp = savedInstanceState.getParcelable("user_sign_up")
            setupObservers()
        } else {
            arguments?.let {
                userSignUp = it.getParcelable("user_sign_up")
                setupObservers()
            }
        }
    }

    /**
     * Both observers use the fragment itself as lifecycle owner.
     */
    private fun setupObservers() {
        email_input_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, so the button follows validity live; deleting one character from
            // a valid address can dim it again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (Validator.isEmailValid(s.toString())) {
                    activeFAB()
                } else {
                    dimFAB()
                }
            }

        })

        viewModel.errorMessage.observe(this, { message ->
            message?.let {
                activity!!.toast(it)
            }
        })

        // Any non-null value counts as success, and the value itself is not read.
        viewModel.checkEmailSuccess.observe(this, { success ->
            success?.let {
                // The address is read from the field when the result arrives, not taken from the
                // value passed to checkEmail.
                userSignUp?.email = email_input_edit_text.text.toString()
                dimFAB()
                // Fresh LiveData instances replace the observed ones, so a later setupObservers
                // call does not get the old success again and navigate a second time.
                viewModel.errorMessage = MutableLiveData()
                viewModel.checkEmailSuccess = MutableLiveData()
                when (userSignUp?.login_type) {
                    UserSignUp.LoginType.EMAIL.name -> {
                        (activity as SignUpActivity?)?.addFragment(userSignUp!!, SignUpActivity.SignUpType.PW)
                    }
                    UserSignUp.LoginType.KAKAO_TALK.name, UserSignUp.LoginType.FACEBOOK.name -> {
                        (activity as SignUpActivity?)?.addFragment(userSignUp!!, SignUpActivity.SignUpType.NICK)
                    }
                }
            }
        })
    }

    override fun startNext() {
        // No validity check here; moving on happens only through the checkEmailSuccess observer.
        viewModel.checkEmail(email_input_edit_text.text.toString())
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
        // Injection has to come before viewModelFactory is used below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpEmailFragmentViewModel::class.java)
    }

    override fun onResume() {
        // Reported again each time the fragment resumes.
        trackerGA.sendScreen("회원가입_이메일")
        super.onResume()
    }

}

/*
 * Lets a signed-in user change their email, optionally confirming with a password, and closes the
 * screen once the server accepts it. The two text watchers re-check both fields on every edit and
 * call activeSave or inActiveSave, so the toolbar confirm button only acts on input the Validator
 * accepts. A tap sends the request through the shared viewModel, and results come back through
 * authLiveData into handleAuthResult. Whether a password is asked for at all depends on the
 * "registered_pw" extra of the launching intent.
 */
package com.zentania.app.ui.views.profile.email

import android.arch.lifecycle.Observer
import android.os.Bundle

import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.view.ChangeListener
import com.zentania.app.lib.view.getTextWatcher
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.simpleToolbarWithClose
import com.zentania.app.models.user.UserEmailWithPass
import com.zentania.app.ui.views.base.BaseProfileAuthActivity
import com.zentania.app.util.GATracker
import com.zentania.app.util.Validator

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_change_email.*

import org.jetbrains.anko.toast

class ChangeEmailActivity : BaseProfileAuthActivity() {

    @Inject
    lateinit var mTrackerGA: GATracker
    /**
     * Inner classes, so each observer reads the other input field straight from the activity's
     * views.
     */
    private val emailObserver = EmailInputObserver()
    private val passwordObserver = PasswordInputObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email)
        simpleToolbarWithClose(layout_toolbar_save, getString(R.string.toolbar_profile_change_email))

        // A non-null result is handled first and activeSave is called afterwards, undoing the
        // inActiveSave that saveEmail applied when the request was sent.
        viewModel.authLiveData.observe(this, Observer {
            it?.let {
                handleAuthResult(it)
                activeSave()
            }
        })

        // With a registered password, both fields must validate. Without one, the password field
        // is hidden, so a valid email alone is enough and goes through the one-argument saveEmail.
        toolbar_save_confirm.setOnClickListener {
            val email = change_email_input.text.toString()
            val password = change_email_input_pass.text.toString()
            if (Validator.isEmailValid(email) && Validator.isPasswordValid(password)) {
                saveEmail(email, password)
            } else if (Validator.isEmailValid(email) && !hasRegisteredPassword()) {
                saveEmail(email)
            }
        }
        change_email_input.addTextChangedListener(getTextWatcher(emailObserver))
        change_email_input_pass.addTextChangedListener(getTextWatcher(passwordObserver))
        if (!hasRegisteredPassword()) {
            change_email_layout_pass.hide()
        }
        // Nothing has been typed yet, so saving starts disabled until a watcher finds valid input.
        inActiveSave()
    }

    /**
     * The empty default is what accounts without a registered password send as their password.
     */
    private fun saveEmail(newEmail: String, password: String = "") {
        viewModel.changeEmail(UserEmailWithPass(newEmail, password))
        inActiveSave()
    }

    /**
     * On success, the profile-changed event is sent before finish() so listeners refresh, and
     * overridePendingDown runs after finish to set the exit animation.
     */
    private fun handleAuthResult(response: ApiResponse<Void>) {
        when (response) {
            is ApiResponse.Success -> {
                EventBus.sendEvent(EventBus.EVENT_CHANGED_PROFILE, true)
                toast(getString(R.string.tip_success_change_email))
                finish()
                overridePendingDown()
            }
            is ApiResponse.Failure -> toast(response.errorMessage.toString())
        }
    }

    /**
     * getBoolean gives false when the key is absent, but a launching intent with no extras at all
     * makes this throw a NullPointerException.
     */
    private fun hasRegisteredPassword() = intent.extras.getBoolean("registered_pw")

    /**
     * The screen view is reported before the base class resumes.
     */
    override fun onResume() {
        mTrackerGA.sendScreen("내정보_이메일변경")
        super.onResume()
    }

    /**
     * The second branch lets a valid email enable saving without any password when none is
     * registered.
     */
    private inner class EmailInputObserver : ChangeListener {
        override fun onChanged(newText: String) {
            val email = newText
            val password = change_email_input_pass.text.toString()
            when {
                Validator.isEmailValid(email) && Validator.isPasswordValid(password) -> activeSave()
                Validator.isEmailValid(email) && !hasRegisteredPassword() -> activeSave()
                else -> inActiveSave()
            }
        }
    }

    /**
     * This has no no-password branch, because the password field is hidden in that case and never
     * fires.
     */
    private inner class PasswordInputObserver : ChangeListener {
        override fun onChanged(newText: String) {
            val password = newText
            val email = change_email_input.text.toString()
            when {
                Validator.isEmailValid(email) && Validator.isPasswordValid(password) -> activeSave()
                else -> inActiveSave()
            }
        }
    }
}

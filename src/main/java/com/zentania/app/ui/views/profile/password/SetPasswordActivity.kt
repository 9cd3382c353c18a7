/*
 * Registers a password for the profile by having the user type it twice. The save action turns on
 * only while both entries pass Validator and are identical. A tap sends the pair to the inherited
 * view model's setPassword and turns save off until authLiveData delivers a result, which turns it
 * back on. On success a tip is shown, the screen closes and the downward transition plays; on
 * failure the error text is shown and the screen stays.
 */
package com.zentania.app.ui.views.profile.password

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.view.ChangeListener
import com.zentania.app.lib.view.getTextWatcher
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.simpleToolbarWithClose
import com.zentania.app.models.user.ConfirmPassword
import com.zentania.app.ui.views.base.BaseProfileAuthActivity
import com.zentania.app.util.GATracker
import com.zentania.app.util.Validator
import kotlinx.android.synthetic.main.activity_set_password.*
import org.jetbrains.anko.toast

class SetPasswordActivity : BaseProfileAuthActivity() {
    /**
     * Read in onResume, so it must be assigned before then, or the lateinit access throws.
     */
    lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_password)
        val layoutToolbarSave = this.findViewById<Toolbar>(R.id.layout_toolbar_save)
        this.simpleToolbarWithClose(layoutToolbarSave, this.getString(R.string.toolbar_profile_set_password))

        viewModel.authLiveData.observe(this, android.arch.lifecycle.Observer {
            it?.let {
                handleAuthResult(it)
                activeSave()
            }
        })

        this.findViewById<TextView>(R.id.toolbar_save_confirm).setOnClickListener {
            // The field named now holds the repeated entry; its text becomes the first
            // ConfirmPassword argument.
            val confirmPassword = set_password_input_now.text.toString()
            val newPasswordField = set_password_input_new.text.toString()
            // The tap checks only equality; validity is checked by the watchers that switch save
            // on and off.
            if (checkEquals()) {
                viewModel.setPassword(ConfirmPassword(confirmPassword, newPasswordField))
                // Save stays off while the request is pending, and the observer above turns it on
                // when any result arrives.
                inActiveSave()
            }
        }

        set_password_input_now.addTextChangedListener(this.getTextWatcher(nowPasswordWatcher))
        set_password_input_new.addTextChangedListener(this.getTextWatcher(newPasswordWatcher))

        inActiveSave()
    }

    private val newPasswordWatcher = object : ChangeListener {
        override fun onChanged(new: String) {
            val nowPasswordField = set_password_input_now.text.toString()
            // checkEquals rereads both fields, so new is one side of that comparison. For example,
            // "Abc12345" in both fields enables save if Validator accepts it, while adding "6" to
            // either field disables it.
            if (Validator.isPasswordValid(nowPasswordField) && Validator.isPasswordValid(new)
                    && checkEquals()
            ) {
                activeSave()
            } else {
                inActiveSave()
            }
        }
    }

    private val nowPasswordWatcher = object : ChangeListener {
        override fun onChanged(new: String) {
            val newPasswordField = set_password_input_new.text.toString()
            if (Validator.isPasswordValid(newPasswordField) && Validator.isPasswordValid(new)
                    && checkEquals()
            ) {
                activeSave()
            } else {
                inActiveSave()
            }
        }
    }

    private fun handleAuthResult(result: ApiResponse<Void>) {
        when (result) {
            is ApiResponse.Success -> {
                val resultInfo = this.getString(R.string.tip_success_set_password)
                toast(resultInfo)
                finish()
                this.overridePendingDown()
            }

            is ApiResponse.Failure -> {
                toast(result.errorMessage.toString())
            }
        }
    }

    /**
     * Compares the raw texts exactly, with case and whitespace included; two empty fields count as
     * equal.
     */
    fun checkEquals(): Boolean {
        val nowPassword = set_password_input_now.text.toString()
        val newPassword = set_password_input_new.text.toString()
        return nowPassword == newPassword
    }

    override fun onResume() {
        // The screen name is sent before the base class's onResume runs.
        mTrackerGA.sendScreen("내정보_비밀번호등록")
        super.onResume()
    }
}

/*
 * Lets a signed-in user replace their password. Two text fields feed watchers that turn on the
 * toolbar save action only when both entries pass Validator. A tap sends the current and new
 * values to the inherited view model. The view model's authLiveData carries the outcome back:
 * success shows a tip, closes the screen and plays the downward transition, while failure shows
 * the error text and keeps the screen open.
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
import com.zentania.app.models.user.NewPassword
import com.zentania.app.ui.views.base.BaseProfileAuthActivity
import com.zentania.app.util.GATracker
import com.zentania.app.util.Validator
import kotlinx.android.synthetic.main.activity_change_password.*
import org.jetbrains.anko.toast

class ChangePasswordActivity : BaseProfileAuthActivity() {
    /**
     * Read in onResume, so it must be assigned before then, or the lateinit access throws.
     */
    lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        val layoutToolbarSave = this.findViewById<Toolbar>(R.id.layout_toolbar_save)
        this.simpleToolbarWithClose(layoutToolbarSave, this.getString(R.string.toolbar_profile_change_password))

        // Each non-null result is handled and then save is turned back on, so after a failure the
        // user can edit and resend.
        viewModel.authLiveData.observe(this, android.arch.lifecycle.Observer {
            it?.let {
                handleAuthResult(it)
                activeSave()
            }
        })

        this.findViewById<TextView>(R.id.toolbar_save_confirm).setOnClickListener {
            val newPassword = change_password_input_new.text.toString()
            // Only the new password is checked here; the current one is sent exactly as typed.
            if (Validator.isPasswordValid(newPassword)) {
                viewModel.changePassword(NewPassword(change_password_input_now.text.toString(), newPassword))
                activeSave()
            }
        }

        // edittext changed listener
        change_password_input_now.addTextChangedListener(this.getTextWatcher(nowPasswordWatcher))
        change_password_input_new.addTextChangedListener(this.getTextWatcher(newPasswordWatcher))

        // Save starts off and stays off until a watcher sees two entries that pass Validator.
        inActiveSave()
    }

    /**
     * Property initializers run at construction, before onCreate, so both watchers exist when they
     * are attached. Each watcher rereads the other field, so typing in either field re-evaluates
     * the pair.
     */
    private val newPasswordWatcher = object : ChangeListener {
        override fun onChanged(new: String) {
            val nowPasswordField = change_password_input_now.text.toString()
            if (Validator.isPasswordValid(nowPasswordField) && Validator.isPasswordValid(new)) {
                activeSave()
            } else {
                inActiveSave()
            }
        }
    }

    private val nowPasswordWatcher = object : ChangeListener {
        override fun onChanged(new: String) {
            val newPasswordField = change_password_input_new.text.toString()
            if (Validator.isPasswordValid(newPasswordField) && Validator.isPasswordValid(new)) {
                activeSave()
            } else {
                inActiveSave()
            }
        }
    }

    private fun handleAuthResult(result: ApiResponse<Void>) {
        when (result) {
            is ApiResponse.Success -> {
                val resultInfo = this.getString(R.string.tip_success_change_password)
                toast(resultInfo)
                finish()
                this.overridePendingDown()
            }

            is ApiResponse.Failure -> {
                // The error text is shown and the activity stays open; the observer then
                // re-enables save.
                toast(result.errorMessage.toString())
            }
        }
    }

    override fun onResume() {
        mTrackerGA.sendScreen("내정보_비밀번호변경")
        super.onResume()
    }

}

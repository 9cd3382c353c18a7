/*
 * Base for profile auth screens that share a ProfileAuthViewModel and a toolbar save button.
 * onCreate injects dependencies, gets the view model and observes its toastMessage; each non-null
 * message shows a toast and re-enables save. Subclasses call inActiveSave while work is in
 * progress and rely on the observer to turn it back on. Leaving by back or the toolbar home item
 * plays the downward exit transition.
 */
package com.zentania.app.ui.views.base

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.simpleToolbarHomeSelectedWithPending
import com.zentania.app.ui.views.profile.email.ProfileAuthViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.toast

open class BaseProfileAuthActivity : AppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ProfileAuthViewModel
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before it is read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileAuthViewModel::class.java)
        // Tied to this activity's lifecycle, so messages arrive only while it is started.
        viewModel.toastMessage.observe(this, Observer { message ->
            message?.let {
                toast(it)
                activeSave()
            }
        })
    }

    /**
     * The subclass layout must contain a TextView with id toolbar_save_confirm, or these lookups
     * come back null and the calls fail.
     */
    fun activeSave() {
        findViewById<TextView>(R.id.toolbar_save_confirm).setTextColor(ContextCompat.getColor(this, R.color.white))
        findViewById<TextView>(R.id.toolbar_save_confirm).isEnabled = true
    }

    fun inActiveSave() {
        // The dimmer colour is a visual cue for the disabled state set on the next line.
        findViewById<TextView>(R.id.toolbar_save_confirm).setTextColor(ContextCompat.getColor(this, R.color.white_70))
        findViewById<TextView>(R.id.toolbar_save_confirm).isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = simpleToolbarHomeSelectedWithPending(item)

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingDown()
    }
}

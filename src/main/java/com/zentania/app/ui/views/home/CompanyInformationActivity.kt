/*
 * Shows a static company-information layout under a toolbar with a close button, and sends a fixed
 * screen name to the analytics tracker each time the screen resumes. Both toolbar home presses and
 * the back key leave through helpers that apply a pending transition.
 */
package com.zentania.app.ui.views.home

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.simpleToolbarHomeSelectedWithPending
import com.zentania.app.lib.view.simpleToolbarWithClose
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject

class CompanyInformationActivity : AppCompatActivity() {

    @Inject
    lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mTrackerGA is already set when onResume reads
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_information)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_back_arrow)
        val title = getString(R.string.toolbar_company_Information)
        simpleToolbarWithClose(toolbar, title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return simpleToolbarHomeSelectedWithPending(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This is called after super.onBackPressed, so its pending transition applies to the
        // finish that super starts.
        overridePendingDown()
    }

    override fun onResume() {
        mTrackerGA.sendScreen("사업자정보")
        super.onResume()
    }
}

/*
 * Lets a user add gender and birth year to their profile through two spinners and a save action in
 * the toolbar. The inherited viewModel drives the flow: userProfileLiveData closes the screen when
 * both values already exist, and authLiveData carries the result of saving, which on success
 * refreshes the profile, broadcasts a change event and closes. Each spinner ends with a
 * placeholder entry that is selected at start but hidden from the drop-down. The save action is
 * enabled only while neither spinner shows that placeholder, asks for confirmation, sends the
 * choices and then disables itself until a result arrives.
 */
package com.zentania.app.ui.views.profile.personal

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.simpleToolbarWithClose
import com.zentania.app.models.user.Personal
import com.zentania.app.models.user.Profile
import com.zentania.app.ui.views.base.BaseProfileAuthActivity
import com.zentania.app.util.GATracker

import java.util.Calendar

import org.jetbrains.anko.toast

class AddPersonalActivity : BaseProfileAuthActivity() {

    /**
     * Must be assigned before onResume runs, or the screen report throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_personal)

        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_save)
        val title = getString(R.string.toolbar_profile_add_personal)
        simpleToolbarWithClose(toolbar, title)

        viewModel.authLiveData.observe(this, Observer {
            it?.let {
                handleAuthResult(it)
                // Save is re-enabled after any result, so a failed request can be retried; on
                // success the activity is already finishing.
                activeSave()
            }
        })

        viewModel.userProfileLiveData.observe(this, Observer {
            it?.let {
                handleExistingProfile(it)
                // Runs after the check so the save state matches the current spinner choices when
                // the activity stays open.
                updateSaveState()
            }
        })

        // Asks the view model for the profile; the existing-data check above runs whenever
        // userProfileLiveData emits.
        viewModel.userProfile()

        setupSpinners()
    }

    private fun setupSpinners() {
        // Spinner Gender
        val genderAdapter = object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val textView = view.findViewById<View>(android.R.id.text1) as TextView
                textView.setTextColor(ContextCompat.getColor(context, R.color.black_87))
                return view
            }

            // Hides the trailing placeholder item from the list
            override fun getCount(): Int {
                return super.getCount() - 1
            }
        }
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        genderAdapter.addAll(*resources.getStringArray(R.array.gender))
        genderAdapter.add("선택하지 않음")
        findViewById<AppCompatSpinner>(R.id.add_personal_gender).apply {
            adapter = genderAdapter
            // The count is already reduced by one, so it equals the placeholder's index: with n
            // gender labels plus the placeholder, getCount returns n and setSelection(n) picks the
            // placeholder.
            setSelection(genderAdapter.count)
            onItemSelectedListener = spinnerItemListener
        }

        // Spinner Birth year
        val birthAdapter = object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val textView = view.findViewById<View>(android.R.id.text1) as TextView
                textView.setTextColor(ContextCompat.getColor(context, R.color.black_87))
                return view
            }

            // Hides the trailing placeholder item from the list
            override fun getCount(): Int {
                return super.getCount() - 1
            }
        }
        birthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Years run from 1960 up to the current year minus 14 inclusive, oldest first, so the list
        // holds the current year minus 1973 entries before the placeholder is appended.
        val birthYears = (1960..Calendar.getInstance().get(Calendar.YEAR) - 14).map { it.toString() }
        birthAdapter.addAll(birthYears)
        birthAdapter.add("선택하지 않음")
        findViewById<AppCompatSpinner>(R.id.add_personal_birth).apply {
            adapter = birthAdapter
            // The same index trick as the gender spinner starts this one on its hidden
            // placeholder.
            setSelection(birthAdapter.count)
            onItemSelectedListener = spinnerItemListener
        }

        // Save
        findViewById<TextView>(R.id.toolbar_save_confirm).setOnClickListener {
            AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setMessage(getString(R.string.label_exit_personal))

                    .setPositiveButton(getString(R.string.label_confirm)) { _, _ ->
                        val birth = findViewById<AppCompatSpinner>(R.id.add_personal_birth).selectedItem.toString()
                        // Gender labels other than the two matched below map to an empty string,
                        // while birth is sent as the selected year's text.
                        val gender = findViewById<AppCompatSpinner>(R.id.add_personal_gender).selectedItem.toString()
                        val response = when (gender) {
                            "남자" -> "man"
                            "여자" -> "woman"
                            else -> ""
                        }
                        viewModel.addPersonalInformation(Personal(response, birth))
                        // Disables save until authLiveData reports the outcome, so the request is
                        // not sent twice.
                        inActiveSave()
                    }
                    .setNegativeButton(getString(R.string.label_cancel)) { _, _ ->

                    }
                    .show()
        }
    }

    /**
     * Initialized when the activity is constructed, so it already exists when setupSpinners
     * assigns it; every selection, including the initial placeholder one, re-evaluates the save
     * state.
     */
    private val spinnerItemListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            updateSaveState()
        }

    }

    private fun updateSaveState() {
        // selectedItem is compared with the placeholder string by equals, so save stays disabled
        // while either spinner still shows it.
        if (findViewById<AppCompatSpinner>(R.id.add_personal_gender).selectedItem != "선택하지 않음" &&
                findViewById<AppCompatSpinner>(R.id.add_personal_birth).selectedItem != "선택하지 않음") {
            activeSave()
        } else {
            inActiveSave()
        }
    }

    private fun handleExistingProfile(profile: Profile?) {
        profile?.let {
            // Both fields must be non-null; a profile with only one of them keeps the form open.
            if (it.sex != null && it.birth_year != null) {
                toast("이미 추가 개인정보를 입력하였습니다.")
                finish()
                overridePendingDown()
            }
        }
    }

    private fun handleAuthResult(result: ApiResponse<Void>) {
        // Only Success and Failure are handled; any other response type leaves the screen
        // unchanged.
        if(result is ApiResponse.Success) {
            viewModel.profile()
            EventBus.sendEvent(EventBus.EVENT_CHANGED_PROFILE, true)
            toast(getString(R.string.tip_success_add_personal))

            finish()
            overridePendingDown()
        } else if (result is ApiResponse.Failure) {
            toast(result.errorMessage.toString())
        }
    }

    override fun onResume() {
        // Reports this screen to GATracker on every resume, before the superclass handling runs.
        mTrackerGA.sendScreen("내정보_추가개인정보")
        super.onResume()
    }

}

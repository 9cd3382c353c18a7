/*
 * Collects an optional gender and birth year as the second sign-up step and submits the sign-up
 * through SignUpMoreFragmentViewModel. onAttach injects dependencies and builds the view model,
 * and then onViewCreated restores the UserSignUp from saved state or arguments and calls
 * setupViews. setupViews fills both spinners, wires the skip button and observes the view model's
 * toast, status and sign-up results. Every spinner selection runs checkSelected, which turns the
 * host activity's FAB on or off. startNext copies the choices into the shared UserSignUp before
 * submitting it, while the skip button submits it unchanged.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.facebook.appevents.AppEventsLogger
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.models.user.UserSignUp
import com.zentania.app.ui.delegates.FabController
import com.zentania.app.ui.views.auth.signup.SignUpActivity
import com.zentania.app.util.GATracker
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_sign_up_more.*
import org.jetbrains.anko.toast
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class SignUpMoreFragment : Fragment(), FabController {
  @Inject lateinit var mCurrentUser: UserSession

  private lateinit var viewModel: SignUpMoreFragmentViewModel
  @Inject lateinit var viewModelFactory : ViewModelProvider.Factory
  /**
   * Read under the "user_sign_up" key from saved state or arguments, and saved back under the same
   * key in onSaveInstanceState.
   */
  private var userSignUp: UserSignUp? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_sign_up_more, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Saved state takes priority over arguments. When neither is present, setupViews never runs,
    // so the spinners stay empty and no observers are registered.
    if (savedInstanceState != null) {
      userSignUp = savedInstanceState.getParcelable("user_sign_up")
      setupViews()
    } else if (arguments != null) {
      userSignUp = arguments?.getParcelable("user_sign_up")
      setupViews()
    }
  }

  /**
   * Shows the activity's skip button, which onDestroyView hides again.
   */
  private fun setupViews() {
    (activity as SignUpActivity?)?.showSkip()

    // Gender
    val genderAdapter = object : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
      override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        val tv = v.findViewById<View>(android.R.id.text1) as TextView
        tv.setTextColor(ContextCompat.getColor(context, R.color.black_87))
        return v
      }

      // Hides the placeholder added last in apply, so it never appears in the dropdown. With N
      // gender strings, the placeholder sits at index N and the count reports N.
      override fun getCount() = super.getCount() - 1
    }.apply {
      setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      addAll(* resources.getStringArray(R.array.gender))
      add("선택하지 않음")
    }

    more_spinner_gender.apply {
      adapter = genderAdapter
      // Passing count, which is N, selects the hidden placeholder, so no choice is shown at first.
      setSelection(genderAdapter.count)
      onItemSelectedListener = selectListener
    }

    // Birth
    val birthAdapter = object : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
      override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        val tv = v.findViewById<View>(android.R.id.text1) as TextView
        tv.setTextColor(ContextCompat.getColor(context, R.color.black_87))
        return v
      }

      override fun getCount() = super.getCount() - 1
    }.apply {
      setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      // Years run from 1960 up to 14 below the current year, the same upper bound checkSelected
      // uses.
      addAll((1960..Calendar.getInstance().get(Calendar.YEAR) - 14).map { it.toString() })
      add("선택하지 않음")
    }

    more_spinner_birth.apply {
      adapter = birthAdapter
      setSelection(birthAdapter.count)
      onItemSelectedListener = selectListener
    }

    (activity as SignUpActivity?)?.getSkipBtn()?.setOnClickListener {
      // Skipping submits the sign-up without setting birth_year or sex.
      userSignUp?.let { viewModel.signUp(it) }
    }

    viewModel.toastMessage.observe(this, Observer {
      if (it != null) activity.toast(it)
    })

    viewModel.statusCode.observe(this, Observer {
      if (it != null) {
        logStatusError(it)
      }
    })

    // The pair's first value, when non-null, carries the access token, while the second is always
    // passed to logFacebookSignUp, even when first is null.
    viewModel.signUpLiveData.observe(this, Observer { it ->
      it?.let {
        it.first?.let {
          // Signs in before fetching the user and moving to the RECOMMEND step, so both of those
          // run with the new token.
          mCurrentUser.signIn(it.access_token!!)
          (activity as SignUpActivity?)?.getUserMe()
          (activity as SignUpActivity?)?.addFragment(UserSignUp(), SignUpActivity.SignUpType.RECOMMEND)

          EventBus.instance.post(BusEvent(0))
        }
        logFacebookSignUp(it.second)
      }
    })
  }

  private fun logFacebookSignUp(up: UserSignUp) {
    val params = Bundle()
    // Login types outside these three log the event with an empty bundle.
    when (up.login_type) {
      UserSignUp.LoginType.FACEBOOK.name -> params.putString("fb_registration_method", "facebook")
      UserSignUp.LoginType.KAKAO_TALK.name -> params.putString("fb_registration_method", "kakao")
      UserSignUp.LoginType.EMAIL.name -> params.putString("fb_registration_method", "email")

      else -> {}
    }
    AppEventsLogger.newLogger(context).logEvent("fb_mobile_complete_registration", params)
  }

  var selectListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
      checkSelected()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
  }

  /**
   * Enables the FAB only when neither spinner shows the placeholder and the chosen year lies
   * between 1900 and 14 below the current year. Any other case, including a placeholder in either
   * spinner, dims it.
   */
  fun checkSelected() {
    if (more_spinner_gender.selectedItem != "선택하지 않음") {
      if (more_spinner_birth.selectedItem != "선택하지 않음") {
        // The value is a birth year, not an age.
        val age = Integer.parseInt(more_spinner_birth.selectedItem.toString())
        val maxAge = Calendar.getInstance().get(Calendar.YEAR) - 14

        if (age in 1900..maxAge) {
          activeFAB()
        } else {
          dimFAB()
        }

        return
      }
    }

    dimFAB()
  }

  private fun logStatusError(k: HttpStatus) {
    Timber.i(k.toString())
  }

  override fun startNext() {
    userSignUp?.let {
      // Reads the birth spinner text as an integer year.
      it.birth_year = Integer.parseInt(more_spinner_birth.selectedItem.toString())

      // Only the two listed labels set sex. Any other text leaves the existing value.
      when(more_spinner_gender.selectedItem.toString()) {
        "남자" -> it.sex = "man"
        "여자" -> it.sex = "woman"

        else -> {}
      }
    }


    userSignUp?.let { viewModel.signUp(it) }
  }

  override fun activeFAB() {
    (activity as SignUpActivity?)?.activeFAB()
  }

  override fun dimFAB() {
    (activity as SignUpActivity?)?.dimFAB()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    (activity as SignUpActivity?)?.hideSkip()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable("user_sign_up", userSignUp)
  }

  override fun onAttach(context: Context?) {
    // Injection runs before super.onAttach and before the view model is built, because
    // viewModelFactory must be set before ViewModelProviders uses it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
    // The view model is built here so it already exists when setupViews registers observers on it.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpMoreFragmentViewModel::class.java)
  }

  @Inject lateinit var trackerGA: GATracker
  override fun onResume() {
    // Logs the screen view on each resume, not just on the first display.
    trackerGA.sendScreen("회원가입_추가개인정보")
    super.onResume()
  }
}

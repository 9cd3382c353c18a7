/*
 * Runs the sign-up flow as a series of fragments swapped into one container, starting with the
 * agreement step. Each step then calls addFragment to move forward, and every step after the first
 * goes on the back stack. One shared floating button forwards its clicks to whichever fragment is
 * showing, and the fragments call the public controller methods to enable, dim or restyle that
 * button and to show the skip button. User and profile data loaded through the view model are
 * stored in the injected UserSession.
 */
package com.zentania.app.ui.views.auth.signup

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarWithDrawable
import com.zentania.app.models.user.Profile
import com.zentania.app.models.user.User
import com.zentania.app.models.user.UserSignUp
import com.zentania.app.ui.delegates.FabController
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sign_up.*
import org.jetbrains.anko.toast

/**
 * Provides the fragment injector, so fragments in this activity can be injected through
 * dagger-android.
 */
class SignUpActivity : AppCompatActivity(), HasSupportFragmentInjector {

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var mCurrentUser: UserSession
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SignUpActivityViewModel

    private lateinit var userSignUp: UserSignUp

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate because fragments restored during super.onCreate
        // may ask supportFragmentInjector for the injector, which must already be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // finish() does not leave onCreate, so the setup below still runs before the activity
        // closes.
        if (mCurrentUser.isSignedIn()) finish()

        setContentView(R.layout.activity_sign_up)
        simpleToolbarWithDrawable(layout_toolbar_sign_up, R.drawable.ic_back_grey, "")

        // The view model comes from the injected factory, so it gets its repository and device API
        // and survives configuration changes.
        viewModel = ViewModelProviders.of(this, mViewModelFactory)
                                      .get(SignUpActivityViewModel::class.java)

        viewModel.toastMessage.observe(this, Observer {
            if (it != null) toast(it)
        })
        viewModel.meLiveData.observe(this, Observer {
            if (it != null) refreshUser(it)
        })
        viewModel.profileLiveData.observe(this, Observer {
            if (it != null) refreshProfile(it)
        })

        sign_up_floating_btn.setOnClickListener {
            // Whatever fragment sits in the container gets the click, so every fragment shown
            // there must implement FabController or this cast throws.
            val fragment = supportFragmentManager.findFragmentById(R.id.sign_up_fragment_container)
            (fragment as FabController).startNext()
        }

        // The button starts disabled until the current fragment calls activeFAB.
        dimFAB()
        setupSignUp()
    }

    private fun setupSignUp() {
        with (intent) {
            // A deep link starts a fresh email sign-up. Otherwise the caller must supply a
            // UserSignUp under "sign_up", or the cast fails.
            if (getBooleanExtra("is_deep_link_flag", false)) {
                userSignUp = UserSignUp().apply { login_type = UserSignUp.LoginType.EMAIL.name }
            } else {
                userSignUp = intent.getParcelableExtra("sign_up") as UserSignUp

            }
        }
        // The agreement fragment is not added to the back stack, so it is the root step: back or
        // home from it closes the activity.
        with (Bundle()) {
            putParcelable("user_sign_up", userSignUp)
            supportFragmentManager
              .beginTransaction()
              .replace(R.id.sign_up_fragment_container,
                       SignUpAgreementFragment().apply { arguments = this@with },
                       SignUpType.AGREEMENT.name)
              .commit()
        }
    }

    /**
     * Fragments call this to reload the signed-in user. The results arrive later through the
     * meLiveData and profileLiveData observers.
     */
    fun getUserMe() {
        viewModel.updateUser()
    }

    private fun refreshUser(user: User) {
        mCurrentUser.userRefresh(user)
    }

    private fun refreshProfile(profile: Profile) {
        mCurrentUser.profileRefresh(profile)
    }

    // Controllers

    fun getSkipBtn(): View = skip_more_btn

    /**
     * The normal enabled state: purple tint with the info label shown. dimFAB is its opposite.
     */
    fun activeFAB() {
        with(sign_up_floating_btn) {
            isEnabled = true
            backgroundTintList = ContextCompat.getColorStateList(this@SignUpActivity, R.color.bcPurple)
        }
        sign_up_floating_info.show()
    }

    fun dimFAB() {
        with(sign_up_floating_btn) {
            isEnabled = false
            backgroundTintList = ContextCompat.getColorStateList(this@SignUpActivity, R.color.white_seven)
        }
        sign_up_floating_info.hide()
    }

    /**
     * Each call replaces the current step with slide animations and pushes it on the back stack,
     * so home or back returns one step at a time. The same bundle carries userSignUp to the new
     * fragment.
     */
    fun addFragment(userSignUp: UserSignUp, signUpType: SignUpType) {
        with(Bundle()) {
            putParcelable("user_sign_up", userSignUp)
            supportFragmentManager
              .beginTransaction()
              .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
              )
              .apply {
                  when (signUpType) {
                      SignUpType.EMAIL -> replace(
                        R.id.sign_up_fragment_container,
                        SignUpEmailFragment().apply { arguments = this@with }, signUpType.name)
                      SignUpType.PW -> replace(
                        R.id.sign_up_fragment_container,
                        SignUpPWFragment().apply { arguments = this@with }, signUpType.name)
                      SignUpType.NICK -> replace(
                        R.id.sign_up_fragment_container,
                        SignUpNickFragment().apply { arguments = this@with }, signUpType.name)
                      SignUpType.MORE -> replace(
                        R.id.sign_up_fragment_container,
                        SignUpMoreFragment().apply { arguments = this@with }, signUpType.name)
                      // The recommend step gets no arguments.
                      SignUpType.RECOMMEND -> replace(
                        R.id.sign_up_fragment_container, SignUpRecommendFragment(), signUpType.name)
                      else -> return
                  }
              }
              .addToBackStack(null)
              .commit()
        }
    }

    /**
     * For the final recommend step the toolbar and up arrow go away and the button shows a check
     * icon. Together with onBackPressed, this leaves no way back.
     */
    fun changeRecommend() {
        layout_toolbar_sign_up.hide()
        sign_up_floating_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_signin_check))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.setHomeAsUpIndicator(null)
        }
    }

    /**
     * Unlike activeFAB, this keeps the info label hidden while enabling the button.
     */
    fun activeRecommendFAB() {
        with(sign_up_floating_btn) {
            isEnabled = true
            backgroundTintList = ContextCompat.getColorStateList(this@SignUpActivity, R.color.bcPurple)
        }
        sign_up_floating_info.hide()
    }

    fun dimRecommendFAB() {
        with(sign_up_floating_btn) {
            isEnabled = false
            backgroundTintList = ContextCompat.getColorStateList(this@SignUpActivity, R.color.white_seven)
        }
        sign_up_floating_info.hide()
    }

    fun showSkip() = skip_more_btn.show()

    fun hideSkip() = skip_more_btn.hide()

    /**
     * Home pops one step if any are stacked. On the root step it posts a bus event and closes.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        android.R.id.home -> {
            if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
            else {
                EventBus.instance.post(BusEvent(13))
                finish()
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Back does nothing on the recommend step. Elsewhere it works like home, but the root case
     * falls through to the default back handling after posting the event.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.sign_up_fragment_container)
        when (fragment) {
            is SignUpRecommendFragment -> return
            else -> {
                if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
                else {
                    EventBus.instance.post(BusEvent(13))
                    super.onBackPressed()
                }
            }
        }
    }

    enum class SignUpType {
        AGREEMENT,
        EMAIL,
        PW,
        NICK,
        MORE,
        RECOMMEND
    }
}

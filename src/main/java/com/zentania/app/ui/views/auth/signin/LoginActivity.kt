/*
 * Runs the sign-in screen, where a user signs in with an e-mail and password, through Facebook or
 * through Kakao, and every path hands credentials to LoginActivityViewModel. The activity observes
 * the view model's LiveData and reacts to each result. A successful sign-in stores the access
 * token in UserSession, then asks for the user and profile, and the screen closes once the user
 * arrives. An SNS account that still needs to sign up is forwarded to SignUpActivity with its SNS
 * data. SDK callbacks are attached in onCreate and detached, with both SNS sessions logged out, in
 * onDestroy.
 */
package com.zentania.app.ui.views.auth.signin

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.kakao.auth.ISessionCallback
import com.kakao.auth.Session
import com.kakao.network.ErrorResult
import com.kakao.usermgmt.UserManagement
import com.kakao.usermgmt.callback.LogoutResponseCallback
import com.kakao.usermgmt.callback.MeResponseCallback
import com.kakao.usermgmt.response.model.UserProfile
import com.kakao.util.exception.KakaoException
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.lib.view.ChangeListener
import com.zentania.app.lib.view.getTextWatcher
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithDrawable
import com.zentania.app.models.user.Profile
import com.zentania.app.models.user.User
import com.zentania.app.models.user.UserSignInSNS
import com.zentania.app.models.user.UserSignUp
import com.zentania.app.remote.model.auth.SignInResponse
import com.zentania.app.ui.views.auth.signup.SignUpActivity
import com.zentania.app.util.GATracker
import com.zentania.app.util.Validator
import dagger.android.AndroidInjection
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import timber.log.Timber
import java.util.ArrayList
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {

    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LoginActivityViewModel
    /**
     * Created in setupFacebookLogin and fed by onActivityResult, which reaches it only when the
     * Kakao session did not consume the result.
     */
    private var callbackManager: CallbackManager? = null
    @Inject lateinit var mTrackerGA: GATracker
    /**
     * Holds the signed-in state that onResume checks and that handleSignIn, handleUser and
     * handleProfile update.
     */
    @Inject lateinit var mCurrentUser: UserSession

    // Once the Kakao session opens, request the user's profile including the e-mail.
    private val sessionCallback = object : ISessionCallback {
        override fun onSessionOpened() {
            val propertyKeys = ArrayList<String>()
            propertyKeys.add("kaccount_email")
            UserManagement.requestMe(kakaoMeCallback, propertyKeys, false)
        }
        override fun onSessionOpenFailed(exception: KakaoException?) {
        }
    }

    /**
     * Turns the Kakao profile into a UserSignInSNS with type KAKAO_TALK, the Kakao id and the
     * current session's access token, then starts the SNS sign-in.
     */
    val kakaoMeCallback = object : MeResponseCallback() {
        override fun onSuccess(result: UserProfile) {
            // A null or empty Kakao e-mail is sent as an empty string rather than null.
            val sns = UserSignInSNS(UserSignInSNS.LoginType.KAKAO_TALK.name,
                if (result.email.isNullOrEmpty()) "" else result.email,
                result.id,
                Session.getCurrentSession().tokenInfo.accessToken)
            snsSignin(sns)
        }
        // Only onSuccess continues the flow; the other outcomes leave the screen as it is.
        override fun onNotSignedUp() {
        }
        override fun onSessionClosed(errorResult: ErrorResult) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because mViewModelFactory is used a few lines below to build
        // the view model.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        simpleToolbarWithDrawable(findViewById<Toolbar>(R.id.layout_toolbar_login), R.drawable.ic_clear_grey, "")
        viewModel = ViewModelProviders.of(this, mViewModelFactory).get(LoginActivityViewModel::class.java)

        // Each observer skips null values, so only real results reach the handlers.
        viewModel.toastMessage.observe(this, Observer {
            it?.let { toast(it) }
        })

        viewModel.statusCode.observe(this, Observer {
            it?.let { logStatusCode(it) }
        })

        viewModel.errorCode.observe(this, Observer {
            it?.let { logErrorCode(it) }
        })

        // Carries the error code together with the SNS data that produced it, which
        // handleErrorCodeAndData needs to prefill sign-up.
        viewModel.errorCodeAndData.observe(this, Observer {
            it?.let { handleErrorCodeAndData(it) }
        })

        viewModel.meLiveData.observe(this, Observer {
            it?.let { handleUser(it) }
        })

        viewModel.profileLiveData.observe(this, Observer {
            it?.let { handleProfile(it) }
        })

        // Start of the success chain: handleSignIn stores the token and requests the user, and
        // handleUser then closes the screen.
        viewModel.signin.observe(this, Observer {
            it?.let { handleSignIn(it) }
        })

        findViewById<TextView>(R.id.join_btn).setOnClickListener {
            // E-mail sign-up starts with a fresh UserSignUp of type EMAIL, unlike the SNS path,
            // which prefills it.
            startActivity<SignUpActivity>("sign_up" to UserSignUp(UserSignUp.LoginType.EMAIL.name))
        }

        findViewById<Button>(R.id.login_btn).setOnClickListener {
            // Both fields are read at click time; the text watchers below decide whether the
            // button is enabled at all.
            viewModel.signin(
                    findViewById<TextInputEditText>(R.id.login_id_edit_text).text.toString(),
                    findViewById<TextInputEditText>(R.id.login_pw_edit_text).text.toString()
            )
        }

        findViewById<LinearLayout>(R.id.find_pw_btn).setOnClickListener {
            browse("http://www.app-service.example/password/new")
        }

        findViewById<TextInputEditText>(R.id.login_id_edit_text).addTextChangedListener(getTextWatcher(idChangeListener))
        findViewById<TextInputEditText>(R.id.login_pw_edit_text).addTextChangedListener(getTextWatcher(passwordChangeListener))

        viewModel.postDeviceInfo()
        setupFacebookLogin()
        registerKakaoSession()
    }

    override fun onResume() {
        // Already signed in: nothing to do on this screen.
        if (mCurrentUser.isSignedIn())
            // finish() only schedules the close, so super.onResume and the screen report below
            // still run.
            finish()
        super.onResume()
        mTrackerGA.sendScreen("로그인")
    }

    /**
     * The login button is enabled only when Validator accepts the password and the id field is not
     * empty. For example, an id of "a" with a password Validator rejects leaves it disabled.
     */
    private val idChangeListener = object : ChangeListener {
        override fun onChanged(data: String) {
            if (Validator.isPasswordValid(findViewById<TextInputEditText>(R.id.login_pw_edit_text).text.toString())
                    && findViewById<TextInputEditText>(R.id.login_id_edit_text).text.isNotEmpty()) {
                findViewById<Button>(R.id.login_btn).setTextColor(ContextCompat.getColor(findViewById<TextInputEditText>(R.id.login_pw_edit_text).context, R.color.white))
                findViewById<Button>(R.id.login_btn).isEnabled = true
            } else {
                findViewById<Button>(R.id.login_btn).setTextColor(ContextCompat.getColor(findViewById<TextInputEditText>(R.id.login_pw_edit_text).context, R.color.white))
                findViewById<Button>(R.id.login_btn).isEnabled = false
            }
        }
    }

    /**
     * Same check as idChangeListener, so the button state is right whichever field is edited last.
     */
    private val passwordChangeListener = object : ChangeListener {
        override fun onChanged(data: String) {
            if (Validator.isPasswordValid(findViewById<TextInputEditText>(R.id.login_pw_edit_text).text.toString())
                    && findViewById<TextInputEditText>(R.id.login_id_edit_text).text.isNotEmpty()) {
                findViewById<Button>(R.id.login_btn).setTextColor(ContextCompat.getColor(findViewById<TextInputEditText>(R.id.login_pw_edit_text).context, R.color.white))
                findViewById<Button>(R.id.login_btn).isEnabled = true
            } else {
                findViewById<Button>(R.id.login_btn).setTextColor(ContextCompat.getColor(findViewById<TextInputEditText>(R.id.login_pw_edit_text).context, R.color.white))
                findViewById<Button>(R.id.login_btn).isEnabled = false
            }
        }
    }

    private fun setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        // The e-mail permission lets the Graph request in FacebookLoginCallback return an e-mail
        // field.
        findViewById<com.zentania.app.ui.customs.LoginButton>(R.id.facebook_login_button).setReadPermissions(listOf("public_profile", "user_friends", "email"))
        findViewById<com.zentania.app.ui.customs.LoginButton>(R.id.facebook_login_button).registerCallback(callbackManager, FacebookLoginCallback())
    }

    private fun registerKakaoSession() {
        // Paired with unregisterKakaoSession in onDestroy.
        Session.getCurrentSession().addCallback(sessionCallback)
    }

    /**
     * Logs out of Kakao only when a session is open. The callback is always removed, so a later
     * session opening no longer reaches this activity.
     */
    private fun unregisterKakaoSession() {
        if (Session.getCurrentSession().isOpened) {
            UserManagement.requestLogout(KakaoLogoutCallback())
        }
        Session.getCurrentSession().removeCallback(sessionCallback)
    }

    /**
     * Shared entry point for the Kakao and Facebook paths.
     */
    fun snsSignin(userSignInSNS: UserSignInSNS) {
        viewModel.signinSns(userSignInSNS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Kakao session gets the result first. When it handles the result, neither super nor
        // the Facebook callback manager sees it.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleSignIn(it: SignInResponse) {
        // Requires a non-null access_token in the response, since the !! throws on null.
        mCurrentUser.signIn(it.access_token!!)
        // Both requests run after the token is stored. The screen closes when the user arrives in
        // handleUser.
        viewModel.me()
        viewModel.profile()
        EventBus.instance.post(BusEvent(0))
    }

    /**
     * Closes the screen only after the user object arrives, not when the token is first stored.
     */
    private fun handleUser(it: User) {
        mCurrentUser.userRefresh(it)
        toast("로그인되었습니다")
        finish()
    }

    private fun handleProfile(it: Profile) {
        mCurrentUser.profileRefresh(it)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Facebook login is dropped on destroy, matching the Kakao logout below.
        findViewById<com.zentania.app.ui.customs.LoginButton>(R.id.facebook_login_button).logOut()
        unregisterKakaoSession()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is posted after super has already handled the back press.
        EventBus.instance.post(BusEvent(13))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = this.simpleToolbarHomeSelected(item)

    /**
     * Status and error codes are only logged; the screen does not change.
     */
    private fun logStatusCode(it: HttpStatus) {
        Timber.i("$it")
    }

    private fun logErrorCode(it: ErrorCode) {
        Timber.i("$it")
    }

    // An SNS account without a service account continues to sign-up with the SNS data.
    private fun handleErrorCodeAndData(it: Pair<ErrorCode, UserSignInSNS>) {
        // Only NeedSnsSignUp is acted on; every other code is ignored here.
        when (it.first) {
            ErrorCode.NeedSnsSignUp -> {
                // Copies the SNS data into the sign-up model, mapping sns_email to email.
                val data = UserSignUp().apply {
                    login_type = it.second.login_type
                    email = it.second.sns_email
                    sns_id = it.second.sns_id
                    sns_token = it.second.sns_token
                }
                startActivity<SignUpActivity>("sign_up" to data)
            }
            else -> {
            }
        }
    }

    private inner class FacebookLoginCallback : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult?) {
            // A null result is ignored without any message.
            if (loginResult == null) return
            val request = GraphRequest.newMeRequest(
                    loginResult.accessToken) { `object`, response ->
                if (`object` != null) {
                    val sns = UserSignInSNS(UserSignInSNS.LoginType.FACEBOOK.name,
                            `object`.optString("email"),
                            `object`.getLong("id"),
                            loginResult.accessToken.token.toString())
                    snsSignin(sns)
                } else {
                    toast("facebook 측에서 정보를 받을 수 없습니다\n잠시 후에 시도하시거나 다른 로그인 방법을 선택해주세요")
                }
            }
            val parameters = Bundle()
            // Limits the me request to these fields, of which only id and email are used above.
            parameters.putString("fields", "id,name,link,email")
            request.parameters = parameters
            request.executeAsync()
        }
        /**
         * Cancel and error end the Facebook flow with no message.
         */
        override fun onCancel() {
        }
        override fun onError(error: FacebookException?) {
        }
    }

    /**
     * Nothing happens after the Kakao logout completes.
     */
    private class KakaoLogoutCallback : LogoutResponseCallback() {
        override fun onCompleteLogout() {
        }
    }
}

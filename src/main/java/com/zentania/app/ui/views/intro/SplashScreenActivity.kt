/*
 * Shows the launch screen, checks connectivity and server state, then moves on to the home screen
 * or the permission-notice screen. onCreate registers the device and posts a network check. That
 * check fetches the intro notice, and a notice with a false status leads to the splash-screen
 * request, whose update info or failure may raise a dialog. Alongside this, a one-second timer
 * navigates onward unless showAlertDialog has already set interruptNext. Any dialog therefore
 * takes over the flow, and its buttons decide whether to finish, open the market or continue.
 */
package com.zentania.app.ui.views.intro

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import com.zentania.app.R
import com.zentania.app.lib.isEventTime
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.remote.model.intro.IntroNoticeResponse
import com.zentania.app.remote.model.intro.SplashScreenResponse
import com.zentania.app.ui.views.home.HomeActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash_screen.*
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Set by AndroidInjection.inject in onCreate, so viewModel must not be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var booleanDynamicPreference: BooleanPreference

    /**
     * Lazy so the factory is read only after injection. ViewModelProviders returns the same
     * instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SplashScreenActivityViewModel::class.java)
    }
    /**
     * Set by showAlertDialog and read by the delayed navigation. It is never reset, so once a
     * dialog appears, navigation can only happen through a dialog button.
     */
    private var interruptNext = false
    private var alertDialog: AlertDialog? = null
    /**
     * Created on the main thread with the activity, so it posts to the main looper. It holds the
     * delayed navigation so that onDestroy can drop it.
     */
    private val navigationHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModel is first touched below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // Shows exactly one of the two logos, chosen by isEventTime for the current time in
        // milliseconds.
        if (System.currentTimeMillis().isEventTime("20180215", "20180219")) {
            splash_logo.hide()
            content_logo.show()
        } else {
            splash_logo.show()
            content_logo.hide()
        }

        viewModel.run {
            // Each observer skips null values. LiveData delivers only while the activity is at
            // least started.
            introNoticeLiveData.observe(this@SplashScreenActivity, Observer {
                it?.let {
                    handleIntroNotice(it)
                }
            })
            splashScreenLiveData.observe(this@SplashScreenActivity, Observer {
                it?.let {
                    handleSplashScreen(it)
                }
            })
            errorLiveData.observe(this@SplashScreenActivity, Observer {
                it?.let {
                    handleError(it)
                }
            })
        }

        // Device registration is not observed, so its result never affects navigation.
        viewModel.postDeviceInfo()
        scheduleNavigation()
    }

    private fun scheduleNavigation() {
        // Posted rather than called directly, so the check runs after onCreate returns.
        Handler().post {
            checkNetworkAndFetch()
        }
        // If no dialog has appeared 1000 ms after scheduling, the next screen opens even while the
        // notice or splash requests are still pending.
        navigationHandler.postDelayed({
            if (!interruptNext) navigateToNextScreen()
        }, 1000)
    }

    private fun checkNetworkAndFetch() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // A missing active network counts as offline, and a connecting one counts as online.
        val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting
        if (isConnected) {
            viewModel.fetchIntroNotice()
        } else {
            // The offline dialog has only a confirm button, which finishes the activity, and no
            // request is made.
            showAlertDialog("네트워크에 연결 할 수 없습니다.\n인터넷 연결 상태를 확인해주세요", R.string
                    .label_confirm, handleButtonClick = { _, _ -> finish() })
        }
    }

    private fun handleIntroNotice(response: IntroNoticeResponse) {
        // A notice with a true status is shown and its confirm button finishes the activity.
        // Otherwise the splash info is requested.
        if (response.status) {
            showAlertDialog(response.text, R.string.label_confirm, handleButtonClick = { _, _ ->
                finish()
            })
        } else {
            viewModel.fetchSplashScreenInfo()
        }
    }

    private fun handleSplashScreen(response: SplashScreenResponse) {
        with(response) {
            // Only a non-null update_info raises a dialog, where update opens the market and
            // cancel continues. Without it, the timer's navigation proceeds.
            update_info?.let {
                showAlertDialog(it.description, R.string.label_update, handleButtonClick = { _,
                                                                                         _ ->
                    openMarket()
                }, handleCancelButtonClick = { _, _ -> navigateToNextScreen() })
            }
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    private fun handleError(failure: ApiResponse.Failure<SplashScreenResponse>) {
        with(failure) {
            when (code) {
                // Only Unauthorized with NeedAppUpdate shows a dialog, and it has no cancel
                // button, so the market is the only way on. Every other failure is ignored and
                // leaves navigation to the timer.
                HttpStatus.Unauthorized -> with(errorCode) {
                    when (this) {
                        ErrorCode.NeedAppUpdate -> {
                            showAlertDialog(errorMessage, R.string.label_update,
                                    handleButtonClick = { _, _ -> openMarket() })
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    private fun navigateToNextScreen() {
        // When the permission_notice_state flag is true, the permission notice is skipped.
        if (booleanDynamicPreference["permission_notice_state"]) {
            startActivity<HomeActivity>()
        } else {
            startActivity<PermissionNoticeActivity>()
        }
        // Finishing keeps Back from returning to the splash screen.
        finish()
    }

    private fun openMarket() {
        // Opens this package's market page through anko's browse, then closes the splash screen.
        browse("market://details?id=com.zentania.app")
        finish()
    }

    // Showing a dialog stops the delayed navigation to the next screen.
    private fun showAlertDialog(message: String?, @StringRes buttonText: Int, handleButtonClick:
    ((DialogInterface, Int) -> Unit)? = null, handleCancelButtonClick: ((DialogInterface, Int) -> Unit)? = null) {
        // Buttons are added only for non-null handlers. The dialog is not cancelable, so Back and
        // outside touches cannot dismiss it and a button press is the only way out.
        AlertDialog.Builder(this, R.style.AlertDialogCustom).apply {
            message?.let {
                setMessage(it)
            }
            handleButtonClick?.let {
                setPositiveButton(getString(buttonText), ClickListenerAdapter(it))
            }
            handleCancelButtonClick?.let {
                setNegativeButton(getString(R.string.label_cancel), ClickListenerAdapter(it))
            }
            setCancelable(false)
        }.also {
            alertDialog = it.show()
        }
        interruptNext = true
    }

    override fun onDestroy() {
        // Drops the pending delayed navigation so it cannot start a screen after this activity is
        // gone.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}

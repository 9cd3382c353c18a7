/*
 * Hosts a roulette page in a WebView and drives it from Kotlin through a JavaScript bridge and a
 * view model. Once the page first finishes loading, tickets and winners are fetched, and each
 * LiveData update is pushed into the page as a javascript: call. A tap in the page calls
 * clickStart, which spends the first ticket through the view model. The returned product triggers
 * the rotation call, and the page's endAnimation callback opens a reward dialog. The shared
 * isSpinning flag blocks further spins and the home button until an error, a missing ticket or the
 * dialog's dismissal clears it.
 */
package com.zentania.app.ui.views.offerwall

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.Toolbar
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.TextView
import com.google.gson.Gson
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.network.AppUrls
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.offerwall.RouletteProduct
import com.zentania.app.models.offerwall.RouletteTickcet
import com.zentania.app.ui.customs.webview.BTCWebView
import com.zentania.app.ui.customs.webview.BTCWebViewClient
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.gift.GiftListActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import java.util.Locale
import javax.inject.Inject

class RouletteActivity : AppCompatActivity(), BTCWebViewClient.Delegate {

  @Inject lateinit var currentUser: UserSession
  @Inject lateinit var mTrackerGA: GATracker
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Lazy so that viewModelFactory is read only after AndroidInjection.inject has filled it in
   * onCreate; touching viewModel earlier would throw for an uninitialized lateinit.
   */
  private val viewModel: RouletteActivityViewModel by lazy {
    ViewModelProviders
        .of(this, viewModelFactory)
        .get(RouletteActivityViewModel::class.java)
  }

  /**
   * Set in clickStart on the WebView's JavaScript thread and cleared on the main thread by an
   * error, an empty or absent ticket list, or the dialog's dismissal; while true, clickStart
   * ignores taps and home does not finish.
   */
  var isSpinning = false
  /**
   * Keeps webViewOnPageFinished from fetching again if the page reports finishing more than once.
   */
  private var dataRequested = false

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must come before super.onCreate and before the first viewModel access, which needs
    // viewModelFactory.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_roulette)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    simpleToolbarWithHome(toolbar)

    // Failures from all three requests arrive here, so clearing isSpinning after the toast lets
    // the user try again.
    viewModel.errorLiveData.observe(this, Observer {
      it?.let {
        isSpinning = false
        this@RouletteActivity.toast(it)
      }
    })
    viewModel.ticketLiveData.observe(this, Observer {
      it?.let {
        updateTicketCount(it)
      }
    })
    viewModel.winnersLiveData.observe(this, Observer {
      it?.let {
        updateRanks(it)
      }
    })
    // A non-null product means the ticket was accepted, which starts the wheel.
    viewModel.usedTicketLiveData.observe(this, Observer {
      it?.let {
        spinRoulette(it)
      }
    })

    // Observers are registered either way, but the page loads only for a signed-in user; otherwise
    // the activity finishes.
    if (checkSignedIn()) {
      setupWebView()
    }
  }

  private fun checkSignedIn(): Boolean {
    return if (currentUser.isSignedIn()) {
      true
    } else {
      toast(R.string.toast_need_login)
      startActivity<LoginActivity>()
      finish()
      false
    }
  }

  private fun setupWebView() {
    // The page reaches clickStart and endAnimation through the object named Android.
    findViewById<BTCWebView>(R.id.web_view).addJavascriptInterface(JsBridge(this), "Android")
    findViewById<BTCWebView>(R.id.web_view).setAppCacheEnabled(false)
    findViewById<BTCWebView>(R.id.web_view).client().setDelegate(this)
    findViewById<BTCWebView>(R.id.web_view).loadUrl(
        AppUrls.local("/roulette/index_v2.html", "https://cdn.example/roulette/index_v2.html") + "?platform=android")
  }

  // Exposed to the roulette page's JavaScript as "Android"
  inner class JsBridge(private val activity: Activity) {
    /**
     * Created while setupWebView runs on the main thread, so posts move bridge calls from the
     * JavaScript thread to the UI thread, where views and LiveData values are touched.
     */
    private val handler = Handler()

    /**
     * Checking and setting isSpinning before posting drops repeated taps while a request is
     * pending.
     */
    @JavascriptInterface fun clickStart() {
      if (!isSpinning) {
        isSpinning = true
        handler.post {
          (activity as RouletteActivity).useTicket()
        }
      }
    }

    @JavascriptInterface fun endAnimation() {
      handler.post {
        (activity as RouletteActivity).showRewardDialog()
      }
    }
  }

  private fun updateTicketCount(tickets: List<RouletteTickcet>) {
    // Locale.US keeps the count in ASCII digits; three tickets give setTicketCount('3').
    findViewById<BTCWebView>(R.id.web_view).loadUrl(
        String.format(Locale.US, "javascript:setTicketCount('%d')", tickets.size))
  }

  private fun updateRanks(tickets: List<RouletteTickcet>) {
    findViewById<BTCWebView>(R.id.web_view).loadUrl(
        String.format("javascript:setRanks('%s')", Base64.encodeToString(
            Gson().toJson(tickets).toByteArray(charset("UTF-8")), Base64.NO_WRAP)))
  }

  private fun useTicket() {
    // The list comes from the last fetch, and only the first ticket's id is spent; a null list
    // means no fetch has delivered yet, so the spin is cancelled.
    viewModel.ticketLiveData.value?.let {
      if (it.isEmpty()) {
        this@RouletteActivity.toast(R.string.toast_offerwall_join)
        isSpinning = false
      } else {
        viewModel.usingTicket(it[0].id)
      }
    } ?: run {
      this@RouletteActivity.toast(R.string.toast_try_next)
      isSpinning = false
    }
  }

  private fun spinRoulette(product: RouletteProduct) {
    // Removes the spent ticket locally so the count drops at once; postValue re-triggers
    // updateTicketCount, turning three tickets into two. A null list posts null, which the
    // observer skips.
    viewModel.ticketLiveData.postValue(viewModel.ticketLiveData.value?.drop(1))
    findViewById<BTCWebView>(R.id.web_view).loadUrl(
        String.format(Locale.US, "javascript:rotation('%d')", product.result_angle))
  }

  /**
   * Refetches tickets to resync the count with the server; the dialog appears only if a product is
   * stored, and isSpinning is cleared by its dismiss listener, not here.
   */
  private fun showRewardDialog() {
    viewModel.fetchRouletteTickets()
    viewModel.usedTicketLiveData.value?.let {
      with(Dialog(this@RouletteActivity, android.R.style.Theme_Translucent_NoTitleBar)) {
        setContentView(layoutInflater.inflate(R.layout.dialog_roulette, null))
        findViewById<TextView>(R.id.reward_type_and_amount).text =
            "${it.reward_amount}${if (it.reward_type == "coin") "코인" else "포인트"}"
        findViewById<AppCompatButton>(R.id.gift_btn).setOnClickListener(GiftButtonListener(this, it, this@RouletteActivity))
        findViewById<AppCompatButton>(R.id.ok_btn).setOnClickListener(OkButtonListener(this))
        setOnDismissListener(DismissListener(it, this@RouletteActivity))
        show()
      }
    }
  }

  class OkButtonListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
      dialog.dismiss()
    }
  }

  class GiftButtonListener(
      private val dialog: Dialog,
      private val product: RouletteProduct,
      private val activity: RouletteActivity
  ) : View.OnClickListener {
    override fun onClick(v: View?) {
      // Dismissing after opening the gift list still fires DismissListener, so the flag is
      // cleared.
      activity.startActivity<GiftListActivity>()
      dialog.dismiss()
    }
  }

  class DismissListener(
      private val product: RouletteProduct,
      private val activity: RouletteActivity
  ) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
      // Clearing the flag here, whether the dialog closed via a button or back, is what permits
      // the next spin.
      activity.isSpinning = false
    }
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    return when (item?.itemId) {
      android.R.id.home -> {
        // Returns true even when a spin blocks finishing, so the home tap is consumed.
        if (!isSpinning) this@RouletteActivity.finish()
        true
      }
      else -> false
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    findViewById<BTCWebView>(R.id.web_view).destroy()
  }

  override fun webViewOnPageStarted(webViewClient: BTCWebViewClient, url: String?) {
  }

  override fun webViewOnPageFinished(webViewClient: BTCWebViewClient, url: String) {
    if (!dataRequested) {
      dataRequested = true
      // Requested only after the page has loaded, so the observers' javascript: calls run against
      // the loaded page.
      viewModel.fetchRouletteTickets()
      viewModel.rouletteWinners()
    }
  }

  override fun webViewOnShouldOverrideUrlLoading(webViewClient: BTCWebViewClient, url: String): Boolean {
    // Returning false lets the WebView load every navigation itself.
    return false
  }

  override fun onResume() {
    // Sent on every resume, not only the first.
    mTrackerGA.sendScreen("무료충전소_행운의뽑기")
    super.onResume()
  }
}

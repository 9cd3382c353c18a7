/*
 * Shows the signed-in user's current membership subscription and lets the user act on its renewal
 * state. The screen is driven by MembershipViewModel: onCreate observes its LiveData for the
 * subscription, login prompts and toasts, then calls fetchSubscription, and the same fetch runs
 * again when bus event 0 or 2 arrives. showSubscription fills the badge, labels and detail text
 * and hands off to bindExpiry, which wires the action button to either the cancel screen or a
 * confirm-dialog chain that ends in a billing flow through PlayBillingManager. The billing
 * delegate is installed only just before that flow and cleared in onDestroy, and a shared loading
 * overlay blocks back navigation while billing runs.
 */
package com.zentania.app.ui.views.profile.membership

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.DateUtils
import com.zentania.app.lib.billing.PlayBillingManager
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.isVisible
import com.zentania.app.lib.view.overridePendingUp
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.purchase.BCPurchase
import com.zentania.app.models.purchase.Subscription
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.util.GATracker

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * Activity holding the cached subscription, the injected view-model factory, the billing manager
 * and the analytics tracker.
 */
class MembershipActivity : AppCompatActivity() {

    private lateinit var viewModel: MembershipViewModel
    /**
     * Last subscription passed to showSubscription; showCancelNotice reads its product id to start
     * billing, and it stays null until the first fetch delivers.
     */
    private var mSubscription: Subscription? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var billingManager: PlayBillingManager

    @Inject
    lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields below are set before the
        // view model is built from viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_membership)

        val toolbar = findViewById<Toolbar>(R.id.profile_membership_toolbar)
        simpleToolbarWithHome(toolbar, getString(R.string.toolbar_membership))

        viewModel = ViewModelProviders.of(this, viewModelFactory)[MembershipViewModel::class.java]

        // Each observer skips null values, so a null emission leaves the screen as it was.
        viewModel.userMembershipLiveData.observe(this, Observer {
            it?.let { showSubscription(it) }
        })

        viewModel.showLoginLiveData.observe(this, Observer {
            it?.let {
                showLoginMessage(it)
            }
        })

        viewModel.toastMessage.observe(this, Observer {
            it?.let {
                toast(it)
            }
        })

        // Registration must precede any bus event this screen should react to; it is paired with
        // unregister in onDestroy.
        EventBus.instance.register(this)

        // Initial load; the result arrives through userMembershipLiveData and ends up in
        // showSubscription.
        viewModel.fetchSubscription()
    }

    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        // Codes 0 and 2 both trigger a refetch; this includes the BusEvent(2) that this activity
        // posts itself after a billing message.
        when (busEvent.event) {
            0, 2 -> {
                viewModel.fetchSubscription()
            }
        }
    }

    private fun showSubscription(subscription: Subscription) {


        // Cached here so the cancel-notice dialog can later reach the product id.
        this.mSubscription = subscription
        val product = subscription.product

        if (product != null) {
            // Picks the badge by payment_coin range; for example 20 falls in 16..35 and shows
            // img_membership_65, and anything above 305 or below 0 falls to the else branch.
            when (product.payment_coin) {
                in 0..5 -> {
                    findViewById<ImageView>(R.id.membership_img).setImageResource(R.drawable.img_membership_lite)
                }
                in 6..15 -> {
                    findViewById<ImageView>(R.id.membership_img).setImageResource(R.drawable.img_membership_25)
                }
                in 16..35 -> {
                    findViewById<ImageView>(R.id.membership_img).setImageResource(R.drawable.img_membership_65)
                }
                in 36..85 -> {
                    findViewById<ImageView>(R.id.membership_img).setImageResource(R.drawable.img_membership_135)
                }
                in 86..155 -> {
                    findViewById<ImageView>(R.id.membership_img).setImageResource(R.drawable.img_membership_275)
                }
                in 156..305 -> {
                    findViewById<ImageView>(R.id.membership_img).setImageResource(R.drawable.img_membership_505)
                }
                else -> {
                    findViewById<ImageView>(R.id.membership_img).setImageResource(R.drawable.img_membership_725)
                }
            }

            // A payment_coin of 0 gets the fixed "Lite" label; any other value is shown as its
            // number.
            findViewById<TextView>(R.id.membership_type_text).text =
                    if (product.payment_coin == 0)
                        "Lite"
                    else
                        product.payment_coin.toString()


            findViewById<TextView>(R.id.membership_text).text = product.description
            // Builds the detail line from the coin and point fields. With payment_coin 25, bonus
            // coin 5 and bonus point 100 it gets a coin total of 30, then the points joined with "
            // + ", then the fixed suffix; with no coins the points part has no leading plus.
            var detailText = "매달"
            if (product.payment_coin > 0 || product.payment_bonus_coin > 0) {
                detailText += " ${product.payment_coin + product.payment_bonus_coin}코인"
            }
            if (product.payment_bonus_point > 0) {
                // The plus sign is added only when a coin part was written just before.
                detailText += if (product.payment_coin <= 0 && product.payment_bonus_coin <= 0) {
                    " ${product.payment_bonus_point}포인트"
                } else {
                    " + ${product.payment_bonus_point}포인트"
                }
            }
            detailText += " + 광고제거"
            findViewById<TextView>(R.id.membership_detail_text).text = detailText
            // Expiry and button binding run only when a product exists.
            bindExpiry(subscription)
        } else {
            // With no product the screen shows a toast and closes itself.
            toast("사용중인 멤버십 상품이 없습니다")
            finish()
        }
    }

    /**
     * Binds the expiry text and the action button according to auto_renewing.
     */
    private fun bindExpiry(subscription: Subscription) {
        val autoRenewing: Boolean? = subscription.auto_renewing
        // If auto_renewing is null, neither the expiry text nor the button is touched.
        autoRenewing?.let {
            if (it) {
                findViewById<TextView>(R.id.membership_expiry_day).text =
                        "다음 자동 결제일: ${subscription.expiry_time_millis?.let {
                            DateUtils.dayToKorean(it)
                        }}"
                findViewById<Button>(R.id.membership_cancel_btn).text = "해지 예약"
                // When renewing, the button opens the cancel screen.
                findViewById<Button>(R.id.membership_cancel_btn).setOnClickListener {
                    this@MembershipActivity.openCancelScreen(subscription)
                }
            } else {
                findViewById<TextView>(R.id.membership_expiry_day).text =
                        "${subscription.expiry_time_millis?.let {
                            DateUtils.dayToKorean(it)
                        }}까지 사용 가능"
                findViewById<Button>(R.id.membership_cancel_btn).text = "해지 예약 취소"
                findViewById<Button>(R.id.membership_cancel_btn).setOnClickListener {
                    // When not renewing, the button shows the confirm chain only if the billing
                    // manager reports the subscription as owned; otherwise it shows an explanation
                    // dialog.
                    if (billingManager.isSubscriptionOwned()) {
                        this.showCancelConfirm()
                    } else {
                        this.showCancelImpossible()
                    }
                }
            }
        }
    }

    /**
     * Opens MembershipCancelActivity only when the subscription has a Google order id; the
     * subscription itself is not passed to it.
     */
    private fun openCancelScreen(subscription: Subscription) {
        subscription.google_order_id?.let {
            startActivity<MembershipCancelActivity>()
            overridePendingUp()
        }
    }

    /**
     * Shows the view model's message and then opens the login screen.
     */
    private fun showLoginMessage(message: String) {
        toast(message)
        startActivity<LoginActivity>()
    }

    /**
     * Installs the billing callbacks for this activity. Every callback except onCompletePurchase
     * hides the loading overlay that showCancelNotice made visible, which also re-enables back
     * navigation.
     */
    private fun setupBillingListener() {
        billingManager.setUpdatesDelegate(object : PlayBillingManager.BillingDelegate {
            override fun onCompletePurchase(bcPurchase: BCPurchase) = Unit
            override fun onCompleteMessage(message: String) {
                // A message containing the completion phrase is shown as a toast; any other
                // message needs a dialog the user must dismiss.
                if (message.contains("완료되었습니다")) {
                    this@MembershipActivity.toast(message)
                } else {
                    AlertDialog.Builder(this@MembershipActivity, R.style.AlertDialogCustom)
                            .setMessage(message)
                            .setPositiveButton(R.string.label_confirm) { dialog, which -> dialog.dismiss() }
                            .create()
                            .show()
                }
                // Event 2 is caught by busEvent above, so the subscription is fetched again after
                // billing reports back.
                EventBus.instance.post(BusEvent(2))
                val floProgressCoin = findViewById<FrameLayout>(R.id.loading_progress)
                // 결제 완료 된 경우 로딩 해제
                floProgressCoin.hide()
            }

            // The dialog cannot be dismissed by tapping outside; confirm opens the login screen
            // and cancel just closes it.
            override fun onLoginMessage(message: String) {
                AlertDialog.Builder(this@MembershipActivity, R.style.AlertDialogCustom)
                        .setMessage(message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.label_cancel) { dialog, which -> dialog.dismiss() }
                        .setPositiveButton(R.string.label_confirm,
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        dialog.dismiss()
                                        this@MembershipActivity.startActivity<LoginActivity>()
                                    }
                                })
                        .create()
                        .show()

                val floProgressCoin = findViewById<FrameLayout>(R.id.loading_progress)
                floProgressCoin.hide()
            }

            override fun onPopupMessage(message: String) {
                AlertDialog.Builder(this@MembershipActivity, R.style.AlertDialogCustom)
                        .setMessage(message)
                        .setPositiveButton(R.string.label_confirm) { dialog, which -> dialog.dismiss() }
                        .create()
                        .show()

                val floProgressCoin = findViewById<FrameLayout>(R.id.loading_progress)
                floProgressCoin.hide()
            }

            // Only clears the overlay, without showing any message.
            override fun onWrongApproach() {
                val floProgressCoin = findViewById<FrameLayout>(R.id.loading_progress)
                floProgressCoin.hide()
            }
        })
    }


    /**
     * First step of the confirm chain; the positive button continues to showCancelNotice.
     */
    private fun showCancelConfirm() {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage(R.string.label_membership_cancel_cancel_content)
                .setTitle(R.string.label_membership_cancel_cancel)
                .setNegativeButton(R.string.label_negative) { dialog, which -> dialog.dismiss() }
                .setPositiveButton(R.string.label_confirm_exclamation,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                dialog.dismiss()
                                showCancelNotice()
                            }
                        })
                .create()
                .show()
    }

    private fun showCancelImpossible() {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage(R.string.label_membership_cancel_cancel_impossible)
                .setTitle(R.string.label_membership_cancel_cancel)
                .setPositiveButton(R.string.label_confirm) { dialog, which -> dialog.dismiss() }
                .create()
                .show()
    }

    /**
     * Final step of the chain; confirming starts the billing flow, and the dialog cannot be
     * dismissed by tapping outside.
     */
    private fun showCancelNotice() {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage(R.string.label_membership_cancel_cancel_noti_content)
                .setTitle(R.string.label_membership_cancel_cancel)
                .setCancelable(false)
                .setPositiveButton(R.string.label_confirm,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                // Runs only when a cached subscription with a product id exists;
                                // otherwise the dialog just closes and nothing starts.
                                mSubscription?.product?.product_id?.run {
                                    // 구독 취소하기 전에 billingDelegate 다시 설정해 주기
                                    setupBillingListener()
                                    findViewById<FrameLayout>(R.id.loading_progress).show()
                                    // 결제 진행 하기
                                    billingManager.initiatePurchaseFlow(this, this@MembershipActivity)
                                }
                                // Dismissal happens whether or not the billing flow started.
                                dialog.dismiss()
                            }
                        })
                .create()
                .show()
    }

    /**
     * Clears the billing delegate and unregisters from the bus so neither keeps calling into a
     * destroyed activity.
     */
    override fun onDestroy() {
        billingManager.setUpdatesDelegate(null)
        EventBus.instance.unregister(this)
        super.onDestroy()
    }

    /**
     * While the loading overlay is visible, back presses are ignored so the user cannot leave
     * during billing.
     */
    override fun onBackPressed() {
        val floProgressCoin = findViewById<FrameLayout>(R.id.loading_progress)

        if (floProgressCoin.isVisible) {
            return
        }

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return simpleToolbarHomeSelected(item)
    }

    override fun onResume() {
        // Sends the screen name to analytics on every resume, including returns from the cancel or
        // login screens.
        mTrackerGA.sendScreen("내정보_배코멤버십")
        super.onResume()
    }
}

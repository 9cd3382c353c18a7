/*
 * Shows a three-tab purchase screen (purchase, membership, point exchange) on a ViewPager and
 * starts Play billing purchases for products chosen on it. onCreate injects dependencies, links
 * tabs and pager in both directions, reads a required coin count and picks the starting tab from
 * an optional deep link. initiatePurchaseFlow refuses a second subscription, shows a
 * touch-blocking loading overlay, installs a delegate on the shared billing manager and then
 * starts the purchase. Every delegate callback except onCompletePurchase hides the overlay, and
 * Back is ignored until one does. onDestroy detaches the delegate.
 */
package com.zentania.app.ui.views.purchase

import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import com.facebook.appevents.AppEventsLogger
import com.igaworks.adbrix.IgawAdbrix
import com.zentania.app.R
import com.zentania.app.lib.billing.PlayBillingManager
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.isVisible
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.purchase.BCPurchase
import com.zentania.app.models.purchase.Product
import com.zentania.app.ui.pager.PurchasePagerAdapter
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_purchase.*
import org.jetbrains.anko.startActivity
import java.math.BigDecimal
import java.util.Currency

class PurchaseActivity : AppCompatActivity(), ViewPager.OnPageChangeListener, HasSupportFragmentInjector {

    /**
     * Each of these listener objects only dismisses its dialog. As objects they hold no reference
     * to the activity.
     */
    private object SubscriptionDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    private object CompleteMessageDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    private object LoginCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    private object PopupDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    // Consumes touches so the views under the loading overlay stay inactive
    private object TouchConsumer : View.OnTouchListener {
        /**
         * Returning true marks every event as handled, so no touch reaches the views below.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * These fields are filled by AndroidInjection.inject at the start of onCreate and must not be
     * read before that.
     */
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var billingManager: PlayBillingManager
    @Inject lateinit var mTrackerGA: GATracker
    /**
     * Read once from the launching intent and only written there. Other classes can read it but
     * not change it.
     */
    var needTotalCoin = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are set before any fragment restored
        // by the super call asks for the injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_purchase)

        val toolbar = toolbar_back_arrow
        val toolbarTitle = getString(R.string.toolbar_purchase)
        simpleToolbarWithHome(toolbar, toolbarTitle)

        // A missing extras bundle and a missing key both give 0.
        needTotalCoin = intent.extras?.getInt("need_total_coin", 0) ?: 0

        // The tab order here (0 purchase, 1 membership, 2 exchange) is what the deep-link indices
        // below rely on.
        purchase_tabLayout.addTab(purchase_tabLayout.newTab().setText(getString(R.string.tab_purchase)))
        purchase_tabLayout.addTab(purchase_tabLayout.newTab().setText(getString(R.string.tab_membership)))
        purchase_tabLayout.addTab(purchase_tabLayout.newTab().setText(getString(R.string.tab_exchange_point)))

        purchase_viewPager.adapter = PurchasePagerAdapter(supportFragmentManager)
        // The pager updates the tab indicator here, and the tab listener added below moves the
        // pager, so either control keeps the other in step.
        purchase_viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(purchase_tabLayout))
        purchase_viewPager.addOnPageChangeListener(this)

        // Keeps up to three pages on each side of the current one alive, so other tabs' fragments
        // are not torn down when the user switches tabs.
        purchase_viewPager.offscreenPageLimit = 3

        purchase_tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(purchase_viewPager))

        // While the overlay is visible it swallows taps, so the user cannot start a second
        // purchase.
        loading_progress.setOnTouchListener(TouchConsumer)

        // The membership path is checked before the exchange path. A link containing "/exchange"
        // selects tab 2, any other link selects tab 0, and no extra leaves the pager's default
        // page.
        val deepLinkUri = intent.getStringExtra("deep_link_uri")
        if (deepLinkUri != null) {
            when {
                deepLinkUri.contains("/purchase-membership") -> purchase_tabLayout.getTabAt(1)?.select()
                deepLinkUri.contains("/exchange") -> purchase_tabLayout.getTabAt(2)?.select()
                else -> purchase_tabLayout.getTabAt(0)?.select()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return simpleToolbarHomeSelected(item)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    /**
     * The activity is registered as a page listener, but all three callbacks do nothing.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * For "subs" with a subscription already owned, this shows a notice and returns before the
     * overlay or delegate is set. "inapp" and any other type go straight on to the purchase.
     */
    fun initiatePurchaseFlow(product: Product, type: String) {
        when (type) {
            "subs" -> {
                if (billingManager.isSubscriptionOwned()) {
                    val alertBuilder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    alertBuilder.setMessage(R.string.label_subscription_content)
                            .setCancelable(false)
                            .setPositiveButton(R.string.label_confirm, SubscriptionDismissListener)
                    alertBuilder.create().show()
                    return
                }
            }

            "inapp" -> { }
        }

        // The overlay stays up until a delegate callback hides it. onCompletePurchase does not
        // hide it.
        loading_progress.show()
        // The delegate is replaced on every call and captures this call's product. A later
        // callback therefore reports the most recently chosen product.
        billingManager.setUpdatesDelegate(object : PlayBillingManager.BillingDelegate {
            override fun onCompleteMessage(message: String) {
                // show alert message
                val alertBuilder = AlertDialog.Builder(this@PurchaseActivity, R.style.AlertDialogCustom)
                alertBuilder.setMessage(message)
                        .setPositiveButton(R.string.label_confirm, CompleteMessageDismissListener)
                alertBuilder.create().show()

                loading_progress.hide()
            }

            override fun onCompletePurchase(bcPurchase: BCPurchase) {
                // Only in-app purchases are logged. Subscriptions go through this callback without
                // analytics events.
                if (bcPurchase.purchaseType == BCPurchase.PURCHASE_TYPE_INAPP) {
                    // Facebook App Event
                    val logger = AppEventsLogger.newLogger(this@PurchaseActivity)
                    // The price is logged as a whole number in KRW. For example, a price of 1100
                    // becomes BigDecimal 1100.
                    logger.logPurchase(BigDecimal.valueOf(product.price.toLong()), Currency.getInstance("KRW"))

                    // IgawAdbrix App Event
                    IgawAdbrix.purchase(this@PurchaseActivity, bcPurchase.orderId, product.product_id, "${product.payment_coin} 코인", product.price, 1, IgawAdbrix.Currency.KR_KRW, "")
                }
            }

            override fun onLoginMessage(message: String) {
                // show alert message
                val alertBuilder = AlertDialog.Builder(this@PurchaseActivity, R.style.AlertDialogCustom)
                // The dialog cannot be cancelled, so the user must choose Cancel or Confirm.
                alertBuilder.setMessage(message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.label_cancel, LoginCancelListener)
                        .setPositiveButton(R.string.label_confirm, object : DialogInterface.OnClickListener {
                            // Confirm closes the dialog before opening LoginActivity. The purchase
                            // is not retried here.
                            override fun onClick(di: DialogInterface, i: Int) {
                                di.dismiss()

                                // launch login
                                startActivity<LoginActivity>()
                            }
                        })
                alertBuilder.create().show()

                loading_progress.hide()
            }

            override fun onPopupMessage(message: String) {
                // show alert message
                val alertBuilder = AlertDialog.Builder(this@PurchaseActivity, R.style.AlertDialogCustom)
                alertBuilder.setMessage(message)
                        .setPositiveButton(R.string.label_confirm, PopupDismissListener)
                alertBuilder.create().show()

                loading_progress.hide()
            }

            override fun onWrongApproach() {
                // just hide the loading screen
                loading_progress.hide()
            }
        })

        // The activity is passed so the billing manager can launch the purchase UI from it.
        billingManager.initiatePurchaseFlow(product.product_id, this)
    }

    override fun onBackPressed() {
        // Back does nothing while a purchase is in progress.
        if (loading_progress.isVisible) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Clearing the delegate stops the long-lived billing manager from calling into, or keeping
        // alive, this destroyed activity through the anonymous delegate.
        billingManager.setUpdatesDelegate(null)
        super.onDestroy()
    }

    override fun onResume() {
        // The screen view is sent on every resume, including when the user returns from
        // LoginActivity.
        mTrackerGA.sendScreen("코인충전")
        super.onResume()
    }
}

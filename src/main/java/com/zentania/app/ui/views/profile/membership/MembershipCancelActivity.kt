/*
 * Lets the user cancel their subscription, with a reason picked from a spinner or typed in.
 * onCreate observes four LiveData streams from MembershipViewModel, registers on the event bus,
 * requests the current subscription and wires up the views. handleMembership turns the fetched
 * subscription into a pending SubscriptionCancel, which the cancel button completes with a reason
 * and sends through the view model. A loading overlay is shown while the request runs and blocks
 * the back button. It is hidden again on success, which posts a bus event and closes the screen,
 * or on any toast message.
 */
package com.zentania.app.ui.views.profile.membership

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatSpinner
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.billing.PlayBillingManager
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.isVisible
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarHomeSelectedWithPending
import com.zentania.app.lib.view.simpleToolbarWithDrawable
import com.zentania.app.models.purchase.Subscription
import com.zentania.app.models.purchase.SubscriptionCancel
import com.zentania.app.ui.customs.ClearTextInputEditText
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.util.GATracker

import dagger.android.AndroidInjection
import javax.inject.Inject

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class MembershipCancelActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mTrackerGA: GATracker

    @Inject
    lateinit var billingManager: PlayBillingManager

    private lateinit var viewModel: MembershipViewModel

    private var subscriptionCancel: SubscriptionCancel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the rest of
        // onCreate uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_membership_cancel)
        simpleToolbarWithDrawable(findViewById(R.id.layout_toolbar_membership_cancel), R.drawable.ic_clear_grey, "")
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MembershipViewModel::class.java)

        viewModel.userMembershipLiveData.observe(this, Observer {
            it?.let { handleMembership(it) }
        })

        viewModel.membershipCancelLiveData.observe(this, Observer {
            it?.let { handleCancelSuccess(it) }
        })

        viewModel.showLoginLiveData.observe(this, Observer {
            it?.let { showLoginRequired(it) }
        })

        viewModel.toastMessage.observe(this, Observer {
            it?.let {
                // Failures of the cancel request arrive only as toast messages, so the overlay
                // must be hidden here or the back button would stay blocked.
                findViewById<FrameLayout>(R.id.loading_progress).hide()
                toast(it)
            }
        })

        // Registration is paired with the unregister in onDestroy.
        EventBus.instance.register(this)
        viewModel.fetchSubscription()

        setupViews()
    }

    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        // Event code 0 triggers a fresh fetch, which replaces the pending cancel request with one
        // built from the newly fetched subscription.
        if (busEvent.event == 0) {
            viewModel.fetchSubscription()
        }
    }

    override fun onDestroy() {
        EventBus.instance.unregister(this)
        super.onDestroy()
    }

    /**
     * Needs both a product and a Google order id. Without either, the screen shows a toast and
     * closes. Otherwise it stores a request with an empty string in the third position and fills
     * in the reason later.
     */
    private fun handleMembership(subscription: Subscription) {
        val product = subscription.product
        val orderId = subscription.google_order_id
        if (product != null && orderId != null) {
            subscriptionCancel = SubscriptionCancel(packageName, product.product_id, "", orderId)
        } else {
            toast("사용중인 멤버십 상품이 없습니다")
            finish()
            overridePendingDown()
        }
    }

    private fun setupViews() {

        // The last item is the hint; it is hidden from the dropdown but shown as the initial selection
        val adapter = object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                (view.findViewById(android.R.id.text1) as TextView).setTextColor(ContextCompat.getColor(context, R.color.black_87))
                return view
            }

            override fun getCount(): Int {
                return super.getCount() - 1
            }
        }

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val cancelArray = resources.getStringArray(R.array.membership_cancel)
        adapter.addAll(*cancelArray)
        adapter.add("이유를 선택해주세요")
        val spinner: AppCompatSpinner = findViewById(R.id.more_spinner_cancel)
        spinner.adapter = adapter
        // Example: with four reasons in the array the adapter holds five items and getCount
        // returns 4. setSelection(4) therefore selects the hint, which lies just past the visible
        // range.
        spinner.setSelection(adapter.count)
        spinner.onItemSelectedListener = spinnerListener

        findViewById<Button>(R.id.membership_keep_btn).setOnClickListener { finish() }

        findViewById<Button>(R.id.membership_cancel_btn).setOnClickListener {
            // Does nothing until handleMembership has built a request. The reason is the selected
            // item's text, unless the "직접 입력" item is chosen, in which case the typed text is
            // used.
            subscriptionCancel?.let { it ->
                val spinnerCancel: AppCompatSpinner = findViewById(R.id.more_spinner_cancel)
                if (spinnerCancel.selectedItem != "직접 입력") {
                    it.cancel_reason = spinnerCancel.selectedItem.toString()
                } else {
                    val cancelInputReason = findViewById<ClearTextInputEditText>(R.id.cancel_reason_input_edit_text)
                    it.cancel_reason = cancelInputReason.text.toString()
                }
                // The overlay stays up until handleCancelSuccess or the toast observer hides it.
                findViewById<FrameLayout>(R.id.loading_progress).show()
                viewModel.subscriptionCancel(it)
            }
        }
    }

    private val spinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(spinner: AdapterView<*>?, v: View?, position: Int, id: Long) {
            // Fires on every selection, including the initial hint selection, so the input field's
            // visibility is set from the start.
            checkSelected()
        }
    }

    fun checkSelected() {
        val spinner: AppCompatSpinner = findViewById(R.id.more_spinner_cancel)
        // The free-text input appears only for the "직접 입력" item.
        if (spinner.selectedItem != "직접 입력") {
            findViewById<TextInputLayout>(R.id.cancel_reason_input_layout).hide()
        } else {
            findViewById<TextInputLayout>(R.id.cancel_reason_input_layout).show()
        }
    }

    private fun handleCancelSuccess(subscription: Subscription) {
        findViewById<FrameLayout>(R.id.loading_progress).hide()
        // Event code 2 notifies other bus subscribers that a cancellation went through.
        EventBus.instance.post(BusEvent(2))
        // The confirmation toast needs a product description. The screen closes either way.
        subscription.product?.description?.let {
            toast("$it 취소 예약이 완료되었습니다")
        }
        finish()
        overridePendingDown()
    }

    private fun showLoginRequired(message: String) {
        toast(message)
        // The cancel screen stays open underneath the login screen.
        startActivity<LoginActivity>()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return simpleToolbarHomeSelectedWithPending(item)
    }

    override fun onBackPressed() {
        // Back presses are ignored while the cancel request is in flight.
        if (findViewById<FrameLayout>(R.id.loading_progress).isVisible) {
            return
        }
        super.onBackPressed()
        overridePendingDown()
    }

    override fun onResume() {
        // Sent on every resume, not only on first creation.
        mTrackerGA.sendScreen("내정보_고래멤버십_해지")
        super.onResume()
    }
}

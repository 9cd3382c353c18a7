/*
 * Shows the membership purchase screen: a signed-in user's coin balance and current subscription,
 * or the list of subscription products to buy. Data moves one way through the view model.
 * refreshPurchaseState requests the wallet or the products, and each LiveData observer either
 * renders its result or requests the next fetch. So a wallet leads to the subscription, and any
 * missing piece falls back to the product list. Product taps and SKU detail lookups go through the
 * hosting PurchaseActivity, and bus events restart the chain.
 */
package com.zentania.app.ui.views.purchase

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.purchase.Product
import com.zentania.app.models.purchase.Subscription
import com.zentania.app.ui.adapter.MembershipAdapter as PurchaseMembershipAdapter
import com.zentania.app.ui.viewholder.PurchaseProductViewHolder
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.profile.membership.MembershipActivity
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_purchase_membership.*
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast

/**
 * Acts as the listener for each product row, so taps on a row reach onItemClick.
 */
class MembershipPurchaseFragment : Fragment(), PurchaseProductViewHolder.PurchaseProductListener {
    /**
     * The lazy viewModel reads this on first access, so it must be set before onAttach first
     * touches viewModel.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var currentUser: UserSession

    private val viewModel: PurchaseViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
    }

    private val adapter: PurchaseMembershipAdapter by lazy {
        PurchaseMembershipAdapter(this)
    }

    /**
     * Injection runs before the first viewModel read below, because the lazy delegate needs
     * viewModelFactory. The bus registration here is paired with the unregister in onDestroy.
     */
    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel.membershipProductLiveData.observe(this, Observer { showProducts(it) })
        viewModel.userMembershipLiveData.observe(this, Observer { showMembership(it) })
        viewModel.userWalletLiveData.observe(this, Observer { showWallet(it) })
        // Any error code is handled like a missing wallet, which falls back to fetching the
        // product list.
        viewModel.errorCodeLiveData.observe(this, Observer { showWallet(null) })
        viewModel.toastMessage.observe(this, Observer { toast(it.toString()) })

        EventBus.instance.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_purchase_membership, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // Both !! assertions throw if the fragment has no context or the drawable cannot be
            // loaded.
            setDrawable(ContextCompat.getDrawable(context!!, R.drawable.item_decoration_4)!!)
        }

        fragment_purchase_membership_recyclerView.apply {
            adapter = this@MembershipPurchaseFragment.adapter
            layoutManager = LinearLayoutManager(this@MembershipPurchaseFragment.context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecoration)
        }

        // Starts the fetch chain only after the views exist, so the observers have widgets to
        // fill.
        refreshPurchaseState()
    }

    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        when (busEvent.event) {
            // Only event codes 0, 1 and 2 trigger a refresh; all other codes are ignored.
            0, 1, 2 -> {
                refreshPurchaseState()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        EventBus.instance.unregister(this)
        super.onDestroy()
    }

    /**
     * Signed-in users start with the wallet, which leads on to the subscription; others go
     * straight to the product list. The safe calls on wallet_container let this run from a bus
     * event when the view is not found.
     */
    private fun refreshPurchaseState() {
        if (currentUser.isSignedIn()) {
            wallet_container?.show()
            viewModel.fetchMyWallet()
        } else {
            wallet_container?.hide()
            viewModel.fetchMembershipProduct()
        }
    }

    /**
     * A null wallet arrives both from the wallet LiveData and from the error observer, and in
     * either case the product list is fetched instead.
     */
    private fun showWallet(wallet: Wallet?) {
        if (wallet != null) {
            purchase_coin_owned.text = wallet.total_coin.toString()
            viewModel.fetchSubscription()
        } else {
            viewModel.fetchMembershipProduct()
        }
    }

    /**
     * Rows are first filled from the server list. The adapter is updated again with store SKU
     * details when the asynchronous query returns. The cast throws if the host activity is not a
     * PurchaseActivity.
     */
    private fun showProducts(productList: List<Product>?) {
        product_container.show()
        membership_container.hide()

        if (productList != null) {
            adapter.addProducts(productList)
            val purchaseActivity = activity as PurchaseActivity
            purchaseActivity.billingManager.queryItemDetail(productList.map { it.product_id }, BillingClient.SkuType.SUBS) { skuList ->
                this@MembershipPurchaseFragment.adapter.updateProducts(skuList)
                // The discount guide is shown only while some product has an introductory price
                skuList.firstOrNull { !it.introductoryPrice.isEmpty() }?.let { discount_event_guide?.show() } ?: discount_event_guide?.hide()
            }
        }
    }

    /**
     * A missing subscription or product falls back to the product list. For example, payment_coin
     * 0 shows the Lite label and image, while 20 shows "20" and img_membership_65, since 20 falls
     * in 16..35.
     */
    private fun showMembership(subscription: Subscription?) {
        if (subscription != null) {
            val product: Product? = subscription.product
            if (product != null) {
                product_container.hide()
                membership_container.show()

                membership_type_text.text = if (product.payment_coin == 0) "Lite" else product.payment_coin.toString()

                membership_img.apply {
                    val coins: Int = product.payment_coin
                    when (coins) {
                        in 0..5 -> setImageResource(R.drawable.img_membership_lite)
                        in 6..15 -> setImageResource(R.drawable.img_membership_25)
                        in 16..35 -> setImageResource(R.drawable.img_membership_65)
                        in 36..85 -> setImageResource(R.drawable.img_membership_135)
                        in 86..155 -> setImageResource(R.drawable.img_membership_275)
                        in 156..305 -> setImageResource(R.drawable.img_membership_505)
                        else -> setImageResource(R.drawable.img_membership_725)
                    }
                }

                membership_text.text = product.description

                // Builds the detail line from fixed Korean fragments. For example, coin 10, bonus
                // coin 5 and bonus point 100 give the prefix, " 15" with the coin suffix, " + 100"
                // with the point suffix, and then the last suffix. With no coins, the points
                // follow the prefix without a plus sign.
                var detailText = "매달"

                if (product.payment_coin > 0 || product.payment_bonus_coin > 0) {
                    val coins = product.payment_coin + product.payment_bonus_coin
                    detailText = "$detailText $coins" + "코인"
                }
                if (product.payment_bonus_point > 0) {
                    val bonusPoint = product.payment_bonus_point
                    detailText = if (product.payment_coin <= 0 && product.payment_bonus_coin <= 0) detailText + " $bonusPoint" + "포인트" else detailText + " + $bonusPoint" + "포인트"
                }
                // This suffix is appended unconditionally, so even a product with no coins or
                // points ends with it.
                detailText = "$detailText + 광고제거"

                membership_detail_text.text = detailText

                membership_management.setOnClickListener {
                    startActivity<MembershipActivity>()
                }
            } else {
                viewModel.fetchMembershipProduct()
            }
        } else {
            viewModel.fetchMembershipProduct()
        }
    }

    /**
     * Signed-out users get a toast and the login screen instead of the billing flow. Signed-in
     * users always start the purchase as a subscription.
     */
    override fun onItemClick(product: Product) {
        if (currentUser.isSignedIn()) {
            (activity as PurchaseActivity).initiatePurchaseFlow(product, BillingClient.SkuType.SUBS)
        } else {
            toast(R.string.toast_need_login)
            startActivity<LoginActivity>()
        }
    }
}

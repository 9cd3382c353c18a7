/*
 * Shows the coin store: purchasable coin products plus, for signed-in users, the wallet balance,
 * first-charge banners and how many coins the host activity still needs. On view creation,
 * refreshWallet fetches either the wallet (signed in) or the product list directly (signed out). A
 * wallet result updates the header, records firstChargeEligible and then requests products, so
 * items are built with the current eligibility; errors also fall through to a product fetch. Taps
 * go to the host PurchaseActivity for in-app billing, to the browser for web payment, or to the
 * login screen when nobody is signed in.
 */
package com.zentania.app.ui.views.purchase

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.appevents.AppEventsLogger
import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.purchase.Product
import com.zentania.app.models.purchase.PurchaseCoinData
import com.zentania.app.remote.model.purchase.ProductListResponse
import com.zentania.app.ui.adapter.PurchaseCoinAdapter
import com.zentania.app.ui.viewholder.PurchaseCoinViewHolder
import com.zentania.app.ui.views.auth.signin.LoginActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.jetbrains.anko.support.v4.browse
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast

/**
 * Must be hosted by PurchaseActivity, because updateWallet and onItemClick cast activity to it.
 */
class PurchaseCoinFragment : Fragment(), PurchaseCoinViewHolder.PurchaseCoinListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var currentUser: UserSession

    /**
     * Lazy so that the factory is read only after injection in onAttach; resolving it earlier
     * would hit an uninitialized lateinit.
     */
    private val viewModel: PurchaseViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
    }
    private val adapter: PurchaseCoinAdapter by lazy { PurchaseCoinAdapter(this) }
    /**
     * Stays true for signed-out users, who never receive a wallet.
     */
    private var firstChargeEligible = true

    override fun onAttach(context: Context?) {
        // Injection runs first because the observers below resolve viewModel, which needs
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel.productListLiveData.observe(this, Observer { response ->
            showProducts(response)
        })

        viewModel.userWalletLiveData.observe(this, Observer { wallet ->
            updateWallet(wallet)
        })

        viewModel.errorCodeLiveData.observe(this, Observer { errorCode ->
            errorCode?.let { handleErrorCode(errorCode) }
            // Passing null skips the wallet header but still calls fetchProductList, so the store
            // loads even when the wallet request fails.
            updateWallet(null)
        })

        viewModel.toastMessage.observe(this, Observer { message ->
            toast(message.toString())
        })

        // Paired with unregister in onDestroy, so busEvent receives posts from attach until
        // destruction.
        EventBus.instance.register(this)

        logCheckoutInitiated()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_purchase_coin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val productItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        productItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.item_decoration_4)!!)

        view.findViewById<RecyclerView>(R.id.fragment_purchase_coin_recyclerView).apply {
            this@PurchaseCoinFragment.adapter.let { adapter = it }
            layoutManager = LinearLayoutManager(this@PurchaseCoinFragment.context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            addItemDecoration(productItemDecoration)
        }

        // Starts the fetch chain only once the view exists, because refreshWallet and updateWallet
        // look up views with view!!.
        refreshWallet()
    }

    @Subscribe
    @Suppress("UNUSED")
    fun busEvent(busEvent: BusEvent) {
        when (busEvent.event) {
            // Only events 0 and 1 refresh the wallet, and only while the view exists. All others are ignored.
            0,
            1 -> if (view != null) refreshWallet()
            else -> { }
        }
    }

    override fun onDestroy() {
        EventBus.instance.unregister(this)
        super.onDestroy()
    }

    /**
     * Signed in: shows the wallet and fetches it, which reaches the product fetch through
     * updateWallet. Signed out: hides the wallet and fetches products at once.
     */
    private fun refreshWallet() {
        if (currentUser.isSignedIn()) {
            view!!.findViewById<LinearLayout>(R.id.wallet_container).show()
            viewModel.fetchMyWallet()
        } else {
            view!!.findViewById<LinearLayout>(R.id.wallet_container).hide()
            viewModel.fetchProductList()
        }
    }

    private fun logCheckoutInitiated() {
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_initiated_checkout")
    }

    private fun handleErrorCode(errorCode: ErrorCode) {
        when (errorCode) {
            // Posts bus event 5, closes the host activity and opens LoginActivity; every other
            // code is ignored.
            ErrorCode.NeedReLogin -> {
                toast("등록되지 않은 단말기입니다\n다시 로그인해 주세요")
                EventBus.instance.post(BusEvent(5))
                activity?.finish()
                startActivity<LoginActivity>()
            }
            else -> { }
        }
    }

    private fun updateWallet(wallet: Wallet?) {
        wallet?.let { w ->
            if (w.charge_count == 0) {
                view!!.findViewById<LinearLayout>(R.id.first_charge_1).show()
                view!!.findViewById<TextView>(R.id.first_charge_2).show()
            } else {
                view!!.findViewById<LinearLayout>(R.id.first_charge_1).hide()
                view!!.findViewById<TextView>(R.id.first_charge_2).hide()
            }
            view!!.findViewById<TextView>(R.id.purchase_coin_owned).text = w.total_coin.toString()

            // Set before the fetchProductList call below, so showProducts builds items with it;
            // for example, a charge_count of 0 gives true and any other count gives false.
            firstChargeEligible = w.charge_count == 0

            (activity as PurchaseActivity).needTotalCoin.let { needTotal ->
                if ((needTotal - w.total_coin) > 0) {
                    // Example: needTotalCoin 500 and total_coin 320 show a shortfall of 180; with
                    // 500 or more coins the line is hidden.
                    view!!.findViewById<TextView>(R.id.purchase_coin_needed).text = "${needTotal - w.total_coin}코인이 부족합니다. 충전을 해주세요."
                    view!!.findViewById<TextView>(R.id.purchase_coin_needed).show()
                } else {
                    view!!.findViewById<TextView>(R.id.purchase_coin_needed).hide()
                }
            }
        }

        viewModel.fetchProductList()
    }

    private fun showProducts(response: ProductListResponse?) {
        // A null response or null in_app_products leaves the list untouched; each product is
        // wrapped with the shared first-charge bonus rate and the eligibility flag.
        response?.let { r ->
            r.in_app_products?.map { p ->
                PurchaseCoinData(p, r.first_charge_bonus_coin_rate, firstChargeEligible)
            }?.let { products ->
                adapter.addProducts(products)

                val itemView = view!!.findViewById<CardView>(R.id.item_product_cardView)
                // The web payment card gets its click handler only after products load, and it
                // opens r.web_payment_url.
                itemView.setOnClickListener {
                    onWebItemClick(r.web_payment_url)
                }
            }
        }
    }

    /**
     * Called from adapter rows; "inapp" is passed as the purchase type to the host activity's
     * billing flow.
     */
    override fun onItemClick(product: Product) {
        if (currentUser.isSignedIn()) {
            (activity as PurchaseActivity).initiatePurchaseFlow(product, "inapp")
        } else {
            toast(R.string.toast_need_login)
            startActivity<LoginActivity>()
        }
    }

    /**
     * Uses the same login gate as onItemClick before opening the URL in a browser.
     */
    fun onWebItemClick(url: String) {
        if (currentUser.isSignedIn()) {
            browse(url)
        } else {
            toast(R.string.toast_need_login)
            startActivity<LoginActivity>()
        }
    }
}

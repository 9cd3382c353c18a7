/*
 * Takes Google Play purchases from the billing flow through crediting on the app's server to
 * consumption, and keeps the user informed along the way. The BillingClient is built and connected
 * in init, and every client call goes through executeServiceRequest, which runs it at once when
 * connected or after a fresh connection succeeds. Purchases reach onPurchasesUpdated either from a
 * launched billing flow or from queryPurchases, which the broadcast receiver also triggers. For a
 * signed-in user they go into PurchaseQueue, which calls peek; peek routes each entry by type to
 * the in-app, promo or subscription handler, and each response moves it to its consume state,
 * retries it or drops it. Order ids of handled subscriptions are saved through FilterOrderDao and
 * mirrored into filterOrderIds, so later queries skip them. destroy ends the connection and
 * unregisters the receiver.
 */
package com.zentania.app.lib.billing

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.FeatureType
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.api.PurchaseRepository
import com.zentania.app.lib.persistence.dao.FilterOrderDao
import com.zentania.app.lib.persistence.db.entity.FilterOrder
import com.zentania.app.models.purchase.BCPurchase
import com.zentania.app.models.purchase.PaymentItem
import com.zentania.app.models.purchase.PromoCode
import com.zentania.app.remote.model.SimpleMessage
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.toast
import timber.log.Timber

/**
 * As PurchasesUpdatedListener it receives the billing flow results of the client built in init. As
 * PurchaseQueue.Delegate it is handed each queued purchase back through peek.
 */
class PlayBillingManager(
    private val context: Context,
    private val currentUser: UserSession,
    private val paymentClient: PurchaseRepository,
    private val filterOrderDao: FilterOrderDao
) : PurchasesUpdatedListener, PurchaseQueue.Delegate {

    /**
     * Created with this as its delegate. The handlers below advance its entries through
     * addPurchase, startProcess, retryBCPurchase, changeBCPurchaseFlow and removeBCPurchase.
     */
    private val purchaseQueue: PurchaseQueue
    /**
     * Registered in init and unregistered in destroy. Its callback re-runs queryPurchases.
     */
    private val receiver: PurchaseUpdateReceiver
    /**
     * Nullable because destroy clears it. Every use goes through ?., so a request that runs after
     * destroy does nothing.
     */
    private var billingClient: BillingClient? = null
    /**
     * Written only by the connection listener in startServiceConnection. executeServiceRequest
     * reads it to choose between running a request now and reconnecting first.
     */
    private var connected = false
    /**
     * Filled only by handleSubscriptionPurchase, with each SKU added at most once, and never
     * cleared here. Once any subscription has been handled, isSubscriptionOwned stays true for the
     * life of this object.
     */
    private val ownedSubscriptionSkus: ArrayList<String> = ArrayList()
    /**
     * Holds the latest non-null list from the DAO. Until the first one arrives it is null, and
     * isOrderFiltered then lets every subscription through.
     */
    private var filterOrderIds: List<FilterOrder>? = null
    /**
     * While this is null, messages fall back to toasts, and onWrongApproach and onCompletePurchase
     * are simply not delivered.
     */
    private var updatesDelegate: BillingDelegate? = null

    init {
        // Any broadcast that matches the receiver's filter re-queries owned purchases, so they
        // re-enter onPurchasesUpdated.
        receiver = PurchaseUpdateReceiver { queryPurchases() }

        // The queue gets this as its delegate before the billing client exists, so it must not
        // call peek during construction.
        purchaseQueue = PurchaseQueue(this)

        // init BillingClient
        Timber.d("init")
        // Setting this as the listener is what routes the results of launchBillingFlow into
        // onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).build()
        // The first connection carries no request and only sets connected.
        this.startServiceConnection(null)

        // register receiver
        context.registerReceiver(receiver, receiver.intentFilter)
        // observeForever is not tied to a lifecycle, so the list keeps updating as long as the DAO
        // emits. A null emission is ignored and the previous list stays.
        filterOrderDao.getFilterOrders().observeForever(object : Observer<List<FilterOrder>?> {
            override fun onChanged(orders: List<FilterOrder>?) {
                if (orders != null) {
                    filterOrderIds = orders
                }
            }
        })
    }

    //region billing helper
    fun destroy() {
        Timber.d("destroy")
        // The field is read once into a local, so the readiness check and endConnection act on the
        // same instance.
        val billingClient = billingClient
        // endConnection is called only when the client reports ready. A client that never
        // connected is just dropped.
        billingClient?.takeIf { it.isReady }?.endConnection()
        this.billingClient = null
        updatesDelegate = null
        // unregisterReceiver throws if the receiver is no longer registered, so destroy must be
        // called only once per instance.
        context.unregisterReceiver(receiver)
    }

    /**
     * The runnable runs only when setup returns OK. On any other code, or on a later disconnect,
     * it is not run, and the request it carried is not re-queued.
     */
    private fun startServiceConnection(runnable: Runnable?) {
        Timber.d("startServiceConnection")
        billingClient?.apply {
            startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(resultCode: Int) {
                    if (resultCode != BillingClient.BillingResponse.OK) {
                        Timber.d("onBillingSetupFinished Response : $resultCode")
                        connected = false
                    } else {
                        Timber.d("onBillingSetupFinished Response.OK")
                        connected = true
                        runnable?.run()
                    }
                }

                // Only the flag is cleared here. The next executeServiceRequest starts a new
                // connection.
                override fun onBillingServiceDisconnected() {
                    Timber.d("onBillingServiceDisconnected")
                    connected = false
                }
            })
        }
    }

    /**
     * type is passed straight to SkuDetailsParams, so it should be SkuType.INAPP or SkuType.SUBS.
     * onResult is called only on an OK response; on any other code the user sees a popup and
     * onResult is never invoked.
     */
    fun queryItemDetail(skuList: List<String>, type: String, onResult: (List<SkuDetails>) -> Unit) {
        executeServiceRequest(Runnable {
            val params = SkuDetailsParams.newBuilder()

            params.setSkusList(skuList).setType(type)

            //로딩 완료 후 실행할것
            billingClient?.querySkuDetailsAsync(params.build(),
                SkuDetailsResponseListener { responseCode, skuDetailsList ->
                    if (responseCode != BillingClient.BillingResponse.OK) {
                        showPopupMessage("구글 정보조회가 원활하지 않습니다")
                    } else {
                        // The list is passed on exactly as the billing client returned it.
                        onResult(skuDetailsList)
                    }
                })
        })
    }

    private fun executeServiceRequest(runnable: Runnable) {
        Timber.d("excuteServiceRequest")
        if (connected) {
            runnable.run()
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            // (feel free to introduce your retry policy here).
            startServiceConnection(runnable)
        }
    }

    /**
     * BillingClient calls this after a billing flow, and handleQueryResult calls it directly with
     * OK to replay owned purchases. On OK each purchase is handed on, then startProcess runs once
     * for the batch, even when the list is null or empty. USER_CANCELED gets its own popup text,
     * and every other code shares a second message.
     */
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        Timber.d("onPurchasesUpdated responseCode: $responseCode purchases: $purchases")
        when (responseCode) {
            BillingClient.BillingResponse.OK -> {
                purchases?.apply {
                    for (purchase in this) {
                        handlePurchase(purchase)
                    }
                }
                // The queue is started only after every purchase in the batch has been added.
                purchaseQueue.startProcess()
            }
            BillingClient.BillingResponse.USER_CANCELED -> {
                showPopupMessage("결제를 취소하였습니다")
            }
            else -> {
                // Handle any other error codes.
                showPopupMessage("결제가 취소되었습니다")
            }
        }
    }

    /**
     * For a signed-in user every purchase is queued. When signed out, only SKUs containing "promo"
     * produce the login prompt; for example "coin_promo_01" matches and "coin_100" is silently
     * ignored. Nothing is consumed here, so a query after sign-in reports these purchases again.
     */
    private fun handlePurchase(purchase: Purchase) {
        when {
            currentUser.isSignedIn() -> {
                purchaseQueue.addPurchase(purchase)
            }
            purchase.sku.contains("promo") ->
                updatesDelegate?.onLoginMessage("Google Play 코드 사용이 확인되었습니다.\n코인 지급을 위해 로그인이 필요합니다")
                    ?: context.toast("Google Play 코드 사용이 확인되었습니다.\n코인 지급을 위해 로그인이 필요합니다")
        }
    }
    //endregion

    //region Public
    fun setUpdatesDelegate(delegate: BillingDelegate?) {
        // Passing null goes back to toast messages and stops the delegate callbacks.
        Timber.d("setUpdatesDelegate")
        updatesDelegate = delegate
    }

    /**
     * Queries owned in-app purchases (and subscriptions when supported) and processes them
     */
    fun queryPurchases() {
        Timber.d("queryPurchases")
        executeServiceRequest(Runnable {
            val startTime = System.currentTimeMillis()
            // This version of queryPurchases returns its result synchronously. It runs inside the
            // runnable, so it may run on whichever thread the connection listener used. A null
            // result means the client was gone.
            val purchasesResult: Purchase.PurchasesResult? = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
            Timber.d("Querying purchases elapsed time: " + (System.currentTimeMillis() - startTime) + "ms")
            // If there are subscriptions supported, we add subscription rows as well
            if (areSubscriptionsSupported2()) {
                val subscriptionResult: Purchase.PurchasesResult? =
                    billingClient?.queryPurchases(BillingClient.SkuType.SUBS)
                Timber.d("Querying purchases and subscriptions elapsed time: " + (System.currentTimeMillis() - startTime) + "ms")
                Timber.d("Querying subscriptions result code: " + subscriptionResult?.responseCode + " res: " + subscriptionResult?.purchasesList?.size)

                if (subscriptionResult != null && subscriptionResult.responseCode == BillingClient.BillingResponse.OK) {
                    // addAll changes the list held by purchasesResult, so the merged list flows on
                    // to handleQueryResult. If purchasesResult is null, the subscription purchases
                    // are dropped.
                    purchasesResult?.purchasesList?.addAll(subscriptionResult.purchasesList)
                } else {
                    Timber.d("Got an error response trying to query subscription purchases")
                }
            } else if (purchasesResult != null && purchasesResult.responseCode == BillingClient.BillingResponse.OK) {
                Timber.d(
                    "Skipped subscription purchases query since they are not supported"
                )
            } else {
                Timber.d(
                    "Skipped subscription purchases query since they are not supported"
                )
                Log.w(
                    TAG, "queryPurchases() got an error response code: " + purchasesResult?.responseCode
                )
            }
            // A bad INAPP response code discards the whole merged list inside handleQueryResult,
            // including subscriptions that were fetched successfully.
            purchasesResult?.apply { handleQueryResult(this) }
        })
    }

    /**
     * On success, owned purchases are replayed as a fresh OK update, so they take the same path as
     * a purchase that just finished.
     */
    private fun handleQueryResult(result: Purchase.PurchasesResult) {
        if (result.responseCode != BillingClient.BillingResponse.OK) {
            Timber.d("Billing client was null or result code (" + result.responseCode + ") was bad - quitting")
            return
        }

        Timber.d("Query inventory was successful.")
        onPurchasesUpdated(BillingClient.BillingResponse.OK, result.purchasesList)
    }

    private fun areSubscriptionsSupported2(): Boolean {
        // The result is null when the client has been cleared, and null counts as unsupported.
        val responseCode = billingClient?.isFeatureSupported(FeatureType.SUBSCRIPTIONS)
        if (responseCode == null || responseCode != BillingClient.BillingResponse.OK) {
            Timber.d("areSubscriptionsSupported() got an error response: $responseCode")
        }
        return responseCode == BillingClient.BillingResponse.OK
    }

    //endregion

    //region PurchaseQueue.Delegate
    override fun peek(bcPurchase: BCPurchase) {
        // The entry is dispatched by purchaseType. Any other value matches no branch and nothing
        // is done with it.
        when (bcPurchase.purchaseType) {
            BCPurchase.PURCHASE_TYPE_INAPP -> handleInAppPurchase(bcPurchase)

            BCPurchase.PURCHASE_TYPE_PROMO -> handlePromoPurchase(bcPurchase)

            BCPurchase.PURCHASE_TYPE_SUB -> handleSubscriptionPurchase(bcPurchase)
        }
    }


    /**
     * Two steps: in the PURCHASE state the server is asked to credit the item, and handlePayment
     * moves the entry to CONSUME on success. Consuming only after the server has credited the item
     * keeps an uncredited purchase owned, so Play reports it again on the next query.
     */
    private fun handleInAppPurchase(purchase: BCPurchase) {
        when (purchase.flowState) {
            BCPurchase.FLOW_STATE_INAPP_PURCHASE -> {
                // 아이템 구매 > 상점지급
                paymentClient.payment(PaymentItem(purchase)) { handlePayment(it, purchase) }
            }

            BCPurchase.FLOW_STATE_INAPP_CONSUME -> {
                // 아이템 구매 > 상점지급 성공 > 소진처리
                if (purchase.tryCount < BCPurchase.MAX_RETRY_COUNT) {
                    executeServiceRequest(Runnable {
                        billingClient?.consumeAsync(purchase.purchaseToken, object : ConsumeResponseListener {
                            override fun onConsumeResponse(responseCode: Int, str: String?) {
                                if (responseCode != BillingClient.BillingResponse.OK) {
                                    // A failed consume goes back through retryBCPurchase; whether
                                    // tryCount rises there is decided by PurchaseQueue.
                                    purchaseQueue.retryBCPurchase(purchase)
                                } else {
                                    purchaseQueue.removeBCPurchase(purchase)
                                }
                            }
                        })
                    })
                } else {
                    // show error msg
                    purchaseQueue.removeBCPurchase(purchase)
                    showPopupMessage("상품결제(소진)가 실패하였습니다.\n앱을 종료 후 재실행 하시거나\n계속 상품결제가 되지 않는 경우\n고객센터에 문의해주세요")
                }
            }

        }
    }

    /**
     * Success moves the entry to CONSUME, shows the server's message or a default one, and
     * notifies the delegate. Failure codes either drop the entry, skip ahead to consumption, or
     * fall through to the retry block at the end.
     */
    private fun handlePayment(serverResponse: ApiResponse<SimpleMessage?>, purchase: BCPurchase) {
        when (serverResponse) {
            is ApiResponse.Success -> {
                purchaseQueue.changeBCPurchaseFlow(purchase, BCPurchase.FLOW_STATE_INAPP_CONSUME)
                showCompleteMessage(serverResponse.body?.message ?: "상품 결제가 완료되었습니다")
                notifyPurchaseCompleted(purchase)
            }

            is ApiResponse.Failure -> {
                when (serverResponse.errorCode) {
                    // Only logged; execution falls through to the retry block, the same as an
                    // unlisted code.
                    ErrorCode.ReceiptVerificationError -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                    }
                    // Shows the server's own message and drops the entry without calling
                    // onWrongApproach. No default text appears if errorMessage is null.
                    ErrorCode.WrongApproach -> {
                        serverResponse.errorMessage?.apply { showPopupMessage(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        return@handlePayment
                    }
                    // This case and the next three Empty* codes all drop the entry and call
                    // onWrongApproach, showing no popup.
                    ErrorCode.EmptyPackageName -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handlePayment
                    }
                    ErrorCode.EmptyProductId -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handlePayment
                    }
                    ErrorCode.EmptyPurchaseToken -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handlePayment
                    }
                    ErrorCode.EmptyOrderId -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handlePayment
                    }
                    // The entry moves on to consumption rather than being dropped, so the Play
                    // purchase is consumed even though nothing was credited.
                    ErrorCode.PurchasedCanceledItem -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.changeBCPurchaseFlow(purchase, BCPurchase.FLOW_STATE_INAPP_CONSUME)
                        updatesDelegate?.onWrongApproach()
                        return@handlePayment
                    }
                    // Dropped without consuming, so the purchase stays owned on Play.
                    ErrorCode.PurchasedCompletedItem -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handlePayment
                    }
                    // The server reports the payment as already handled, so the entry goes
                    // straight to consumption. This is the only failure case that does not log
                    // errorMessage.
                    ErrorCode.PaymentProcessed -> {
                        purchaseQueue.changeBCPurchaseFlow(purchase, BCPurchase.FLOW_STATE_INAPP_CONSUME)
                        updatesDelegate?.onWrongApproach()
                        return@handlePayment
                    }
                    else -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                    }
                }

                // Only ReceiptVerificationError and unlisted codes reach this point. Below
                // MAX_RETRY_COUNT the entry is retried; at the limit it is dropped unconsumed and
                // the user sees a popup.
                if (purchase.tryCount < BCPurchase.MAX_RETRY_COUNT) {
                    purchaseQueue.retryBCPurchase(purchase)
                } else {
                    purchaseQueue.removeBCPurchase(purchase)
                    // show error msg
                    showPopupMessage("상품결제(지급)가 실패하였습니다.\n앱을 종료 후 재실행 하시거나\n계속 상품결제가 되지 않는 경우\n고객센터에 문의해주세요")
                }
            }
        }
    }

    /**
     * Follows the same two-step pattern as handleInAppPurchase, using the promoCode endpoint and
     * the PROMO flow states.
     */
    private fun handlePromoPurchase(purchase: BCPurchase) {
        when (purchase.flowState) {
            BCPurchase.FLOW_STATE_PROMO_PURCHASE -> {
                // Promo > 코인지급
                paymentClient.promoCode(PromoCode(purchase)) { handlePromo(it, purchase) }
            }

            // As with in-app items, the code is consumed only after the server has accepted it,
            // with the same limit on retries.
            BCPurchase.FLOW_STATE_PROMO_CONSUME -> {
                // Promo 사용 > 성공 > 소진처리
                if (purchase.tryCount < BCPurchase.MAX_RETRY_COUNT) {
                    executeServiceRequest(Runnable {
                        billingClient?.consumeAsync(purchase.purchaseToken, object : ConsumeResponseListener {
                            override fun onConsumeResponse(responseCode: Int, str: String?) {
                                if (responseCode != BillingClient.BillingResponse.OK) {
                                    purchaseQueue.retryBCPurchase(purchase)
                                } else {
                                    purchaseQueue.removeBCPurchase(purchase)
                                }
                            }
                        })
                    })
                } else {
                    // show error msg
                    purchaseQueue.removeBCPurchase(purchase)
                    showPopupMessage("코드사용(소진)가 실패하였습니다.\n앱을 종료 후 재실행 하시거나\n계속 사용이 되지 않는 경우\n고객센터에 문의해주세요")
                }
            }
        }
    }

    /**
     * Follows handlePayment with the Promo error codes, but a successful promo does not call
     * notifyPurchaseCompleted. Codes that have no branch here are logged and retried.
     */
    private fun handlePromo(serverResponse: ApiResponse<SimpleMessage?>, purchase: BCPurchase) {
        when (serverResponse) {
            is ApiResponse.Success -> {
                purchaseQueue.changeBCPurchaseFlow(purchase, BCPurchase.FLOW_STATE_PROMO_CONSUME)
                showCompleteMessage(serverResponse.body?.message ?: "Google Play 코드 사용이 완료되었습니다\n선물함을 확인해주세요")
            }

            is ApiResponse.Failure -> {
                when (serverResponse.errorCode) {
                    // Logged only, then retried or dropped by the block below.
                    ErrorCode.ReceiptVerificationErrorPromo -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                    }
                    ErrorCode.WrongApproachPromo -> {
                        serverResponse.errorMessage?.apply { showPopupMessage(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        return@handlePromo
                    }
                    ErrorCode.EmptyPackageNamePromo -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handlePromo
                    }
                    ErrorCode.EmptyProductIdPromo -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handlePromo
                    }
                    ErrorCode.EmptyPurchaseTokenPromo -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handlePromo
                    }
                    // As with in-app items, a canceled promo still moves on to consumption.
                    ErrorCode.PurchasedCanceledItemPromo -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.changeBCPurchaseFlow(purchase, BCPurchase.FLOW_STATE_PROMO_CONSUME)
                        updatesDelegate?.onWrongApproach()
                        return@handlePromo
                    }
                    ErrorCode.PurchasedCompletedItemPromo -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handlePromo
                    }
                    else -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                    }
                }

                if (purchase.tryCount < BCPurchase.MAX_RETRY_COUNT) {
                    purchaseQueue.retryBCPurchase(purchase)
                } else {
                    purchaseQueue.removeBCPurchase(purchase)
                    // show error msg
                    showPopupMessage("코드사용(지급)이 실패하였습니다.\n앱을 종료 후 재실행 하시거나\n계속 사용이 되지 않는 경우\n고객센터에 문의해주세요")
                }
            }
        }
    }


    /**
     * The SKU is recorded before the filter check, so even a filtered subscription makes
     * isSubscriptionOwned true. Subscriptions are never consumed, so Play reports them on every
     * query. The order-id filter keeps one already sent to the server from being sent again.
     */
    private fun handleSubscriptionPurchase(purchase: BCPurchase) {
        Timber.d("subPurchase orderId:" + purchase.orderId)
        if (!ownedSubscriptionSkus.contains(purchase.sku)) {
            ownedSubscriptionSkus.add(purchase.sku)
        }

        if (isOrderFiltered(purchase)) {
            Timber.d("filtering orderId: " + purchase.orderId)
            purchaseQueue.removeBCPurchase(purchase)
            updatesDelegate?.onWrongApproach()
            return
        }

        // Subscriptions take a single server step with no flow state and no consumption.
        paymentClient.subscription(PaymentItem(purchase)) { handleSubscription(it, purchase) }
    }

    private fun handleSubscription(serverResponse: ApiResponse<SimpleMessage?>, purchase: BCPurchase) {
        when (serverResponse) {
            is ApiResponse.Success -> {
                // On success the entry is only removed, because subscriptions are not consumed.
                // The order id is then saved off the main thread, and the DAO observer feeds it
                // back into filterOrderIds.
                purchaseQueue.removeBCPurchase(purchase)
                doAsync { filterOrderDao.insertFilterOrder(FilterOrder(purchase.orderId)) }
                showCompleteMessage(serverResponse.body?.message ?: "배코 멤버십에 가입하신 것을 환영합니다!")
            }

            is ApiResponse.Failure -> {
                when (serverResponse.errorCode) {
                    // Logged only, then handled by the retry block below.
                    ErrorCode.ReceiptVerificationErrorSub -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                    }
                    ErrorCode.DuplicatePurchaseSub -> {
                        serverResponse.errorMessage?.apply { showPopupMessage(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                    }
                    // This case and the next three Empty*Sub codes drop the entry and call
                    // onWrongApproach.
                    ErrorCode.EmptyPackageNameSub -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handleSubscription
                    }
                    ErrorCode.EmptyProductIdSub -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handleSubscription
                    }
                    ErrorCode.EmptyPurchaseTokenSub -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handleSubscription
                    }
                    ErrorCode.EmptyOrderIdSub -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        return@handleSubscription
                    }
                    // The server already holds this payment, so its order id is saved as well, and
                    // later queries filter it out the same way as a success.
                    ErrorCode.PaymentProcessedSub -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                        purchaseQueue.removeBCPurchase(purchase)
                        updatesDelegate?.onWrongApproach()
                        doAsync { filterOrderDao.insertFilterOrder(FilterOrder(purchase.orderId)) }
                        return@handleSubscription
                    }
                    else -> {
                        serverResponse.errorMessage?.apply { Timber.d(this) }
                    }
                }
                // Below MAX_RETRY_COUNT the subscription is sent again; at the limit it is dropped
                // with a popup. No order id is saved, so the next query sends it again.
                if (purchase.tryCount < BCPurchase.MAX_RETRY_COUNT) {
                    purchaseQueue.retryBCPurchase(purchase)
                } else {
                    // show error msg
                    purchaseQueue.removeBCPurchase(purchase)
                    showPopupMessage("배코 멤버십 가입이 실패하였습니다.\n앱을 종료 후 재실행 하시거나\n계속 가입이 되지 않는 경우\n고객센터에 문의해주세요")
                }
            }
        }
    }

    //endregion

    //region api
    fun initiatePurchaseFlow(skuId: String, activity: Activity) {
        // The sku type is inferred from the id, as PurchaseQueue does. Any id containing "sub" is bought as
        // SUBS, and everything else as INAPP.
        val skuType = if (skuId.contains("sub")) SkuType.SUBS else SkuType.INAPP
        // A null oldSkus means the new purchase replaces no existing subscription.
        launchPurchaseFlow(skuId, null, skuType, activity)
    }

    /**
     * The returned code only says whether the purchase screen opened. The purchase itself arrives
     * later in onPurchasesUpdated. A null code means the client had been cleared, and it is
     * treated as a failure.
     */
    private fun launchPurchaseFlow(sku: String, oldSkus: ArrayList<String>?, skuType: String, activity: Activity) {
        executeServiceRequest(Runnable {
            Timber.d("Launching in-app purchase flow. " + sku)
            val responseCode = billingClient?.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder().setSku(sku).setType(skuType).setOldSkus(oldSkus).build()
            )
            if (responseCode == null || responseCode != BillingClient.BillingResponse.OK) {
                Timber.d("launchBillingFlow response fail $responseCode")
                // The escaped dollar sign prints literally before the code; for example, code 7
                // shows as "[$7]".
                showPopupMessage("해당 상품결제 요청이 실패하였습니다.\n앱을 종료 후 재실행 하시거나\n계속 상품결제가 되지 않는 경우\n고객센터에 문의해주세요 [\$$responseCode]")
            } else {
                Timber.d("launchBillingFlow response OK")
            }
        })
    }

    private fun showPopupMessage(message: String) {
        // onPopupMessage returns Unit, which is non-null, so the Elvis branch runs only when no
        // delegate is set, and a toast then shows instead.
        updatesDelegate?.onPopupMessage(message) ?: context.toast(message)
    }

    private fun showCompleteMessage(message: String) {
        // The delegate-or-toast choice works as in showPopupMessage, and the bus event is posted
        // every time either way.
        updatesDelegate?.onCompleteMessage(message) ?: context.toast(message)
        // broadcast the completion event
        EventBus.instance.post(BusEvent(1))
    }

    private fun notifyPurchaseCompleted(purchase: BCPurchase) {
        // Called only after an in-app item is credited, not for promos or subscriptions.
        updatesDelegate?.apply { onCompletePurchase(purchase) }
    }

    private fun isOrderFiltered(purchase: BCPurchase): Boolean {
        // contains compares with equals, so a match depends on FilterOrder equality for the same
        // orderId. If no list has arrived yet the result is false.
        return this.filterOrderIds?.contains(FilterOrder(purchase.orderId)) ?: false
    }

    fun isSubscriptionOwned(): Boolean {
        // Reflects only subscriptions that reached handleSubscriptionPurchase during this
        // instance's life; nothing is read from storage.
        return !ownedSubscriptionSkus.isEmpty()
    }
    //endregion

    interface BillingDelegate {
        /**
         * Called when the server rejects a purchase as malformed or already handled, or when a
         * subscription is filtered out by its order id.
         */
        fun onWrongApproach()
        /**
         * Called only for in-app items, after the server has credited them.
         */
        fun onCompletePurchase(purchase: BCPurchase)
        /**
         * Called only when a promo SKU arrives while no user is signed in. Without a delegate the
         * same text is shown as a toast.
         */
        fun onLoginMessage(message: String)
        /**
         * Used for billing failures and cancellations. Without a delegate the text is shown as a
         * toast.
         */
        fun onPopupMessage(message: String)
        /**
         * Used after a successful credit. A bus event is posted as well, even when this delegate
         * is null.
         */
        fun onCompleteMessage(message: String)
    }
}

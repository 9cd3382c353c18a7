/*
 * Processes billing purchases one at a time: addPurchase wraps each Purchase in a BCPurchase and
 * enqueues it, and every handler message hands the current head to the delegate. The delegate
 * reports back through changeBCPurchaseFlow, removeBCPurchase or retryBCPurchase. Each of these
 * posts another message, so the head is offered again: the same entry after a state change, the
 * next entry after removal, or the same entry after a delay. startProcess posts the first message,
 * and the queue and handler are the state shared by all these calls.
 */
package com.zentania.app.lib.billing

import android.os.Handler
import com.android.billingclient.api.Purchase
import com.zentania.app.models.purchase.BCPurchase
import timber.log.Timber
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Handler(Callback) binds to the Looper of the thread that constructs it, so this class must be
 * built on a thread that has a Looper, and delegate.peek then runs on that thread.
 */
class PurchaseQueue(
        val delegate: Delegate
) {
    val queue: Queue<BCPurchase> = ConcurrentLinkedQueue()
    val handler: Handler

    interface Delegate {

        fun peek(bcPurchase : BCPurchase)
    }

    init {
        // Every message hands the head of the queue to the delegate without removing it.
        handler = Handler(Handler.Callback {
            if (queue.size > 0) {
                Timber.d("queue peek")
                delegate.peek(queue.peek())
            } else {
                Timber.d("queue size 0")
            }

            true
        })
    }

    /**
     * The SKU checks run in order, so an SKU containing both "promo" and "sub" becomes a promo
     * purchase, and one matching neither is in-app; every entry starts with tryCount 0.
     */
    fun addPurchase(purchase: Purchase) {
        Timber.d("addBCPurchase: ${purchase.originalJson}")
        if (purchase.sku.contains("promo")) {
            queue.add(
                    BCPurchase(
                            purchase = purchase,
                            tryCount = 0,
                            purchaseType = BCPurchase.PURCHASE_TYPE_PROMO,
                            flowState = BCPurchase.FLOW_STATE_PROMO_PURCHASE
                    )
            )
        } else if (purchase.sku.contains("sub")) {
            queue.add(
                    BCPurchase(
                            purchase = purchase,
                            tryCount = 0,
                            purchaseType = BCPurchase.PURCHASE_TYPE_SUB,
                            flowState = BCPurchase.FLOW_STATE_SUB_PURCHASE
                    )
            )
        } else {
            queue.add(
                    BCPurchase(
                            purchase = purchase,
                            tryCount = 0,
                            purchaseType = BCPurchase.PURCHASE_TYPE_INAPP,
                            flowState = BCPurchase.FLOW_STATE_INAPP_PURCHASE
                    )
            )
        }
    }

    fun startProcess() {
        Timber.d("startProcess")
        handler.sendEmptyMessage(0)
    }

    /**
     * The state only moves forward, and only for the head, compared with equals. For example, with
     * flowState 2, a nextFlowState of 3 is applied and resets the try count, while 2 or 1 is
     * ignored. A message is posted either way.
     */
    fun changeBCPurchaseFlow(bcPurchase: BCPurchase, nextFlowState: Int) {
        if (queue.size > 0) {
            if (queue.peek() == bcPurchase) {
                if (nextFlowState > bcPurchase.flowState) {
                    Timber.d("changeBCPurchaseFlow befor: ${bcPurchase.flowState} after: $nextFlowState")
                    bcPurchase.flowState = nextFlowState
                    bcPurchase.resetTryCount()
                }
            }
        }
        handler.sendEmptyMessage(0)
    }

    fun removeBCPurchase(bcPurchase: BCPurchase) {
        if (queue.size > 0) {
            if (queue.peek() == bcPurchase) {
                Timber.d("removeBCPurchase: $bcPurchase")
                queue.poll()
            }
        }
        handler.sendEmptyMessage(0)
    }

    /**
     * This does not check that bcPurchase is the head; it bumps the count and re-offers the head
     * after RETRY_DELAY_MS.
     */
    fun retryBCPurchase(bcPurchase: BCPurchase) {
        Timber.d("retryBCPurchase: ${bcPurchase.tryCount} + 1")
        bcPurchase.addTryCount()
        handler.sendEmptyMessageDelayed(0, BCPurchase.RETRY_DELAY_MS)
    }
}

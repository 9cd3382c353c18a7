/*
 * Shows a list of point-to-coin exchange products and, for a signed-in user, their wallet, and
 * exchanges points for coins after a password check. onAttach wires LiveData observers from
 * PurchaseViewModel and registers on the event bus, and onViewCreated sets up the list and starts
 * a refresh. For a signed-in user the wallet is fetched first, and each wallet result (or error)
 * then triggers the product fetch, so the product list can mark items against the latest wallet.
 * Item clicks open one of several dialogs that share the single `dialog` field, and an exchange
 * result closes the open one, broadcasts a wallet event and refetches the wallet.
 */
package com.zentania.app.ui.views.purchase

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.event.send.WalletEvents
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.purchase.PointProduct
import com.zentania.app.models.user.User
import com.zentania.app.models.user.UserPassword
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.ui.adapter.PointProductAdapter as PurchasePointAdapter
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.profile.password.SetPasswordActivity
import com.zentania.app.ui.viewholder.PointProductViewHolder

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_purchase_point.*
import kotlinx.android.synthetic.main.layout_input_dialog_content.view.*

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast

class PurchaseFragment : Fragment(), PointProductViewHolder.PointProductListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var currentUser: UserSession

    /**
     * Holds whichever dialog was shown last, so dismissDialog only closes that one; it is first
     * set in onAttach so that dismissDialog in onDestroy does not read an uninitialized property.
     */
    private lateinit var dialog: AlertDialog

    /**
     * Lazy because viewModelFactory is only injected in onAttach; the first access must come after
     * injection.
     */
    private val viewModel: PurchaseViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
    }

    private val adapter: PurchasePointAdapter by lazy {
        PurchasePointAdapter(this)
    }

    /**
     * Last wallet delivered to updateWallet; null when signed out, when loading failed, or before
     * the first result.
     */
    private var wallet : Wallet? = null

    /**
     * Bus events with codes 0 and 1 both reload the wallet and products; any other code is
     * ignored.
     */
    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        when (busEvent.event) {
            0 -> {
                refreshWallet()
            }
            1 -> {
                refreshWallet()
            }
        }
    }

    override fun onAttach(context: Context?) {
        // Injection has to run before the observers below, because they touch viewModel, whose
        // lazy initializer reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // Placeholder dialog so `dialog` is set before any other method reads it.
        dialog = AlertDialog.Builder(context!!).create()

        viewModel.pointProductLiveData.observe(this , Observer {
            updatePointProducts(it)
        })

        viewModel.userWalletLiveData.observe(this , Observer {
            updateWallet(it)
        })

        viewModel.userMeLiveData.observe(this , Observer {
            updateUser(it)
        })

        viewModel.exchangePointLiveData.observe(this , Observer {
            onExchangeResult(it)
        })

        // On a wallet error the wallet is cleared and, through updateWallet, products are still
        // fetched, so the list loads even without a wallet.
        viewModel.errorCodeLiveData.observe(this , Observer {
            updateWallet(null)
        })

        viewModel.toastMessage.observe(this , Observer {
            toast(it.toString())
        })

        // Unregistered in onDestroy, matching this registration in onAttach.
        EventBus.instance.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_purchase_point, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.item_decoration_4)!!)

        fragment_purchase_point_recyclerView.adapter = adapter

        fragment_purchase_point_recyclerView.layoutManager = LinearLayoutManager(context)

        // The list has a fixed size and no nested scrolling of its own, so it scrolls together
        // with the parent layout.
        fragment_purchase_point_recyclerView.setHasFixedSize(true)
        fragment_purchase_point_recyclerView.isNestedScrollingEnabled = false
        fragment_purchase_point_recyclerView.addItemDecoration(itemDecoration)

        refreshWallet()
    }

    /**
     * Signed in: wallet and user are fetched, and products follow from updateWallet. Signed out:
     * the wallet area is hidden and products are fetched directly. Safe calls on the views let
     * this run from a bus event while no view exists.
     */
    private fun refreshWallet() {
        if (currentUser.isSignedIn()) {
            wallet_container?.show()
            viewModel.fetchMyWallet()
            viewModel.fetchUserMe()
        } else {
            wallet_container?.hide()
            viewModel.fetchPointProduct()
        }
    }

    /**
     * Called for both wallet results and wallet errors (null); the labels keep their old text on
     * null, but the stored wallet is cleared.
     */
    private fun updateWallet(_wallet: Wallet?) {
        wallet = _wallet

        if (_wallet != null) {
            purchase_point_coin.text = _wallet.total_coin.toString()
            purchase_point_point.text = _wallet.total_point.toString()
        }
        // Fetching products here means they always load after the wallet attempt, so deactive
        // below can use the newest wallet.
        viewModel.fetchPointProduct()
    }

    private fun updatePointProducts(products: List<PointProduct>?) {
        if (products != null) {
            adapter.addProducts(products)
            // With no wallet (signed out or failed), items are added without being marked against
            // a balance.
            wallet?.let {
                adapter.deactive(it)
            }
        }
    }
    private fun updateUser(user: User?) {
        if (user != null) {
            currentUser.userRefresh(user)
        }
    }

    /**
     * A null message means there is no result yet and is ignored. Otherwise the password dialog is
     * closed and replaced by the result dialog, after the wallet is refetched.
     */
    private fun onExchangeResult(message: SimpleMessage?) {
        if (message != null) {
            dismissDialog()

            WalletEvents.sendWalletEvent()
            // 충전된 상태라는 정보를 화면에 보여준다.
            viewModel.fetchMyWallet()

            dialog = AlertDialog.Builder(context!!, R.style.AlertDialogCustom)
                    .setMessage(message.message)
                    .setPositiveButton(getString(R.string.label_confirm)) { _, _ ->

                    }
                    .create()

            dialog.show()
        }
    }

    /**
     * Signed-out users go to login. Inactive products show a tip. For active ones, registered_pw
     * picks the exchange dialog (true) or the set-password prompt (false); a null user or null
     * flag does nothing.
     */
    override fun onItemClick(pointProduct: PointProduct) {

        if(currentUser.isSignedIn()) {

            if (pointProduct.active) {

                val user = currentUser.signedUser()

                when (user?.registered_pw) {
                    true -> showExchangeDialog(pointProduct.id, pointProduct.need_point, pointProduct.payment)
                    false -> showPasswordRequiredDialog()
                    else -> {}
                }
            } else {
                toast(getString(R.string.tip_change_point_lake))
            }

        } else {
            toast(R.string.toast_need_login)
            startActivity<LoginActivity>()
        }
    }

    /**
     * The request sends the product id and the typed password; needPoint and payment only fill the
     * prompt text. The result comes back through exchangePointLiveData to onExchangeResult.
     */
    private fun showExchangeDialog(pointId : Long, needPoint: Int, payment: Int) {

        val layoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = layoutInflater.inflate(R.layout.layout_input_dialog_content, null)
        dialogView.input_dialog_content.text = "$needPoint 포인트를 $payment 코인으로 교환하시려면 \n비밀번호를 입력해주세요."

        // Masks the typed text as a password.
        dialogView.input_dialog_editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        dialogView.input_dialog_editText.setHint(R.string.label_password)

        dialog = AlertDialog.Builder(context!!, R.style.AlertDialogCustom)
                .setView(dialogView)
                .setTitle(getString(R.string.label_exchange_coin))
                .setPositiveButton(getString(R.string.label_confirm), null)
                .setNegativeButton(getString(R.string.label_cancel)) { _, _ -> }
                .create()

        // Asks for the keyboard to open as soon as the dialog appears, so the password field can
        // be typed into right away.
        dialog.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        dialog.show()

        // Set after show() so that an empty password keeps the dialog open
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {

            // Only an empty string is rejected here; any other checks on the password are left to
            // the request.
            if (dialogView.input_dialog_editText.text.toString().isNotEmpty()) {

                viewModel.fetchExchangePoint(pointId, UserPassword(dialogView.input_dialog_editText.text.toString()))
            } else {

                toast(getString(R.string.tip_require_input_password))
            }
        }
    }

    /**
     * Confirm opens SetPasswordActivity, where the user sets the password that the exchange dialog
     * needs.
     */
    private fun showPasswordRequiredDialog() {

        dialog = AlertDialog.Builder(context!!, R.style.AlertDialogCustom)
                .setMessage(getString(R.string.tip_purchase_need_password))
                .setPositiveButton(getString(R.string.label_confirm)) { _, _ ->
                    startActivity<SetPasswordActivity>()
                }
                .setNegativeButton(getString(R.string.label_cancel)) { _, _ -> }
                .create()

        dialog.show()
    }


    /**
     * Closes only the dialog currently held in the field; calling it with nothing showing does
     * nothing.
     */
    private fun dismissDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * Unregisters from the bus and closes any open dialog before the fragment goes away.
     */
    override fun onDestroy() {
        EventBus.instance.unregister(this)
        dismissDialog()
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

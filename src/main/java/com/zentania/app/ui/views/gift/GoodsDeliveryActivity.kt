/*
 * Collects shipping details for a Gift passed in the intent extras and submits them through
 * GiftListActivityViewModel. onCreate prefills the form from the gift's existing delivery_info,
 * wires the LiveData observers and sets the click handlers. The postcode and address fields are
 * disabled and change only through selectAddress, which the web-based address search calls back
 * via AddressBridge. Confirm validates the form, keeps the entered DeliverInfo and sends it. The
 * registration observer then broadcasts a GoodsDeliveryEvent and finishes the screen.
 */
package com.zentania.app.ui.views.gift

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.battleent.ribbonviews.RibbonEditText
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.event2.GoodsDeliveryEvent
import com.zentania.app.lib.network.AppUrls
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.simpleEventToolbar
import com.zentania.app.lib.view.simpleToolbarHomeSelectedWithPending
import com.zentania.app.models.gift.DeliverInfo
import com.zentania.app.models.gift.Gift
import com.zentania.app.remote.model.gift.GoodsDeliveryResponse
import com.zentania.app.ui.customs.webview.CustomWebView
import com.zentania.app.ui.dialog.TranslucentDialog
import com.zentania.app.ui.address.AddressListener
import com.zentania.app.util.AddressBridge
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.toast

/**
 * Implements AddressListener so the address search bridge can hand the chosen postcode and address
 * back to this screen.
 */
class GoodsDeliveryActivity : AppCompatActivity(), AddressListener {
  /**
   * Filled by AndroidInjection.inject in onCreate and must be set before ViewModelProviders uses
   * it.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var viewModel: GiftListActivityViewModel
  /**
   * Set only when confirm passes validation; handleDeliveryResponse checks isInitialized before
   * reading it.
   */
  private lateinit var deliveryInfos: DeliverInfo

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the factory exists before anything in the activity
    // can need it.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_goods_delivery)
    val toolbar = findViewById<Toolbar>(R.id.toolbar_search_result)
    simpleEventToolbar(toolbar)
    val toolbarTitleView = findViewById<TextView>(R.id.toolbar_search_result_title)
    toolbarTitleView.text = getString(R.string.tab_delivery)
    // Post and address can be changed only through the address search and selectAddress, never by
    // typing.
    findViewById<RibbonEditText>(R.id.goods_delivery_edit_post).editText.isEnabled = false
    findViewById<RibbonEditText>(R.id.goods_delivery_edit_address).editText.isEnabled = false
    // A gift that already has delivery info puts the screen in edit mode, with a different title
    // and the form prefilled; otherwise the fields start empty.
    getGift().delivery_info?.apply {
      //수정
      findViewById<TextView>(R.id.toolbar_search_result_title).text = getString(R.string.tab_edit_delivery)
      findViewById<RibbonEditText>(R.id.goods_delivery_edit_name).editText.setText(user_name)
      findViewById<RibbonEditText>(R.id.goods_delivery_edit_email).editText.setText(email)
      findViewById<RibbonEditText>(R.id.goods_delivery_edit_phone).editText.setText(phone_number)
      findViewById<RibbonEditText>(R.id.goods_delivery_edit_post).editText.setText(zone_code)
      findViewById<RibbonEditText>(R.id.goods_delivery_edit_address).editText.setText(address)
      findViewById<EditText>(R.id.goods_delivery_edit_address_detail).setText(more_address)
    }

    // Scoping the view model to this activity keeps it across configuration changes, so a response
    // that arrives after a rotation still reaches the new observers.
    viewModel = ViewModelProviders.of(this@GoodsDeliveryActivity, viewModelFactory).get(GiftListActivityViewModel::class.java)
    viewModel.registerDeliveryInfo.observe(this, Observer {
      handleDeliveryResponse(it)
    })
    // Shows API failure messages posted by the view model.
    viewModel.toastMessage.observe(this, Observer {
      this@GoodsDeliveryActivity.toast(it.toString())
    })

    // Opens the address search dialog; the result comes back later through selectAddress.
    findViewById<Button>(R.id.goods_delivery_edit_find_post).setOnClickListener {
      val button: Button = findViewById(R.id.goods_delivery_confirm)
      showAddressSearch(button)
    }

    // For example, a form with name, email, phone, post and address filled and the agreement
    // checked is sent even with an empty address detail; the same form unchecked only shows a
    // toast.
    findViewById<Button>(R.id.goods_delivery_confirm).setOnClickListener {
      val name = findViewById<RibbonEditText>(R.id.goods_delivery_edit_name).editText.text.toString()
      val email = findViewById<RibbonEditText>(R.id.goods_delivery_edit_email).editText.text.toString()
      val phone = findViewById<RibbonEditText>(R.id.goods_delivery_edit_phone).editText.text.toString()
      val post = findViewById<RibbonEditText>(R.id.goods_delivery_edit_post).editText.text.toString()
      val address = findViewById<RibbonEditText>(R.id.goods_delivery_edit_address).editText.text.toString()
      val addressDetail = findViewById<EditText>(R.id.goods_delivery_edit_address_detail).text.toString()

      // Address detail is the one optional field.
      if (name.isNotEmpty() && email.isNotEmpty() && phone.isNotEmpty() && post.isNotEmpty() && address.isNotEmpty()) {
        if (findViewById<CheckBox>(R.id.goods_delivery_agree).isChecked) {
          // Kept in the field before the request so the response handler can broadcast exactly
          // what the user entered.
          deliveryInfos = DeliverInfo(name, email, phone, post, address, addressDetail)
          viewModel.registerDeliveryInfo(getGift().id, deliveryInfos)
        } else {
          this@GoodsDeliveryActivity.toast("약관에 동의해주세요")
        }
      } else {
        this@GoodsDeliveryActivity.toast("모든 빈칸을 입력해주세요")
      }
    }
  }

  /**
   * Reads the intent on every call. The activity must be started with a Gift parcelable under
   * "Gift": without extras the !! throws, and a null value fails the non-null cast.
   */
  private fun getGift(): Gift {
    return intent.extras!!.getParcelable("Gift") as Gift
  }

  /**
   * A null response does nothing and the screen stays open. If no delivery info is available, no
   * event is sent, but the toast and finish still happen.
   */
  private fun handleDeliveryResponse(deliveryResponse: GoodsDeliveryResponse?) {
    deliveryResponse?.apply {
      // The event is sent before finish so that listeners get the gift together with the submitted
      // info; an activity recreated while the request ran takes the info the server echoes.
      val info = if (this@GoodsDeliveryActivity::deliveryInfos.isInitialized) deliveryInfos else delivery_info
      info?.let { EventBus.sendEvent(EventBus.EVENT_INPUTED_DELIVERY, GoodsDeliveryEvent(getGift(), it)) }
      this@GoodsDeliveryActivity.toast("배송정보가 입력되었습니다.")
      finish()
    }
  }

  /**
   * Hosts a web view inside a translucent dialog. AddressBridge, registered under its
   * INTERFACE_NAME, lets the page's script call back with the dialog and this listener. The page
   * is loaded with a platform query parameter appended.
   */
  private fun showAddressSearch(button: View) {
    val dialog = TranslucentDialog(this@GoodsDeliveryActivity)
    val webView = CustomWebView(this@GoodsDeliveryActivity)
    val javascriptInterface = AddressBridge(this@GoodsDeliveryActivity, dialog, this)
    webView.addJavascriptInterface(javascriptInterface, AddressBridge.INTERFACE_NAME)
    webView.loadUrl(AppUrls.local("/postcode/postcode.html", "https://postcode.example/postcode.html") + "?platform=android")

    dialog.setContentView(webView)
    dialog.show()
  }

  /**
   * Fills only the two disabled fields and leaves the address detail for the user to type.
   */
  override fun selectAddress(zipCode: String, fullAddr: String) {
    findViewById<RibbonEditText>(R.id.goods_delivery_edit_post).editText.setText(zipCode)
    findViewById<RibbonEditText>(R.id.goods_delivery_edit_address).editText.setText(fullAddr)
  }

  /**
   * Up/home handling is delegated to the shared toolbar helper.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return this@GoodsDeliveryActivity.simpleToolbarHomeSelectedWithPending(item)
  }

  /**
   * The pending-transition override comes after super.onBackPressed, which finishes the activity,
   * so the closing animation replaces the default one.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingDown()
  }
}

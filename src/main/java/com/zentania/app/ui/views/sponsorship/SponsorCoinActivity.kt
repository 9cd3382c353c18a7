/*
 * Screen where the user sponsors a writer or webtoon with coins. onCreate wires the inputs and
 * observes SponsorshipsViewModel, then requests the sponsorship notice and the user's wallet. The
 * wallet result sets totalCoin, which gates the support button's click handler. Submitting calls
 * sponsorCoin and disables the button. On success the screen sends an event bus event and closes;
 * on a toast message it re-enables the button. When the balance is too low, the user is offered a
 * path to PurchaseActivity.
 */
package com.zentania.app.ui.views.sponsorship

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import io.reactivex.Single
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.kickback.boxs.Kickback_Sponsor
import com.zentania.app.lib.view.ChangeListener
import com.zentania.app.lib.view.getTextWatcher
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.simpleToolbarHomeSelectedWithPending
import com.zentania.app.lib.view.simpleToolbarWithClose
import com.zentania.app.models.sponsorship.SponsorshipMessage
import com.zentania.app.ui.views.purchase.PurchaseActivity
import com.zentania.app.util.GATracker
import com.zentania.app.util.InputFilterUtils
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sponsor_coin.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class SponsorCoinActivity : AppCompatActivity() {

    /**
     * Null until the wallet LiveData delivers; while null, tapping support does nothing.
     */
    private var totalCoin: Int? = null
    /**
     * Set from the notice and used in the success toast.
     */
    private var noticeName: String? = null

    @Inject
    lateinit var mTrackerGA: GATracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, so it must not be touched before AndroidInjection.inject has set
     * viewModelFactory.
     */
    val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(SponsorshipsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mTrackerGA and viewModelFactory are set before
        // anything reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sponsor_coin)

        var toolbar = findViewById<Toolbar>(R.id.layout_toolbar_check)
        simpleToolbarWithClose(toolbar, getString(R.string.toolbar_sponsor_coin))

        val checkButton = findViewById<ImageView>(R.id.toolbar_check_confirm)
        // The toolbar layout's confirm button has no role on this screen.
        checkButton.hide()

        sponsor_coin_input_coin.filters = arrayOf(InputFilterUtils.getInputFilter())
        sponsor_coin_input_coin.addTextChangedListener(getTextWatcher(coinInputWatcher))
        sponsor_coin_input_coin.onFocusChangeListener = focusListener

        sponsor_coin_input_message.addTextChangedListener(getTextWatcher(messageWatcher))

        viewModel.notice.observe(this, Observer {
            it?.let {
                supportActionBar?.title = it.name + " 후원하기"
                noticeName = it.name
            }
        })

        viewModel.userWalletLiveData.observe(this, Observer {
            it?.let {
                totalCoin = it.total_coin
                sponsor_label_coin.text = it.total_coin.toString()
            }
        })

        // A non-null result means the sponsorship went through: notify listeners through EventBus,
        // confirm with a toast, then close the screen.
        viewModel.sponsorCoinLiveData.observe(this, Observer {
            it?.let {
                EventBus.sendEvent(EventBus.EVENT_SPONSOR_COIN, true)
                toast(noticeName + "님께 후원 하였습니다.")
                onBackPressed()
            }
        })

        // Messages arrive here after a sponsorCoin request, so the button disabled at submit time
        // is re-enabled to allow a retry.
        viewModel.toastMessage.observe(this, Observer {
            it?.let {
                toast(it.toString())
                enableSupportButton()
            }
        })

        sponsor_coin_charge.setOnClickListener {
            openPurchase()
        }
        sponsor_coin_support.setOnClickListener {
            // Nothing happens until the wallet is loaded and an amount is typed.
            totalCoin?.let {
                if (sponsor_coin_input_coin.text.isNotEmpty()) {
                    val coin = sponsor_coin_input_coin.text.toString().toInt()
                    // Example: a balance of 100 with 30 entered sends the sponsorship. With 150
                    // entered, the low-balance dialog is shown instead.
                    if (it >= coin) {

                        val message = sponsor_coin_input_message.text.toString()

                        val kickbackType: String
                        val kickbackId: Long

                        // Sponsor the webtoon when one is set, otherwise the writer
                        if (Kickback_Sponsor.getWebtoonId() != null) {
                            kickbackType = "Webtoon"
                            kickbackId = Kickback_Sponsor.getWebtoonId()!!
                        } else {
                            kickbackType = "User"
                            kickbackId = Kickback_Sponsor.getWriterId()!!
                        }

                        // The writer id is passed as the request target even when the kickback
                        // target is a webtoon. SponsorshipMessage takes the id as Int.
                        viewModel.sponsorCoin(Kickback_Sponsor.getWriterId(),
                                SponsorshipMessage(coin, kickbackType, kickbackId.toInt(), message))
                        // Disabled right after submitting so repeated taps can't send duplicate
                        // requests. It comes back only through the toastMessage observer, or the
                        // screen closes on success.
                        disableSupportButton()

                    } else {
                        val lackCoinDialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                        lackCoinDialog.setMessage("코인이 부족합니다.\n코인을 충전 하시겠습니까?")
                                .setPositiveButton("네", { _, _ ->
                                    onBackPressed()
                                    openPurchase()
                                })
                                .setNegativeButton("아니오", NoOpClickListener)
                                .show()
                    }
                }
            }
        }

        // Both loads start after every observer is registered. Their results fill the title,
        // noticeName, totalCoin and the balance label.
        viewModel.fetchSponsorshipNotice(Kickback_Sponsor.getWriterId())
        viewModel.userWallet()
    }

    /**
     * Shows the coin icon while the amount field is focused. On losing focus, the icon is removed
     * only if the field is empty, so it stays beside an entered amount.
     */
    private val focusListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            sponsor_coin_input_coin.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.img_cartoonist_coin,
                    0,
                    0,
                    0
            )
            sponsor_coin_input_coin.compoundDrawablePadding = 15
        } else {
            if (sponsor_coin_input_coin.text.isNullOrEmpty()) {
                sponsor_coin_input_coin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                sponsor_coin_input_coin.compoundDrawablePadding = 0
            }
        }
    }

    /**
     * Keeps the support button enabled exactly when the amount field has text. The two when
     * branches cover both cases.
     */
    private val coinInputWatcher = object : ChangeListener {
        override fun onChanged(s: String) {
            val isNotNullOrEmpty = sponsor_coin_input_coin.text.isNotEmpty()
            when {
                isNotNullOrEmpty -> enableSupportButton()
                !isNotNullOrEmpty -> disableSupportButton()
            }
        }
    }

    /**
     * Shows the message length against 50. For example, "hello" shows "5/50".
     */
    private val messageWatcher = object : ChangeListener {
        override fun onChanged(s: String) {
            sponsorship_coin_percentage.text = s.length.toString() + "/50"
        }
    }


    /**
     * The enabled and disabled states each set isEnabled, text colour and background together, so
     * the look always matches clickability.
     */
    private fun enableSupportButton() {
        sponsor_coin_support.isEnabled = true
        sponsor_coin_support.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
        sponsor_coin_support.background = ContextCompat.getDrawable(baseContext, R.drawable.background_rectangle_color_primary_medium)
    }

    private fun disableSupportButton() {
        sponsor_coin_support.isEnabled = false
        sponsor_coin_support.setTextColor(ContextCompat.getColor(baseContext, R.color.black))
        sponsor_coin_support.background = ContextCompat.getDrawable(baseContext, R.drawable.background_rectangle_color_normal_medium)
    }

    /**
     * Closes this screen first, then opens PurchaseActivity 200 ms later on the main thread. The
     * emitted empty string is ignored; only the delay matters.
     */
    private fun openPurchase() {
        onBackPressed()
        Single.just("")
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                startActivity<PurchaseActivity>()
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return simpleToolbarHomeSelectedWithPending(item)
    }

    /**
     * overridePendingDown runs right after super so its transition applies to this finish. Every
     * close path on this screen goes through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingDown()
    }

    override fun onResume() {
        // Sent on every resume, with the writer id appended to the screen name.
        mTrackerGA.sendScreen("작가상세_작가후원하기_" + Kickback_Sponsor.getWriterId())
        super.onResume()
    }
}

/*
 * Lets the user enter a coupon code and redeem it. onCreate injects dependencies, builds the
 * toolbar, gets CouponActivityViewModel from the injected factory and subscribes to its result and
 * message streams. The confirm button sends the trimmed code only when the field has text. A
 * non-null result fires the wallet event, clears the field and shows the server's message.
 */
package com.zentania.app.ui.views.coupon

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.text.InputFilter
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import com.zentania.app.R
import com.zentania.app.lib.event.send.WalletEvents
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.payload.Coupon
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.util.InputFilterUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.toast

class CouponActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything reads
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_coupon)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_back_arrow)

        val couponToolbarTitle = getString(R.string.toolbar_coupon)
        simpleToolbarWithHome(toolbar, couponToolbarTitle)

        // ViewModelProviders keeps the same view model across configuration changes, and observing
        // LiveData again delivers its last posted value.
        val model = ViewModelProviders
                .of(this, viewModelFactory)
                .get(CouponActivityViewModel::class.java)

        model.couponLiveData.observe(this, Observer { onCouponResult(it) })
        model.toastMessage.observe(this, Observer { toast(it.toString()) })

        findViewById<Button>(R.id.coupon_confirm).filters = arrayOf<InputFilter>(InputFilterUtils.getInputFilter())

        findViewById<Button>(R.id.coupon_confirm).setOnClickListener {
            // Empty input shows a tip toast instead of calling the view model.
            if (findViewById<EditText>(R.id.coupon_input_code).text.isNotEmpty()) {
                model.fetchCoupon(Coupon(findViewById<EditText>(R.id.coupon_input_code).text.toString().trim()))
            } else toast(getString(R.string.tip_not_inputs_coupon))
        }
    }

    /**
     * A null message is ignored, so no event is sent and the field keeps its text.
     */
    private fun onCouponResult(message: SimpleMessage?) {
        if (message != null) {
            WalletEvents.sendWalletEvent()
            findViewById<EditText>(R.id.coupon_input_code).setText("")
            toast(message!!.message)
        }
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Delegates the toolbar home button to the shared helper that simpleToolbarWithHome set
        // up.
        return simpleToolbarHomeSelected(item)
    }
}

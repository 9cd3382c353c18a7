/*
 * Shows the free-charge screen: an auto-playing four-slide explainer banner, three offerwall
 * buttons that each hand the signed-in user's id to a different ad SDK before opening its wall, a
 * roulette button, and a scrolling line of recent roulette winners. onCreate builds the views,
 * wires the click listeners through setupOfferwalls, observes the view model's error and winner
 * LiveData, and only then asks it to load winners. Results come back through showWinners or a
 * toast. Every button first passes through ensureSignedIn, which sends the user to login instead
 * of opening anything.
 */
package com.zentania.app.ui.views.offerwall

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.MenuItem
import com.zenvitec.buzzad.sdk.BuzzAd
import com.igaworks.IgawCommon
import com.igaworks.adpopcorn.IgawAdpopcorn
import com.igaworks.adpopcorn.style.ApStyleManager
import com.tnkfactory.ad.TnkSession
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.offerwall.OfferwallBanner
import com.zentania.app.models.offerwall.RouletteTickcet
import com.zentania.app.ui.customs.VerticalScrollTextSwitcher
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.util.GATracker
import com.zentania.app.util.OfferwallBannerLoader
import com.youth.banner.Banner
import com.youth.banner.Transformer
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_offerwall.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class OfferwallActivity : AppCompatActivity() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access with the injected factory, which is why it is lazy: the factory is
     * only set once onCreate has run injection. It is scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: OfferwallActivityViewModel by lazy {
      ViewModelProviders.of(this, viewModelFactory)[OfferwallActivityViewModel::class.java]
    }

    @Inject lateinit var currentUser: UserSession
    @Inject lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields exist before anything the
        // superclass restores can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offerwall)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_back_arrow)

        simpleToolbarWithHome(toolbar, "무료 충전소")

        // The banner auto-plays the four explainer slides, with OfferwallBannerLoader turning each
        // OfferwallBanner (an image plus a label string resource) into a slide.
        this.banner
                .setImageLoader(OfferwallBannerLoader())
                .setBannerStyle(1)
                .setBannerAnimation(Transformer.Default)
                .setIndicatorGravity(6)
                .isAutoPlay(true)
                .setDelayTime(2000)
                .setImages(
                        mutableListOf(
                                OfferwallBanner(R.drawable.img_free_explain_01, R.string.label_offerwall_banner_1),
                                OfferwallBanner(R.drawable.img_free_explain_02, R.string.label_offerwall_banner_2),
                                OfferwallBanner(R.drawable.img_free_explain_03, R.string.label_offerwall_banner_3),
                                OfferwallBanner(R.drawable.img_free_explain_04, R.string.label_offerwall_banner_4)))
                .start()

        setupOfferwalls()

        // Both observers are attached before rouletteWinners is called, so the first posted result
        // is seen. Null values are ignored.
        viewModel.errorLiveData.observe(this, android.arch.lifecycle.Observer {
            it?.let {
              toast(it)
            }
        })

        viewModel.winnersLiveData.observe(this, android.arch.lifecycle.Observer {
            it?.let {
              showWinners(it)
            }
        })

        viewModel.rouletteWinners()
    }

    /**
     * Returns true when a user is signed in. Otherwise it shows a login toast, opens LoginActivity
     * and returns false, so the caller does nothing further.
     */
    private fun ensureSignedIn(): Boolean {
        if (!currentUser.isSignedIn()) {
            toast(R.string.toast_need_login)
            startActivity<LoginActivity>()
            return false
        }
        return true
    }

    private fun setupOfferwalls() {
        offerwall_1.setOnClickListener {
            if (ensureSignedIn()) {
                // A signed-in session can still yield no user object. In that case a toast asks
                // the user to retry or log in again instead of opening the wall.
                val user = currentUser.signedUser()
                if (user != null) {
                    IgawCommon.setUserId(this, user.id.toString());

                    // The hex literal exceeds Int's range and is typed Long, so toInt keeps the
                    // same 32 bits as an ARGB colour int.
                    ApStyleManager.setThemeColor(0xFF3D7CAF.toInt())
                    ApStyleManager.setOfferwallTitle("무료 충전소1")
                    ApStyleManager.setOfferwallTitleColor(Color.parseColor("#ffffff"))

                    IgawAdpopcorn.openOfferWall(this)
                } else {
                    toast("유저 아이디가 설정되지 않았습니다, 잠시 후 시도하시거나 재 로그인해주세요")
                }

            }
        }

        var appId: String

        // Production builds use the live BuzzAd app id, others the test one
        if ("PRODUCTION" == "PRODUCTION") {
            appId = "YOUR_BUZZAD_APP_ID"
        } else {
            appId = "YOUR_BUZZAD_TEST_APP_ID"
        }

        // BuzzAd is initialised here, during onCreate, before any click can reach showOfferWall.
        BuzzAd.init(appId, this)

        offerwall_2.setOnClickListener {
            if (ensureSignedIn()) {
                val user = currentUser.signedUser()
                if (user != null) {
                  // As with the other two SDKs, the user id is passed as a string.
                  BuzzAd.showOfferWall(this, "무료 충전소2", user.id.toString())
                } else {
                    toast("유저 아이디가 설정되지 않았습니다, 잠시 후 시도하시거나 재 로그인해주세요")
                }
            }
        }

        offerwall_3.setOnClickListener {
            if (ensureSignedIn()) {
                val user = currentUser.signedUser()
                if (user != null) {
                    TnkSession.setUserName(this, user.id.toString())
                    TnkSession.showAdList(this, "무료 충전소3")
                } else {
                    toast("유저 아이디가 설정되지 않았습니다, 잠시 후 시도하시거나 재 로그인해주세요")
                }
            }
        }

        roulette_btn.setOnClickListener {
            if (ensureSignedIn()) {
                // Roulette only requires sign-in; no user id is passed to it.
                startActivity<RouletteActivity>()

            }
        }
    }

    /**
     * Turns each ticket into one line: the amount, then the coin label when reward_type is exactly
     * "coin" and the point label for anything else, then the winner's name. For example, amount
     * 100 with type "coin" gives "100코인 당첨 _" followed by the name.
     */
    private fun showWinners(winners: List<RouletteTickcet>) {
        val news = winners.map {
            "${it.roulette_product.reward_amount}${if (it.roulette_product.reward_type == "coin") "코인" else "포인트"} 당첨 _${it.user.name}"
        }
        // An empty list hides the switcher rather than starting an animation with nothing to show.
        if (news.isNotEmpty()) {
            this.winners.show()
            this.winners.setTexts(news)
            this.winners.setTextGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
            this.winners.setContentTextSize(14)
            this.winners.setContentTextColor(ContextCompat.getColor(this, R.color.greyish_brown_two))
            this.winners.setAnimDuration(600)
            this.winners.start()
        } else {
            this.winners.hide()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        simpleToolbarHomeSelected(item)

    override fun onResume() {
        // The screen view is reported on every resume, including returns from the offerwalls,
        // roulette or login.
        mTrackerGA.sendScreen("무료충전소")
        super.onResume()
    }
}

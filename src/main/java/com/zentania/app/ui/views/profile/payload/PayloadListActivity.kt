/*
 * Hosts a tabbed pager of payload lists. It chooses the list type from a deep link or an intent
 * extra, wires the pager and the tabs to each other, sets the toolbar title and reports a screen
 * to analytics. A deep link that contains "/use" opens the second tab. The wallet is requested at
 * start-up through the view model.
 */
package com.zentania.app.ui.views.profile.payload

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import com.zentania.app.R
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.ui.pager.ProfilePayloadPagerAdapter
import com.zentania.app.util.GATracker

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_coin_payload_list.*

class PayloadListActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var mTrackerGA: GATracker

    private lateinit var viewModel: PayloadListActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fragment injector is ready when fragments
        // restored during super.onCreate attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_coin_payload_list)

        // The view model is scoped to the activity, but getMyWallet runs again on every onCreate,
        // including after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PayloadListActivityViewModel::class.java)

        viewModel.getMyWallet()


        val deepLinkType: String?
        val type: String

        val deepink = intent.getStringExtra("deep_link_uri")
        if (deepink != null) {
            //deep link 로 들어온 경우
            deepLinkType = if (deepink.contains("/coin-history")) {
                ProfilePayloadPagerAdapter.type_true
            } else {
                ProfilePayloadPagerAdapter.type_false
            }
            type = if(deepLinkType != null) deepLinkType else
                intent.getStringExtra(ProfilePayloadPagerAdapter.bundle_type)
        } else {
            //deep link 가 아닌 경우
            type = intent.getStringExtra(ProfilePayloadPagerAdapter.bundle_type)
        }


        coinPayload_viewPager.adapter = ProfilePayloadPagerAdapter(
            supportFragmentManager, type
        )
        // Listeners in both directions keep the pager and tabs in sync: swiping moves the tab
        // indicator, and tapping a tab moves the pager.
        coinPayload_viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(coinPayload_tabLayout))
        coinPayload_tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(coinPayload_viewPager))


        // A type matching neither constant gets no toolbar title and no screen report.
        if (type == ProfilePayloadPagerAdapter.type_true) {
            simpleToolbarWithHome(layout_toolbar_filter, getString(R.string.toolbar_coin_list))
            mTrackerGA.sendScreen("내정보_코인내역")
        } else if(type == ProfilePayloadPagerAdapter.type_false) {
            simpleToolbarWithHome(layout_toolbar_filter, getString(R.string.toolbar_point_list))
            // Only this type renames the first tab.
            coinPayload_tabLayout.getTabAt(0)?.text = resources.getString(R.string.payload_tab_gain)
            mTrackerGA.sendScreen("내정보_포인트내역")

        }

        val deErink2 = intent.getStringExtra("deep_link_uri")
        // Selecting tab 1 moves the pager as well through the listener added above. getTabAt
        // returns null if there is no second tab, and then nothing happens.
        if (deErink2 != null && deErink2.contains("/use")) {//deep link 사용 내역
            coinPayload_tabLayout.getTabAt(1)?.select()
        }
    }

    // Fragments such as PayloadFragment are injected through this injector when they call
    // AndroidSupportInjection.inject.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    // Home-button handling is delegated to the shared toolbar helper.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return simpleToolbarHomeSelected(item)
    }
}

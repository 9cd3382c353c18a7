/*
 * Runs the app's home screen: a drawer-driven activity that swaps among three home fragments,
 * drives a banner carousel inside a collapsing app bar, and reacts to data its view model
 * publishes. onCreate wires the view-model observers, the bus subscriptions, the network receiver,
 * the banner pager and the first fragment, then requests navigation data. Each navigation response
 * resets the ad settings, the gift badge and the drawer menu. At startup, intro popups lead to a
 * notification-settings request, which may open a marketing consent dialog; the answer comes back
 * as a NotificationChange that is stored and applied to push topics. AndroidInjection.inject runs
 * before super.onCreate, so injected fields exist before any restored fragment asks for the
 * fragment injector.
 */
package com.zentania.app.ui.views.home

import android.app.Dialog
import android.arch.lifecycle.GenericLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.app.Fragment
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.igaworks.IgawCommon
import com.igaworks.ssp.IgawSSP
import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.dayToKorean
import com.zentania.app.lib.ad.EndingAdDialog
import com.zentania.app.lib.ads.fullscreen.FullScreenAdManager
import com.zentania.app.lib.billing.PlayBillingManager
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus as OttoBus
import com.zentania.app.lib.fcm.PushLandingActivity
import com.zentania.app.lib.fcm.Topics
import com.zentania.app.lib.network.api.DeviceApi
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.persistence.preferences.LongPreference
import com.zentania.app.lib.persistence.preferences.StringPreference
import com.zentania.app.lib.view.getStatusBarSize
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.igawSSPBannerStart
import com.zentania.app.lib.view.igawSSPBannerStop
import com.zentania.app.lib.view.igawSSPbannerPause
import com.zentania.app.lib.view.igawSSPbannerResume
import com.zentania.app.lib.view.linkDrawerWithToolbar
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.home.Banner
import com.zentania.app.models.home.Popup
import com.zentania.app.models.intro.IntroPopupData
import com.zentania.app.models.purchase.BCPurchase
import com.zentania.app.models.user.NotificationChange
import com.zentania.app.remote.model.home.NavigationResponse
import com.zentania.app.remote.model.user.NotificationSetting
import com.zentania.app.ui.pager.BannerPagerAdapter
import com.zentania.app.ui.customs.ultraviewpager.UltraViewPager
import com.zentania.app.ui.dialog.IntroPopupDialog
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.coupon.CouponActivity
import com.zentania.app.ui.views.event.EventListActivity
import com.zentania.app.ui.views.gift.GiftListActivity
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment
import com.zentania.app.ui.views.home.fragment.MainHomeFragment
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment
import com.zentania.app.ui.views.offerwall.OfferwallActivity
import com.zentania.app.ui.views.profile.home.ProfileHomeActivity
import com.zentania.app.ui.views.purchase.PurchaseActivity
import com.zentania.app.ui.views.search.CommonSearchActivity
import com.zentania.app.ui.views.settings.setting.SettingActivity
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivity
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivity
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivity
import com.zentania.app.util.GATracker
import com.zentania.app.util.NetworkChangeReceiver
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_home.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import me.leolin.shortcutbadger.ShortcutBadger
import java.util.Locale

class HomeActivity : AppCompatActivity(),
    NavigationController.NavigationListener,
    ViewPager.OnPageChangeListener,
    AppBarLayout.OnOffsetChangedListener,
    HasSupportFragmentInjector {

  /**
   * Each value picks which home fragment is shown, and its name doubles as the fragment-manager
   * tag used to find that fragment again.
   */
  enum class HomeType {
    MAIN_HOME, WEBTOON_HOME, GAME_WEBTOON_HOME
  }

  /**
   * Landscape and portrait each get their own ratio and multi-screen factor. setupBannerPager and
   * actionBarUpdate repeat the same number pairs, so change all three together. The adapter
   * refresh makes the existing pages pick up the new sizing.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // change Ratio
      ultra_banner.setRatio(2.666f)
      ultra_banner.setMultiScreen(0.42f)

      // notify setChanged
      ultra_banner.wrappingAdapter?.notifyDataSetChanged()
      // On phones the exit ad dialog is dismissed when the device rotates to landscape. This
      // matches onBackPressed, which skips that dialog in phone landscape.
      if (!resources.getBoolean(R.bool.isTablet)) backPressDialog?.let { if (it.isShowing) it.dismiss() }
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      // change Ratio
      ultra_banner.setRatio(1.125f)
      ultra_banner.setMultiScreen(1.0f)
      // notify setChanged
      ultra_banner.wrappingAdapter?.notifyDataSetChanged()
    }

    (supportFragmentManager.findFragmentById(R.id.frame_layout_content) as? MainHomeFragment)?.let {
      // Only the main home list is scrolled back to the top after a rotation; the webtoon and game
      // homes keep their position.
      it.scrollTop()
    }
    super.onConfigurationChanged(newConfig)
  }

  @Inject
  lateinit var deviceClient: DeviceApi

  @Inject
  lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

  @Inject
  lateinit var booleanDynamicPreference: BooleanPreference

  @Inject
  lateinit var longDynamicPreference: LongPreference

  @Inject
  lateinit var stringDynamicPreference: StringPreference

  @Inject
  lateinit var billingManager: PlayBillingManager

  @Inject
  lateinit var fullScreenAdManager: FullScreenAdManager

  @Inject
  lateinit var trackerGA: GATracker

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Created lazily because viewModelFactory is a lateinit set by injection in onCreate; touching
   * this earlier would throw on the uninitialized factory.
   */
  private val viewModel: HomeActivityViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory)
        .get(HomeActivityViewModel::class.java)
  }

  /**
   * Attached to the billing manager in onResume and detached in onPause, so these callbacks only
   * reach the activity while it is in the foreground.
   */
  private val billingCallback = object : PlayBillingManager.BillingDelegate {
    override fun onCompletePurchase(bcPurchase: BCPurchase) { /* Not used */
    }

    override fun onCompleteMessage(message: String) {
      toast(message)
      // A completion message also re-requests navigation data, so account-dependent drawer values
      // are fetched again after a purchase.
      requestNavigation()
    }

    override fun onPopupMessage(message: String) {
      toast(message)
    }

    override fun onLoginMessage(message: String) {
      // If the login prompt is already showing, a later message is dropped rather than replacing
      // the text on screen.
      if (!loginPopup.isShowing) {
        loginPopup.setMessage(message)
        loginPopup.show()
      }
    }

    override fun onWrongApproach() { /* Not used */
    }
  }

  /**
   * Built at the end of onCreate and not cancelable: cancel only dismisses, and confirm opens
   * LoginActivity.
   */
  private lateinit var loginPopup: AlertDialog

  private lateinit var networkReceiver: NetworkChangeReceiver
  /**
   * Set only by applyAdSettings. It is non-null while the last navigation response allowed ads,
   * and onBackPressed falls back to a plain exit when it is null.
   */
  private var backPressDialog: EndingAdDialog? = null
  private lateinit var homeNavigationPresenter: NavigationController

  /**
   * Written by onOffsetChanged and read by onPageScrolled, where it gates banner impression
   * tracking.
   */
  private var bannerVisible: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)

    // Marked alive here and cleared again in onDestroy, so the push landing screen can tell
    // whether this activity exists.
    PushLandingActivity.setLauncherMainAlive(true)
    setContentView(R.layout.activity_home)
    setSupportActionBar(toolbar)

    // From Lollipop on, the toolbar gets a top margin equal to the status bar height so it sits
    // below the status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      toolbar.layoutParams = (toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
        topMargin = getStatusBarSize()
      }
    }

    homeNavigationPresenter = NavigationController(nav_view, this)

    // Every observer is bound to this activity's lifecycle, and null emissions are ignored.
    viewModel.errorLiveData.observe(this, Observer { message ->
      message?.let {
        toast(it)
      }
    })

    viewModel.navigationLiveData.observe(this, Observer { navigationResponse ->
      navigationResponse?.let {
        applyNavigation(it)
      }
    })

    // A popup list starts the startup dialog chain: intro popups, then notification settings, then
    // possibly the marketing consent dialog.
    viewModel.popupListDiveData.observe(this, Observer { popupList ->
      popupList?.apply {
        showIntroPopups(this)
      }
    })

    viewModel.notificationSettings.observe(this, Observer { notificationSettings ->
      notificationSettings?.apply {
        showMarketingAgreement(this)
      }
    })

    viewModel.notificationChange.observe(this, Observer { notificationChange ->
      notificationChange?.apply {
        showMarketingResult(this)
      }
    })

    // The emitted value is ignored; any emission counts as a completed sign-out.
    viewModel.signOutLiveData.observe(this, Observer {
      // 로그아웃 시 토픽을 해지한다.
      resetPushRegistration()
    })

    linkDrawerWithToolbar(drawer_layout, toolbar) {
      // 메뉴 버튼 클릭
      trackerGA.sendEvent("홈", "앱바", "메뉴")
    }

    // showHomeFragment commits asynchronously, so the main fragment may not be findable yet when a
    // navigation response is applied. In that case updateGiftBadge does nothing for that response.
    observeRegistrationEvents()
    registerNetworkReceiver()
    setupBannerPager()
    requestNavigation()
    showHomeFragment()

    // Deep links run after the main fragment is placed, so a webtoon or game home request from the
    // intent is stacked on top of the main home.
    handleDeepLinks()

    loginPopup = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        .setCancelable(false)
        .setNegativeButton(R.string.label_cancel) { dialog, _ -> dialog.dismiss() }
        .setPositiveButton(R.string.label_confirm) { dialog, _ ->
          dialog.dismiss()
          startActivity<LoginActivity>()
        }
        .create()
  }

  /**
   * Both registration events trigger a navigation refresh. The Otto registration pairs with the
   * unregister in onDestroy and routes posted BusEvents to busEvent.
   */
  private fun observeRegistrationEvents() {
    val eventIds = intArrayOf(
        EventBus.EVENT_NICKNAME_REGISTERED,
        EventBus.EVENT_EMAIL_REGISTERED
    )
    for (eventId in eventIds) {
      EventBus.observe(eventId, this, Observer { if (it != null) requestNavigation() })
    }
    OttoBus.instance.register(this)
  }

  /**
   * Codes 0 and 1 refresh navigation and 5 signs out; any other code is ignored.
   * resetPushRegistration posts code 0 itself, so each sign-out also comes back here as a
   * navigation refresh.
   */
  @Subscribe
  fun busEvent(busEvent: BusEvent) {
    when (busEvent.event) {
      0 -> {
        requestNavigation()
      }
      1 -> {
        requestNavigation()
      }
      5 -> {
        viewModel.signOut()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The delegate is set before queryPurchases, so results from the query can reach
    // billingCallback. Purchases are queried again on every resume, and the ad session spans
    // resume to pause.
    billingManager.setUpdatesDelegate(billingCallback)
    billingManager.queryPurchases()
    igawSSPbannerResume()
    IgawCommon.startSession(this)
  }

  override fun onPause() {
    super.onPause()
    billingManager.setUpdatesDelegate(null)
    igawSSPbannerPause()
    IgawCommon.endSession()
  }

  override fun onDestroy() {
    // Tear-down mirrors the registrations made in onCreate and actionBarUpdate. unregisterReceiver
    // throws if registerNetworkReceiver never ran, and the offset listener removal is null-safe on
    // the synthetic view.
    unregisterReceiver(networkReceiver)
    OttoBus.instance.unregister(this)
    app_bar_layout?.removeOnOffsetChangedListener(this)
    PushLandingActivity.setLauncherMainAlive(false)
    igawSSPBannerStop()
    IgawSSP.destroy()
    fullScreenAdManager.appEnd()
    super.onDestroy()
  }

  /**
   * Checks four sources in turn, and more than one can act on the same launch. A dynamic link is
   * resolved asynchronously, a deep_link_uri extra only switches the home type, a deeplink extra
   * may get an eid appended, and a push_link extra is opened as is.
   */
  private fun handleDeepLinks() {
    FirebaseDynamicLinks.getInstance()
        .getDynamicLink(intent)
        .addOnSuccessListener(this) { pendingDynamicLinkData ->
          pendingDynamicLinkData?.link?.toString()?.let {
            startActivityDeeplink(it)
          }
        }
        .addOnFailureListener(this) { e -> /* Not used */ }


    var deeplink = intent.getStringExtra("deep_link_uri")
    deeplink?.let {
      // Matched by substring, so any URI that contains the path segment switches the home, e.g.
      // one ending in /webtoon-home/list.
      if (it.contains("/webtoon-home")) {
        onSelectedWebtoon()
      } else if (it.contains("/gametoon-home")) {
        onSelectedGameWebtoon()
      }
    }

    deeplink = this.intent.extras?.getString("deeplink")
    deeplink?.let {
      val eid = this.intent.extras.getString("eid")

      if (eid != null) {
        // eid is joined with '&' as an extra query parameter: for link a?b=1 and eid e the result
        // is a?b=1&eid=e.
        startActivityDeeplink(it + "&eid=" + eid)
      } else {
        startActivityDeeplink(it)
      }
    }

    deeplink = this.intent.extras?.getString("push_link")
    deeplink?.let {
      startActivityDeeplink(it)
    }
  }

  /**
   * 네트워크 상태 변경 리시버 등록
   */
  private fun registerNetworkReceiver() {
    // Seeds network_info with the current connection type. Locale.US lowercasing turns WIFI into
    // wifi regardless of the device locale. Nothing is stored when there is no connected network.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    connectivityManager.activeNetworkInfo?.let {
      if (it.isConnected) {
        stringDynamicPreference.set("network_info", it.typeName.toLowerCase(Locale.US))
      }
    }

    // Later connectivity broadcasts overwrite the same key with whatever string the receiver hands
    // back.
    networkReceiver = NetworkChangeReceiver {
      stringDynamicPreference.set("network_info", it)
    }
    val intentFilter = IntentFilter()
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    registerReceiver(networkReceiver, intentFilter)
  }

  /**
   * HomeActivity 는 기본적으로 MainHomeFragment 를 보여준다
   */
  private fun showHomeFragment() {
    // The main home is placed with replace and no back stack entry, so it stays the base that the
    // webtoon and game homes pop back to. It also receives first_start = true.
    supportFragmentManager.beginTransaction()
        .replace(R.id.frame_layout_content,
            MainHomeFragment().apply { arguments = Bundle().apply { putBoolean("first_start", true) } } as Fragment,
            HomeType.MAIN_HOME.name)
        .commit()
    homeNavigationPresenter.selectMenuItem(HomeType.MAIN_HOME)
  }

  /**
   * Re-selecting the type that is already shown does nothing. Switching between the webtoon and
   * game homes first pops the other one, so at most one of them sits above the main home. Back
   * from either one returns to the main home.
   */
  private fun showHomeType(homeType: HomeType) {
    when (homeType) {
      HomeType.MAIN_HOME -> {
        if (supportFragmentManager.findFragmentByTag(homeType.name) != null) {
          supportFragmentManager.popBackStack()
        }
      }
      HomeType.WEBTOON_HOME -> {
        if (supportFragmentManager.findFragmentByTag(homeType.name) == null) {
          if (supportFragmentManager.findFragmentByTag(HomeType.GAME_WEBTOON_HOME.name) != null) {
            // Popped immediately, not queued, so the replace below stacks on the main home instead
            // of on the game home.
            supportFragmentManager.popBackStackImmediate()
          }
          supportFragmentManager.beginTransaction()
              .replace(R.id.frame_layout_content, WebtoonHomeFragment() as Fragment, HomeType.WEBTOON_HOME.name)
              .addToBackStack(null)
              .commit()
        }
      }
      HomeType.GAME_WEBTOON_HOME -> {
        if (supportFragmentManager.findFragmentByTag(homeType.name) == null) {
          if (supportFragmentManager.findFragmentByTag(HomeType.WEBTOON_HOME.name) != null) {
            supportFragmentManager.popBackStackImmediate()
          }
          supportFragmentManager.beginTransaction()
              .replace(R.id.frame_layout_content, GameWebtoonHomeFragment() as Fragment, HomeType.GAME_WEBTOON_HOME.name)
              .addToBackStack(null)
              .commit()
        }
      }
    }
  }

  private fun requestNavigation() {
    viewModel.navigation()
  }

  /**
   * Starts with an empty adapter so the pager is usable before any banners arrive; actionBarUpdate
   * later swaps in real data. The lifecycle observer turns auto scroll on at every resume, with
   * interval 3000, and off at every pause.
   */
  private fun setupBannerPager() {
    ultra_banner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
    ultra_banner.setOnPageChangeListener(this@HomeActivity)

    ultra_banner.adapter = BannerPagerAdapter(emptyList(), null)

    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      ultra_banner.setRatio(2.666f)
    } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
      ultra_banner.setRatio(1.125f)
    }

    lifecycle.addObserver(object : GenericLifecycleObserver {
      override fun onStateChanged(source: LifecycleOwner?, event: Lifecycle.Event?) {
        event?.let {
          when (it) {
            Lifecycle.Event.ON_RESUME -> {
              ultra_banner.setAutoScroll(3000)
            }
            Lifecycle.Event.ON_PAUSE -> ultra_banner.disableAutoScroll()
            else -> {
            }
          }
        }
      }
    })
  }

  /**
   * Fragments hosted here get their injections from the dispatcher injected into this activity.
   */
  override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

  /**
   * Order of precedence: close the drawer, then pop a webtoon or game home, then exit directly on
   * phones in landscape, then show the exit ad dialog when ads are on, and otherwise exit
   * normally.
   */
  override fun onBackPressed() {
    if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
      drawer_layout.closeDrawer(GravityCompat.START)
    } else {
      if (supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStack()
      } else if (!resources.getBoolean(R.bool.isTablet) &&
          (resources.configuration
              .orientation === Configuration.ORIENTATION_LANDSCAPE)) {
        super.onBackPressed()
      } else if (backPressDialog != null) {
        backPressDialog!!.show()
      } else {
        super.onBackPressed()
      }
    }
  }

  override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    // Counts an impression only once the pager has settled on a page (offset 0) and has items.
    // With the infinite loop, positions can exceed the count and are wrapped: with 4 banners,
    // position 9 becomes 9 % 4 = 1.
    if (p1 == 0f && ultra_banner.adapter.count > 0) {
      val position = Math.max(p0, 0).let {
        if (it >= ultra_banner.adapter.count) {
          p0 % ultra_banner.adapter.count
        } else {
          it
        }
      }

      // getLocalVisibleRect overwrites rc with the banner's visible area and returns false when
      // none of it is on screen, so the drawer bounds written first are replaced.
      val rc = Rect()
      drawer_layout.getHitRect(rc)
      if (ultra_banner.getLocalVisibleRect(rc)) {
        if (bannerVisible) {
          // Impressions are only logged while the main home is shown, because that fragment
          // supplies the banner for the position.
          val mainFragment = supportFragmentManager.findFragmentById(R.id.frame_layout_content) as? MainHomeFragment
          mainFragment?.let {
            it.bannerAt(position)?.let { banner ->
              timber.log.Timber.d("[하우스광고] 홈배너 노출 ${banner.title} [id:${banner.id}, position=${position}, link=${banner.link}]")
              trackerGA.sendEvent("[하우스광고] 홈배너", "노출", "제목 [id:${banner.id}, position=${position}, link=${banner.link}]")
            }
          }
        }
      }
    }
  }

  override fun onPageScrollStateChanged(p0: Int) {
  }

  override fun onPageSelected(p0: Int) {
  }

  /**
   * With a 400 px banner, -400 / 2 = -200, so offsets from 0 down to -200 keep bannerVisible true
   * and -201 makes it false.
   */
  override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    // the banner counts as visible while at least half of it is on screen
    bannerVisible = verticalOffset >= -ultra_banner.height / 2
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.toolbar_home, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Consumes the search tap after tracking it; every other item goes to the default handling.
      R.id.search -> {
        trackerGA.sendEvent("홈", "앱바", "검색")
        startActivity<CommonSearchActivity>()
        return true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Public; the drawer handlers call it with null banners, which counts as an empty list. It
   * rebuilds the carousel adapter, shows or hides the carousel, sets the collapsing title and
   * toolbar text for the home type, and re-selects the drawer item.
   */
  fun actionBarUpdate(
      banners: List<Banner>?,
      homeType: HomeType
  ) {
    val bannerList = banners ?: emptyList()

    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      ultra_banner.setRatio(2.666f)
      ultra_banner.setMultiScreen(0.42f)
    } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
      ultra_banner.setRatio(1.125f)
      ultra_banner.setMultiScreen(1.0f)
    }

    // A click opens the banner's deep link only when the link is non-null, but it is logged and
    // tracked either way.
    ultra_banner.adapter = BannerPagerAdapter(bannerList, object : BannerPagerAdapter.OnBannerClickListener {
      override fun onClickPopup(banner: Banner, position: Int) {
        banner.link?.let { startActivityDeeplink(it) }
        timber.log.Timber.d("[하우스광고] 홈배너 클릭 ${banner.title} [id:${banner.id}, position=${position}, link=${banner.link}]")
        trackerGA.sendEvent("[하우스광고] 홈배너", "클릭", "${banner.title} [id:${banner.id}, position=${position}, link=${banner.link}]")
      }
    })

    ultra_banner.setInfiniteLoop(true)
    // An empty list hides the carousel and stops auto scroll. A non-empty list shows it and starts
    // auto scroll at 3000, independently of the resume observer.
    if (bannerList.isEmpty()) {
      ultra_banner.hide()
      ultra_banner.disableAutoScroll()
    } else {
      ultra_banner.show()
      ultra_banner.setAutoScroll(3000)
    }

    // The collapsing title is only enabled on the main home with banners, and in that case the
    // toolbar title below is left blank.
    collapsing_toolbar_layout.setTitleEnabled(homeType == HomeType.MAIN_HOME && !bannerList.isEmpty())

    toolbar.title = when (homeType) {
      HomeType.MAIN_HOME -> {
        if (bannerList.isEmpty()) {
          "샘플툰"
        } else {
          ""
        }
      }
      HomeType.WEBTOON_HOME -> {
        "만화"
      }
      HomeType.GAME_WEBTOON_HOME -> {
        "게임 만화"
      }
    }

    // Removing before adding leaves exactly one offset listener, however often this runs.
    app_bar_layout.removeOnOffsetChangedListener(this)
    app_bar_layout.addOnOffsetChangedListener(this)

    homeNavigationPresenter.selectMenuItem(homeType)
  }

  fun checkIntroPopup(popupList: List<Popup>) {
    viewModel.checkIntroPopup(popupList)
  }

  private fun applyNavigation(navigation: NavigationResponse) {
    // Ad settings are applied first, so backPressDialog matches remove_ads before the drawer
    // refreshes. The stored last_event_id is passed to the drawer along with the response.
    applyAdSettings(navigation)
    updateGiftBadge(navigation.unread_gift_count)

    // get eventId from longDynamicPreference
    val eventId = longDynamicPreference.get("last_event_id")
    homeNavigationPresenter.updateNavigation(navigation, eventId)
  }

  /**
   * Does nothing unless the main home is the current fragment. The launcher badge count is only
   * updated in that case too.
   */
  private fun updateGiftBadge(giftCount: Int) {
    (supportFragmentManager.findFragmentById(R.id.frame_layout_content) as? MainHomeFragment)?.apply {
      setHomeGiftSection(giftCount)
      ShortcutBadger.applyCount(this@HomeActivity, giftCount)
    }
  }

  /**
   * Every response rebuilds backPressDialog: a new dialog whose callback finishes the activity
   * when ads are allowed, or null when they are not. is_ad_show is written and then read back, so
   * the banner start uses the stored value.
   */
  private fun applyAdSettings(navigation: NavigationResponse) {
    val isAdShow = !navigation.remove_ads
    booleanDynamicPreference.set("is_ad_show", isAdShow)
    backPressDialog = if (isAdShow) {
      IgawSSP.init(this)
      EndingAdDialog(this) { finish() }
    } else {
      null
    }

    igawSSPBannerStart(booleanDynamicPreference.get("is_ad_show"))
    fullScreenAdManager.prepare()
  }

  /**
   * Intro popups are skipped on phones that are not in portrait. In that case, or with an empty
   * list, the chain goes straight to notificationSettings; otherwise the dialog's dismiss
   * continues it. Never-see-again records the popup id through the view model.
   */
  private fun showIntroPopups(popupList: List<Popup>) {
    if (popupList.isEmpty() || (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
            && !resources.getBoolean(R.bool.isTablet))) {
      notificationSettings()
    } else {
      val dialog = IntroPopupDialog()
      dialog.arguments =
          Bundle().apply {
            putParcelable("intro_popup_data", IntroPopupData().apply {
              introPopupList = popupList.toMutableList()
            })
          }
      dialog.setDelegate(object : IntroPopupDialog.IntroDelegate {
        override fun neverSeeAgain(introPopupId: Long) {
          viewModel.insertIntroNotice(introPopupId)
        }

        override fun dismiss() {
          notificationSettings()
        }
      })
      dialog.show(supportFragmentManager, "intro_popup")
    }
  }

  /**
   * Public; the result comes back through the notificationSettings LiveData and ends in
   * showMarketingAgreement.
   */
  fun notificationSettings() {
    viewModel.userNotificationSettings()
  }

  private fun showMarketingAgreement(notificationSettings: NotificationSetting) {
    // Offered only when the settings status is true and the stored timestamp allows it. The dialog
    // cannot be cancelled, so one of the buttons must be pressed. Either button sends a
    // NotificationChange for the marketing topic, whose result comes back through
    // showMarketingResult.
    if (notificationSettings.status && shouldShowMarketingAgreement()) {
      val dialog = Dialog(this, R.style.DialogCustom)
      val dialogView = layoutInflater.inflate(R.layout.dialog_marketing_agreement, null)
      dialog.setContentView(dialogView)
      dialog.setCancelable(false)
      dialog.findViewById<View>(R.id.btn_cancel).setOnClickListener {
        viewModel.notificationOff(NotificationChange(Topics.MARKETING.value, "marketing", false))
        dialog.dismiss()
      }

      dialog.findViewById<View>(R.id.btn_accept).setOnClickListener {
        viewModel.notificationOn(NotificationChange(Topics.MARKETING.value, "marketing", true))
        dialog.dismiss()
      }
      dialog.show()
    }
  }

  private fun shouldShowMarketingAgreement(): Boolean {
    // A stored -1 (the default) means never asked, so the prompt shows. 0 means declined, so it
    // never shows again. A positive value is the consent time in ms, and the prompt returns once
    // 365 whole days have passed. Consent 400 days ago gives 400 >= 365, so true; 100 days gives
    // false. Any other negative value gives false.
    val lastAgreed = longDynamicPreference.getAndDefault("noti_marketing_agreement", -1L)

    return when {
      lastAgreed == -1L -> true
      lastAgreed == 0L -> false
      lastAgreed > 0 -> (System.currentTimeMillis() - lastAgreed) / 1000 / 86400 >= 365
      else -> false
    }
  }

  /**
   * Stores the decision in the key that shouldShowMarketingAgreement reads: the current millis on
   * consent, 0 on refusal. It subscribes or unsubscribes the push topic to match, then shows a
   * confirmation stamped with today's date.
   */
  private fun showMarketingResult(notificationChange: NotificationChange) {
    val dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom).create()
    if (notificationChange.subscribe) {
      longDynamicPreference.set("noti_marketing_agreement", System.currentTimeMillis())
      FirebaseMessaging.getInstance().subscribeToTopic(notificationChange.topic)

      dialog.setMessage(
          StringBuilder(resources.getText(R.string.marketing_popup_marketing_on))
              .append("(").append(System.currentTimeMillis().dayToKorean()).append("부터 1년간)")
              .toString()
      )
    } else {
      longDynamicPreference.set("noti_marketing_agreement", 0L)
      FirebaseMessaging.getInstance().unsubscribeFromTopic(notificationChange.topic)

      dialog.setMessage(
          StringBuilder(resources.getText(R.string.marketing_popup_marketing_off))
              .append("(").append(System.currentTimeMillis().dayToKorean()).append(" 기준)")
              .toString()
      )
    }
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "확인") { dialog1, _ -> dialog1.dismiss() }
    dialog.show()
  }

  /**
   * Posts bus event 0, which busEvent turns into a navigation refresh. It then deletes the push
   * instance id on a background thread, because that call blocks, and re-registers topics through
   * the device API.
   */
  private fun resetPushRegistration() {
    OttoBus.instance.post(
        BusEvent(0)
    )

    doAsync {
      FirebaseInstanceId.getInstance()
          .deleteInstanceId()
      deviceClient.registerTopics {
        // Not used
      }
    }
  }

  // region Navigation Listener

  override fun onSelectedHome() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "홈")

    showHomeType(HomeType.MAIN_HOME)
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  /**
   * The webtoon and game selections also reset the app bar by calling actionBarUpdate with null
   * banners, which hides the carousel.
   */
  override fun onSelectedWebtoon() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "만화")

    showHomeType(HomeType.WEBTOON_HOME)

    actionBarUpdate(null, HomeType.WEBTOON_HOME)
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedGameWebtoon() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "게임 만화")

    showHomeType(HomeType.GAME_WEBTOON_HOME)
    actionBarUpdate(null, HomeType.GAME_WEBTOON_HOME)
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  /**
   * The remaining handlers follow one pattern: track the menu tap, open that screen, then close
   * the drawer.
   */
  override fun onSelectedMyInfo() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "내 정보")

    startActivity<ProfileHomeActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedLogin() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "로그인")

    startActivity<LoginActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  /**
   * The sign-out itself completes through signOutLiveData, which then resets push registration.
   */
  override fun onSelectedLogout() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "로그아웃")

    viewModel.signOut()
    drawer_layout.closeDrawer(GravityCompat.START)
    toast("로그아웃 되었습니다")
  }

  override fun onSelectedMyLibrary() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "내 서재")

    startActivity<OwnedWebtoonActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedRecentWebtoon() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "최근 본 작품")

    startActivity<UserRecentLogActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedFavoriteWebtoon() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "관심 작품")

    startActivity<InterestWebtoonActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedGift() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "선물함")

    showGiftActivity()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  /**
   * Public; the gift count icon is hidden as soon as the gift list opens.
   */
  fun showGiftActivity() {
    startActivity<GiftListActivity>()
    homeNavigationPresenter.hideGiftCountIcon()
  }

  override fun onSelectedEvent() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "이벤트")

    startActivity<EventListActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedPurchase() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "코인 충전")

    startActivity<PurchaseActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedCoupon() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "쿠폰 등록")

    startActivity<CouponActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedOfferwall() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "무료 충전소")

    startActivity<OfferwallActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedGoodsShop() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "샘플툰 굿즈샵")

    // Opens the store page in whichever app resolves the ACTION_VIEW intent, outside this app.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("http://storefarm.naver.com/sampletoon")
    startActivity(intent)
    drawer_layout.closeDrawer(GravityCompat.START)
  }

  override fun onSelectedSetting() {
    trackerGA.sendEvent("네비게이션메뉴", "메뉴", "설정")

    startActivity<SettingActivity>()
    drawer_layout.closeDrawer(GravityCompat.START)
  }
  // endregion
}

/*
 * Drives a navigation drawer by mirroring login state, badge counts and the active home section in
 * the drawer's header and menu, and by forwarding item taps to an optional listener. Construction
 * registers the controller as the drawer's item listener and wires two header click handlers.
 * updateNavigation fills the header from a server response, picks a menu state, then shows or
 * hides each badge action view. applyMenuState is where header sub-views and menu groups switch
 * between the three states. The nested header listener moves between the two logged-in states by
 * reading which header views applyMenuState left visible.
 */
package com.zentania.app.ui.views.home

import android.support.design.widget.NavigationView
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.actionViewOf
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.hideGroup
import com.zentania.app.lib.view.isVisible
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.showGroup
import com.zentania.app.remote.model.home.NavigationResponse
import timber.log.Timber

class NavigationController(
        private val navigationView: NavigationView,
        private val listener: NavigationListener? = null) :
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * One callback per menu entry, plus one for the header login button. Every call site uses
     * listener?., so with a null listener all taps are silently ignored.
     */
    interface NavigationListener {
        fun onSelectedHome()
        fun onSelectedWebtoon()
        fun onSelectedEvent()
        fun onSelectedPurchase()
        fun onSelectedOfferwall()
        fun onSelectedGoodsShop()
        fun onSelectedSetting()
        fun onSelectedLogin()

        fun onSelectedCoupon()
        fun onSelectedMyLibrary()
        fun onSelectedRecentWebtoon()
        fun onSelectedFavoriteWebtoon()
        fun onSelectedGift()
        fun onSelectedMyInfo()
        fun onSelectedGameWebtoon()
        fun onSelectedLogout()
    }

    /**
     * NOT_LOGIN shows only the primary group, LOGIN_PRIMARY_MENU shows the primary and login
     * groups, and LOGIN_MY_MENU shows only the my-menu group.
     */
    enum class MenuState {
        NOT_LOGIN,
        LOGIN_PRIMARY_MENU,
        LOGIN_MY_MENU
    }

    /**
     * Every later header access goes through ?.let, so without a header only the menu changes are
     * applied.
     */
    private val headerView = navigationView.getHeaderView(0)

    init {
        // Registering here means onNavigationItemSelected receives taps as soon as the controller
        // is constructed.
        navigationView.setNavigationItemSelectedListener(this)

        // The login button reports a login request; tapping the logged-in group instead flips
        // between the primary and personal menus.
        headerView?.let {
            (it.findViewById(R.id.nav_header_login_btn) as Button).setOnClickListener {
                listener?.onSelectedLogin()
            }

            (it.findViewById(R.id.nav_header_login_group) as View).setOnClickListener(HeaderLoginClickListener(it, this))
        }
    }

    /**
     * All three home entries are set explicitly in every branch, so the earlier check state never
     * leaks through; for example, WEBTOON_HOME leaves only nav_webtoon checked.
     */
    fun selectMenuItem(homeType: HomeActivity.HomeType) {
        when(homeType) {
            HomeActivity.HomeType.MAIN_HOME -> {
                navigationView.menu.findItem(R.id.nav_home).isChecked = true
                navigationView.menu.findItem(R.id.nav_webtoon).isChecked = false
                navigationView.menu.findItem(R.id.nav_game_webtoon).isChecked = false
            }
            HomeActivity.HomeType.WEBTOON_HOME -> {
                navigationView.menu.findItem(R.id.nav_home).isChecked = false
                navigationView.menu.findItem(R.id.nav_webtoon).isChecked = true
                navigationView.menu.findItem(R.id.nav_game_webtoon).isChecked = false
            }
            HomeActivity.HomeType.GAME_WEBTOON_HOME -> {
                navigationView.menu.findItem(R.id.nav_home).isChecked = false
                navigationView.menu.findItem(R.id.nav_webtoon).isChecked = false
                navigationView.menu.findItem(R.id.nav_game_webtoon).isChecked = true
            }
        }
    }

    /**
     * With the default lastSeenEventId of 0, any positive last_uploaded_event_id shows the event
     * badge.
     */
    fun updateNavigation(navigation: NavigationResponse, lastSeenEventId: Long = 0) {
        val user = navigation.user

        // A missing user is treated as logged out.
        if (user != null) {
            headerView?.let {
                (it.findViewById(R.id.nav_header_nick_name) as TextView).text = user.name
                (it.findViewById(R.id.nav_header_email) as TextView).text = user.email
                (it.findViewById(R.id.nav_header_coin) as TextView).text = navigation.formattedTotalCoin
                (it.findViewById(R.id.nav_header_point) as TextView).text = navigation.formattedTotalPoint
            }

            // This always resets to the primary menu, so a refresh while the personal menu is open
            // switches the drawer back.
            applyMenuState(MenuState.LOGIN_PRIMARY_MENU)
        }
        else {
            applyMenuState(MenuState.NOT_LOGIN)
        }

        val menu = navigationView.menu
        val giftView = menu.actionViewOf(R.id.nav_gift)
        // A count of zero or less hides the badge; a count of 3 shows it with the text "3".
        if (navigation.unread_gift_count > 0) {
            giftView.show()
            (giftView.findViewById(R.id.nav_gift_icon) as TextView).text = navigation.unread_gift_count.toString()
        }
        else {
            giftView.hide()
        }

        val eventView = menu.actionViewOf(R.id.nav_event)
        // When the id is null, the badge keeps whatever visibility it had before. An id of 42 with
        // lastSeenEventId 40 shows it, and an id of 42 with lastSeenEventId 42 hides it.
        navigation.last_uploaded_event_id?.let {
            if (it > lastSeenEventId) {
                eventView.show()
            }
            else {
                eventView.hide()
            }
        }

        val purchaseView = menu.actionViewOf(R.id.nav_purchase)
        // A null or empty label hides the badge. Any other label is shown as the badge text, and
        // the two blocks below follow the same rule.
        if (navigation.coin_charge_label.isNullOrEmpty()) {
            purchaseView.hide()
        }
        else {
            purchaseView.show()
            (purchaseView.findViewById(R.id.nav_purchase_icon) as TextView).text = navigation.coin_charge_label
        }

        val offerwallView = menu.actionViewOf(R.id.nav_offerwall)
        if (navigation.free_charge_label.isNullOrEmpty()) {
            offerwallView.hide()
        }
        else {
            offerwallView.show()
            (offerwallView.findViewById(R.id.nav_offerwall_icon) as TextView).text = navigation.free_charge_label
        }

        val goodsShopView = menu.actionViewOf(R.id.nav_goods_shop)
        if (navigation.goods_shop_label.isNullOrEmpty()) {
            goodsShopView.hide()
        }
        else {
            goodsShopView.show()
            (goodsShopView.findViewById(R.id.nav_goods_shop_icon) as TextView).text = navigation.goods_shop_label
        }
    }

    /**
     * Only the gift badge is hidden here, and the next updateNavigation with a positive unread
     * count shows it again.
     */
    fun hideGiftCountIcon() {
        val menu = navigationView.menu
        menu.actionViewOf(R.id.nav_gift).hide()
    }

    /**
     * Ids not listed here fall through without a callback. Login is not routed here because it
     * comes from the header button.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.nav_coupon -> listener?.onSelectedCoupon()
            R.id.nav_home -> listener?.onSelectedHome()
            R.id.nav_event -> listener?.onSelectedEvent()
            R.id.nav_purchase -> listener?.onSelectedPurchase()
            R.id.nav_webtoon -> listener?.onSelectedWebtoon()
            R.id.nav_offerwall -> listener?.onSelectedOfferwall()
            R.id.nav_goods_shop -> listener?.onSelectedGoodsShop()
            R.id.nav_setting -> listener?.onSelectedSetting()
            R.id.nav_my_library -> listener?.onSelectedMyLibrary()
            R.id.nav_recent_webtoon -> listener?.onSelectedRecentWebtoon()
            R.id.nav_favorite_webtoon -> listener?.onSelectedFavoriteWebtoon()
            R.id.nav_gift -> listener?.onSelectedGift()
            R.id.nav_my_info -> listener?.onSelectedMyInfo()
            R.id.nav_game_webtoon -> listener?.onSelectedGameWebtoon()
            R.id.nav_logout -> listener?.onSelectedLogout()
        }

        // Only the home-type entries stay checked after selection
        return item.itemId in listOf(
            R.id.nav_home,
            R.id.nav_webtoon,
            R.id.nav_game_webtoon)
    }

    /**
     * This is internal so the nested header listener can call it. Coupon is visible in both
     * logged-in states, and the header switch is rotated 180 degrees only for the personal menu.
     */
    internal fun applyMenuState(menuState: MenuState) {
        Timber.d("naviMenuChange : $menuState")
        val menu = navigationView.menu
        when(menuState) {
            MenuState.LOGIN_MY_MENU -> {
                headerView?.let {
                    (it.findViewById(R.id.nav_header_login_group) as View).show()
                    (it.findViewById(R.id.nav_header_not_login_group) as View).hide()
                    (it.findViewById(R.id.nav_header_email) as View).hide()
                    (it.findViewById(R.id.nav_header_wallet) as View).show()
                    (it.findViewById(R.id.nav_header_switch) as ImageView).rotation = 180f
                }
                menu.hideGroup(R.id.nav_primary_menu_group)
                menu.hideGroup(R.id.nav_login_menu_group)
                menu.showGroup(R.id.nav_my_menu_group)
                menu.findItem(R.id.nav_coupon).isVisible = true
            }
            MenuState.LOGIN_PRIMARY_MENU -> {
                headerView?.let {
                    (it.findViewById(R.id.nav_header_login_group) as View).show()
                    (it.findViewById(R.id.nav_header_not_login_group) as View).hide()
                    (it.findViewById(R.id.nav_header_email) as View).show()
                    (it.findViewById(R.id.nav_header_wallet) as View).hide()
                    (it.findViewById(R.id.nav_header_switch) as ImageView).rotation = 0f
                }
                menu.showGroup(R.id.nav_primary_menu_group)
                menu.showGroup(R.id.nav_login_menu_group)
                menu.hideGroup(R.id.nav_my_menu_group)
                menu.findItem(R.id.nav_coupon).isVisible = true
            }
            MenuState.NOT_LOGIN -> {
                // Only the two header groups are toggled here. Email, wallet and switch rotation
                // keep their last values until a later logged-in state sets them again.
                headerView?.let {
                    (it.findViewById(R.id.nav_header_login_group) as View).hide()
                    (it.findViewById(R.id.nav_header_not_login_group) as View).show()
                }
                menu.showGroup(R.id.nav_primary_menu_group)
                menu.hideGroup(R.id.nav_login_menu_group)
                menu.hideGroup(R.id.nav_my_menu_group)
                menu.findItem(R.id.nav_coupon).isVisible = false
            }
        }
    }

    // Toggles between the primary menu and the personal menu depending on the header state
    private class HeaderLoginClickListener(private val headerView: View, private val controller: NavigationController): View.OnClickListener {
        /**
         * Email visibility acts as the state flag because among logged-in states it is shown only
         * in LOGIN_PRIMARY_MENU. One tap opens the personal menu, and a second tap returns to the
         * primary menu.
         */
        override fun onClick(v: View?) {
             if ((headerView.findViewById(R.id.nav_header_email) as View).isVisible) {
                 controller.applyMenuState(MenuState.LOGIN_MY_MENU)
             }
            else {
                 controller.applyMenuState(MenuState.LOGIN_PRIMARY_MENU)
             }
        }
    }

}

/*
 * Extension helpers for activities: toolbar and drawer setup, home-button handling, status-bar
 * styling, circular reveal animations, slide transitions and the lifecycle of an IgawBannerAd in
 * the layout's ad container. Each toolbar helper installs the toolbar as the support action bar
 * before styling it, and the home handlers finish the activity when android.R.id.home is pressed.
 * Most visual effects run only on Lollipop or later, checked through checkMaterialVersion.
 * igawSSPBannerStart sets the banner up, while pause, resume and stop only forward to the
 * ssp_banner view and do nothing when it is absent.
 */
package com.zentania.app.lib.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.IgawBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import com.zentania.app.R
import com.zentania.app.util.dpAsPx
import timber.log.Timber

/**
 * Registers an ActionBarDrawerToggle on the drawer so the toolbar's navigation icon opens and
 * closes it; open receives true each time the drawer finishes opening and is never called on
 * close.
 */
inline fun Activity.linkDrawerWithToolbar(
    drawerLayout: DrawerLayout, toolbar: Toolbar, crossinline open: (Boolean) -> Unit
) {
    val toggle = object : ActionBarDrawerToggle(
        this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
    ) {
        override fun onDrawerOpened(drawerView: View) {

            // The caller's callback runs before the toggle's own open handling.
            open(true)
            super.onDrawerOpened(drawerView)
        }
    }
    drawerLayout.addDrawerListener(toggle)
    // Matches the toggle icon to the drawer's current open or closed state, so the icon is right
    // before the drawer first moves.
    toggle.syncState()
}

/**
 * setSupportActionBar must come first because supportActionBar stays null until a bar is set, and
 * the apply block is skipped while it is null; the default title_ gives a blank title.
 */
fun AppCompatActivity.simpleToolbarWithHome(toolbar: Toolbar, title_: String = "") {
    this.setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(R.drawable.ic_back)
        setTitle(title_)
    }
}

fun AppCompatActivity.simpleToolbarWithClose(toolbar: Toolbar,title_: String) {
    this.setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(R.drawable.ic_close_white)
        setTitle(title_)
    }
}

/**
 * The search and event variants set only the up icon and no title.
 */
fun AppCompatActivity.simpleSearchToolbar(toolbar: Toolbar) {
    this.setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(R.drawable.ic_back_grey)
    }
}

fun AppCompatActivity.simpleEventToolbar(toolbar: Toolbar) {
    this.setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(R.drawable.ic_event_close)
    }
}

fun AppCompatActivity.simpleToolbarWithDrawable(toolbar: Toolbar, drawable: Int, title_: String) {
    this.setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(drawable)
        setTitle(title_)
    }
}

/**
 * Finishes the activity and returns true only for the home item; a null item gives a null itemId
 * and returns false, so callers can fall through to other menu handling.
 */
inline fun AppCompatActivity.simpleToolbarHomeSelected(item: MenuItem?): Boolean {
    return when (item?.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> false
    }
}

inline fun AppCompatActivity.simpleToolbarHomeSelectedWithPending(item: MenuItem?): Boolean {
    return when(item?.itemId){
        android.R.id.home -> {
            finish()
            // Called after finish so the slide-down exit replaces the default close animation.
            overridePendingDown()
            true
        }
        else -> false
    }
}

/**
 * Each change passes the whole current text to listener; a null s arrives as the text "null", and
 * the before and after callbacks are ignored.
 */
inline fun AppCompatActivity.getTextWatcher(listener: ChangeListener): TextWatcher {
    return object: TextWatcher{
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener.onChanged(s.toString())
        }
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }
}

/**
 * Set Statusbar Color
 */
fun Activity.setStatusbarColor(color: Int) {
    // Below Lollipop nothing happens; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
    // statusBarColor to take effect.
    if (checkMaterialVersion()) {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }
}

/**
 * Circular Revealed View at Center
 */
fun Activity.circularRevealedAtCenter(view: View) {
    // Centre and radius come from the view's bounds; a 300x200 view gets a reveal radius of 300,
    // growing from 0 over 550 ms.
    val cx = (view.left + view.right) / 2
    val cy = (view.top + view.bottom) / 2
    val maxRadius = Math.max(view.width, view.height)

    // The reveal is skipped for a view not attached to a window, since the animator cannot start
    // on a detached view; the view is shown before start so the growing circle is visible.
    if (checkMaterialVersion() && view.isAttachedToWindow) {
        val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, maxRadius.toFloat())
        view.show()
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white_two))
        anim.duration = 550
        anim.start()
    }
}

/**
 * Circular UnRevealed View at Center
 */
fun Activity.circularUnRevealedAtCenter(view: View) {
    val cx = (view.left + view.right) / 2
    val cy = (view.top + view.bottom) / 2
    // Shrinks from half the width to 0 in 200 ms, so a view 300 pixels wide starts at radius 150;
    // at the end the view becomes INVISIBLE, not GONE, and keeps its layout space.
    val initialRadius = view.width / 2

    if (checkMaterialVersion() && view.isAttachedToWindow) {
        val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius.toFloat(), 0f)
        view.show()
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white_two))
        anim.duration = 200
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                view.visibility = View.INVISIBLE
            }
        })
        anim.start()
    }
}

/**
 * Circular Revealed
 */
fun Activity.circularRevealed(view: View, cx: Int, cy: Int) {
    if (checkMaterialVersion() && view.isAttachedToWindow) {
        // The radius is 1.1 times the larger side, reaching past the edges from the point cx, cy;
        // a 400x800 view gets 880.
        val finalRadius = Math.max(view.width, view.height) * 1.1
        val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius.toFloat())
        anim.duration = 350
        anim.interpolator = AccelerateInterpolator()
        view.show()
        anim.start()
    }
}

/**
 * Circular UnRevealed
 */
fun Activity.circularUnRevealed(mView: View, cx: Int, cy: Int) {
    // Shrinks from 1.1 times the larger side to 0 in 300 ms, then hides the view and finishes the
    // activity with no transition animation, so the reveal itself acts as the exit.
    if (checkMaterialVersion()) {
        val finalRadius = Math.max(mView.width, mView.height) * 1.1
        val anim = ViewAnimationUtils.createCircularReveal(mView, cx, cy, finalRadius.toFloat(), 0f)
        anim.duration = 300
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mView.visibility = View.INVISIBLE
                finish()
                overridePendingTransition(0, 0)
            }
        })
        anim.start()
    }
}

/**
 * Set StatusBar Translucent
 */
fun Activity.setStatusBarTranslucent(makeTranslucent: Boolean) {
    // The translucent flag is added only when requested on Lollipop or later; every other case
    // clears it.
    if (makeTranslucent && checkMaterialVersion()) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

/**
 * Slides the new activity up over an unchanged one; call right after startActivity. Below API 21
 * the default transition stays.
 */
fun Activity.overridePendingUp() {
    if (Build.VERSION.SDK_INT >= 21) {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
    }
}

/**
 * Exit counterpart in which the closing activity slides down; call right after finish.
 */
fun Activity.overridePendingDown() {
    if (Build.VERSION.SDK_INT >= 21) {
        overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_down)
    }
}

fun checkMaterialVersion(): Boolean {
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
}

/**
 * With visible true, fills container_ad with the inflated ad layout, gives ssp_top a 53 dp bottom
 * margin and loads a 320x50 banner with refresh time 30. With false, empties and hides the
 * container and sets the margin back to 0.
 */
fun AppCompatActivity.igawSSPBannerStart(visible: Boolean, placementId: String = "YOUR_PLACEMENT_ID") {
    if(visible) {
        findViewById<ViewGroup>(R.id.container_ad)?.removeAllViews()
        findViewById<ViewGroup>(R.id.container_ad)?.addView(layoutInflater.inflate(R.layout.ad, null))
        findViewById<ViewGroup>(R.id.container_ad)?.show()

        val sspTop = findViewById<ViewGroup>(R.id.ssp_top)
        (sspTop.layoutParams as LinearLayout.LayoutParams).apply {
            bottomMargin = 53.dpAsPx()
            sspTop.layoutParams = this
        }

        findViewById<IgawBannerAd>(R.id.ssp_banner)?.apply {
            setAdSize(AdSize.BANNER_320x50)
            setPlacementId(placementId)
            setRefreshTime(30)
            setBannerEventCallbackListener(object : IBannerEventCallbackListener {
                override fun OnBannerAdReceiveSuccess() {
                    // Log lines tag the banner with the first five characters of placementId.
                    Timber.d("adBanner ${placementId.substring(0..4)} OnBannerAdReceiveSuccess")
                }

                override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {
                    Timber.d("adBanner ${placementId.substring(0..4)} OnBannerAdReceiveFailed code: ${errorCode?.errorCode} msg: ${errorCode?.errorMessage}")
                }
            })
            loadAd()
        }

    } else {
        findViewById<ViewGroup>(R.id.container_ad)?.removeAllViews()
        findViewById<ViewGroup>(R.id.container_ad)?.hide()

        val sspTop = findViewById<ViewGroup>(R.id.ssp_top)
        (sspTop.layoutParams as LinearLayout.LayoutParams).apply {
            bottomMargin = 0.dpAsPx()
            sspTop.layoutParams = this
        }
    }
}

/**
 * Passes the activity's pause, resume and stop on to the banner; each call is a no-op when no
 * ssp_banner view exists.
 */
fun AppCompatActivity.igawSSPbannerPause() {
    findViewById<IgawBannerAd>(R.id.ssp_banner)?.onPause()
}

fun AppCompatActivity.igawSSPbannerResume() {
    findViewById<IgawBannerAd>(R.id.ssp_banner)?.onResume()
}

fun AppCompatActivity.igawSSPBannerStop() {
    findViewById<IgawBannerAd>(R.id.ssp_banner)?.stopAd()
}

/**
 * Looks up the platform status_bar_height dimension by name and returns it in pixels, or 0 when
 * the identifier is not found.
 */
fun AppCompatActivity.getStatusBarSize(): Int {
    var result = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

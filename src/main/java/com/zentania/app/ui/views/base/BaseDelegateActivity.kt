/*
 * Lets a PreferenceActivity use AppCompat features such as a support Toolbar and ActionBar by
 * handing its window, menu and lifecycle work to an AppCompatDelegate. The delegate is created
 * lazily on first use, which happens in onCreate, and lives as long as the activity. Each
 * lifecycle override calls the delegate at a set point relative to super, so the delegate sees
 * create, post-create, resume, configuration, stop and destroy in step with the activity. All
 * content-view calls go to the delegate so the layout is placed inside AppCompat's decor.
 */
package com.zentania.app.ui.views.base

import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceActivity
import android.support.v7.app.ActionBar
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.Toolbar
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseDelegateActivity : PreferenceActivity() {

    private val delegate: AppCompatDelegate by lazy { AppCompatDelegate.create(this, null) }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The view factory has to be installed before super.onCreate, so that any views inflated
        // from then on go through AppCompat's inflation.
        delegate.installViewFactory()
        delegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate(savedInstanceState)
    }

    fun getSupportActionBar(): ActionBar? {
        return delegate.supportActionBar
    }

    fun setSupportActionBar(toolbar: Toolbar?) {
        delegate.setSupportActionBar(toolbar)
    }

    override fun getMenuInflater(): MenuInflater {
        return delegate.menuInflater
    }

    /**
     * These content-view overrides skip the framework versions, so the delegate's decor holds the
     * content and any support toolbar.
     */
    override fun setContentView(layoutResID: Int) {
        delegate.setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        delegate.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        delegate.setContentView(view, params)
    }

    override fun addContentView(view: View, params: ViewGroup.LayoutParams) {
        delegate.addContentView(view, params)
    }

    override fun onPostResume() {
        super.onPostResume()
        delegate.onPostResume()
    }

    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)
        // Mirrors every title change into the delegate so the support action bar shows the same
        // title.
        delegate.setTitle(title)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    override fun invalidateOptionsMenu() {
        // Menu invalidation goes to the delegate, which owns the support action bar's menu.
        delegate.invalidateOptionsMenu()
    }
}

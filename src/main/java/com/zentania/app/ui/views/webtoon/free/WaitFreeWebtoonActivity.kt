/*
 * Lists webtoons that become free after waiting, and opens the detail screen for a tapped entry.
 * onCreate injects dependencies, sets the toolbar and gets SinglePageWebtoonViewModel from the
 * injected factory. It then observes webtoonListLiveData, configures the RecyclerView and calls
 * waitfreeWebtoons() to start loading. Non-null lists flow into updateUI and then into the
 * adapter, which is imported under an alias and reports taps back through onClick. The activity
 * also returns its own LifecycleRegistry from getLifecycle, so any lifecycle-aware component that
 * uses this activity as owner is bound to that registry.
 */
package com.zentania.app.ui.views.webtoon.free

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.adapter.WebtoonListAdapter as WaitFreeWebtoonListAdapter
import com.zentania.app.ui.viewholder.WebtoonViewHolder4
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModel
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class WaitFreeWebtoonActivity : AppCompatActivity(), WebtoonViewHolder4.WebtoonClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * getLifecycle returns this registry, so its state is the state that observers registered with
     * this activity see.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    @Inject
    lateinit var mTrackerGA: GATracker

    /**
     * The adapter is built lazily with this activity as its click listener; it is first created
     * when onCreate assigns it to the RecyclerView.
     */
    private val adapter by lazy { WaitFreeWebtoonListAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_singlepage_webtoon)
        val toolbar = findViewById<Toolbar>(R.id.singlePage_webtoon_toolbar)
        simpleToolbarWithHome(toolbar, "기다리면 무료")

        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SinglePageWebtoonViewModel::class.java)

        // The observer's owner is this activity, so it follows lifecycleRegistry through
        // getLifecycle. Null emissions are skipped.
        viewModel.webtoonListLiveData.observe(this, Observer {
            it?.let {
                updateUI(it)
            }
        })

        findViewById<RecyclerView>(R.id.singlePage_webtoon_recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.singlePage_webtoon_recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.singlePage_webtoon_recyclerView).setHasFixedSize(true)


        // Starts the load; the list comes back through webtoonListLiveData rather than as a return
        // value.
        viewModel.waitfreeWebtoons()
    }

    /**
     * Written as an expression body, so it yields Unit for a non-null list and null otherwise; the
     * observer ignores the result. A null list does nothing.
     */
    fun updateUI(items: List<Webtoon>?) = items?.let {
        findViewById<RecyclerView>(R.id.singlePage_webtoon_recyclerView).fallDownAnimation()
        adapter.updateItemList(it)
    }

    override fun onClick(webtoon: Webtoon) {
        // The id goes in as a String extra under "id"; for example, id 7 is sent as "7".
        startActivity<WebtoonDetailActivity>("id" to "${webtoon.id}")
    }

    /**
     * This replaces the lifecycle supplied by the base activity, so every caller that asks this
     * activity for its lifecycle receives lifecycleRegistry.
     */
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = simpleToolbarHomeSelected(item)

    override fun onResume() {
        // The screen name is sent on every resume, before super.onResume.
        mTrackerGA.sendScreen("만화_기다리면무료")
        super.onResume()
    }

}

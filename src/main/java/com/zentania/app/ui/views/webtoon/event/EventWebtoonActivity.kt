/*
 * Shows one scrolling list of event webtoons and opens the detail screen for a tapped entry.
 * onCreate injects dependencies, sets up the toolbar and gets SinglePageWebtoonViewModel through
 * the injected factory. It then subscribes to eventWebtoonListLiveData, wires the RecyclerView and
 * finally calls eventWebtoons() to start loading. Each non-null list that is emitted reaches
 * updateUI, which animates the list and hands the items to the adapter. Taps come back through
 * onClick, because the adapter is built with this activity as its listener.
 */
package com.zentania.app.ui.views.webtoon.event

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
import com.zentania.app.models.webtoon.EventWebtoon
import com.zentania.app.ui.adapter.EventWebtoonAdapter
import com.zentania.app.ui.viewholder.NewWebtoonViewHolder
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModel
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class EventWebtoonActivity : AppCompatActivity(), NewWebtoonViewHolder.EventWebtoonClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mTrackerGA: GATracker

    private val adapter by lazy { EventWebtoonAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit fields are set before anything
        // reads them; reading them earlier would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_singlepage_webtoon)
        val toolbar = findViewById<Toolbar>(R.id.singlePage_webtoon_toolbar)
        simpleToolbarWithHome(toolbar, "지금 이벤트 중")

        // ViewModelProviders scopes the view model to this activity, so after a configuration
        // change the same instance and its loaded data are returned.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SinglePageWebtoonViewModel::class.java)

        // With this activity as owner, emissions are delivered only while it is started. Null
        // values are dropped here.
        viewModel.eventWebtoonListLiveData.observe(this, Observer {
            it?.let {
                updateUI(it)
            }
        })

        findViewById<RecyclerView>(R.id.singlePage_webtoon_recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.singlePage_webtoon_recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.singlePage_webtoon_recyclerView).setHasFixedSize(true)

        // Starts the load; the result arrives through the observer above, not as a return value.
        viewModel.eventWebtoons()
    }

    /**
     * A null list does nothing. Otherwise the fall-down animation is started before the adapter
     * receives the new items.
     */
    fun updateUI(items: List<EventWebtoon>?) {
        items?.let {
            findViewById<RecyclerView>(R.id.singlePage_webtoon_recyclerView).fallDownAnimation()
            adapter.updateItemList(it)
        }
    }

    override fun onClick(eventWebtoon: EventWebtoon) {
        // The id goes in as a String extra under "id", so a webtoon id of 42 is sent as "42".
        startActivity<WebtoonDetailActivity>("id" to "${eventWebtoon.webtoon.id}")
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = simpleToolbarHomeSelected(item)

    override fun onResume() {
        // The screen name is sent on every resume, including when the user comes back from the
        // detail screen.
        mTrackerGA.sendScreen("만화_지금이벤트중")
        super.onResume()
    }
}

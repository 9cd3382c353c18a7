/*
 * Shows one list of new webtoons loaded through SinglePageWebtoonViewModel. onCreate injects
 * dependencies, sets the toolbar, subscribes to the view model's list LiveData and attaches the
 * adapter, and only then calls newWebtoons(), so every result reaches the observer. Each list the
 * LiveData delivers goes to the adapter with a fall-down animation. Tapping an item opens
 * WebtoonDetailActivity with the webtoon id, and every resume sends a screen hit to GATracker.
 */
package com.zentania.app.ui.views.webtoon.news

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.adapter.WebtoonSectionAdapter as NewsWebtoonListAapter
import com.zentania.app.ui.viewholder.WebtoonViewHolder
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModel
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_singlepage_webtoon.*
import org.jetbrains.anko.startActivity

class NewsWebtoonActivity : AppCompatActivity(), WebtoonViewHolder.WebtoonClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first access, which happens in onCreate; this activity is passed in as the
     * item click listener.
     */
    private val adapter: NewsWebtoonListAapter by lazy {
        NewsWebtoonListAapter(this)
    }

    @Inject
    lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and mTrackerGA are set before
        // anything below reads them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_singlepage_webtoon)
        simpleToolbarWithHome(singlePage_webtoon_toolbar, "신작")

        // ViewModelProviders returns the same view model for this activity across configuration
        // changes, so its LiveData outlives a rotation.
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SinglePageWebtoonViewModel::class.java)
        // The observer is tied to this activity's lifecycle, so it only delivers while the
        // activity is started and is removed when it is destroyed.
        viewModel.webtoonListLiveData.observe(this, Observer<List<Webtoon>> { value ->
            showWebtoons(value)
        })

        singlePage_webtoon_recyclerView.adapter = adapter
        singlePage_webtoon_recyclerView.layoutManager = LinearLayoutManager(this)

        // The load is requested after the observer is registered; its result arrives through the
        // observer rather than as a return value.
        viewModel.newWebtoons()
    }

    override fun onClick(webtoon: Webtoon) {
        // The id is sent as a String under the key "id", so the detail screen has to read a string
        // extra.
        startActivity<WebtoonDetailActivity>("id" to webtoon.id.toString())
    }

    private fun showWebtoons(webtoons: List<Webtoon>?) {
        // A null value from the LiveData is ignored and leaves the current list as it is.
        webtoons?.let {
            singlePage_webtoon_recyclerView.fallDownAnimation()
            adapter.updateItemList(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return simpleToolbarHomeSelected(item)
    }

    override fun onResume() {
        // Sent on every resume, including when the user comes back from the detail screen.
        mTrackerGA.sendScreen("만화_신작")
        super.onResume()
    }
}

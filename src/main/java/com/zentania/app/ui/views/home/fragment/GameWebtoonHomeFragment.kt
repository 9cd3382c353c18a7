/*
 * Shows a list of game webtoon fields and opens a tapped entry's link as a deeplink. In onAttach
 * the fragment is injected, gets its view model from the injected factory and starts the fetch.
 * onViewCreated then sets up the adapter and layout manager and observes the view model's
 * LiveData, passing each non-null list to the adapter. onViewCreated uses the view model without
 * checking it, so it depends on onAttach having run first. A screen view is sent to analytics on
 * every resume.
 */
package com.zentania.app.ui.views.home.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentania.app.R
import com.zentania.app.lib.kickback.boxs.Kickback_Webtoon
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.webtoon.WebtoonField
import com.zentania.app.ui.adapter.WebtoonFieldAdapter as WebtoonHomeAdapter
import com.zentania.app.ui.viewholder.WebtoonFieldViewHolder
import com.zentania.app.util.GATracker
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_game_webtoon.*
import timber.log.Timber as Logger

class GameWebtoonHomeFragment : Fragment() {

    /**
     * Assigned in onAttach; reading it before then throws, since it is lateinit.
     */
    private lateinit var viewModel: GameWebtoonHomeFragmentViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var trackerGA: GATracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_game_webtoon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webtoonFieldClickListener = object : WebtoonFieldViewHolder.WebtoonFieldClickListener {
            override fun onClickWebtoonField(webtoonField: WebtoonField) {
                Logger.d("link to ${webtoonField.link}")
                // When the fragment is detached, context is null and the tap does nothing.
                context?.let { it.startActivityDeeplink(webtoonField.link) }
            }
        }

        val webtoonHomeAdapter = WebtoonHomeAdapter(
            delegate = webtoonFieldClickListener
        )

        game_webtoons_recyclerView.apply {
            adapter = webtoonHomeAdapter
        }

        game_webtoons_recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GameWebtoonHomeFragment.context)
        }

        // The owner is the fragment, not its view, so observers survive view recreation; clearing
        // them first keeps a second onViewCreated from adding another observer that would pass
        // every list to the adapter again.
        viewModel.gameWebtoonLiveData.removeObservers(this)
        viewModel.gameWebtoonLiveData.observe(this, Observer {
            it ?: return@Observer
            // The adapter is read back from the RecyclerView, so the list goes to whichever
            // adapter the view holds at that moment.
            val webtoonHomeAdapter = game_webtoons_recyclerView.adapter as WebtoonHomeAdapter
            webtoonHomeAdapter.addItemList(it)
        })

        Kickback_Webtoon.setEntry(Kickback_Webtoon.getGame_webtoon())
    }

    override fun onAttach(context: Context?) {
        // Injection must come before the view model lookup below, which needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProviders
            .of(this, viewModelFactory).get(GameWebtoonHomeFragmentViewModel::class.java)

        // Each attach starts a new request; results reach the adapter through the observer set in
        // onViewCreated.
        viewModel.gameWebtoons()
    }

    override fun onResume() {
        // This runs on every resume, so coming back to the screen sends the screen name again.
        trackerGA.sendScreen("게임만화")
        super.onResume()
    }
}

/*
 * Shows the home screen: a RecyclerView filled from two separate view-model streams, the home
 * response and the section list, plus a swipe-to-refresh that reloads both. onAttach injects
 * dependencies, creates the view model, starts observing and joins the event bus. onViewCreated
 * then installs the adapter and starts the first fetch, so results reach an adapter that already
 * exists. Each click handler in the HomeMenuListener logs an analytics event and then opens a deep
 * link, starts a browser intent or calls the host HomeActivity. Several paths cast the activity to
 * HomeActivity, so this fragment assumes that host.
 */
package com.zentania.app.ui.views.home.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.kickback.boxs.Kickback_Webtoon
import com.zentania.app.lib.view.overridePendingUp
import com.zentania.app.lib.view.requireView
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.home.Banner
import com.zentania.app.models.notice.Notice
import com.zentania.app.models.home.Section
import com.zentania.app.models.home.SectionItem
import com.zentania.app.models.home.SectionItemRank
import com.zentania.app.remote.model.home.HomeResponse
import com.zentania.app.ui.adapter.HomeAdapter2 as HomeAdapter
import com.zentania.app.ui.delegates.HomeMenuListener
import com.zentania.app.ui.views.home.CompanyInformationActivity
import com.zentania.app.ui.views.home.HomeActivity
import com.zentania.app.util.GATracker
import dagger.android.support.AndroidSupportInjection
import org.jetbrains.anko.support.v4.startActivity
import javax.inject.Inject

class MainHomeFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection.inject in onAttach, and must be set before
     * ViewModelProviders.of uses it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through ViewModelProviders.of(this, ...), so it outlives view
     * recreation.
     */
    private lateinit var viewModel: MainHomeFragmentViewModel
    @Inject lateinit var trackerGA: GATracker

    /**
     * Created in setupViews and passed to the adapter, which calls it for every header, section,
     * item and footer click.
     */
    private lateinit var delegate: HomeMenuListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_home, container, false)
    }

    /**
     * setupViews must run before refreshData, because bindHome and bindSections cast the
     * RecyclerView's existing adapter to HomeAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        refreshData()
        Kickback_Webtoon.setEntry(Kickback_Webtoon.getWebtoon())
    }

    override fun onAttach(context: Context) {

        // Injection comes before super.onAttach and before the view model is built, since both the
        // factory and trackerGA are needed from here on.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel =  ViewModelProviders.of(this, viewModelFactory)[MainHomeFragmentViewModel::class.java]
        // Observers are bound to the fragment's lifecycle, so values arrive only while it is
        // started, after the view exists; null values are skipped.
        viewModel.homeLiveData.observe(this, object : Observer<HomeResponse>{
            override fun onChanged(response: HomeResponse?) {
                response?.let { bindHome(it) }
            }
        })
        viewModel.sectionsLiveData.observe(this, object : Observer<List<Section>>{
            override fun onChanged(sections: List<Section>?) {
                sections?.let { bindSections(it) }
            }
        })
        // Paired with unregister in onDestroy.
        EventBus.instance.register(this)
    }

    @Suppress("unused")
    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        when (busEvent.event) {
            0 -> refreshData()
        }
    }

    override fun onDestroy() {
        EventBus.instance.unregister(this)
        super.onDestroy()
    }

    /**
     * The two fetches are independent, and each result comes back through its own LiveData
     * observer.
     */
    private fun refreshData() {
        viewModel.fetchHome()
        viewModel.fetchSections()
    }

    private fun setupViews() {
        delegate = object : HomeMenuListener{
            override fun onClickHeaderBtn1() {
                trackerGA.sendEvent("홈", "숏컷", "연재")
                context?.let { it.startActivityDeeplink("webtoonapp://webtoon-home/week") }
            }
            override fun onClickHeaderBtn2() {
                trackerGA.sendEvent("홈", "숏컷", "전체")
                context?.let { it.startActivityDeeplink("webtoonapp://webtoon-home/all") }
            }
            // Unlike the other shortcuts, this one opens no link and hands control to the host
            // activity.
            override fun onClickHeaderBtn3() {
                trackerGA.sendEvent("홈", "숏컷", "게임 만화")
                (activity as HomeActivity).onSelectedGameWebtoon()
            }
            // After opening the gift screen, resets the adapter's gift section to a count of 0.
            override fun onClickGift() {
                trackerGA.sendEvent("홈", "선물알림", "클릭")
                activity?.let {
                    (it as HomeActivity).showGiftActivity()
                    requireView().findViewById<RecyclerView>(R.id.home_recyclerView).adapter?.let { (it as HomeAdapter).setHomeGiftSection(0) }
                }
            }
            // A section without an action does nothing and logs no event.
            override fun onClickSectionAction(section: Section) {
                section.action?.let { action ->
                    trackerGA.sendEvent("홈", section.title.toString(), "더보기")
                    context?.let { it.startActivityDeeplink(action.link) }
                }
            }
            // The event label is id, an underscore, then title, so id 12 with title "A" gives
            // "12_A"; with a null id it is just the title, and a null sectionTitle becomes "".
            override fun onClickSectionItem(sectionItem: SectionItem) {
                trackerGA.sendEvent("홈", sectionItem.sectionTitle ?: "",
                    (sectionItem.id?.let { it.toString() + "_" } ?: "") + sectionItem.title)
                context?.let { it.startActivityDeeplink(sectionItem.link) }
            }
            override fun onClickSectionItemRank(sectionItemRank: SectionItemRank) {
                trackerGA.sendEvent("홈", sectionItemRank.sectionTitle ?: "",
                    (sectionItemRank.id?.let { it.toString() + "_" } ?: "") + sectionItemRank.title)
                context?.let { it.startActivityDeeplink(sectionItemRank.link) }
            }
            override fun onClickNotice(notice: Notice) {
                trackerGA.sendEvent("홈", "푸터", "공지_${notice.id}")
                context?.let { it.startActivityDeeplink(notice.link) }
            }
            // Opens an external web address with an ACTION_VIEW intent rather than an in-app deep
            // link.
            override fun onClickIllust() {
                trackerGA.sendEvent("홈", "하단숏컷", "일러스트")

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.toonapp.example/fanarts")
                startActivity(intent)
            }
            override fun onClickCommunity() {
                trackerGA.sendEvent("홈", "하단숏컷", "커뮤니티")

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.toonapp.example/feeds/officials")
                startActivity(intent)
            }
            override fun onClickTerms() {
                trackerGA.sendEvent("홈", "푸터", "이용약관")
                context?.let { it.startActivityDeeplink("webtoonapp://browser?url=http://www.webtoon-app.example/terms") }
            }
            override fun onClickPrivacy() {
                trackerGA.sendEvent("홈", "푸터", "개인정보처리방침")
                context?.let { it.startActivityDeeplink("webtoonapp://browser?url=http://www.webtoon-app.example/privacy") }
            }
            // Starts the activity through Anko, then applies the overridePendingUp transition on
            // the current activity.
            override fun onClickCompanyInformation() {
                trackerGA.sendEvent("홈", "푸터", "사업자정보")
                startActivity<CompanyInformationActivity>()
                activity?.overridePendingUp()
            }
        }

        // One adapter per view, built around the delegate; the cache size keeps up to 10
        // off-screen item views ready for reuse.
        requireView().findViewById<RecyclerView>(R.id.home_recyclerView).apply {
            adapter = HomeAdapter(delegate)
            layoutManager = LinearLayoutManager(this@MainHomeFragment.context)
            setItemViewCacheSize(10)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.ptr_layout)
            .setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorPrimaryLight)
        // On pull: stop any fling so the list isn't scrolling while data is replaced, clear
        // first_start so intro popups aren't shown again, then refetch both streams.
        requireView().findViewById<SwipeRefreshLayout>(R.id.ptr_layout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                requireView().findViewById<RecyclerView>(R.id.home_recyclerView).stopScroll()
                arguments?.putBoolean("first_start", false)
                refreshData()
            }
        })
    }

    private fun bindHome(response: HomeResponse) {

        // Intro popups are shown only once, on the first start
        arguments?.let { bundle ->
            if (bundle.getBoolean("first_start", false)) {
                // A null popups list shows nothing, but arguments is still cleared below.
                response.popups?.let {
                    (activity as HomeActivity).checkIntroPopup(it)
                }
                // Dropping the arguments means later bindHome calls skip this block, and the
                // putBoolean in onRefresh becomes a no-op.
                arguments = null
            }
        }

        (activity as HomeActivity).actionBarUpdate(response.banners, HomeActivity.HomeType.MAIN_HOME)
        (requireView().findViewById<RecyclerView>(R.id.home_recyclerView).adapter as HomeAdapter).setHome(response)
        // Only the home response ends the refresh spinner; section results don't change it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.ptr_layout).isRefreshing = false
    }

    /**
     * Sections are bound on their own, so they may arrive before or after the home response.
     */
    private fun bindSections(list: List<Section>) {
        (requireView().findViewById<RecyclerView>(R.id.home_recyclerView).adapter as HomeAdapter).setSection(list)
    }

    /**
     * Passes straight through to the view model; a null result is returned unchanged.
     */
    fun bannerAt(index: Int): Banner? {
        return viewModel.bannerAt(index)
    }

    override fun onResume() {
        // Logs a screen view on every resume, not just the first.
        trackerGA.sendScreen("홈")
        super.onResume()
    }

    /**
     * Jumps to the first item without a smooth-scroll animation.
     */
    fun scrollTop() {
        requireView().findViewById<RecyclerView>(R.id.home_recyclerView).scrollToPosition(0)
    }

    /**
     * Lets the host update the gift count; if no adapter is set, nothing happens.
     */
    fun setHomeGiftSection(giftCount: Int) {
        requireView().findViewById<RecyclerView>(R.id.home_recyclerView).adapter?.let { (it as HomeAdapter).setHomeGiftSection(giftCount) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

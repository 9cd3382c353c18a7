/*
 * Shows the BL screen as one list of banners and sections fetched through BLActivityViewModel.
 * onCreate sets up the toolbar, attaches observers, builds the RecyclerView with a HomeAdapter,
 * and then starts both fetches. Each non-null result is passed to the adapter; banners also scroll
 * the list back to the top. Every click in the list opens a deeplink.
 */
package com.zentania.app.ui.views.bl

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.home.Banner
import com.zentania.app.models.home.Section
import com.zentania.app.models.home.SectionItem
import com.zentania.app.models.home.SectionItemRank
import com.zentania.app.ui.adapter.HomeAdapter
import com.zentania.app.ui.delegates.HomeBannerListener
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bl.*

class BLActivity : AppCompatActivity() {

    // Filled in by AndroidInjection.inject, which must run before the factory is used to get the
    // view model.
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bl)
        simpleToolbarWithHome(toolbar_back_arrow, "BL")
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(BLActivityViewModel::class.java)

        // Observers are attached before the adapter exists, but LiveData delivers nothing until
        // the activity is started, so showBanners and showSections always find a HomeAdapter.
        viewModel.bannerLiveData.observe(this, Observer { body ->
            body?.let { showBanners(body) }
        })
        // A null sections value is skipped, so the adapter keeps whatever it last had.
        viewModel.sectionsLiveData.observe(this, Observer { body ->
            body?.let { showSections(body) }
        })

        setupRecyclerView()

        // The two fetches run independently, so banners and sections can arrive in either order.
        viewModel.fetchBLBanner()
        viewModel.fetchBLSections()
    }

    private fun setupRecyclerView() {
        // The showBanners and showSections casts depend on this adapter being a HomeAdapter.
        bl_recyclerView.adapter = HomeAdapter(object: HomeBannerListener {
            override fun onClickBanner(banner: Banner) {
                // A banner without a link does nothing on click.
                banner.link?.let { this@BLActivity.startActivityDeeplink(it) }
            }

            override fun onClickSectionItem(sectionItem: SectionItem) {
                this@BLActivity.startActivityDeeplink(sectionItem.link)
            }

            override fun onClickSectionItemRank(sectionItemRank: SectionItemRank) {
                this@BLActivity.startActivityDeeplink(sectionItemRank.link)
            }

            override fun onClickBLAll() {
                // Fixed deeplink to the full list with the genre filter set to BL.
                this@BLActivity.startActivityDeeplink("webtoonapp://webtoon-home/end?genres=BL")
            }

            override fun onClickSectionAction(section: Section) {
                // Sections with no action are not clickable.
                section.action?.let { this@BLActivity.startActivityDeeplink(it.link) }
            }
        })
        bl_recyclerView.layoutManager = LinearLayoutManager(this)
        // Keeps up to 10 off-screen item views bound, so scrolling back needs no rebind.
        bl_recyclerView.setItemViewCacheSize(10)
    }

    private fun showBanners(banners: List<Banner>) {
        (bl_recyclerView.adapter as HomeAdapter).setBanner(banners)
        // Resets the list to the top each time the banners are replaced.
        bl_recyclerView.scrollToPosition(0)
    }

    private fun showSections(sections: List<Section>) {
        (bl_recyclerView.adapter as HomeAdapter).setSection(sections)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = simpleToolbarHomeSelected(item)
}

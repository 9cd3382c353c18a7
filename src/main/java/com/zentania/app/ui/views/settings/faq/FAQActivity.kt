/*
 * Shows a paged FAQ list and opens an FAQ's detail screen when an item is tapped or a deep link
 * arrives. FAQActivityViewModel requests each page, and its faqListLiveData feeds showFaqList.
 * showFaqList hands the contents to the adapter and the total page count to the RecyclerView. The
 * RecyclerView's loadPublisher emits later page numbers, which loadFaqs turns into new requests.
 * Failure messages appear as toasts.
 */
package com.zentania.app.ui.views.settings.faq

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.simpleSearchToolbar
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.models.faq.FAQ
import com.zentania.app.remote.model.faq.FAQListResponse
import com.zentania.app.ui.adapter.FaqAdapter as FaqListAdapter
import com.zentania.app.ui.viewholder.FaqViewHolder
import com.zentania.app.ui.views.settings.FAQActivityViewModel
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_faq.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.toast

class FAQActivity : AppCompatActivity(), FaqViewHolder.FaqClickListener {
	@Inject
	lateinit var mViewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var mTrackerGA: GATracker

	private lateinit var viewModel: FAQActivityViewModel

	/**
	 * The adapter is created on first access, when it is assigned to the RecyclerView in onCreate,
	 * with this activity as its click listener.
	 */
	private val adapterLazy: Lazy<FaqListAdapter> = lazy { FaqListAdapter(this) }
	private val adapter by adapterLazy

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate so that mViewModelFactory and mTrackerGA are set
		// before initViewModel and onResume use them.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_faq)

		simpleSearchToolbar(toolbar_search_result as Toolbar)

		toolbar_search_result_title.text = getString(R.string.toolbar_faq)

		faq_list_recyclerView.layoutManager = LinearLayoutManager(this)
		faq_list_recyclerView.adapter = adapter
		faq_list_recyclerView.loadPublisher.observe(this, Observer { nextPage -> loadFaqs(nextPage) })

		val dividerDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
		dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration_line_black12)!!)
		faq_list_recyclerView.addItemDecoration(dividerDecoration)

		// This must follow the RecyclerView setup because it requests page 1 at once, which calls
		// countPage on the RecyclerView and later fills the adapter.
		initViewModel()

		handleDeepLink()
	}

	private fun initViewModel() {
		viewModel = ViewModelProviders.of(this, mViewModelFactory).get(FAQActivityViewModel::class.java)

		viewModel.faqListLiveData.observe(this, Observer { faqList -> showFaqList(faqList) })
		viewModel.toastMassage.observe(this, Observer { message -> toast("$message") })

		loadFaqs(1)
	}

	private fun showFaqList(faqList: FAQListResponse?) {
		// A null response or null contents is skipped, so the adapter and total page count stay
		// unchanged.
		faqList?.let {
			faqList.contents?.let {
				adapter.addFaqList(faqList.contents!!)
				faq_list_recyclerView.setTotalPage(faqList.total_page)

			}
		}
	}

	private fun loadFaqs(nextPage: Long?){
		// A null page number requests nothing; otherwise countPage runs before the request, and
		// the page number is passed as the id argument.
		nextPage?.let {
			faq_list_recyclerView.countPage()

			viewModel.getFAQsById(nextPage.toLong())
		}
	}

	override fun onOptionsItemSelected(item: MenuItem?): Boolean = simpleToolbarHomeSelected(item)

	override fun onItemClick(faq: FAQ) {
		// The detail screen reads this Long extra under the key id.
		AnkoInternals.internalStartActivity(this, FAQDetailActivity::class.java, arrayOf("id" to faq.id))
	}

	override fun onResume() {
		mTrackerGA.sendScreen("설정_자주묻는질문")
		super.onResume()
	}

	// Opened from a deep link: the FAQ id arrives as a string extra
	private fun handleDeepLink(){
		if (intent.getBooleanExtra("is_deep_link_flag", false)) {
			// A deep link carries the id as a string, so it is converted to Long first; a
			// non-numeric id opens nothing.
			intent.extras?.getString("id")?.toLongOrNull()?.let {
				AnkoInternals.internalStartActivity(this, FAQDetailActivity::class.java, arrayOf("id" to it))
			}
		}
	}
}

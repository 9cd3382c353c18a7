/*
 * Shows one FAQ whose id arrives as the Long extra id. It fetches the FAQ through
 * FAQDetailActivityViewModel and binds the result into a data-binding layout. The binding and view
 * model are lazy, so the layout is set and the view model is created on their first use in
 * onCreate, after injection has set the factory.
 */
package com.zentania.app.ui.views.settings.faq

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.databinding.FaqDetailBinding as ActivityFaqdetailBinding
import com.zentania.app.lib.view.simpleSearchToolbar
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.models.faq.FAQ
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.toast

class FAQDetailActivity : AppCompatActivity() {
	@Inject
	lateinit var mViewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var mTrackerGA: GATracker

	private val viewModelLazy: Lazy<FAQDetailActivityViewModel> = lazy { ViewModelProviders.of(this, mViewModelFactory).get(FAQDetailActivityViewModel::class.java) }
	private val bindingLazy: Lazy<ActivityFaqdetailBinding> = lazy { DataBindingUtil.setContentView<ActivityFaqdetailBinding>(this, R.layout.activity_faqdetail) }
	private val viewModel by viewModelLazy
	private val binding by bindingLazy

	override fun onCreate(savedInstanceState: Bundle?) {
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		binding.faqdetailToolbar.apply {
			this@FAQDetailActivity.simpleSearchToolbar(toolbarSearchResult)
			toolbarSearchResultTitle.text = getString(R.string.toolbar_faq)
		}
		loadFaqDetail()
	}

	override fun onResume() {
		// The screen name carries the FAQ id, which is 0 when the extra is missing; for example,
		// id 12 ends the name with _12.
		mTrackerGA.sendScreen("설정_자주묻는질문_상세_${getFaqId()}")
		super.onResume()
	}

	private fun loadFaqDetail(){
		viewModel.faqDetailLiveData.observe(this, Observer { faq ->
			showFaq(faq)
		})
		viewModel.toastMessage.observe(this, Observer { message ->
			toast("$message")
		})

		// Observers are attached before the request, so a posted result reaches showFaq or a
		// toast.
		viewModel.getFAQDetailById(getFaqId())
	}

	private fun showFaq(faq: FAQ?){
		faq?.let {
			binding.also {
				it.faq = faq
				// This applies the new faq to the views immediately rather than on the next frame.
				it.executePendingBindings()
			}
		}
	}

	override fun onOptionsItemSelected(item: MenuItem?): Boolean = simpleToolbarHomeSelected(item)

	private fun getFaqId(): Long = intent.getLongExtra("id", 0)
}

/*
 * Shows one notice whose id comes from the "id" long extra. onCreate injects dependencies,
 * inflates the layout through the lazy data binding, fills the toolbar, and then subscribes to the
 * view model before requesting the notice. A successful result is bound into the layout, and a
 * failure is shown as a toast. Each resume reports a screen name that includes the id.
 */
package com.zentania.app.ui.views.settings.notice

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import com.zentania.app.R
import com.zentania.app.databinding.NoticeDetailBinding as ActivityNoticeDetailBinding
import com.zentania.app.models.notice.Notice
import com.zentania.app.util.GATracker
import com.zentania.app.lib.view.simpleSearchToolbar
import com.zentania.app.lib.view.simpleToolbarHomeSelected

import dagger.android.AndroidInjection
import javax.inject.Inject

import org.jetbrains.anko.toast

class NoticeDetailActivity : AppCompatActivity() {
    @field:[Inject]
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var mTrackerGA: GATracker

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NoticeDetailActivityViewModel::class.java)
    }

    /**
     * The first access calls setContentView, which happens at the toolbar setup in onCreate after
     * super.onCreate has run.
     */
    private val binding: ActivityNoticeDetailBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_notice_detail) as ActivityNoticeDetailBinding
    }

    /**
     * Falls back to 0 when the intent has no long "id" extra, and that 0 is then requested and
     * tracked.
     */
    private val noticeId: Long
        get() = intent.getLongExtra("id", 0L)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val viewToolbar = binding.noticeDetailToolbar
        // The included toolbar binding is nullable, so the toolbar is only set up when it is
        // present.
        viewToolbar?.let {
            simpleSearchToolbar(it.toolbarSearchResult)
            it.toolbarSearchResultTitle.text = getString(R.string.toolbar_notice)
        }
        observeViewModel()
    }

    override fun onResume() {
        mTrackerGA.sendScreen("설정_공지사항_상세_$noticeId")
        super.onResume()
    }

    private fun observeViewModel() {
        viewModel.noticeDetailLiveData.observe(this, Observer {
            showNotice(it)
        })
        viewModel.toastMessage.observe(this, Observer { toast(it.toString()) })
        // The request is made after both observers are registered.
        viewModel.getNoticeDetailById(noticeId)
    }

    /**
     * A null notice is ignored, and executePendingBindings applies the new notice to the views at
     * once rather than on the next frame.
     */
    private fun showNotice(notice: Notice?) {
        notice?.let {
            binding.notice = it
            binding.executePendingBindings()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return simpleToolbarHomeSelected(item)
    }
}

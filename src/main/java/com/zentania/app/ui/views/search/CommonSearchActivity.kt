/*
 * Runs a search screen where the toolbar text field switches the view between a recent-history
 * list and an autocomplete list. Each edit that passes Validator sends three view-model requests,
 * and their LiveData results fill sections of the autocomplete adapter. Text that fails Validator,
 * or a tap on the close button, brings back the history list and reloads recent entries. Pressing
 * the keyboard's search key, tapping a history row or tapping a linkless autocomplete entry saves
 * the text to history, opens SearchResultActivity with a "query" extra and logs a Facebook search
 * event.
 */
package com.zentania.app.ui.views.search

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.facebook.appevents.AppEventsLogger
import com.zentania.app.R
import com.zentania.app.lib.network.api.SearchRepository
import com.zentania.app.lib.persistence.db.entity.SearchHistory
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleSearchToolbar
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.search.AutoComplete
import com.zentania.app.ui.adapter.AutoCompleteAdapter
import com.zentania.app.ui.adapter.SearchHistoryAdapter
import com.zentania.app.ui.viewholder.AutoCompleteViewHolder
import com.zentania.app.ui.viewholder.SearchHistoryViewHolder
import com.zentania.app.util.GATracker
import com.zentania.app.util.Validator
import dagger.android.AndroidInjection
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import javax.inject.Inject

class CommonSearchActivity : AppCompatActivity(), TextView.OnEditorActionListener,
        AutoCompleteViewHolder.ItemClickListener,
        SearchHistoryViewHolder.SearchHistoryDelegate {

    /**
     * Holds the text of the latest search call. Results arriving later are passed to the adapter
     * with this current value, not with the text that made the request.
     */
    private var query: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mTrackerGA: GATracker

    private val historyAdapter by lazy {
        SearchHistoryAdapter(this)
    }

    private val adapter by lazy {
        AutoCompleteAdapter(this)
    }

    /**
     * Built lazily because the factory is a lateinit field filled by injection in onCreate.
     * Reading it earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CommonSearchActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and before viewModel is first read, which happens at the
        // observer setup below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_search)

        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_search)
        simpleSearchToolbar(toolbar)

        // Each LiveData is observed with the activity as lifecycle owner and sends its value to
        // exactly one update method, so results stop arriving once the activity is destroyed.
        viewModel.run {
            autoCompleteWebtoonsLiveData.observe(this@CommonSearchActivity, Observer {
                updateWebtoons(it)
            })

            autoCompleteKeywordsLiveData.observe(this@CommonSearchActivity, Observer {
                updateRecommends(it)
            })

            recentHistoriesLiveData.observe(this@CommonSearchActivity, Observer {
                updateHistory(it)
            })

            historiesWithQueryStartLiveData.observe(this@CommonSearchActivity, Observer {
                updateHistoriesWithQuery(it)
            })

            historiesWithQueryAllLiveData.observe(this@CommonSearchActivity, Observer {
                updateAllHistories(it)
            })

            toastMessage.observe(this@CommonSearchActivity, Observer {
                this@CommonSearchActivity.toast(it.toString())
            })
        }

        findViewById<RecyclerView>(R.id.common_search_history_recyclerView).run {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(this@CommonSearchActivity)
        }

        findViewById<RecyclerView>(R.id.common_search_recyclerView).run {
            adapter = this@CommonSearchActivity.adapter
            layoutManager = LinearLayoutManager(this@CommonSearchActivity)
        }

        findViewById<EditText>(R.id.toolbar_search_editText).run {
            setOnEditorActionListener(this@CommonSearchActivity)
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val editText = this@CommonSearchActivity.findViewById<EditText>(R.id.toolbar_search_editText)
                    // Valid text starts or refreshes autocomplete. Anything else falls back to the
                    // history view.
                    if (Validator.isSearchStringValid(editText.text.toString())) {
                        // 닫기 버튼 설정
                        val btnClose = this@CommonSearchActivity.findViewById<ImageButton>(R.id.toolbar_search_close)
                        // The view switches to autocomplete, which also clears the adapter's
                        // sections, only while the close button is GONE. While the button is
                        // shown, each keystroke just sends a new search into the sections already
                        // on screen.
                        if (btnClose.visibility == View.GONE)
                            showAutoComplete()

                        search(this@CommonSearchActivity.findViewById<EditText>(R.id.toolbar_search_editText).text.toString())
                    } else {
                        showSearchHistory()
                    }
                }
            })
        }

        findViewById<ImageButton>(R.id.toolbar_search_close).run {
            setOnClickListener {
                // setText fires the TextWatcher above before showSearchHistory runs here.
                this@CommonSearchActivity.findViewById<EditText>(R.id.toolbar_search_editText).setText("")
                showSearchHistory()
            }
        }

        // The screen always opens on the history list with the close button hidden.
        showSearchHistory()
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val editText = findViewById<EditText>(R.id.toolbar_search_editText)
        editText.text.run {
            // Only the IME search action with non-blank text is handled. For example, "   " is not
            // empty but trims to "", so the method returns false and the system handles the
            // action. History stores the trimmed text, while the extra and the log get the raw
            // text, so " cat " is saved as "cat".
            if (actionId == EditorInfo.IME_ACTION_SEARCH &&
                    isNotEmpty() &&
                    this.trim().toString() != "") {
                viewModel.addSearchHistory(this.trim().toString())
                startActivity<SearchResultActivity>("query" to editText.text.toString())

                logSearchEvent(editText.text.toString())
                return true
            } else {
                return false
            }
        }
    }

    override fun onResume() {
        // The screen hit is sent before super.onResume on every resume, including a return from
        // SearchResultActivity.
        mTrackerGA.sendScreen("검색")
        super.onResume()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the keyboard open on each resume. onPause hides it again using the edit text's
        // window token.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun onPause() {
        super.onPause()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val editText = findViewById<EditText>(R.id.toolbar_search_editText)
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun showSearchHistory() {
        val btnClose = findViewById<ImageButton>(R.id.toolbar_search_close)
        btnClose.hide()

        val historyList = findViewById<RecyclerView>(R.id.common_search_history_recyclerView)
        historyList.show()

        val list = findViewById<RecyclerView>(R.id.common_search_recyclerView)
        list.hide()

        // The result comes back through recentHistoriesLiveData to updateHistory.
        viewModel.recentHistories()
    }

    private fun showAutoComplete() {
        val btnClose = findViewById<ImageButton>(R.id.toolbar_search_close)
        btnClose.show()
        // Clearing here means sections from an earlier typing session do not mix with the new
        // results.
        adapter.allSectionsClear()

        val historyList = findViewById<RecyclerView>(R.id.common_search_history_recyclerView)
        historyList.hide()

        val list = findViewById<RecyclerView>(R.id.common_search_recyclerView)
        list.show()
    }

    /**
     * The three responses arrive through separate LiveData in any order, and each fills its own
     * adapter section.
     */
    private fun search(query: String) {
        this.query = query
        viewModel.autoCompleteWebtoons(query, SearchRepository.ALL)
        viewModel.historiesWithQueryStart(query)
        viewModel.autoCompleteKeywords(query, SearchRepository.ALL)
    }

    private fun updateHistory(histories: List<SearchHistory>?) {
        histories?.let {
            historyAdapter.addItemList(it)
        }
    }

    private fun updateWebtoons(webtoons: List<AutoComplete>?) {
        webtoons?.let {
            adapter.addWebtoons(it, query)
        }
    }

    private fun updateHistoriesWithQuery(histories: List<SearchHistory>?) {
        histories?.let {
            adapter.addHistories(it, query)
            // A follow-up historiesWithQueryAll request is made only when fewer than 4 histories
            // come back. For example, 2 results trigger it and 4 do not. Its result is added by
            // updateAllHistories.
            if (it.size < 4) {
                viewModel.historiesWithQueryAll(query)
            }
        }
    }

    private fun updateAllHistories(histories: List<SearchHistory>?) {
        histories?.let {
            // Uses addHistoryWithOutClear, unlike addHistories in updateHistoriesWithQuery.
            adapter.addHistoryWithOutClear(it, query)
        }
    }

    private fun updateRecommends(recommends: List<String>?) {
        recommends?.let {
            adapter.addRecommends(it, query)
        }
    }

    /**
     * An entry with a link opens the deep link and is not saved to history. An entry without one
     * is searched by its title. Both paths log the title.
     */
    override fun onItemClick(autoComplete: AutoComplete) {
        val link = autoComplete.link
        if (link != null) {
            startActivityDeeplink(link)
        } else {
            viewModel.addSearchHistory(autoComplete.title)
            startActivity<SearchResultActivity>("query" to autoComplete.title)
        }
        logSearchEvent(autoComplete.title)
    }

    /**
     * Repeats the autocomplete no-link path with a history row's title.
     */
    override fun onClickItem(autoComplete: SearchHistory) {
        viewModel.addSearchHistory(autoComplete.title)
        startActivity<SearchResultActivity>("query" to autoComplete.title)
        logSearchEvent(autoComplete.title)
    }

    /**
     * Deletes the entry in the view model and removes the row from the adapter at once, without
     * waiting for recentHistories to reload.
     */
    override fun onDeleteClick(autoComplete: SearchHistory) {
        viewModel.deleteHistory(autoComplete.title)
        historyAdapter.removeItem(autoComplete)
    }

    /**
     * Every menu item, including the toolbar's up arrow, closes the screen through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        onBackPressed()
        return false
    }

    /**
     * Sends the event name "fb_mobile_search" with content type "product" and the search text. A
     * new logger is created on each call.
     */
    private fun logSearchEvent(query: String) {
        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putString("fb_search_string", query)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("fb_mobile_search", params)
    }
}

/*
 * Shows one weekday's list of serial webtoons and opens a detail screen when an item is tapped.
 * newInstance stores the weekday's parameter in the arguments. Once the view exists, that
 * parameter is sent to the view model, whose live data feeds updateUI, which refills the adapter
 * and animates the list. Dependencies are injected in onAttach, so the view model exists before
 * any view callback uses it. On the current day's tab in the last hour of the day, a banner offers
 * a switch to the next day's tab.
 */
package com.zentania.app.ui.views.webtoon.serial

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.position
import com.zentania.app.lib.view.show
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.adapter.SerialGameDayAdapter as SerialWebtoonListAdpater
import com.zentania.app.ui.viewholder.WebtoonViewHolder3
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.CalendarDayUtil
import dagger.android.support.AndroidSupportInjection
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class SerialWebtoonFragment : Fragment(), WebtoonViewHolder3.WebtoonDelegate {

    private val adapterLazy = lazy { SerialWebtoonListAdpater(this, position) }
    /**
     * Throws if the fragment was created without arguments, so instances are expected to come from
     * newInstance.
     */
    private val weekLazy = lazy { arguments!!.getString(KEY_TITLE) }

    private lateinit var viewModel: SerialWebtoonFragmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * The same key is written by newInstance and read by weekLazy; it carries the weekday
         * parameter, not a title.
         */
        val KEY_TITLE = "KEY_TITLE"
        fun newInstance(week: Weekday): SerialWebtoonFragment {
            val args = Bundle()
            args.putString(KEY_TITLE, week.weekParam)
            val fragment = SerialWebtoonFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        // Injection has to come first because viewModelFactory is used two lines later.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SerialWebtoonFragmentViewModel::class.java)
        // The observers are bound to the fragment's lifecycle, so they are dropped when it is
        // destroyed.
        viewModel.serialWebtoonLiveData.observe(this, Observer { updateUI(it) })
        viewModel.toastMessage.observe(this, ToastObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_webtoon_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.fragment_webtoon_recyclerView).adapter = adapter
        view.findViewById<RecyclerView>(R.id.fragment_webtoon_recyclerView).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.fragment_webtoon_recyclerView).setHasFixedSize(true)
        showUpdateBanner()
        // Loads the list for the weekday from the arguments; the result arrives through
        // serialWebtoonLiveData and reaches updateUI.
        viewModel.serialWebtoons(week)
    }

    // On today's tab during the 23rd hour, offer a jump to the next day's tab.
    private fun showUpdateBanner() {
        // The check compares the hour with 23, so the banner appears only when the view is created
        // between 23:00 and midnight on the current day's tab.
        if (position == CalendarDayUtil.getDayPosition() && CalendarDayUtil.getDayOfHour() == 23) {
            // Wraps to the start of the week: for position 6 the next day is 0.
            val nextDay = (position + 1) % 7
            view!!.findViewById<LinearLayout>(R.id.fragment_webtoon_update).show()
            // The cast assumes the fragment is hosted by SerialWebtoonActivity.
            view!!.findViewById<LinearLayout>(R.id.fragment_webtoon_update).setOnClickListener {
                (activity as SerialWebtoonActivity).setCurrentItem(nextDay)
            }
            view!!.findViewById<TextView>(R.id.layout_update_label).text = CalendarDayUtil.getDayByPosition(nextDay) + " " + getString(R.string.tip_updated_webtoon)
        }
    }

    fun updateUI(items: List<Webtoon>?) {
        // A null list is ignored, and the current items stay on screen.
        if (items != null) {
            adapter.updateItemList(items)
            view!!.findViewById<RecyclerView>(R.id.fragment_webtoon_recyclerView).fallDownAnimation()
        }
    }

    override fun onClick(webtoon: Webtoon) {
        // The id is passed to the detail screen as a string extra named "id".
        val params = arrayOf("id" to webtoon.id.toString())
        activity.startActivity<WebtoonDetailActivity>(*params)
    }


    // Messages are only converted to text; nothing is shown.
    private object ToastObserver : Observer<String> {
        override fun onChanged(t: String?) {
            t.toString()
        }
    }


    private val adapter: SerialWebtoonListAdpater by adapterLazy
    private val week by weekLazy

    /**
     * Each constant's weekParam is what newInstance stores in the arguments and what
     * serialWebtoons later receives.
     */
    enum class Weekday(val weekParam: String) {
        Mon("월"),
        Tue("화"),
        Wed("수"),
        Thu("목"),
        Fri("금"),
        Sat("토"),
        Sun("일")
    }

}

/*
 * Gift box screen that pages through the user's gifts and lets them claim valid ones. Page numbers
 * emitted by the RecyclerView's loadPublisher go through requestGiftList to viewModel.giftList.
 * Responses come back through giftListLiveData into showGiftList, and claim results come back
 * through giftReceiveLiveData into showReceivedGift. Delivery events from the LiveData-based event
 * bus update matching rows. Leaving the screen posts code 1 on the Otto bus.
 */
package com.zentania.app.ui.views.gift

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import com.battleent.blankspace.BlankSpace
import com.zentania.app.R
import com.zentania.app.lib.DateUtils
import com.zentania.app.lib.network.api.GiftApi.GiftType2 as GiftType
import com.zentania.app.lib.event.EventBus as LiveEventBus
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.event2.GoodsDeliveryEvent
import com.zentania.app.lib.event.send.WalletEvents
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.gift.Gift
import com.zentania.app.remote.model.gift.GiftResponse
import com.zentania.app.ui.adapter.GiftAdapter
import com.zentania.app.ui.viewholder.GiftViewHolder
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_gift_list.*
import me.leolin.shortcutbadger.ShortcutBadger
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class GiftListActivity : AppCompatActivity(), GiftViewHolder.OnItemButtonClickListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mTrackerGA: GATracker

    private lateinit var viewModel: GiftListActivityViewModel
    private val adapter by lazy { GiftAdapter(this) }

    /**
     * Injection runs before super.onCreate, so viewModelFactory and mTrackerGA are set before any
     * use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_list)
        simpleToolbarWithHome(toolbar_back_arrow, getString(R.string.toolbar_gift_list))

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GiftListActivityViewModel::class.java)
        viewModel.giftListLiveData.observe(this, Observer<GiftResponse> { showGiftList(it) })
        viewModel.giftReceiveLiveData.observe(this, Observer<Gift> { showReceivedGift(it) })
        viewModel.toastMessage.observe(this, Observer<String> { toast(it.toString()) })

        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be resolved.
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration_line_black12)!!)
        gift_list_recyclerView.adapter = adapter
        gift_list_recyclerView.addItemDecoration(itemDecorator)
        gift_list_recyclerView.layoutManager = LinearLayoutManager(this)
        // Every page number the RecyclerView emits is routed into requestGiftList, so later pages
        // load through this observer.
        gift_list_recyclerView.loadPublisher.observe(this, Observer<Long> { requestGiftList(it) })

        // Only GoodsDeliveryEvent payloads on this key reach the adapter; other payload types fall
        // through the when and are ignored.
        LiveEventBus.observe(LiveEventBus.EVENT_INPUTED_DELIVERY, this, Observer<Any> {
            when(it) {
                is GoodsDeliveryEvent -> adapter.notifyDelivery(it)
            }
        })

        // The first page is requested directly; the loadPublisher observer handles the pages after
        // it.
        requestGiftList(1)

        ShortcutBadger.removeCount(this@GiftListActivity)
    }

    /**
     * A null page is ignored. countPage is called on the RecyclerView before each request.
     */
    private fun requestGiftList(page: Long?) {
        page?.let {
            gift_list_recyclerView.countPage()
            viewModel.giftList(page)
        }
    }

    /**
     * total_page tells the RecyclerView how many pages exist, and contents are appended to the
     * rows already shown. When total_contents_count is 0, a new BlankSpace placeholder is shown
     * over gift_list_mainLayout.
     */
    private fun showGiftList(response: GiftResponse?) {
        response?.let {
            gift_list_recyclerView.setTotalPage(response.total_page)
            adapter.addGiftItems(response.contents)
        }
        response?.let {
            if (response.total_contents_count == 0) {
                BlankSpace(this, R.layout.layout_gift_empty).show(gift_list_mainLayout)
            }
        }
    }

    /**
     * After a successful claim, the wallet event is sent, the adapter row is updated with the
     * returned gift, and a toast confirms it. A null gift does nothing.
     */
    private fun showReceivedGift(gift: Gift?) {
        gift?.let {
            WalletEvents.sendWalletEvent()
            adapter.updateReceivedGift(gift)
            toast(getString(R.string.tip_received_gifts))
        }
    }

    /**
     * Remaining time is expire_date minus the current timestamp. For example, expire 1000 and now
     * 900 gives 100, so an unreceived gift is claimed. If a claim is already ongoing, a toast is
     * shown instead of sending a second request. In the claim branch, type is compared with
     * GiftType names; coin, point and ticket call the view model, goods opens
     * GoodsDeliveryActivity, and any other type does nothing. A received ticket opens
     * WebtoonDetailActivity with the webtoon id as a string. Received goods reopen the delivery
     * screen, and other received types get a toast. An unreceived gift with negative remaining
     * time shows the expired tip. A remaining time of exactly 0 or a null expire_date leads to no
     * action.
     */
    override fun onClickItemButton(gift: Gift) {
        val expirationDate = gift.expire_date
        if (expirationDate != null) {
            if (expirationDate - DateUtils.currentTimeStamp() > 0 && !gift.received) { //유효한 선물 (수령하지 않은 선물 수령)
                if (!viewModel.ongoing) {
                    when (gift.type) {
                        GiftType.coin.name -> viewModel.receiveGiftCoin(gift.id)
                        GiftType.point.name -> viewModel.receiveGiftPoint(gift.id)
                        GiftType.ticket.name -> viewModel.receiveGiftTicket(gift.id)
                        GiftType.goods.name -> startActivity<GoodsDeliveryActivity>("Gift" to gift)
                    }
                } else {
                    toast("선물 수령을 수령중입니다.")
                }
            }
            else { //유효하지 않은 선물 (수령한 선물 혹은 만료된 선물)
                if (gift.received) {
                    when (gift.type) {
                        GiftType.ticket.name -> {
                            val webtoonId = gift.webtoon_ticket?.webtoon?.id
                            startActivity<WebtoonDetailActivity>("id" to webtoonId.toString())
                        }
                        GiftType.goods.name -> startActivity<GoodsDeliveryActivity>("Gift" to gift)
                        else -> toast("이미 수령한 선물입니다.")
                    }
                } else if (expirationDate - DateUtils.currentTimeStamp() < 0) {
                    toast(getString(R.string.tip_expired_gifts))
                }
            }
        }
    }

    /**
     * Both the toolbar home button and onBackPressed post 1 on the Otto bus before leaving. Other
     * menu items return false, so default handling continues.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if(simpleToolbarHomeSelected(item)) {
            EventBus.instance.post(1)
            true
        } else false
    }

    override fun onBackPressed() {
        EventBus.instance.post(1)
        super.onBackPressed()
    }

    /**
     * The screen view is reported to the tracker on every resume, not only on creation.
     */
    override fun onResume() {
        mTrackerGA.sendScreen("선물함")
        super.onResume()
    }
}

/*
 * Maps layout resource ids and view tags to binding classes for thirteen layouts. A static table
 * turns each R.layout id into an internal number from 1 to 13; getDataBinder switches on that
 * number, checks the root view's tag against the one string that layout expects, and constructs
 * the matching binding. getLayoutId runs the reverse path from tag string to R.layout id, and
 * convertBrIdToString turns a numeric variable id into its name, both through lazily built tables.
 */
package com.zentania.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zentania.app.databinding.FaqDetailBindingImpl;
import com.zentania.app.databinding.ItemEventBindingImpl;
import com.zentania.app.databinding.ItemFaqBindingImpl;
import com.zentania.app.databinding.NoticeDetailBindingImpl;
import com.zentania.app.databinding.NoticeItemBinding;
import com.zentania.app.databinding.ItemProductCoinBindingImpl;
import com.zentania.app.databinding.ItemProfileCashBindingImpl;
import com.zentania.app.databinding.ItemProfileHomeBindingImpl;
import com.zentania.app.databinding.ItemReservationBindingImpl;
import com.zentania.app.databinding.ItemUserlogGameWebtoonBindingImpl;
import com.zentania.app.databinding.ItemUserlogRecentWebtoonBindingImpl;
import com.zentania.app.databinding.ItemUserlogWebtoonBindingImpl;
import com.zentania.app.databinding.SearchResultBinding;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers are 1 to 13 and all distinct; none may be 0, because the lookup returns 0 for
   * an unregistered layout and getDataBinder reads 0 as not handled here.
   */
  private static final int LAYOUT_ACTIVITYFAQDETAIL = 12;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 8;

  private static final int LAYOUT_ITEMEVENT = 4;

  private static final int LAYOUT_ITEMFAQ = 10;

  private static final int LAYOUT_ITEMNOTICE = 11;

  private static final int LAYOUT_ITEMPRODUCTCOIN = 6;

  private static final int LAYOUT_ITEMPROFILECASH = 9;

  private static final int LAYOUT_ITEMPROFILEHOME = 13;

  private static final int LAYOUT_ITEMRESERVATION = 7;

  private static final int LAYOUT_ITEMUSERLOGGAMEWEBTOON = 1;

  private static final int LAYOUT_ITEMUSERLOGRECENTWEBTOON = 2;

  private static final int LAYOUT_ITEMUSERLOGWEBTOON = 5;

  private static final int LAYOUT_TOOLBARBACKARROWSEARCH = 3;

  /**
   * Sized for the thirteen entries put below; a new layout needs a constant, a put here, a case in
   * getDataBinder and an entry in InnerLayoutIdLookup for the paths to agree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faqdetail, LAYOUT_ACTIVITYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_coin, LAYOUT_ITEMPRODUCTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_cash, LAYOUT_ITEMPROFILECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_home, LAYOUT_ITEMPROFILEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userlog_game_webtoon, LAYOUT_ITEMUSERLOGGAMEWEBTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userlog_recent_webtoon, LAYOUT_ITEMUSERLOGRECENTWEBTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userlog_webtoon, LAYOUT_ITEMUSERLOGWEBTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_back_arrow_search, LAYOUT_TOOLBARBACKARROWSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 and returns null without throwing. Example: R.layout.item_faq
    // maps to 10, selects LAYOUT_ITEMFAQ, and succeeds only if the tag is exactly
    // "layout/item_faq_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag is rejected before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals, so a tag of another type or another layout's string throws
      // IllegalArgumentException naming this layout and the tag received; there is no fallback
      // binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAQDETAIL: {
          if ("layout/activity_faqdetail_0".equals(tag)) {
            return new FaqDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_faqdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new NoticeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        // This case and toolbar_back_arrow_search construct NoticeItemBinding and
        // SearchResultBinding, whose names do not follow the ItemXxxBindingImpl pattern.
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new NoticeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCOIN: {
          if ("layout/item_product_coin_0".equals(tag)) {
            return new ItemProductCoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECASH: {
          if ("layout/item_profile_cash_0".equals(tag)) {
            return new ItemProfileCashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEHOME: {
          if ("layout/item_profile_home_0".equals(tag)) {
            return new ItemProfileHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATION: {
          if ("layout/item_reservation_0".equals(tag)) {
            return new ItemReservationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLOGGAMEWEBTOON: {
          if ("layout/item_userlog_game_webtoon_0".equals(tag)) {
            return new ItemUserlogGameWebtoonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_userlog_game_webtoon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLOGRECENTWEBTOON: {
          if ("layout/item_userlog_recent_webtoon_0".equals(tag)) {
            return new ItemUserlogRecentWebtoonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_userlog_recent_webtoon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLOGWEBTOON: {
          if ("layout/item_userlog_webtoon_0".equals(tag)) {
            return new ItemUserlogWebtoonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_userlog_webtoon is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBACKARROWSEARCH: {
          if ("layout/toolbar_back_arrow_search_0".equals(tag)) {
            return new SearchResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_back_arrow_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup; every registered id returns a binding or throws
    // inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for registered layouts; no case builds a
    // binding here, so this returns null whenever it does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; a match gives an R.layout id that
    // INTERNAL_LAYOUT_ID_LOOKUP accepts, so it can be passed on as getDataBinder's layoutId.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 11 resolve to names, 0 being "_all"; any other id returns null from
    // SparseArray.get, passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class, so Java fills this table only when sKeys is first read in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "delegate");
      sKeys.put(2, "event");
      sKeys.put(3, "faq");
      sKeys.put(4, "imageUrl");
      sKeys.put(5, "notice");
      sKeys.put(6, "product");
      sKeys.put(7, "profileItem");
      sKeys.put(8, "reservation");
      sKeys.put(9, "urlModel");
      sKeys.put(10, "wallet");
      sKeys.put(11, "webtoonLog");
    }
  }

  /**
   * Also filled on first use, in getLayoutId; its keys are the same tag strings getDataBinder
   * compares against, so a tag found here is accepted for the returned layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_faqdetail_0", R.layout.activity_faqdetail);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_product_coin_0", R.layout.item_product_coin);
      sKeys.put("layout/item_profile_cash_0", R.layout.item_profile_cash);
      sKeys.put("layout/item_profile_home_0", R.layout.item_profile_home);
      sKeys.put("layout/item_reservation_0", R.layout.item_reservation);
      sKeys.put("layout/item_userlog_game_webtoon_0", R.layout.item_userlog_game_webtoon);
      sKeys.put("layout/item_userlog_recent_webtoon_0", R.layout.item_userlog_recent_webtoon);
      sKeys.put("layout/item_userlog_webtoon_0", R.layout.item_userlog_webtoon);
      sKeys.put("layout/toolbar_back_arrow_search_0", R.layout.toolbar_back_arrow_search);
    }
  }
}

/*
 * Hosts seven day-of-week tabs, each holding a SerialWebtoonFragment, in a ViewPager linked to a
 * TabLayout, and opens on the day named in a deep link or else on today. onCreate builds the pager
 * from dayTabs, attaches the tabs, and then selects the starting page. setCurrentItem lets other
 * code switch days later. The activity also provides the Dagger injector for fragments it hosts.
 */
package com.zentania.app.ui.views.webtoon.serial

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.ui.pager.SerialPagerAdapter
import com.zentania.app.util.CalendarDayUtil
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class SerialWebtoonActivity : AppCompatActivity(), HasSupportFragmentInjector {

  /**
   * Returned by supportFragmentInjector, so fragments inside this activity get their dependencies
   * from it.
   */
  @Inject
  lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
  @Inject
  lateinit var mTrackerGA: GATracker

  /**
   * Tab order fixes the page index, with Monday at 0 and Sunday at 6. The deep-link day list and
   * CalendarDayUtil.getDayPosition() must use the same order.
   */
  private val dayTabs = listOf(
      Pair("월요일", SerialWebtoonFragment.newInstance(SerialWebtoonFragment.Weekday.Mon)),
      Pair("화요일", SerialWebtoonFragment.newInstance(SerialWebtoonFragment.Weekday.Tue)),
      Pair("수요일", SerialWebtoonFragment.newInstance(SerialWebtoonFragment.Weekday.Wed)),
      Pair("목요일", SerialWebtoonFragment.newInstance(SerialWebtoonFragment.Weekday.Thu)),
      Pair("금요일", SerialWebtoonFragment.newInstance(SerialWebtoonFragment.Weekday.Fri)),
      Pair("토요일", SerialWebtoonFragment.newInstance(SerialWebtoonFragment.Weekday.Sat)),
      Pair("일요일", SerialWebtoonFragment.newInstance(SerialWebtoonFragment.Weekday.Sun))
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_serial_webtoon)
    val toolbar = findViewById<Toolbar>(R.id.serial_webtoon_toolbar)
    simpleToolbarWithHome(toolbar, "연재")

    // setup viewPager
    findViewById<ViewPager>(R.id.serial_webtoon_viewPager).adapter =
        SerialPagerAdapter(supportFragmentManager, dayTabs)

    // setup tabLayout
    findViewById<TabLayout>(R.id.serial_webtoon_tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.serial_webtoon_viewPager))

    //월화수목금 탭 중에서 오늘날짜 + 딥링크 처리
    // set current day
    val currentDay = intent.getStringExtra("deep_link_uri")?.let {
      // The first abbreviation found anywhere in the URI wins, so a URI containing "wed" gives
      // index 2. If nothing matches, takeIf yields null. A missing extra also yields null, and the
      // Elvis then falls back to CalendarDayUtil.getDayPosition().
      listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")
        .indexOfFirst { day -> it.contains(day) }
        .takeIf { i -> i >= 0 }
    } ?: CalendarDayUtil.getDayPosition()

    // Passing false jumps straight to the page with no scroll animation on first display.
    findViewById<ViewPager>(R.id.serial_webtoon_viewPager)
        .setCurrentItem(currentDay, false)

  }

  override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

  override fun onOptionsItemSelected(item: MenuItem?): Boolean =
      simpleToolbarHomeSelected(item)


  /**
   * The one-argument ViewPager.setCurrentItem scrolls smoothly to the page, unlike the jump used
   * in onCreate.
   */
  fun setCurrentItem(item: Int) {
    findViewById<ViewPager>(R.id.serial_webtoon_viewPager).apply {
      setCurrentItem(item)
    }
  }

  override fun onResume() {
    // Reports the screen name on every resume.
    mTrackerGA.sendScreen("만화_연재")
    super.onResume()
  }

}

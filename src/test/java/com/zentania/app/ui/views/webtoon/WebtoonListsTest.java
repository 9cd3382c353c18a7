/*
 * Drives the webtoon screens from the home screen and from links against the test server's seed,
 * tapping views as a reader would. Robolectric records started activities instead of launching
 * them, so each tap is followed by hand. run pumps the main looper and returns the first recorded
 * start. open routes a bare link through DeepLinkActivity, builds the expected screen and runs
 * again so the screen loads. row, totalTab and pickGenre locate and operate views. Within a test,
 * each step relies on the screen the previous step left, so the steps must keep their order.
 */
package com.zentania.app.ui.views.webtoon;

import static com.zentania.app.TestServer.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.StartApp;
import com.zentania.app.TestServer;
import com.zentania.app.lib.deep_link.DeepLinkActivity;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.home.HomeActivity;
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivity;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebtoonListsTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /** Lets the app run for about three seconds (real time for the network); returns the first activity it starts. */
    private static Intent run() throws InterruptedException {
        Intent first = null;
        // Thirty rounds of a 30 ms real sleep and 100 ms of looper time give about 0.9 s of wall
        // clock for network threads and 3 s of simulated main-thread time.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each round pops at most one recorded start. Only the first non-null one is kept, and
            // any others popped during the window are dropped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (first == null) first = next;
        }
        return first;
    }

    /** Opens the screen a tap started: a link goes, as the system sends it, through DeepLinkActivity. */
    private static <T extends Activity> T open(Intent started, Class<T> screen) throws InterruptedException {
        assertNotNull(started);
        // An intent with no component is an implicit link. The package manager must resolve it to
        // DeepLinkActivity, as the system would, and the screen that activity starts is then taken
        // from a second run.
        if (started.getComponent() == null) {
            assertEquals(DeepLinkActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
            Robolectric.buildActivity(DeepLinkActivity.class, started).setup();
            started = run();
            assertNotNull(started);
        }
        // Fails when the tap or link opened a different screen from the one the caller expects.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        // Gives the new screen time to fetch and show its data; any start it records meanwhile is
        // consumed and discarded.
        run();
        return activity;
    }

    private static Activity home() throws InterruptedException {
        StartApp.onWifi(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        run();
        return home;
    }

    private static View row(RecyclerView list, int position) {
        // A view holder exists only after the row is scrolled into range and the layout pass has
        // run on the idled looper. Otherwise findViewHolderForAdapterPosition gives null, and
        // reading itemView throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list on the pager's second page (the total tab), which the genre filter drives. */
    private static RecyclerView totalTab(FragmentActivity activity) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id and the
        // position, so ":1" is the second page. That fragment must already exist and have a view.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.dualpage_webtoon_viewPager + ":1")
                .getView().findViewById(R.id.fragment_dualpage_webtoon_recyclerView);
    }

    private static void pickGenre(Activity activity, String genre) throws InterruptedException {
        activity.findViewById(R.id.toolbar_filter).performClick();
        // The filter tap shows a popup whose content holds the genre ListView as its first child.
        // The most recent popup is read, so it must be the one this tap opened.
        ListView menu = (ListView) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Each entry's view is built from the adapter and its text compared exactly. The first
            // match is clicked, and run lets the list reload before returning.
            if (genre.equals(((TextView) menu.getAdapter().getView(i, null, menu)).getText().toString())) {
                menu.performItemClick(null, i, i);
                run();
                return;
            }
        }
        throw new AssertionError("no " + genre + " in the genre menu");
    }

    /** The top banner opens its seed link; the event banner's second card opens the event webtoon list with both seed items. */
    @Test
    public void homeBannersOpenTheirLinks() throws Exception {
        Activity home = home();
        ViewPager banners = (ViewPager) ((ViewGroup) home.findViewById(R.id.ultra_banner)).getChildAt(0);
        // Rounds the current page down to an even index (7 gives 6, 6 stays 6), without animation,
        // so the page on screen is the one the link assertion below expects.
        banners.setCurrentItem(banners.getCurrentItem() - banners.getCurrentItem() % 2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager keeps neighbouring pages as children. Only the child whose left edge equals
        // the scroll offset is the page on screen, and only that one is tapped.
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) banners.getChildAt(i).performClick();
        }
        Intent tapped = run();
        assertNotNull("the banner's tap starts its link", tapped);
        assertEquals("webtoonapp://production/webtoon?id=1", String.valueOf(tapped.getData()));

        RecyclerView sections = home.findViewById(R.id.home_recyclerView);
        // The event section is the second-to-last row of the home list; with ten sections it sits
        // at position 8.
        RecyclerView events = row(sections, sections.getAdapter().getItemCount() - 2).findViewById(R.id.recycler_view);
        assertEquals(2, events.getAdapter().getItemCount());
        View card = row(events, 1).findViewById(R.id.item);
        // A card laid out with no size could still take performClick, so its size is checked
        // first.
        assertTrue("a card a person can see and tap", card.getWidth() > 1 && card.getHeight() > 1);
        card.performClick();
        // run returns the start the card tap recorded; open follows it through DeepLinkActivity
        // when it is a link.
        Activity list = open(run(), EventWebtoonActivity.class);
        RecyclerView rows = list.findViewById(R.id.singlePage_webtoon_recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(shown(rows, "달빛 검객"));
        assertNotNull(shown(rows, "마지막 정거장"));
    }

    /**
     * From the webtoon home's BL field, the BL page's "more" opens the complete list on its total tab filtered to BL;
     * "all genres" then lists every complete webtoon, and a genre with none says so.
     */
    @Test
    public void blPageMoreListsTheBLCompletesAndTheGenreFilterWidensAndNarrowsIt() throws Exception {
        Activity home = home();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_webtoon, 0);
        // Lets the webtoon home that the drawer item selects load its fields before they are
        // searched.
        run();
        RecyclerView fields = home.findViewById(R.id.webtoon_home_recyclerView);
        View bl = null;
        // The loop stops at the first row showing the text BL; that row is looked up again by
        // position to keep its view.
        for (int i = 0; i < fields.getAdapter().getItemCount() && bl == null; i++) {
            if (shown(row(fields, i), "BL") != null) bl = row(fields, i);
        }
        assertNotNull("the webtoon home lists the BL field", bl);
        bl.performClick();
        Activity page = open(run(), BLActivity.class);
        assertNotNull(shown(page.findViewById(R.id.bl_recyclerView), "푸른 계절"));

        RecyclerView blRows = page.findViewById(R.id.bl_recyclerView);
        // The button to the full list sits in the BL page's last row.
        row(blRows, blRows.getAdapter().getItemCount() - 1).findViewById(R.id.bl_all_btn).performClick();
        CompleteWebtoonActivity complete = open(run(), CompleteWebtoonActivity.class);
        RecyclerView total = totalTab(complete);
        // The toolbar filter label shows the genre the complete list was opened with.
        assertEquals("BL", ((TextView) complete.findViewById(R.id.toolbar_filter)).getText().toString());
        assertEquals(2, total.getAdapter().getItemCount());
        assertNotNull(shown(total, "푸른 계절"));
        assertNotNull(shown(total, "비 오는 오후"));

        pickGenre(complete, "모든 장르");
        // With no genre filter, all three complete webtoons in the seed are listed.
        assertEquals(3, total.getAdapter().getItemCount());
        assertNotNull(shown(total, "마지막 정거장"));

        pickGenre(complete, "액션");
        assertEquals(0, total.getAdapter().getItemCount());
        // With nothing to show, the adapter holds 0 rows and the empty message appears elsewhere
        // in the window, so the whole decor view is searched.
        assertNotNull(shown(complete.getWindow().getDecorView(), "해당하는 작품이 없습니다."));
    }

    /** Rows after the top three, which show medals, carry their rank: the fourth row says 4. */
    @Test
    public void rankingRowsAfterTheMedalsShowTheirRank() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("webtoonapp://production/webtoon-home/ranking"));
        // The intent has no component, so open takes the DeepLinkActivity path, as a tapped link
        // would.
        RankingWebtoonActivity ranking = open(link, RankingWebtoonActivity.class);
        RecyclerView popular = ranking.findViewById(R.id.fragment_ranking_recyclerView);
        // The third row shows a medal instead of its number, so the text 3 must not appear in it.
        assertNull(shown(row(popular, 2), "3"));
        assertEquals("4", ((TextView) row(popular, 3).findViewById(R.id.item_webtoon_ranking_rank_number)).getText().toString());
    }
}

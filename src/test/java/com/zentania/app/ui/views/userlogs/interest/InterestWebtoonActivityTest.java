/*
 * Checks that favouriting from a webtoon's detail fills the favourites list in the library. For
 * each of two webtoons, the detail is opened and waited on, favourited through its menu, and the
 * server's favourites are polled until they hold the id. Only then is the next webtoon opened,
 * which fixes the order. The favourites screen is opened last, and shownList finds the list inside
 * whichever tab page is visible, since a favourite's change rebuilds the pages.
 */
package com.zentania.app.ui.views.userlogs.interest;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favourites in my library, filled from webtoon details. */
@RunWith(RobolectricTestRunner.class)
public class InterestWebtoonActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    @Test
    public void webtoonsFavouritedFromTheirDetailAreListedNewestFirst() throws Exception {
        // The returned token is used for the server reads in the loop.
        String token = TestServer.signedIn("관심독자");
        for (String id : new String[]{"1", "4"}) {
            WebtoonDetailActivity detail = Robolectric.buildActivity(WebtoonDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WebtoonDetailActivity.class).putExtra("id", id)).setup().get();
            RecyclerView rows = detail.findViewById(R.id.recyclerView);
            await(() -> rows.getAdapter().getItemCount() > 1);   // the detail has loaded, as a reader sees before tapping
            shadowOf(detail).clickMenuItem(R.id.favorite);
            // Matching the id followed by a comma keeps id 1 from matching inside a longer id such
            // as 10; the wait also fixes the favourite order before the next webtoon.
            await(() -> call("GET", "favorites/webtoons", null, token).toString().contains("\"id\":" + id + ","));
        }

        InterestWebtoonActivity favourites = Robolectric.buildActivity(InterestWebtoonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InterestWebtoonActivity.class)).setup().get();
        // shownList is checked for null first because no page may be visible yet; only then is its
        // row count read.
        await(() -> shownList(favourites) != null && shownList(favourites).getChildCount() == 2);
        RecyclerView list = shownList(favourites);
        // Webtoon 4 was favourited last and is listed first.
        assertEquals("은하 도서관", ((TextView) list.getChildAt(0).findViewById(R.id.item_userlog_title)).getText().toString());
        assertEquals("달빛 검객", ((TextView) list.getChildAt(1).findViewById(R.id.item_userlog_title)).getText().toString());
    }

    /** The list of the page the reader sees (each tab's page holds a list of that id; a favourite's change rebuilds the pages). */
    private static RecyclerView shownList(InterestWebtoonActivity favourites) {
        // getUserVisibleHint picks the page marked as shown; pages without a view yet are skipped,
        // and null is returned when no page qualifies.
        for (Fragment page : favourites.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) return page.getView().findViewById(R.id.fragment_interest_webtoon_recyclerView);
        }
        return null;
    }
}

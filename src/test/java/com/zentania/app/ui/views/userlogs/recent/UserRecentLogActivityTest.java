/*
 * Checks that reading episodes from webtoon details fills the recent list. readFirstEpisode opens
 * a detail and taps its last row, which holds the first episode. It then builds the viewer from
 * the intent that tap started and destroys the viewer once its content fragment is in place. Two
 * webtoons are read in turn, and the recent screen must list the last one read first.
 */
package com.zentania.app.ui.views.userlogs.recent;

import static com.zentania.app.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.viewer.ViewerActivity;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Recent views in my library, filled by reading episodes from webtoon details. */
@RunWith(RobolectricTestRunner.class)
public class UserRecentLogActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /** Opens the webtoon's detail, taps its first episode's row (the last row) and opens the viewer that tap asks for. */
    private static void readFirstEpisode(String webtoonId) throws Exception {
        WebtoonDetailActivity detail = Robolectric.buildActivity(WebtoonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebtoonDetailActivity.class).putExtra("id", webtoonId)).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // More than two items means episode rows exist past the header before the last position is
        // taken.
        await(() -> rows.getAdapter().getItemCount() > 2);
        int first = rows.getAdapter().getItemCount() - 1;
        // Scrolling first makes the list lay out the last row, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        rows.scrollToPosition(first);
        await(() -> rows.findViewHolderForAdapterPosition(first) != null);
        rows.findViewHolderForAdapterPosition(first).itemView.performClick();
        Intent[] viewer = new Intent[1];
        // The started intent is read from the application's shadow, and the one-element array
        // carries it out of the lambda.
        await(() -> (viewer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ViewerActivity.class.getName(), viewer[0].getComponent().getClassName());
        ActivityController<ViewerActivity> read = Robolectric.buildActivity(ViewerActivity.class, viewer[0]).setup();
        // Waiting for the viewer's fragment makes sure the episode actually opened before the
        // viewer is taken through pause, stop and destroy, ahead of the next read.
        await(() -> read.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        read.pause().stop().destroy();
    }

    @Test
    public void webtoonsReadFromTheirDetailAreListedLastReadFirst() throws Exception {
        // A new reader is signed in, because the test expects exactly the two reads below in the
        // recent list.
        TestServer.signedIn("최근독자");
        readFirstEpisode("1");
        readFirstEpisode("2");

        UserRecentLogActivity recent = Robolectric.buildActivity(UserRecentLogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserRecentLogActivity.class)).setup().get();
        RecyclerView list = recent.findViewById(R.id.fragment_recent_userlog_recyclerView);
        await(() -> list.getChildCount() == 2);
        // Webtoon 2 was read last and is listed first.
        assertEquals("카페 온 더 코너", ((TextView) list.getChildAt(0).findViewById(R.id.item_userlog_title)).getText().toString());
        assertEquals("달빛 검객", ((TextView) list.getChildAt(1).findViewById(R.id.item_userlog_title)).getText().toString());
    }
}

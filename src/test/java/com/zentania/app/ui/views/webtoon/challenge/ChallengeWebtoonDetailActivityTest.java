/*
 * Signs a reader in on the test server and opens a challenge webtoon's detail directly by intent.
 * The test then toggles the favourite menu item on and off. After each tap, await waits for the
 * item's checked state to change before the server's favourites list is read through call.
 */
package com.zentania.app.ui.views.webtoon.challenge;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.zentania.app.R;
import com.zentania.app.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A challenge webtoon's detail as its list opens it (extra "id"), signed in: the favourite. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeWebtoonDetailActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    @Test
    public void favouriteTurnsOnAndOffOnTheServerAndInTheMenu() throws Exception {
        String token = TestServer.signedIn("자유독자");
        ChallengeWebtoonDetailActivity detail = Robolectric.buildActivity(ChallengeWebtoonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChallengeWebtoonDetailActivity.class).putExtra("id", "1001")).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() == 3);   // the header and both episodes
        MenuItem favorite = ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(R.id.favorite);

        shadowOf(detail).clickMenuItem(R.id.favorite);
        // The item becomes checked only once the app has handled the tap, so the server is queried
        // only after that.
        await(favorite::isChecked);
        // The reader starts with no favourites, so the first entry in contents must be id 1001.
        assertEquals(1001, call("GET", "favorites/challenge-webtoons", null, token).getAsJsonObject()
                .getAsJsonArray("contents").get(0).getAsJsonObject().get("id").getAsInt());
        shadowOf(detail).clickMenuItem(R.id.favorite);
        await(() -> !favorite.isChecked());
        // Turning the favourite off must leave the server's list with size 0.
        assertEquals(0, call("GET", "favorites/challenge-webtoons", null, token).getAsJsonObject()
                .getAsJsonArray("contents").size());
    }
}

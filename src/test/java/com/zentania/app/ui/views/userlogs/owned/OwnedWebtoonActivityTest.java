/*
 * Covers the library of bought webtoons. Purchases are made straight through the server, then the
 * library screen is built and checked. One test hides a webtoon in edit mode and checks both the
 * list and the server's hidden flags. The other follows a library row through the deep link screen
 * to the owned detail and buys a locked episode with two taps. buy, library and titles are the
 * shared helpers, and each test signs in its own new reader, so purchases never mix.
 */
package com.zentania.app.ui.views.userlogs.owned;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.lib.deep_link.DeepLinkActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My library: the webtoons a reader bought, opened from the drawer as Home opens it. */
@RunWith(RobolectricTestRunner.class)
public class OwnedWebtoonActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /**
     * Buys one episode for the given coin total with no rewards; the body is built by
     * concatenation, so episodeId becomes the only element of the ids array.
     */
    private static void buy(String token, int coins, long episodeId) throws Exception {
        call("POST", "purchases/episodes", "{\"total_coin\":" + coins + ",\"coin_reward\":0,\"point_reward\":0,\"episode_ids\":[" + episodeId + "]}", token);
    }

    private static OwnedWebtoonActivity library() {
        return Robolectric.buildActivity(OwnedWebtoonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OwnedWebtoonActivity.class)).setup().get();
    }

    /**
     * Rows without a title view, such as the count header, are skipped, so only webtoon titles
     * come back.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_userlog_title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void boughtWebtoonsAreListedAndOneHiddenInEditModeLeavesTheList() throws Exception {
        String token = TestServer.signedIn("서재독자");
        buy(token, 3, 102);   // 달빛 검객
        buy(token, 5, 402);   // 은하 도서관
        OwnedWebtoonActivity library = library();
        RecyclerView list = library.findViewById(R.id.owned_webtoon_recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1 + 2);   // the count header and the two webtoons
        assertEquals(Arrays.asList("달빛 검객", "은하 도서관"), titles(list));

        // Edit mode drops the count header, so the adapter count falls from 3 to 2.
        library.findViewById(R.id.toolbar_edit_editbutton).performClick();
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        list.getChildAt(1).performClick();   // checks 은하 도서관
        // Confirming hides the checked webtoon.
        library.findViewById(R.id.toolbar_edit_confirm).performClick();

        // Afterwards one webtoon remains plus the header again: 1 + 1 = 2 items.
        await(() -> titles(list).equals(Arrays.asList("달빛 검객")) && list.getAdapter().getItemCount() == 1 + 1);
        // On the server, every bought webtoon must be hidden exactly when its id is 4, so only
        // that one was hidden.
        for (JsonElement owned : call("GET", "purchase-webtoons", null, token).getAsJsonArray()) {
            assertEquals(owned.getAsJsonObject().get("id").getAsLong() == 4, owned.getAsJsonObject().get("hidden").getAsBoolean());
        }
    }

    @Test
    public void aLockedEpisodeOfAnOwnedWebtoonShowsItsPriceAndItsSecondTapBuysIt() throws Exception {
        String token = TestServer.signedIn("소장독자");
        buy(token, 3, 102);
        OwnedWebtoonActivity library = library();
        RecyclerView list = library.findViewById(R.id.owned_webtoon_recyclerView);
        // With one purchase the list holds the header and one row, so child 1 is the webtoon.
        await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        Intent link = shadowOf(library).getNextStartedActivity();   // webtoonapp://my-library/webtoon?id=1
        // The deep link screen is built only so that it starts the next screen, which is read from
        // the application's shadow rather than the library's.
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it polled, since a lambda can
        // only capture effectively final locals.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(OwnedDetailActivity.class.getName(), next[0].getComponent().getClassName());

        OwnedDetailActivity detail = Robolectric.buildActivity(OwnedDetailActivity.class, next[0]).setup().get();
        RecyclerView episodes = detail.findViewById(R.id.owned_detail_recyclerView);
        await(() -> episodes.getChildCount() == 1 + 3);   // header, episodes 101 (free), 102 (owned), 103 (2 coins)
        View third = episodes.getChildAt(3);
        assertEquals("3화 그림자", ((TextView) third.findViewById(R.id.item_owned_webtoon_title)).getText().toString());
        assertEquals("2 코인", ((TextView) third.findViewById(R.id.layout_cover_coin)).getText().toString());
        // The owned episode, child 2, shows no lock; the 2-coin episode, child 3, does.
        assertFalse(episodes.getChildAt(2).findViewById(R.id.item_owned_webtoon_lock).isShown());
        assertTrue(third.findViewById(R.id.item_owned_webtoon_lock).isShown());

        third.findViewById(R.id.item_owned_webtoon_CameLayout).performClick();   // shows the buy layer
        // The first tap spends nothing; 97 is the balance left after the earlier 3-coin purchase,
        // so the reader started with 100.
        assertEquals(97, call("GET", "users/me/wallet", null, token).getAsJsonObject().get("total_coin").getAsInt());
        third.findViewById(R.id.item_owned_webtoon_CameLayout).performClick();
        // The row is looked up again rather than reusing third, because after the purchase the
        // list may bind a different view at position 3.
        await(() -> !episodes.getChildAt(3).findViewById(R.id.item_owned_webtoon_lock).isShown());
        // 97 − 2 = 95 once the second tap buys the 2-coin episode.
        assertEquals(95, call("GET", "users/me/wallet", null, token).getAsJsonObject().get("total_coin").getAsInt());
    }
}

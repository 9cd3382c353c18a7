/*
 * Exercises the viewer as reached from a webtoon's detail. openFirstEpisode builds the detail,
 * taps the third adapter row and builds the viewer from the intent that tap started. The tests
 * check four things: which fragment the viewer picks for the webtoon's reading direction and how
 * many items it shows; moving between neighbouring episodes with the bottom bar; the view log the
 * log server receives; and the ad hits recorded for a gametoon episode. The ad test first needs
 * Wi-Fi, the remote config value and Home's ad preparation, and it destroys Home afterwards.
 */
package com.zentania.app.ui.views.viewer;

import static com.zentania.app.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.StartApp;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.home.HomeActivity;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The viewer, reached as a person reaches it: a webtoon's detail screen, then a tap on an episode row. */
@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Opens the webtoon's detail screen, taps the row of its first episode and starts the viewer that tap asks for. */
    private static ViewerActivity openFirstEpisode(String webtoonId) throws Exception {
        WebtoonDetailActivity detail = Robolectric.buildActivity(WebtoonDetailActivity.class,
                new Intent(app(), WebtoonDetailActivity.class).putExtra("id", webtoonId)).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() > 2);   // header, newest episode, first episode
        // Position 2 has no view holder until it is laid out, so the list is scrolled there and
        // waited on.
        rows.scrollToPosition(2);
        await(() -> rows.findViewHolderForAdapterPosition(2) != null);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent[] next = new Intent[1];
        // The started intent is read from the application's shadow and carried out of the lambda
        // by the one-element array.
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(ViewerActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(ViewerActivity.class, next[0]).setup().get();
    }

    @Test
    public void eachWebtoonOpensInTheViewerOfItsOrientationWithItsPages() throws Exception {
        ViewerActivity vertical = openFirstEpisode("2");   // "ttb", episode 201: 2 pages
        // The fragment appears only after the episode loads, so the test waits for the vertical
        // type rather than checking at once.
        await(() -> vertical.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof VerticalViewerFragment);
        RecyclerView list = vertical.findViewById(R.id.viewer_v_recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1 + 2 + 2);   // header, pages, episode row and footer

        ViewerActivity horizontal = openFirstEpisode("4");   // "ltr", episode 401: 3 pages
        await(() -> horizontal.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HorizontalViewerFragment);
        ViewPager pager = horizontal.findViewById(R.id.viewer_h_viewpager);
        // 3 + 1 = 4 pager pages for the three-page episode.
        assertEquals(3 + 1, pager.getAdapter().getCount());   // pages and footer
    }

    @Test
    public void nextAndPreviousOpenTheNeighbouringEpisodesAndTheLastHasNoNext() throws Exception {
        ViewerActivity viewer = openFirstEpisode("2");   // 1잔 아메리카노, then 2잔 라떼
        // The action bar title names the current episode, so it marks each move.
        await(() -> "1잔 아메리카노".equals(String.valueOf(viewer.getSupportActionBar().getTitle())));
        viewer.findViewById(R.id.bottom_bar_next_episode_btn).performClick();
        await(() -> "2잔 라떼".equals(String.valueOf(viewer.getSupportActionBar().getTitle())));
        // On the last episode next is disabled; after moving back it is enabled again.
        assertFalse(viewer.findViewById(R.id.bottom_bar_next_episode_btn).isEnabled());
        viewer.findViewById(R.id.bottom_bar_previous_episode_btn).performClick();
        await(() -> "1잔 아메리카노".equals(String.valueOf(viewer.getSupportActionBar().getTitle())));
        assertTrue(viewer.findViewById(R.id.bottom_bar_next_episode_btn).isEnabled());
    }

    @Test
    public void theViewLogOfAnOpenedEpisodeIsAcceptedByTheLogServer() throws Exception {
        openFirstEpisode("2");
        await(() -> {
            List<Map<String, Object>> logs = TestServer.server().etlLogs();
            // Only the newest log entry is checked: its kind, and episode id 201 inside its JSON
            // payload.
            return !logs.isEmpty() && "views/webtoon".equals(logs.get(logs.size() - 1).get("kind"))
                    && ((JsonObject) logs.get(logs.size() - 1).get("log")).get("episode_id").getAsLong() == 201;
        });
    }

    @Test
    public void aGametoonEpisodeRunsTheAdWaterfallWhoseVrixAdPlaysAndIsTracked() throws Exception {
        // Puts the app on Wi-Fi, then waits until remote config holds a non-empty gametoon ad
        // setting.
        StartApp.onWifi(app());
        await(() -> !FirebaseRemoteConfig.getInstance().getString("gametoon_ads").isEmpty());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();   // Home prepares the full-screen ads
        // Waits until the app's dynamic preference turns ad showing on before the episode opens.
        await(() -> app().getBooleanDynamicPreference().get("is_ad_show"));
        // Hits recorded before this point are excluded, so only those the episode causes are
        // examined.
        int before = TestServer.server().ads().hits().size();

        openFirstEpisode("5");   // a gametoon: the reward video (Mobvista) fails, so VRIX plays
        await(() -> {
            List<String> hits = TestServer.server().ads().hits();
            // The wait ends only once a hit beginning with complete? appears among the new hits.
            return hits.size() > before && hits.subList(before, hits.size()).stream().anyMatch(h -> h.startsWith("complete?"));
        });
        List<String> hits = TestServer.server().ads().hits().subList(before, TestServer.server().ads().hits().size());
        // The same slice must also hold an impression hit and a start hit; the slice itself is the
        // failure message.
        assertTrue(hits.toString(), hits.stream().anyMatch(h -> h.startsWith("impression?")) && hits.stream().anyMatch(h -> h.startsWith("start?")));
        home.pause().stop().destroy();   // so that Home's later popups open in no other test
    }
}

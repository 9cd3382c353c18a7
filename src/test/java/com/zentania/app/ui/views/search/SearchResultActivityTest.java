/*
 * Tests the search flow: typing a query and its suggestions, submitting it, the result tabs and
 * list, opening a webtoon, and the history kept afterwards. All requests go to TestServer, which
 * the class points the app at once. The tests move between screens by taking the intent that the
 * last activity started and building the next activity from it. Lists fill asynchronously, so each
 * check polls with TestServer.await and compares the visible titles, read by texts, in order. The
 * second test expects the query just submitted to come back as an earlier search among the
 * suggestions.
 */
package com.zentania.app.ui.views.search;

import static com.zentania.app.TestServer.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search, from the screen Home's search item opens to the results of a query. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        // This runs once, before any activity exists, so every screen's requests reach the local
        // server.
        TestServer.pointAppAtIt();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> screen) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only the children currently attached are read, so the result is what is laid out, not
        // the adapter's full data. Every child must hold a TextView with the given id.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    @Test
    public void aTypedQueryListsEachMatchingWebtoonInItsTabAndStaysInTheHistory() throws Exception {
        Intent searchScreen = new Intent(RuntimeEnvironment.getApplication(), CommonSearchActivity.class);
        CommonSearchActivity search = start(searchScreen, CommonSearchActivity.class);
        EditText field = search.findViewById(R.id.toolbar_search_editText);
        // After trimming, the query is empty, so submitting must start no activity.
        field.setText("  ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(search).getNextStartedActivity());   // a blank query searches nothing

        field.setText("모카");   // the writer of three webtoons
        RecyclerView suggestions = search.findViewById(R.id.common_search_recyclerView);
        // Typing alone fills the suggestions, and the test waits for the three titles in order
        // before it submits.
        await(() -> texts(suggestions, R.id.item_autocomplete_title).equals(asList("카페 온 더 코너", "은하 도서관", "비 오는 오후")));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting starts an intent that carries the typed text as the "query" extra. This test
        // then opens that intent as the results screen.
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("모카", results.getStringExtra("query"));

        SearchResultActivity found = start(results, SearchResultActivity.class);
        TabLayout tabs = found.findViewById(R.id.search_result_tabLayout);
        RecyclerView webtoons = found.findViewById(R.id.fragment_search_result_recyclerView);
        // Tab labels carry counts: 3 under tab 0, and 0 under tabs 1 and 2. The list and the
        // labels are awaited together because they may fill at different times.
        await(() -> texts(webtoons, R.id.item_webtoon_title).equals(asList("카페 온 더 코너", "은하 도서관", "비 오는 오후"))
                && "만화(3)".equals(String.valueOf(tabs.getTabAt(0).getText())) && "자유만화(0)".equals(String.valueOf(tabs.getTabAt(2).getText())));
        assertEquals("게임만화(0)", String.valueOf(tabs.getTabAt(1).getText()));
        // Clicking the second row, index 1, must open the detail screen with id "4", which ties
        // that title to the server's id 4.
        webtoons.getChildAt(1).performClick();
        Intent detail = shadowOf(found).getNextStartedActivity();
        assertEquals(WebtoonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("id"));

        // A new search screen built from the same intent lists the submitted query, so the history
        // outlives the activity that recorded it.
        RecyclerView history = start(searchScreen, CommonSearchActivity.class).findViewById(R.id.common_search_history_recyclerView);
        await(() -> texts(history, R.id.item_search_history_title).equals(asList("모카")));
    }

    @Test
    public void aQueryThatNoEarlierSearchMatchesShowsNoneOfTheEarlierOnes() throws Exception {
        CommonSearchActivity search = start(new Intent(RuntimeEnvironment.getApplication(), CommonSearchActivity.class), CommonSearchActivity.class);
        EditText field = search.findViewById(R.id.toolbar_search_editText);
        field.setText("모카");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView suggestions = search.findViewById(R.id.common_search_recyclerView);
        // After the query is submitted, the suggestions list the three matching titles followed by
        // the query itself.
        await(() -> texts(suggestions, R.id.item_autocomplete_title).equals(asList("카페 온 더 코너", "은하 도서관", "비 오는 오후", "모카")));   // then the search just made

        field.setText("모카x");   // matches no webtoon and no earlier search
        // One extra character must empty the list, which shows that the earlier suggestions are
        // removed.
        await(() -> texts(suggestions, R.id.item_autocomplete_title).isEmpty());
    }
}

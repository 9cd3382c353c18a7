/*
 * Opens the gametoon ranking and all lists through deep links, with the app pointed at the test
 * server, and checks that both seeded gametoons appear. For each link, open builds
 * DeepLinkActivity and takes the intent it started from Robolectric's application shadow. It then
 * builds that screen and waits until its recycler view has child rows. The test reads the adapter
 * count and the shown titles from that same recycler view. The class setup points the servers at
 * this machine once, before any test runs.
 */
package com.zentania.app.ui.views.webtoon;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.lib.deep_link.DeepLinkActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GametoonListsTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /** Follows the link as the app does, then lets the screen it starts load its list. */
    private static Activity open(String link) throws Exception {
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // getNextStartedActivity pops the oldest start the shadow recorded. Null means the link
        // started nothing, and the assertion reports the link as its message.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(link, next);
        // The screen class is resolved by name from the started intent, so one helper serves
        // whichever screen each link maps to.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        RecyclerView rows = activity.findViewById(R.id.singlePage_webtoon_recyclerView);
        // The child count stays zero until the list is filled and laid out, so this waits instead
        // of asserting right after setup.
        await(() -> rows.getChildCount() > 0);
        return activity;
    }

    /** The seed has two gametoons: three or fewer fill the header section alone, with no ad row. */
    @Test
    public void shortGametoonListsShowEveryGametoon() throws Exception {
        for (String list : new String[]{"ranking", "all"}) {
            Activity activity = open("webtoonapp://production/gametoon-home/" + list);
            RecyclerView rows = activity.findViewById(R.id.singlePage_webtoon_recyclerView);
            assertEquals(list, 2, rows.getAdapter().getItemCount());
            assertNotNull(list, shown(rows, "던전 러너"));
            assertNotNull(list, shown(rows, "픽셀 히어로즈"));
        }
    }
}

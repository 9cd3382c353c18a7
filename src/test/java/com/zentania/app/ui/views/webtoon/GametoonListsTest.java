package com.zentania.app.ui.views.webtoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.lib.deep_link.DeepLinkActivity;

import java.time.Duration;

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
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(link, next);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The seed has two gametoons: three or fewer fill the header section alone, with no ad row. */
    @Test
    public void shortGametoonListsShowEveryGametoon() throws Exception {
        for (String list : new String[]{"ranking", "all"}) {
            Activity activity = open("webtoonapp://production/gametoon-home/" + list);
            RecyclerView rows = activity.findViewById(R.id.singlePage_webtoon_recyclerView);
            assertEquals(list, 2, rows.getAdapter().getItemCount());
            assertTrue(list, shows(rows, "던전 러너"));
            assertTrue(list, shows(rows, "픽셀 히어로즈"));
        }
    }
}

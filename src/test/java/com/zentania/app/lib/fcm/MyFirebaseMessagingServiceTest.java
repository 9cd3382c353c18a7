/*
 * Follows a push message from arrival to its screen. The messaging service posts a notification,
 * and its content intent opens PushLandingActivity. That activity starts a view intent for the
 * link, which the manifest routes to DeepLinkActivity, which then starts RankingWebtoonActivity.
 * Robolectric only records each start, so every hop is built by hand from the intent the previous
 * one started.
 */
package com.zentania.app.lib.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.zentania.app.TestServer;
import com.zentania.app.lib.deep_link.DeepLinkActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    @Test
    public void pushWithALinkNotifiesAndItsTapLandsOnTheLinkedScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String link = "webtoonapp://webtoon-home/ranking"; // as the server sends it, without a host
        // onMessageReceived is called directly on a created service, with the data keys the
        // service reads.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("id", "7").addData("title", "새 화").addData("message", "달빛 검객 3화").addData("link", link).build());

        // The notification is looked up by 7, the id given in the message's data.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("새 화", notification.extras.getString(Notification.EXTRA_TITLE));
        // The intent saved in the pending intent is the one a tap would send.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        PushLandingActivity.Companion.setLauncherMainAlive(true); // as HomeActivity sets it while the app runs
        Robolectric.buildActivity(PushLandingActivity.class, tap).setup();

        Intent view = shadowOf(app).getNextStartedActivity();
        // The host-less link gains the production host before it is started.
        assertEquals("webtoonapp://production/webtoon-home/ranking", view.getDataString());
        // Resolved with no flags, and the match must still be DeepLinkActivity.
        assertEquals(DeepLinkActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Robolectric.buildActivity(DeepLinkActivity.class, view).setup();
        assertEquals(RankingWebtoonActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

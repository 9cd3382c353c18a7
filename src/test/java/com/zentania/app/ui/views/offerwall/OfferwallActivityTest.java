/*
 * Checks the second free charging entry on the offerwall screen. Signed out, it sends the user to
 * sign-in. Signed in, it starts the SDK's OfferWallActivity with the user's server id and a title,
 * and that screen's web view loads a page from TestServer that answers 200. Sign-in goes through
 * LoginActivity rather than signing the token in directly, so the app's user changes as a real
 * login would.
 */
package com.zentania.app.ui.views.offerwall;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static com.zentania.app.TestServer.signUp;
import static com.zentania.app.TestServer.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenvitec.buzzad.sdk.OfferWallActivity;
import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.auth.signin.LoginActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferwallActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    @Test
    public void buzzAdOfferwallOpensForTheSignedInReaderOnlyAndItsServerTakesTheRequest() throws Exception {
        Activity offerwall = Robolectric.buildActivity(OfferwallActivity.class).setup().get();
        // No one is signed in yet, so the click must lead to LoginActivity instead of the
        // offerwall.
        offerwall.findViewById(R.id.offerwall_2).performClick();   // signed out: to sign-in first
        assertEquals(LoginActivity.class.getName(), shadowOf(offerwall).getNextStartedActivity().getComponent().getClassName());

        String token = signUp("충전독자", "offerwall@example.com");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_id_edit_text)).setText("offerwall@example.com");
        ((TextView) login.findViewById(R.id.login_pw_edit_text)).setText("pass1234");
        login.findViewById(R.id.login_btn).performClick();
        await(login::isFinishing);
        offerwall.findViewById(R.id.offerwall_2).performClick();
        Intent next = shadowOf(offerwall).getNextStartedActivity();
        assertEquals(OfferWallActivity.class.getName(), next.getComponent().getClassName());
        // The user_id extra must equal the id the server reports for this token.
        assertEquals(call("GET", "users/me", null, token).getAsJsonObject().get("id").getAsString(), next.getStringExtra("user_id"));
        assertEquals("무료 충전소2", next.getStringExtra("title"));

        Activity buzzAd = Robolectric.buildActivity(OfferWallActivity.class, next).setup().get();
        // The URL is loaded only after earlier async work, so await any loaded URL before reading
        // it.
        await(() -> shadowOf(webView(buzzAd.getWindow().getDecorView())).getLastLoadedUrl() != null);   // the advertising id, then the offerwall page
        String url = shadowOf(webView(buzzAd.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestServer.server().baseUrl() + "/ads/offerwall/?q="));
        assertNull(shadowOf(webView(buzzAd.getWindow().getDecorView())).getLastLoadData());   // no error page
        // Opens the loaded URL directly; a 200 shows the server accepted the q value the screen
        // built.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());   // its check holds
    }
}

/*
 * Runs one long scenario across the sponsorship screens against the test server. A new reader
 * claims coin gifts and sponsors writer 9001 with three coins through the coin screen. The wallet
 * and the public sponsors list are then checked. Next the writer signs in, registers a notice from
 * their own page and deletes it from the header. Each next screen is built from the intent the
 * previous one asked to start. The app's current user is switched between the two tokens with
 * signIn, and that decides whether the owner's controls show. The writer's page is held in an
 * ActivityController, so it can be paused while the notice screen runs and resumed afterwards.
 */
package com.zentania.app.ui.views.sponsorship;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static com.zentania.app.TestServer.shown;
import static com.zentania.app.TestServer.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SponsorshipsActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    @Test
    public void sponsoringTheWriterWithCoinsLowersTheWalletAndListsTheSponsorshipAndOnlyTheWriterDeletesTheNotice() throws Exception {
        // A new reader takes the welcome coins from the gift box and signs in.
        String token = signUp("후원독자", "sponsor@example.com");
        // Only gifts of type coin are claimed, each by its id; other gift types are left alone.
        for (JsonElement gift : call("GET", "gifts", null, token).getAsJsonObject().getAsJsonArray("contents")) {
            if ("coin".equals(gift.getAsJsonObject().get("type").getAsString())) {
                call("POST", "gifts/coins/" + gift.getAsJsonObject().get("id").getAsLong(), null, token);
            }
        }
        // The balance before sponsoring is read from the server rather than assumed, so the later
        // check is coins − 3 whatever the gifts held.
        int coins = call("GET", "users/me/wallet", null, token).getAsJsonObject().get("total_coin").getAsInt();
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);

        // The sponsors list of writer 9001 and webtoon 1, with the extras its link carries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SponsorshipsActivity.class)
                .putExtra("user_id", "9001").putExtra("webtoon_id", "1");
        Activity sponsors = Robolectric.buildActivity(SponsorshipsActivity.class, intent).setup().get();
        // Waits until the sponsor button view exists, since the screen builds it only after
        // loading.
        await(() -> sponsors.findViewById(R.id.sponsorshipButton) != null);
        assertFalse(sponsors.findViewById(R.id.sponsorship_delete_notice).isShown());   // not the writer
        sponsors.findViewById(R.id.sponsorshipButton).performClick();
        // The tap is recorded as a started intent; building the coin screen from it carries the
        // writer and webtoon extras over.
        Intent next = shadowOf(sponsors).getNextStartedActivity();
        assertEquals(SponsorCoinActivity.class.getName(), next.getComponent().getClassName());

        Activity coin = Robolectric.buildActivity(SponsorCoinActivity.class, next).setup().get();
        await(() -> ((TextView) coin.findViewById(R.id.sponsor_label_coin)).length() > 0);   // the wallet
        ((EditText) coin.findViewById(R.id.sponsor_coin_input_coin)).setText("3");
        ((EditText) coin.findViewById(R.id.sponsor_coin_input_message)).setText("응원합니다");
        // Sends 3 coins with the message; the screen finishing is the sign that the sponsorship
        // went through.
        coin.findViewById(R.id.sponsor_coin_support).performClick();
        await(coin::isFinishing);

        assertTrue(coin.isFinishing());
        // The wallet must be exactly 3 coins lower than the balance read before sponsoring.
        assertEquals(coins - 3, call("GET", "users/me/wallet", null, token).getAsJsonObject().get("total_coin").getAsInt());
        // Read without a token; the first row must be this sponsorship, with its 3 coins, the
        // message and the reader's name.
        JsonObject row = call("GET", "users/9001/sponsorship/sponsors", null, null).getAsJsonObject().getAsJsonArray("contents").get(0).getAsJsonObject();
        assertEquals(3, row.get("coin").getAsInt());
        assertEquals("응원합니다", row.get("message").getAsString());
        assertEquals("후원독자", row.getAsJsonObject("sponsor").get("name").getAsString());

        // The writer registers a notice on their own page, then deletes it from the header.
        String writer = call("POST", "signin", "{\"email_or_name\":\"writer@example.com\",\"password\":\"writer123\"}", null)
                .getAsJsonObject().get("access_token").getAsString();
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(writer);
        // Kept as a controller, not just an activity, so the page can later be paused, stopped,
        // restarted and resumed.
        ActivityController<SponsorshipsActivity> page = Robolectric.buildActivity(SponsorshipsActivity.class, intent).setup();
        Activity own = page.get();
        // For the writer the button reads as the notice label; shown searches the view tree for
        // that text.
        await(() -> shown(own.getWindow().getDecorView(), "공지등록") != null);
        own.findViewById(R.id.sponsorshipButton).performClick();
        // Pausing and stopping the page mirrors it going behind the notice screen, which the later
        // restart and resume undo.
        page.pause().stop();
        Activity notice = Robolectric.buildActivity(SponsorshipNoticeActivity.class, shadowOf(own).getNextStartedActivity()).setup().get();
        ((EditText) notice.findViewById(R.id.sponsorship_notice_input)).setText("이번 주는 휴재합니다");
        notice.findViewById(R.id.toolbar_check_confirm).performClick();
        // The notice screen finishing marks the save as done before the page comes back.
        await(notice::isFinishing);
        // Back in the foreground the page must show the new notice and its delete control, hence
        // the wait below.
        page.restart().resume();
        await(() -> own.findViewById(R.id.sponsorship_delete_notice).isShown());
        assertEquals("이번 주는 휴재합니다", ((TextView) own.findViewById(R.id.sponsorshipNotice)).getText().toString());
        own.findViewById(R.id.sponsorship_delete_notice).performClick();
        // Deleting hides both the notice text and its delete control, and the server then reports
        // a null notice.
        await(() -> !own.findViewById(R.id.sponsorshipNotice).isShown());
        assertFalse(own.findViewById(R.id.sponsorship_delete_notice).isShown());
        assertTrue(call("GET", "users/9001/sponsorship/notice", null, writer).getAsJsonObject().get("notice").isJsonNull());
    }
}

/*
 * Plays a signed-in user's roulette through two tickets and then an empty third try.
 * RouletteActivity is reached through the offerwall's roulette button and is driven by calling its
 * web view's bridge as the roulette page would. Its view model's LiveData shows when each step has
 * completed. Each spin's prize is read from the server's recent winners, compared with the reward
 * dialog and added up. The sum must match the wallet.
 */
package com.zentania.app.ui.views.offerwall;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static com.zentania.app.TestServer.signUp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouletteActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /** Plays the roulette page's part: a call into the bridge the screen registered, off the main thread; then waits until done. */
    private static void page(Activity roulette, String call, Callable<Boolean> done) throws Exception {
        // The bridge is looked up by its script name and its methods are called by reflection, so
        // the test depends only on the method names the page uses.
        Object bridge = shadowOf((android.webkit.WebView) roulette.findViewById(R.id.web_view)).getJavascriptInterface("Android");
        Thread page = new Thread(() -> {
            try {
                // getMethod finds only public methods with no parameters; a reflection failure is
                // rethrown as an AssertionError on that thread.
                bridge.getClass().getMethod(call).invoke(bridge);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        page.start();
        // join waits for the bridge call to return, and await then lets the main looper handle
        // what the call posted.
        page.join();
        await(done);
    }

    @Test
    public void eachTicketSpinsTheWheelToAPrizeTheWalletGetsThenNoTicketIsLeft() throws Exception {
        String token = signUp("룰렛독자", "roulette@example.com");
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);
        Activity offerwall = Robolectric.buildActivity(OfferwallActivity.class).setup().get();
        offerwall.findViewById(R.id.roulette_btn).performClick();
        Intent next = shadowOf(offerwall).getNextStartedActivity();
        RouletteActivity roulette = Robolectric.buildActivity(RouletteActivity.class, next).setup().get();
        RouletteActivityViewModel model = ViewModelProviders.of(roulette).get(RouletteActivityViewModel.class);
        // Both values must be non-null before spinning, so the ticket count and the winner list
        // have both been fetched.
        await(() -> model.getTicketLiveData().getValue() != null && model.getWinnersLiveData().getValue() != null);   // the page loads, then the day's two tickets and the winners are fetched

        int won = 0;
        for (int spin = 0; spin < 2; spin++) {
            List<?> before = model.getTicketLiveData().getValue();
            // Done is judged by identity: any new list the view model posts counts as a change,
            // even if its contents are equal.
            page(roulette, "clickStart", () -> model.getTicketLiveData().getValue() != before);   // a ticket spent
            // The count pushed to the page is 1 - spin, so 1 after the first spin and 0 after the
            // second.
            assertEquals("javascript:setTicketCount('" + (1 - spin) + "')",
                    shadowOf((android.webkit.WebView) roulette.findViewById(R.id.web_view)).getLastLoadedUrl());
            List<?> spun = model.getTicketLiveData().getValue();
            page(roulette, "endAnimation", () -> model.getTicketLiveData().getValue() != spun);   // the reward shown, the tickets fetched again
            // The newest winner, at index 0, is taken to be this spin's prize.
            JsonObject prize = call("GET", "roulette-tickets/recent-winners", null, token).getAsJsonArray().get(0)
                    .getAsJsonObject().getAsJsonObject("roulette_product");
            // A reward_type of coin gives the coin unit; any other type gives the point unit.
            String unit = "coin".equals(prize.get("reward_type").getAsString()) ? "코인" : "포인트";
            Dialog reward = ShadowDialog.getLatestDialog();
            assertEquals(prize.get("reward_amount").getAsInt() + unit,
                    ((TextView) reward.findViewById(R.id.reward_type_and_amount)).getText().toString());
            reward.findViewById(R.id.ok_btn).performClick();
            // Closing the reward dialog ends the spin; the next round starts only after that.
            await(() -> !roulette.isSpinning());   // the spin ends as the reward closes
            won += prize.get("reward_amount").getAsInt();
        }
        JsonObject wallet = call("GET", "users/me/wallet", null, token).getAsJsonObject();
        // Coins and points are summed because a prize can be either; the equality holds only if
        // the fresh account's wallet started at zero.
        assertEquals(won, wallet.get("total_coin").getAsInt() + wallet.get("total_point").getAsInt());

        // With no ticket left, the start call must not spin, and the join toast is shown instead.
        page(roulette, "clickStart", () -> !roulette.isSpinning());
        assertEquals(roulette.getString(R.string.toast_offerwall_join), ShadowToast.getTextOfLatestToast());
    }
}

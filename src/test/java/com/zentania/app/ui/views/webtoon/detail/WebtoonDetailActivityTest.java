/*
 * Tests the webtoon detail screen against the test server. Each test uses a fresh reader from
 * signUp, opens the detail by intent, and waits through await for the rows to bind. row scrolls
 * the list and advances one frame to reach a row view; label reads an episode's status text.
 * started waits for the next activity the app starts. buy taps an episode, waits for the purchase
 * sheet, then taps an option. Coins are read back from the server's wallet after each step, so the
 * checks cover what the server recorded, not only the screen.
 */
package com.zentania.app.ui.views.webtoon.detail;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static com.zentania.app.TestServer.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.auth.signin.LoginActivity;
import com.zentania.app.ui.views.purchase.PurchaseActivity;
import com.zentania.app.ui.views.viewer.ViewerActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A webtoon's detail screen as a list opens it (extra "id"): favourite, and episodes bought, rented or opened. */
@RunWith(RobolectricTestRunner.class)
public class WebtoonDetailActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    private static int coins(String token) throws Exception {
        // Reads total_coin from the server's wallet, so the count reflects what was actually
        // charged.
        return call("GET", "users/me/wallet", null, token).getAsJsonObject().get("total_coin").getAsInt();
    }

    private static WebtoonDetailActivity open(String webtoonId) throws Exception {
        WebtoonDetailActivity detail = Robolectric.buildActivity(WebtoonDetailActivity.class,
                new Intent(app(), WebtoonDetailActivity.class).putExtra("id", webtoonId)).setup().get();
        // Row 1 is the newest episode. A non-empty title there shows that episode data has been
        // bound, not only that the rows are laid out.
        await(() -> row(detail, 1) != null && ((TextView) row(detail, 1).findViewById(R.id.episodeTitle)).length() > 0);
        return detail;
    }

    /** Row n of the list (0: the header; then the episodes, newest first). */
    private static View row(WebtoonDetailActivity detail, int n) {
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        rows.scrollToPosition(n);
        // Without this advance the scroll's layout pass has not run and no holder exists. This
        // then returns null, which the callers' await conditions treat as not ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // a frame
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(n);
        return holder == null ? null : holder.itemView;
    }

    private static String label(WebtoonDetailActivity detail, int n) {
        View label = row(detail, n).findViewById(R.id.episodeLabel);
        // A label that is not VISIBLE, whether GONE or INVISIBLE, counts as no label and gives
        // null.
        return label.getVisibility() == View.VISIBLE ? ((TextView) label).getText().toString() : null;
    }

    /** The activity the app starts next, once it does. */
    private static Intent started() throws Exception {
        Intent[] next = new Intent[1];
        // The one-element array carries the popped intent out of the lambda. Each poll consumes
        // the start it finds from the shadow.
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps episode row n; the purchase sheet opens, and a tap on option id, then on its confirm label, picks it. */
    private static void buy(WebtoonDetailActivity detail, int n, int option) throws Exception {
        row(detail, n).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        // Waits until the fragment tagged purchase exists and its dialog is built and showing;
        // before that, the dialog is not there to search.
        await(() -> (sheet[0] = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("purchase")) != null
                && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing());
        View button = sheet[0].getDialog().findViewById(option);
        button.performClick();
        // For a ClipAniLayout option, the last child is the confirm label that completes the pick.
        // Any other option picks on its own tap.
        if (button instanceof com.battleent.clipaniviews.ClipAniLayout) {
            ((ViewGroup) button).getChildAt(((ViewGroup) button).getChildCount() - 1).performClick();
        }
    }

    @Test
    public void aWebtoonWithNoEpisodesYetShowsItsDetail() throws Exception {
        WebtoonDetailActivity detail = Robolectric.buildActivity(WebtoonDetailActivity.class,
                new Intent(app(), WebtoonDetailActivity.class).putExtra("id", "7")).setup().get();
        await(() -> row(detail, 0) != null && "푸른 계절".contentEquals(((TextView) row(detail, 0).findViewById(R.id.webtoonTitle)).getText()));
        // Once the title shows, another second of looper time gives any episode rows a chance to
        // appear, so a count of 1 is not read too early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());   // the header alone
    }

    @Test
    public void favouriteAsksASignedOutReaderToSignInThenTurnsOnAndOffOnTheServer() throws Exception {
        String token = signUp("detail-fan", "detail-fan@example.com");
        WebtoonDetailActivity detail = open("1");
        assertTrue(((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(R.id.library).isVisible());   // a paid webtoon offers the library
        shadowOf(detail).clickMenuItem(R.id.favorite);
        // Signed out, the favourite tap starts sign-in instead of changing the favourite.
        Intent signIn = started();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((TextView) login.findViewById(R.id.login_id_edit_text)).setText("detail-fan@example.com");
        ((TextView) login.findViewById(R.id.login_pw_edit_text)).setText("pass1234");
        login.findViewById(R.id.login_btn).performClick();
        await(() -> row(detail, 0) != null && ((TextView) row(detail, 0).findViewById(R.id.waitingInfoText)).getText().toString()
                .contains("대여권: 1장"));   // signed in, the detail reloads with the reader's ticket (the header's holder may be new)
        // idle runs the click handling before the check that nothing was started.
        row(detail, 0).findViewById(R.id.waitingInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());   // a signed-in reader is not sent to sign in again

        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        shadowOf(detail).clickMenuItem(R.id.favorite);
        await(() -> toolbar.getMenu().findItem(R.id.favorite).isChecked());
        // The favourites list for webtoons nests each webtoon under a webtoon key, unlike the
        // challenge favourites, whose entries carry id directly.
        assertEquals(1, call("GET", "favorites/webtoons", null, token).getAsJsonObject().getAsJsonArray("contents").get(0)
                .getAsJsonObject().getAsJsonObject("webtoon").get("id").getAsInt());
        WebtoonDetailActivity again = open("1");   // opened anew, it shows the favourite
        Toolbar againToolbar = again.findViewById(R.id.toolbar);
        await(() -> againToolbar.getMenu().findItem(R.id.favorite).isChecked());
        shadowOf(again).clickMenuItem(R.id.favorite);
        await(() -> !againToolbar.getMenu().findItem(R.id.favorite).isChecked());
        assertEquals(0, call("GET", "favorites/webtoons", null, token).getAsJsonObject().getAsJsonArray("contents").size());
    }

    @Test
    public void buyingAnEpisodeIsRefusedWhenCoinsAreShortAndLowersTheWalletWhenPaid() throws Exception {
        String token = signUp("detail-buyer", "detail-buyer@example.com");
        app().getCurrentUser().signIn(token);
        WebtoonDetailActivity detail = open("1");
        buy(detail, 1, R.id.purchaseSingleButton);   // 3화, 2 coins, with none
        Intent shop = started();
        assertEquals(PurchaseActivity.class.getName(), shop.getComponent().getClassName());
        // need_total_coin carries 2, the episode's price, while the reader holds 0, and the wallet
        // stays untouched.
        assertEquals(2, shop.getIntExtra("need_total_coin", 0));
        assertEquals(0, coins(token));

        // The coupon raises the wallet on the server from 0 to 100 before the second attempt.
        call("POST", "payletter/coupons", "{\"code\":\"WELCOME100\"}", token);
        buy(detail, 1, R.id.purchaseSingleButton);
        Intent viewer = started();
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // Episode 3화 opens as id 103, and 100 − 2 = 98 coins remain.
        assertEquals(103L, viewer.getLongExtra("id", 0));
        assertEquals(98, coins(token));
        // The row's label changes to the owned text only after the purchase is recorded, so the
        // test waits for it.
        await(() -> "소장 중".equals(label(detail, 1)));

        row(detail, 1).performClick();   // owned: it opens, and nothing is charged
        assertEquals(103L, started().getLongExtra("id", 0));
        assertEquals(98, coins(token));
    }

    @Test
    public void aWaitingTicketRentsWithoutCoinsAndARentalWithCoinsShowsItsExpiry() throws Exception {
        String token = signUp("detail-renter", "detail-renter@example.com");
        // The wallet holds 100 before any rental, so the checks can show that the ticket rental
        // leaves it at 100 and the coin rental takes 2.
        call("POST", "payletter/coupons", "{\"code\":\"WELCOME100\"}", token);
        app().getCurrentUser().signIn(token);
        WebtoonDetailActivity detail = open("1");
        buy(detail, 2, R.id.rentalTicketSingleButton);   // 2화 with the reader's waiting ticket
        assertEquals(102L, started().getLongExtra("id", 0));
        assertEquals(100, coins(token));

        buy(detail, 1, R.id.rentalSingleButton);   // 3화 for 3 days, 2 coins
        assertEquals(103L, started().getLongExtra("id", 0));
        assertEquals(98, coins(token));
        // Both rented rows must show a rental label: the coin rental's remaining time is checked
        // exactly, the ticket rental's only by its prefix.
        await(() -> "대여 중 - 2일 남음".equals(label(detail, 1)) && label(detail, 2).startsWith("대여 중"));
    }
}

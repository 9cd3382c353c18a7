/*
 * Drives the shop screen against the local test server. Each test signs up a fresh reader, redeems
 * a points coupon, signs the app in with that token, builds the activity and turns its pager to
 * one tab, then taps the first row of that tab's list. Results are checked in two places: in the
 * dialog or toast the app shows, and in the wallet the server returns for the same token. openShop
 * must run before wallet, because it sets the shared static token that wallet reads. Each test
 * passes its own email, so the two tests never share a wallet.
 */
package com.zentania.app.ui.views.purchase;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop, as the drawer opens it: coins bought through the store (which answers unpaid) and points exchanged for coins. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    /**
     * Runs once before any test, so every server call made by the app and by the helpers goes to
     * the local test server.
     */
    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /**
     * Token of the reader the latest openShop signed up; openShop writes it and wallet reads it,
     * so a test's wallet checks always concern the reader it opened the shop for.
     */
    private static String token;

    /** Signs a new reader in (with the points of the POINT500 coupon) and opens the shop on its page. */
    private static PurchaseActivity openShop(String email, int page) throws Exception {
        // The user name is the part of the email before the at sign; an email without one would
        // make indexOf return -1 and substring throw.
        token = TestServer.signUp(email.substring(0, email.indexOf('@')), email);
        // Redeeming the coupon is what gives the reader points before the shop opens; the exchange
        // test's 500 and 400 point figures rest on it.
        call("POST", "payletter/coupons", "{\"code\":\"POINT500\"}", token);
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);
        // setup() takes the activity through create, start and resume, so its views and pager
        // exist before the pager is turned.
        PurchaseActivity shop = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        await(() -> ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signedUser() != null);   // the reader has loaded, as the shop's rows read it
        ((ViewPager) shop.findViewById(R.id.purchase_viewPager)).setCurrentItem(page, false);
        return shop;
    }

    /**
     * Reads the wallet fresh on every call, so each assertion sees the server's state after the
     * action just before it.
     */
    private static JsonObject wallet() throws Exception {
        return call("GET", "users/me/wallet", null, token).getAsJsonObject();
    }

    /** Taps the first row of the list once it shows one. */
    private static void tapFirstRow(PurchaseActivity shop, int list) throws Exception {
        RecyclerView rows = shop.findViewById(list);
        // Rows arrive asynchronously, and tapping before any child exists would make getChildAt(0)
        // return null.
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
    }

    @Test
    public void aCoinPurchaseTheStoreLeavesUnpaidShowsTheAppsMessageAndGrantsNoCoins() throws Exception {
        PurchaseActivity shop = openShop("buyer@example.com", 0);
        tapFirstRow(shop, R.id.fragment_purchase_coin_recyclerView);
        // The alert is awaited because the store's answer comes back asynchronously; its text is
        // then read from the platform's standard message view.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("결제가 취소되었습니다", message.getText().toString());
        // Both the coin total and the charge count stay zero, so the unpaid answer neither
        // credited coins nor recorded a charge.
        assertEquals(0, wallet().get("total_coin").getAsInt());
        assertEquals(0, wallet().get("charge_count").getAsInt());
    }

    @Test
    public void pointsBecomeCoinsOnlyWithTheAccountPassword() throws Exception {
        PurchaseActivity shop = openShop("exchanger@example.com", 2);
        tapFirstRow(shop, R.id.fragment_purchase_point_recyclerView);   // 1 coin for 100 points
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The same dialog object serves both password attempts, so the wrong attempt must leave it
        // open for the second press.
        AlertDialog exchange = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView password = exchange.findViewById(R.id.input_dialog_editText);

        password.setText("wrong123");
        exchange.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "비밀번호가 일치하지 않습니다".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed attempt the points are still the coupon's 500, so a wrong password
        // spends nothing.
        assertEquals(500, wallet().get("total_point").getAsInt());

        password.setText("pass1234");
        exchange.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only once the dialog has closed are the totals checked: 0 + 1 = 1 coin and 500 − 100 =
        // 400 points.
        await(() -> !exchange.isShowing());
        assertEquals(1, wallet().get("total_coin").getAsInt());
        assertEquals(400, wallet().get("total_point").getAsInt());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the server's word on the exchange
    }
}

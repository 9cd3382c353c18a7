/*
 * Drives the gift box and the goods delivery form end to end, checking results on screen and
 * through direct API calls made with the user's token. Each test signs up a fresh user and signs
 * the app's current user in with the returned token. It then builds GiftListActivity and waits for
 * its four gift rows before clicking. The goods row's button only records a start of
 * GoodsDeliveryActivity, so the test takes that intent and builds the form by hand. The second
 * test checks that a submission still marks the gift when the form is recreated while its request
 * is outstanding.
 */
package com.zentania.app.ui.views.gift;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static com.zentania.app.TestServer.signUp;
import static com.zentania.app.TestServer.views;
import static com.zentania.app.TestServer.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.battleent.ribbonviews.RibbonEditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.util.AddressBridge;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftListActivityTest {

    /**
     * Runs once for the class, before any activity is built, so every request the app makes
     * reaches TestServer.
     */
    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /**
     * Writes into the RibbonEditText's inner EditText; the id must name a RibbonEditText or the
     * cast throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((RibbonEditText) a.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void receivingCoinsFillsTheWalletAndTheGoodsFormReachesTheServerOnlyWhenComplete() throws Exception {
        // A new reader's gift box holds the welcome gifts: coins, points, a ticket and goods.
        String token = signUp("선물독자", "gift@example.com");
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);
        // setup() runs create, start, resume and the first layout, so the list starts loading
        // here; its rows arrive asynchronously, hence the await.
        Activity gifts = Robolectric.buildActivity(GiftListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftListActivity.class)).setup().get();
        await(() -> !views(gifts, R.id.item_gift_button).isEmpty());
        // Row order matters below: index 0 is the coins and the last index is the goods.
        assertEquals(4, views(gifts, R.id.item_gift_button).size());

        views(gifts, R.id.item_gift_button).get(0).performClick();   // the welcome coins
        await(() -> "받음".contentEquals(((TextView) views(gifts, R.id.item_gift_status).get(0)).getText()));
        // Checks the server as well as the screen: a total of 5 coins in the wallet shows the coin
        // gift was claimed.
        assertEquals(5, call("GET", "users/me/wallet", null, token).getAsJsonObject().get("total_coin").getAsInt());
        assertEquals("받음", ((TextView) views(gifts, R.id.item_gift_status).get(0)).getText().toString());

        List<View> buttons = views(gifts, R.id.item_gift_button);
        buttons.get(buttons.size() - 1).performClick();   // the goods' "정보 입력"
        // Robolectric records the start instead of launching it, so the form is built from this
        // intent and keeps the extras the list put in.
        Intent form = shadowOf(gifts).getNextStartedActivity();
        Activity delivery = Robolectric.buildActivity(GoodsDeliveryActivity.class, form).setup().get();
        type(delivery, R.id.goods_delivery_edit_name, "홍길동");
        type(delivery, R.id.goods_delivery_edit_email, "gift@example.com");
        type(delivery, R.id.goods_delivery_edit_phone, "01012345678");
        delivery.findViewById(R.id.goods_delivery_confirm).performClick();
        // Postcode and address are still empty, so confirm must stop at the empty-field toast and
        // send nothing.
        assertEquals("모든 빈칸을 입력해주세요", ShadowToast.getTextOfLatestToast());

        // The postcode page, in the dialog's web view, hands the picked address to the bridge it was given.
        delivery.findViewById(R.id.goods_delivery_edit_find_post).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        // The dialog's web view registered an AddressBridge under the name "Android", and the test
        // calls it as the page's script would.
        AddressBridge bridge = (AddressBridge) shadowOf(webView(search.getWindow().getDecorView())).getJavascriptInterface("Android");
        // The call runs on its own thread, as a script call would arrive off the main thread. join
        // waits for it to return, and await then lets the main looper run what it posted, which
        // closes the dialog and fills the postcode.
        Thread page = new Thread(() -> bridge.selectAddress("04524", "서울 중구 세종대로 110"));
        page.start();
        page.join();
        await(() -> !search.isShowing());
        assertFalse(search.isShowing());
        assertEquals("04524", ((RibbonEditText) delivery.findViewById(R.id.goods_delivery_edit_post)).getEditText().getText().toString());

        delivery.findViewById(R.id.goods_delivery_confirm).performClick();
        // Every field is now filled, so the unchecked agreement box is the only check left and the
        // toast changes to the agreement one.
        assertEquals("약관에 동의해주세요", ShadowToast.getTextOfLatestToast());
        ((CheckBox) delivery.findViewById(R.id.goods_delivery_agree)).setChecked(true);
        delivery.findViewById(R.id.goods_delivery_confirm).performClick();
        // Both conditions are awaited together, because the form finishing alone does not prove
        // the list refreshed the goods row's status.
        await(() -> {
            List<View> shown = views(gifts, R.id.item_gift_status);
            return delivery.isFinishing() && "정보 입력 완료".contentEquals(((TextView) shown.get(shown.size() - 1)).getText());
        });

        assertTrue(delivery.isFinishing());
        // Walks the server's gift list for the entry of type goods; if none existed, goods would
        // stay null and the next line would throw.
        JsonObject goods = null;
        for (JsonElement g : call("GET", "gifts", null, token).getAsJsonObject().getAsJsonArray("contents")) {
            if ("goods".equals(g.getAsJsonObject().get("type").getAsString())) goods = g.getAsJsonObject();
        }
        JsonObject info = goods.getAsJsonObject("delivery_info");
        // The stored name and the address that came through the bridge show the form reached the
        // server only once it was complete.
        assertEquals("홍길동", info.get("user_name").getAsString());
        assertEquals("서울 중구 세종대로 110", info.get("address").getAsString());
        List<View> statuses = views(gifts, R.id.item_gift_status);
        assertEquals("정보 입력 완료", ((TextView) statuses.get(statuses.size() - 1)).getText().toString());
    }

    @Test
    public void aGoodsFormSentJustBeforeTheScreenTurnsStillMarksTheGift() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(signUp("회전독자", "turn@example.com"));
        Activity gifts = Robolectric.buildActivity(GiftListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftListActivity.class)).setup().get();
        await(() -> views(gifts, R.id.item_gift_button).size() == 4);
        // Index 3 is the last of the four rows, the goods.
        views(gifts, R.id.item_gift_button).get(3).performClick();   // the goods' "정보 입력"
        ActivityController<GoodsDeliveryActivity> form = Robolectric.buildActivity(GoodsDeliveryActivity.class,
                shadowOf(gifts).getNextStartedActivity()).setup();
        Activity delivery = form.get();
        type(delivery, R.id.goods_delivery_edit_name, "홍길동");
        type(delivery, R.id.goods_delivery_edit_email, "turn@example.com");
        type(delivery, R.id.goods_delivery_edit_phone, "01012345678");
        // The postcode and address are typed in directly, so this test covers only the recreate
        // path and not the dialog.
        type(delivery, R.id.goods_delivery_edit_post, "04524");   // as the postcode page fills them
        type(delivery, R.id.goods_delivery_edit_address, "서울 중구 세종대로 110");
        ((CheckBox) delivery.findViewById(R.id.goods_delivery_agree)).setChecked(true);
        delivery.findViewById(R.id.goods_delivery_confirm).performClick();

        // recreate() destroys the form and builds a new instance. The await needs that new
        // instance to finish and the list to show the completed status, so the server's answer
        // must still reach both after recreation.
        Activity turned = form.recreate().get();   // the phone turns before the server answers
        await(() -> {
            List<View> statuses = views(gifts, R.id.item_gift_status);
            return turned.isFinishing() && "정보 입력 완료".contentEquals(((TextView) statuses.get(statuses.size() - 1)).getText());
        });
    }
}

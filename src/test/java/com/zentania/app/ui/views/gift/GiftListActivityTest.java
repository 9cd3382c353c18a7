package com.zentania.app.ui.views.gift;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.battleent.ribbonviews.RibbonEditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.util.AddressBridge;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftListActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    private static JsonObject call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.server().baseUrl() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Accept", "application/vnd.btc.v2+json");
        if (token != null) c.setRequestProperty("cookie", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    private static void runAWhile() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The shown views with that id, in list order. */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private static List<View> views(Activity a, int id) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void type(Activity a, int id, String text) {
        ((RibbonEditText) a.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void receivingCoinsFillsTheWalletAndTheGoodsFormReachesTheServerOnlyWhenComplete() throws Exception {
        // A new reader's gift box holds the welcome gifts: coins, points, a ticket and goods.
        String token = call("POST", "signup",
                "{\"login_type\":\"EMAIL\",\"name\":\"선물독자\",\"email\":\"gift@example.com\",\"password\":\"fan12345\"}", null)
                .get("access_token").getAsString();
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);
        Activity gifts = Robolectric.buildActivity(GiftListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftListActivity.class)).setup().get();
        runAWhile();
        assertEquals(4, views(gifts, R.id.item_gift_button).size());

        views(gifts, R.id.item_gift_button).get(0).performClick();   // the welcome coins
        runAWhile();
        assertEquals(5, call("GET", "users/me/wallet", null, token).get("total_coin").getAsInt());
        assertEquals("받음", ((TextView) views(gifts, R.id.item_gift_status).get(0)).getText().toString());

        List<View> buttons = views(gifts, R.id.item_gift_button);
        buttons.get(buttons.size() - 1).performClick();   // the goods' "정보 입력"
        Intent form = shadowOf(gifts).getNextStartedActivity();
        Activity delivery = Robolectric.buildActivity(GoodsDeliveryActivity.class, form).setup().get();
        type(delivery, R.id.goods_delivery_edit_name, "홍길동");
        type(delivery, R.id.goods_delivery_edit_email, "gift@example.com");
        type(delivery, R.id.goods_delivery_edit_phone, "01012345678");
        delivery.findViewById(R.id.goods_delivery_confirm).performClick();
        assertEquals("모든 빈칸을 입력해주세요", ShadowToast.getTextOfLatestToast());

        // The postcode page, in the dialog's web view, hands the picked address to the bridge it was given.
        delivery.findViewById(R.id.goods_delivery_edit_find_post).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        AddressBridge bridge = (AddressBridge) shadowOf(findWebView(search.getWindow().getDecorView())).getJavascriptInterface("Android");
        Thread page = new Thread(() -> bridge.selectAddress("04524", "서울 중구 세종대로 110"));
        page.start();
        page.join();
        runAWhile();
        assertFalse(search.isShowing());
        assertEquals("04524", ((RibbonEditText) delivery.findViewById(R.id.goods_delivery_edit_post)).getEditText().getText().toString());

        delivery.findViewById(R.id.goods_delivery_confirm).performClick();
        assertEquals("약관에 동의해주세요", ShadowToast.getTextOfLatestToast());
        ((CheckBox) delivery.findViewById(R.id.goods_delivery_agree)).setChecked(true);
        delivery.findViewById(R.id.goods_delivery_confirm).performClick();
        runAWhile();

        assertTrue(delivery.isFinishing());
        JsonObject goods = null;
        for (JsonElement g : call("GET", "gifts", null, token).getAsJsonArray("contents")) {
            if ("goods".equals(g.getAsJsonObject().get("type").getAsString())) goods = g.getAsJsonObject();
        }
        JsonObject info = goods.getAsJsonObject("delivery_info");
        assertEquals("홍길동", info.get("user_name").getAsString());
        assertEquals("서울 중구 세종대로 110", info.get("address").getAsString());
        List<View> statuses = views(gifts, R.id.item_gift_status);
        assertEquals("정보 입력 완료", ((TextView) statuses.get(statuses.size() - 1)).getText().toString());
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = findWebView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}

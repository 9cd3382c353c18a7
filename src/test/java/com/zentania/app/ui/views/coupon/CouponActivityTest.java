/*
 * Opens CouponActivity for a freshly signed-up reader and enters first an unknown code, then a
 * valid one. It checks the toast for each and reads the wallet from the server after each attempt.
 */
package com.zentania.app.ui.views.coupon;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Coupon registration, as the drawer opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    @Test
    public void anUnknownCodeIsRefusedAndAGoodOneAddsItsCoinsToTheWallet() throws Exception {
        // TestServer.signUp returns the new account's token, which the next line puts in the app's
        // session.
        String token = TestServer.signUp("쿠폰독자", "coupon@example.com");
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);
        CouponActivity coupon = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TextView code = coupon.findViewById(R.id.coupon_input_code);

        code.setText("NOPE123");
        coupon.findViewById(R.id.coupon_confirm).performClick();
        await(() -> "존재하지 않는 쿠폰입니다".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the wallet at its starting 0 coins.
        assertEquals(0, call("GET", "users/me/wallet", null, token).getAsJsonObject().get("total_coin").getAsInt());

        code.setText("WELCOME100");
        coupon.findViewById(R.id.coupon_confirm).performClick();
        await(() -> "100코인이 지급되었습니다".equals(ShadowToast.getTextOfLatestToast()));
        // The input is cleared only after a successful registration.
        assertEquals("", code.getText().toString());
        // The valid code adds 100 coins.
        assertEquals(100, call("GET", "users/me/wallet", null, token).getAsJsonObject().get("total_coin").getAsInt());
    }
}

/*
 * Drives sign-up from the sign-in screen's join button through every step of SignUpActivity. The
 * steps are the agreement checks, e-mail, password, nickname, gender and birth spinners, and
 * recommendation. Every step is moved on by the same floating button. The test waits for the next
 * step's field to appear before typing into it. Once the account exists, the test reads it back
 * from the server with the session's token. The recommendation step goes through an SMS dialog
 * whose code is taken from the server's recorded codes.
 */
package com.zentania.app.ui.views.auth.signup;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.auth.signin.LoginActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-up as the sign-in screen's button starts it, step by step, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        // Runs once, before the activity is built, so the app's requests go to TestServer.
        TestServer.pointAppAtIt();
    }

    /**
     * Kept in a field so enterAndGoOn can reach whichever step is showing.
     */
    private SignUpActivity signUp;

    /** Types into the field, then taps the step's next button, which must be enabled. */
    private void enterAndGoOn(int field, String text) {
        // Zero means only tap; it is used for the agreement step and for the steps whose input is
        // set in some other way.
        if (field != 0) ((TextView) signUp.findViewById(field)).setText(text);
        View next = signUp.findViewById(R.id.sign_up_floating_btn);
        // A step whose input is refused leaves the button disabled, so the test fails here rather
        // than after a tap that does nothing.
        assertTrue(next.isEnabled());
        next.performClick();
    }

    @Test
    public void theStepsCreateTheSignedInAccountRefusingATakenEmailAndAWeakPasswordAndRecommendAFriendByPhone() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.join_btn).performClick();
        // Built from the intent the join button started, so SignUpActivity gets the same extras as
        // in the app.
        signUp = Robolectric.buildActivity(SignUpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        signUp.findViewById(R.id.agree_check).performClick();
        signUp.findViewById(R.id.agree_age_check).performClick();
        // Both agreement boxes are checked first, so the button is enabled for this step.
        enterAndGoOn(0, null);
        await(() -> signUp.findViewById(R.id.email_input_edit_text) != null);
        enterAndGoOn(R.id.email_input_edit_text, "writer@example.com");
        // After the taken-e-mail toast the screen stays on the e-mail step, so the next line types
        // into the same field.
        await(() -> "이미 사용중인 이메일입니다".equals(ShadowToast.getTextOfLatestToast()));
        enterAndGoOn(R.id.email_input_edit_text, "joiner@example.com");
        await(() -> signUp.findViewById(R.id.pw_input_edit_text) != null);
        enterAndGoOn(R.id.pw_input_edit_text, "abcdef");
        // Checked at once with no wait: a password of letters only is refused without a server
        // round trip.
        assertEquals(signUp.getString(R.string.toast_check_pw), ShadowToast.getTextOfLatestToast());
        enterAndGoOn(R.id.pw_input_edit_text, "abc123");
        await(() -> signUp.findViewById(R.id.nick_input_edit_text) != null);
        enterAndGoOn(R.id.nick_input_edit_text, "가입독자");
        await(() -> signUp.findViewById(R.id.more_spinner_gender) != null);
        ((Spinner) signUp.findViewById(R.id.more_spinner_gender)).setSelection(1);   // 여자
        ((Spinner) signUp.findViewById(R.id.more_spinner_birth)).setSelection(30);   // 1990
        // Moves past the extra-info step with the spinner choices set above.
        enterAndGoOn(0, null);
        // Waits for both the recommend step and the signed-in session, because the token is read
        // right after.
        await(() -> signUp.findViewById(R.id.recommend_input_edit_text) != null && app.getCurrentUser().isSignedIn());

        String token = app.getCurrentUser().getAccessToken();
        JsonObject me = call("GET", "users/me", null, token).getAsJsonObject();
        assertEquals("가입독자", me.get("name").getAsString());
        assertEquals("joiner@example.com", me.get("email").getAsString());
        // The profile's exact JSON holds the values that the two spinner selections produce.
        assertEquals("{\"sex\":\"woman\",\"birth_year\":1990}", call("GET", "users/me/profile", null, token).toString());

        // The recommend step: the friend's nickname, then the code the server sends to the phone.
        ((TextView) signUp.findViewById(R.id.recommend_input_edit_text)).setText("하늘작가");
        signUp.findViewById(R.id.recommend_btn).performClick();
        // The recommend button opens the SMS dialog, which the test finds as the latest dialog
        // shown.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sms = ShadowDialog.getLatestDialog();
        ((TextView) sms.findViewById(R.id.dialog_phone_number)).setText("010-1234-5678");
        sms.findViewById(R.id.dialog_send_sms_btn).performClick();
        // OK becomes enabled only after the send request has gone through.
        await(() -> sms.findViewById(R.id.dialog_ok_btn).isEnabled());
        // The last code in the list is the one the server sent for this request.
        List<String> codes = TestServer.server().smsCodes();
        ((TextView) sms.findViewById(R.id.dialog_sms_code)).setText(codes.get(codes.size() - 1));
        sms.findViewById(R.id.dialog_ok_btn).performClick();
        await(() -> signUp.findViewById(R.id.recommend_complete_text).isShown());
        // A completed recommendation puts 100 points in the new account's wallet.
        assertEquals(100, call("GET", "users/me/wallet", null, token).getAsJsonObject().get("total_point").getAsInt());
        enterAndGoOn(0, null);
        // The final tap closes sign-up.
        assertTrue(signUp.isFinishing());
    }
}

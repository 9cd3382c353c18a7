/*
 * Walks my-info rows to change e-mail, password and personal info, and checks each change on the
 * server through call with the user's token. tapRow finds a row by its text, clicks it, and builds
 * the screen the click started. When the e-mail row opens a choice dialog first, tapRow picks the
 * first entry. save fills one field, taps the toolbar confirm and waits for an exact toast. The
 * test tries a wrong current password before the right one each time.
 */
package com.zentania.app.ui.views.profile.home;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My info, as the drawer opens it, and the changes its rows lead to, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileHomeActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /**
     * Set by the test before any tapRow call, because tapRow reads its rows from it.
     */
    private ProfileHomeActivity profile;

    /** Taps the row of my info that shows title, and starts the screen that tap asks for. */
    private <T extends Activity> T tapRow(String title, Class<T> screen) throws Exception {
        RecyclerView rows = profile.findViewById(R.id.profile_home_recyclerView);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText appends on every poll, so found may gather duplicates; only the first
        // match is used.
        await(() -> {
            rows.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View row = found.get(0);
        while (row.getParent() != rows) row = (View) row.getParent();
        row.performClick();
        // Handled only when an AlertDialog is showing, which happens for the e-mail row once an
        // e-mail change is pending.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();   // a pending e-mail: "이메일 변경" first
            choices.performItemClick(choices.getChildAt(0), 0, 0);
        }
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void save(Activity screen, int field, String text, String toast) throws Exception {
        ((TextView) screen.findViewById(field)).setText(text);
        screen.findViewById(R.id.toolbar_save_confirm).performClick();
        // Waits for that exact toast text; any other toast keeps it waiting until await gives up.
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emailPasswordAndPersonalInfoChangeOnTheServerAndAWrongCurrentPasswordChangesNothing() throws Exception {
        String token = TestServer.signUp("프로필독자", "profile@example.com");
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);
        profile = Robolectric.buildActivity(ProfileHomeActivity.class).setup().get();

        ChangeEmailActivity email = tapRow("이메일", ChangeEmailActivity.class);
        ((TextView) email.findViewById(R.id.change_email_input)).setText("moved@example.com");
        save(email, R.id.change_email_input_pass, "wrong123", "비밀번호가 일치하지 않습니다");
        // The wrong password must leave the e-mail unchanged on the server.
        assertEquals("profile@example.com", call("GET", "users/me", null, token).getAsJsonObject().get("email").getAsString());
        save(email, R.id.change_email_input_pass, "pass1234", email.getString(R.string.tip_success_change_email));
        assertTrue(email.isFinishing());
        assertEquals("moved@example.com", call("GET", "users/me", null, token).getAsJsonObject().get("email").getAsString());

        ChangePasswordActivity password = tapRow("비밀번호", ChangePasswordActivity.class);
        ((TextView) password.findViewById(R.id.change_password_input_new)).setText("newpass1");
        save(password, R.id.change_password_input_now, "wrong123", "비밀번호가 일치하지 않습니다");
        save(password, R.id.change_password_input_now, "pass1234", password.getString(R.string.tip_success_change_password));
        // Signing in with the new e-mail and the new password proves both changes were stored.
        assertTrue(call("POST", "signin", "{\"email_or_name\":\"moved@example.com\",\"password\":\"newpass1\"}", null)
                .getAsJsonObject().has("access_token"));

        AddPersonalActivity personal = tapRow("추가 정보", AddPersonalActivity.class);
        ((Spinner) personal.findViewById(R.id.add_personal_gender)).setSelection(0);   // 남자
        ((Spinner) personal.findViewById(R.id.add_personal_birth)).setSelection(20);   // 1980
        personal.findViewById(R.id.toolbar_save_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(personal::isFinishing);
        // The whole profile is compared as JSON text, so field order and field set must match
        // exactly.
        assertEquals("{\"sex\":\"man\",\"birth_year\":1980}", call("GET", "users/me/profile", null, token).toString());
    }
}

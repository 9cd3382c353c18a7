/*
 * Opens CommentsActivity with the extras the viewer's comment button uses, for gametoon webtoon 5
 * and by default episode 502. The compose and report screens are started for a result. The test
 * builds each of them from the captured intent, works the screen, then returns the result to
 * CommentsActivity so it reloads. Rows are found by their body text. What is posted, reported or
 * deleted is checked both in the list and on the server through TestServer.call.
 */
package com.zentania.app.ui.views.comments;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentania.app.R;
import com.zentania.app.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The comments of episode 502 (a gametoon's; 모카 has written one), opened as the viewer's comment button opens them. */
@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /**
     * Episode 502 is the default; one test uses 501, which starts with no comments.
     */
    private static CommentsActivity comments() {
        return comments(502L);
    }

    private static CommentsActivity comments(long episode) {
        // Every extra is set as the comment button sets them; a different set could send the
        // screen to a different source of comments.
        return Robolectric.buildActivity(CommentsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class)
                .putExtra("gametoon", true).putExtra("webtoon_id", 5L).putExtra("id", episode).putExtra("challenge", false)).setup().get();
    }

    /** The shown row whose body is text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only rows attached to the RecyclerView are searched, so a comment scrolled out of view
        // counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView body = list.getChildAt(i).findViewById(R.id.commentBody);
            if (body != null && text.equals(body.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** The compose screen's confirm item, in its tool bar. */
    private static MenuItem confirm(Activity write) {
        // Idling first lets any pending menu update run, so the item's enabled state follows the
        // text just typed.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) write.findViewById(R.id.toolbar)).getMenu().findItem(R.id.confirm);
    }

    private static String episodeComments(String token) throws Exception {
        // Returned as raw JSON text so callers can search it with contains.
        return call("GET", "episodes/502/comments?sort=recently", null, token).toString();
    }

    @Test
    public void aWrittenCommentIsPostedAndListedFirstButABlankOneIsNot() throws Exception {
        String token = TestServer.signedIn("댓글독자");
        CommentsActivity comments = comments();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // The comment already on the server must load before composing, so the new one can be
        // checked as coming first.
        await(() -> row(list, "보스전 기대됩니다!") != null);

        comments.findViewById(R.id.fab).performClick();
        // The captured intent is passed on unchanged, so the compose screen gets the episode the
        // list sent.
        ShadowActivity.IntentForResult compose = shadowOf(comments).getNextStartedActivityForResult();
        Activity write = Robolectric.buildActivity(CommentComposeActivity.class, compose.intent).setup().get();
        ((EditText) write.findViewById(R.id.commentEditText)).setText("   ");
        // Text of spaces only leaves confirm disabled.
        assertFalse(confirm(write).isEnabled());
        shadowOf(write).clickMenuItem(R.id.confirm);
        assertEquals("댓글을 입력해주세요", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.commentEditText)).setText("재미있어요 최고");
        assertTrue(confirm(write).isEnabled());
        shadowOf(write).clickMenuItem(R.id.confirm);
        await(write::isFinishing);
        // RESULT_OK is what the list relies on to reload; the test passes the same code on in the
        // next line.
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        shadowOf(comments).receiveResult(compose.intent, Activity.RESULT_OK, null);

        // The new comment has to be the first child, so the list shows the newest comment first.
        await(() -> list.getChildCount() > 1 && row(list, "재미있어요 최고") == list.getChildAt(0));
        // Only the reader's own comment shows a delete button.
        assertTrue(row(list, "재미있어요 최고").findViewById(R.id.deleteButton).isShown());
        assertTrue(episodeComments(token).contains("\"comment\":\"재미있어요 최고\""));
        assertFalse(episodeComments(token).contains("\"comment\":\"   \""));
    }

    @Test
    public void anEpisodeWithoutCommentsLosesItsEmptyRowOnceTheFirstIsPosted() throws Exception {
        TestServer.signedIn("첫댓글독자");
        CommentsActivity comments = comments(501L);
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // A single item with no comment text is the row shown for an empty list.
        await(() -> list.getAdapter().getItemCount() == 1 && row(list, "첫 댓글입니다") == null);   // the empty row

        comments.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult compose = shadowOf(comments).getNextStartedActivityForResult();
        Activity write = Robolectric.buildActivity(CommentComposeActivity.class, compose.intent).setup().get();
        ((EditText) write.findViewById(R.id.commentEditText)).setText("첫 댓글입니다");
        assertTrue(confirm(write).isEnabled());
        shadowOf(write).clickMenuItem(R.id.confirm);
        await(write::isFinishing);
        shadowOf(comments).receiveResult(compose.intent, Activity.RESULT_OK, null);

        await(() -> row(list, "첫 댓글입니다") != null);
        // Still one item: the posted comment took the place of the empty row instead of being
        // added beside it.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aReportedCommentIsBlindedAndTheReadersOwnIsDeleted() throws Exception {
        String token = TestServer.signedIn("신고독자");
        // Posted through the API before the screen opens, so the reader already owns a comment to
        // delete.
        call("POST", "episodes/502/comments", "{\"text\":\"다음 화 기다립니다\"}", token);
        CommentsActivity comments = comments();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        await(() -> row(list, "보스전 기대됩니다!") != null && row(list, "다음 화 기다립니다") != null);

        row(list, "보스전 기대됩니다!").findViewById(R.id.commentReport).performClick();
        ShadowActivity.IntentForResult report = shadowOf(comments).getNextStartedActivityForResult();
        Activity reporting = Robolectric.buildActivity(CommentReportActivity.class, report.intent).setup().get();
        // Confirms the report with whatever the report screen selects by default.
        shadowOf(reporting).clickMenuItem(R.id.confirm);
        await(reporting::isFinishing);
        // The report screen's own result code and intent are passed back unchanged.
        shadowOf(comments).receiveResult(report.intent, shadowOf(reporting).getResultCode(), shadowOf(reporting).getResultIntent());
        await(() -> row(list, "신고로 인하여 블라인드 된 댓글입니다.") != null);
        for (JsonElement c : call("GET", "episodes/502/comments?sort=recently", null, token).getAsJsonObject().getAsJsonArray("contents")) {
            JsonObject comment = c.getAsJsonObject();
            // For each comment, the report flag must be true exactly when its author's id is 9002,
            // so only the comment that was reported is marked.
            assertEquals(comment.getAsJsonObject("user").get("id").getAsLong() == 9002, comment.get("report").getAsBoolean());
        }

        row(list, "다음 화 기다립니다").findViewById(R.id.deleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the comment is gone both from the server and from the list.
        await(() -> !episodeComments(token).contains("다음 화 기다립니다") && row(list, "다음 화 기다립니다") == null);
        assertTrue(row(list, "보스전 기대됩니다!") == null);   // the reloaded list leaves the reported comment out
    }
}

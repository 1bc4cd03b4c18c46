/*
 * Drives the notice dialog that the main screen's cover tab opens, against the test backend. It
 * checks that the dialog's tabs load every seeded notice, that a following-tab notice opens the
 * live show, and that a push-setting change is kept on the account. open stores a session for a
 * user and returns the dialog once it is attached under the "cover" tag. boardComment seeds
 * notices by posting to the backend as another user, so the seeding runs before a dialog is opened
 * and its first load sees the data.
 */
package app.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.net.HttpURLConnection;
import java.net.URL;

import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class NoticeDialogTest extends AppTest {

    /**
     * Token and user id go into the session prefs before MainActivity is built, so its first
     * requests run as that user. The cover tab adds the dialog asynchronously, so the tag lookup
     * is awaited before the cast.
     */
    static NoticeDialog open(String token, int userId) {
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), token);
        SessionPrefs.setUserId(RuntimeEnvironment.getApplication(), userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.layoutTabCover.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("cover") != null);
        return (NoticeDialog) main.getSupportFragmentManager().findFragmentByTag("cover");
    }

    /** Another user writes on the board, which leaves the owner a notice. */
    static void boardComment(String token, int owner) throws Exception {
        // Posts a comment on the owner's board, signed by the token header. setDoOutput with an
        // empty body makes a POST with no payload, and closing the output stream sends it. Any
        // reply other than 200 fails the calling test at once.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "board_comments?user_id=" + owner
                + "&content=hi").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("X-BLABLA-TOKEN", token);
        c.setDoOutput(true);
        c.getOutputStream().close();
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void tabsPageOnByAppendingAndAFriendNoticeOpensTheShow() throws Exception {
        // Seeds 31 notices for user 4, so the wait below passes only once the all-tab adapter
        // holds every one of them.
        for (int i = 0; i < 31; i++) {
            boardComment("token-chloe", 4);
        }
        NoticeDialog dan = open("token-dan", 4);
        // Waits for both the full count and at least one laid-out row, because the tint check
        // reads the first child view.
        waitFor(() -> dan.allAdapter.getItemCount() == 31 && dan.binding.noticeList.getChildCount() > 0);
        // unread notices are tinted
        assertEquals(Color.parseColor("#ebf9f9"), ((ColorDrawable) dan.binding.noticeList.getChildAt(0).findViewById(R.id.notice_card_view).getBackground()).getColor());
        assertEquals(View.VISIBLE, dan.binding.allList.getVisibility());
        dan.binding.myTab.performClick();
        waitFor(() -> dan.myAdapter.getItemCount() == 31);
        dan.binding.followingTab.performClick();
        // The following tab of user 4 is expected to be empty, so there is no count to wait for;
        // it waits for loading to end on tabType 1 and then asserts zero.
        waitFor(() -> dan.loading == false && dan.tabType == 1);
        assertEquals(0, dan.followingAdapter.getItemCount());

        // User 1 opens a fresh dialog whose following tab holds exactly one notice; tapping that
        // row must start the play activity with bla_id 1.
        NoticeDialog alice = open("token-alice", 1);
        alice.binding.followingTab.performClick();
        waitFor(() -> alice.followingAdapter.getItemCount() == 1 && alice.binding.noticeList.getChildCount() == 1);
        alice.binding.noticeList.getChildAt(0).performClick();
        Intent started = shadowOf(alice.getActivity()).getNextStartedActivity();
        assertEquals(ValtaRiaPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("bla_id", 0));
    }

    @Test
    public void pushSettingsToggleIsSavedToTheAccount() {
        NoticeDialog dialog = open("token-dan", 4);
        dialog.binding.settingsButton.performClick();
        // push becomes non-null once the settings have loaded, and only then do the checkbox
        // drawables reflect the account.
        waitFor(() -> dialog.push != null);
        assertEquals(View.VISIBLE, dialog.binding.settingsLayout.getVisibility());
        assertEquals(R.drawable.checkbox_on, shadowOf(dialog.binding.friendNewBlaMallCheck.getDrawable()).getCreatedFromResId());

        // Turns the friend-mall box from on to off; saving must send POST users/update, which the
        // wait looks for in the backend's request log.
        dialog.binding.friendNewBlaMallCheck.performClick();
        dialog.binding.saveButton.performClick();
        waitFor(() -> backend.requests().contains("POST users/update"));

        // A new dialog for the same user reloads the settings from the backend, so the off state
        // proves the change was stored, while the untouched new-friend box stays on.
        NoticeDialog again = open("token-dan", 4);
        again.binding.settingsButton.performClick();
        waitFor(() -> again.push != null);
        assertEquals(R.drawable.checkbox_off, shadowOf(again.binding.friendNewBlaMallCheck.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.checkbox_on, shadowOf(again.binding.newFriendCheck.getDrawable()).getCreatedFromResId());
    }
}

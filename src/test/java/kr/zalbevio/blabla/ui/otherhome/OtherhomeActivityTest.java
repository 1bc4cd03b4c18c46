/*
 * Robolectric tests of another member's profile dialog and home screen, run against the test
 * backend as preset accounts. post searches the laid-out children of a fan-board list for the item
 * with the given text and returns its binding. shown returns the last shown dialog of a type. Both
 * wait until a match exists, so they also pick up items and dialogs that appear later. The tests
 * chain the profile dialog into OtherhomeActivity and the fragments it swaps into frame_layout,
 * covering following and unfollowing, posting, liking and replying on the fan board, subscribing,
 * reporting, blocking, and the records, sort and friends tabs.
 */
package kr.zalbevio.blabla.ui.otherhome;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import static app.myhome.MyhomeFragmentTest.confirm;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.binding.BaseCommentBinding;
import app.calmelix.CalmeLixSendDialog;
import app.dialog.ReportDialog;
import app.dialog.UserProfileDialog;
import app.otherhome.OtherhomeFanBoardFragment;
import app.ui.ItemViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import kr.zalbevio.blabla.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.subscription.SubscriptionDialog;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class OtherhomeActivityTest extends AppTest {

    /** The fan-board post whose text is the given one. */
    static BaseCommentBinding post(RecyclerView list, String text) {
        // A one-slot array lets the lambda hand out its match, because a lambda can capture only
        // effectively final locals.
        BaseCommentBinding[] found = new BaseCommentBinding[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every child's view holder is cast to ItemViewHolder to reach its binding, so the
                // list must hold only that holder type.
                BaseCommentBinding b = (BaseCommentBinding) ((ItemViewHolder<?>) list.getChildViewHolder(list.getChildAt(i))).binding;
                // contentEquals compares the CharSequence without converting it; the first
                // matching child wins, and only children currently laid out are searched.
                if (text.contentEquals(b.content.getText())) {
                    found[0] = b;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Dan, through the profile dialog for member 2 ("Bob"), follows Bob, opens his home, unfollows
     * him there, posts on his fan board, likes the post and replies to it.
     */
    @Test
    public void profileDialogFollowsAndOpensTheHomeWhoseFanBoardTakesAPostALikeAndAReply() {
        login("token-dan");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserProfileDialog profile = new UserProfileDialog(main, 2, "Bob");
        profile.show();
        // The follower text must be all digits before it is parsed, so placeholder text cannot
        // make parseInt throw.
        waitFor(() -> "Bob".contentEquals(profile.binding.nicknameView.getText()) && profile.binding.followersView.getText().toString().matches("\\d+"));
        int followers = Integer.parseInt(profile.binding.followersView.getText().toString());
        profile.binding.followButton.performClick();
        // Following must switch the button to the unfollow label and raise the count by exactly
        // one, for example from 3 to 4.
        waitFor(() -> main.getString(R.string.unfollow).contentEquals(profile.binding.followButton.getText())
                && String.valueOf(followers + 1).contentEquals(profile.binding.followersView.getText()));

        profile.binding.profileButton.performClick();
        OtherhomeActivity home = next(main, OtherhomeActivity.class);
        waitFor(() -> "Bob".contentEquals(home.binding.nicknameText.getText()));
        // Since Dan now follows Bob, the home screen shows its unfollow button.
        assertEquals(View.VISIBLE, home.binding.unfollowButton.getVisibility());
        home.binding.unfollowButton.performClick();
        waitFor(() -> home.binding.followButton.getVisibility() == View.VISIBLE);

        home.findViewById(R.id.fanboard_item).performClick();
        // The fan-board item swaps the fragment in frame_layout; the cast on the next line depends
        // on this wait.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof OtherhomeFanBoardFragment);
        OtherhomeFanBoardFragment board = (OtherhomeFanBoardFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        board.binding.commentInput.setText("Hello Bob, Dan here");
        board.binding.sendButton.performClick();
        BaseCommentBinding mine = post(board.binding.recyclerView, "Hello Bob, Dan here");
        // The author line shows the nickname followed by an id in parentheses.
        assertEquals("Dan(dan04)", mine.nickname.getText().toString());
        // The edit button is visible on the viewer's own post.
        assertEquals(View.VISIBLE, mine.editButton.getVisibility());

        mine.likeButton.performClick();
        waitFor(() -> "1".contentEquals(mine.likeCount.getText()));
        // The reply is started only after the board has loaded its user.
        waitFor(() -> board.user != null);
        mine.replyButton.performClick();
        waitFor(() -> mine.replyList.getChildCount() > 0);
        // his reply shows its text on the comment line
        View reply = mine.replyList.getChildAt(0);
        ((TextView) reply.findViewById(R.id.others_comment_edit_text)).setText("See you at the show");
        // The edit button on the reply row sends the typed text, which then shows in the row's
        // comment view.
        reply.findViewById(R.id.others_comment_edit_button).performClick();
        waitFor(() -> "See you at the show".contentEquals(((TextView) reply.findViewById(R.id.others_comment)).getText()));
    }

    @Test
    public void otherHomeShowsTheMembersCover() {
        login("token-dan");
        OtherhomeActivity alice = Robolectric.buildActivity(OtherhomeActivity.class,
                new android.content.Intent().putExtra("user_id", 1)).setup().get();
        ImageView cover = alice.findViewById(R.id.background_image);
        // The cover has loaded once the image no longer comes from the placeholder drawable, and
        // the nickname shows the member as well.
        waitFor(() -> "Alice".contentEquals(alice.binding.nicknameText.getText())
                && shadowOf(cover.getDrawable()).getCreatedFromResId() != R.drawable.img_placeholder_list);
    }

    /** The last dialog of the given type that was shown (loading spinners come and go between). */
    static <T> T shown(Class<T> type) {
        // The loop keeps overwriting found[0], so the last dialog of the type in show order wins,
        // even when a loading dialog was shown after it.
        Object[] found = new Object[1];
        waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Alice, through Bob's profile dialog, buys a subscription, opens the name card, sends a
     * report and blocks him.
     */
    @Test
    public void profileDialogSubscribesOpensTheNameCardReportsAndBlocks() {
        login("token-alice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserProfileDialog profile = new UserProfileDialog(main, 2, "Bob");
        profile.show();
        // A visible subscribe label means that Alice is not yet subscribed to Bob.
        waitFor(() -> profile.user != null && profile.binding.subscribeLabel.getVisibility() == View.VISIBLE);

        profile.binding.subscribeButton.performClick();
        SubscriptionDialog subscription = shown(SubscriptionDialog.class);
        waitFor(() -> subscription.user != null);
        subscription.binding.item1Layout.performClick();
        // confirm accepts the purchase's confirmation dialog.
        confirm();
        waitFor(() -> !subscription.isShowing() && profile.binding.subscribeLabel.getVisibility() == View.GONE);
        // Paying for the first subscription item must take Alice's cookie balance below 5000.
        assertTrue(backend.cookieBalance("Alice") < 5000);

        profile.binding.namecardButton.performClick();
        shown(CalmeLixSendDialog.class).dismiss();

        profile.binding.hostButton.performClick();
        ReportDialog report = shown(ReportDialog.class);
        // The report is sent with its first option picked.
        report.optionButtons[0].performClick();
        report.binding.submitButton.performClick();
        confirm();
        waitFor(() -> main.getString(R.string.report_success_msg).equals(ShadowToast.getTextOfLatestToast()));

        profile.binding.blockButton.performClick();
        confirm();
        waitFor(() -> main.getString(R.string.block_success_msg).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Alice opens Bob's home (user_id 2) and loads its blabla, records and friends tabs.
     */
    @Test
    public void otherHomeRecordsSortAndFriendsTabsLoad() {
        login("token-alice");
        OtherhomeActivity home = Robolectric.buildActivity(OtherhomeActivity.class,
                new android.content.Intent().putExtra("user_id", 2)).setup().get();
        // the blabla tab: Bob's show card, and the party he joined stays listed under it
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof app.otherhome.OtherhomeMyBlablaFragment);
        app.otherhome.OtherhomeMyBlablaFragment blabla = (app.otherhome.OtherhomeMyBlablaFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The tab is ready only when the joined-party adapter has items and the live layout is
        // visible.
        waitFor(() -> blabla.blaJoinAdapter.getItemCount() > 0 && blabla.binding.liveLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, blabla.binding.joinPartyList.getVisibility());
        home.findViewById(R.id.blarecord_item).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof app.otherhome.OtherhomeRecordListFragment);
        app.otherhome.OtherhomeRecordListFragment records = (app.otherhome.OtherhomeRecordListFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        waitFor(() -> records.adapter != null && records.adapter.getItemCount() == 2);
        records.binding.orderText.performClick();
        // The sort choice opens as a PopupWindow, which is taken as the latest popup from the
        // application's shadow.
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_latest_popular).performClick();
        // Picking the latest/popular order must close the popup and leave the same two records.
        waitFor(() -> records.adapter.getItemCount() == 2 && !menu.isShowing());

        home.findViewById(R.id.friend_item).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof app.otherhome.FriendListFragment);
        app.otherhome.FriendListFragment friends = (app.otherhome.FriendListFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        waitFor(() -> friends.followersAdapter != null && friends.followersAdapter.getItemCount() == 2);
    }
}

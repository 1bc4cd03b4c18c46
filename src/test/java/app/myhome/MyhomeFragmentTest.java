package app.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.binding.CommentItemBindingBase;
import app.binding.MyCommentBinding;
import app.binding.ProfileHeaderBindingBase;
import app.ui.ItemViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;
import kr.zalbevio.blabla.ui.MainActivity;

import java.util.function.Function;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class MyhomeFragmentTest extends AppTest {

    /** The binding of the list's row whose given text view shows the text. */
    static <T> T row(RecyclerView list, Function<T, TextView> view, String text) {
        waitFor(() -> find(list, view, text) != null);
        return find(list, view, text);
    }

    @SuppressWarnings("unchecked")
    static <T> T find(RecyclerView list, Function<T, TextView> view, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            T binding = (T) ((ItemViewHolder<?>) list.getChildViewHolder(list.getChildAt(i))).binding;
            if (text.contentEquals(view.apply(binding).getText())) {
                return binding;
            }
        }
        return null;
    }


    static <T> T tab(MyhomeFragment home, int tabId, Class<T> type) {
        Object before = home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        home.getView().findViewById(tabId).performClick();
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.frameLayout) != before);
        return type.cast(home.getChildFragmentManager().findFragmentById(R.id.frameLayout));
    }

    @Test
    public void myHomeEditsTheCommentAnswersTheFanBoardFollowsAFanAndOpensCharge() {
        login("token-bob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.layoutTabMy.performClick();
        waitFor(() -> main.currentFragment instanceof MyhomeFragment && main.currentFragment.getView() != null);
        MyhomeFragment home = (MyhomeFragment) main.currentFragment;
        assertEquals("Bob", home.binding.nicknameText.getText().toString());

        // comment: the first tap opens the editor, the second saves
        home.binding.commentEditButton.performClick();
        home.binding.commentEdit.setText("Late talks with Bob");
        home.binding.commentEditButton.performClick();
        waitFor(() -> backend.requests().contains("POST users/update") && home.binding.commentText.getVisibility() == View.VISIBLE
                && "Late talks with Bob".contentEquals(home.binding.commentText.getText()));

        // fan board: like Alice's post, answer it
        MyhomeFanBoardFragment board = tab(home, R.id.fanboard_item, MyhomeFanBoardFragment.class);
        MyCommentBinding post = row(board.binding.listView, (MyCommentBinding b) -> b.contentText, "Great show yesterday!");
        assertEquals("Alice(alice01)", post.nicknameText.getText().toString());
        int likes = Integer.parseInt(post.likeCountText.getText().toString());
        post.likeButton.performClick();
        waitFor(() -> String.valueOf(likes + 1).contentEquals(post.likeCountText.getText()));
        waitFor(() -> board.user != null);
        post.replyButton.performClick();
        waitFor(() -> post.commentList.getChildCount() > 0);
        CommentItemBindingBase draft = (CommentItemBindingBase) ((ItemViewHolder<?>) post.commentList.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(View.VISIBLE, draft.editText.getVisibility());
        draft.editText.setText("Thanks Alice!");
        draft.submitButton.performClick();
        waitFor(() -> draft.submitButton.getVisibility() == View.GONE && "Thanks Alice!".contentEquals(draft.contentText.getText()));
        MyhomeFanBoardFragment reloaded = tab(home, R.id.fanboard_item, MyhomeFanBoardFragment.class);
        MyCommentBinding again = row(reloaded.binding.listView, (MyCommentBinding b) -> b.contentText, "Great show yesterday!");
        row(again.commentList, (CommentItemBindingBase b) -> b.contentText, "Thanks Alice!");

        // friends: Chloe follows Bob; Bob follows her back from the followers tab
        FriendListFragment friends = tab(home, R.id.friend_item, FriendListFragment.class);
        ProfileHeaderBindingBase chloe = row(friends.binding.recyclerView, (ProfileHeaderBindingBase b) -> b.nicknameText, "(chloe03)");
        assertEquals(View.VISIBLE, chloe.followButton.getVisibility());
        chloe.followButton.performClick();
        waitFor(() -> chloe.followButton.getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.follow_success_msg), ShadowToast.getTextOfLatestToast());

        // cookies: the balance shows, charge opens the charge screen
        MyCookieFragment cookies = tab(home, R.id.cookie_item, MyCookieFragment.class);
        waitFor(() -> "100".contentEquals(((TextView) cookies.getView().findViewById(R.id.having_cookie)).getText()));
        cookies.getView().findViewById(R.id.charging_cookie_button).performClick();
        assertEquals(GlobalChargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

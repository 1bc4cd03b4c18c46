/*
 * Robolectric end-to-end tests of the my-home screen, run against the test backend from AppTest.
 * The static helpers are shared by all tests: home logs in and opens the my tab, tab switches a
 * child page and returns its new fragment, and row/find locate a list row's binding by its text.
 * post seeds server state over HTTP as another user or an earlier step would have, and confirm
 * presses OK on the newest alert. The Gallery provider and pick answer image-pick intents with a
 * real file. Gallery.picked and the ShadowAlertDialog state are static, so they carry over between
 * calls.
 */
package app.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.binding.CommentItemBindingBase;
import app.binding.ItemSubscriptionBinding;
import app.binding.MyCommentBinding;
import app.binding.ProfileHeaderBindingBase;
import app.ui.ItemViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.ui.GlobalChargeActivity;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;
import kr.zalbevio.blabla.ui.valtaria.Rooms;

import java.io.File;
import java.util.function.Function;

import myhome.dialog.AnnouncementEditDialog;
import myhome.dialog.CoverImageDialog;
import myhome.dialog.ProfileImageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;

import ui.subscription.CancelSubscriptionDialog;
import ui.subscription.SubscriptionDialog;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class MyhomeFragmentTest extends AppTest {

    /** The binding of the list's row whose given text view shows the text. */
    static <T> T row(RecyclerView list, Function<T, TextView> view, String text) {
        // find runs once more after the wait, and the row returned is the binding attached at that
        // moment.
        waitFor(() -> find(list, view, text) != null);
        return find(list, view, text);
    }

    /**
     * Only children currently attached to the RecyclerView are scanned, so rows that are off
     * screen or not yet laid out return null. The first match by child index wins when two rows
     * share the text. The cast to T is unchecked because the holder's binding has a wildcard type.
     * A wrong T fails with ClassCastException inside view.apply.
     */
    @SuppressWarnings("unchecked")
    static <T> T find(RecyclerView list, Function<T, TextView> view, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            T binding = (T) ((ItemViewHolder<?>) list.getChildViewHolder(list.getChildAt(i))).binding;
            // contentEquals compares against any CharSequence, so styled (Spanned) text still
            // matches on its characters alone.
            if (text.contentEquals(view.apply(binding).getText())) {
                return binding;
            }
        }
        return null;
    }


    static <T> T tab(MyhomeFragment home, int tabId, Class<T> type) {
        // The frame's fragment before the click is kept so that the wait below ends only once a
        // different instance is in place. Clicking the tab that is already showing therefore
        // yields a fresh fragment only if the click replaces it, which the reloaded fan board
        // relies on.
        Object before = home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        home.getView().findViewById(tabId).performClick();
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.frameLayout) != before);
        // type.cast throws ClassCastException if the tab put another fragment type in the frame.
        return type.cast(home.getChildFragmentManager().findFragmentById(R.id.frameLayout));
    }

    @Test
    public void myHomeEditsTheCommentAnswersTheFanBoardFollowsAFanAndOpensCharge() {
        login("token-bob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.layoutTabMy.performClick();
        // The view must also exist, because the test reads the fragment's binding right after
        // this.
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
        // The fan board's rows are matched on their post text. The nickname line combines the
        // nickname with the code in brackets, as the next assertion shows.
        MyCommentBinding post = row(board.binding.listView, (MyCommentBinding b) -> b.contentText, "Great show yesterday!");
        assertEquals("Alice(alice01)", post.nicknameText.getText().toString());
        // The current count is read first, and the like must raise it by exactly one, e.g. "3"
        // becomes "4".
        int likes = Integer.parseInt(post.likeCountText.getText().toString());
        post.likeButton.performClick();
        waitFor(() -> String.valueOf(likes + 1).contentEquals(post.likeCountText.getText()));
        // The reply tap is made only once the board has its user loaded.
        waitFor(() -> board.user != null);
        post.replyButton.performClick();
        waitFor(() -> post.commentList.getChildCount() > 0);
        // The reply tap puts an editable draft as the first item of the post's comment list, taken
        // here by adapter position 0.
        CommentItemBindingBase draft = (CommentItemBindingBase) ((ItemViewHolder<?>) post.commentList.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(View.VISIBLE, draft.editText.getVisibility());
        draft.editText.setText("Thanks Alice!");
        draft.submitButton.performClick();
        waitFor(() -> draft.submitButton.getVisibility() == View.GONE && "Thanks Alice!".contentEquals(draft.contentText.getText()));
        // Reopening the tab gives a new fragment that loads from the backend, so finding the reply
        // again shows it was stored and not just drawn locally.
        MyhomeFanBoardFragment reloaded = tab(home, R.id.fanboard_item, MyhomeFanBoardFragment.class);
        MyCommentBinding again = row(reloaded.binding.listView, (MyCommentBinding b) -> b.contentText, "Great show yesterday!");
        row(again.commentList, (CommentItemBindingBase b) -> b.contentText, "Thanks Alice!");

        // friends: Chloe follows Bob; Bob follows her back from the followers tab
        FriendListFragment friends = tab(home, R.id.friend_item, FriendListFragment.class);
        ProfileHeaderBindingBase chloe = row(friends.binding.recyclerView, (ProfileHeaderBindingBase b) -> b.nicknameText, "Chloe");
        assertEquals(View.VISIBLE, chloe.followButton.getVisibility());
        chloe.followButton.performClick();
        waitFor(() -> chloe.followButton.getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.follow_success_msg), ShadowToast.getTextOfLatestToast());
        // Rebinding every row checks that the follow state lives in the list's data and is not
        // just the button hidden in place.
        friends.binding.recyclerView.getAdapter().notifyDataSetChanged();
        assertEquals(View.GONE, row(friends.binding.recyclerView, (ProfileHeaderBindingBase b) -> b.nicknameText, "Chloe").followButton.getVisibility());
        // in the fans tab Bob unfollows her again, and the redrawn row keeps that
        friends.binding.fanLayout.performClick();
        ProfileHeaderBindingBase fan = row(friends.binding.recyclerView, (ProfileHeaderBindingBase b) -> b.nicknameText, "Chloe");
        // Chloe is now followed, so her row in the fans tab offers unfollow.
        waitFor(() -> main.getString(R.string.unfollow).contentEquals(fan.followButton.getText()));
        fan.followButton.performClick();
        waitFor(() -> main.getString(R.string.follow).contentEquals(fan.followButton.getText()));
        friends.binding.recyclerView.getAdapter().notifyDataSetChanged();
        assertEquals(main.getString(R.string.follow), row(friends.binding.recyclerView, (ProfileHeaderBindingBase b) -> b.nicknameText, "Chloe").followButton.getText().toString());

        // cookies: the balance shows, charge opens the charge screen
        MyCookieFragment cookies = tab(home, R.id.cookie_item, MyCookieFragment.class);
        waitFor(() -> "100".contentEquals(((TextView) cookies.getView().findViewById(R.id.having_cookie)).getText()));
        cookies.getView().findViewById(R.id.charging_cookie_button).performClick();
        // Tapping charge starts GlobalChargeActivity, read from the activities the shadow recorded
        // as started.
        assertEquals(GlobalChargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sends a form to the backend as the given user (a step another user or screen took before). */
    static void post(String token, String path, String... form) {
        okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
        // The form holds key/value pairs in order. An odd length throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // The request carries the user's token in the X-BLABLA-TOKEN header, and
        // try-with-resources closes the response.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.baseUrl() + path)
                .header("X-BLABLA-TOKEN", token).post(body.build()).build()).execute()) {
            // Any status other than 200 fails the test at once, so a seed that did not apply
            // cannot go unnoticed.
            assertEquals(200, r.code());
        } catch (java.io.IOException e) {
            // The checked IOException becomes an AssertionError so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Opens my home as the given user. */
    static MyhomeFragment home(String token) {
        // Each call builds a new MainActivity after logging in with the token, the same steps as
        // the first test's opening.
        login(token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.layoutTabMy.performClick();
        waitFor(() -> main.currentFragment instanceof MyhomeFragment && main.currentFragment.getView() != null);
        return (MyhomeFragment) main.currentFragment;
    }

    /** Presses OK on the confirmation the last tap opened. */
    public static void confirm() {
        // Both checks are needed: the latest alert may be null before the tap's dialog appears, or
        // it may be one already dismissed.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing the shadow's record keeps the next confirm from matching this dialog again.
        ShadowAlertDialog.reset();
        // The condition is already true, so this only puts a wait between the press and the test's
        // next step.
        waitFor(() -> true);
    }

    @Test
    public void fanBoardEditsAndDeletesMyOwnReply() throws Exception {
        // Bob's reply "Thank you" on board comment 1 is seeded first. The PUT and DELETE
        // assertions below show it gets id 2.
        post("token-bob", "board_comments/1/reply", "content", "Thank you");
        MyhomeFragment home = home("token-bob");
        MyhomeFanBoardFragment board = tab(home, R.id.fanboard_item, MyhomeFanBoardFragment.class);
        MyCommentBinding post = row(board.binding.listView, (MyCommentBinding b) -> b.contentText, "Great show yesterday!");
        CommentItemBindingBase reply = row(post.commentList, (CommentItemBindingBase b) -> b.contentText, "Thank you");

        // Editing asks for confirmation first, and only after OK is the edit box filled with the
        // current text.
        reply.modifyButton.performClick();
        confirm();
        assertEquals("Thank you", reply.editText.getText().toString());
        reply.editText.setText("Thank you, see you tonight");
        reply.submitButton.performClick();
        waitFor(() -> reply.contentText.getVisibility() == View.VISIBLE && "Thank you, see you tonight".contentEquals(reply.contentText.getText()));
        assertTrue(backend.requests().contains("PUT board_comments/2"));

        reply.deleteButton.performClick();
        confirm();
        waitFor(() -> backend.requests().contains("DELETE board_comments/2"));
        MyCommentBinding reloaded = row(board.binding.listView, (MyCommentBinding b) -> b.contentText, "Great show yesterday!");
        // After the delete, the post's reply list must be empty and its count must read "0".
        waitFor(() -> reloaded.commentList.getAdapter() != null && reloaded.commentList.getChildCount() == 0 && "0".contentEquals(reloaded.commentCountText.getText()));
    }

    @Test
    public void friendsSearchFindsByNicknameAndTheBlockedListUnblocksAndBlocksAgain() {
        // Alice blocks user 4 beforehand, and that user then appears as Dan in her blocked list.
        post("token-alice", "block_users", "blocked_user_id", "4", "is_block", "true");
        MyhomeFragment home = home("token-alice");
        FriendListFragment friends = tab(home, R.id.friend_item, FriendListFragment.class);
        friends.binding.followingLayout.performClick();
        row(friends.binding.recyclerView, (ProfileHeaderBindingBase b) -> b.nicknameText, "Chloe");
        // The partial nickname "bo" must match Bob, and the list must shrink to exactly that one
        // row.
        friends.binding.searchEdit.setText("bo");
        friends.binding.searchPeopleBtn.performClick();
        row(friends.binding.recyclerView, (ProfileHeaderBindingBase b) -> b.nicknameText, "Bob");
        waitFor(() -> friends.binding.recyclerView.getChildCount() == 1);

        friends.binding.blockPeopleBtn.performClick();
        ProfileHeaderBindingBase dan = row(friends.binding.recyclerView, (ProfileHeaderBindingBase b) -> b.nicknameText, "Dan");
        assertEquals(View.VISIBLE, friends.binding.blockLayout.getVisibility());
        assertEquals("(dan04)", dan.codeText.getText().toString());
        // In the blocked list the row's follow button serves as the block toggle. It switches
        // between block_cancel and again_block on each tap and its label is checked after each.
        assertEquals(home.getString(R.string.block_cancel), dan.followButton.getText().toString());
        dan.followButton.performClick();
        waitFor(() -> home.getString(R.string.again_block).contentEquals(dan.followButton.getText()));
        dan.followButton.performClick();
        waitFor(() -> home.getString(R.string.block_cancel).contentEquals(dan.followButton.getText()));
    }

    /** The gallery's side: hands out one picked image file as a content Uri with its name and size. */
    public static class Gallery extends ContentProvider {
        /**
         * pick sets this before it delivers the result, and query and openFile read it. Left null,
         * both throw NullPointerException.
         */
        static File picked;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A single row offers the name, size and path columns that a gallery content Uri
            // answers with.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name", "_size", "_data"});
            cursor.addRow(new Object[] {picked.getName(), picked.length(), picked.getAbsolutePath()});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The file is opened read-only whatever mode the caller asks for.
            return ParcelFileDescriptor.open(picked, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Writes are not supported: insert returns null and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Answers the gallery pick the last tap started with the given image. */
    public static void pick(Activity activity, File image) {
        // A one-element array carries the intent out of the lambda, since the lambda cannot assign
        // a local variable.
        Intent[] request = new Intent[1];
        // getNextStartedActivityForResult removes the request it returns, so it is called only
        // after peek shows one is queued. A request that is not ACTION_PICK is used up, and the
        // next check looks at the following one.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null
                && Intent.ACTION_PICK.equals((request[0] = shadowOf(activity).getNextStartedActivityForResult().intent).getAction()));
        // The file is set before the result is delivered, because handling the result reads it
        // through the provider.
        Gallery.picked = image;
        // The authority gallery.test must match the one the provider is registered under in the
        // test.
        shadowOf(activity).receiveResult(request[0], Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/images/1")));
    }

    @Test
    public void profileAndCoverImagesUploadAPickedPictureAndSaveItOnTheProfile() throws Exception {
        // Content Uris with the gallery.test authority resolve to Gallery for the rest of this
        // test.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // A real 8x8 RGB PNG is written with the desktop ImageIO API, so the upload sends actual
        // image bytes.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        MyhomeFragment home = home("token-bob");
        Activity main = home.getActivity();

        home.binding.coverImageButton.performClick();
        // The cover dialog and the profile dialog further down are both looked up under the tag
        // "cover".
        waitFor(() -> home.activity.getSupportFragmentManager().findFragmentByTag("cover") instanceof CoverImageDialog);
        CoverImageDialog cover = (CoverImageDialog) home.activity.getSupportFragmentManager().findFragmentByTag("cover");
        waitFor(() -> cover.binding != null);
        cover.binding.contentLayout.performClick();
        pick(main, image);
        // Saving becomes possible only after the upload has returned a URL into coverImageUrl.
        waitFor(() -> cover.binding.saveButton.isEnabled() && cover.coverImageUrl != null);
        cover.binding.saveButton.performClick();
        // The saved URL must reach the user held in GlobalApplication.
        waitFor(() -> cover.coverImageUrl.equals(GlobalApplication.user.getCoverImg()));

        home.binding.profileImageButton.performClick();
        waitFor(() -> home.activity.getSupportFragmentManager().findFragmentByTag("cover") instanceof ProfileImageDialog);
        ProfileImageDialog profile = (ProfileImageDialog) home.activity.getSupportFragmentManager().findFragmentByTag("cover");
        // Swiping is started only once the carousel has a selected entry.
        waitFor(() -> profile.binding != null && profile.selectedIndex >= 0);
        // swipe the carousel back to the first entry, the user's own picture
        for (int swipes = 0; swipes < profile.subChars.size() && profile.selectedIndex != 0; swipes++) {
            // Each pass scrolls back by one child's width. The loop stops at index 0 or after
            // subChars.size() passes, so it cannot run forever.
            profile.binding.subCharList.scrollBy(-profile.binding.subCharList.getChildAt(0).getWidth(), 0);
            waitFor(() -> true);
        }
        waitFor(() -> profile.selectedIndex == 0 && profile.binding.uploadButton.getVisibility() == View.VISIBLE);
        profile.binding.uploadButton.performClick();
        pick(main, image);
        waitFor(() -> profile.binding.applyButton.isEnabled() && profile.uploadedImageUrl != null);
        profile.binding.applyButton.performClick();
        waitFor(() -> profile.uploadedImageUrl.equals(GlobalApplication.user.getImg()));
        // Exactly two uploads were made, one for the cover and one for the profile picture.
        assertEquals(2, backend.requests().stream().filter("POST image/upload"::equals).count());
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheLogin() {
        MyhomeFragment home = home("token-alice");
        // Without a tab choice, the frame shows MyhomeFragment2.
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof MyhomeFragment2);
        MyhomeFragment2 page = (MyhomeFragment2) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        // my broadcast stats open on a tap, listeners among them, and close on the next
        View stats = page.getView().findViewById(R.id.action_history_layout);
        assertEquals(View.GONE, stats.getVisibility());
        page.binding.blaActionText.performClick();
        waitFor(() -> stats.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) stats.findViewById(R.id.stats_total_bla_user_count)).getText().toString().startsWith(page.getString(R.string.sum_user_count)));
        page.binding.blaActionText.performClick();
        // Hiding happens on the tap itself, so no wait is needed here.
        assertEquals(View.GONE, stats.getVisibility());
        page.binding.logout.performClick();
        // Logging out sends the request and leaves an empty stored token, not a missing one.
        waitFor(() -> backend.requests().contains("POST users/logout") && SessionPrefs.getToken(home.activity).isEmpty());
        next(home.getActivity(), GlobalLoginActivity.class);
    }

    @Test
    public void announcementsRefuseAnEmptyOneAndShowAWrittenOne() {
        MyhomeFragment home = home("token-alice");
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof MyhomeFragment2);
        MyhomeFragment2 page = (MyhomeFragment2) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        // Adding waits until the page's announcements have loaded.
        waitFor(() -> page.announcements != null);
        page.binding.noticeAdd.performClick();
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("cover") instanceof AnnouncementEditDialog);
        AnnouncementEditDialog edit = (AnnouncementEditDialog) page.getChildFragmentManager().findFragmentByTag("cover");
        waitFor(() -> edit.binding != null);
        // Checking the box with the first input empty is refused with the not_content_input toast.
        edit.binding.firstCheck.performClick();
        assertEquals(page.getString(R.string.not_content_input), ShadowToast.getTextOfLatestToast());
        edit.binding.firstInput.setText("Live every Friday");
        // With text present, the same check is accepted, and the button then saves.
        edit.binding.firstCheck.performClick();
        edit.binding.button.performClick();
        waitFor(() -> Rooms.texts(page.binding.noticeViewPager).contains("Live every Friday"));
        // opened again, the shown announcement keeps its box checked
        page.binding.noticeAdd.performClick();
        // Only a new dialog instance with a binding counts, not the earlier one still under the
        // tag.
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("cover") instanceof AnnouncementEditDialog
                && page.getChildFragmentManager().findFragmentByTag("cover") != edit
                && ((AnnouncementEditDialog) page.getChildFragmentManager().findFragmentByTag("cover")).binding != null);
        AnnouncementEditDialog again = (AnnouncementEditDialog) page.getChildFragmentManager().findFragmentByTag("cover");
        assertEquals("Live every Friday", again.binding.firstInput.getText().toString());
        assertTrue(again.binding.firstCheck.isChecked());
    }

    @Test
    public void myRecordsSortByPopularityOrNewest() {
        MyhomeFragment home = home("token-bob");
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof MyhomeFragment2);
        MyhomeFragment2 page = (MyhomeFragment2) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        // a show card puts its join count by the people icon
        waitFor(() -> Rooms.texts(page.binding.showRecyclerView).contains("Bob's evening talk"));
        // The card's people count reads "2" for this show.
        assertEquals("2", ((TextView) Rooms.inRow(page.binding.showRecyclerView, "Bob's evening talk", R.id.cnt_people_text)).getText().toString());
        // the records arrow of the blabla page opens the records tab
        page.binding.moveTabButton.performClick();
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof MyHomeRecordListFragment);
        MyHomeRecordListFragment records = (MyHomeRecordListFragment) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        waitFor(() -> records.binding != null && Rooms.texts(records.binding.recyclerView).contains("Listener stories"));
        // The default order places "Best of the morning" ahead of "Listener stories".
        assertTrue(Rooms.texts(records.binding.recyclerView).indexOf("Best of the morning") < Rooms.texts(records.binding.recyclerView).indexOf("Listener stories"));
        // my own record shows its likes and cookies, not my own profile row
        assertEquals(View.GONE, Rooms.inRow(records.binding.recyclerView, "Best of the morning", R.id.layout_profile).getVisibility());
        assertEquals(View.VISIBLE, Rooms.inRow(records.binding.recyclerView, "Best of the morning", R.id.tv_like_cnt).getVisibility());
        records.binding.sortButton.performClick();
        // The sort button opens a popup window, and its newest option is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_newest).performClick();
        // Both titles must be present, since indexOf gives -1 for a missing one and that would
        // satisfy the comparison.
        waitFor(() -> Rooms.texts(records.binding.recyclerView).indexOf("Listener stories") < Rooms.texts(records.binding.recyclerView).indexOf("Best of the morning")
                && Rooms.texts(records.binding.recyclerView).contains("Best of the morning"));
    }

    /** Alice subscribes to Bob on this plan and opens her own subscriptions in the my-home tab. */
    static MySubscriptionFragment mySubscriptionsAfterSubscribingToBob(String planId) {
        // Alice subscribes to user 2, who shows up as Bob in her list, using the given plan id.
        post("token-alice", "subscribes", "subscribed_user_id", "2", "subscribe_type_id", planId);
        MySubscriptionFragment subscriptions = tab(home("token-alice"), R.id.subscription_item, MySubscriptionFragment.class);
        waitFor(() -> subscriptions.binding != null);
        // Tapping the status text switches the tab to the user's own subscriptions.
        subscriptions.binding.tvMySubscriptionStatus.performClick();
        return subscriptions;
    }

    @Test
    public void mySubscriptionCanBeCancelledFromTheSubscriptionsTab() {
        MySubscriptionFragment subscriptions = mySubscriptionsAfterSubscribingToBob("1");
        ItemSubscriptionBinding bob = row(subscriptions.binding.rvSubscription, (ItemSubscriptionBinding b) -> b.nicknameText, "Bob");
        // An active subscription shows no action button. Its options sit behind the more button.
        assertEquals(View.GONE, bob.actionButton.getVisibility());
        // the row names the kind of subscription beside its date
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.subscription_item1), bob.typeText.getText().toString());
        assertEquals(View.VISIBLE, bob.typeText.getVisibility());
        bob.moreButton.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_subscription_cancel).performClick();
        // The right button of the cancel dialog carries out the cancel.
        Rooms.dialog(CancelSubscriptionDialog.class).binding.btnRight.performClick();
        // the cancel reopens the (empty) subscribers tab; back on her subscriptions the row reads cancelled
        waitFor(() -> subscriptions.tabType == 0 && subscriptions.binding.tvEmpty.isShown());
        assertTrue(backend.requests().contains("POST subscribes/cancel"));
        subscriptions.binding.tvMySubscriptionStatus.performClick();
        ItemSubscriptionBinding cancelled = row(subscriptions.binding.rvSubscription, (ItemSubscriptionBinding b) -> b.nicknameText, "Bob");
        // A cancelled row shows the subscription_cancel label as its action and drops the more
        // button.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.subscription_cancel), cancelled.actionButton.getText().toString());
        assertEquals(View.GONE, cancelled.moreButton.getVisibility());
    }

    @Test
    public void aChangedSubscriptionReloadsTheSubscriptionsTab() {
        MySubscriptionFragment subscriptions = mySubscriptionsAfterSubscribingToBob("2");
        ItemSubscriptionBinding bob = row(subscriptions.binding.rvSubscription, (ItemSubscriptionBinding b) -> b.nicknameText, "Bob");
        bob.moreButton.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_subscription_change).performClick();
        SubscriptionDialog change = Rooms.dialog(SubscriptionDialog.class);
        // The plan is chosen only once the change dialog has its user.
        waitFor(() -> change.user != null);
        // her tab reloads from its first page and shows the subscription made meanwhile
        post("token-alice", "subscribes", "subscribed_user_id", "3", "subscribe_type_id", "1");
        change.findViewById(R.id.layout_subscription_item1).performClick();
        confirm();
        // Chloe's row appears only if the tab reloaded from the backend after the change.
        row(subscriptions.binding.rvSubscription, (ItemSubscriptionBinding b) -> b.nicknameText, "Chloe");
    }
}

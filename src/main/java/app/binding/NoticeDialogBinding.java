/*
 * Provides typed access to the notice dialog's views, plus a static inflate that builds the
 * dialog_notice layout without a parent. The constructor takes 27 views and stores them in final
 * fields. These are tab labels and tab views for all, following and my notices, the notice list,
 * close, back and settings buttons, a settings layout with eleven check images, init and save
 * controls and a title bar. Callers get a binding from inflate and then read these fields. Nothing
 * here binds data or tracks observables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of NoticeSettingBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class NoticeDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView noticeAll;
    @NonNull
    public final View allTab;
    @NonNull
    public final View allList;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView noticeFollowing;
    @NonNull
    public final View followingTab;
    @NonNull
    public final View followingList;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView noticeMy;
    @NonNull
    public final View myTab;
    @NonNull
    public final View myList;
    @NonNull
    public final RecyclerView noticeList;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView newFriendCheck;
    @NonNull
    public final ImageView sponsoredHistoryCheck;
    @NonNull
    public final ImageView friendNewBlaMallCheck;
    @NonNull
    public final ImageView friendNoticeCheck;
    @NonNull
    public final ImageView friendCreateBroadcastCheck;
    @NonNull
    public final ImageView friendStartPartyCheck;
    @NonNull
    public final ImageView partyStartCheck;
    @NonNull
    public final ImageView partyInviteCheck;
    @NonNull
    public final ImageView newBoardCheck;
    @NonNull
    public final ImageView partyJoinRequestCheck;
    @NonNull
    public final ImageView friendNewBlaRecordCheck;
    @NonNull
    public final TextView initButton;
    @NonNull
    public final LinearLayout settingsLayout;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final View noticeSettingTitleBar;
    @NonNull
    public final ImageView settingsButton;

    /**
     * Argument positions come from this list, not from field declaration order: rootLayout is
     * first and mainLayout seventh, although mainLayout is declared first. The eleven check
     * ImageViews from newFriendCheck to friendNewBlaRecordCheck are consecutive. Passing two of
     * them swapped compiles, and only shows as a check image reflecting the wrong setting.
     */
    public NoticeDialogBinding(Object _bindingComponent, View _root,
            LinearLayout rootLayout,
            TextView noticeAll,
            View allTab,
            ImageView closeButton,
            TextView noticeFollowing,
            View followingTab,
            LinearLayout mainLayout,
            TextView noticeMy,
            View myTab,
            RecyclerView noticeList,
            ImageView backButton,
            ImageView newFriendCheck,
            ImageView sponsoredHistoryCheck,
            ImageView friendNewBlaMallCheck,
            ImageView friendNoticeCheck,
            ImageView friendCreateBroadcastCheck,
            ImageView friendStartPartyCheck,
            ImageView partyStartCheck,
            ImageView partyInviteCheck,
            ImageView newBoardCheck,
            ImageView partyJoinRequestCheck,
            ImageView friendNewBlaRecordCheck,
            TextView initButton,
            LinearLayout settingsLayout,
            TextView saveButton,
            View noticeSettingTitleBar,
            ImageView settingsButton) {
        // Zero observable local fields are registered, so the dialog's views update only through
        // direct calls on these fields.
        super(_bindingComponent, _root, 0);
        this.mainLayout = mainLayout;
        this.noticeAll = noticeAll;
        this.allTab = noticeAll;
        this.allList = allTab;
        this.closeButton = closeButton;
        this.noticeFollowing = noticeFollowing;
        this.followingTab = noticeFollowing;
        this.followingList = followingTab;
        this.rootLayout = rootLayout;
        this.noticeMy = noticeMy;
        this.myTab = noticeMy;
        this.myList = myTab;
        // noticeList is the only RecyclerView argument, and this binding sets no adapter or layout
        // manager on it.
        this.noticeList = noticeList;
        this.backButton = backButton;
        // From here to friendNewBlaRecordCheck, each check image goes to the field of the same
        // name, in the same order as the parameters.
        this.newFriendCheck = newFriendCheck;
        this.sponsoredHistoryCheck = sponsoredHistoryCheck;
        this.friendNewBlaMallCheck = friendNewBlaMallCheck;
        this.friendNoticeCheck = friendNoticeCheck;
        this.friendCreateBroadcastCheck = friendCreateBroadcastCheck;
        this.friendStartPartyCheck = friendStartPartyCheck;
        this.partyStartCheck = partyStartCheck;
        this.partyInviteCheck = partyInviteCheck;
        this.newBoardCheck = newBoardCheck;
        this.partyJoinRequestCheck = partyJoinRequestCheck;
        this.friendNewBlaRecordCheck = friendNewBlaRecordCheck;
        // initButton and saveButton are typed as TextView, not Button, so callers get only
        // TextView and View methods through these fields.
        this.initButton = initButton;
        this.settingsLayout = settingsLayout;
        this.saveButton = saveButton;
        // noticeSettingTitleBar is kept as a plain View, so callers can change visibility or
        // clicks but must cast for anything type-specific.
        this.noticeSettingTitleBar = noticeSettingTitleBar;
        this.settingsButton = settingsButton;
    }

    /**
     * Inflates dialog_notice with a null parent and attachToParent false, so the caller must place
     * the returned root view into a window or container itself. inflateInternal is generic, so the
     * result is cast to NoticeDialogBinding at this call. If the layout produces a different
     * binding class, that cast throws ClassCastException here.
     */
    public static NoticeDialogBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_notice, null, false, null);
    }
}

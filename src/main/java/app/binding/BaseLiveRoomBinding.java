/*
 * Holds the live room screen's views as final fields set once in the constructor: exit and send
 * buttons, the chat EditText, badges, video and chat containers, notice, vote and counter texts.
 * Most arguments go to the field of the same name. Some fields take a differently named argument
 * or share one view with another field, and layoutLoading is looked up under the root by id
 * instead of being passed in. The parameter list is long and many neighbouring arguments share a
 * type, so a caller must follow its exact order, since a swap compiles but binds the wrong view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.custom.GalvezoImageView;
import kr.zalbevio.blabla.ui.ShowPartyBottomMallLinkView;
import kr.zalbevio.blabla.util.ui.MyEditText;

/**
 * Base of LiveRoomBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseLiveRoomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnExit;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final MyEditText etChat;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivBestcrew;
    @NonNull
    public final ImageView ivSupercrew;
    @NonNull
    public final ImageView ivSubscriberOnly;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView btnNewMessage;
    @NonNull
    public final ImageView ivNoticeMore;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView ivSponsorItem;
    /**
     * Typed as GalvezoImageView rather than ImageView, so that view's own methods can be called on
     * this field without a cast.
     */
    @NonNull
    public final GalvezoImageView ivGalvezo;
    /**
     * Held as a plain View, so only View methods are available on this field without a cast.
     */
    @NonNull
    public final View ivMike;
    @NonNull
    public final ImageView btnScrollToBottom;
    @NonNull
    public final FrameLayout layoutChat;
    /**
     * The constructor receives a RelativeLayout for this field but stores it as View, so code
     * using the field sees only View methods.
     */
    @NonNull
    public final View layoutBottomMenu;
    @NonNull
    public final LinearLayout layoutChatInput;
    @NonNull
    public final View layoutVideoPaused;
    @NonNull
    public final FrameLayout layoutChatLoading;
    /**
     * Received as a LinearLayout but stored as View, so layout-specific calls need a cast.
     */
    @NonNull
    public final View layoutEnd;
    @NonNull
    public final View layoutMall;
    @NonNull
    public final FrameLayout layoutLoading;
    @NonNull
    public final View layoutVideoControl;
    @NonNull
    public final RelativeLayout layoutNotice;
    @NonNull
    public final FrameLayout layoutProfile;
    /**
     * Declared as a TextView and filled with the same view as tvVoting, so text written through
     * either name shows in one place.
     */
    @NonNull
    public final TextView layoutVote;
    @NonNull
    public final FrameLayout isManager;
    @NonNull
    public final View layoutCalmelixPopup;
    /**
     * Filled from the ivChat argument. No field carries the name ivChat, so this field is the only
     * handle kept on that ImageView.
     */
    @NonNull
    public final View btnChat;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final ShowPartyBottomMallLinkView blaMallView;
    @NonNull
    public final ProgressBar progressBarJoinCnt;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final TextView tvBgm;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView layoutHostCalling;
    @NonNull
    public final TextView tvUserCount;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvTags;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideoCountdown;
    @NonNull
    public final TextView tvVideoRemain;
    @NonNull
    public final TextView tvVoting;
    @NonNull
    public final View viewCircle;
    @NonNull
    public final View viewNewCalmelix;
    @NonNull
    public final View viewNone;

    /**
     * The parameter order differs from the field order in places: ivSubscriberOnly comes after
     * ivGalvezo, and layoutBottomMenu precedes layoutChat. Callers passing views positionally must
     * follow this list rather than the declarations.
     */
    public BaseLiveRoomBinding(Object _bindingComponent, View _root,
            Button btnExit,
            Button btnSend,
            MyEditText etChat,
            ImageView ivBadge,
            ImageView ivBestcrew,
            ImageView ivSupercrew,
            ImageView ivChat,
            ImageView ivCover,
            ImageView ivLike,
            ImageView ivMute,
            ImageView btnNewMessage,
            ImageView ivNoticeMore,
            ImageView ivProfile,
            ImageView ivSponsorItem,
            GalvezoImageView ivGalvezo,
            ImageView ivSubscriberOnly,
            RelativeLayout layoutBottomMenu,
            FrameLayout layoutChat,
            View ivMike,
            LinearLayout layoutChatInput,
            View layoutVideoPaused,
            FrameLayout layoutChatLoading,
            View layoutVideoControl,
            View layoutMall,
            FrameLayout layoutMore,
            LinearLayout layoutEnd,
            RelativeLayout layoutNotice,
            FrameLayout layoutProfile,
            FrameLayout isManager,
            View layoutCalmelixPopup,
            LinearLayout layoutTop,
            FrameLayout videoContainer,
            ShowPartyBottomMallLinkView blaMallView,
            ProgressBar progressBarJoinCnt,
            RecyclerView rvChat,
            TextView tvBgm,
            TextView tvCategory,
            TextView layoutHostCalling,
            TextView tvUserCount,
            TextView tvLikeCount,
            TextView tvPlayTime,
            TextView tvNickname,
            TextView tvNotice,
            TextView tvTags,
            TextView tvTitle,
            TextView tvVideoCountdown,
            TextView tvVideoRemain,
            TextView tvVoting,
            View viewCircle,
            View viewNewCalmelix,
            View viewNone) {
        // A local field count of 0, so this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.btnExit = btnExit;
        this.btnSend = btnSend;
        this.etChat = etChat;
        this.ivBadge = ivBadge;
        this.ivBestcrew = ivBestcrew;
        this.ivSupercrew = ivSupercrew;
        this.ivSubscriberOnly = ivSubscriberOnly;
        this.ivCover = ivCover;
        this.ivLike = ivLike;
        this.ivMute = ivMute;
        this.btnNewMessage = btnNewMessage;
        this.ivNoticeMore = ivNoticeMore;
        this.ivProfile = ivProfile;
        this.ivSponsorItem = ivSponsorItem;
        this.ivGalvezo = ivGalvezo;
        this.ivMike = ivMike;
        // btnScrollToBottom and btnNewMessage point at the same ImageView, so a click listener or
        // visibility change set through one name is seen through the other, and a later listener
        // replaces an earlier one.
        this.btnScrollToBottom = btnNewMessage;
        this.layoutChat = layoutChat;
        this.layoutBottomMenu = layoutBottomMenu;
        this.layoutChatInput = layoutChatInput;
        this.layoutVideoPaused = layoutVideoPaused;
        this.layoutChatLoading = layoutChatLoading;
        this.layoutEnd = layoutEnd;
        this.layoutMall = layoutMall;
        // The binding hands on layout_more here (the screen's onMoreMenuClick button); the loading cover is its own view.
        this.layoutLoading = _root.findViewById(vn.blablaenm.blabla.R.id.layout_loading);
        this.layoutVideoControl = layoutVideoControl;
        this.layoutNotice = layoutNotice;
        this.layoutProfile = layoutProfile;
        // layoutVote receives tvVoting, the same TextView that is stored below under its own name.
        this.layoutVote = tvVoting;
        this.isManager = isManager;
        this.layoutCalmelixPopup = layoutCalmelixPopup;
        // btnChat is the field that keeps the ivChat argument.
        this.btnChat = ivChat;
        this.layoutTop = layoutTop;
        this.videoContainer = videoContainer;
        this.blaMallView = blaMallView;
        this.progressBarJoinCnt = progressBarJoinCnt;
        this.rvChat = rvChat;
        this.tvBgm = tvBgm;
        this.tvCategory = tvCategory;
        this.layoutHostCalling = layoutHostCalling;
        this.tvUserCount = tvUserCount;
        this.tvLikeCount = tvLikeCount;
        this.tvPlayTime = tvPlayTime;
        this.tvNickname = tvNickname;
        this.tvNotice = tvNotice;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
        this.tvVideoCountdown = tvVideoCountdown;
        this.tvVideoRemain = tvVideoRemain;
        this.tvVoting = tvVoting;
        this.viewCircle = viewCircle;
        this.viewNewCalmelix = viewNewCalmelix;
        this.viewNone = viewNone;
    }
}

/*
 * Stores the views of one large layout as final fields, many of them under more than one name: the
 * constructor copies each kept argument into its field and gives several of those same objects
 * second or third names, so sendButton is btnSend and the notice layout is reachable as
 * layoutNotice, layoutUpdateNotice and noticeView. One field, layoutLoading, is not passed in but
 * looked up under the root by id during construction. Nothing is observed, since the local field
 * count passed up is 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;
import io.galvezo.custom.GalvezoImageView;
import kr.zalbevio.blabla.ui.ShowPartyBottomMallLinkView;
import kr.zalbevio.blabla.util.ui.MikeTextureView;
import kr.zalbevio.blabla.util.ui.MyEditText;

/**
 * Base of LiveRoomBindingImpl: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class LiveRoomBinding3 extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    /**
     * Alias of btnSend: both fields hold the same Button.
     */
    @NonNull
    public final Button sendButton;
    @NonNull
    public final CircleProgressView progressRecord;
    /**
     * Alias of progressRecord; one CircleProgressView stands behind both names.
     */
    @NonNull
    public final CircleProgressView slider;
    @NonNull
    public final MyEditText etChat;
    /**
     * Same MyEditText as etChat.
     */
    @NonNull
    public final MyEditText inputField;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivBestcrew;
    @NonNull
    public final ImageView ivSupercrew;
    @NonNull
    public final ImageView btnCamera;
    @NonNull
    public final ImageView btnCameraRotate;
    /**
     * Holds the ImageView passed as ivSubscription.
     */
    @NonNull
    public final ImageView ivSubscriberOnly;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView btnMike;
    /**
     * This ImageView is also stored in btnScrollBottom and btnScrollToBottom, so the three names
     * act on one view.
     */
    @NonNull
    public final ImageView newMessageLayout;
    @NonNull
    public final ImageView ivNoticeMore;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final GalvezoImageView stickerButton;
    /**
     * Same GalvezoImageView as stickerButton.
     */
    @NonNull
    public final GalvezoImageView ivGalvezo;
    /**
     * Typed as View and filled from the layoutCircle argument, which has no field of its own name.
     */
    @NonNull
    public final View ivMikeOnAir;
    @NonNull
    public final ImageView btnScrollBottom;
    @NonNull
    public final ImageView btnScrollToBottom;
    @NonNull
    public final FrameLayout layoutChat;
    /**
     * The only field not passed in: it is looked up by id under the root while the constructor
     * runs.
     */
    @NonNull
    public final View layoutLoading;
    @NonNull
    public final LinearLayout layoutChatInput;
    /**
     * Holds the FrameLayout also stored in videoContainer, typed here as a plain View.
     */
    @NonNull
    public final View layoutLocalVideo;
    @NonNull
    public final View layoutCameraOff;
    @NonNull
    public final FrameLayout keyboardLayout;
    @NonNull
    public final View layoutLive;
    @NonNull
    public final View layoutMall;
    /**
     * This is the TextView passed as tvVoting, the same object that field holds.
     */
    @NonNull
    public final TextView layoutVoting;
    @NonNull
    public final RelativeLayout layoutNotice;
    /**
     * Same RelativeLayout as layoutNotice; noticeView also holds it, typed as View.
     */
    @NonNull
    public final RelativeLayout layoutUpdateNotice;
    @NonNull
    public final FrameLayout bottomLayout;
    /**
     * Filled from the layoutBtmBtn argument.
     */
    @NonNull
    public final RelativeLayout layoutBottomMenu;
    @NonNull
    public final LinearLayout toolbarLayout;
    /**
     * Same LinearLayout as toolbarLayout.
     */
    @NonNull
    public final LinearLayout layoutChatMenu;
    /**
     * A FrameLayout field, not a flag; it holds the view passed under the same name.
     */
    @NonNull
    public final FrameLayout isManager;
    @NonNull
    public final View layoutCalmelix;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final ShowPartyBottomMallLinkView mallContentsView;
    @NonNull
    public final RecyclerView rvChat;
    /**
     * Same RecyclerView as rvChat, so an adapter set through either name is the one both report.
     */
    @NonNull
    public final RecyclerView chatRecycler;
    @NonNull
    public final TextView tvBgm;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCookieCount;
    @NonNull
    public final TextView tvChatUserCount;
    /**
     * Same TextView as tvChatUserCount.
     */
    @NonNull
    public final TextView tvParticipantCount;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNotice;
    /**
     * Same TextView as tvNotice.
     */
    @NonNull
    public final TextView freezeNoticeView;
    @NonNull
    public final TextView ivRecord;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvTags;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideoCountdown;
    @NonNull
    public final TextView tvVideoTime;
    @NonNull
    public final TextView ivVoiceFilter;
    @NonNull
    public final TextView tvVoting;
    /**
     * Typed as View, it holds the RelativeLayout passed as layoutNotice.
     */
    @NonNull
    public final View noticeView;
    @NonNull
    public final MikeTextureView volumeIndicator;
    /**
     * Same MikeTextureView as volumeIndicator.
     */
    @NonNull
    public final MikeTextureView mikeIndicator;
    @NonNull
    public final View viewNewCalmelix;
    @NonNull
    public final View videoView;

    /**
     * Each argument's position is fixed by the subclass's call; runs of one type, such as the
     * ImageViews from ivBadge to ivProfile or the TextViews from tvBgm to tvVoting, compile in any
     * order, so reordering the list silently crosses views.
     */
    public LiveRoomBinding3(Object _bindingComponent, View _root,
            Button btnSend,
            CircleProgressView progressRecord,
            MyEditText etChat,
            ImageView ivBadge,
            ImageView ivBestcrew,
            ImageView ivSupercrew,
            ImageView btnCamera,
            ImageView btnCameraRotate,
            ImageView ivChat,
            ImageView ivCover,
            ImageView btnMike,
            ImageView newMessageLayout,
            ImageView ivNoticeMore,
            ImageView ivProfile,
            GalvezoImageView stickerButton,
            ImageView ivSubscription,
            RelativeLayout layoutBtmBtn,
            FrameLayout layoutChat,
            View layoutCircle,
            LinearLayout layoutChatInput,
            View layoutCameraOff,
            FrameLayout keyboardLayout,
            View layoutLive,
            View layoutMall,
            FrameLayout layoutMore,
            RelativeLayout layoutNotice,
            FrameLayout bottomLayout,
            LinearLayout toolbarLayout,
            FrameLayout isManager,
            View layoutCalmelix,
            LinearLayout infoLayout,
            FrameLayout videoContainer,
            ShowPartyBottomMallLinkView mallContentsView,
            RecyclerView rvChat,
            TextView tvBgm,
            TextView tvCategory,
            TextView tvCookieCount,
            TextView tvChatUserCount,
            TextView tvLikeCount,
            TextView tvPlayTime,
            TextView tvNickname,
            TextView tvNotice,
            TextView ivRecord,
            TextView tvRecord,
            TextView tvTags,
            TextView tvTitle,
            TextView tvVideoCountdown,
            TextView tvVideoTime,
            TextView ivVoiceFilter,
            TextView tvVoting,
            View viewCircle,
            MikeTextureView volumeIndicator,
            View viewNewCalmelix,
            View videoView) {
        // A local field count of 0: there are no observable fields, so no field change schedules a
        // rebind from this base.
        super(_bindingComponent, _root, 0);
        // Each alias is assigned near the field it copies; since every target is final, none can
        // be re-pointed later, so the aliases stay in step for the binding's life.
        this.btnSend = btnSend;
        this.sendButton = btnSend;
        this.progressRecord = progressRecord;
        this.slider = progressRecord;
        this.etChat = etChat;
        this.inputField = etChat;
        this.ivBadge = ivBadge;
        this.ivBestcrew = ivBestcrew;
        this.ivSupercrew = ivSupercrew;
        this.btnCamera = btnCamera;
        this.btnCameraRotate = btnCameraRotate;
        this.ivSubscriberOnly = ivSubscription;
        this.ivCover = ivCover;
        this.btnMike = btnMike;
        this.newMessageLayout = newMessageLayout;
        this.ivNoticeMore = ivNoticeMore;
        this.ivProfile = ivProfile;
        this.stickerButton = stickerButton;
        this.ivGalvezo = stickerButton;
        this.ivMikeOnAir = layoutCircle;
        this.btnScrollBottom = newMessageLayout;
        this.btnScrollToBottom = newMessageLayout;
        this.layoutChat = layoutChat;
        // findViewById searches the root and its descendants and returns the first match, or null
        // if no view has that id; in that case this @NonNull field stays null, and a view given
        // that id later is not picked up.
        this.layoutLoading = _root.findViewById(vn.blablaenm.blabla.R.id.layout_loading);
        this.layoutChatInput = layoutChatInput;
        this.layoutLocalVideo = videoContainer;
        this.layoutCameraOff = layoutCameraOff;
        this.keyboardLayout = keyboardLayout;
        this.layoutLive = layoutLive;
        this.layoutMall = layoutMall;
        this.layoutVoting = tvVoting;
        this.layoutNotice = layoutNotice;
        this.layoutUpdateNotice = layoutNotice;
        this.bottomLayout = bottomLayout;
        this.layoutBottomMenu = layoutBtmBtn;
        this.toolbarLayout = toolbarLayout;
        this.layoutChatMenu = toolbarLayout;
        this.isManager = isManager;
        this.layoutCalmelix = layoutCalmelix;
        this.infoLayout = infoLayout;
        this.videoContainer = videoContainer;
        this.mallContentsView = mallContentsView;
        this.rvChat = rvChat;
        this.chatRecycler = rvChat;
        this.tvBgm = tvBgm;
        this.tvCategory = tvCategory;
        this.tvCookieCount = tvCookieCount;
        this.tvChatUserCount = tvChatUserCount;
        this.tvParticipantCount = tvChatUserCount;
        this.tvLikeCount = tvLikeCount;
        this.tvPlayTime = tvPlayTime;
        this.tvNickname = tvNickname;
        this.tvNotice = tvNotice;
        this.freezeNoticeView = tvNotice;
        this.ivRecord = ivRecord;
        this.tvRecord = tvRecord;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
        this.tvVideoCountdown = tvVideoCountdown;
        this.tvVideoTime = tvVideoTime;
        this.ivVoiceFilter = ivVoiceFilter;
        this.tvVoting = tvVoting;
        this.noticeView = layoutNotice;
        this.volumeIndicator = volumeIndicator;
        this.mikeIndicator = volumeIndicator;
        this.viewNewCalmelix = viewNewCalmelix;
        this.videoView = videoView;
    }
}

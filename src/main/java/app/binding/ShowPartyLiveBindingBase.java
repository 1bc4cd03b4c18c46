/*
 * Holds the views of the live show-party screen, which the generated subclass passes in, as public
 * final fields for the screen code. The constructor stores each argument by name, but several
 * views are kept under two names: the message input, the content area, the new-message button, the
 * chat frame, the live badge, the voting text and the chat list each back two fields. A change
 * made through either name therefore reaches the same widget. The loading cover is not an
 * argument; it is found by id in the root's view tree. Because the subclass passes views by
 * position, this parameter list must match its call exactly.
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

import io.galvezo.custom.GalvezoImageView;
import kr.zalbevio.blabla.ui.ShowPartyBottomMallLinkView;
import kr.zalbevio.blabla.util.ui.MikeTextureView;
import kr.zalbevio.blabla.util.ui.MyEditText;

/**
 * Base of ShowPartyLiveBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ShowPartyLiveBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final MyEditText etChat;
    /**
     * Same LinearLayout as layoutEtMsg, seen here only as a View.
     */
    @NonNull
    public final View layoutInput;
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
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView btnMike;
    @NonNull
    public final ImageView btnSpeaker;
    /**
     * Same RelativeLayout as layoutContent.
     */
    @NonNull
    public final RelativeLayout layoutMessage;
    @NonNull
    public final ImageView ivNoticeMore;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView btnImgSend;
    @NonNull
    public final GalvezoImageView btnEmoticon;
    /**
     * btnScrollBottom and scrollDownButton both hold the ivNewMsg argument, an ImageView typed
     * here as View, so ImageView methods need a cast.
     */
    @NonNull
    public final View btnScrollBottom;
    @NonNull
    public final View scrollDownButton;
    @NonNull
    public final FrameLayout layoutChat;
    /**
     * Same FrameLayout as layoutChat.
     */
    @NonNull
    public final FrameLayout layoutFloating;
    /**
     * Holds the layoutTopInfo argument, a LinearLayout typed here as View.
     */
    @NonNull
    public final View layoutHeader;
    /**
     * Holds the layoutBtmBtn argument, a RelativeLayout typed here as View.
     */
    @NonNull
    public final View layoutBottomMenu;
    @NonNull
    public final LinearLayout layoutCohost;
    @NonNull
    public final LinearLayout layoutCohostAudio;
    @NonNull
    public final View layoutCohostArea;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final LinearLayout layoutEtMsg;
    /**
     * Not passed in: the constructor fills it with an id lookup on the root.
     */
    @NonNull
    public final FrameLayout layoutLoading;
    @NonNull
    public final View layoutLiveBadge;
    /**
     * Holds the layoutLiveBadge argument, the same view as the layoutLiveBadge field.
     */
    @NonNull
    public final View ivHostLive;
    @NonNull
    public final View layoutMall;
    /**
     * Holds the layoutCircle argument; no field of that name exists.
     */
    @NonNull
    public final View layoutPlayTime;
    @NonNull
    public final RelativeLayout layoutNotice;
    @NonNull
    public final FrameLayout layoutVideo;
    @NonNull
    public final View layoutCalmelixBanner;
    @NonNull
    public final LinearLayout btnLive;
    /**
     * The tvVoting TextView under a second name.
     */
    @NonNull
    public final TextView layoutVoting;
    @NonNull
    public final ShowPartyBottomMallLinkView mallView;
    @NonNull
    public final RecyclerView rvChat;
    /**
     * Same RecyclerView as rvChat.
     */
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final TextView tvBgm;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCookieCount;
    @NonNull
    public final TextView tvJoinCount;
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
    public final TextView tvVideoTime;
    @NonNull
    public final TextView ivVoiceFilter;
    @NonNull
    public final TextView tvVoting;
    @NonNull
    public final View viewCircle;
    @NonNull
    public final MikeTextureView volumeIndicator;
    @NonNull
    public final View viewNewCalmelix;
    @NonNull
    public final View viewNone;
    @NonNull
    public final View viewNewRequest;

    /**
     * Arguments come in the subclass's positional order, which is not the field order; for
     * example, ivNewMsg sits between btnSpeaker and ivNoticeMore. A new view must therefore take
     * the same position here and in the subclass call. Fields are then filled by name below.
     */
    public ShowPartyLiveBindingBase(Object _bindingComponent, View _root,
            Button btnClose,
            Button btnSend,
            MyEditText etChat,
            ImageView ivBadge,
            ImageView ivBestcrew,
            ImageView ivSupercrew,
            ImageView btnCamera,
            ImageView btnCameraRotate,
            ImageView ivChat,
            ImageView ivCover,
            ImageView btnMike,
            ImageView btnSpeaker,
            ImageView ivNewMsg,
            ImageView ivNoticeMore,
            ImageView ivProfile,
            ImageView btnImgSend,
            GalvezoImageView btnEmoticon,
            RelativeLayout layoutBtmBtn,
            FrameLayout layoutChat,
            View layoutCircle,
            LinearLayout layoutCohost,
            LinearLayout layoutCohostAudio,
            View layoutCohostArea,
            RelativeLayout layoutContent,
            LinearLayout layoutEtMsg,
            FrameLayout layoutKeyboard,
            View layoutLiveBadge,
            View layoutMall,
            FrameLayout layoutMore,
            RelativeLayout layoutNotice,
            FrameLayout layoutVideo,
            View layoutCalmelixBanner,
            LinearLayout btnLive,
            LinearLayout layoutTopInfo,
            ShowPartyBottomMallLinkView mallView,
            RecyclerView rvChat,
            TextView tvBgm,
            TextView tvCategory,
            TextView tvCookieCount,
            TextView tvJoinCount,
            TextView tvLikeCount,
            TextView tvPlayTime,
            TextView tvNickname,
            TextView tvNotice,
            TextView tvTags,
            TextView tvTitle,
            TextView tvVideoCountdown,
            TextView tvVideoTime,
            TextView ivVoiceFilter,
            TextView tvVoting,
            View viewCircle,
            MikeTextureView volumeIndicator,
            View viewNewCalmelix,
            View viewNone,
            View viewNewRequest) {
        // The 0 is the count of local observable fields: this binding tracks no observable
        // objects, so no field listeners are set up.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnSend = btnSend;
        this.etChat = etChat;
        this.layoutInput = layoutEtMsg;
        this.ivBadge = ivBadge;
        this.ivBestcrew = ivBestcrew;
        this.ivSupercrew = ivSupercrew;
        this.btnCamera = btnCamera;
        this.btnCameraRotate = btnCameraRotate;
        this.ivChat = ivChat;
        this.ivCover = ivCover;
        this.btnMike = btnMike;
        this.btnSpeaker = btnSpeaker;
        this.layoutMessage = layoutContent;
        this.ivNoticeMore = ivNoticeMore;
        this.ivProfile = ivProfile;
        this.btnImgSend = btnImgSend;
        this.btnEmoticon = btnEmoticon;
        this.btnScrollBottom = ivNewMsg;
        this.scrollDownButton = ivNewMsg;
        this.layoutChat = layoutChat;
        this.layoutFloating = layoutChat;
        this.layoutHeader = layoutTopInfo;
        this.layoutBottomMenu = layoutBtmBtn;
        this.layoutCohost = layoutCohost;
        this.layoutCohostAudio = layoutCohostAudio;
        this.layoutCohostArea = layoutCohostArea;
        this.layoutContent = layoutContent;
        this.layoutEtMsg = layoutEtMsg;
        // The binding hands on layout_keyboard here; the loading cover is its own view.
        this.layoutLoading = _root.findViewById(vn.blablaenm.blabla.R.id.layout_loading);
        this.layoutLiveBadge = layoutLiveBadge;
        this.ivHostLive = layoutLiveBadge;
        this.layoutMall = layoutMall;
        this.layoutPlayTime = layoutCircle;
        this.layoutNotice = layoutNotice;
        this.layoutVideo = layoutVideo;
        this.layoutCalmelixBanner = layoutCalmelixBanner;
        this.btnLive = btnLive;
        this.layoutVoting = tvVoting;
        this.mallView = mallView;
        this.rvChat = rvChat;
        this.chatList = rvChat;
        this.tvBgm = tvBgm;
        this.tvCategory = tvCategory;
        this.tvCookieCount = tvCookieCount;
        this.tvJoinCount = tvJoinCount;
        this.tvLikeCount = tvLikeCount;
        this.tvPlayTime = tvPlayTime;
        this.tvNickname = tvNickname;
        this.tvNotice = tvNotice;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
        this.tvVideoCountdown = tvVideoCountdown;
        this.tvVideoTime = tvVideoTime;
        this.ivVoiceFilter = ivVoiceFilter;
        this.tvVoting = tvVoting;
        this.viewCircle = viewCircle;
        this.volumeIndicator = volumeIndicator;
        this.viewNewCalmelix = viewNewCalmelix;
        this.viewNone = viewNone;
        this.viewNewRequest = viewNewRequest;
    }
}

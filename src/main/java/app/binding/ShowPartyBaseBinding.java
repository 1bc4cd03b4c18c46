/*
 * Holds the views of a live party screen as final fields assigned once in the constructor. These
 * cover chat input and list, host and co-host areas, camera, mic and speaker controls, notices, a
 * mall link and counters. Many fields are second or third names for one view, because the
 * constructor assigns a single argument to several fields, and one field is looked up from the
 * root by id instead. Changing a view through one name changes it under all its aliases, and the
 * super call registers no observable fields.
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
 * Base of ShowPartyBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ShowPartyBaseBinding extends ViewDataBinding {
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
    public final ImageView btnCameraOnOff;
    @NonNull
    public final ImageView btnCameraRotate;
    /**
     * Typed View, but it holds the btnJoinRequest TextView.
     */
    @NonNull
    public final View ivInviteAlert;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView btnImgSend;
    @NonNull
    public final ImageView btnLike;
    @NonNull
    public final ImageView btnMike;
    @NonNull
    public final ImageView btnSpeaker;
    @NonNull
    public final RelativeLayout layoutMessage;
    @NonNull
    public final ImageView ivNoticeMore;
    @NonNull
    public final ImageView ivHostProfile;
    @NonNull
    public final GalvezoImageView btnGalvezo;
    /**
     * This field and scrollDownButton both hold the ivNewMsg ImageView; no field keeps the
     * ivNewMsg name.
     */
    @NonNull
    public final View btnScrollBottom;
    @NonNull
    public final View scrollDownButton;
    @NonNull
    public final FrameLayout layoutChat;
    /**
     * Holds the tvVoting TextView, widened to View.
     */
    @NonNull
    public final View btnVoting;
    @NonNull
    public final LinearLayout layoutCohostList;
    @NonNull
    public final LinearLayout layoutCohost;
    @NonNull
    public final LinearLayout layoutCohostMenu;
    @NonNull
    public final FrameLayout layoutCohostParent;
    @NonNull
    public final View layoutHost;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final LinearLayout layoutChatInput;
    /**
     * The only field that keeps the layoutBtmBtn RelativeLayout, stored under the wider View type.
     */
    @NonNull
    public final View layoutBottomMenu;
    @NonNull
    public final View layoutLive;
    @NonNull
    public final View ivLive;
    @NonNull
    public final View ivHostLive;
    @NonNull
    public final View layoutMall;
    @NonNull
    public final FrameLayout layoutMike;
    /**
     * The one field not taken from the constructor arguments.
     */
    @NonNull
    public final FrameLayout layoutLoading;
    @NonNull
    public final RelativeLayout layoutNotice;
    @NonNull
    public final FrameLayout layoutVideoGrid;
    @NonNull
    public final View layoutCalmelixNotice;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final ShowPartyBottomMallLinkView mallView;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final TextView tvBgm;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvReceivedCookie;
    @NonNull
    public final TextView ivHostCalling;
    @NonNull
    public final TextView btnJoinRequest;
    @NonNull
    public final TextView tvJoinCount;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvHostNickname;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvTags;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvVideoTime;
    @NonNull
    public final TextView ivVoiceFilter;
    @NonNull
    public final TextView tvVoting;
    @NonNull
    public final View viewCircle;
    @NonNull
    public final MikeTextureView micIndicator;
    @NonNull
    public final View viewNewCalmelix;
    @NonNull
    public final View viewNone;

    /**
     * A subclass must pass views in exactly this order. Long runs share a type, with fourteen
     * ImageViews after the EditText and sixteen TextViews near the end, so a swap inside a run
     * compiles and fills the wrong fields.
     */
    public ShowPartyBaseBinding(Object _bindingComponent, View _root,
            Button btnExit,
            Button btnSend,
            MyEditText etChat,
            ImageView ivBadge,
            ImageView ivBestcrew,
            ImageView ivSupercrew,
            ImageView btnCameraOnOff,
            ImageView btnCameraRotate,
            ImageView ivChat,
            ImageView ivCover,
            ImageView btnImgSend,
            ImageView btnLike,
            ImageView btnMike,
            ImageView btnSpeaker,
            ImageView ivNewMsg,
            ImageView ivNoticeMore,
            ImageView ivHostProfile,
            GalvezoImageView btnGalvezo,
            RelativeLayout layoutBtmBtn,
            FrameLayout layoutChat,
            View layoutCircle,
            LinearLayout layoutCohostList,
            LinearLayout layoutCohostMenu,
            FrameLayout layoutCohostParent,
            View layoutHost,
            RelativeLayout layoutContent,
            LinearLayout layoutChatInput,
            FrameLayout layoutKeyboard,
            View layoutLive,
            View layoutMall,
            FrameLayout layoutMike,
            FrameLayout layoutMore,
            RelativeLayout layoutNotice,
            FrameLayout layoutVideoGrid,
            View layoutCalmelixNotice,
            LinearLayout layoutTop,
            ShowPartyBottomMallLinkView mallView,
            RecyclerView rvChat,
            TextView tvBgm,
            TextView tvCategory,
            TextView tvReceivedCookie,
            TextView ivHostCalling,
            TextView btnJoinRequest,
            TextView tvJoinCount,
            TextView tvLikeCount,
            TextView tvTime,
            TextView tvHostNickname,
            TextView tvNotice,
            TextView tvTags,
            TextView tvTitle,
            TextView tvCountdown,
            TextView tvVideoTime,
            TextView ivVoiceFilter,
            TextView tvVoting,
            View viewCircle,
            MikeTextureView micIndicator,
            View viewNewCalmelix,
            View viewNone) {
        super(_bindingComponent, _root, 0);
        this.btnExit = btnExit;
        this.btnSend = btnSend;
        this.etChat = etChat;
        this.ivBadge = ivBadge;
        this.ivBestcrew = ivBestcrew;
        this.ivSupercrew = ivSupercrew;
        this.btnCameraOnOff = btnCameraOnOff;
        this.btnCameraRotate = btnCameraRotate;
        // ivInviteAlert and btnJoinRequest end up as one view, so hiding the alert also hides the
        // join-request text.
        this.ivInviteAlert = btnJoinRequest;
        this.ivCover = ivCover;
        this.btnImgSend = btnImgSend;
        this.btnLike = btnLike;
        this.btnMike = btnMike;
        this.btnSpeaker = btnSpeaker;
        // layoutMessage takes layoutContent, making both fields the same RelativeLayout.
        this.layoutMessage = layoutContent;
        this.ivNoticeMore = ivNoticeMore;
        this.ivHostProfile = ivHostProfile;
        this.btnGalvezo = btnGalvezo;
        // Both scroll fields receive ivNewMsg, so a click listener set on scrollDownButton
        // replaces any listener set on btnScrollBottom.
        this.btnScrollBottom = ivNewMsg;
        this.scrollDownButton = ivNewMsg;
        this.layoutChat = layoutChat;
        // btnVoting and tvVoting are one TextView, so setText through tvVoting changes what
        // btnVoting shows.
        this.btnVoting = tvVoting;
        this.layoutCohostList = layoutCohostList;
        // layoutCohost duplicates layoutCohostList; both refer to the same LinearLayout.
        this.layoutCohost = layoutCohostList;
        this.layoutCohostMenu = layoutCohostMenu;
        this.layoutCohostParent = layoutCohostParent;
        this.layoutHost = layoutHost;
        this.layoutContent = layoutContent;
        this.layoutChatInput = layoutChatInput;
        this.layoutBottomMenu = layoutBtmBtn;
        this.layoutLive = layoutLive;
        // layoutLive, ivLive and ivHostLive all point at the layoutLive argument, so setting
        // visibility through any one of them sets it for all three.
        this.ivLive = layoutLive;
        this.ivHostLive = layoutLive;
        this.layoutMall = layoutMall;
        this.layoutMike = layoutMike;
        // The binding hands on layout_more here (the screen's onMoreMenuClick button); the loading cover is its own view.
        this.layoutLoading = _root.findViewById(vn.blablaenm.blabla.R.id.layout_loading);
        this.layoutNotice = layoutNotice;
        this.layoutVideoGrid = layoutVideoGrid;
        this.layoutCalmelixNotice = layoutCalmelixNotice;
        this.layoutTop = layoutTop;
        this.mallView = mallView;
        this.rvChat = rvChat;
        // chatList and rvChat share one RecyclerView, so an adapter set through either name is the
        // adapter of both.
        this.chatList = rvChat;
        this.tvBgm = tvBgm;
        this.tvCategory = tvCategory;
        this.tvReceivedCookie = tvReceivedCookie;
        this.ivHostCalling = ivHostCalling;
        this.btnJoinRequest = btnJoinRequest;
        this.tvJoinCount = tvJoinCount;
        this.tvLikeCount = tvLikeCount;
        this.tvTime = tvTime;
        this.tvHostNickname = tvHostNickname;
        this.tvNotice = tvNotice;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
        this.tvCountdown = tvCountdown;
        this.tvVideoTime = tvVideoTime;
        this.ivVoiceFilter = ivVoiceFilter;
        this.tvVoting = tvVoting;
        this.viewCircle = viewCircle;
        this.micIndicator = micIndicator;
        this.viewNewCalmelix = viewNewCalmelix;
        this.viewNone = viewNone;
    }
}

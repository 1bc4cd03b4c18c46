/*
 * Collects the views of a screen with chat, video and player areas as public final fields. They
 * include back and send buttons, a chat input and chat list, cover, profile, badge and toggle
 * images, several containers, and text views for title, tags, times, counts and notices. The
 * static inflate creates the concrete binding from one fixed layout resource, and that class
 * passes each view through this constructor. No observable variables are tracked, and no other
 * state is kept.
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

import kr.zalbevio.blabla.util.ui.MyEditText;

/**
 * Base of PartyLiveBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class FragmentValtaRiaBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnSend;
    /**
     * Typed as the app's own edit text subclass rather than EditText, so callers reach its extra
     * methods without a cast.
     */
    @NonNull
    public final MyEditText etChat;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivBestcrew;
    @NonNull
    public final ImageView ivSubscriberOnly;
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivNoticeMore;
    @NonNull
    public final ImageView ivPopup;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView ivSponsor;
    @NonNull
    public final ImageView ivSponsor3jong;
    @NonNull
    public final View ivMike;
    @NonNull
    public final FrameLayout layoutChat;
    /**
     * Several containers here, including layoutCircle, layoutVideoOff, layoutLive, layoutJoining
     * and layoutPlayer, are declared only as View. Any view kind from the layout fits, but code
     * must cast them to reach subtype methods.
     */
    @NonNull
    public final View layoutCircle;
    @NonNull
    public final View layoutVideoOff;
    @NonNull
    public final LinearLayout layoutJoinCnt;
    @NonNull
    public final FrameLayout layoutKeyboard;
    @NonNull
    public final View layoutLive;
    @NonNull
    public final View layoutJoining;
    @NonNull
    public final FrameLayout layoutMore;
    @NonNull
    public final LinearLayout layoutPopup;
    @NonNull
    public final RelativeLayout layoutNotice;
    @NonNull
    public final FrameLayout layoutLoading;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View layoutPlayer;
    @NonNull
    public final FrameLayout layoutVideo;
    @NonNull
    public final ProgressBar progressBarJoinCnt;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final TextView tvBgm;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvHostCalling;
    @NonNull
    public final TextView tvJoinCnt;
    @NonNull
    public final TextView tvLikeCnt;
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
    public final View viewCircle;
    @NonNull
    public final View viewNewCalmelix;
    @NonNull
    public final View viewNone;

    /**
     * ivSubscriberOnly is the last of the twelve ImageView arguments, yet its field is declared
     * third among the images. Twelve TextViews also close the list in a single run, so argument
     * order in the subclass call is the only thing tying each view to its field.
     */
    public FragmentValtaRiaBinding(Object _bindingComponent, View _root,
            Button btnBack,
            Button btnSend,
            MyEditText etChat,
            ImageView ivBadge,
            ImageView ivBestcrew,
            ImageView ivChat,
            ImageView ivCover,
            ImageView ivLike,
            ImageView ivMute,
            ImageView ivNoticeMore,
            ImageView ivPopup,
            ImageView ivProfile,
            ImageView ivSponsor,
            ImageView ivSponsor3jong,
            ImageView ivSubscriberOnly,
            FrameLayout layoutChat,
            View layoutCircle,
            View layoutVideoOff,
            LinearLayout layoutJoinCnt,
            FrameLayout layoutKeyboard,
            View layoutLive,
            View layoutJoining,
            FrameLayout layoutMore,
            LinearLayout layoutPopup,
            RelativeLayout layoutNotice,
            FrameLayout layoutLoading,
            FrameLayout rootLayout,
            View layoutPlayer,
            FrameLayout layoutVideo,
            ProgressBar progressBarJoinCnt,
            RecyclerView rvChat,
            TextView tvBgm,
            TextView tvCategory,
            TextView tvHostCalling,
            TextView tvJoinCnt,
            TextView tvLikeCnt,
            TextView tvPlayTime,
            TextView tvNickname,
            TextView tvNotice,
            TextView tvTags,
            TextView tvTitle,
            TextView tvVideoCountdown,
            TextView tvVideoTime,
            View viewCircle,
            View viewNewCalmelix,
            View viewNone) {
        // The base declares 0 observable local fields to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.etChat = etChat;
        this.ivBadge = ivBadge;
        this.ivBestcrew = ivBestcrew;
        // Assignment by name gives ivSubscriberOnly the twelfth ImageView argument, even though
        // this assignment sits among the first three images.
        this.ivSubscriberOnly = ivSubscriberOnly;
        this.ivChat = ivChat;
        this.ivCover = ivCover;
        this.ivLike = ivLike;
        this.ivMute = ivMute;
        this.ivNoticeMore = ivNoticeMore;
        this.ivPopup = ivPopup;
        this.ivProfile = ivProfile;
        this.ivSponsor = ivSponsor;
        this.ivSponsor3jong = ivSponsor3jong;
        this.ivMike = layoutCircle;
        this.layoutChat = layoutChat;
        this.layoutCircle = layoutCircle;
        this.layoutVideoOff = layoutVideoOff;
        this.layoutJoinCnt = layoutJoinCnt;
        this.layoutKeyboard = layoutKeyboard;
        this.layoutLive = layoutLive;
        this.layoutJoining = layoutJoining;
        this.layoutMore = layoutMore;
        this.layoutPopup = layoutPopup;
        this.layoutNotice = layoutNotice;
        this.layoutLoading = layoutLoading;
        // rootLayout is stored like the other children; what getRoot() returns is the _root handed
        // to the superclass, whether or not it is the same view.
        this.rootLayout = rootLayout;
        this.layoutPlayer = layoutPlayer;
        this.layoutVideo = layoutVideo;
        this.progressBarJoinCnt = progressBarJoinCnt;
        this.rvChat = rvChat;
        this.tvBgm = tvBgm;
        this.tvCategory = tvCategory;
        this.tvHostCalling = tvHostCalling;
        this.tvJoinCnt = tvJoinCnt;
        this.tvLikeCnt = tvLikeCnt;
        this.tvPlayTime = tvPlayTime;
        this.tvNickname = tvNickname;
        this.tvNotice = tvNotice;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
        this.tvVideoCountdown = tvVideoCountdown;
        this.tvVideoTime = tvVideoTime;
        this.viewCircle = viewCircle;
        this.viewNewCalmelix = viewNewCalmelix;
        this.viewNone = viewNone;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with a fixed layout resource and no binding
     * component. The result is cast to this type through the generic return, so the resource's
     * generated binding must extend this class, or a ClassCastException follows. With attachToRoot
     * false, the root only supplies layout parameters, and the caller adds the view itself.
     */
    public static FragmentValtaRiaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.fragment_blaview_valtaria, root, attachToRoot, null);
    }
}

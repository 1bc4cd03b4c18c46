/*
 * Shows another user's home page, chosen by the user_id extra. onCreate reads the id and the start
 * tab, draws the layout, requests the profile and opens the start tab by clicking it. The profile
 * reply lands in onSuccess, which stores it in userDto and fills in the cover, badges, follow
 * buttons, live state and texts. Each tab handler moves the indicator and swaps a new fragment for
 * that user into frame_layout. onClick handles follow and unfollow through a direct API callback,
 * while the gift and calmelix buttons do nothing until userDto has loaded.
 */
package kr.zalbevio.blabla.ui.otherhome;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import util.DimenUtil;
import logging.Logger2;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import app.otherhome.OtherhomeFanBoardFragment;
import app.otherhome.FriendListFragment;
import app.otherhome.OtherhomeRecordListFragment;
import app.otherhome.OtherhomeMyBlablaFragment;

import app.binding.ProfileBase;

import util.LoginUtil;

import app.dialog.AlertDialogHelper;
import app.dialog.SponsorDialog2;

import app.base.BaseActivity;

import app.api.ApiClient;

import app.navigation.BlaNavigator;

import app.signing.ClientUtils;

import ui.subscription.SubscriptionDialog;

import vn.blablaenm.blabla.R;

import app.calmelix.CalmeLixSendDialog;

/**
 * Another user's home page. It loads the profile for user_id, switches between four tabs, and
 * handles follow, gift/subscription and calmelix buttons.
 */
public class OtherhomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * -1 marks a missing user_id extra. The profile is only requested for ids above -1, but every
     * tab fragment still receives the value.
     */
    public int userId = -1;
    public int initialTab = -1;
    /**
     * Null until the profile GET succeeds. The gift and calmelix buttons check it before use, and
     * each later profile reply replaces it.
     */
    public UserDto userDto;
    public ProfileBase binding;

    /**
     * Holds this activity so the anonymous follow Callback can reattach it as the buttons' click
     * listener; inside that Callback, this means the callback itself.
     */
    public OtherhomeActivity clickListener;
    /**
     * Sentinel for absent int extras; it is also passed as the second argument to SponsorDialog2.
     */
    private static final int EMPTY_ARG = -1;
    public static final int DEFAULT_ARG = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get params
        userId = getIntent().getIntExtra("user_id", EMPTY_ARG);
        initialTab = getIntent().getIntExtra("move_tab", EMPTY_ARG);
        // The record player hands the tab inside an "arguments" bundle instead.
        if (initialTab == EMPTY_ARG && getIntent().getBundleExtra("arguments") != null) {
            // A move_tab given directly in the intent wins; the bundle is only read when that
            // extra is absent.
            initialTab = getIntent().getBundleExtra("arguments").getInt("move_tab", EMPTY_ARG);
        }
        Logger2.log();

        // set this layout
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_otherhome
        );

        clickListener = this;
        // Starts with the first tab's indicator shown; the tab click below sets the indicators
        // again.
        binding.myBlablaIndicator.setVisibility(View.VISIBLE);
        binding.blaRecordIndicator.setVisibility(View.GONE);
        binding.fanBoardIndicator.setVisibility(View.GONE);
        binding.friendListIndicator.setVisibility(View.GONE);

        // set listeners
        binding.giftButton.setOnClickListener(this);
        // The follow and unfollow buttons get their listener only in onSuccess, once the follow
        // state is known.
        binding.calmelixButton.setOnClickListener(this);

        // get user data
        if (userId > EMPTY_ARG) {
            // onSuccess and onError2 handle the reply, matching it by the users/{id} URL and the
            // GET method.
            sendRequest(
                    ApiClient.service.getUser(userId)
            );
        }

        if (initialTab == EMPTY_ARG) {
            // set default
            initialTab = DEFAULT_ARG;
        }

        // open the requested tab
        switch (initialTab) {
            // Values outside 0 to 3 click no tab, so onCreate loads no fragment into frame_layout.
            default:
                break;

            // performClick runs whatever click handling the tab view has, so the start tab opens
            // as if tapped; for example, move_tab 2 clicks fanBoardTab.
            case DEFAULT_ARG:
                binding.myBlablaTab.performClick();
                break;

            case 1:
                binding.blaRecordTab.performClick();
                break;

            case 2:
                binding.fanBoardTab.performClick();
                break;

            case 3:
                binding.friendListTab.performClick();
                break;
        }


        // Badges load straight from userId, separately from the profile request above.
        binding.profileView.loadBadges(userId);
    }


    // event methods
    public void onCloseClick(View v) {
        finish();
    }

    /**
     * Every tab handler follows the same steps: it shows only its own indicator, then replaces
     * whatever fragment is in frame_layout with a new one built for userId, so a tab switch
     * rebuilds its content.
     */
    public void onBlaRecordClick(View v) {
        binding.myBlablaIndicator.setVisibility(View.GONE);
        binding.blaRecordIndicator.setVisibility(View.VISIBLE);
        binding.fanBoardIndicator.setVisibility(View.GONE);
        binding.friendListIndicator.setVisibility(View.GONE);

        OtherhomeRecordListFragment fragment = new OtherhomeRecordListFragment(userId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_layout, fragment);
        transaction.commit();
    }

    public void onMyBlablaClick(View v) {
        binding.myBlablaIndicator.setVisibility(View.VISIBLE);
        binding.blaRecordIndicator.setVisibility(View.GONE);
        binding.fanBoardIndicator.setVisibility(View.GONE);
        binding.friendListIndicator.setVisibility(View.GONE);

        OtherhomeMyBlablaFragment fragment = new OtherhomeMyBlablaFragment(userId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_layout, fragment);
        transaction.commit();
    }

    @Override
    public final void onSuccess(String url, Call call, Object data) {
        // The HTTP method is read from the finished call so that other requests on the same user
        // path are not taken for the profile load.
        String method = call
                .request()
                .method();

        // The template is filled with the current id; for example, userId 7 expects a URL ending
        // in users/7.
        if (url.endsWith(
                "users/{id}"
                        .replace("{id}", Integer.toString(userId))

                ) &&
                method.equalsIgnoreCase("GET")
        ) {
            // get user data
            userDto = (UserDto) data;

            // set user data
            if (userDto.getCoverImg() != null && !userDto.getCoverImg().isEmpty()) {
                Glide.with(this)
                        .load(userDto.getCoverImg())
                        .into(binding.coverImage);
            }

            // A super crew user shows only that badge and the best crew badge keeps its layout
            // visibility; only users who are not super crew get the best crew badge shown or
            // hidden.
            if (userDto.is_supercrew()) {
                binding.superCrewBadge.setVisibility(View.VISIBLE);
            }
            else {
                binding.superCrewBadge.setVisibility(View.INVISIBLE);

                if (userDto.is_bestcrew()) {
                    binding.bestCrewBadge.setVisibility(View.VISIBLE);
                }
                else {
                    binding.bestCrewBadge.setVisibility(View.INVISIBLE);
                }
            }

            // Exactly one of the follow and unfollow pairs is visible, and the visible button is
            // given this activity as its click listener. INVISIBLE keeps the hidden pair's space
            // in the layout.
            if (userDto.isFollowing()) {
                binding.followButton.setVisibility(View.INVISIBLE);
                binding.followText.setVisibility(View.INVISIBLE);

                binding.unfollowButton.setVisibility(View.VISIBLE);
                binding.unfollowText.setVisibility(View.VISIBLE);

                binding.unfollowButton.setOnClickListener(this);
            }
            else {
                binding.unfollowButton.setVisibility(View.INVISIBLE);
                binding.unfollowText.setVisibility(View.INVISIBLE);

                binding.followButton.setVisibility(View.VISIBLE);
                binding.followText.setVisibility(View.VISIBLE);

                binding.followButton.setOnClickListener(this);
            }

            // Live users get the ring, the live badge and a separate image view. The picture is
            // loaded into whichever view is visible and is skipped when the URL is null or empty.
            if (userDto.isLive()) {
                binding.liveRing.setVisibility(View.VISIBLE);
                binding.liveProfileImage.setVisibility(View.VISIBLE);
                binding.liveBadge.setVisibility(View.VISIBLE);

                binding.profileImage.setVisibility(View.INVISIBLE);

                if (userDto.getImg() != null && !userDto.getImg().isEmpty()) {
                    Glide.with(this)
                            .load(userDto.getImg())
                            .into(binding.liveProfileImage);
                }
            }
            else {
                binding.liveRing.setVisibility(View.INVISIBLE);
                binding.liveProfileImage.setVisibility(View.INVISIBLE);
                binding.liveBadge.setVisibility(View.INVISIBLE);

                binding.profileImage.setVisibility(View.VISIBLE);

                if (userDto.getImg() != null && !userDto.getImg().isEmpty()) {
                    Glide.with(this)
                            .load(userDto.getImg())
                            .into(binding.profileImage);
                }
            }


            // The nickname appears both in the profile area and in the title bar.
            binding.nicknameText.setText(userDto.getNickname());
            binding.titleNicknameText.setText(userDto.getNickname());
            binding.codeText.setText(userDto.getCode());

            // An empty or null comment leaves the text view as it was instead of clearing it.
            if (userDto.getComment() != null && !userDto.getComment().isEmpty()) {
                binding.commentText.setText(userDto.getComment());
            }
        }
    }


    @Override
    public final void onError2(String url, Call call, ErrorDto error) {
        // Only a failed profile GET shows its message as a toast; errors from other URLs are not
        // shown here.
        String method = call
                .request()
                .method();

        if (url.endsWith(
                "users/{id}"
                        .replace("{id}", Integer.toString(userId))

                ) &&
                method.equalsIgnoreCase("GET")
        ) {
            showToast(error.getMessage());
        }
    }


    @Override
    public void onClick(View v) {
        // The follow, unfollow, gift and calmelix buttons all share this handler and are told
        // apart by view id.
        int vId = v.getId();

        switch (vId) {
            default:
                break;

            case R.id.following_btn:
            case R.id.unfollowing_btn:
                // Both follow buttons call the same followUser endpoint. The returned isFollowing,
                // not the button tapped, decides which pair is shown. When checkLogin fails,
                // nothing is sent.
                if (BlaNavigator.checkLogin(self)) {
                    // call follow api
                    ApiClient.service.followUser(userId)
                            .enqueue(new Callback<UserShotDto>() {
                        @Override
                        public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
                            // Only an HTTP 200 updates the page. After the update the profile is
                            // fetched again, so onSuccess redraws every field from the server's
                            // current data.
                            if (response.rawResponse.code() == 200) {
                                if (response.body.isFollowing()) {
                                    binding.followButton.setVisibility(View.INVISIBLE);
                                    binding.followText.setVisibility(View.INVISIBLE);

                                    binding.unfollowButton.setVisibility(View.VISIBLE);
                                    binding.unfollowText.setVisibility(View.VISIBLE);

                                    binding.unfollowButton.setOnClickListener(clickListener);

                                    showToast(getString(R.string.follow_success_msg));
                                }
                                else {
                                    binding.unfollowButton.setVisibility(View.INVISIBLE);
                                    binding.unfollowText.setVisibility(View.INVISIBLE);

                                    binding.followButton.setVisibility(View.VISIBLE);
                                    binding.followText.setVisibility(View.VISIBLE);

                                    binding.followButton.setOnClickListener(clickListener);

                                    showToast(getString(R.string.unfollow_success_msg));
                                }

                                // refresh user data
                                sendRequest(
                                        ApiClient.service.getUser(userId)
                                );
                            }
                        }
                        @Override
                        public void onFailure(Call<UserShotDto> call, Throwable t) {}
                    });
                }
                break;

            case R.id.gift_btn:
                // Taps before the profile has loaded are ignored, because the popup reads its
                // subscription data from userDto.
                if (userDto == null) {
                    break;
                }
                // inflate popup
                View popupView = View.inflate(self, R.layout.layout_otherhome_subscription, null);
                final PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // initialize
                popup.setOutsideTouchable(true);
                // Outside touches close the popup without it taking focus; the transparent
                // background drawable is what lets a PopupWindow react to outside touches.
                popup.setFocusable(false);

                // set background
                popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView textSubscription = popupView.findViewById(R.id.tv_subscription);
                TextView textSubscriptionDay = popupView.findViewById(R.id.tv_subscription_day);
                View imageClose = popupView.findViewById(R.id.iv_close);

                // set listeners
                imageClose.setOnClickListener(new PopupDismissListener(popup));

                popupView.findViewById(R.id.tv_cookie_present).setOnClickListener(v1 -> {
                    if (BlaNavigator.checkLogin(self)) {
                        // Opens the sponsor dialog for this user and then closes the popup, but
                        // only after the login check passes; otherwise the popup stays open.
                        new SponsorDialog2(self, EMPTY_ARG, userId, false, null).show();
                        popup.dismiss();
                    }
                });

                popupView.findViewById(R.id.layout_subscription).setOnClickListener(v12 -> {
                    // After login, a subscribed user with no expiry date gets only a warning.
                    // Otherwise the subscription dialog opens with the current subscribe state and
                    // expiry, and the popup is closed.
                    if (BlaNavigator.checkLogin(self)) {
                        // subscribed but hasText() is false for the expiry date: show a warning only
                        if (userDto.isSubscribe() && !LoginUtil.hasText(userDto.getExpected_expire_at())) {
                            Context context = self;
                            AlertDialogHelper.showMessage(
                                    context,
                                    context.getString(R.string.subscription_auto_item_warring_msg),
                                    null
                            );
                            // Returning here keeps the popup open behind the warning.
                            return;
                        }

                        new SubscriptionDialog(
                                self,
                                userDto.getId(),
                                userDto.getNickname(),
                                DEFAULT_ARG,
                                userDto.isSubscribe(),
                                userDto.getExpected_expire_at()
                        )
                                .show();
                        popup.dismiss();
                    }
                });

                // check if subscribed
                if (userDto.isSubscribe()) {

                    // show the expiry date
                    if (LoginUtil.hasText(userDto.getExpected_expire_at())) {
                        // Subscribed with an expiry date: the status label is set, and a second
                        // line shows a tilde plus the date as ClientUtils.formatDate renders it.
                        textSubscription.setText(R.string.subscription_status_ing);
                        textSubscriptionDay.setText("~" + ClientUtils.formatDate(userDto.getExpected_expire_at()));
                        textSubscriptionDay.setVisibility(View.VISIBLE);
                    }

                    // no expiry date to show
                    else {
                        textSubscription.setText(R.string.subscription_status_ing);
                        textSubscriptionDay.setVisibility(View.GONE);
                    }
                }

                // not subscribed
                else {
                    // Not subscribed: the action label is shown, and the day line keeps its layout
                    // visibility.
                    textSubscription.setText(R.string.subscription_action);
                }

                // Offsets for showAsDropDown, converted to pixels for the screen density: the
                // popup sits 60dp left of the gift button's left edge and 3dp below its bottom.
                int x = DimenUtil.dpToPx(self.getResources(), 60) * -1;
                int y = DimenUtil.dpToPx(self.getResources(), 3);

                popup.showAsDropDown(binding.giftButton, x, y);
                break;

            case R.id.calmelix_btn:
                // Needs the loaded profile, which the dialog receives as userDto along with the
                // home tag and DEFAULT_ARG.
                if (userDto == null) {
                    break;
                }
                // send calmelix to this user
                CalmeLixSendDialog dialog = new CalmeLixSendDialog(self, "home", DEFAULT_ARG, userDto);
                // The listener does nothing after a calmelix is sent.
                dialog.onSentListener = new CalmelixDialogCallback();
                dialog.show();
                break;
        }
    }

    public void onFanBoardClick(View v) {
        binding.myBlablaIndicator.setVisibility(View.GONE);
        binding.blaRecordIndicator.setVisibility(View.GONE);
        binding.fanBoardIndicator.setVisibility(View.VISIBLE);
        binding.friendListIndicator.setVisibility(View.GONE);

        OtherhomeFanBoardFragment fragment = new OtherhomeFanBoardFragment(userId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_layout, fragment);
        transaction.commit();
    }

    public void onFriendListClick(View v) {
        // The friend list needs login; without it, neither the indicators nor the fragment change.
        if (BlaNavigator.checkLogin(self)) {
            binding.myBlablaIndicator.setVisibility(View.GONE);
            binding.blaRecordIndicator.setVisibility(View.GONE);
            binding.fanBoardIndicator.setVisibility(View.GONE);
            binding.friendListIndicator.setVisibility(View.VISIBLE);

            FriendListFragment fragment = new FriendListFragment(userId);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frame_layout, fragment);
            transaction.commit();
        }
    }
}

/*
 * Profile popup for one user id. onCreate wires the action buttons, hides them on the signed-in
 * user's own profile, requests the user and loads the badges. onSuccess tells responses apart by
 * URL ending. The user response fills the views and then requests friend counts by the user's
 * code, and that response fills the counts. The follow button, wired inside the user response,
 * sends the follow call and then re-requests the user, so the whole chain runs again.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.zalbevio.blabla.dto.BlockDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FriendsCountDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.UserShotDto;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;

import app.api.ApiClient;
import app.binding.ProfileDetailBindingBase;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import util.LoginUtil;
import app.navigation.BlaNavigator;
import app.signing.ClientUtils;
import abx.push.ReportHelper;
import abx.push.StringUtils;
import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public final class UserProfileDialog extends BaseDialog implements View.OnClickListener {

    public static final int DEFAULT_TAB = 0;

    /**
     * Id of the profile shown; it is compared with SessionPrefs.getUserId to detect the user's own
     * profile.
     */
    public int userId;
    /**
     * Last loaded user; null until the first user response arrives.
     */
    public UserDto user;
    public String referrer;
    /**
     * Set only by the four-argument constructor and 0 otherwise.
     */
    public int mode;
    public ProfileDetailBindingBase binding;

    public UserProfileDialog(Context context, int userId, String referrer) {
        super(context);
        this.userId = userId;
        this.referrer = referrer;
    }

    public UserProfileDialog(Context context, int userId, String referrer, int mode) {
        super(context);
        this.userId = userId;
        this.referrer = referrer;
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView and before any response arrives, because
        // onSuccess writes straight into its views.
        binding = (ProfileDetailBindingBase) ViewDataBinding.inflateInternal(LayoutInflater.from(context),
                R.layout.dialog_user_profile, null, false, null);
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(new ManagerDialogDismissListener(this));
        binding.hostButton.setOnClickListener(new SelectHostClickListener2(this));
        binding.blockButton.setOnClickListener(new ProfileBlockClickListener(this));

        binding.subscribeButton.setOnClickListener(new SubscribeClickListener(this));
        binding.namecardButton.setOnClickListener(new NamecardClickListener(this));
        // The profile button is handled by this dialog's own onClick.
        binding.profileButton.setOnClickListener(this);

        // Hide actions that make no sense on one's own profile
        if (SessionPrefs.getUserId(context) == userId) {
            binding.namecardButton.setVisibility(View.GONE);
            binding.subscribeButton.setVisibility(View.GONE);
            binding.hostButton.setVisibility(View.GONE);
            binding.blockButton.setVisibility(View.GONE);
            binding.followButton.setVisibility(View.GONE);
            binding.profileButton.setVisibility(View.GONE);
        }

        // Friend counts are not requested here because they need the user's code, which only the
        // user response provides.
        request(ApiClient.service.getUser(userId));
        // Badges load through the binding's view model, separately from the user response.
        binding.viewModel.loadBadges(userId);
    }

    @Override
    public final void onClick(View v) {
        // The own profile goes to MainActivity with move_tab 3, and REORDER_TO_FRONT brings an
        // existing MainActivity forward instead of stacking a new one. Any other id opens
        // OtherhomeActivity with user_id.
        if (userId == SessionPrefs.getUserId(context)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("move_tab", 3);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, OtherhomeActivity.class);
            intent.putExtra("user_id", userId);
            context.startActivity(intent);
        }
        // The dialog is dismissed after the activity starts in both branches.
        dismiss();
    }

    /**
     * Code of the last loaded user. countUrl is built from it, so the friend-count branch can
     * match only after a user response has stored the code.
     */
    public String currentCode;
    @Override
    public final void onSuccess(String url, Call call, Object response) {
        // Expected URL endings are rebuilt on each response and compared with endsWith, so only
        // the tail of the URL matters.
        String userUrl = StringUtils.appendAndReplace(new StringBuilder(), userId, "", "users/{id}", "{id}");
        String countUrl = (currentCode != null) ? "users/friends_count/{code}".replace("{code}", currentCode) : "temp";
        if (url.endsWith(userUrl)) {
            UserDto user = (UserDto) response;
            this.user = user;
            com.bumptech.glide.Glide.with(context).load(user.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.profileImage);

            // For a super-crew user the best-crew badge is left unchanged. Otherwise the
            // super-crew badge becomes INVISIBLE, keeping its space, and the best-crew badge
            // follows is_bestcrew.
            if (user.is_supercrew()) {
                binding.superCrewBadge.setVisibility(View.VISIBLE);
            } else {
                binding.superCrewBadge.setVisibility(View.INVISIBLE);
                if (user.is_bestcrew()) {
                    binding.bestCrewBadge.setVisibility(View.VISIBLE);
                } else {
                    binding.bestCrewBadge.setVisibility(View.INVISIBLE);
                }
            }

            binding.nicknameView.setText(user.getNickname());
            binding.codeView.setText(user.getCode());

            // All three subscription views are hidden first, so after the checks below exactly one
            // of them is visible.
            binding.subscribeLabel.setVisibility(View.GONE);
            binding.expireLayout.setVisibility(View.GONE);
            binding.expiredLabel.setVisibility(View.GONE);

            if (user.isSubscribe()) {
                // With a future expiry, the expiry date is shown after a tilde; otherwise the
                // expired label appears.
                if (LoginUtil.isFutureDate(user.getExpected_expire_at())) {
                    binding.expireLayout.setVisibility(View.VISIBLE);
                    binding.expireText.setText(ReportHelper.newStringBuilder("~").append(ClientUtils.formatDate(user.getExpected_expire_at())).toString());
                } else {
                    binding.expiredLabel.setVisibility(View.VISIBLE);
                }
            } else {
                binding.subscribeLabel.setVisibility(View.VISIBLE);
            }

            if (user.isFollowing()) {
                binding.followButton.setText(context.getString(R.string.unfollow));
                binding.followButton.setBackgroundResource(R.drawable.round_rect_d1d1d1);
            } else {
                binding.followButton.setText(context.getString(R.string.follow));
                binding.followButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_20);
            }
            // Each user response sets a new listener, so the button always uses the latest loaded
            // user.
            binding.followButton.setOnClickListener((v) -> {
                // Nothing is sent when checkLogin returns false.
                if (BlaNavigator.checkLogin(context)) {
                    ApiClient.service.followUser(user.getId()).enqueue(new Callback<UserShotDto>() {
                        @Override
                        public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
                            // Only status 200 updates the button, and its label comes from the
                            // returned follow state rather than from the earlier one.
                            if (response.rawResponse.code() == 200) {
                                UserShotDto user = response.body;
                                if (user.isFollowing()) {
                                    binding.followButton.setText(context.getString(R.string.unfollow));
                                    binding.followButton.setBackgroundResource(R.drawable.round_rect_d1d1d1);
                                } else {
                                    binding.followButton.setText(context.getString(R.string.follow));
                                    binding.followButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_20);
                                }
                                // Re-fetching the user refreshes the profile and, through the user
                                // branch, the follower counts as well.
                                request(ApiClient.service.getUser(userId));
                            }
                        }

                        @Override
                        public void onFailure(Call<UserShotDto> call, Throwable t) {

                        }
                    });
                }
            });

            // The code is stored before the request is made, so the count response's URL matches
            // countUrl when it arrives.
            currentCode = user.getCode();
            request(ApiClient.service.getFriendsCount(currentCode));
        } else if (url.endsWith(countUrl)) {
            FriendsCountDto dto = (FriendsCountDto) response;

            binding.followersView.setText(util.CountFormat.count(dto.getFollowers()));
            binding.followingsView.setText(util.CountFormat.count(dto.getFollowings()));
            binding.fansView.setText(util.CountFormat.count(dto.getFans()));
        } else if (url.endsWith("block_users")) {
            BlockDto dto = (BlockDto) response;
            if (dto.isBlock()) {
                user.setBlock(dto.isBlock());
                showToast(context.getString(R.string.block_success_msg));
            }
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto error) {

    }
}

/*
 * Binds one user row in the search results. It shows the avatar, nickname and code, follower and
 * fan counts fetched per row, and a follow button with its look and click handler. Tapping the
 * avatar opens a profile dialog. Because the counts arrive asynchronously, the binder keeps the
 * last count request for each row binding and cancels it when the row is bound again. A stale
 * reply therefore cannot overwrite a recycled row.
 */
package app.ui.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kr.zalbevio.blabla.dto.FriendsCountDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.SearchActivity;

import app.api.ApiClient;
import app.binding.FollowCardBindingBase;
import app.dialog.UserProfileDialog;
import app.http.Call;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class SearchUserBinder implements ItemAdapter.ItemBinder {
    public final SearchActivity activity;
    /**
     * Maps each row binding to its pending count request. Weak keys let a discarded row's binding
     * be collected together with its entry.
     */
    private final Map<FollowCardBindingBase, Call<FriendsCountDto>> countCalls = new WeakHashMap<>();

    public SearchUserBinder(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(@NonNull ItemViewHolder<?> holder, @NonNull List<?> items, int position) {
        UserDto user = (UserDto)items.get(position);
        FollowCardBindingBase binding = (FollowCardBindingBase) holder.binding;

        com.bumptech.glide.Glide.with(activity.self)
                .load(user.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.avatar);

        binding.nickname.setText(user.getNickname());
        binding.code.setText(user.getCode());

        // Removing and canceling the earlier request makes FriendsCountCallback drop its reply,
        // since it checks isCanceled first.
        Call<FriendsCountDto> previousCountCall = countCalls.remove(binding);
        if (previousCountCall != null) {
            previousCountCall.cancel();
        }
        Call<FriendsCountDto> countCall = ApiClient.service.getFriendsCount(user.getCode());
        countCall.enqueue(new FriendsCountCallback(binding));
        // Recording the new call lets the next binding of this row cancel it in turn.
        countCalls.put(binding, countCall);

        if (user.isFollowing()) {
            binding.followButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_10);
            binding.followButton.setImageResource(R.drawable.icon_friendadd_on_77);
        } else {
            binding.followButton.setBackgroundResource(R.drawable.round_rect_f76c5e_radius_10);
            binding.followButton.setImageResource(R.drawable.icon_friendadd_off_75);
        }

        binding.avatar.setOnClickListener(v -> new UserProfileDialog(activity.self, user.getId(), user.getNickname()).show());
        // A new listener on each bind retags the button with this user, which lets
        // FollowClickListener ignore replies meant for earlier users.
        binding.followButton.setOnClickListener(new FollowClickListener(user, binding));

        // The button appears only when the activity is authorized and the row is not the current
        // user's own.
        if (activity.authorized && user.getId() != activity.currentUserId) {
            binding.followButton.setVisibility(View.VISIBLE);
        } else {
            binding.followButton.setVisibility(View.GONE);
        }
    }
}

/*
 * Fills one row of a following list from a UserShotDto. It shows a round avatar loaded by Glide,
 * the nickname and code text, and a follow button styled by the user's follow state. Clicking the
 * button first runs a login check, then stores the user on the host and sends a follow request
 * through the host. The button is hidden on the signed-in user's own row, and the last row drops
 * its divider.
 */
package app.home;

import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import app.api.ApiClient;
import app.binding.FollowItemBinding;
import app.navigation.BlaNavigator;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import kr.zalbevio.blabla.dto.UserShotDto;
import session.SessionPrefs;

import vn.blablaenm.blabla.R;

/**
 * 팔로잉 아이템을 할당한다.
 */
public final class FollowListBinder implements ItemAdapter.ItemBinder {
    public final HomeFragment host;

    public FollowListBinder(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        // Items must hold UserShotDto elements, or this cast throws ClassCastException.
        final UserShotDto user = (UserShotDto) items.get(position);
        final FollowItemBinding binding = (FollowItemBinding) holder.binding;

        // 이미지 출력
        Glide.with(host.getActivity())
            .load(user.getImg())
            .circleCrop()
            .placeholder(R.drawable.img_profile_default)
            .into(binding.avatar);

        // 클릭이벤트, 태그 설정
        binding.avatar.setTag(R.id.USER_ID, user.getId());
        // The host's one userClickListener is attached to every avatar, so the tags are what tell
        // the rows apart.
        binding.avatar.setTag(R.id.NICKNAME, user.getNickname());
        binding.avatar.setOnClickListener(host.userClickListener);

        // 닉네임, 사용자 고유번호 설정
        binding.nicknameText.setText(user.getNickname());
        binding.codeText.setText(user.getCode());

        // 팔로잉여부에 따른 버튼 선택
        if (user.isFollowing()) {
            binding.followButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_10);
            binding.followButton.setImageResource(R.drawable.icon_friendadd_on);
        } else {
            binding.followButton.setBackgroundResource(R.drawable.round_rect_f76c5e_radius_10);
            binding.followButton.setImageResource(R.drawable.icon_friendadd_off);
        }

        // 팔로우 버튼 이벤트 리스너 설정
        binding.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BlaNavigator.checkLogin(host.context)) {
                    // 팔로우 대상 등록하고 서버 전송
                    host.followedUser = user;
                    // followedUser is overwritten on each click, so it holds the user of the
                    // latest tap. The two false flags are passed straight to the host.
                    host.executeWith(ApiClient.service.followUser(user.getId()), false, false);
                }
            }
        });

        // 본인인 경우 팔로우 버튼 숨김
        if (user.getId() == SessionPrefs.getUserId(host.context)) {
            // Both branches set visibility because holders are reused. A row reused after showing
            // the user's own entry would otherwise keep its button hidden.
            binding.followButton.setVisibility(View.GONE);
        } else {
            binding.followButton.setVisibility(View.VISIBLE);
        }

        // 최하단 구분선 처리
        if (position == items.size() - 1) {
            // With 3 items, only position 2 hides its divider. The else branch restores the
            // divider on a reused holder.
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}

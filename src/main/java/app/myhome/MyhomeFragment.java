/*
 * Shows the user's profile header and hosts six tabs, each of which swaps a child fragment into
 * frameLayout and marks its own indicator. The header is drawn first from the cached
 * GlobalApplication.user and then redrawn when the users/me response arrives, which also replaces
 * the cached user. The "move_tab" argument picks the starting tab by simulating a click, so tab
 * switching always goes through onClick. The settings button opens the update activity with
 * request code 800, and a RESULT_OK return reloads the user. Comment editing is handled by
 * CommentToggleListener, which reads this fragment's binding.
 */
package app.myhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import app.api.ApiClient;
import app.http.Call;
import app.ui.NetworkFragment;
import app.binding.BaseProfileBinding;
import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.myhome.MyhomeMyBlaBlaUpdateUserActivity;
import myhome.dialog.CoverImageDialog;
import myhome.dialog.ProfileImageDialog;
import vn.blablaenm.blabla.R;

public class MyhomeFragment extends NetworkFragment {
	public BaseProfileBinding binding;
	/**
	 * -1 means the argument was absent. moveTab 0 to 5 selects a tab, and subTab is passed on as
	 * "move_tab" to the subscription and cookie tabs.
	 */
	public int moveTab = -1;
	public int subTab = -1;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			moveTab = getArguments().getInt("move_tab", -1);
			subTab = getArguments().getInt("move_sub_tab", -1);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome, container, false, null);
		return binding.getRoot();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Drawing the cached user shows the header before the network reply; when it is null the
		// views keep their layout defaults until users/me returns.
		UserDto user = GlobalApplication.user;
		if (user != null) {
			Glide.with(activity)
			.load(user.getCoverImg())
			.centerCrop()
			.placeholder(R.drawable.my_cover_default)
			.error(R.drawable.my_cover_default)
			.into(binding.coverImage);
			Glide.with(activity)
			.load(user.getImg())
			.placeholder(R.drawable.img_profile_default)
			.error(R.drawable.img_profile_default)
			.into(binding.profileImage);
			
			// A super-crew user gets only the super badge; the best-crew check is skipped, so
			// bestCrewBadge keeps its layout visibility in that case.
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
			binding.nicknameText.setText(user.getNickname());
			binding.codeText.setText(user.getCode());
			// A null or empty comment shows a placeholder string and leaves commentEdit unchanged.
			if (user.getComment() != null && !user.getComment().isEmpty()) {
				binding.commentText.setText(user.getComment());
				binding.commentEdit.setText(user.getComment());
			} else {
				binding.commentText.setText(R.string.comment_none_text);
			}
			
			binding.userInfoView.setTag(user.getId());

		}
		
		binding.myBlablaTab.setOnClickListener(this);
		binding.blaRecordTab.setOnClickListener(this);
		binding.fanBoardTab.setOnClickListener(this);
		binding.friendTab.setOnClickListener(this);
		binding.cookieTab.setOnClickListener(this);
		binding.subscriptionTab.setOnClickListener(this);
		binding.coverImageButton.setOnClickListener(this);
		binding.profileImageButton.setOnClickListener(this);
		binding.settingButton.setOnClickListener(this);
		// This button uses its own listener, which keeps the edit/save parity, instead of this
		// fragment's onClick.
		binding.commentEditButton.setOnClickListener(new CommentToggleListener(this));

		loadUserInfo();

		// An absent tab falls back to the first tab. A value outside 0 to 5 matches no case, so no
		// tab is clicked and the frame stays empty.
		if (this.moveTab == -1) {
			this.moveTab = 0;
		}
		// performClick runs onClick, so the listeners must be attached above before this switch.
		switch (this.moveTab) {
			case 1: {
				binding.blaRecordTab.performClick();
				break;
			}
			case 2: {
				binding.fanBoardTab.performClick();
				break;
			}
			case 3: {
				binding.friendTab.performClick();
				break;
			}
			case 4: {
				binding.cookieTab.performClick();
				break;
			}
			case 5: {
				binding.subscriptionTab.performClick();
				break;
			}
			case 0: {
				binding.myBlablaTab.performClick();
			}
		}
	}

	@Override
	public final void onSelected(int tabId) {
		// Only tab ids 101 and 102 trigger a reload; any other id is ignored.
		switch (tabId)
		{
			case 101:
			case 102:
			{
				loadUserInfo();

				break;
			}
		}
	}
	
	@Override
	public final void onSuccess(String url, Call call, Object dto) {
		String method = call.request().method();

		// The response replaces the cached global user, so the next onViewCreated draws this data.
		// A null or empty image URL loads the default drawable instead.
		if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
			UserDto userDto = (UserDto) dto;
			// Save User info
			GlobalApplication.user = userDto;


			if (userDto.getCoverImg() == null || userDto.getCoverImg().isEmpty())
			{
				Glide.with(activity).load(R.drawable.my_cover_default).centerCrop().into(binding.coverImage);
			} else {
				Glide.with(activity).load(userDto.getCoverImg()).centerCrop().into(binding.coverImage);
			}
			
			if (userDto.getImg() == null || userDto.getImg().isEmpty()) {
				Glide.with(activity).load(R.drawable.img_profile_default).into(binding.profileImage);
			} else {
				Glide.with(activity).load(userDto.getImg()).into(binding.profileImage);
			}
			binding.nicknameText.setText(userDto.getNickname());
			binding.codeText.setText(userDto.getCode());
			if (userDto.getComment() != null && !userDto.getComment().isEmpty()) {
				binding.commentText.setText(userDto.getComment());
				binding.commentEdit.setText(userDto.getComment());
			} else {
				binding.commentText.setText(R.string.comment_none_text);
			}
		} else if (url.endsWith("users/update") && method.equalsIgnoreCase("POST")) {
			UserDto userDto = (UserDto) dto;
			// Save User info
			GlobalApplication.user = userDto;

			if (userDto.getComment() != null && !userDto.getComment().isEmpty()) {
				binding.commentText.setText(userDto.getComment());
				binding.commentEdit.setText(userDto.getComment());
			} else {
				binding.commentText.setText(R.string.comment_none_text);
			}
		}
	}

	@Override
	public final void onError2(String url, Call call, ErrorDto error) {
		String method = call.request().method();
		
		// Only these two requests show a toast on failure.
		if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
			showToast(error.getMessage());
		} else if (url.endsWith("users/update") && method.equalsIgnoreCase("POST")) {
			showToast(error.getMessage());
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// 800 is the request code used by the settings button below; a cancelled or failed return
		// does not reload.
		if (requestCode == 800) {
			if (resultCode == Activity.RESULT_OK) {
				loadUserInfo();
			}
		}
	}
	
	public final void loadUserInfo() {
		execute(ApiClient.service.getMyUser());
	}

	@Override
	public final void onClick(View v) {
		// Tab clicks replace whatever child fragment is in frameLayout. The button cases and
		// unknown ids begin this transaction but never commit it.
		FragmentManager fragmentManager = getChildFragmentManager();
		androidx.fragment.app.FragmentTransaction
		transaction = fragmentManager.beginTransaction();
		
		switch (v.getId()) {
			case R.id.myblabla_item: {
				binding.myBlablaIndicator.setVisibility(View.VISIBLE);
				binding.blaRecordIndicator.setVisibility(View.GONE);
				binding.fanBoardIndicator.setVisibility(View.GONE);
				binding.friendIndicator.setVisibility(View.GONE);
				binding.cookieIndicator.setVisibility(View.GONE);
			    binding.subscriptionIndicator.setVisibility(View.GONE);

				MyhomeFragment2 fragment2 = new MyhomeFragment2();
				transaction.replace(R.id.frameLayout, fragment2);
				transaction.commit();
			} break;
			case R.id.blarecord_item: {
				binding.myBlablaIndicator.setVisibility(View.GONE);
				binding.blaRecordIndicator.setVisibility(View.VISIBLE);
				binding.fanBoardIndicator.setVisibility(View.GONE);
				binding.friendIndicator.setVisibility(View.GONE);
				binding.cookieIndicator.setVisibility(View.GONE);
			    binding.subscriptionIndicator.setVisibility(View.GONE);

				MyHomeRecordListFragment fragment = new MyHomeRecordListFragment();
				transaction.replace(R.id.frameLayout, fragment);
				transaction.commit();
			} break;
			case R.id.subscription_item: {
				binding.myBlablaIndicator.setVisibility(View.GONE);
				binding.blaRecordIndicator.setVisibility(View.GONE);
				binding.fanBoardIndicator.setVisibility(View.GONE);
				binding.friendIndicator.setVisibility(View.GONE);
				binding.cookieIndicator.setVisibility(View.GONE);
				binding.subscriptionIndicator.setVisibility(View.VISIBLE);

				Fragment fragment = new MySubscriptionFragment();
				Bundle args = new Bundle();
				// Forwards the sub-tab under the child's "move_tab" key, -1 when none was given.
				args.putInt("move_tab", this.subTab);
				fragment.setArguments(args);
				transaction.replace(R.id.frameLayout, fragment);
				transaction.commit();
			} break;
			case R.id.fanboard_item: {
				binding.myBlablaIndicator.setVisibility(View.GONE);
				binding.blaRecordIndicator.setVisibility(View.GONE);
				binding.fanBoardIndicator.setVisibility(View.VISIBLE);
				binding.friendIndicator.setVisibility(View.GONE);
				binding.cookieIndicator.setVisibility(View.GONE);
			    binding.subscriptionIndicator.setVisibility(View.GONE);

				transaction.replace(R.id.frameLayout, new MyhomeFanBoardFragment());
				transaction.commit();
			} break;
			case R.id.friend_item: {
				binding.myBlablaIndicator.setVisibility(View.GONE);
				binding.blaRecordIndicator.setVisibility(View.GONE);
				binding.fanBoardIndicator.setVisibility(View.GONE);
				binding.friendIndicator.setVisibility(View.VISIBLE);
				binding.cookieIndicator.setVisibility(View.GONE);
			    binding.subscriptionIndicator.setVisibility(View.GONE);

				FriendListFragment fragment = new FriendListFragment();
				transaction.replace(R.id.frameLayout, fragment);
				transaction.commit();
			} break;
			case R.id.cookie_item: {
				binding.myBlablaIndicator.setVisibility(View.GONE);
				binding.blaRecordIndicator.setVisibility(View.GONE);
				binding.fanBoardIndicator.setVisibility(View.GONE);
				binding.friendIndicator.setVisibility(View.GONE);
				binding.cookieIndicator.setVisibility(View.VISIBLE);
			    binding.subscriptionIndicator.setVisibility(View.GONE);

				Fragment fragment = new MyCookieFragment();
				Bundle args = new Bundle();
				args.putInt("move_tab", this.subTab);
				fragment.setArguments(args);
				
				transaction.replace(R.id.frameLayout, fragment);
				transaction.commit();
			} break;
			
			//// Click Buttons
			case R.id.profile_img_button: {
				// Both image dialogs are shown with the same "cover" tag.
				new ProfileImageDialog(context, this).show(activity.getSupportFragmentManager(), "cover");
			} break;
			case R.id.cover_img_button: {
				new CoverImageDialog(context, this).show(activity.getSupportFragmentManager(), "cover");
			} break;
			case R.id.setting_img_button: {
				Intent intent = new Intent(context, MyhomeMyBlaBlaUpdateUserActivity.class);
				// The result comes back to onActivityResult with code 800.
				startActivityForResult(intent, 800);
			} break;
		};
	}
}

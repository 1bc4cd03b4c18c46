/*
 * Lists the user's followers, followings, sponsors and blocked users in four tabs that share one
 * recycler view, with keyword search and page-by-page loading. A tab click restyles the headers,
 * sets tabType, installs that tab's adapter and requests page 1, and the search button reads
 * tabType to pick which list to search. onSuccess tells replies apart by URL suffix, copies the
 * reply's current and total page counts into currentPage and totalPages, replaces or appends the
 * adapter's items, and shows the more button while pages remain. The friend counts are requested
 * once per view creation.
 */
package app.myhome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.binding.ListScreenBinding2;
import app.dialog.AlertDialogHelper;
import app.http.Call;
import app.ui.NetworkFragment;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FollowDto;
import kr.zalbevio.blabla.dto.FriendsCountDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeBlockUsersDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFriendListFanDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;
import session.SessionPrefs;
import vn.blablaenm.blabla.R;

public class FriendListFragment extends NetworkFragment {
	public static final int DEFAULT_TAB = 0;

	public ListScreenBinding2 binding;
	/**
	 * There is one adapter per tab, and onViewCreated gives each a binder that holds this
	 * fragment. The recycler view shows whichever adapter the last tab click installed.
	 */
	public FriendAdapter followersAdapter;
	public FriendItemAdapter followingsAdapter;
	public FriendItemAdapterAlt sponsorsAdapter;
	public FriendItemAdapter2 blockAdapter;
	// 0 followers, 1 followings, 2 sponsors, 3 blocked users
	public int tabType;
	/**
	 * Both are overwritten from every list reply, so they describe whichever list loaded last;
	 * totalPages stays 0 until the first reply.
	 */
	public int currentPage = 1, totalPages;
	/**
	 * Each search-button tap sets searching to true, even with an empty keyword, and each tab
	 * click resets it. searchKeyword keeps the last non-empty keyword and is not cleared on a tab
	 * change.
	 */
	public boolean searching = false;
	public String searchKeyword = "";


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_friend_list, container, false, null);
		return binding.getRoot();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The tab headers, both block controls and the search button all use this fragment's
		// onClick, which branches on the view id.
		binding.followerLayout.setOnClickListener(this);
		binding.followingLayout.setOnClickListener(this);
		binding.fanLayout.setOnClickListener(this);
		binding.blockPeopleBtn.setOnClickListener(this);
		binding.blockPeopleText.setOnClickListener(this);
		binding.searchPeopleBtn.setOnClickListener(this);
		binding.scrollView.setNestedScrollingEnabled(false);
		binding.searchEdit.setOnEditorActionListener(new DoneActionListener(this));

		// Every binder is constructed with this fragment, so row actions can reach back into it.
		followersAdapter = new FriendAdapter(0);
		followersAdapter.binder = new FollowItemBinder(this);
		followingsAdapter = new FriendItemAdapter(0);
		followingsAdapter.binder = new UnfollowItemBinder(this);
		sponsorsAdapter = new FriendItemAdapterAlt(0);
		sponsorsAdapter.binder = new FriendFanItemBinder(this);
		blockAdapter = new FriendItemAdapter2(0);
		blockAdapter.binder = new BlockUserBinder(this);

		LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
		binding.recyclerView.setLayoutManager(layoutManager);

		// onSuccess shows this button while pages remain and hides it on the last page.
		binding.actionButton.setOnClickListener(new PagerNextClickListener(this));

		// The counts request carries the user code from the session, and onSuccess recognises the
		// reply by the same code at the end of the URL.
		execute(ApiClient.service.getFriendsCount(SessionPrefs.getUserCode(context)));

		// A simulated tap selects the followers tab through the same path as a user tap: styling,
		// tabType 0, adapter and page 1.
		binding.followerLayout.performClick();
	}

	@Override
	public final void onClick(View v) {
		// enDrawable styles the selected header and diDrawable the others; the casts assume both
		// resources are shape drawables.
		GradientDrawable enDrawable = (GradientDrawable) context.getDrawable(R.drawable.friend_layout_line);
		GradientDrawable diDrawable = (GradientDrawable) context.getDrawable(R.drawable.notice_edit_line);
		switch (v.getId()) {
			case R.id.search_people_btn:
				searching = true;
				String keyword = binding.searchEdit.getText().toString();
				// An empty box shows the input message and sends no request.
				if(keyword != null && keyword.length() > 0) {
					searchKeyword = keyword;
					// A search restarts at page 1 of the current tab's list, and a tabType outside
					// 0 to 3 sends nothing.
					switch (tabType){
						case 0:
							loadFollowers(1,keyword);
							break;
						case 1:
							loadFollowings(1, keyword);
							break;
						case 2:
							loadSponsors(1,keyword);
							break;
						case 3:
							loadBlockUsers(1,keyword);
							break;
					}
				} else {
					AlertDialogHelper.showMessage(context, getString(R.string.search_nickname_input_msg), null);
				}
				break;
			case R.id.follower_layout:
				// The selected tab's title and its count turn white and the rest dark grey.
				// dateText, statusText and subtitleText hold the follower, following and fan
				// counts.
				binding.followerLayout.setBackground(enDrawable);
				binding.followingLayout.setBackground(diDrawable);
				binding.fanLayout.setBackground(diDrawable);
				binding.followerTitleText.setTextColor(Color.parseColor("#ffffff"));
				binding.followingTitleText.setTextColor(Color.parseColor("#474747"));
				binding.fanTitleText.setTextColor(Color.parseColor("#474747"));
				binding.dateText.setTextColor(Color.parseColor("#ffffff"));
				binding.statusText.setTextColor(Color.parseColor("#474747"));
				binding.subtitleText.setTextColor(Color.parseColor("#474747"));
				binding.blockLayout.setVisibility(View.GONE);
				// A tab change clears the search flag and loads page 1 with no keyword, so a typed
				// keyword does not filter the new tab.
				searching = false;
				tabType = 0;
				binding.recyclerView.setAdapter(followersAdapter);
				loadFollowers(1, null);
				break;
			case R.id.following_layout:
				binding.followerLayout.setBackground(diDrawable);
				binding.followingLayout.setBackground(enDrawable);
				binding.fanLayout.setBackground(diDrawable);
				binding.followerTitleText.setTextColor(Color.parseColor("#474747"));
				binding.followingTitleText.setTextColor(Color.parseColor("#ffffff"));
				binding.fanTitleText.setTextColor(Color.parseColor("#474747"));
				binding.dateText.setTextColor(Color.parseColor("#474747"));
				binding.statusText.setTextColor(Color.parseColor("#ffffff"));
				binding.subtitleText.setTextColor(Color.parseColor("#474747"));
				binding.blockLayout.setVisibility(View.GONE);
				searching = false;
				tabType = 1;
				binding.recyclerView.setAdapter(followingsAdapter);
				loadFollowings(1, null);
				break;
			case R.id.fan_layout:
				binding.followerLayout.setBackground(diDrawable);
				binding.followingLayout.setBackground(diDrawable);
				binding.fanLayout.setBackground(enDrawable);
				binding.followerTitleText.setTextColor(Color.parseColor("#474747"));
				binding.followingTitleText.setTextColor(Color.parseColor("#474747"));
				binding.fanTitleText.setTextColor(Color.parseColor("#ffffff"));
				binding.dateText.setTextColor(Color.parseColor("#474747"));
				binding.statusText.setTextColor(Color.parseColor("#474747"));
				binding.subtitleText.setTextColor(Color.parseColor("#ffffff"));
				binding.blockLayout.setVisibility(View.GONE);
				searching = false;
				tabType = 2;
				binding.recyclerView.setAdapter(sponsorsAdapter);
				loadSponsors(1, null);
				break;
			// Either block control opens the blocked-users tab: all three headers take the
			// unselected look and the block bar becomes visible.
			case R.id.block_people_btn:
			case R.id.block_people_text:
				binding.followerLayout.setBackground(diDrawable);
				binding.followingLayout.setBackground(diDrawable);
				binding.fanLayout.setBackground(diDrawable);
				binding.followerTitleText.setTextColor(Color.parseColor("#474747"));
				binding.followingTitleText.setTextColor(Color.parseColor("#474747"));
				binding.fanTitleText.setTextColor(Color.parseColor("#474747"));
				binding.dateText.setTextColor(Color.parseColor("#474747"));
				binding.statusText.setTextColor(Color.parseColor("#474747"));
				binding.subtitleText.setTextColor(Color.parseColor("#474747"));
				binding.blockLayout.setVisibility(View.VISIBLE);
				searching = false;
				tabType = 3;
				binding.recyclerView.setAdapter(blockAdapter);
				loadBlockUsers(1, null);
				break;

		}
	}

	/**
	 * All four loaders ask for 20 items per page. A null or empty keyword picks the plain list
	 * request, and any other keyword picks the search request.
	 */
	public final void loadFollowers(int page, String keyword) {
		if(keyword != null && keyword.length() >= 1) {
			execute(ApiClient.service.searchFollowers(page, 20, keyword));
		}else {
			execute(ApiClient.service.getFollowers(page, 20));
		}
	}

	public final void loadFollowings(int page, String keyword) {
		if(keyword != null && keyword.length() >= 1) {
			execute(ApiClient.service.searchFollowings(page, 20, keyword));
		}else {
			execute(ApiClient.service.getMyFollowings(page, 20));
		}
	}

	/**
	 * Sponsor requests also carry the signed-in user's id from the session.
	 */
	public final void loadSponsors(int page, String keyword) {
		if(keyword != null && keyword.length() >= 1) {
			execute(ApiClient.service.searchSponsorUsers(SessionPrefs.getUserId(context),page, 20,keyword));
		} else {
			execute(ApiClient.service.getSponsorUsers(SessionPrefs.getUserId(context),page, 20));
		}

	}

	public final void loadBlockUsers(int page, String keyword) {
		if(keyword != null && keyword.length() >= 1) {
			execute(ApiClient.service.searchBlockUsers(page, 20,keyword));
		}else {
			execute(ApiClient.service.getBlockUsers(page, 20));
		}

	}

	@Override
	public final void onSuccess(String url, Call call, Object response) {
		String method = call.request().method();
		// Replies are told apart by URL suffix, and a reply matching none of the branches is
		// ignored. The counts suffix is rebuilt from the session code, as in the request.
		if (url.endsWith("users/friends_count/{code}".replace("{code}", SessionPrefs.getUserCode(context)))) {
			// counts of followers, followings and sponsors
			FriendsCountDto friendsCountDto = (FriendsCountDto)response;
			binding.dateText.setText(util.CountFormat.count(friendsCountDto.getFollowers()));
			binding.statusText.setText(util.CountFormat.count(friendsCountDto.getFollowings()));
			binding.subtitleText.setText(util.CountFormat.count(friendsCountDto.getFans()));
		} else if (url.endsWith("follows/followers/")) {
			FollowDto followersDto = (FollowDto) response;
			currentPage = followersDto.getPage().getCurrent();
			totalPages = followersDto.getPage().getPages();
			// Page 1 replaces the adapter items and shows the empty-list text when there are none;
			// later pages are appended and leave that text as it is.
			if (currentPage == 1) {
				followersAdapter.setItems(followersDto.getResults());
				if(followersDto.getResults().isEmpty()){
					binding.submitText.setVisibility(View.VISIBLE);
				}else {
					binding.submitText.setVisibility(View.GONE);
				}
			} else {
				followersAdapter.addItems(followersDto.getResults());
			}
			// For example, current page 2 of 3 keeps the more button visible, while 3 of 3 hides
			// it.
			if(currentPage < totalPages) {
				binding.actionButton.setVisibility(View.VISIBLE);
			} else {
				binding.actionButton.setVisibility(View.GONE);
			}
		} else if(url.endsWith("follows/followings/"))
		{
			FollowDto followingsDto = (FollowDto) response;
			currentPage = followingsDto.getPage().getCurrent();
			totalPages = followingsDto.getPage().getPages();
			if (currentPage == 1) {
				followingsAdapter.setItems(followingsDto.getResults());
				if(followingsDto.getResults().isEmpty()){
					binding.submitText.setVisibility(View.VISIBLE);
				}else {
					binding.submitText.setVisibility(View.GONE);
				}
			} else {
				followingsAdapter.addItems(followingsDto.getResults());
			}
			if(currentPage < totalPages) {
				binding.actionButton.setVisibility(View.VISIBLE);
			} else {
				binding.actionButton.setVisibility(View.GONE);
			}
		}
		else if(url.endsWith("sponsors/users"))
		{
			MyhomeFriendListFanDto sponsorsDto = (MyhomeFriendListFanDto) response;
			currentPage = sponsorsDto.getPage().getCurrent();
			totalPages = sponsorsDto.getPage().getPages();
			if (currentPage == 1) {
				sponsorsAdapter.setItems(sponsorsDto.getResults());
				if(sponsorsDto.getResults().isEmpty()){
					binding.submitText.setVisibility(View.VISIBLE);
				}else {
					binding.submitText.setVisibility(View.GONE);
				}
			} else {
				sponsorsAdapter.addItems(sponsorsDto.getResults());
			}
			if(currentPage < totalPages) {
				binding.actionButton.setVisibility(View.VISIBLE);
			} else {
				binding.actionButton.setVisibility(View.GONE);
			}
		} else if(url.endsWith("block_users") && method.equalsIgnoreCase("GET"))
		{
			// Only GET replies on the block_users path reach this branch, so other requests to
			// that path leave the list alone.
			MyhomeBlockUsersDto blockUsersDto = (MyhomeBlockUsersDto) response;
			currentPage = blockUsersDto.getPage().getCurrent();
			totalPages = blockUsersDto.getPage().getPages();

			if (currentPage == 1) {
				blockAdapter.setItems(blockUsersDto.getResults());
				if(blockUsersDto.getResults().isEmpty()){
					binding.submitText.setVisibility(View.VISIBLE);
				}else {
					binding.submitText.setVisibility(View.GONE);
				}
			} else {
				blockAdapter.addItems(blockUsersDto.getResults());
			}
			if(currentPage < totalPages) {
				binding.actionButton.setVisibility(View.VISIBLE);
			} else {
				binding.actionButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Request errors get no visible reaction on this screen.
	 */
	@Override
	public final void onError2(String url, Call call, ErrorDto error) {

	}
}

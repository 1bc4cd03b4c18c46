/*
 * Shows a user's follower, following and fan lists under three tabs, together with their totals.
 * After the view is created it requests the user; when that answers, it uses the returned code to
 * request the friend counts, while page 1 of the followers list loads at the same time. Every
 * response arrives in onSuccess, which picks a branch by the ending of the request id and fills in
 * either the counts or a list. The three tabs share one RecyclerView, a single
 * currentPage/pageCount pair and the more button, whose listener reads selectedTab to fetch the
 * next page of the list on screen.
 */
package app.otherhome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;
import java.util.Objects;

import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FollowDto;
import kr.zalbevio.blabla.dto.FriendsCountDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeFriendListFanDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import app.binding.FollowListBinding;

import app.api.ApiClient;

import app.ui.NetworkFragment;

import vn.blablaenm.blabla.R;

public class FriendListFragment
extends NetworkFragment {
    public static final int NONE = 0;
    public FollowListBinding binding;
    public FriendAdapter followersAdapter;
    public FollowingsAdapter followingsAdapter;
    public FansAdapter fansAdapter;
    public String userCode;
    /**
     * Selected tab: 0 is followers, 1 is followings, 2 is fans; it stays -1 until onViewCreated
     * picks followers.
     */
    public int selectedTab = -1;
    /**
     * Total pages of the list that loaded last; compared with currentPage to show or hide the more
     * button.
     */
    public int pageCount;
    public int userId = -1;
    /**
     * Page number from the latest list response of whichever tab loaded last; the more button asks
     * for this page plus one.
     */
    public int currentPage = 1;

    public FriendListFragment() {
    }

    /**
     * Only this constructor sets the user; a fragment recreated through the empty constructor gets
     * its id back in onCreate.
     */
    public FriendListFragment(int userId) {
        this.userId = userId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved id, written by onSaveInstanceState, overrides the one given at construction.
        if (savedInstanceState != null) {
            this.userId = savedInstanceState.getInt("user_id");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FollowListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_otherhome_friend_list, container, false, null);
        return this.binding.getRoot();
    }

    /**
     * Dispatches on the ending of requestId, testing user info first, then friend counts,
     * followers, followings and fans; an id that matches none of them is ignored.
     */
    @Override
    public final void onSuccess(String requestId, Call call, Object body) {
        Object request = call.request();
        // Throws NullPointerException if the call carries no request.
        request = Objects.requireNonNull(request);
        // Expected suffix of the user request; for example, userId 42 gives users/42.
        String userInfoUrl = "users/{id}".replace("{id}", new StringBuilder().append(this.userId).append("").toString());
        // While no code is known, the literal temp is used instead, because replace would throw on
        // a null code.
        String friendCountUrl = this.userCode != null ? "users/friends_count/{code}".replace("{code}", this.userCode) : "temp";
        String apiUrl = "follows/followers/";
        // The user answer has to come first, because it supplies the code that the friends-count
        // request needs.
        if (requestId.endsWith(userInfoUrl)) {
            this.userCode = ((UserDto)body).getCode();
            this.execute(ApiClient.service.getFriendsCount(this.userCode));
        } else if (requestId.endsWith(friendCountUrl)) {
            FriendsCountDto dto = (FriendsCountDto)body;
            // All three totals come from one response, whatever tab is shown.
            this.binding.followerCount.setText(util.CountFormat.count(dto.getFollowers()));
            this.binding.followingCount.setText(util.CountFormat.count(dto.getFollowings()));
            this.binding.fanCount.setText(util.CountFormat.count(dto.getFans()));
        } else if (requestId.endsWith(apiUrl)) {
            FollowDto dto = (FollowDto)body;
            this.currentPage = dto.getPage().getCurrent();
            this.pageCount = dto.getPage().getPages();
            // Page 1 attaches this tab's adapter to the shared RecyclerView and replaces its
            // items; later pages append to the same adapter.
            if (this.currentPage == 1) {
                this.binding.recyclerView.setAdapter(this.followersAdapter);
                this.followersAdapter.setItems(dto.getResults());
            } else {
                this.followersAdapter.addItems(dto.getResults());
            }
            // The more button shows while pages remain: page 2 of 5 shows it, page 5 of 5 hides
            // it, and a response reporting page 1 of 0 hides it too.
            if (this.currentPage < this.pageCount) {
                this.binding.moreButton.setVisibility(View.VISIBLE);
            } else {
                this.binding.moreButton.setVisibility(View.GONE);
            }
        } else if (requestId.endsWith("follows/followings/")) {
            FollowDto dto = (FollowDto)body;
            this.currentPage = dto.getPage().getCurrent();
            this.pageCount = dto.getPage().getPages();
            if (this.currentPage == 1) {
                this.binding.recyclerView.setAdapter(this.followingsAdapter);
                this.followingsAdapter.setItems(dto.getResults());
            } else {
                this.followingsAdapter.addItems(dto.getResults());
            }
            if (this.currentPage < this.pageCount) {
                this.binding.moreButton.setVisibility(View.VISIBLE);
            } else {
                this.binding.moreButton.setVisibility(View.GONE);
            }
        } else if (requestId.endsWith("sponsors/users")) {
            OtherhomeFriendListFanDto dto = (OtherhomeFriendListFanDto)body;
            this.currentPage = dto.getPage().getCurrent();
            this.pageCount = dto.getPage().getPages();
            if (this.currentPage == 1) {
                this.binding.recyclerView.setAdapter(this.fansAdapter);
                // Fan results are a different DTO, so the cast through a raw List lets the adapter
                // accept them; FansItemBinder casts each element back.
                this.fansAdapter.setItems((List<? extends FollowDto.Results>) (List) dto.getResults());
            } else {
                this.fansAdapter.addItems((List<? extends FollowDto.Results>) (List) dto.getResults());
            }
            if (this.currentPage < this.pageCount) {
                this.binding.moreButton.setVisibility(View.VISIBLE);
            } else {
                this.binding.moreButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onError2(String requestId, Call call, ErrorDto body) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is the click listener for all three tabs; see onClick.
        this.binding.followerLayout.setOnClickListener(this);
        this.binding.followingLayout.setOnClickListener(this);
        this.binding.fanLayout.setOnClickListener(this);
        this.binding.scrollView.setNestedScrollingEnabled(false);
        this.followersAdapter = new FriendAdapter(0);
        this.followersAdapter.binder = new FollowersItemBinder(this);
        this.followingsAdapter = new FollowingsAdapter(0);
        this.followingsAdapter.binder = new FollowingsItemBinder(this);
        this.fansAdapter = new FansAdapter(0);
        this.fansAdapter.binder = new FansItemBinder(this);
        LinearLayoutManagerWrapper manager = new LinearLayoutManagerWrapper(this.context);
        this.binding.recyclerView.setLayoutManager(manager);
        this.binding.moreButton.setOnClickListener(new LoadMoreClickListener2(this));
        // Starts the chain of user info followed by friends count; the followers page request
        // below runs alongside it.
        this.execute(ApiClient.service.getUser(this.userId));
        // Followers starts as the selected tab, styled with friend_layout_line and white text,
        // while the other two tabs use notice_edit_line and #474747.
        GradientDrawable layoutFollower1 = (GradientDrawable)this.context.getDrawable(R.drawable.friend_layout_line);
        GradientDrawable layoutFollower0 = (GradientDrawable)this.context.getDrawable(R.drawable.notice_edit_line);
        this.binding.followerLayout.setBackground(layoutFollower1);
        this.binding.followingLayout.setBackground(layoutFollower0);
        this.binding.fanLayout.setBackground(layoutFollower0);
        this.binding.followerLabel.setTextColor(Color.parseColor("#ffffff"));
        this.binding.followingLabel.setTextColor(Color.parseColor("#474747"));
        this.binding.fanLabel.setTextColor(Color.parseColor("#474747"));
        this.binding.followerCount.setTextColor(Color.parseColor("#ffffff"));
        this.binding.followingCount.setTextColor(Color.parseColor("#474747"));
        this.binding.fanCount.setTextColor(Color.parseColor("#474747"));
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        this.selectedTab = 0;
        this.loadPage(1);
    }

    /**
     * Requests one page of the followers list at 20 users per page; used for the first load, the
     * followers tab and the more button.
     */
    public final void loadPage(int page) {
        this.execute(ApiClient.service.getFollowersOfUser(this.userId, page, 20));
    }

    /**
     * Switching tabs restyles all three headers, records selectedTab and requests page 1 of that
     * list; the response then swaps the RecyclerView's adapter. Views with any other id do
     * nothing.
     */
    @Override
    public final void onClick(View view) {
        // Both drawables are fetched on every click; the selected header gets the first and the
        // other two headers get the second.
        GradientDrawable layoutFollower1 = (GradientDrawable)this.context.getDrawable(R.drawable.friend_layout_line);
        GradientDrawable layoutFollower0 = (GradientDrawable)this.context.getDrawable(R.drawable.notice_edit_line);
        int id = view.getId();
        if (id == R.id.fan_layout) {
            this.binding.followerLayout.setBackground(layoutFollower0);
            this.binding.followingLayout.setBackground(layoutFollower0);
            this.binding.fanLayout.setBackground(layoutFollower1);
            this.binding.followerLabel.setTextColor(Color.parseColor("#474747"));
            this.binding.followingLabel.setTextColor(Color.parseColor("#474747"));
            this.binding.fanLabel.setTextColor(Color.parseColor("#ffffff"));
            this.binding.followerCount.setTextColor(Color.parseColor("#474747"));
            this.binding.followingCount.setTextColor(Color.parseColor("#474747"));
            this.binding.fanCount.setTextColor(Color.parseColor("#ffffff"));
            this.selectedTab = 2;
            // The fans list starts from page 1 at 20 per page, like the other tabs.
            this.execute(ApiClient.service.getOtherhomeSponsorUsers(this.userId, 1, 20));
        } else if (id == R.id.follower_layout) {
            this.binding.followerLayout.setBackground(layoutFollower1);
            this.binding.followingLayout.setBackground(layoutFollower0);
            this.binding.fanLayout.setBackground(layoutFollower0);
            this.binding.followerLabel.setTextColor(Color.parseColor("#ffffff"));
            this.binding.followingLabel.setTextColor(Color.parseColor("#474747"));
            this.binding.fanLabel.setTextColor(Color.parseColor("#474747"));
            this.binding.followerCount.setTextColor(Color.parseColor("#ffffff"));
            this.binding.followingCount.setTextColor(Color.parseColor("#474747"));
            this.binding.fanCount.setTextColor(Color.parseColor("#474747"));
            this.selectedTab = 0;
            this.loadPage(1);
        } else if (id == R.id.following_layout) {
            this.binding.followerLayout.setBackground(layoutFollower0);
            this.binding.followingLayout.setBackground(layoutFollower1);
            this.binding.fanLayout.setBackground(layoutFollower0);
            this.binding.followerLabel.setTextColor(Color.parseColor("#474747"));
            this.binding.followingLabel.setTextColor(Color.parseColor("#ffffff"));
            this.binding.fanLabel.setTextColor(Color.parseColor("#474747"));
            this.binding.followerCount.setTextColor(Color.parseColor("#474747"));
            this.binding.followingCount.setTextColor(Color.parseColor("#ffffff"));
            this.binding.fanCount.setTextColor(Color.parseColor("#474747"));
            this.selectedTab = 1;
            // Followings load directly rather than through loadPage, which only serves followers.
            this.execute(ApiClient.service.getFollowings(this.userId, 1, 20));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so a recreated fragment keeps showing the same user.
        outState.putInt("user_id", this.userId);
    }
}

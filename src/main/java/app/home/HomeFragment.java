/*
 * Builds and fills the home screen. onCreateView inflates the binding. onViewCreated gives each
 * section list an adapter, layout manager and spacing, then calls loadHomeData, which sends the
 * section requests. Each response comes back to onSuccess, which picks a branch by URL suffix,
 * fills that section's adapter and shows or hides its layout. A loading dialog stays up until the
 * top-banner, hot-show and contents requests have each succeeded or failed; loadCount tracks them
 * against loadTarget. bannerHandler carries both the banner auto-scroll messages and the 5-second
 * loading check, so clearing it stops both.
 */
package app.home;

import app.http.Response;

import app.http.Callback;

import app.http.Call;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.LoginUtil;
import app.text.HtmlTextUtils;
import util.DimenUtil;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.SeltaNoDto;
import kr.zalbevio.blabla.dto.ValtaRiaDto;
import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.OneLineNotiDto;
import kr.zalbevio.blabla.dto.OriginalPickDto;
import kr.zalbevio.blabla.dto.TopBannerDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.UserShotDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallListDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.ui.WebViewActivity;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;
import kr.zalbevio.blabla.util.ui.CustomGridLayoutManager;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import app.api.ApiClient;
import app.binding.HomeFragmentBinding;
import app.dialog.LoadingDialog;
import app.dialog.UserProfileDialog;
import app.mall.BlaMallAdapter;
import recordlist.RecordListAdapter;
import app.ui.BottomSpacingDecoration;
import app.ui.EdgeGridDecoration;
import app.ui.NetworkFragment;
import app.ui.RightSpacingDecoration;
import app.ui.StripeSpacingDecoration;

import chat.message.PartyListAdapter;
import chat.message.ShowListAdapter;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class HomeFragment extends NetworkFragment {

    public static final int ZERO = 0;
    /**
     * Counts how many of the three tracked requests (top banners, hot show, contents) have
     * finished, whether they succeeded or failed. Each loadHomeData resets it to ZERO.
     */
    public int loadCount = ZERO;
    /**
     * The number of tracked requests; hideLoadingIfReady dismisses the dialog once loadCount
     * reaches it.
     */
    public int loadTarget = 3;
    public boolean unused;
    public BannerAdapter bannerAdapter;
    /**
     * Bound to the main looper, so banner steps and the loading check run on the UI thread, where
     * the views they touch live.
     */
    public BannerHandler bannerHandler = new BannerHandler(this, Looper.getMainLooper());
    public RecordListAdapter recordAdapter;
    public PartyListAdapter hotShowAdapter;
    public PartyListAdapter newPartyAdapter;
    public ShowListAdapter partyAdapter;
    public OriginalPickAdapter originalPickAdapter;
    public BlaMallAdapter mallAdapter;
    public CategoryAdapter categoryAdapter;
    public FollowFriendAdapter followFriendAdapter;
    public RecommendFriendAdapter recommendFriendAdapter;
    /**
     * The follows branch of onSuccess updates this object in place. If it is null when that
     * response arrives, the resulting exception is caught and printed by onSuccess.
     */
    public UserShotDto followedUser;
    /**
     * Replaced only when a non-empty banner list arrives; an empty reply keeps the previous list
     * here.
     */
    public ArrayList<TopBannerDto> banners = new ArrayList<>();
    public androidx.core.graphics.drawable.RoundedBitmapDrawable bannerPlaceholder;
    public androidx.core.graphics.drawable.RoundedBitmapDrawable listPlaceholder;
    public LoadingDialog loadingDialog;

    public HomeFragmentBinding binding;

    public BroadcastReceiver reportReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context anyContext, Intent reportIntent) {
            if (reportIntent.getAction().equals("action_report_success")) {
                // Only these four adapters are emptied. The banner, category, friend, pick and
                // mall sections keep their items until the reload's responses replace them.
                recordAdapter.clear();
                hotShowAdapter.clear();
                newPartyAdapter.clear();
                partyAdapter.clear();
                loadHomeData();
            }
        }
    };

    // Opens the profile dialog of the user stored in the clicked view's tags.
    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Views without a USER_ID tag are ignored. Tagged views must carry an Integer id and a
            // String nickname, or the casts below throw.
            if (view.getTag(R.id.USER_ID) == null) {
                return;
            }
            int userId = (Integer) view.getTag(R.id.USER_ID);
            String nickname = (String) view.getTag(R.id.NICKNAME);
            Context context = HomeFragment.this.context;
            new UserProfileDialog(context, userId, nickname).show();
        }
    };

    @Override
    public final void onSuccess(String url, Call request, Object response) {
        // The first branch whose suffix matches wins, so broad suffixes such as categories,
        // follows and auth catch any other URL with that ending. An exception inside a branch is
        // caught at the end and printed, and the rest of that branch is skipped.
        try {
            if (url.endsWith("home/top_banners")) {
                // The tracked sections are counted before the response is parsed, so a malformed
                // reply still advances the loading dialog.
                loadCount++;
                hideLoadingIfReady();
                ArrayList<TopBannerDto> banners = (ArrayList<TopBannerDto>) response;
                if (!banners.isEmpty()) {
                    this.banners = banners;
                    bannerAdapter.setItems(banners);
                    // The pager starts far into its page range; for example, 4 banners give item
                    // 4000. The auto-scroll message is queued only after this position is set.
                    int mid = banners.size() * 1000;
                    binding.bannerPager.setCurrentItem(mid);
                    bannerHandler.sendEmptyMessageDelayed(0, 3000L);
                    binding.bannerPager.setVisibility(View.VISIBLE);
                } else {
                    binding.bannerPager.setVisibility(View.GONE);
                }

            } else if (url.endsWith("home/hot_show")) {
                loadCount++;
                hideLoadingIfReady();
                ValtaRiaDto parties = (ValtaRiaDto) response;
                if (!parties.getResults().isEmpty()) {
                    // Items whose id is in GlobalApplication.readIds are removed through the
                    // iterator, which allows removal while walking the list. Emptiness is checked
                    // before this filter, so the section stays visible even if every item is
                    // removed.
                    Iterator<BlaDetailDto> iterator = parties.getResults().iterator();
                    while (iterator.hasNext()) {
                        BlaDetailDto show = iterator.next();
                        if (GlobalApplication.readIds.contains(show.getId())) {
                            iterator.remove();
                        }
                    }
                    // hot_show results feed partyAdapter, which is attached to hotShowList.
                    partyAdapter.replaceItems(parties.getResults());
                    binding.hotShowLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.hotShowLayout.setVisibility(View.GONE);
                }

            } else if (url.endsWith("home/hot_party")) {
                ArrayList<BlaDetailDto> parties = ((SeltaNoDto) response).getResults();
                if (!parties.isEmpty()) {
                    LinearLayoutManager safeManager;
                    // A single party gets a one-span horizontal grid manager in place of the
                    // linear one from onViewCreated. The size is taken before the read-id filter
                    // runs.
                    if (parties.size() == 1) {
                        safeManager = new CustomGridLayoutManager(getActivity(), 1);
                        safeManager.setOrientation(0);
                        binding.hotPartyList.setLayoutManager(safeManager);
                    }
                    Iterator<BlaDetailDto> iterator = parties.iterator();
                    while (iterator.hasNext()) {
                        BlaDetailDto showDto = iterator.next();
                        if (GlobalApplication.readIds.contains(showDto.getId())) {
                            iterator.remove();

                        }
                    }
                    // hot_party results feed hotShowAdapter, which is attached to hotPartyList.
                    hotShowAdapter.replaceItems(parties);
                    binding.hotPartyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.hotPartyLayout.setVisibility(View.GONE);
                }

            } else if (url.endsWith("bla_records/shows") && request.request().method().equals("GET")) {
                ArrayList<BlaRecordListDto.Results> records = (ArrayList) ((BlaRecordListDto) response).getResults();
                if (!records.isEmpty()) {
                    Iterator<BlaRecordListDto.Results> iterator = records.iterator();
                    while (iterator.hasNext()) {
                        BlaRecordListDto.Results blaRecordDto = iterator.next();
                        // Records whose id is in GlobalApplication.pendingIds are dropped in place
                        // before display.
                        if (GlobalApplication.pendingIds.contains(blaRecordDto.getId())) {
                            iterator.remove();
                        }
                    }

                    recordAdapter.replaceItems(records);
                    binding.recordLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.recordLayout.setVisibility(View.GONE);
                }

            } else if (url.endsWith("categories")) {
                ArrayList<CategoryDto> categories = (ArrayList<CategoryDto>) response;
                // An empty category list leaves the previous items and the layout untouched.
                if (!categories.isEmpty()) {
                    categoryAdapter.setItems(categories);
                }
            } else if (url.endsWith("home/popular_users")) {
                ArrayList<UserShotDto> users = (ArrayList<UserShotDto>) response;
                if (!users.isEmpty()) {
                    followFriendAdapter.setItems(users);
                    binding.popularUserLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.popularUserLayout.setVisibility(View.GONE);
                }
            } else if (url.endsWith("home/recommend_friend")) {
                ArrayList<UserShotDto> users = (ArrayList<UserShotDto>) response;
                if (!users.isEmpty()) {
                    recommendFriendAdapter.setItems(users);
                    binding.recommendFriendLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.recommendFriendLayout.setVisibility(View.GONE);
                }
            } else if (url.endsWith("follows")) {
                UserShotDto shot = (UserShotDto) response;
                // Only the following flag is copied onto followedUser. Both friend lists are then
                // redrawn in full rather than by finding the changed row.
                followedUser.setFollowing(shot.isFollowing());
                followFriendAdapter.notifyDataSetChanged();
                recommendFriendAdapter.notifyDataSetChanged();
            } else if (url.endsWith("auth")) {
                UserDto userDto = (UserDto) response;
                // Only the auth flag and the birth value are copied into the shared
                // GlobalApplication.user.
                GlobalApplication.user.setAuth(userDto.isAuth());
                GlobalApplication.user.setBirth(userDto.getBirth());
            } else if (url.endsWith("home/one_line_noti")) {
                OneLineNotiDto notiDto = (OneLineNotiDto) response;
                // A null results object hides the notice bar. Otherwise its content is shown and a
                // tap handler is attached.
                if (notiDto.getResults() != null) {
                    binding.oneLineNotiLayout.setVisibility(View.VISIBLE);
                    binding.oneLineNotiText.setText(notiDto.getResults().getContent());
                    binding.oneLineNotiText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // The link is read at tap time from the response captured here. The
                            // local url below shadows onSuccess's request URL.
                            if (LoginUtil.isNotEmpty(notiDto.getResults().getLink_url())) {
                                String url = notiDto.getResults().getLink_url();
                                if (url.endsWith("/myblabla")) {
                                    String user_code = url.split("/")[4];
                                    Logger2.e();
                                    if (user_code != null) {
                                        ApiClient.service.getUserByCode(user_code).enqueue(new Callback<UserDto>() {
                                            @Override
                                            public final void onResponse(Call<UserDto> call, Response<UserDto> response) {
                                                // Only an HTTP 200 opens the user's home screen;
                                                // other codes and request failures do nothing.
                                                if (response.rawResponse.code() == 200) {
                                                    UserDto user = (UserDto) response.body;
                                                    Context context = HomeFragment.this.context;
                                                    Intent goUser = new Intent(context, OtherhomeActivity.class);
                                                    goUser.putExtra("user_id", user.getId());
                                                    HomeFragment.this.startActivity(goUser);
                                                }
                                            }

                                            @Override
                                            public final void onFailure(Call<UserDto> call, Throwable t) {
                                            }
                                        });
                                    }
                                } else if (url.contains("zendesk.com")) {
                                    Context context2 = HomeFragment.this.context;
                                    Intent web = new Intent(context2, WebViewActivity.class);
                                    web.putExtra("data", url);
                                    HomeFragment.this.startActivity(web);
                                } else {
                                    Uri link = Uri.parse(url);
                                    Intent browser = new Intent("android.intent.action.VIEW", link);
                                    HomeFragment.this.startActivity(browser);
                                }
                            }
                        }
                    });
                } else {
                    binding.oneLineNotiLayout.setVisibility(View.GONE);
                }
            } else if (url.endsWith("blas/parties_new")) {
                ArrayList<BlaDetailDto> parties2 = ((SeltaNoDto) response).getResults();
                if (!parties2.isEmpty()) {
                    Iterator<BlaDetailDto> iterator = parties2.iterator();
                    while (iterator.hasNext()) {
                        BlaDetailDto party = iterator.next();
                        if (GlobalApplication.readIds.contains(party.getId())) {
                            iterator.remove();
                        }
                    }
                    newPartyAdapter.replaceItems(parties2);
                    binding.newPartyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.newPartyLayout.setVisibility(View.GONE);
                }

            } else if (url.endsWith("home/contents")) {
                // Third tracked section, counted the same way as banners and hot show.
                loadCount++;
                hideLoadingIfReady();
                OriginalPickDto pickDto = (OriginalPickDto) response;
                if (!pickDto.getResults().isEmpty()) {
                    originalPickAdapter.setItems(pickDto.getResults());
                    binding.originalPickLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.originalPickLayout.setVisibility(View.GONE);
                }

            } else if (url.endsWith("bla_malls")) {
                ArrayList<BlaMallListDto.Results> malls = (ArrayList) ((BlaMallListDto) response).getResults();
                if (!malls.isEmpty()) {
                    // The mall adapter's backing list is replaced directly and then fully
                    // refreshed, instead of going through setItems or replaceItems as the other
                    // sections do.
                    mallAdapter.items.clear();
                    mallAdapter.items.addAll(malls);
                    mallAdapter.notifyDataSetChanged();
                    binding.mallLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.mallLayout.setVisibility(View.GONE);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onError2(String url, Call request, ErrorDto error) {
        // Only the three tracked sections count failures, so a failed request there does not keep
        // the dialog up. Failures of other requests are ignored here.
        if (url.endsWith("home/top_banners") || url.endsWith("home/hot_show") || url.endsWith("home/contents")) {
            loadCount++;
            hideLoadingIfReady();
        }
    }

    // Dismisses the loading dialog once the banner, hot show and contents requests have answered.
    public final void hideLoadingIfReady() {
        Dialog dialog = loadingDialog;
        // Requires the dialog to exist and be showing and, with loadTarget 3, all three tracked
        // requests to have answered.
        if (dialog != null && dialog.isShowing() && loadCount >= loadTarget) {
            loadingDialog.dismiss();
        }
    }

    public final void loadHomeData() {
        // A dialog left from an earlier load is dismissed before a new one replaces it, so a
        // refresh does not leave the old one on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        loadCount = ZERO;

        // Drops queued banner steps and any pending loading check from an earlier load. A new
        // auto-scroll starts only when banners arrive again.
        bannerHandler.removeCallbacksAndMessages(null);
        // The one-line notice is requested unless is_one_line_noti_not_visible in the _pref_blabla
        // preferences is true; a missing flag counts as false.
        boolean oneLnVisible = !context.getSharedPreferences("_pref_blabla", 0).getBoolean("is_one_line_noti_not_visible", false);
        if (oneLnVisible) {
            executeWith(ApiClient.service.getOneLineNotification(), false, false);
        }
        executeWith(ApiClient.service.getTopBanners(), false, false);
        String token = SessionPrefs.getToken(getActivity());
        // The auth, recommended-friend and popular-user requests go out only when a session token
        // is present.
        if (LoginUtil.isNotEmpty(token)) {
            executeWith(ApiClient.service.getAuth(), false, false);
            executeWith(ApiClient.service.getRecommendedFriends(), false, false);
            executeWith(ApiClient.service.getPopularUsers(), false, false);
        }
        // The remaining sections are requested on every load, whether or not the user is logged
        // in.
        executeWith(ApiClient.service.getHotShow(), false, false);
        executeWith(ApiClient.service.getCategories(), false, false);
        executeWith(ApiClient.service.getBlaRecordShows("latest", 1, 3), false, false);
        executeWith(ApiClient.service.getOriginalPicks(), false, false);
        executeWith(ApiClient.service.getHotParties(1, 10), false, false);
        executeWith(
                ApiClient.service.getNewBlaParties(1, 5,
                        "latest_popular"), false, false);
        executeWith(ApiClient.service.getBlaMalls(null, null, 1, 10), false, false);

        // Switches the dialog to its loading state when the main sections are still pending after 5 seconds.
        bannerHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Posted on bannerHandler, so the clear at the start of the next load or in
                // onDestroy cancels it. If the count has reached loadTarget by then, nothing
                // happens.
                if (loadCount < loadTarget) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.showLoading();
                    }
                }
            }
        }, 5000L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the banner loop and any pending loading check so neither runs against a destroyed
        // fragment, then drops the report receiver.
        bannerHandler.removeCallbacksAndMessages(null);
        broadcast.LocalBroadcast.getInstance(context).unregisterReceiver(reportReceiver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        binding.oneLineNotiCloseButton.setOnClickListener(new OneLineNotiDismissListener(this));
        // Section titles are parsed as HTML, so the string resources may carry markup.
        binding.hotShowTitle.setText(HtmlTextUtils.fromHtml(getString(R.string.recommend_valtaria_text)));
        binding.originalPickTitle.setText(HtmlTextUtils.fromHtml(getString(R.string.original_pick_text)));
        binding.hotPartyTitle.setText(HtmlTextUtils.fromHtml(getString(R.string.recommend_seltano_text)));
        binding.mallTitle.setText(HtmlTextUtils.fromHtml(getString(R.string.last_blamall_text)));
        binding.newPartyTitle.setText(HtmlTextUtils.fromHtml(getString(R.string.last_like_seltano_text)));
        binding.recordTitle.setText(HtmlTextUtils.fromHtml(getString(R.string.last_like_blarecord_text)));

        binding.moveTabOneButton.setOnClickListener(new MoveToTabOneListener(this));
        binding.moveTabTwoButton.setOnClickListener(new MoveToTabTwoListener(this));
        binding.blaMallButton.setOnClickListener(new OpenBlaMallListener(this));
        binding.moveTabThreeButton.setOnClickListener(new MoveToTabThreeListener(this));
        binding.swipeRefreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        // Rounded placeholders with 10 dp corners are built each time the view is created.
        bannerPlaceholder = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.drawable.img_placeholder_banner));
        bannerPlaceholder.setCornerRadius(DimenUtil.dpToPx(getResources(), 10.0F));
        bannerPlaceholder.setAntiAlias(true);
        listPlaceholder = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.drawable.img_placeholder_list));
        listPlaceholder.setCornerRadius(DimenUtil.dpToPx(getResources(), 10.0F));
        listPlaceholder.setAntiAlias(true);
        // The banner pager scrolls horizontally and keeps up to 6 pages on each side offscreen.
        // Its height is the second value returned by ScreenSize.scaled.
        bannerAdapter = new BannerAdapter(this, 0);
        bannerAdapter.binder = new BannerBinder(this);
        binding.bannerPager.setAdapter(bannerAdapter);
        binding.bannerPager.setOrientation(0);
        binding.bannerPager.setOffscreenPageLimit(6);
        binding.bannerPager.registerOnPageChangeCallback(new BannerPageListener(this));
        int[] deviceSizeBanner = util.ScreenSize.scaled(getActivity(), 360, 130);
        binding.bannerPager.getLayoutParams().height = deviceSizeBanner[1];
        // The page offset is 7.5% of the first value from ScreenSize.inPixels, e.g. 1080 → 81.
        int bannerMargin = (int) ((float) util.ScreenSize.inPixels(getActivity())[0] * 0.075F);
        binding.bannerPager.setPageTransformer(new OffsetPageTransformer(bannerMargin));
        partyAdapter = new ShowListAdapter(context);
        int[] hotShow = util.ScreenSize.scaled(context, 150, 200);
        partyAdapter.thumbSize = hotShow;
        // 1/60 of the first ScreenSize.inPixels value; for example, 1080 gives 18. The pick, hot
        // party and new party lists use the same fraction.
        int hotShowMargin = (int) ((float) util.ScreenSize.inPixels(getActivity())[0] * 0.016666668F);

        // A two-span horizontal grid, so hot shows lay out in two rows that scroll sideways.
        CustomGridLayoutManager hotShowLayoutManager = new CustomGridLayoutManager(getActivity(), 2);
        hotShowLayoutManager.setOrientation(0);
        binding.hotShowList.setLayoutManager(hotShowLayoutManager);
        // Removes any decoration already at index 0 before adding one, so this list does not get a
        // second spacing decoration stacked on top.
        if (binding.hotShowList.getItemDecorationCount() > 0) {
            binding.hotShowList.removeItemDecorationAt(0);
        }
        binding.hotShowList.addItemDecoration(new StripeSpacingDecoration(hotShowMargin, hotShowMargin));
        binding.hotShowList.setAdapter(partyAdapter);
        androidx.core.graphics.drawable.RoundedBitmapDrawable roundedPlaceholder = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640));
        roundedPlaceholder.setCornerRadius(DimenUtil.dpToPx(getResources(), 10.0F));
        roundedPlaceholder.setAntiAlias(true);
        originalPickAdapter = new OriginalPickAdapter(this, 0);
        // Picks use the default_640 image, rounded to 10 dp, as their placeholder.
        originalPickAdapter.binder = new PickBinder(this, roundedPlaceholder);

        int originalPickMargin = (int) ((float) util.ScreenSize.inPixels(getActivity())[0] * 0.016666668F);
        LinearLayoutManagerWrapper originalPickLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        originalPickLayoutManager.setOrientation(0);
        binding.originalPickList.setLayoutManager(originalPickLayoutManager);
        if (binding.originalPickList.getItemDecorationCount() > 0) {
            binding.originalPickList.removeItemDecorationAt(0);
        }
        binding.originalPickList.addItemDecoration(new RightSpacingDecoration(originalPickMargin));
        binding.originalPickList.setAdapter(originalPickAdapter);

        // hotShowAdapter is the party adapter for hotPartyList; thumbnails are scaled from 150×250
        // and posters from 150×200.
        hotShowAdapter = new PartyListAdapter(context);
        hotShowAdapter.thumbSize = util.ScreenSize.scaled(context, 150, 250);
        hotShowAdapter.posterSize = util.ScreenSize.scaled(context, 150, 200);
        int hotPartyMargin = (int) ((float) util.ScreenSize.inPixels(getActivity())[0] * 0.016666668F);
        LinearLayoutManagerWrapper hotPartyLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        hotPartyLayoutManager.setOrientation(0);
        binding.hotPartyList.setLayoutManager(hotPartyLayoutManager);
        if (binding.hotPartyList.getItemDecorationCount() > 0) {
            binding.hotPartyList.removeItemDecorationAt(0);
        }
        binding.hotPartyList.addItemDecoration(new RightSpacingDecoration(hotPartyMargin));
        binding.hotPartyList.setAdapter(hotShowAdapter);
        mallAdapter = new BlaMallAdapter(context);
        mallAdapter.clickListener = new BlaMallClickListener(this);

        // 1/90 of the first inPixels value; for example, 1080 gives 12.
        int mallMargin = (int) ((float) util.ScreenSize.inPixels(getActivity())[0] * 0.011111111F);
        LinearLayoutManagerWrapper mallLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        mallLayoutManager.setOrientation(0);
        binding.mallList.setLayoutManager(mallLayoutManager);
        if (binding.mallList.getItemDecorationCount() > 0) {
            binding.mallList.removeItemDecorationAt(0);
        }
        binding.mallList.addItemDecoration(new RightSpacingDecoration(mallMargin));
        binding.mallList.setAdapter(mallAdapter);

        newPartyAdapter = new PartyListAdapter(context);
        newPartyAdapter.thumbSize = util.ScreenSize.scaled(context, 150, 250);
        newPartyAdapter.posterSize = util.ScreenSize.scaled(context, 150, 200);
        // Only the new-party list sets hostFromDetail; the hot party adapter keeps its default.
        newPartyAdapter.hostFromDetail = true;
        int newPartyMargin = (int) ((float) util.ScreenSize.inPixels(getActivity())[0] * 0.016666668F);
        LinearLayoutManagerWrapper newPartyLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        newPartyLayoutManager.setOrientation(0);
        binding.newPartyList.setLayoutManager(newPartyLayoutManager);
        if (binding.newPartyList.getItemDecorationCount() > 0) {
            binding.newPartyList.removeItemDecorationAt(0);
        }
        binding.newPartyList.addItemDecoration(new RightSpacingDecoration(newPartyMargin));
        binding.newPartyList.setAdapter(newPartyAdapter);

        // Record list: no orientation is set here, and each item gets 20 dp of space below it.
        // Clicks go to RecordClickHandler.
        recordAdapter = new RecordListAdapter(context, false);
        recordAdapter.listener = new RecordClickHandler(this);
        LinearLayoutManagerWrapper recordLayoutManager = new LinearLayoutManagerWrapper(context);
        binding.recordList.setLayoutManager(recordLayoutManager);
        BottomSpacingDecoration recordDecor = new BottomSpacingDecoration(DimenUtil.dpToPx(context.getResources(), 20.0F));
        binding.recordList.addItemDecoration(recordDecor);
        binding.recordList.setAdapter(recordAdapter);

        categoryAdapter = new CategoryAdapter(0);
        categoryAdapter.binder = new CategoryBinder(this);
        // A three-column grid with 13 dp edge spacing; CategoryAdapter sizes each cell to fill its
        // column.
        GridLayoutManager categoryLayoutManager = new GridLayoutManager(getActivity(), 3);
        if (binding.categoryList.getItemDecorationCount() > 0) {
            binding.categoryList.removeItemDecorationAt(0);
        }
        EdgeGridDecoration categoryDecor = new EdgeGridDecoration(DimenUtil.dpToPx(getResources(), 13.0F));
        binding.categoryList.addItemDecoration(categoryDecor);
        binding.categoryList.setLayoutManager(categoryLayoutManager);
        binding.categoryList.setAdapter(categoryAdapter);

        followFriendAdapter = new FollowFriendAdapter(0);
        followFriendAdapter.binder = new RecommendFriendBinder(this);
        // 2.5% of the first inPixels value; for example, 1080 gives 27.
        int followMargin = (int) ((float) util.ScreenSize.inPixels(getActivity())[0] * 0.025F);
        LinearLayoutManagerWrapper followFriendLayoutManager = new LinearLayoutManagerWrapper(context);
        followFriendLayoutManager.setOrientation(0);
        binding.popularUserList.setLayoutManager(followFriendLayoutManager);
        if (binding.popularUserList.getItemDecorationCount() > 0) {
            binding.popularUserList.removeItemDecorationAt(0);
        }
        binding.popularUserList.addItemDecoration(new RightSpacingDecoration(followMargin));
        binding.popularUserList.setAdapter(followFriendAdapter);
        recommendFriendAdapter = new RecommendFriendAdapter(0);
        recommendFriendAdapter.binder = new FollowListBinder(this);
        LinearLayoutManagerWrapper recommendFriendLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        binding.recommendFriendList.setLayoutManager(recommendFriendLayoutManager);
        binding.recommendFriendList.setAdapter(recommendFriendAdapter);
        // Loading starts only after every adapter exists, because onSuccess writes into them as
        // responses arrive.
        loadHomeData();
        IntentFilter filter = new IntentFilter("action_report_success");
        // Unregistering first keeps the receiver registered once, even if this method runs again.
        broadcast.LocalBroadcast.getInstance(context).unregisterReceiver(reportReceiver);
        broadcast.LocalBroadcast.getInstance(context).registerReceiver(reportReceiver, filter);
    }
}

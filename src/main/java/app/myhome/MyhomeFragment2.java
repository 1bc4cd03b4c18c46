/*
 * A home-screen fragment that inflates one data-bound layout, wires its clickable rows and fills
 * several sections from server calls: joined parties, own parties, shows, hosts, records, an
 * announcement pager, friend counts and a stats panel. onViewCreated builds every adapter and
 * layout manager first and only then fires the requests. The responses arrive in onSuccess or
 * onError2, which pick a branch by matching the request URL suffix and HTTP method and then write
 * into those adapters and the binding. The joined-party, show and host lists page on horizontal
 * scroll through their page fields and one shared loading flag. onClick routes taps to web pages,
 * logout, the announcement editor or the stats toggle, and onSelected requests announcements
 * again.
 */
package app.myhome;

import app.http.Call;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebStorage;

import util.ScreenSize;
import util.CountFormat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Locale;

import app.api.ApiClient;
import app.binding.FragmentMyhomeMyblablaBinding;
import app.navigation.BlaNavigator;
import app.pager.RecordPagerAdapter;
import app.signing.ClientUtils;
import app.ui.BottomSpacingDecoration;
import app.ui.NetworkFragment;
import app.ui.RightSpacingDecoration;
import app.ui.StripeSpacingDecoration;
import chat.message.PartyListAdapter;
import myhome.dialog.AnnouncementEditDialog;
import session.SessionPrefs;
import recordlist.RecordListAdapter;
import util.DimenUtil;

import kr.zalbevio.blabla.dto.SeltaNoDto;
import kr.zalbevio.blabla.dto.ValtaRiaDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FriendsCountDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.dto.myhome.MyFormHistoryCheckDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaValtaRiaHostsDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaStatDto;
import kr.zalbevio.blabla.service.BlaMallPlayService;
import kr.zalbevio.blabla.service.SeltaNoHostService;
import kr.zalbevio.blabla.service.SeltaNoPlayService;
import kr.zalbevio.blabla.service.ValtaRiaPlayService;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlayService;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlusPlayService;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.TermsWebViewActivity;
import kr.zalbevio.blabla.ui.WebViewActivity;
import kr.zalbevio.blabla.util.ui.CustomGridLayoutManager;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

/**
 * Uses members inherited from NetworkFragment or its ancestors (execute, context, activity,
 * showToast and the callbacks overridden here), and registers itself as the click listener for
 * most rows, so every tap on those rows lands in onClick.
 */
public class MyhomeFragment2 extends NetworkFragment {

    /**
     * Set in onCreateView. onViewCreated, the response callbacks, the scroll listeners and onClick
     * all dereference it, so they depend on that inflation having happened first.
     */
    public FragmentMyhomeMyblablaBinding binding;
    public PartyListAdapter partyAdapter;
    public ValtaRiaHistoryAdapter showAdapter;
    public RecordListAdapter recordAdapter;
    public FollowFriendAdapter hostAdapter;
    /**
     * Holds the last list received from the announcements request and is also handed to
     * AnnouncementEditDialog, so it stays null until that response has arrived.
     */
    public ArrayList<MyhomeMyBlablaAnncmntDto> announcements;
    public RecordPagerAdapter announcementAdapter;
    /**
     * Kept so the previous callback can be unregistered before a new one is registered on each
     * announcements reload; without that, every reload would add another callback driving the
     * indicator.
     */
    private ViewPager2.OnPageChangeCallback noticePageCallback;
    /**
     * Current page and total page count for each paged list. Current pages start at 1 and are
     * overwritten from each response's page info. Totals stay 0 until the first response, so the
     * scroll listeners' page < pages test cannot ask for page 2 before page 1 has arrived.
     */
    public int partyPage = 1, showPage = 1, hostPage = 1, partyPages, showPages, hostPages;
    /**
     * loading is one flag shared by the joined-party, show and host lists: while any of their page
     * requests is pending, none of the three scroll listeners starts another, and success or error
     * for those three URLs clears it. overlayVisible is true while the stats panel is hidden by
     * the toggle; the bla_action_text click and the users/stats response flip it.
     */
    public boolean loading, overlayVisible = true;
    /**
     * Starting index given to the notice indicator when it is recreated.
     */
    public static final int BASE_INDEX = 0;
    /**
     * Replaced with a one-span grid when the first joined-party page holds a single item. The
     * party scroll listener reads this field, so it always queries the manager currently attached.
     */
    public CustomGridLayoutManager partyLayoutManager;
    public LinearLayoutManagerWrapper showLayoutManager, hostLayoutManager;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_myblabla, container, false, null);
        return binding.getRoot();
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.youthProtectionPolicy.setVisibility(View.GONE);
        Integer viewType = 0;
        binding.scrollView.setNestedScrollingEnabled(false);
        // Each of these rows is handled by onClick, which switches on the view id.
        binding.aboutUs.setOnClickListener(this);
        binding.contactUs.setOnClickListener(this);
        binding.termsOfService.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.youthProtectionPolicy.setOnClickListener(this);
        binding.serviceOperationalPolicy.setOnClickListener(this);
        binding.isFirstTime.setOnClickListener(this);
        binding.help.setOnClickListener(this);
        binding.question.setOnClickListener(this);
        binding.notice.setOnClickListener(this);
        binding.noticeAdd.setOnClickListener(this);
        binding.blaActionFormText.setOnClickListener(this);
        binding.blaActionText.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        // These three buttons get their own listener objects instead of onClick, each given this
        // fragment.
        binding.createPartyButton.setOnClickListener(new PartyCreateClickListener(this));
        binding.joinPartyButton.setOnClickListener(new MainTabClickListener(this));
        binding.createShowButton.setOnClickListener(new ValtariaCreateClickListener(this));

        binding.appVersionText.setText(getString(R.string.blabla_app) + " " + SessionPrefs.getVersionName(context));
        binding.settingButton.setOnClickListener(new AppSettingClickListener(this));

        // 블라파티
        partyAdapter = new PartyListAdapter(context);
        // Sizes come from ScreenSize.scaled with these numbers. The my/bla_parties branch builds a
        // separate adapter with a taller thumb (150, 270) and details turned on.
        partyAdapter.thumbSize = ScreenSize.scaled(context, 150, 250);
        partyAdapter.posterSize = ScreenSize.scaled(context, 150, 200);
        // Spacing is the first element of ScreenSize.inPixels times a fixed factor, truncated to
        // int; a value of 1080 gives 18 pixels. The own-party list reuses the same factor.
        int partySpacing = (int) (ScreenSize.inPixels(getActivity())[0] * 0.016666668f);
        // Two spans with horizontal orientation, so items fill columns of two and the list scrolls
        // sideways.
        partyLayoutManager = new CustomGridLayoutManager(getActivity(), 2);
        partyLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.joinPartyRecyclerView.setLayoutManager(partyLayoutManager);
        // Removes an earlier spacing decoration so that running this setup again on the same
        // RecyclerView keeps a single spacing instead of adding it twice.
        if (binding.joinPartyRecyclerView.getItemDecorationCount() > 0)
            binding.joinPartyRecyclerView.removeItemDecorationAt(0);
        binding.joinPartyRecyclerView.addItemDecoration(new StripeSpacingDecoration(partySpacing, partySpacing));
        binding.joinPartyRecyclerView.setAdapter(partyAdapter);
        binding.joinPartyRecyclerView.addOnScrollListener(partyScrollListener);

        //생방송
        Bitmap srcBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_placeholder_list);
        androidx.core.graphics.drawable.RoundedBitmapDrawable roundedBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), srcBitmap);
        roundedBitmapDrawable.setCornerRadius(DimenUtil.dpToPx(getResources(), 20.0F));
        roundedBitmapDrawable.setAntiAlias(true);

        showAdapter = new ValtaRiaHistoryAdapter(MyhomeFragment2.this, viewType);
        showAdapter.binder = new BlaDetailBinder(MyhomeFragment2.this, roundedBitmapDrawable);

        // Same width-based spacing with a larger factor: a first element of 1080 gives 30 pixels.
        int showSpacing = (int) (ScreenSize.inPixels(getActivity())[0] * 0.027777778f);
        showLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        showLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.showRecyclerView.setLayoutManager(showLayoutManager);
        binding.showRecyclerView.addItemDecoration(new RightSpacingDecoration(showSpacing));
        binding.showRecyclerView.addOnScrollListener(showScrollListener);
        binding.showRecyclerView.setAdapter(showAdapter);

        // Host rows are bound through UserShotBinder. The list pages on horizontal scroll in the
        // same way as the show list.
        hostAdapter = new FollowFriendAdapter(viewType);
        hostAdapter.binder = new UserShotBinder(this);

        // With a first element of 1080 this gives 27 pixels between host items.
        int hostSpacing = (int) (ScreenSize.inPixels(getActivity())[0] * 0.025f);
        hostLayoutManager = new LinearLayoutManagerWrapper(context);
        hostLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.hostRecyclerView.setLayoutManager(hostLayoutManager);

        if (binding.hostRecyclerView.getItemDecorationCount() > 0)
            binding.hostRecyclerView.removeItemDecorationAt(0);

        binding.hostRecyclerView.addItemDecoration(new RightSpacingDecoration(hostSpacing));
        binding.hostRecyclerView.setAdapter(hostAdapter);
        binding.hostRecyclerView.addOnScrollListener(hostScrollListener);

        // Records are loaded once and not paged. Row actions go to RecordActionListener.
        recordAdapter = new RecordListAdapter(context, true);
        recordAdapter.listener = new RecordActionListener(MyhomeFragment2.this);

        binding.scrollView.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper lm = new LinearLayoutManagerWrapper(context);
        binding.recordRecyclerView.setLayoutManager(lm);
        // 20 dp gap below each record row.
        BottomSpacingDecoration decoration = new BottomSpacingDecoration(DimenUtil.dpToPx(context.getResources(), 20.0F));
        binding.recordRecyclerView.addItemDecoration(decoration);
        binding.recordRecyclerView.setAdapter(recordAdapter);

        binding.moveTabButton.setOnClickListener(new TabClickForwarder(MyhomeFragment2.this));

        //request server
        execute(ApiClient.service.getFriendsCount(SessionPrefs.getUserCode(context)));
        execute(ApiClient.service.getMyBlaParties(1, 3));
        loadParties(1);
        execute(ApiClient.service.getMyBlaShows(1, 10));
        execute(ApiClient.service.getMyValtaRiaHosts(1, 10));
        int userId = SessionPrefs.getUserId(context);
        execute(ApiClient.service.getAnnouncements(userId));
        // The six newest records of the signed-in user, handled by the bla_records/user branch.
        execute(ApiClient.service.getUserBlaRecords(SessionPrefs.getUserId(context), "newest", 1, 6));
    }
    @Override
    public final void onSuccess(String url, Call call, Object response) {
        try {
            String method = call.request().method();
            // The friend-count URL contains the user code, so the expected suffix is rebuilt with
            // the current code. A response for a different code does not match this branch.
            if (url.endsWith("users/friends_count/{code}".replace("{code}", SessionPrefs.getUserCode(context)))) {
                FriendsCountDto dto = (FriendsCountDto) response;
                binding.followersCountText.setText(CountFormat.count(dto.getFollowers()));
                binding.followingsCountText.setText(CountFormat.count(dto.getFollowings()));
                binding.fansCountText.setText(CountFormat.count(dto.getFans()));
            } else if (url.endsWith("announcements") && method.equalsIgnoreCase("GET")) {
                //announcements 공지사항 시작
                announcements = (ArrayList<MyhomeMyBlablaAnncmntDto>) response;

                int realSize = announcements.size();

                // realSize, the number of announcements, is given to the pager adapter as its size
                // argument and is also used by the indicator and the page callback.
                announcementAdapter = new RecordPagerAdapter(activity, realSize, announcements);

                binding.noticeViewPager.setAdapter(announcementAdapter);
                binding.noticeViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                // Starts the pager at index realSize. onPageSelected reduces whatever position is
                // selected with position % realSize, so with 3 announcements position 4 lights
                // indicator 1.
                binding.noticeViewPager.setCurrentItem(realSize);
                // Keeps up to 10 pages built on each side of the current one, so swiping among
                // nearby pages does not rebuild them.
                binding.noticeViewPager.setOffscreenPageLimit(10);

                // Indicators are cleared and recreated on each announcements response, so their
                // count follows the new list.
                binding.noticeIndicator.removeAllViews();
                binding.noticeIndicator.setViewPager(binding.noticeViewPager);
                binding.noticeIndicator.createIndicators(realSize, BASE_INDEX);
                if (noticePageCallback != null)
                    binding.noticeViewPager.unregisterOnPageChangeCallback(noticePageCallback);
                noticePageCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        if (positionOffsetPixels == 0) {
                            binding.noticeViewPager.setCurrentItem(position);
                        }
                    }
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);

                        // Maps the pager position onto an announcement index; with 4
                        // announcements, position 6 selects indicator 2.
                        int positionOnRealIndex = position % realSize;
                        binding.noticeIndicator.animatePageSelected(positionOnRealIndex);
                    }
                };
                binding.noticeViewPager.registerOnPageChangeCallback(noticePageCallback);

                // Read once per response and captured by the transformer below.
                final float pageMargin = getResources().getDimensionPixelOffset(R.dimen.noticePageMargin);
                final float offset = getResources().getDimensionPixelOffset(R.dimen.noticeOffset);

                binding.noticeViewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        // Shifts each page against its position: with a margin of 8 and an offset
                        // of 16 pixels, a page at position 1 gets -(8 + 16 * 2) * 1 = -40, so it
                        // moves 40 pixels left in left-to-right layout. Right-to-left layout
                        // reverses the sign, and vertical orientation applies the same value on Y.
                        float absoluteOffset = (pageMargin + offset * 2) * position;
                        absoluteOffset = -absoluteOffset;
                        if (binding.noticeViewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                            // layout direction 1 is right-to-left
                            boolean rtl = binding.noticeViewPager.getLayoutDirection() == 1;
                            if (rtl) {
                                page.setTranslationX(-absoluteOffset);
                            } else {
                                page.setTranslationX(absoluteOffset);
                            }
                        } else {
                            page.setTranslationY(absoluteOffset);
                        }
                    }
                });
                binding.noticeText.setText("");
                //announcements 공지사항 끝
            } else if (url.endsWith("my/bla_shows") && method.equalsIgnoreCase("GET")) {
                // Clears the shared flag so the next scroll can request more.
                loading = false;

                ValtaRiaDto dto = (ValtaRiaDto) response;
                // The response's page info becomes the state that showScrollListener tests. Page 1
                // replaces the adapter's items and later pages append to them.
                showPage = dto.getPage().getCurrent();
                showPages = dto.getPage().getPages();

                if (showPage == 1)
                    showAdapter.setItems(dto.getResults());
                else
                    showAdapter.addItems(dto.getResults());

                // The empty state shows only when the first page has no results. An empty later
                // page keeps the list visible.
                if (showPage == 1 && dto.getResults().isEmpty()) {
                    binding.showRecyclerView.setVisibility(View.GONE);
                    binding.showEmptyText.setVisibility(View.VISIBLE);
                    binding.createShowButton.setVisibility(View.VISIBLE);
                } else {
                    binding.showRecyclerView.setVisibility(View.VISIBLE);
                    binding.showEmptyText.setVisibility(View.GONE);
                    binding.createShowButton.setVisibility(View.GONE);
                }
            } else if (url.endsWith("my/bla_show_hosts") && method.equalsIgnoreCase("GET")) {
                loading = false;
                MyhomeMyBlablaValtaRiaHostsDto dto = (MyhomeMyBlablaValtaRiaHostsDto) response;
                // Same paging as the show list, but with no empty state.
                hostPage = dto.getPage().getCurrent();
                hostPages = dto.getPage().getPages();

                if (hostPage == 1)
                    hostAdapter.setItems(dto.getResults());
                else
                    hostAdapter.addItems(dto.getResults());
            } else if (url.endsWith("channel/bla_join_parties") && method.equalsIgnoreCase("GET")) {
                loading = false;

                SeltaNoDto dto = (SeltaNoDto) response;

                partyPage = dto.getPage().getCurrent();
                partyPages = dto.getPage().getPages();

                // When page 1 returns exactly one item, the two-span grid is swapped for a
                // one-span grid and the field is updated, because partyScrollListener reads
                // partyLayoutManager.
                if (partyPage == 1) {
                    if (dto.getResults().size() == 1) {
                        partyLayoutManager = new CustomGridLayoutManager(getActivity(), 1);
                        partyLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        binding.joinPartyRecyclerView.setLayoutManager(partyLayoutManager);
                    }
                    // replaceItems for page 1 drops earlier items; later pages append.
                    partyAdapter.replaceItems(dto.getResults());
                } else
                    partyAdapter.addItems(dto.getResults());

                if (partyPage == 1 && dto.getResults().isEmpty()) {
                    binding.joinPartyRecyclerView.setVisibility(View.GONE);
                    binding.joinPartyEmptyText.setVisibility(View.VISIBLE);
                    binding.joinPartyButton.setVisibility(View.VISIBLE);
                } else {
                    binding.joinPartyRecyclerView.setVisibility(View.VISIBLE);
                    binding.joinPartyEmptyText.setVisibility(View.GONE);
                    binding.joinPartyButton.setVisibility(View.GONE);
                }

            }else if (url.endsWith("my/bla_parties") && method.equalsIgnoreCase("GET")) {

                // Each response builds a fresh adapter and horizontal linear manager here instead
                // of reusing fields. Only the three items requested in onViewCreated are shown,
                // with no paging.
                SeltaNoDto dto = (SeltaNoDto) response;

                // A null response or empty results both fall through to the create-party empty
                // state.
                if(dto != null && dto.getResults().size() > 0){
                    PartyListAdapter adapter = new PartyListAdapter(context);
                    adapter.thumbSize = ScreenSize.scaled(context, 150, 270);
                    adapter.posterSize = ScreenSize.scaled(context, 150, 200);
                    adapter.showDetails = true;

                    int spacingInPixels = (int) (ScreenSize.inPixels(getActivity())[0] * 0.016666668f);

                    LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(getActivity());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    binding.myPartyRecyclerView.setLayoutManager(linearLayoutManager);

                    // Drops the earlier decoration so repeated responses do not stack spacing.
                    if (binding.myPartyRecyclerView.getItemDecorationCount() > 0)
                        binding.myPartyRecyclerView.removeItemDecorationAt(0);
                    binding.myPartyRecyclerView.addItemDecoration(new RightSpacingDecoration(spacingInPixels));
                    binding.myPartyRecyclerView.setAdapter(adapter);
                    adapter.replaceItems(dto.getResults());

                    binding.myPartyRecyclerView.setVisibility(View.VISIBLE);
                    binding.createPartyEmptyText.setVisibility(View.GONE);
                    binding.createPartyButton.setVisibility(View.GONE);
                }else{
                    binding.myPartyRecyclerView.setVisibility(View.GONE);
                    binding.createPartyEmptyText.setVisibility(View.VISIBLE);
                    binding.createPartyButton.setVisibility(View.VISIBLE);
                }
            } else if (url.endsWith("users/stats") && method.equalsIgnoreCase("GET")) {

                MyhomeMyBlablaStatDto stats = (MyhomeMyBlablaStatDto) response;
                // Both dates default to the none string when the server sends null or empty text.
                String cretaeFirst = getString(R.string.none);
                String createLast = getString(R.string.none);
                String duration = "";

                if (stats.getFirstBlaAt() != null && !stats.getFirstBlaAt().isEmpty())
                    cretaeFirst = ClientUtils.formatDate(stats.getFirstBlaAt());
                if (stats.getLastBlaAt() != null && !stats.getLastBlaAt().isEmpty())
                    createLast = ClientUtils.formatDate(stats.getLastBlaAt());

                // totalDuration is split by the 3600 and 60 divisors: 3725 gives hour 1 and minute
                // (3725 - 3600) / 60 = 2, so duration becomes "1 <hour> 2 <minute> ". Zero parts
                // are left out, so a total under 60 leaves only the label and the colon.
                int hour = stats.getTotalDuration() / 3600;
                int minute = (stats.getTotalDuration() - hour * 3600) / 60;
                int second = stats.getTotalDuration() % 60;

                if (hour > 0)
                    duration += hour + " " + getString(R.string.hour) + " ";
                if (minute > 0)
                    duration += minute + " " + getString(R.string.minute) + " ";

                String firstCreate = getString(R.string.first_cast_create_date) + " : " + cretaeFirst;
                String lastCreate = getString(R.string.last_cast_create_date) + " : " + createLast;
                String sumDuration = getString(R.string.sum_cast_create_date) + " : " + duration;
                String sumUserCount = getString(R.string.sum_user_count) + " : " + CountFormat.count(stats.getTotalBlaUserCount());
                String sumLikeCount = getString(R.string.sum_like_count) + " : " + CountFormat.count(stats.getTotalBlaLikeCount());
                String sumChatCount = getString(R.string.sum_chat_count) + " : " + CountFormat.count(stats.getTotalChatCount());

                binding.firstCastText.setText(firstCreate);
                binding.lastCastText.setText(lastCreate);
                binding.durationText.setText(sumDuration);
                binding.userCountText.setText(sumUserCount);
                binding.likeCountText.setText(sumLikeCount);
                binding.chatCountText.setText(sumChatCount);

                // Shows the stats panel above its siblings and records that it is open, so the
                // next bla_action_text tap hides it.
                binding.blaStatsLayout.setVisibility(View.VISIBLE);
                binding.blaStatsLayout.bringToFront();
                overlayVisible = false;
            } else if (url.endsWith("users/logout")) {
                // Matched without a method check. Clears WebView storage, sends the same stop
                // action to six services, clears the session, and only then returns to
                // MainActivity and opens login.
                WebStorage.getInstance().deleteAllData();

                Intent showStopIntent = new Intent(context, ValtaRiaPlayService.class);
                showStopIntent.setAction("action_stop_bla_play");
                context.startService(showStopIntent);

                Intent partyStopIntent = new Intent(context, SeltaNoPlayService.class);
                partyStopIntent.setAction("action_stop_bla_play");
                context.startService(partyStopIntent);

                Intent hostStopIntent = new Intent(context, SeltaNoHostService.class);
                hostStopIntent.setAction("action_stop_bla_play");
                context.startService(hostStopIntent);

                Intent recordStopIntent = new Intent(context, BlaRecordPlayService.class);
                recordStopIntent.setAction("action_stop_bla_play");
                context.startService(recordStopIntent);

                Intent recordPlusStopIntent = new Intent(context, BlaRecordPlusPlayService.class);
                recordPlusStopIntent.setAction("action_stop_bla_play");
                context.startService(recordPlusStopIntent);

                Intent mallStopIntent = new Intent(context, BlaMallPlayService.class);
                mallStopIntent.setAction("action_stop_bla_play");
                context.startService(mallStopIntent);

                SessionPrefs.logout(context);

                final Intent intent = new Intent(context, MainActivity.class);
                // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity forward and
                // removes the activities above it instead of stacking a new copy; move_tab 0
                // travels as an extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("move_tab", 0);
                startActivity(intent);
                BlaNavigator.openLogin(context);
            } else if (url.endsWith("bla_records/user") && call.request().method().equals("GET")) {
                BlaRecordListDto dto = (BlaRecordListDto) response;

                // A non-empty list replaces the adapter's items; an empty one hides the whole
                // record section.
                ArrayList<BlaRecordListDto.Results> recordList = (ArrayList<BlaRecordListDto.Results>) dto.getResults();

                if(!recordList.isEmpty()) {
                    binding.recordLayout.setVisibility(View.VISIBLE);
                    recordAdapter.replaceItems(recordList);
                } else {
                    binding.recordLayout.setVisibility(View.GONE);
                }
            } else if (url.endsWith("user_applications/history")) {
                // Shows or hides the application-form row from the response's history flag.
                MyFormHistoryCheckDto dto = (MyFormHistoryCheckDto) response;

                if(dto.isHistory()) {
                    binding.blaActionFormText.setVisibility(View.VISIBLE);
                } else {
                    binding.blaActionFormText.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onError2(String url, Call call, ErrorDto response) {
        try {
            String method = call.request().method();
            if (url.endsWith("announcements") && method.equalsIgnoreCase("GET")) {
                showToast(response.getMessage());
            } else if (url.endsWith("my/bla_shows") && method.equalsIgnoreCase("GET")) {
                loading = false;
            } else if (url.endsWith("my/bla_show_hosts") && method.equalsIgnoreCase("GET")) {
                loading = false;
            } else if (url.endsWith("channel/bla_join_parties") && method.equalsIgnoreCase("GET")) {
                loading = false;
            }else if (url.endsWith("my/bla_parties") && method.equalsIgnoreCase("GET")) {
                binding.myPartyRecyclerView.setVisibility(View.GONE);
                binding.createPartyEmptyText.setVisibility(View.VISIBLE);
                binding.createPartyButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public final void onSelected(int position) {
        int userId = SessionPrefs.getUserId(context);
        execute(ApiClient.service.getAnnouncements(userId));
    }

    // load the next page once the end of the list has been reached
    public RecyclerView.OnScrollListener partyScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // childCount is the number of attached item views, so adding the first visible
            // position approximates one past the last visible item. With 20 items, 5 attached
            // views and first visible 15, 20 >= 20 holds, and the next page is requested if
            // partyPage < partyPages.
            int lastItemPosition = binding.joinPartyRecyclerView.getChildCount();
            int pageMaxItemSize = partyLayoutManager.getItemCount();
            boolean lastItem = (lastItemPosition + partyLayoutManager.findFirstVisibleItemPosition()) >= pageMaxItemSize;
            // Setting loading before the request keeps further scroll events from sending the same
            // page twice until the response or error clears it.
            if (lastItem && !loading && partyPage < partyPages) {
                loading = true;
                loadParties(partyPage + 1);
            }
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };
    public RecyclerView.OnScrollListener showScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int lastItemPosition = binding.showRecyclerView.getChildCount();
            int pageMaxItemSize = showLayoutManager.getItemCount();
            // Same end-of-list test as the party list, applied to the show list. The next page
            // asks for 10 items, matching the first request.
            boolean lastItem = (lastItemPosition + showLayoutManager.findFirstVisibleItemPosition()) >= pageMaxItemSize;
            if (lastItem && !loading && showPage < showPages) {
                loading = true;
                execute(ApiClient.service.getMyBlaShows(showPage + 1, 10));
            }
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };
    public RecyclerView.OnScrollListener hostScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int lastItemPosition = binding.hostRecyclerView.getChildCount();
            int pageMaxItemSize = hostLayoutManager.getItemCount();
            // Same end-of-list test for hosts. Both the show and host guards also check the shared
            // loading flag, so a pending request in any list blocks these.
            boolean lastItem = (lastItemPosition + hostLayoutManager.findFirstVisibleItemPosition()) >= pageMaxItemSize;
            if (lastItem && !loading && hostPage < hostPages) {
                loading = true;
                execute(ApiClient.service.getMyValtaRiaHosts(hostPage + 1, 10));
            }
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };
    /**
     * Requests the signed-in user's joined parties at 20 per page. It is used for page 1 at setup
     * and by partyScrollListener for later pages, and both responses land in the
     * channel/bla_join_parties branch.
     */
    public final void loadParties(int page) {
        int userId = SessionPrefs.getUserId(context);
        execute(ApiClient.service.getChannelJoinParties(userId, page, 20));
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.contact_us:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vi.service.example/contact")));
                break;
            case R.id.about_us:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vi.service.example")));
                break;
            case R.id.question:
                Intent contactIntent = new Intent(context, WebViewActivity.class);
                contactIntent.putExtra("data", "https://help.service.example/hc/vi/requests/new");
                startActivity(contactIntent);
                break;
            case R.id.help:
                Intent helpIntent = new Intent(context, WebViewActivity.class);
                helpIntent.putExtra("data", "https://help.service.example/hc/vi");
                startActivity(helpIntent);
                break;
            case R.id.notice:
                Intent noticeIntent = new Intent(context, WebViewActivity.class);
                noticeIntent.putExtra("data", "https://help.service.example/hc/vi/sections/360011241591");
                startActivity(noticeIntent);
                break;
            case R.id.is_first_time:
                Intent firstTimeIntent = new Intent(context, WebViewActivity.class);
                firstTimeIntent.putExtra("data", "https://help.service.example/hc/vi/articles/4401897644948");
                startActivity(firstTimeIntent);
                break;
            case R.id.terms_of_service:
                Intent intent1 = new Intent(context, TermsWebViewActivity.class);
                intent1.putExtra("data", TermsWebViewActivity.termsUrl1);
                Locale.getDefault().getLanguage();
                startActivity(intent1);
                break;
            case R.id.service_operational_policy:
                Intent intent2 = new Intent(context, TermsWebViewActivity.class);
                intent2.putExtra("data", TermsWebViewActivity.policyUrl5);
                Locale.getDefault().getLanguage();
                startActivity(intent2);
                break;
            case R.id.privacy_policy:
                Intent intent3 = new Intent(context, TermsWebViewActivity.class);
                intent3.putExtra("data", TermsWebViewActivity.termsUrl2);
                Locale.getDefault().getLanguage();
                startActivity(intent3);
                break;
            case R.id.youth_protection_policy:
                Intent intent4 = new Intent(context, TermsWebViewActivity.class);
                intent4.putExtra("data", "https://www.service.example/policy3");
                startActivity(intent4);
                break;
            case R.id.logout:
                execute(ApiClient.service.logout());
                break;
            case R.id.notice_add:
                // announcements is null until the first announcements response, and the dialog
                // receives that reference as it stands.
                AnnouncementEditDialog dialog = new AnnouncementEditDialog(context, announcements, MyhomeFragment2.this);
                dialog.show(getChildFragmentManager(), "cover");
                break;
            case R.id.bla_action_form_text:
                // Builds the form page address with the current session token as a query
                // parameter.
                String url = "https://kr-web.audio.example/form/applicationlist?x_blabla_token=" + SessionPrefs.getToken(context);
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("data", url);
                startActivity(intent);
                break;
            case R.id.bla_action_text:
                // Toggle: while the panel is hidden, stats are requested and the users/stats
                // branch shows the panel. Otherwise the panel is hidden at once with no request,
                // and the flag is reset so the next tap fetches fresh stats.
                if(overlayVisible) {
                    int userId = SessionPrefs.getUserId(context);
                    execute(ApiClient.service.getMyStats(userId));
                } else {
                    binding.blaStatsLayout.setVisibility(View.GONE);
                    binding.blaStatsLayout.bringToFront();
                    overlayVisible = true;
                }
                break;
        }
    }
}

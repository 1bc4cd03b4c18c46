/*
 * Builds another user's home page: a sideways list of parties the user made, a paged two-row grid
 * of parties they joined, an announcement pager, one live item, recent records, friend counts and
 * a stats panel that can be toggled. onViewCreated sets up the lists and sends the first requests,
 * and every response comes back through onSuccess, which dispatches on URL suffix and HTTP method.
 * The user response supplies userCode, and only then is the friends-count request sent.
 * currentPage, totalPages and loadingMore are shared by onSuccess, onError2 and the scroll
 * listener to page through joined parties.
 */
package app.otherhome;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.api.ApiClient;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import util.DimenUtil;

import app.http.Call;

import com.bumptech.glide.Glide;

import app.binding.BaseMyBlablaBinding;

import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.SeltaNoDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FriendsCountDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeMyBlablaAnncmntDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeMyBlablaLivesDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeMyBlablaStatDto;
import kr.zalbevio.blabla.util.ui.CustomGridLayoutManager;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;


import app.navigation.BlaNavigator;

import app.signing.ClientUtils;

import app.pager2.BlaPagerAdapter;

import chat.message.PartyListAdapter;

import recordlist.RecordListAdapter;

import app.ui.BottomSpacingDecoration;
import app.ui.NetworkFragment;
import app.ui.RightSpacingDecoration;
import app.ui.StripeSpacingDecoration;

import vn.blablaenm.blabla.R;

public class OtherhomeMyBlablaFragment extends NetworkFragment {
    public static final int DEFAULT_SOURCE = 0;

    public BaseMyBlablaBinding binding;

    public BlaPagerAdapter announcementAdapter;

    public PartyListAdapter seltaNoAdapter;
    public PartyListAdapter blaJoinAdapter;
    public RecordListAdapter blaRecordAdapter;

    public CustomGridLayoutManager gridLayoutManager;

    /**
     * Holds the latest non-empty result list of parties the user made; it is what seltaNoAdapter
     * is given.
     */
    public ArrayList<BlaDetailDto> blaParties = new ArrayList<>();

    /**
     * True while the stats panel is hidden, so the next tap on bla_action_text fetches stats;
     * false while it is shown, so the next tap hides it.
     */
    public boolean expanded = true;
    /**
     * Stays -1 unless the constructor or saved state sets it; every request in this class is built
     * from it.
     */
    public int userId = -1;
    /**
     * Null until the user response arrives; until then userFollowsUrl is "temp", so the
     * friends-count branch only matches URLs ending in "temp".
     */
    public String userCode;

    public OtherhomeMyBlablaFragment() {
    }

    public OtherhomeMyBlablaFragment(int userId) {
        this.userId = userId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Bundle.getInt gives 0 when "user_id" is missing.
            userId = savedInstanceState.getInt("user_id");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otherhome_myblabla, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("user_id", userId);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.scrollContainer.setNestedScrollingEnabled(false);

        // Clicks go to this fragment's onClick, which toggles the stats panel.
        binding.blaActionText.setOnClickListener(this);

        seltaNoAdapter = new PartyListAdapter(context);

        // Items of parties the user made get different thumbnail sizes from joined-party items
        // (270 here, 250 below).
        seltaNoAdapter.thumbSize = util.ScreenSize.scaled(context,150,270);
        seltaNoAdapter.posterSize = util.ScreenSize.scaled(context,150,200);
        seltaNoAdapter.showDetails = true;
        // One sixtieth of the first value returned by ScreenSize.inPixels. For example, 1080 gives 18 px of
        // spacing between party items.
        int roomSpacing = (int) (util.ScreenSize.inPixels(getActivity())[0] * 0.016666668F);

        LinearLayoutManagerWrapper verticalLayoutManager
                = new LinearLayoutManagerWrapper(getActivity());
        // Despite the variable name, this list scrolls sideways.
        verticalLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.partyList.setLayoutManager(verticalLayoutManager);
        // Only the first existing decoration is removed, so a single spacing decoration remains
        // when at most one was already attached.
        if (binding.partyList.getItemDecorationCount() > 0) {
            binding.partyList.removeItemDecorationAt(0);
        }
        RightSpacingDecoration rightDecoration = new RightSpacingDecoration(roomSpacing);
        binding.partyList.addItemDecoration(rightDecoration);
        binding.partyList.setAdapter(seltaNoAdapter);

        blaJoinAdapter = new PartyListAdapter(context);
        blaJoinAdapter.thumbSize = util.ScreenSize.scaled(context,150,250);
        blaJoinAdapter.posterSize = util.ScreenSize.scaled(context,150,200);


        // Same one-sixtieth spacing as roomSpacing, used for both gaps in the grid.
        int spacing = (int) (util.ScreenSize.inPixels(getActivity())[0] * 0.016666668F);

        // Span count 2 in a horizontal grid gives two rows that scroll sideways.
        gridLayoutManager = new CustomGridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.joinPartyList.setLayoutManager(gridLayoutManager);
        if (binding.joinPartyList.getItemDecorationCount() > 0) {
            binding.joinPartyList.removeItemDecorationAt(0);
        }
        StripeSpacingDecoration deco = new StripeSpacingDecoration(spacing, spacing);
        binding.joinPartyList.addItemDecoration(deco);
        binding.joinPartyList.setAdapter(blaJoinAdapter);

        // The listener reads gridLayoutManager, so it follows the manager even when onSuccess
        // swaps it for a one-row grid.
        binding.joinPartyList.addOnScrollListener(scrollListener);

        blaRecordAdapter = new RecordListAdapter(context,false);
        // Record taps go to OtherhomeRecordClickListener2, which opens the record.
        blaRecordAdapter.listener = new OtherhomeRecordClickListener2(this);
        binding.scrollContainer.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recordList.setLayoutManager(layoutManager);
        // Adds 20 dp below each record item.
        BottomSpacingDecoration bottomDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(context.getResources(), 20.0F));
        binding.recordList.addItemDecoration(bottomDecoration);
        binding.recordList.setAdapter(blaRecordAdapter);

        binding.moreRecordsButton.setOnClickListener(new OtherhomeInfoClickListener(this));

        // All these requests answer through onSuccess in whatever order they finish. The friends
        // count is not requested here because it needs userCode from the user response.
        execute(ApiClient.service.getUser(userId));
        execute(ApiClient.service.getChannelLives(userId, 1, 1));
        execute(ApiClient.service.getChannelBlaParties(userId, 1, 3));
        // Fetches the first page of joined parties, 20 per page. loadingMore is not set for this
        // first page.
        loadPage(1);
        execute(ApiClient.service.getAnnouncements(userId));
        execute(ApiClient.service.getUserBlaRecords(userId, "newest", 1, 6));
    }

    @Override
    public final void onSuccess(String url, Call call, Object res) {
        String method = call.request().method();
        String userUrl = "users/{id}".replace("{id}", Integer.toString(userId));
        // Recomputed on every response, so it uses userCode once the user branch has set it.
        String userFollowsUrl = (userCode != null) ? "users/friends_count/{code}".replace("{code}",userCode) : "temp";
        if (url.endsWith(userUrl) && method.equalsIgnoreCase("GET")) {
            UserDto userDto = (UserDto) res;

            String get_c = String.format(context.getString(R.string.user_make_seltano), userDto.getNickname());
            SpannableStringBuilder str = new SpannableStringBuilder(get_c);
            // The template's "%s" index marks where the nickname starts in the formatted text.
            // This holds only if nothing before "%s" changes length when formatted. Example:
            // template "Parties %s made" with nickname "Kim" gives index 8, so characters 8 to 11
            // are coloured.
            int get_k = getString(R.string.user_make_seltano).indexOf("%s");
            str.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), get_k, get_k + userDto.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.makePartyTitle.setText(str);

            String get_c2 = String.format(context.getString(R.string.user_join_seltano), userDto.getNickname());
            SpannableStringBuilder str2 = new SpannableStringBuilder(get_c2);
            int get_k2 = getString(R.string.user_join_seltano).indexOf("%s");
            str2.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), get_k2, get_k2 + userDto.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.joinPartyTitle.setText(str2);

            String get_c3 = String.format(context.getString(R.string.user_last_bla_record), userDto.getNickname());
            SpannableStringBuilder str3 = new SpannableStringBuilder(get_c3);
            int get_k3 = getString(R.string.user_last_bla_record).indexOf("%s");
            str3.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), get_k3, get_k3 + userDto.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.lastRecordTitle.setText(str3);

            // The friends-count request below is sent only from here, so counts appear only after
            // a user response.
            userCode = userDto.getCode();

            execute(ApiClient.service.getFriendsCount(userCode));
        } else if (url.endsWith(userFollowsUrl)) {
            FriendsCountDto friendsCountDto = (FriendsCountDto) res;
            binding.followerCountText.setText(util.CountFormat.count(friendsCountDto.getFollowers()));
            binding.followingCountText.setText(util.CountFormat.count(friendsCountDto.getFollowings()));
            binding.fanCountText.setText(util.CountFormat.count(friendsCountDto.getFans()));
        } else if (url.endsWith("channel/lives") && method.equalsIgnoreCase("GET")) {
            OtherhomeMyBlablaLivesDto dto = (OtherhomeMyBlablaLivesDto) res;

            if(dto.getResults().size() > 0){
                // Only the first result is shown; the rest of the list is ignored.
                OtherhomeMyBlablaLivesDto.Results mostViewed = dto.getResults().get(0);

                // With no cover URL, coverImage keeps what it already showed.
                if (mostViewed.getCoverImg() != null && !mostViewed.getCoverImg().isEmpty()) {
                    Glide.with(activity).load(mostViewed.getCoverImg())
                            .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(context.getResources(), 23.0F)))
                            .into(binding.coverImage);
                }
                binding.liveLayout.setVisibility(View.VISIBLE);

                // Any kind other than "party" gets the non-party labels, icon and hidden badge and
                // info views.
                if(mostViewed.getKind().equals("party")){
                    binding.kindText.setText(R.string.seltano_);
                    binding.partyInfoLayout.setVisibility(View.VISIBLE);
                    binding.memberIcon.setBackgroundResource(R.drawable.icon_member);
                    binding.joinLabel.setText(getString(R.string.join_member));

                    binding.partyBadge.setVisibility(View.VISIBLE);
                    // Join request 2, 1 and 0 pick the open, invite and private badges; any other
                    // value leaves the badge background unchanged.
                    if(mostViewed.getJoinRequest() == 2){
                        binding.partyBadge.setBackgroundResource(R.drawable.icon_party_badge_open);
                    } else if(mostViewed.getJoinRequest() == 1){
                        binding.partyBadge.setBackgroundResource(R.drawable.icon_party_badge_invite);
                    } else if(mostViewed.getJoinRequest() == 0){
                        binding.partyBadge.setBackgroundResource(R.drawable.icon_party_badge_private);
                    }
                }else{
                    binding.partyBadge.setVisibility(View.GONE);
                    binding.kindText.setText(R.string.valtaria_);
                    binding.partyInfoLayout.setVisibility(View.GONE);
                    binding.memberIcon.setBackgroundResource(R.drawable.icon_s_friendes);
                    binding.joinLabel.setText(getString(R.string.join_user));
                }

                if(mostViewed.isAdult()) {
                    binding.adultBadge.setVisibility(View.VISIBLE);
                }else{
                    binding.adultBadge.setVisibility(View.GONE);
                }

                binding.titleText.setText(mostViewed.getTitle());

                // The category name and then each tag, joined by spaces: category "Music" with
                // tags "a" and "b" gives "Music a b".
                String tags = mostViewed.getCategory().getName();
                if(!mostViewed.getTags().isEmpty()){
                    for(String t : mostViewed.getTags()){
                        tags = tags + " " +t;
                    }

                }
                binding.tagsText.setText(tags);

                binding.joinCountText.setText(Integer.toString(mostViewed.getAllJoinCount()));

                // The listener keeps this result, so a tap opens it even if later responses change
                // the layout.
                binding.liveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mostViewed.getKind().equals("party")) {
                            BlaNavigator.openParty(context, mostViewed.getId());
                        }else{
                            BlaNavigator.openValtaRia(context,mostViewed.getId(),true);
                        }
                    }
                });
            }else{
                binding.liveLayout.setVisibility(View.GONE);
            }
        } else if (url.endsWith("announcements") && method.equalsIgnoreCase("GET")) {
            ArrayList<OtherhomeMyBlablaAnncmntDto> announcements =
                    (ArrayList<OtherhomeMyBlablaAnncmntDto>) res;
            int count = announcements.size();

            // The adapter gets the page count together with the list itself.
            announcementAdapter = new BlaPagerAdapter(activity, count, (ArrayList)announcements);
            binding.announcementPager.setAdapter(announcementAdapter);
            binding.announcementPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Starts at position count; because the indicator maps positions with modulo count,
            // position 3 out of 3 lights indicator 0.
            binding.announcementPager.setCurrentItem(count);
            // Keeps up to 10 pages on each side built, so neighbouring pages can be seen while
            // peeking.
            binding.announcementPager.setOffscreenPageLimit(10);

            binding.announcementIndicator.setViewPager(binding.announcementPager);
            binding.announcementIndicator.createIndicators(count,0);

            binding.announcementPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // Snap to the current page once the scroll has settled
                    if(positionOffsetPixels == 0){
                        binding.announcementPager.setCurrentItem(position);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Takes position modulo count, so any adapter position lands on one of the
                    // count dots.
                    binding.announcementIndicator.animatePageSelected(position % count);
                }
            });

            // Both dimensions are read as pixel offsets and used by the transformer below.
            float pageMargin = context.getResources().getDimensionPixelOffset(R.dimen.noticePageMargin);
            float pageOffset = context.getResources().getDimensionPixelOffset(R.dimen.noticeOffset);

            binding.announcementPager.setPageTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    // Moves each page toward the centre by its distance in pages times twice the
                    // offset plus the margin. With offset 20 px and margin 10 px, the page at
                    // position 1 shifts 50 px left, so its edge shows beside the current page.
                    float offset = position * -(2 * pageOffset + pageMargin);
                    if(binding.announcementPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL){
                        // 1 is the right-to-left layout direction
                        if(binding.announcementPager.getLayoutDirection() == 1){
                            page.setTranslationX(-offset);
                        }else{
                            page.setTranslationX(offset);
                        }
                    }else{
                        page.setTranslationY(offset);
                    }
                }
            });

            // Clears the text view once the pager holds the announcements.
            binding.announcementText.setText("");

        }else if(url.endsWith("channel/bla_join_parties") && method.equalsIgnoreCase("GET")){
            // Cleared on each response so that the scroll listener may request the next page.
            loadingMore = false;
            SeltaNoDto dto2 = (SeltaNoDto) res;

            // The response sets the page numbers, which replace what the scroll listener assumed.
            currentPage = dto2.getPage().getCurrent();
            totalPages = dto2.getPage().getPages();

            if(currentPage == 1){
                // A first page with exactly one party switches to a one-row grid. A new manager is
                // set, and gridLayoutManager is updated so the scroll listener reads the new one.
                if(dto2.getResults().size() == 1){
                    gridLayoutManager = new CustomGridLayoutManager(getActivity(), 1);
                    gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    binding.joinPartyList.setLayoutManager(gridLayoutManager);
                }
                // Page 1 replaces the list, so reloading page 1 drops earlier pages; later pages
                // are appended.
                blaJoinAdapter.replaceItems(dto2.getResults());
            }else{
                blaJoinAdapter.addItems(dto2.getResults());
            }

            // The empty view is shown only when page 1 itself is empty. An empty later page keeps
            // the list visible.
            if(currentPage == 1 && dto2.getResults().isEmpty()){
                binding.joinPartyList.setVisibility(View.GONE);
                binding.joinPartyEmptyView.setVisibility(View.VISIBLE);
            }else{
                binding.joinPartyList.setVisibility(View.VISIBLE);
                binding.joinPartyEmptyView.setVisibility(View.GONE);
            }

        }else if (url.endsWith("channel/bla_parties") && method.equalsIgnoreCase("GET")) {
            SeltaNoDto dto = (SeltaNoDto) res;

            // A null or empty response only shows the empty view; the list keeps its old items and
            // stays visible.
            if(dto != null && dto.getResults().size() > 0){
                blaParties = dto.getResults();
                // Attaches seltaNoAdapter again if there is no adapter or another one is set, for
                // example after onError2 has hidden the list.
                if(binding.partyList.getAdapter() == null || binding.partyList.getAdapter() != seltaNoAdapter){
                    binding.partyList.setAdapter(seltaNoAdapter);
                }
                seltaNoAdapter.replaceItems(blaParties);
                binding.partyEmptyView.setVisibility(View.GONE);
            }else{
                binding.partyEmptyView.setVisibility(View.VISIBLE);
            }
        } else if (url.endsWith("users/stats") && method.equalsIgnoreCase("GET")) {
            OtherhomeMyBlablaStatDto dto = (OtherhomeMyBlablaStatDto) res;

            // The "none" string stays when a date is null or empty.
            String firstBlaAt = getString(R.string.none);
            String lastBlaAt = getString(R.string.none);

            if(dto.getFirstBlaAt() != null && !dto.getFirstBlaAt().isEmpty()){
                firstBlaAt = ClientUtils.formatDate(dto.getFirstBlaAt());
            }
            if(dto.getLastBlaAt() != null && !dto.getLastBlaAt().isEmpty()){
                lastBlaAt = ClientUtils.formatDate(dto.getLastBlaAt());
            }

            // Splits the total seconds into parts: 3725 s gives hour 1, minute (3725 - 3600) / 60
            // = 2 and second 5.
            int hour = dto.getTotalDuration() / 3600;
            int minute = (dto.getTotalDuration() - hour * 3600) / 60;
            int second = dto.getTotalDuration() % 60;

            String hourLabel = "";
            // Parts that are zero are left out, so a total under 60 s gives an empty label.
            if(hour > 0){
                hourLabel = hourLabel + hour + " " + getString(R.string.hour) + " ";
            }

            String minLabel = hourLabel;
            if(minute > 0){
                minLabel = minLabel + minute + " " + getString(R.string.minute) + " ";
            }

            String secLabel = minLabel;

            binding.firstBlaText.setText(getString(R.string.first_cast_create_date) + " : " + firstBlaAt);
            binding.lastBlaText.setText(getString(R.string.last_cast_create_date) + " : " + lastBlaAt);
            binding.totalDurationText.setText(getString(R.string.sum_cast_create_date) + " : " + secLabel);

            binding.totalUserText.setText(getString(R.string.sum_user_count) + " : "  + Integer.toString(dto.getTotalBlaUserCount()));
            binding.totalLikeText.setText(getString(R.string.sum_like_count) + " : "  + Integer.toString(dto.getTotalBlaLikeCount()));
            binding.totalChatText.setText(getString(R.string.sum_chat_count) + " : "  + Integer.toString(dto.getTotalChatCount()));

            binding.statsLayout.setVisibility(View.VISIBLE);
            // Brought to the front so the panel draws over its siblings while shown.
            binding.statsLayout.bringToFront();
            // The next tap on bla_action_text now hides the panel instead of fetching stats.
            expanded = false;
        } else if (url.endsWith("bla_records/user") && call.request().method().equals("GET")){
            BlaRecordListDto dto = (BlaRecordListDto) res;
            List<BlaRecordListDto.Results> list = dto.getResults();
            if(!list.isEmpty()){
                binding.recordLayout.setVisibility(View.VISIBLE);
                binding.recordTitle.setVisibility(View.VISIBLE);
                // The cast requires the DTO's list to be an ArrayList.
                blaRecordAdapter.replaceItems((ArrayList<BlaRecordListDto.Results>) list);
            }else{
                binding.recordLayout.setVisibility(View.GONE);
                binding.recordTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto err) {
        String method = call.request().method();
        // Only announcement errors reach the user; other failures have no toast.
        if (url.endsWith("announcements") && method.equalsIgnoreCase("GET")) {
            showToast(err.getMessage());
        }else if(url.endsWith("channel/bla_join_parties") && method.equalsIgnoreCase("GET")){
            // Errors on joined parties clear the loading flag so that scrolling can request again.
            loadingMore = false;
        }else if (url.endsWith("channel/bla_parties") && method.equalsIgnoreCase("GET")) {
            // The list is hidden here and made visible again only by reattaching it on a later
            // non-empty response.
            binding.partyList.setVisibility(View.GONE);
            binding.partyEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Paging state for joined parties: currentPage and totalPages come from the last response, and
     * loadingMore blocks a second request while one is pending.
     */
    public int currentPage = 1;
    public int totalPages;
    public boolean loadingMore;

    // Loads the next page of joined parties when the end of the list is reached
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = binding.joinPartyList.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();

            // Fires when the visible children plus the first visible position reach the item
            // count. With 20 items, first visible 16 and 4 children, 20 >= 20 asks for page 2, but
            // only if totalPages is above 1 and no request is pending.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && !loadingMore) {
                if (currentPage < totalPages) {
                    loadingMore = true;
                    loadPage(currentPage + 1);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    public final void loadPage(int page) {
        // Each page asks for 20 joined parties.
        execute(ApiClient.service.getChannelJoinParties(userId, page, 20));
    }


    @Override
    public final void onClick(View v) {
        if(v.getId() == R.id.bla_action_text){
            // While expanded is true, the panel is shown only after the stats response arrives; a
            // failed request leaves it hidden.
            if(expanded){
                execute(ApiClient.service.getOtherhomeStats(userId));
            }else{
                binding.statsLayout.setVisibility(View.GONE);
                binding.statsLayout.bringToFront();
                expanded = true;
            }
        }
    }
}

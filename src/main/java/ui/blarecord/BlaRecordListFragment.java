/*
 * Shows a paged list of recordings, filtered by a category chip and a sort order, 20 items per
 * page. Requests go out through execute(), and onSuccess tells the answers apart by the end of
 * their URL. onViewCreated wires the list and sort buttons and asks for the categories. That
 * answer builds the chips, with an "all" chip first, and clicks that chip; the chip clicks a sort
 * button, and the sort button clears the adapter and loads page 1. Scrolling near the end, swipe
 * refresh and a report broadcast also load through loadRecords. The listeners set sort and
 * categoryId, the responses set page and totalPages, and loading holds back a second next-page
 * request until a list response or an error arrives.
 */
package ui.blarecord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.DimenUtil;
import logging.Logger2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;
import app.api.ApiClient;
import app.binding.BaseLiveListBinding;
import app.http.Call;
import app.ui.BottomSpacingDecoration;
import app.ui.NetworkFragment;
import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import broadcast.LocalBroadcast;

import recordlist.RecordListAdapter;

import font.TypefaceHolder;

import vn.blablaenm.blabla.R;

/**
 * 녹화본 리스트 프래그먼트
 */
public class BlaRecordListFragment extends NetworkFragment {
    /**
     * Inflated in onCreateView; the listeners and onSuccess reach every view through it.
     */
    public BaseLiveListBinding binding;
    /**
     * Page count from the last list response. It starts at 0, so the scroll listener asks for no
     * next page until a first response has set it.
     */
    public int totalPages;
    /**
     * Read by the scroll listener for the item count and the last visible position.
     */
    public LinearLayoutManagerWrapper layoutManager;
    /**
     * Created in onViewCreated, emptied before each page-1 load and filled by onSuccess.
     */
    public RecordListAdapter adapter;

    /**
     * Set by the scroll listener just before a next-page request and cleared by a list response or
     * any error, so one burst of scroll events sends a single request.
     */
    public boolean loading;

    /**
     * Sort key sent with each request. onCreate may take it from the "sort" argument, and the
     * three sort buttons set "newest", "latest_popular" or "accumulate_popular".
     */
    public String sort = "newest";
    /**
     * Current page as reported by the server, starting at 1; the next-page request asks for page +
     * 1.
     */
    public int page = 1;
    /**
     * Either "all" or the selected chip's id as text. It picks the endpoint in loadRecords and
     * forms the path that onSuccess matches.
     */
    public String categoryId = "all";

    /**
     * 신고 완료 시 리스트를 갱신한다.
     */
    public BroadcastReceiver reportReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // On a report-success broadcast, empties the list and reloads page 1 with the current
            // category and sort.
            if (action.equals("action_report_success")) {
                adapter.clear();
                loadRecords(BlaRecordListFragment.this, 1);
            }
        }
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.toString(getArguments());
        Logger2.log();
        // Takes the starting sort from the "sort" argument; with no arguments, or a null value
        // under that key, sort stays "newest".
        if(getArguments() != null){
            String type = getArguments().getString("sort");
            if(type != null){
                sort = type;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_bla_record without attaching it to container; the framework attaches
        // the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bla_record, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onViewCreated, so report broadcasts no longer reach this
        // fragment.
        LocalBroadcast.getInstance(context).unregisterReceiver(reportReceiver);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A swipe hides the spinner, clears the list and reloads page 1 through
        // BlaRecordRefreshListener.
        binding.swipeRefresh.setOnRefreshListener(new BlaRecordRefreshListener(this));
        binding.recyclerView.setAdapter(adapter);
        // Asks for the category list. Its response builds the chips and starts the first record
        // load, so no records are requested before categories arrive.
        execute(ApiClient.service.getCategories());

        // The three sort buttons share one listener, which switches on the clicked view's id.
        binding.lastLayout.setOnClickListener(orderClickListener);
        binding.latestPopularLayout.setOnClickListener(orderClickListener);
        binding.accumulatePopularLayout.setOnClickListener(orderClickListener);
        // The adapter is set on the RecyclerView further down, after the layout manager, spacing
        // and scroll listener are in place.
        adapter = new RecordListAdapter(context,false);
        adapter.listener = new BlaRecordItemClickListener(this);
        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Adds 20 dp of spacing below each item, converted to pixels for the screen density.
        BottomSpacingDecoration itemDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(context.getResources(), 20));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(adapter);
        // Listens for report-success broadcasts; onDestroy removes this registration.
        IntentFilter filter = new IntentFilter("action_report_success");
        LocalBroadcast.getInstance(context).registerReceiver(reportReceiver, filter);
    }

    @Override
    public final void onSuccess(String url, Call request, Object response) {
        String pathCategory = "categories/{id}/bla_records";
        // Builds the category path from the current categoryId; for example "12" gives
        // "categories/12/bla_records". A response for a category that is no longer selected
        // matches no branch and is ignored.
        pathCategory = pathCategory.replace("{id}", "" + categoryId);

        // Category list response: the chip row is rebuilt from scratch and scrolled back to its
        // start.
        if (url.endsWith("categories")) {
            ArrayList<CategoryDto> list = (ArrayList<CategoryDto>) response;
            binding.categoryScroll.setScrollX(0);
            binding.categoryContainer.removeAllViews();

            // Puts an extra chip with id -1 at the front; the chip click maps -1 back to
            // categoryId "all".
            CategoryDto total = new CategoryDto();
            total.setId(-1);
            total.setName(context.getString(R.string.all));
            list.add(0, total);

            // 7 dp gap to the right of each chip, in pixels.
            int marginRight = DimenUtil.dpToPx(context.getResources(), 7);

            for (int i = 0; i < list.size(); i++) {
                CategoryDto vo = list.get(i);
                View layout = View.inflate(context, R.layout.layout_bla_record_category, null);

                TextView categoryText = layout.findViewById(R.id.tv_category);
                categoryText.setText(vo.getName());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = marginRight;
                // The tag holds the category id, which categoryClickListener reads back as an int.
                layout.setTag(vo.getId());
                layout.setLayoutParams(layoutParams);

                layout.setOnClickListener(categoryClickListener);
                binding.categoryContainer.addView(layout);
            }
            // Clicking the first chip, the "all" one, selects it and starts the first page load
            // through the current sort's button.
            binding.categoryContainer.getChildAt(0).performClick();
        } else if (url.endsWith("bla_records/shows") && request.request().method().equals("GET")) {
            // A list response ends the wait for a pending next page.
            loading = false;

            BlaRecordListDto dto = (BlaRecordListDto) response;
            ArrayList<BlaRecordListDto.Results> list = (ArrayList<BlaRecordListDto.Results>) dto.getResults();
            BlaRecordListDto.Page page1 = dto.getPage();
            // page and totalPages are taken from the server, so paging goes on from the page that
            // actually came back.
            page = page1.getCurrent();
            totalPages = page1.getPages();

            // An empty first page shows the empty view and clears the header's scroll flags, so
            // the header no longer scrolls with the list. The adapter is left as it is, and it was
            // emptied before the page-1 request.
            if (list.isEmpty() && (page <= 1)) {
                binding.emptyView.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingView.getLayoutParams();
                params.setScrollFlags(0);
                binding.collapsingView.setLayoutParams(params);
            } else {
                // Drops items whose id is in GlobalApplication.pendingIds. This runs after the
                // empty check, so a first page emptied here is checked again below.
                Iterator<BlaRecordListDto.Results> iterator = list.iterator();
                while (iterator.hasNext()) {
                    BlaRecordListDto.Results next = iterator.next();
                    if(GlobalApplication.pendingIds.contains(next.getId())){
                        iterator.remove();
                        next.getId();
                        next.getTitle();
                        Logger2.log();
                    }
                }
                binding.emptyView.setVisibility(list.isEmpty() && page <= 1 ? View.VISIBLE : View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingView.getLayoutParams();
                // Lets the header scroll with the list again, undoing the 0 flags set for an empty
                // first page.
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                binding.collapsingView.setLayoutParams(params);
                // Page 1 replaces the adapter's rows; later pages are appended after those already
                // shown.
                if (page == 1) {
                    adapter.replaceItems(list);
                } else {
                    adapter.addItems(list);
                }
            }
        }else if (url.endsWith(pathCategory)) {
            loading = false;

            BlaRecordListDto dto = (BlaRecordListDto) response;
            ArrayList<BlaRecordListDto.Results> list = (ArrayList<BlaRecordListDto.Results>) dto.getResults();
            BlaRecordListDto.Page page1 = dto.getPage();
            page = page1.getCurrent();
            totalPages = page1.getPages();

            if (list.isEmpty() && (page <= 1)) {
                binding.emptyView.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingView.getLayoutParams();
                params.setScrollFlags(0);
                binding.collapsingView.setLayoutParams(params);
            } else {
                Iterator<BlaRecordListDto.Results> iterator = list.iterator();
                while (iterator.hasNext()) {
                    BlaRecordListDto.Results next = iterator.next();
                    if(GlobalApplication.pendingIds.contains(next.getId())){
                        iterator.remove();
                    }
                }

                binding.emptyView.setVisibility(list.isEmpty() && page <= 1 ? View.VISIBLE : View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingView.getLayoutParams();
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                binding.collapsingView.setLayoutParams(params);
                if (page == 1) {
                    adapter.replaceItems(list);
                } else {
                    adapter.addItems(list);
                }
            }
        }
    }

    @Override
    public final void onError2(String url, Call request, ErrorDto dto) {
        // A failed request clears loading so a later scroll can try the next page again; page and
        // the list stay as they were.
        loading = false;
    }

    /**
     * 카테고리 선택시
     */
    public View.OnClickListener categoryClickListener = new View.OnClickListener() {
        // Selects only the tapped chip and deselects the others, then reloads through a sort
        // button. "latest_popular" and "accumulate_popular" are kept; any other sort falls back
        // to "newest".
        @Override
        public final void onClick(View v) {
            for (int i = 0; i < binding.categoryContainer.getChildCount(); i++) {
                View childAt = binding.categoryContainer.getChildAt(i);
                if (childAt == v) {
                    childAt.setSelected(true);
                    // Chip tags are category ids: tag 5 gives categoryId "5", and tag -1, the
                    // added first chip, gives "all".
                    int tag = (int) v.getTag();
                    //전체
                    categoryId = tag + "";
                    if (tag == -1) {
                        categoryId = "all";
                    }
                    // Empties the list before the button click below starts the page-1 load.
                    adapter.clear();

                    if(sort.equals("latest_popular")){
                        binding.latestPopularLayout.performClick();
                    }else if(sort.equals("accumulate_popular")){
                        binding.accumulatePopularLayout.performClick();
                    }else{
                        binding.lastLayout.performClick();
                    }
                } else {
                    childAt.setSelected(false);
                }
            }
        }
    };

    /**
     * 최근, 인기, 누적인기 정렬 선택시
     */
    public View.OnClickListener orderClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // Each case blackens and bolds its own label, greys the other two in regular type,
            // stores its sort key and reloads page 1 of the current category. A view with any
            // other id does nothing.
            switch (v.getId()) {
                case R.id.layout_order_last://최근
                    binding.lastText.setTextColor(Color.parseColor("#000000"));
                    binding.latestPopularText.setTextColor(Color.parseColor("#8b8b8b"));
                    binding.accumulatePopularText.setTextColor(Color.parseColor("#8b8b8b"));
                    binding.lastText.setTypeface((Typeface) TypefaceHolder.getInstance().bold);
                    binding.latestPopularText.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    binding.accumulatePopularText.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    sort = "newest";
                    adapter.clear();
                    loadRecords(BlaRecordListFragment.this, 1);
                    break;
                case R.id.layout_order_lastest_popular://최근 인기
                    binding.lastText.setTextColor(Color.parseColor("#8b8b8b"));
                    binding.latestPopularText.setTextColor(Color.parseColor("#000000"));
                    binding.accumulatePopularText.setTextColor(Color.parseColor("#8b8b8b"));
                    binding.lastText.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    binding.latestPopularText.setTypeface((Typeface) TypefaceHolder.getInstance().bold);
                    binding.accumulatePopularText.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    sort = "latest_popular";
                    adapter.clear();
                    loadRecords(BlaRecordListFragment.this, 1);
                    break;
                case R.id.layout_order_accmulate_popular://누적 인기
                    binding.lastText.setTextColor(Color.parseColor("#8b8b8b"));
                    binding.latestPopularText.setTextColor(Color.parseColor("#8b8b8b"));
                    binding.accumulatePopularText.setTextColor(Color.parseColor("#000000"));
                    binding.lastText.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    binding.latestPopularText.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    binding.accumulatePopularText.setTypeface((Typeface) TypefaceHolder.getInstance().bold);
                    sort = "accumulate_popular";
                    adapter.clear();
                    loadRecords(BlaRecordListFragment.this, 1);
                    break;
            }
        }
    };



    /**
     * 녹화본 리스트 호출 - 전체 또는 선택한 카테고리
     */
    public static void loadRecords(BlaRecordListFragment fragment, int page) {
        // Static so the refresh listener can call it with a fragment. "all" uses the shows
        // endpoint and any other id uses the category endpoint, both with the current sort and 20
        // items per page.
        if (fragment.categoryId.equals("all")) {
            fragment.execute(ApiClient.service.getBlaRecordShows(fragment.sort, page, 20));
        } else {
            fragment.execute(ApiClient.service.getCategoryBlaRecordsBySort(fragment.categoryId, fragment.sort, page, 20));
        }
    }

    /**
     * 리스트 스크롤의 마지막 시점를 체크해서 다음 페이지 호출한다.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Loads more when the visible row count plus the last visible position reaches the
            // item count. For example, 5 visible rows with the last at position 15 of 20 items
            // gives 20 >= 20.
            int visibleItemCount = binding.recyclerView.getChildCount();
            int itemCount = layoutManager.getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            if (visibleItemCount + lastVisibleItem >= itemCount) {
                // Skips the request while one is pending or when the last page is shown; page 3 of
                // 3 loads nothing, and page 1 of 3 asks for page 2.
                if (!loading && page < totalPages) {
                    loading = true;
                    loadRecords(BlaRecordListFragment.this, page + 1);
                }
            }
        }

        @Override
        public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };
}

/*
 * Shows plus recordings as a paged list filtered by category chip, using a single endpoint for
 * every category including "all". onViewCreated sets up the list and asks for the plus categories.
 * That response builds the chips, with an "all" chip first, and clicks it, which clears the
 * adapter and loads page 1. onSuccess recognises record responses by a path built from the current
 * categoryId. page, totalPages and loading drive the scroll paging, while chip clicks, swipe
 * refresh and the report broadcast each restart from page 1.
 */
package ui.blarecord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.api.ApiClient;
import app.binding.CategoryListBindingBase;
import app.http.Call;
import app.ui.BottomSpacingDecoration;
import app.ui.NetworkFragment;
import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusListDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import broadcast.LocalBroadcast;

import recordlist.PlusRecordListAdapter;

import vn.blablaenm.blabla.R;

/**
 * 플러스 녹화본 리스트 프래그먼트
 */
public class PlusListFragment extends NetworkFragment {
    /**
     * Inflated in onCreateView; the listeners and onSuccess reach the views through it.
     */
    public CategoryListBindingBase binding;
    /**
     * Page count from the last record response. It starts at 0, so no next page is requested
     * before the first response.
     */
    public int totalPages;
    public LinearLayoutManagerWrapper layoutManager;
    public PlusRecordListAdapter adapter;

    /**
     * Set just before a next-page request and cleared by a record response or any error, so only
     * one next-page request is pending at a time.
     */
    public boolean loading;

    /**
     * 0-based index whose successor, 1, is the server's first page; onSuccess compares page with
     * DEFAULT_INDEX + 1.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Sent with every request; no code in this class reassigns it.
     */
    public String sort = "newest";
    public int page = 1;
    /**
     * Either "all" or the chosen chip's id as text. It is sent as is in the request and forms the
     * path matched in onSuccess.
     */
    public String categoryId = "all";

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_bla_record_plus without attaching it; the framework attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bla_record_plus, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onViewCreated.
        LocalBroadcast.getInstance(context).unregisterReceiver(reportReceiver);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.swipeRefresh.setOnRefreshListener(new PlusRefreshListener(this));

        // The adapter is created before it is set on the RecyclerView, so the list always has it.
        adapter = new PlusRecordListAdapter(context);
        adapter.listener = new PlusItemClickListener(this);
        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        BottomSpacingDecoration itemDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(context.getResources(), 20));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(adapter);
        // Asks for the plus categories; the first record load starts only when they arrive.
        execute(ApiClient.service.getBlaRecordCategories());

        // Registers for report-success broadcasts; onDestroy unregisters.
        IntentFilter filter = new IntentFilter("action_report_success");
        LocalBroadcast.getInstance(context).registerReceiver(reportReceiver, filter);
    }

    @Override
    public final void onSuccess(String url, Call request, Object response) {
        String pathCategory = "bla_records_category/{id}";
        // Path for the selected category: "all" gives "bla_records_category/all" and "7" gives
        // "bla_records_category/7". The category list itself is caught by the first branch, whose
        // URL ends in "bla_records_category".
        pathCategory = pathCategory.replace("{id}", "" + categoryId);

        if (url.endsWith("bla_records_category")) {
            ArrayList<CategoryDto> list = (ArrayList<CategoryDto>) response;
            binding.categoryScroll.setScrollX(0);
            binding.categoryContainer.removeAllViews();

            CategoryDto total = new CategoryDto();
            total.setId(-1);
            total.setName(context.getString(R.string.all));
            // Extra chip with id -1 at the front, which the chip click turns into categoryId
            // "all".
            list.add(0, total);

            int marginRight = DimenUtil.dpToPx(context.getResources(), 7);

            for (int i = 0; i < list.size(); i++) {
                CategoryDto vo = list.get(i);
                View layout = View.inflate(context, R.layout.layout_bla_record_category, null);

                TextView categoryText = layout.findViewById(R.id.tv_category);
                categoryText.setText(vo.getName());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = marginRight;
                layout.setTag(vo.getId());
                layout.setLayoutParams(layoutParams);

                layout.setOnClickListener(categoryClickListener);
                binding.categoryContainer.addView(layout);
            }
            // Clicking the first chip, the "all" one, selects it and loads page 1.
            binding.categoryContainer.getChildAt(0).performClick();
        } else if (url.endsWith(pathCategory)) {
            // A record response ends the wait for a pending next page.
            loading = false;

            BlaRecordPlusListDto dto = (BlaRecordPlusListDto) response;
            ArrayList<BlaRecordPlusListDto.Results> list = (ArrayList<BlaRecordPlusListDto.Results>) dto.getResults();
            BlaRecordPlusListDto.Page page1 = dto.getPage();
            page = page1.getCurrent();
            totalPages = page1.getPages();

            // Only page 1 counts as the first page. If it is empty, the empty view shows and the
            // header stops scrolling with the list.
            if (list.isEmpty() && (page == DEFAULT_INDEX + 1)) {
                binding.emptyView.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingView.getLayoutParams();
                params.setScrollFlags(0);
                binding.collapsingView.setLayoutParams(params);
            } else {
                // A non-empty page, or an empty later page, hides the empty view; items are shown
                // as returned.
                binding.emptyView.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingView.getLayoutParams();
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                binding.collapsingView.setLayoutParams(params);
                // The adapter's items list is edited directly: page 1 replaces it, later pages
                // append, and notifyDataSetChanged redraws the whole list.
                if (page == DEFAULT_INDEX + 1) {
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onError2(String url, Call request, ErrorDto dto) {
        // A failed request clears loading so scrolling can retry the next page.
        loading = false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 신고 완료 시 리스트를 갱신한다.
     */
    public BroadcastReceiver reportReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // On a report-success broadcast, empties the list and reloads page 1 of the current
            // category.
            if (action.equals("action_report_success")) {
                adapter.clear();
                loadRecords(PlusListFragment.this, 1);
            }
        }
    };

    /**
     * 카테고리 선택시
     */
    public View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            for (int i = 0; i < binding.categoryContainer.getChildCount(); i++) {
                View childAt = binding.categoryContainer.getChildAt(i);
                if (childAt == v) {
                    childAt.setSelected(true);
                    // Tags are category ids: tag 7 gives "7", and tag -1 gives "all".
                    int tag = (int) v.getTag();
                    categoryId = tag + "";
                    if (tag == -1) {
                        categoryId = "all";
                    }
                    adapter.clear();
                    // Loads page 1 directly; this list has no sort buttons to go through.
                    loadRecords(PlusListFragment.this, 1);
                } else {
                    childAt.setSelected(false);
                }
            }
        }
    };

    public static void loadRecords(PlusListFragment fragment, int page) {
        // Stops early on a null fragment, before its fields are read. The request asks for 20
        // items per page.
        Objects.requireNonNull(fragment);
        fragment.execute(ApiClient.service.getBlaRecordPlusCategory(fragment.categoryId, fragment.sort, page, 20));
    }

    /**
     * 리스트 스크롤의 마지막 시점를 체크해서 다음 페이지 호출한다.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = binding.recyclerView.getChildCount();
            int itemCount = layoutManager.getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Loads more when the visible rows plus the last visible position reach the item
            // count; for example, 4 visible with the last at 16 of 20 items gives 20 >= 20.
            if (visibleItemCount + lastVisibleItem >= itemCount) {
                // Skips while a request is pending or once page equals totalPages.
                if (!loading && page < totalPages) {
                    loading = true;
                    loadRecords(PlusListFragment.this, page + 1);
                }
            }
        }

        @Override
        public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };
}

/*
 * Shows a two-column grid of show items fetched page by page, 20 per request, sorted by like count
 * or by id. Pull-to-refresh, a sort change and a report-success broadcast each clear the adapter
 * and request page 1. The scroll listener asks for the next page when the grid's end is visible.
 * onSuccess records the current and total pages, drops already-read items from page 1, and
 * replaces or appends the adapter's items. The loading flag is cleared in onSuccess and onError2,
 * so scrolling requests at most one extra page at a time.
 */
package app.valtaria.callbacks;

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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.api.ApiClient;
import app.binding.BaseValtaRiaBinding;
import app.http.Call;
import app.ui.GridSpacingDecoration;
import app.ui.NetworkFragment;
import chat.message.ShowListAdapter;
import broadcast.LocalBroadcast;
import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ValtaRiaDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.util.ui.CustomGridLayoutManager;

import vn.blablaenm.blabla.R;

import font.TypefaceHolder;

public class ValtaRiaListFragment extends NetworkFragment {

    public BaseValtaRiaBinding binding;
    public ShowListAdapter adapter;

    /**
     * Sort key sent with every page request; the order buttons set it to like_count or id.
     */
    public String sortKey = "like_count";
    public CustomGridLayoutManager layoutManager;
    /**
     * True while a next-page request is in flight; only the scroll listener sets it.
     */
    public boolean loading;
    /**
     * Page number reported by the last response, not the page last requested.
     */
    public int currentPage = 1;
    /**
     * Page count from the last response; it is 0 until the first response, so no next page is
     * requested before then.
     */
    public int totalPages;

    /**
     * Registered in onViewCreated for action_report_success; on that action it clears the grid and
     * reloads page 1.
     */
    public BroadcastReceiver reportReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_report_success")) {
                adapter.clear();
                loadPage(ValtaRiaListFragment.this, 1);
            }
        }
    };
    
    /**
     * Shared by both order rows: it shows the chosen row in black bold, greys the other, stores
     * the new sort key and restarts from page 1.
     */
    public View.OnClickListener orderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_order_like:
                    binding.tvOrderLike.setTextColor(Color.parseColor("#000000"));
                    binding.tvOrderLast.setTextColor(Color.parseColor("#8b8b8b"));

                    binding.tvOrderLike.setTypeface((Typeface) TypefaceHolder.getInstance().bold);
                    binding.tvOrderLast.setTypeface((Typeface) TypefaceHolder.getInstance().regular);

                    sortKey = "like_count";
                    // Cleared before the request because an empty page-1 response leaves the
                    // adapter untouched, which would keep the old order on screen.
                    adapter.clear();
                    loadPage(ValtaRiaListFragment.this, 1);
                    break;

                case R.id.layout_order_last:
                    binding.tvOrderLike.setTextColor(Color.parseColor("#8b8b8b"));
                    binding.tvOrderLast.setTextColor(Color.parseColor("#000000"));

                    binding.tvOrderLike.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    binding.tvOrderLast.setTypeface((Typeface) TypefaceHolder.getInstance().bold);

                    sortKey = "id";
                    adapter.clear();
                    loadPage(ValtaRiaListFragment.this, 1);
                    break;
            }
        }
    };

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Laid-out child count plus the first visible position tells how far down the grid
            // reaches.
            final int visible = binding.recyclerView.getChildCount();
            final int total = layoutManager.getItemCount();
            final int pastVisible = layoutManager.findFirstVisibleItemPosition();

            // Example: 6 children and first visible position 14 give 20, and with 20 items in
            // total the end is reached.
            boolean atEnd = (visible + pastVisible >= total);

            // Example: currentPage 2 and totalPages 3 with no pending load request page 3; on page
            // 3 of 3 nothing more is requested.
            if (atEnd && !loading && currentPage < totalPages) {
                loading = true;
                loadPage(ValtaRiaListFragment.this, currentPage + 1);
            }
        }
    };

    @Override
    public final void onSuccess(String tag, Call call, Object data) {
        // Only responses whose tag ends with blas/shows are handled; other responses leave the
        // state unchanged.
        if (tag.endsWith("blas/shows")) {
            loading = false;

            ValtaRiaDto dto = (ValtaRiaDto) data;

            ArrayList<BlaDetailDto> results = dto.getResults();

            Page page = dto.getPage();

            currentPage = page.getCurrent();
            totalPages = page.getPages();

            // Read items are filtered out of page 1 only; later pages are appended unfiltered.
            if (currentPage == 1) {
                Iterator<BlaDetailDto> iterator = results.iterator();
                while (iterator.hasNext()) {
                    BlaDetailDto d = iterator.next();
                    if (GlobalApplication.readIds.contains(d.getId())) {
                        iterator.remove();
                    }
                }
            }

            // An empty first page shows the empty layout and clears the header's scroll flags, so
            // the header stays fixed.
            if (results.isEmpty() && currentPage == 1) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.layoutHeader.getLayoutParams();
                params.setScrollFlags(0);
                binding.layoutHeader.setLayoutParams(params);
            } else {
                binding.layoutEmpty.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.layoutHeader.getLayoutParams();
                // With items present, the header scrolls off with the list and comes back
                // collapsed when scrolling up.
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                binding.layoutHeader.setLayoutParams(params);

                if (currentPage == 1) {
                    // Page 1 replaces whatever the adapter held.
                    adapter.replaceItems(results);

                } else {
                    // Later pages are appended, and the whole grid is redrawn.
                    adapter.items.addAll(results);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bla_show, container, false, null);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onViewCreated, using the same receiver and the same local
        // broadcaster.
        LocalBroadcast.getInstance(context).unregisterReceiver(reportReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.swipeRefresh.setOnRefreshListener(
                new SwipeRefreshListener(this)
        );


        binding.layoutOrderLike.setOnClickListener(orderClickListener);
        binding.layoutOrderLast.setOnClickListener(orderClickListener);


        adapter = new ShowListAdapter(context);

        int[] sizes = util.ScreenSize.inPixels(getActivity());
        // Gap is 0.027777778 of the first value from ScreenSize.inPixels; for example, 1080 gives
        // 30 px.
        int spacing = (int) (sizes[0] * 0.027777778f);

        layoutManager = new CustomGridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Two columns, matching the span count of the layout manager, with the same spacing on
        // both axes.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, spacing, spacing));
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(adapter);

        IntentFilter filter = new IntentFilter("action_report_success");
        LocalBroadcast.getInstance(context).registerReceiver(reportReceiver, filter);

        // The first load asks for page 1 with the default like_count sort; the adapter is new
        // here, so it is not cleared.
        execute(ApiClient.service.getBlaShows(1, 20, sortKey));
    }

    @Override
    public void onError2(String tag, Call call, ErrorDto error) {
        // Clears the flag so the page that failed can be requested again on a later scroll.
        loading = false;
    }

    /**
     * Always asks for 20 items with the fragment's current sortKey; it is static so classes such
     * as SwipeRefreshListener can call it.
     */
    public static void loadPage(ValtaRiaListFragment it, int page) {
        it.execute(ApiClient.service.getBlaShows(page, 20, it.sortKey));
    }
}

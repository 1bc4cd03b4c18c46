/*
 * Shows the party list as a two-column grid, loaded 20 items per page from getNewBlaParties and
 * sorted by orderType. The three order buttons, swipe refresh and a report-success broadcast each
 * clear the adapter and reload page 1, while scrolling to the end fetches the next page.
 * currentPage, maxPage and loading are shared across these paths: onSuccess sets the page numbers
 * from each response and clears loading, and onError2 only clears loading. onSuccess ignores
 * responses from other endpoints.
 */
package app.seltano;

import app.http.Call;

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

import util.ScreenSize;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.api.ApiClient;
import app.binding.SeltanoListBase;
import app.ui.GridSpacingDecoration;
import app.ui.NetworkFragment;
import chat.message.PartyListAdapter;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.SeltaNoDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.util.ui.CustomGridLayoutManager;

import vn.blablaenm.blabla.R;

import font.TypefaceHolder;

public class SeltaNoFragment extends NetworkFragment {
    public SeltanoListBase binding;
    /**
     * 1-based number of the last page received; onSuccess overwrites it from each response.
     */
    public int currentPage = 1;
    public CustomGridLayoutManager layoutManager;
    public PartyListAdapter adapter;
    /**
     * Total page count from the last response. It stays 0 until a response arrives, which blocks
     * scroll loading.
     */
    public int maxPage;
    /**
     * Set only by the scroll listener before a next-page load, and cleared by onSuccess and
     * onError2; the other reload paths do not set it.
     */
    public boolean loading;
    /**
     * Sort key sent with every request: recently, member or recently_pop, set by
     * OrderClickListener.
     */
    public String orderType = "recently";
    public ReportReceiver reportReceiver = new ReportReceiver();
    public OrderClickListener orderClickListener = new OrderClickListener();
    public LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();

    /**
     * Reloads page 1 from scratch when a report-success broadcast arrives. It is registered in
     * onViewCreated and unregistered in onDestroy.
     */
    public class ReportReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_report_success")) {
                SeltaNoFragment.this.adapter.clear();
                SeltaNoFragment.load(SeltaNoFragment.this, 1);
            }
        }
    }

    /**
     * Each case shows its own label in black bold and the other two in gray regular, switches
     * orderType, clears the list and reloads page 1. Other ids do nothing.
     */
    public class OrderClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_order_accmulate_popular:
                    SeltaNoFragment.this.binding.textLast.setTextColor(Color.parseColor("#8b8b8b"));
                    SeltaNoFragment.this.binding.textLatestPopular.setTextColor(Color.parseColor("#8b8b8b"));
                    SeltaNoFragment.this.binding.textAccumulatePopular.setTextColor(Color.parseColor("#000000"));
                    SeltaNoFragment.this.binding.textLast.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    SeltaNoFragment.this.binding.textLatestPopular.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    SeltaNoFragment.this.binding.textAccumulatePopular.setTypeface((Typeface) TypefaceHolder.getInstance().bold);
                    SeltaNoFragment.this.orderType = "member";
                    SeltaNoFragment.this.adapter.clear();
                    SeltaNoFragment.load(SeltaNoFragment.this, 1);
                    return;
                case R.id.layout_order_last:
                    SeltaNoFragment.this.binding.textLast.setTextColor(Color.parseColor("#000000"));
                    SeltaNoFragment.this.binding.textLatestPopular.setTextColor(Color.parseColor("#8b8b8b"));
                    SeltaNoFragment.this.binding.textAccumulatePopular.setTextColor(Color.parseColor("#8b8b8b"));
                    SeltaNoFragment.this.binding.textLast.setTypeface((Typeface) TypefaceHolder.getInstance().bold);
                    SeltaNoFragment.this.binding.textLatestPopular.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    SeltaNoFragment.this.binding.textAccumulatePopular.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    SeltaNoFragment.this.orderType = "recently";
                    SeltaNoFragment.this.adapter.clear();
                    SeltaNoFragment.load(SeltaNoFragment.this, 1);
                    return;
                case R.id.layout_order_lastest_popular:
                    SeltaNoFragment.this.binding.textLast.setTextColor(Color.parseColor("#8b8b8b"));
                    SeltaNoFragment.this.binding.textLatestPopular.setTextColor(Color.parseColor("#000000"));
                    SeltaNoFragment.this.binding.textAccumulatePopular.setTextColor(Color.parseColor("#8b8b8b"));
                    SeltaNoFragment.this.binding.textLast.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    SeltaNoFragment.this.binding.textLatestPopular.setTypeface((Typeface) TypefaceHolder.getInstance().bold);
                    SeltaNoFragment.this.binding.textAccumulatePopular.setTypeface((Typeface) TypefaceHolder.getInstance().regular);
                    SeltaNoFragment.this.orderType = "recently_pop";
                    SeltaNoFragment.this.adapter.clear();
                    SeltaNoFragment.load(SeltaNoFragment.this, 1);
                    return;
                default:
                    return;
            }
        }
    }

    public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Counts as the end once the rows on screen plus the first visible position reach the
            // item count. Example: 6 children, first visible position 14 and 20 items give 20 >=
            // 20.
            boolean reachedEnd = SeltaNoFragment.this.binding.recyclerView.getChildCount() + SeltaNoFragment.this.layoutManager.findFirstVisibleItemPosition() >= SeltaNoFragment.this.layoutManager.getItemCount();
            if (reachedEnd) {
                SeltaNoFragment seltaNoFragment = SeltaNoFragment.this;
                // Skips while a load is in flight or once currentPage has reached maxPage. loading
                // is set before the request, so further scroll events do not send the same request
                // again.
                if (!seltaNoFragment.loading) {
                    int page = seltaNoFragment.currentPage;
                    if (page < seltaNoFragment.maxPage) {
                        seltaNoFragment.loading = true;
                        SeltaNoFragment.load(seltaNoFragment, seltaNoFragment.currentPage + 1);
                    }
                }
            }
        }
    }

    @Override
    public final void onSuccess(String str, Call call, Object obj) {
        // Only responses whose path ends with blas/parties_new are handled, and loading is cleared
        // only on this path.
        if (str.endsWith("blas/parties_new")) {
            this.loading = false;
            SeltaNoDto dto = (SeltaNoDto) obj;
            ArrayList<BlaDetailDto> results = dto.getResults();
            Page page = dto.getPage();
            this.currentPage = page.getCurrent();
            this.maxPage = page.getPages();
            // An empty list counts as empty only on page 1. An empty later page still hides the
            // empty view and appends nothing.
            if (!results.isEmpty() || this.currentPage != 1) {
                this.binding.emptyView.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) this.binding.appBarContent.getLayoutParams();
                // Scroll flags 9 are set while the list has content and 0 when it is empty. A
                // value of 0 clears every flag, so the app bar no longer scrolls away.
                params.setScrollFlags(9);
                this.binding.appBarContent.setLayoutParams(params);
                if (this.currentPage == 1) {
                    // Page 1 drops parties whose ids are in GlobalApplication.readIds, while later
                    // pages are appended unfiltered. If every page-1 result is filtered out, the
                    // list is replaced with nothing and the empty view stays hidden.
                    Iterator it = results.iterator();
                    while (it.hasNext()) {
                        if (GlobalApplication.readIds.contains(((BlaDetailDto) it.next()).getId())) {
                            it.remove();
                        }
                    }
                    this.binding.recyclerView.setAdapter(this.adapter);
                    this.adapter.replaceItems(results);
                    return;
                }
                this.adapter.addItems(results);
                return;
            }
            this.binding.emptyView.setVisibility(View.VISIBLE);
            AppBarLayout.LayoutParams emptyParams = (AppBarLayout.LayoutParams) this.binding.appBarContent.getLayoutParams();
            emptyParams.setScrollFlags(0);
            this.binding.appBarContent.setLayoutParams(emptyParams);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates fragment_bla_party without attaching it and keeps the binding that every other
        // method reads. This runs before onViewCreated in the fragment lifecycle.
        this.binding = (SeltanoListBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bla_party, viewGroup, false, null);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the receiver registration in onViewCreated.
        broadcast.LocalBroadcast.getInstance(this.context).unregisterReceiver(this.reportReceiver);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        this.binding.orderAccumulatePopular.setOnClickListener(this.orderClickListener);
        this.binding.orderLast.setOnClickListener(this.orderClickListener);
        this.binding.orderLatestPopular.setOnClickListener(this.orderClickListener);
        // The adapter is created here, so order clicks, refreshes and broadcasts need the view to
        // have been created first.
        this.adapter = new PartyListAdapter(this.context);
        this.adapter.hostFromDetail = true;
        // Grid gap as a fraction of the first value from ScreenSize.inPixels. For 1080 it gives
        // (int) 30.0000002, which is 30, and it is used for both spacings.
        int spacing = (int) (((float) ScreenSize.inPixels(getActivity())[0]) * 0.027777778f);
        this.layoutManager = new CustomGridLayoutManager(getActivity(), 2);
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        this.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, spacing, spacing));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.addOnScrollListener(this.scrollListener);
        IntentFilter intentFilter = new IntentFilter("action_report_success");
        broadcast.LocalBroadcast.getInstance(this.context).registerReceiver(this.reportReceiver, intentFilter);
        // First load of page 1 with 20 items. It calls execute directly and leaves loading false.
        execute(ApiClient.service.getNewBlaParties(1, 20, this.orderType));
    }

    @Override
    public final void onError2(String str, Call call, ErrorDto errorDto) {
        // Only clears loading. currentPage is unchanged, so the next scroll to the end asks for
        // the same page again.
        this.loading = false;
    }

    /**
     * Requests the given page, 20 items per page, with the fragment's current orderType; the
     * results arrive in onSuccess.
     */
    public static void load(SeltaNoFragment seltaNoFragment, int page) {
        seltaNoFragment.execute(ApiClient.service.getNewBlaParties(page, 20, seltaNoFragment.orderType));
    }
}

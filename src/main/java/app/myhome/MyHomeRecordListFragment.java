/*
 * Shows the signed-in user's bla records as a paged list with a total count, an empty state and a
 * load-more button. onViewCreated wires the adapter, spacing and listeners and requests page 1;
 * later pages go through loadPage with the next page number. Each successful GET on the user
 * records path updates currentPage and totalPages from the server's page info. It then replaces
 * the list on page 1 and appends on any other page. The binding is set in onCreateView, which must
 * run before onViewCreated reads it.
 */
package app.myhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Locale;

import app.api.ApiClient;
import app.binding.ScrollListBindingBase;
import app.http.Call;
import recordlist.RecordListAdapter;
import session.SessionPrefs;
import app.ui.BottomSpacingDecoration;
import app.ui.NetworkFragment;
import util.DimenUtil;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

public class MyHomeRecordListFragment extends NetworkFragment {
    public RecordListAdapter adapter;
    public ScrollListBindingBase binding;
    /**
     * The last page number reported by the server; the load-more listener requests currentPage +
     * 1.
     */
    public int currentPage = 1;
    /**
     * The sort key sent with every request for records.
     */
    public String sortType = "latest_popular";
    /**
     * The page count reported by the server; load more stays visible while currentPage is below
     * it.
     */
    public int totalPages;

    /**
     * Static, so click listeners can request a page using the fragment's sort key and user id; the
     * page size is fixed at 10.
     */
    public static void loadPage(MyHomeRecordListFragment myHomeRecordListFragment, int i) {
        myHomeRecordListFragment.execute(ApiClient.service.getUserBlaRecords(SessionPrefs.getUserId(myHomeRecordListFragment.context), myHomeRecordListFragment.sortType, i, 10));
    }

    @Override
    public final void onSuccess(String str, Call call, Object obj) {
        String str2;
        // Only responses whose URL ends with the user records path and whose method is GET are
        // handled; all others are ignored.
        if (str.endsWith("bla_records/user") && call.request().method().equals("GET")) {
            BlaRecordListDto blaRecordListDto = (BlaRecordListDto) obj;
            ArrayList<BlaRecordListDto.Results> results = (ArrayList) blaRecordListDto.getResults();
            BlaRecordListDto.Page page = blaRecordListDto.getPage();
            this.currentPage = page.getCurrent();
            this.totalPages = page.getPages();
            Locale.getDefault().getLanguage();
            // The total is formatted by the shared count formatter, followed by the count_gae unit
            // string, and the count text is refreshed on every page.
            str2 = util.CountFormat.count(page.getTotal()) + this.context.getString(R.string.count_gae);
            this.binding.countText.setText(str2);
            // The empty view appears only for an empty first page; an empty later page hides it
            // and appends nothing, so the rows already shown stay.
            if (results.isEmpty() && this.currentPage == 1) {
                this.binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.binding.emptyView.setVisibility(View.GONE);
                if (this.currentPage == 1) {
                    this.adapter.replaceItems(results);
                } else {
                    this.adapter.addItems(results);
                }
            }
            // Example: page 2 of 3 keeps the button visible; page 3 of 3 hides it, and so does
            // page 1 of 0 when there are no records.
            if (this.currentPage < this.totalPages) {
                this.binding.loadMoreButton.setVisibility(View.VISIBLE);
            } else {
                this.binding.loadMoreButton.setVisibility(View.GONE);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ScrollListBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_myhome_blarecord_list, viewGroup, false, null);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.sortButton.setOnClickListener(new ChatTabScreen(this));
        this.adapter = new RecordListAdapter(this.context, true);
        this.adapter.listener = new RecordItemClickListener(this);
        // Turns off nested scrolling on the container that holds the list, so it does not scroll
        // together with its parent.
        this.binding.listContainer.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper layoutManagerWrapper = new LinearLayoutManagerWrapper(this.context);
        this.binding.recyclerView.setLayoutManager(layoutManagerWrapper);
        // Adds 20 dp of space, converted to pixels, below each item.
        BottomSpacingDecoration itemDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(this.context.getResources(), 20.0f));
        this.binding.recyclerView.addItemDecoration(itemDecoration);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.loadMoreButton.setOnClickListener(new RecordNextPageClickListener(this));
        // The same request that loadPage sends, for page 1, issued once when the view is created.
        execute(ApiClient.service.getUserBlaRecords(SessionPrefs.getUserId(this.context), this.sortType, 1, 10));
    }

    /**
     * Errors are ignored, so the list, the count and the button keep their previous state.
     */
    @Override
    public final void onError2(String str, Call call, ErrorDto errorDto) {
    }
}

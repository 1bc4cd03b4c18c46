/*
 * Lists another user's records, ten per page, in a chosen sort order. onViewCreated wires the
 * order menu, the load more button and the record click listener, then requests page 1 in the
 * default order. onSuccess fills or extends the adapter and toggles the empty view and the load
 * more button. The order menu and the load more listener call the static loadPage, which reads
 * userId and sortOrder from the fragment at call time.
 */
package app.otherhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.binding.AbstractRecordListBinding;
import app.http.Call;
import app.ui.BottomSpacingDecoration;
import app.ui.NetworkFragment;

import util.DimenUtil;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import recordlist.RecordListAdapter;

import vn.blablaenm.blabla.R;

public class OtherhomeRecordListFragment extends NetworkFragment {
	
	public static final int sourceType = 0;

	public int userId = -1;

	public AbstractRecordListBinding binding;

	/**
	 * Sort key sent with each page request; the order menu replaces it before reloading page 1.
	 */
	public String sortOrder = "latest_popular";

	public int currentPage = 1;
	public int pages;

	public RecordListAdapter adapter;
	
	public OtherhomeRecordListFragment() {}
	
	public OtherhomeRecordListFragment(int userId) {
		this.userId = userId;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Restores the user id saved in onSaveInstanceState, since a recreated fragment starts
		// from the no-argument constructor with -1.
		if(savedInstanceState != null) {
			userId = savedInstanceState.getInt("user_id");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otherhome_blarecord_list, container, false, null);
		
		return binding.getRoot();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		outState.putInt("user_id", userId);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.orderText.setOnClickListener(new OrderMenuClickListener(this));

		
		adapter = new RecordListAdapter(context, false);
		adapter.listener = new OtherhomeRecordClickListener(this);
		
		binding.scrollView.setNestedScrollingEnabled(false);
		LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
		binding.recyclerView.setLayoutManager(layoutManager);
		// 20dp is converted to pixels for the device before it is handed to the decoration.
		BottomSpacingDecoration itemDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(context.getResources(), 20.0F));
		binding.recyclerView.addItemDecoration(itemDecoration);
		binding.recyclerView.setAdapter(adapter);
		
		binding.loadMoreButton.setOnClickListener(new LoadMoreClickListener(this));

		execute(ApiClient.service.getUserBlaRecords(userId, sortOrder, 1, 10));
	}
	
	@Override
	public void onSuccess(String url, Call call, Object obj) {
		
		if (url.endsWith("bla_records/user") && call.request().method().equals("GET")) {
			
			BlaRecordListDto dto = (BlaRecordListDto) obj;
			ArrayList<BlaRecordListDto.Results> results = (ArrayList<BlaRecordListDto.Results>) dto.getResults();
			BlaRecordListDto.Page page = dto.getPage();
			
			currentPage = page.getCurrent();
			pages = page.getPages();

			// An empty first page shows the empty view and leaves the adapter untouched; an empty
			// later page just appends nothing.
			if (results.isEmpty() && currentPage == 1) {
				binding.emptyView.setVisibility(View.VISIBLE);
			} else {
				binding.emptyView.setVisibility(View.GONE);
				// Page 1 replaces the rows, so a reload after an order change starts fresh; later
				// pages append.
				if (currentPage == 1)
					adapter.replaceItems(results);
				else
					adapter.addItems(results);
			}
			
			// Example: with pages 4, current page 4 hides the button and current page 2 shows it.
			if (currentPage < pages) {
				binding.loadMoreButton.setVisibility(View.VISIBLE);
			}
			else {
				binding.loadMoreButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Failures are ignored: no message is shown and the list stays as it was.
	 */
	@Override
	public void onError2(String url, Call call, ErrorDto dto) {
		
	}
		
	public static void loadPage(OtherhomeRecordListFragment fragment, int page) {
		
		fragment.execute(ApiClient.service.getUserBlaRecords(fragment.userId, fragment.sortOrder, page, 10));
	}
}

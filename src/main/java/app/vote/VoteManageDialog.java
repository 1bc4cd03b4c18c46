/*
 * Bottom sheet that manages the votes for voteId. onCreate wires the close icon, both create
 * buttons and a RecyclerView driven by VoteManageAdapter and VoteManageBinder, registers
 * refreshReceiver for android.vote_refresh and loads page 1. onSuccess tells responses apart by
 * URL suffix: a list response updates paging, the title count and either the empty layout or the
 * rows, while a votes/delete result shows a toast and reloads from page 1. onDetachedFromWindow
 * unregisters the receiver that onCreate registered.
 */
package app.vote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.binding.BottomSheetBaseBinding;
import app.dialog.AlertDialogHelper;
import app.dialog.BaseDialog;
import app.http.Call;
import app.ui.DividerDecoration;

import broadcast.LocalBroadcast;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;
import kr.zalbevio.blabla.dto.vote.VoteListDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

public final class VoteManageDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * page and totalPages are the values the server last reported. isProgressVote comes from the
     * same list response and blocks creating a new vote.
     */
    public int voteId, page = 1, totalPages;
    public BottomSheetBaseBinding binding;
    public VoteManageAdapter adapter;
    public LinearLayoutManagerWrapper layoutManager;
    public boolean loading, isProgressVote;

    public VoteManageDialog(@NonNull Context context, int voteId) {
        super(context);
        this.voteId = voteId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater i = LayoutInflater.from(context);
        binding = BottomSheetBaseBinding.inflate(i, null, false);
        setContentView(binding.getRoot());

        binding.ivIcon.setOnClickListener(new VoteManageDismissListener(this));
        binding.btnFirst.setOnClickListener(addClickListener);
        binding.btnSecond.setOnClickListener(addClickListener);

        adapter = new VoteManageAdapter(0);
        adapter.binder = new VoteManageBinder(this);

        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.addItemDecoration(new DividerDecoration(context));
        binding.rvList.addOnScrollListener(scrollListener);
        binding.rvList.setAdapter(adapter);

        IntentFilter intentFilter = new IntentFilter("android.vote_refresh");
        LocalBroadcast.getInstance(context).registerReceiver(refreshReceiver, intentFilter);

        loadPage(1);
    }

    @Override
    public final void onSuccess(String url, Call call, Object response) {
        // List URLs end with votes and delete URLs with votes/delete, so the two checks never
        // match the same URL.
        if (url.endsWith("votes")) {
            loading = false;

            VoteListDto voteList = (VoteListDto) response;
            Page p = voteList.getPage();

            page = p.getCurrent();
            totalPages = p.getPages();
            isProgressVote = voteList.is_progress_vote();

            ArrayList<VoteDetailDto> voteDetailList = voteList.getBla_votes();

            // With no votes at all, the title drops the count and layoutRight replaces layoutLeft.
            // Otherwise the title appends the total, e.g. a total of 7 gives the vote_manage text,
            // then "(", 7, the gun text and ")".
            if (voteDetailList.isEmpty() && page == 1) {
                binding.tvTitle.setText(context.getString(R.string.vote_manage));
                binding.tvSubtitle.setVisibility(View.GONE);
                binding.layoutLeft.setVisibility(View.GONE);
                binding.layoutRight.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setText(context.getString(R.string.vote_manage) + "(" + p.getTotal() + context.getString(R.string.gun) + ")");
                binding.tvSubtitle.setVisibility(View.VISIBLE);
                binding.layoutLeft.setVisibility(View.VISIBLE);
                binding.layoutRight.setVisibility(View.GONE);

                if (page == 1) {
                    adapter.setItems(voteDetailList);
                } else {
                    adapter.addItems(voteDetailList);
                }
            }
        } else if (url.endsWith("votes/delete")) {
            showToast(context.getString(R.string.vote_delete_success_msg));
            // Clearing first removes the deleted vote at once instead of waiting for the page 1
            // reply to replace the rows.
            adapter.clear();
            loadPage(1);
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto errorDto) {
        loading = false;
    }

    /**
     * Requests 20 votes per page. It leaves loading alone, so callers that need the guard set it
     * themselves, as the scroll listener does.
     */
    public final void loadPage(int pageNo) {
        Call call = ApiClient.service.getVotes(pageNo, 20);
        request(call);
    }

    public View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // While the last list response reported a vote in progress, creation is refused with a
            // message. Otherwise VoteCreateDialog opens with no detail (null) for voteId.
            if (isProgressVote) {
                AlertDialogHelper.showMessage(context, context.getString(R.string.vote_not_make_msg), null);
                return;
            }

            new VoteCreateDialog(context, voteId, null, false).show();
        }
    };

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // For example, 6 attached rows, the first visible at 14 and 20 items loaded give 6 +
            // 14 >= 20. page + 1 is then requested once, since loading stays true until onSuccess
            // or onError2 runs.
            int visibleItemCount = binding.rvList.getChildCount();
            int totalItemCount = layoutManager.getItemCount();

            // Requests the next page once the end of the list is reached
            if ((visibleItemCount + layoutManager.findFirstVisibleItemPosition()) >= totalItemCount) {
                if (!loading && page < totalPages) {
                    loading = true;
                    loadPage(page + 1);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A matching action clears the rows and reloads from page 1, the same reset that
            // follows a delete.
            if (intent.getAction() == "android.vote_refresh") {
                adapter.clear();
                loadPage(1);
            }
        }
    };

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcast localBroadcast = LocalBroadcast.getInstance(context);
        localBroadcast.unregisterReceiver(refreshReceiver);
    }
}

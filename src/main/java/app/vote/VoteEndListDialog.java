/*
 * Lists ended votes 20 per request. onCreate sets up the RecyclerView with VoteEndAdapter and
 * VoteEndBinder and asks for page 1. Each onSuccess records the server's current and total page
 * counts, then shows the empty layout, replaces the rows for page 1 or appends a later page. The
 * scroll listener asks for the next page near the end of the list, and the loading flag, cleared
 * by both onSuccess and onError2, stops it from starting a second page request while one is
 * pending.
 */
package app.vote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.binding.ListBaseBinding;
import app.dialog.BaseDialog;
import app.http.Call;
import app.ui.DividerDecoration;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;
import kr.zalbevio.blabla.dto.vote.VoteListDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

public final class VoteEndListDialog extends BaseDialog {

    public ListBaseBinding binding;
    public VoteEndAdapter adapter;
    /**
     * page holds the last page the server reported, not the next one to request; totalPages is the
     * limit that paging checks against.
     */
    public int page = 1, totalPages;
    public LinearLayoutManagerWrapper layoutManager;
    public boolean loading;
    /**
     * VoteEndBinder casts this to HelpDialogListener and fetches a tapped vote's detail only while
     * it is non-null.
     */
    public OnVoteSelectListener listener;

    public VoteEndListDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ListBaseBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());

        binding.imageView.setOnClickListener(new VoteEndDetailDismissListener(this));

        adapter = new VoteEndAdapter(0);
        adapter.binder = new VoteEndBinder(this);

        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerDecoration(context));
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(adapter);

        Call<VoteListDto> call = ApiClient.service.getEndedVotes(1, 20);
        request(call);
    }

    @Override
    public final void onSuccess(String url, Call call, Object response) {
        loading = false;

        VoteListDto vo = (VoteListDto) response;
        Page p = vo.getPage();

        page = p.getCurrent();
        totalPages = p.getPages();

        ArrayList<VoteDetailDto> voteList = vo.getBla_votes();

        // An empty first page means there are no ended votes, so the empty-state layout replaces
        // the list. An empty later page still leaves the list visible.
        if (voteList.isEmpty() && page == 1) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.linearLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            if (page == 1) {
                adapter.setItems(voteList);
            } else {
                adapter.addItems(voteList);
            }
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto errorDto) {
        loading = false;
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The child count stands in for the visible rows. For example, 8 rows on screen, the
            // first visible at position 12 and 20 items loaded give 8 + 12 >= 20, so page + 1 is
            // requested.
            int v = binding.recyclerView.getChildCount();
            int total = layoutManager.getItemCount();

            // Requests the next page once the end of the list is reached
            if (v + layoutManager.findFirstVisibleItemPosition() >= total) {
                if (!loading && page < totalPages) {
                    loading = true;
                    Call<VoteListDto> call = ApiClient.service.getEndedVotes(page + 1, 20);
                    request(call);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    /**
     * Declares no methods; VoteEndBinder casts any instance to HelpDialogListener before use.
     */
    public interface OnVoteSelectListener {
    }
}

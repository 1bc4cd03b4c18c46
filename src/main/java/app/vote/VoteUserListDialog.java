/*
 * Shows, in a dialog, the users who voted on one vote, loaded from ApiClient in pages of 20.
 * onCreate builds the list and requests page 1, and the scroll listener requests the next page
 * once the end is reached. The response callbacks clear the loading flag and read currentPage and
 * totalPages from the server's Page. Page 1 replaces the adapter's items, and each later page is
 * appended.
 */
package app.vote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import util.CountFormat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.api.ApiClient;
import app.binding.ListHeaderBinding;
import app.dialog.BaseDialog;
import app.http.Call;
import app.ui.BottomSpacingDecoration;

import util.DimenUtil;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.vote.VoteUserListDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

public final class VoteUserListDialog extends BaseDialog {
    public static final int DEFAULT_MODE = 0;
    public VoteUserAdapter adapter;
    public ListHeaderBinding binding;
    /**
     * The last page loaded, as reported by the server, not counted locally.
     */
    public int currentPage = 1;
    /**
     * Stays 0 until the first response arrives, so before then currentPage < totalPages (1 < 0) is
     * false and scrolling requests nothing.
     */
    public int totalPages;
    public LinearLayoutManagerWrapper layoutManager;
    /**
     * Set while a next-page request is in flight, so further scroll events do not request the same
     * page again.
     */
    public boolean loading;
    // Requests the next page once the list has been scrolled to its end.
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int childCount = VoteUserListDialog.this.binding.recyclerView.getChildCount();
            int itemCount = VoteUserListDialog.this.layoutManager.getItemCount();
            // The end counts as reached when visible children plus the first visible position
            // cover every item. For example, 8 children from position 12 with 20 items gives 20 >=
            // 20.
            if (childCount + VoteUserListDialog.this.layoutManager.findFirstVisibleItemPosition() >= itemCount) {
                VoteUserListDialog voteUserListDialog = VoteUserListDialog.this;
                if (!voteUserListDialog.loading && voteUserListDialog.currentPage < voteUserListDialog.totalPages) {
                    voteUserListDialog.loading = true;
                    // Asks for the page after the last one loaded, with a page size of 20, the
                    // same size as the first request.
                    voteUserListDialog.request(ApiClient.service.getVoteUsers(voteUserListDialog.voteId, voteUserListDialog.currentPage + 1, 20));
                }
            }
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };
    public String subtitle;
    public String title;
    public int voteId;

    public VoteUserListDialog(Context context, int voteId, String title, String subtitle) {
        super(context);
        this.voteId = voteId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        int bindingFlags = ListHeaderBinding.flags;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        this.binding = (ListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vote_user_list, null, false, null);
        setContentView(this.binding.getRoot());
        this.binding.imageView.setOnClickListener(new VoteDialogDismissListener(this));
        this.adapter = new VoteUserAdapter(0);
        // The binder is set before the adapter is attached, so every row is bound through
        // UserItemBinder. That binder reads this dialog's context.
        this.adapter.binder = new UserItemBinder(this);
        this.layoutManager = new LinearLayoutManagerWrapper(this.context);
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        // Adds 4 dp of bottom spacing, converted to pixels for this device's density.
        this.binding.recyclerView.addItemDecoration(new BottomSpacingDecoration(DimenUtil.dpToPx(this.context.getResources(), 4.0f)));
        this.binding.recyclerView.addOnScrollListener(this.scrollListener);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.subtitleView.setText(this.title);
        this.binding.titleView.setText(this.subtitle);
        request(ApiClient.service.getVoteUsers(this.voteId, 1, 20));
    }

    @Override
    public final void onError2(String tag, Call call, ErrorDto errorDto) {
        // Clearing the flag without changing currentPage lets the next scroll to the end retry the
        // same page.
        this.loading = false;
    }

    @Override
    public final void onSuccess(String tag, Call call, Object result) {
        this.loading = false;
        VoteUserListDto voteUserListDto = (VoteUserListDto) result;
        Page page = voteUserListDto.getPage();
        // Taking the page number from the response keeps the scroll listener's next request in
        // step with what the server returned.
        this.currentPage = page.getCurrent();
        this.totalPages = page.getPages();
        // The header count shows the server's total across all pages, not only the rows loaded so
        // far.
        this.binding.countView.setText(String.format(this.context.getString(R.string.vote_user_cnt), CountFormat.count(page.getTotal())));
        ArrayList<UserDto> user_list = voteUserListDto.getUser_list();
        // An empty first page leaves the adapter as it is. Page 1 with users replaces the whole
        // list, and any later page is appended, even if it is empty.
        if (!user_list.isEmpty() || this.currentPage != 1) {
            if (this.currentPage == 1) {
                this.adapter.setItems(user_list);
            } else {
                this.adapter.addItems(user_list);
            }
        }
    }
}

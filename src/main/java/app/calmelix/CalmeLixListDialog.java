package app.calmelix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixReadDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixReceiveDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixSendDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import app.api.ApiClient;
import app.binding.CookieChargeScreen;
import broadcast.LocalBroadcast;
import app.dialog.BaseDialog;
import app.http.Call;
import logging.Logger2;
import app.ui.DividerDecoration;

import vn.blablaenm.blabla.R;

/**
 * Dialog with a received tab and a sent tab. Each page holds 20 items, and the dialog tracks the
 * unread count. listType 0 means received and 1 means sent.
 */
public final class CalmeLixListDialog extends BaseDialog {

    public CookieChargeScreen binding;

    public LinearLayoutManagerWrapper layoutManager;
    public ReceiveListAdapter receiveAdapter;
    public SendListAdapter sendAdapter;

    public int currentPage = 1;
    public int totalPages;
    public int listType = 0;
    public boolean loading;

    public int notReadCount;

    /**
     * Stays -1 until a row is tapped. The read response then uses it to index the current tab's
     * adapter.
     */
    public int selectedPosition = -1;
    public ListScrollListener scrollListener = new ListScrollListener();
    public ListTabClickListener tabClickListener = new ListTabClickListener();

    public CalmeLixListDialog(Context context) {
        super(context);
    }

    @Override
    public final void onSuccess(String u, Call call, Object o) {
        // The page number comes from the server response. Page 1 replaces the list, and later
        // pages append to it.
        if (u.endsWith("spontalks/receive_list")) {
            // Cleared first so the scroll listener can ask for the next page.
            loading = false;

            CalmeLixReceiveDto dto = (CalmeLixReceiveDto) o;

            Page p = dto.getPage();
            currentPage = p.getCurrent();
            totalPages = p.getPages();

            notReadCount = dto.getNot_yet_read_count();
            binding.notReadCountText.setText(util.CountFormat.count(notReadCount));
            binding.descText.setText(R.string.receive_calmelix_btm_desc);

            ArrayList<CalmeLixReceiveDto.Calmelix_list> items = dto.getCalmelix_list();
            if (currentPage == 1) {
                receiveAdapter.setItems(items);
            } else {
                receiveAdapter.addItems(items);
            }
            return;
        }

        if (u.endsWith("spontalks/send_list")) {
            loading = false;

            CalmeLixSendDto dto = (CalmeLixSendDto) o;

            Page p = dto.getPage();
            currentPage = p.getCurrent();
            totalPages = p.getPages();

            notReadCount = dto.getNot_yet_read_count();
            binding.notReadCountText.setText(util.CountFormat.count(notReadCount));
            binding.descText.setText(R.string.send_calmelix_btm_desc);

            ArrayList<CalmeLixSendDto.Calmelix_list> items = dto.getCalmelix_list();
            if (currentPage == 1) {
                sendAdapter.setItems(items);
            } else {
                sendAdapter.addItems(items);
            }
            return;
        }

        // Picks the adapter by listType, so it assumes the tab has not changed since the row was
        // tapped.
        if (u.endsWith("spontalks/read")) {
            CalmeLixReadDto dto = (CalmeLixReadDto) o;
            if (this.listType == 0) {
                CalmeLixReceiveDto.Calmelix_list item =
                        (CalmeLixReceiveDto.Calmelix_list) receiveAdapter.items.get(selectedPosition);
                // Only an item still marked "n" lowers the count. Opening an already read item
                // leaves the count unchanged.
                if (item.getRead_yn().equals("n")) {
                    --notReadCount;
                    item.setRead_yn("y");
                }

                binding.notReadCountText.setText(util.CountFormat.count(notReadCount) + this.context
                        .getString(R.string.count_gae));
                receiveAdapter.notifyDataSetChanged();

            } else {
                CalmeLixSendDto.Calmelix_list item =
                        (CalmeLixSendDto.Calmelix_list) sendAdapter.items.get(selectedPosition);
                if (item.getRead_yn().equals("n")) {
                    --notReadCount;
                    item.setRead_yn("y");
                }

                binding.notReadCountText.setText(util.CountFormat.count(notReadCount) + this.context
                        .getString(R.string.count_gae));
                sendAdapter.notifyDataSetChanged();
            }

            // The broadcast is sent only when this read brings the count to exactly 0.
            if (notReadCount == 0) {
                LocalBroadcast.getInstance(this.context)
                        .sendBroadcast(new Intent("action_calmelix_not_read_ZERO"));
            }
        }
    }

    @Override
    public final void onError2(String u, Call call, ErrorDto dto) {
        // Clears the flag so a failed page load does not block later loads from scrolling.
        loading = false;
    }

    /**
     * Sends the tapped row's id as calmelix_content_id. The reply is handled in onSuccess under
     * spontalks/read.
     */
    public static void markAsRead(CalmeLixListDialog owner, int contentId) {
        HashMap params = new HashMap<>();
        params.put("calmelix_content_id", contentId);

        owner.requestWith(ApiClient.service.readCalmeLix(params), false, false);
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        LayoutInflater inf = LayoutInflater.from(this.context);
        binding = DataBindingUtil.inflate(inf, R.layout.dialog_my_spon_talk_list, null, false);

        this.setContentView(binding.getRoot());

        binding.receiveTab.setOnClickListener(tabClickListener);
        binding.sendTab.setOnClickListener(tabClickListener);
        binding.closeButton.setOnClickListener(new DialogDismissListener(this));

        layoutManager = new LinearLayoutManagerWrapper(this.context);

        // Both adapters and their binders are created up front, because onSuccess fills whichever
        // list the response matches.
        receiveAdapter = new ReceiveListAdapter(0);
        receiveAdapter.binder = new ReceiveListBinder(this);

        sendAdapter = new SendListAdapter(0);
        sendAdapter.binder = new SendListBinder(this);

        binding.recyclerView.setLayoutManager(this.layoutManager);
        binding.recyclerView.addItemDecoration(new DividerDecoration(this.context));
        binding.recyclerView.addOnScrollListener(this.scrollListener);
        // The received tab shows first, which matches listType 0 and the page-1 request below.
        binding.recyclerView.setAdapter(this.receiveAdapter);

        this.request(ApiClient.service.getCalmeLixReceiveList(1, 20));
    }

    public final class ListScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = binding.recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // For example, visibleItemCount 5 plus firstVisibleItemPosition 15 reaches
            // totalItemCount 20, so page currentPage + 1 is requested.
            boolean hasReachedToBottom = (visibleItemCount + firstVisibleItemPosition) >= totalItemCount;

            int finalCurrentPage = currentPage;
            int finalTotalPage = totalPages;
            Logger2.log();

            // loading blocks repeat requests while a page is in flight, and stays true until
            // onSuccess or onError2 clears it. Nothing more is requested once currentPage reaches
            // totalPages.
            if (hasReachedToBottom && !loading && finalCurrentPage < finalTotalPage) {
                loading = true;

                if (listType == 0) {
                    request(ApiClient.service.getCalmeLixReceiveList(finalCurrentPage + 1, 20));
                } else if (listType == 1) {
                    request(ApiClient.service.getCalmeLixSendList(finalCurrentPage + 1, 20));
                }
            }
        }
    }

    public final class ListTabClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // Each tab switch swaps the adapter and reloads page 1 of that list.
            int id = v.getId();
            if (id == R.id.layout_receive) {
                binding.receiveIndicator.setVisibility(View.VISIBLE);
                binding.sendIndicator.setVisibility(View.INVISIBLE);
                listType = 0;
                binding.recyclerView.setAdapter(receiveAdapter);
                request(ApiClient.service.getCalmeLixReceiveList(1, 20));
            } else if (id == R.id.layout_send) {
                binding.receiveIndicator.setVisibility(View.INVISIBLE);
                binding.sendIndicator.setVisibility(View.VISIBLE);
                listType = 1;
                binding.recyclerView.setAdapter(sendAdapter);
                request(ApiClient.service.getCalmeLixSendList(1, 20));
            }
        }
    }
}

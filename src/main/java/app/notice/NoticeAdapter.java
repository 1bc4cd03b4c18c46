/*
 * Adapter for notification rows built on ItemAdapter with the recycler_notice_item layout and the
 * given flag. Each holder it creates has its item view set to the parent's width and its own
 * content height.
 */
package app.notice;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import vn.blablaenm.blabla.R;

/**
 * 알림 목록 어댑터. 항목 뷰의 폭을 부모에 맞추고 높이는 내용에 맞춘다.
 */
public final class NoticeAdapter extends ItemAdapter {
    public NoticeAdapter(Integer flag) {
        super(R.layout.recycler_notice_item, flag);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams params =
                new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                );
        // The holder comes from ItemAdapter.createItemViewHolder. The new params are applied
        // afterwards and replace whatever layout params the inflated view had.
        RecyclerView.ViewHolder adapter = super.createItemViewHolder(parent, viewType);
        adapter.itemView.setLayoutParams(params);
        return adapter;
    }
}

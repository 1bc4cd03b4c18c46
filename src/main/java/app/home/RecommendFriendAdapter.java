/*
 * Adapter for recommended-friend cards. The ItemAdapter base inflates
 * R.layout.item_recommend_friend, and this class then forces each card root to the parent's full
 * width with wrap-content height.
 */
package app.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import vn.blablaenm.blabla.R;

/**
 * 추천친구 컴포넌트 생성기
 */
public final class RecommendFriendAdapter extends ItemAdapter {
    /**
     * 추천친구 어댑터 생성기를 생성한다.
     */
    public RecommendFriendAdapter(Integer delegator) {
        super(R.layout.item_recommend_friend, delegator);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // 추천친구 컴포넌트 폭 직접 지정
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        // 컴포넌트 생성
        final RecyclerView.ViewHolder holder = super.createItemViewHolder(parent, viewType);
        // The params are set after the holder is created, so they replace whatever the inflated
        // root carried, such as a fixed width from the layout.
        holder.itemView.setLayoutParams(params);

        return holder;
    }
}

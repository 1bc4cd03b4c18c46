/*
 * Drives the home banner slider. With two or more banners it reports a near-endless item count so
 * the list can keep sliding. Each new view holder gets its image and overlay sized to one banner
 * size, which ScreenSize scales from 300 by 130 for the host's activity. The item layout and the
 * delegator come from the ItemAdapter base.
 */
package app.home;

import android.view.ViewGroup;

import util.ScreenSize;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BannerItemBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class BannerAdapter extends ItemAdapter {
    public final HomeFragment host;

    /**
     * 홈화면의 리스트 아이템 어댑터를 생성한다.
     * @param host 홈 프래그먼트 인스턴스
     */
    public BannerAdapter(HomeFragment host, Integer delegator) {
        super(R.layout.item_main_banner, delegator);
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // 배너가 1개 이하인 경우 무한 슬라이드 비활성화
        return (host.banners.size() >= 2) ? Integer.MAX_VALUE : host.banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final ItemViewHolder<BannerItemBinding> holder = super.createItemViewHolder(parent, viewType);

        // 홈화면 슬라이드 사이즈 설정
        BannerItemBinding binding = holder.binding;
        // Index 0 is used as the width and index 1 as the height for both views, so the overlay
        // covers the image exactly.
        int[] bannerSize = ScreenSize.scaled(this.host.getActivity(), 300, 130);
        binding.image.getLayoutParams().width = bannerSize[0];
        binding.image.getLayoutParams().height= bannerSize[1];
        binding.overlay.getLayoutParams().width = bannerSize[0];
        binding.overlay.getLayoutParams().height = bannerSize[1];

        return holder;
    }
}

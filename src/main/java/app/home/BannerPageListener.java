/*
 * Page-change callback for the banner pager that passes each event on to the ViewPager2 base
 * callback. On selection it reduces the position modulo the fragment's banner count, the same way
 * BannerBinder picks a banner, so the banner list must not be empty at that point.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

public final class BannerPageListener extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment fragment;

    public BannerPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        int i = position % fragment.banners.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }
}

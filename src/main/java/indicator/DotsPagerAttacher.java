package indicator;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/** Ties the dots indicator to the pager so the dots follow the pages. */
public final class DotsPagerAttacher {
    public void attach(SpringDotsIndicator indicator, ViewPager2 pager) {
        indicator.attachTo(pager);
    }
}

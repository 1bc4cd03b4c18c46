// Stand-in for com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator (dots indicator library):
// a row of dots, one per page of the attached ViewPager2, the current page's dot filled. The dots
// follow the pager's adapter as its items change and the pager as it is paged.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Draws plain dots, 8 dp with a white ring and the current page's dot filled white, and repaints
 * them only when a page is selected or the adapter changes; unlike the library's, it ignores the
 * XML attributes and has no spring-animated dot following the scroll.
 */
public class SpringDotsIndicator extends LinearLayout {
    private ViewPager2 pager;
    private RecyclerView.Adapter<?> observed;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }
    };

    public SpringDotsIndicator(Context context) {
        this(context, null);
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void attachTo(ViewPager2 viewPager2) {
        pager = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        refreshDots();
    }

    private void refreshDots() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != observed) {
            if (observed != null) {
                observed.unregisterAdapterDataObserver(observer);
            }
            observed = adapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(observer);
            }
        }
        int count = adapter != null ? adapter.getItemCount() : 0;
        int current = pager.getCurrentItem();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(8 * density);
        int gap = Math.round(4 * density);
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(gap, 0, gap, 0);
            addView(dot, lp);
        }
        for (int i = 0; i < count; i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            if (i == current) {
                d.setColor(Color.WHITE);
            } else {
                d.setColor(Color.TRANSPARENT);
                d.setStroke(Math.max(1, Math.round(density)), Color.WHITE);
            }
            getChildAt(i).setBackground(d);
        }
    }
}

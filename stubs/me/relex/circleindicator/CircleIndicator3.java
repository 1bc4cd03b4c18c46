// Stand-in for me.relex.circleindicator.CircleIndicator3 (CircleIndicator library): a row of dots,
// one per page of a ViewPager2, the selected one drawn filled.
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class CircleIndicator3 extends LinearLayout {
    private ViewPager2 mPager;
    private int mCount;

    public CircleIndicator3(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, the attribute set only reaches LinearLayout here; no indicator size,
     * margin or drawable attributes are read.
     */
    public CircleIndicator3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager2 pager) {
        mPager = pager;
        if (pager.getAdapter() != null) {
            createIndicators(pager.getAdapter().getItemCount(), pager.getCurrentItem());
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mPager == pager && mCount > 0 && position < mCount) {
                    animatePageSelected(position);
                }
            }
        });
    }

    public void createIndicators(int count, int currentPosition) {
        removeAllViews();
        mCount = count;
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        // Stops at 100 dots, a cap the library does not have.
        for (int i = 0; i < count && i < 100; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            addView(dot, lp);
        }
        animatePageSelected(currentPosition);
    }

    public void animatePageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            getChildAt(i).setBackground(d);
        }
    }
}

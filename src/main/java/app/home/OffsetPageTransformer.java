package app.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final int offset;

    public OffsetPageTransformer(int offset) {
        this.offset = offset;
    }

    // Pulls neighbouring pages toward the current one so their edges stay visible.
    @Override
    public void transformPage(View view, float position) {
        // With offset 20, position 1 shifts left by 40 px and position -1 shifts right by 40 px.
        float translation = -(position * (offset * 2));
        view.setTranslationX(translation);
    }
}

/*
 * Page-change callback for the tutorial pager that paints the activity's container with the
 * selected page's bg_color.
 */
package handlers;

import android.graphics.Color;

import androidx.viewpager2.widget.ViewPager2;

import kr.zalbevio.blabla.ui.TutorialActivity;

/** Tutorial pager: each page shows on its own background colour. */
public final class ChatTabScreen extends ViewPager2.OnPageChangeCallback {
    public final TutorialActivity activity;

    public ChatTabScreen(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Ignores positions outside the tutorial list; a colour string that parseColor rejects is
        // caught and printed, leaving the old background.
        if (position < 0 || position >= activity.tutorials.size()) {
            return;
        }
        try {
            activity.binding.container.setBackgroundColor(Color.parseColor(activity.tutorials.get(position).getBg_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Drives the home banner pager's auto-scroll. Each message 0 moves the pager on by one page and
 * queues the next message on the fragment's bannerHandler, so the loop continues until that
 * handler's messages are removed.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Advances the banner pager every 3 seconds, wrapping around after the last page.
public final class BannerHandler extends Handler {
    private final HomeFragment home;

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Other message codes are ignored, so posted Runnables on this handler, such as
        // HomeFragment's loading check, do not move the pager.
        if (msg.what == 0) {
            int nextIdx = home.binding.bannerPager.getCurrentItem();
            // With 5 items, index 4 becomes 0 and index 2 becomes 3.
            nextIdx = nextIdx == home.binding.bannerPager.getAdapter().getItemCount() - 1 ? 0 : nextIdx + 1;
            home.binding.bannerPager.setCurrentItem(nextIdx);
            home.bannerHandler.sendEmptyMessageDelayed(0, 3000L);
        }
    }

    public BannerHandler(HomeFragment home, Looper looper) {
        super(looper);
        this.home = home;
    }
}

/*
 * Forwards a click to onThrottledClick only when more than 1000 ms of uptime have passed since the
 * previous click.
 */
package app.navigation;

import android.os.SystemClock;
import android.view.View;

// 빈번한 클릭 방지 리스너
public abstract class ThrottledClickListener implements View.OnClickListener {
    public long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // Updated even for dropped clicks, so taps 800 ms apart keep being dropped after the
        // first.
        lastClickTime = currentTime;
        if(elapsedTime > 1000L) {
            onThrottledClick();
        }
    }

    public abstract void onThrottledClick();
    
}

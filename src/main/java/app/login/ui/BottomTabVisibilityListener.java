package app.login.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.nhn.android.naverlogin.OAuthLoginDefine;
import com.nhn.android.naverlogin.ui.OAuthLoginInAppBrowserActivity;

/**
 * Shows the bottom tab view only while the observed view is at least as tall
 * as its first measured height and bottom tabs are enabled; hides it otherwise.
 */
public final class BottomTabVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final OAuthLoginInAppBrowserActivity activity;

  public BottomTabVisibilityListener(OAuthLoginInAppBrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onGlobalLayout() {
    // Zero means no baseline yet. The first layout stores the current height, and later layouts
    // compare against it. If that height is also 0, the next layout tries again.
    if (activity.a == 0) {
      activity.a = activity.g.getHeight();
    }

    // With a baseline of 1800: a height of 1100 hides the tabs, and 1800 or more shows them again.
    // When BOTTOM_TAB_WORKING is false, the tabs are always hidden.
    if (activity.a <= activity.g.getHeight()
      && OAuthLoginDefine.BOTTOM_TAB_WORKING) {
      activity.h.setVisibility(View.VISIBLE);
    } else {
      activity.h.setVisibility(View.GONE);
    }
  }
}

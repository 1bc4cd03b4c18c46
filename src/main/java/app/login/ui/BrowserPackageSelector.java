package app.login.ui;

import android.content.pm.PackageInfo;

import com.nhn.android.naverlogin.data.OAuthErrorCode;
import com.nhn.android.naverlogin.ui.OAuthCustomTabActivity;
import com.nhn.android.naverlogin.ui.view.CustomTabDialogFragment;

/**
 * Callback delivered when the user picks a browser from
 * {@link CustomTabDialogFragment}. A {@code null} {@link PackageInfo} means
 * the dialog was cancelled and a user-cancel error is reported; otherwise the
 * URL is opened with the selected package.
 */
public final class BrowserPackageSelector implements CustomTabDialogFragment.OnPackageSelectListener {

  public final OAuthCustomTabActivity activity;
  public final String url;

  public BrowserPackageSelector(OAuthCustomTabActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public final void onPackageSelect(PackageInfo packageInfo) {
    // The first argument is always null here; the code and the description both come from
    // CLIENT_USER_CANCEL, so the two always match.
    if (packageInfo == null) {
      activity.i(
        null,
        OAuthErrorCode.CLIENT_USER_CANCEL.getCode(),
        OAuthErrorCode.CLIENT_USER_CANCEL.getDesc()
      );
    } else {
      // The flag is set before the launch, so it already holds while the URL is opening.
      activity.a = true;
      activity.c.launchUrl(packageInfo.packageName, url);
    }
  }
}

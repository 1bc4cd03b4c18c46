// Stand-in for the Naver login SDK's in-app browser activity (not served): a holds the first
// measured height of the content view g, h is the bottom tab bar.
package com.nhn.android.naverlogin.ui;

import android.app.Activity;
import android.view.View;

public class OAuthLoginInAppBrowserActivity extends Activity {
    public int a;
    public View g;
    public View h;
}

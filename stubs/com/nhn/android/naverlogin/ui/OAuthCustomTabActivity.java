// Stand-in for the Naver login SDK's custom-tab login activity (not served): a says a browser is
// open, c opens the login URL in a chosen browser, i ends the login with a result.
package com.nhn.android.naverlogin.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class OAuthCustomTabActivity extends Activity {
    public boolean a;
    public final Launcher c = new Launcher();

    /** Ends the login: an access token on success, otherwise the error code and description. */
    public void i(String accessToken, String errorCode, String errorDesc) {
        Intent data = new Intent();
        data.putExtra("oauth_access_token", accessToken);
        data.putExtra("oauth_error_code", errorCode);
        data.putExtra("oauth_error_desc", errorDesc);
        setResult(accessToken != null ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    /** Opens a URL in the browser app with the given package. */
    public final class Launcher {
        public void launchUrl(String packageName, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(packageName);
            startActivity(intent);
        }
    }
}

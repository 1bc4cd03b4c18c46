/*
 * Shows a full-screen web view that loads a bundled auth page and registers this dialog with the
 * page's JavaScript as "Android", so the page can call smsAuth with an id or failAuth with a
 * message. smsAuth chains two IamportService requests: a token request built from the API key and
 * secret string resources, then a certification request for the page's id that uses that token. A
 * transport failure in either step becomes an alert chosen by exception type, and a certification
 * reply with a body ends the flow through callback. The web view and binding exist only after
 * onCreate has run.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import app.binding.WebViewBindingBase;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import payment.AccessToken;
import payment.Certification;
import payment.IamportResponse;
import payment.IamportService;
import payment.TokenRequest;

import vn.blablaenm.blabla.R;

public final class AuthDialog extends BaseDialog {
    /**
     * Assigned in onCreate; failAuth reaches the web view through it, so it is null until the
     * dialog has been created.
     */
    public WebViewBindingBase binding;
    /**
     * Read only when the certification response arrives, so setting it at any point before then is
     * enough.
     */
    public AuthListener callback;

    public interface AuthListener {
        /**
         * Receives the authCode field of the certification response body.
         */
        void onAuthCode(String str);
    }

    public AuthDialog(Context context) {
        super(context);
        requestWindowFeature(1);
        getWindow().setBackgroundDrawableResource(17170445);
        // Besides the window background, which BaseDialog's constructor also sets, the decor view
        // gets the same resource here.
        getWindow().getDecorView().setBackgroundResource(17170445);
        getWindow().getAttributes().width = -1;
        getWindow().getAttributes().height = -1;
        setCancelable(true);
        // The back key may close the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (WebViewBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.dialog_auth, null, false, null);
        setContentView(this.binding.getRoot());
        WebSettings settings = this.binding.webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        // Needed for the page to run script at all, and so for it to reach smsAuth or failAuth.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Only methods marked @JavascriptInterface are callable from the page under this name,
        // which limits the page to smsAuth and failAuth.
        this.binding.webView.addJavascriptInterface(this, "Android");
        // Loaded after the bridge is added so the page's script can find Android from its first
        // run.
        this.binding.webView.loadUrl("file:///android_asset/auth.html");
    }

    // Invoked from the auth page's JavaScript: fetches a token, then the certification for the given id.
    @JavascriptInterface
    public void smsAuth(String str) {
        // A new service is created on each call, and every smsAuth call starts with a fresh token
        // request, so repeated page calls run independent chains.
        final IamportService iamportService = IamportService.factory.create(IamportService.class);
        iamportService.requestToken(new TokenRequest(this.context.getString(R.string.iamport_api_key), this.context.getString(R.string.iamport_api_secretKey))).enqueue(new Callback<IamportResponse<AccessToken>>() {

            // Transport failure of the token request. The text starts as the generic message; a
            // ConnectException picks the not-connected text, a SocketTimeoutException or
            // TimeoutException picks the time-out text, and any other throwable keeps the generic
            // one.
            @Override
            public final void onFailure(Call<IamportResponse<AccessToken>> call, Throwable th) {
                String string = AuthDialog.this.context.getResources().getString(R.string.network_server_error_msg);
                if (th instanceof ConnectException) {
                    string = AuthDialog.this.context.getResources().getString(R.string.server_not_connect_msg);
                } else if ((th instanceof SocketTimeoutException) || (th instanceof TimeoutException)) {
                    string = AuthDialog.this.context.getResources().getString(R.string.server_time_out_msg);
                }
                AlertDialogHelper.showMessage(AuthDialog.this.context, string, null);
            }

            @Override
            public final void onResponse(Call<IamportResponse<AccessToken>> call, Response<IamportResponse<AccessToken>> response) {
                // This runs only after a token response and reads the access token from its body;
                // an error status has none and gets the generic server error. str is the id passed
                // in from the page.
                if (response.body == null) {
                    AlertDialogHelper.showMessage(AuthDialog.this.context, AuthDialog.this.context.getResources().getString(R.string.network_server_error_msg), null);
                    return;
                }
                // The token read from data.accessToken authorises the certification lookup for the
                // page's id str.
                iamportService.requestCertification(response.body.data.accessToken, str).enqueue(new Callback<IamportResponse<Certification>>() {

                    // Same exception-to-message mapping as the token step; the dialog is not
                    // dismissed on this path.
                    @Override
                    public final void onFailure(Call<IamportResponse<Certification>> call, Throwable th) {
                        String string = AuthDialog.this.context.getResources().getString(R.string.network_server_error_msg);
                        if (th instanceof ConnectException) {
                            string = AuthDialog.this.context.getResources().getString(R.string.server_not_connect_msg);
                        } else if ((th instanceof SocketTimeoutException) || (th instanceof TimeoutException)) {
                            string = AuthDialog.this.context.getResources().getString(R.string.server_time_out_msg);
                        }
                        AlertDialogHelper.showMessage(AuthDialog.this.context, string, null);
                    }

                    @Override
                    public final void onResponse(Call<IamportResponse<Certification>> call, Response<IamportResponse<Certification>> response) {
                        // An error status (an unknown id) has no body and gets the generic server
                        // error. The dialog closes before the code is handed on. With no callback
                        // set, the code is dropped.
                        if (response.body == null) {
                            AlertDialogHelper.showMessage(AuthDialog.this.context, AuthDialog.this.context.getResources().getString(R.string.network_server_error_msg), null);
                            return;
                        }
                        AuthDialog.this.dismiss();
                        String authCode = response.body.data.authCode;
                        AuthListener callback = AuthDialog.this.callback;
                        if (callback != null) {
                            callback.onAuthCode(authCode);
                        }
                    }
                });
            }
        });
    }

    /**
     * Called from the page on failure, on the web view's bridge thread. It shows the page's message
     * on the main thread, and the dialog is dismissed through that message's click listener.
     */
    @JavascriptInterface
    public void failAuth(String str) {
        this.binding.webView.post(new Runnable() {
            @Override
            public final void run() {
                AlertDialogHelper.showMessage(AuthDialog.this.context, str, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        AuthDialog.this.dismiss();
                    }
                });
            }
        });
    }
}

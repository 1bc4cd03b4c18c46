/*
 * Base for the app's dialogs: the constructor sets up a full-window dialog that a touch outside
 * won't cancel. request and requestWith send a call through a new ApiClient whose listener is this
 * dialog, so results arrive in onSuccess and onError2, which are empty here for subclasses to
 * override. Both check the network first; when offline, nothing is enqueued and a toast is shown
 * instead.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import app.api.ApiClient;
import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;

import vn.blablaenm.blabla.R;

public class BaseDialog extends Dialog implements ApiClient.ResultListener {
    /**
     * request passes this field to the ApiClient as its showErrors flag.
     */
    public boolean cacheResponse = true;
    public Context context;
    public boolean showLoading = true;
    public Toast toast;

    public BaseDialog(Context context2) {
        super(context2);
        this.context = context2;
        requestWindowFeature(1);
        getWindow().setBackgroundDrawableResource(17170445);
        getWindow().getAttributes().width = -1;
        getWindow().getAttributes().height = -1;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Uses the showLoading and cacheResponse fields; requestWith takes the same two flags per call
     * instead.
     */
    public final void request(Call call) {
        if (ApiClient.isNetworkConnected(this.context)) {
            ApiClient apiClient = new ApiClient(this.context);
            apiClient.showProgress = this.showLoading;
            apiClient.showErrors = this.cacheResponse;
            apiClient.listener = this;
            apiClient.enqueueWithDialog(call);
            return;
        }
        showToast(this.context.getResources().getString(R.string.network_error_msg));
    }

    @Override
    public void onSuccess(String str, Call call, Object obj) {
    }

    public final void requestWith(Call call, boolean z, boolean z2) {
        if (ApiClient.isNetworkConnected(this.context)) {
            ApiClient apiClient = new ApiClient(this.context);
            apiClient.showProgress = z;
            apiClient.showErrors = z2;
            apiClient.listener = this;
            apiClient.enqueueWithDialog(call);
            return;
        }
        showToast(this.context.getResources().getString(R.string.network_error_msg));
    }

    /**
     * The first call creates the toast; later calls reuse it with new text, so a burst of messages
     * updates one toast rather than queueing several.
     */
    public final void showToast(String str) {
        if (this.toast == null) {
            this.toast = Toast.makeText(this.context, str, 0);
            this.toast.show();
            return;
        }
        this.toast.setText(str);
        this.toast.show();
    }

    @Override
    public void onError2(String str, Call call, ErrorDto errorDto) {
    }
}

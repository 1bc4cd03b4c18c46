/*
 * Button handler for the server-error alert shown by ApiCallback.onResponse: on click it passes
 * the ErrorDto parsed from that response, whose message may have been replaced, to the client's
 * listener if one is set. The call is only forwarded and is not run again.
 */
package app.api;

import android.content.DialogInterface;

import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;

public final class RetryClickListener implements DialogInterface.OnClickListener {

    public final ApiCallback callback;
    public final Call call;
    public final ErrorDto error;

    public RetryClickListener(ApiCallback callback, Call call, ErrorDto error) {
        this.callback = callback;
        this.call = call;
        this.error = error;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (callback.apiClient.listener != null) {
            callback.apiClient.listener.onError2(callback.url, call, error);
        }
    }
}

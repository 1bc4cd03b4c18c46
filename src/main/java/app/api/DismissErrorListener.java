/*
 * Button handler for the transport-failure alert shown by ApiCallback.onFailure: on click it tells
 * the client's listener, if one is set, that the call failed, passing a new empty ErrorDto because
 * there is no server error.
 */
package app.api;

import android.content.DialogInterface;

import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;

public final class DismissErrorListener implements DialogInterface.OnClickListener {

    public final ApiCallback callback;
    public final Call call;

    public DismissErrorListener(ApiCallback callback, Call call) {
        this.callback = callback;
        this.call = call;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (callback.apiClient.listener != null) {
            callback.apiClient.listener.onError2(callback.url, call, new ErrorDto());
        }
    }
}

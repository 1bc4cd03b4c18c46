/*
 * Receives the outcome of a call enqueued by ApiClient and turns it into either an alert or a
 * listener callback. Both entry points first return silently when the client's context is gone or
 * its activity is finishing or destroyed, and then close the shared loading dialog. A 200 response
 * goes to the listener's onSuccess. Any other status has its error body parsed into an ErrorDto,
 * which is either shown in an alert whose button reports it to onError2, or passed straight to
 * onError2 when showErrors is off. Transport failures get a message chosen by exception type and
 * report an empty ErrorDto.
 */
package app.api;

import logging.Logger2;

import app.base.BaseActivity;
import app.dialog.AlertDialogHelper;
import app.http.Call;
import app.http.Callback;
import app.http.Response;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

import vn.blablaenm.blabla.R;

public final class ApiCallback implements Callback<Object> {

    /**
     * Shared with the dialog button listeners, which read its listener field only when their
     * button is clicked.
     */
    public final ApiClient apiClient;
    /**
     * Request URL without its query string, as cut in ApiClient.enqueueWithDialog, so the endsWith
     * checks below match whatever parameters were sent.
     */
    public final String url;

    public ApiCallback(ApiClient apiClient, String url) {
        this.apiClient = apiClient;
        this.url = url;
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> result) {
        Objects.toString(result.body);
        Logger2.e();

        // Nothing is shown or reported once the screen is gone, and this runs before the dialog is
        // touched; the casts expect the context to be a BaseActivity.
        if (apiClient.context == null || ((BaseActivity) apiClient.context).isFinishing()
                || ((BaseActivity) apiClient.context).isDestroyed()) {
            return;
        }

        // The loading dialog was shown by enqueueWithDialog for this request, and it is closed on
        // every status.
        if (apiClient.progressDialog != null && apiClient.progressDialog.isShowing()) {
            apiClient.progressDialog.dismiss();
        }

        // Only exactly 200 counts as success; a 201 or 204, for example, takes this error branch
        // and has its error body parsed.
        if (result.rawResponse.code() != 200) {
            Gson gson;
            ErrorDto error;

            try {
                gson = new Gson();
                // An exception from reading or parsing here, or from the handling below, is caught
                // by the two handlers at the end; malformed JSON gets its own message.
                error = gson.fromJson(result.errorBody.string(), ErrorDto.class);

                if (apiClient.showErrors) {

                    if (apiClient.context instanceof BaseActivity
                            && (apiClient.context == null || ((BaseActivity) apiClient.context).isFinishing()
                            || ((BaseActivity) apiClient.context).isDestroyed())) {
                        return;
                    }

                    // 여기에 회원가입에서 재시도응답 막음
                    if (url.endsWith("bla_users/join")
                            && apiClient.context != null && apiClient.context instanceof PrePlayActivity) {
                        // On the join endpoint from PrePlayActivity the error skips the alert and
                        // goes straight to the listener.
                        if (apiClient.listener != null) {
                            apiClient.listener.onError2(url, call, error);
                        }
                        return;
                    }

                    // Social login error code 12002 is likewise handed to the listener without an
                    // alert.
                    if (url.endsWith("login/social") && error.getCode() == 12002) {
                        if (apiClient.listener != null) {
                            apiClient.listener.onError2(url, call, error);
                        }
                        return;
                    }

                    error.getCode();
                    Logger2.e();
                    // For the two spontalks endpoints, server code 100000 has its message replaced
                    // by a localized string before it is displayed.
                    if (((url.endsWith("spontalks") || url.endsWith("spontalks/answer")) && error.getCode() == 100000)) {
                        error.setMessage(apiClient.context.getString(R.string.spontalks_not_send_block_msg));
                    }
                    // The button hands this same ErrorDto, including any replaced message, to
                    // onError2, so the listener still hears about errors that were shown.
                    AlertDialogHelper.showMessage(apiClient.context, error.getMessage(), new RetryClickListener(this, call, error));

                } else {

                    if (apiClient.context == null || ((BaseActivity) apiClient.context).isFinishing()
                            || ((BaseActivity) apiClient.context).isDestroyed()) {
                        return;
                    }

                    if (apiClient.listener != null) {
                        apiClient.listener.onError2(url, call, error);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                if (apiClient.showErrors) {
                    AlertDialogHelper.showMessage(apiClient.context, apiClient.context.getString(R.string.server_json_error_msg), null);
                } else if (apiClient.listener != null) {
                    // With alerts off, the listener gets an empty ErrorDto because the body could
                    // not be parsed.
                    apiClient.listener.onError2(url, call, new ErrorDto());
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                if (apiClient.showErrors) {
                    AlertDialogHelper.showMessage(apiClient.context, apiClient.context.getString(R.string.network_server_error_msg), null);
                } else if (apiClient.listener != null) {
                    apiClient.listener.onError2(url, call, new ErrorDto());
                }
                return;
            }

        } else {

            if (apiClient.context == null || ((BaseActivity) apiClient.context).isFinishing()
                    || ((BaseActivity) apiClient.context).isDestroyed()) {
                return;
            }

            if (apiClient.listener != null) {
                apiClient.listener.onSuccess(url, call, result.body);
            }
        }
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {

        Logger2.e();
        Objects.toString(t);
        Logger2.e();

        if (apiClient.context == null || ((BaseActivity) apiClient.context).isFinishing()
                || ((BaseActivity) apiClient.context).isDestroyed()) {
            return;
        }

        if (apiClient.progressDialog != null && apiClient.progressDialog.isShowing()) {
            apiClient.progressDialog.dismiss();
        }

        // The message falls back to the generic server error unless the throwable is a connect
        // failure, a socket or concurrent timeout, or malformed JSON.
        if (apiClient.showErrors) {

            if (apiClient.context instanceof BaseActivity) {
                // Here the activity's alive flag is checked as well; when it is false, no alert
                // appears and no listener is called.
                if (!((BaseActivity) apiClient.context).alive || ((BaseActivity) apiClient.context).isFinishing()
                        || ((BaseActivity) apiClient.context).isDestroyed()) {
                    return;
                }
            }

            String errorStr = apiClient.context.getResources().getString(R.string.network_server_error_msg);
            if (t instanceof ConnectException) {
                errorStr = apiClient.context.getResources().getString(R.string.server_not_connect_msg);
            } else if (t instanceof SocketTimeoutException || t instanceof TimeoutException) {
                errorStr = apiClient.context.getResources().getString(R.string.server_time_out_msg);
            } else if (t instanceof JsonSyntaxException) {
                errorStr = apiClient.context.getResources().getString(R.string.server_json_error_msg);
            }

            // Pressing the alert's button reports an empty ErrorDto to the listener.
            AlertDialogHelper.showMessage(apiClient.context, errorStr, new DismissErrorListener(this, call));
        } else {
            if (apiClient.context == null || ((BaseActivity) apiClient.context).isFinishing()
                    || ((BaseActivity) apiClient.context).isDestroyed()) {
                return;
            }
            if (apiClient.listener != null) {
                apiClient.listener.onError2(url, call, new ErrorDto());
            }
        }
    }
}

/*
 * Click handler for one NoticeDialog row. It stores the notification id, calls loadPageOf, and
 * then queues a getBlaInfo request for the notified item. On HTTP 200 it dismisses the dialog and
 * starts SeltaNoHostActivity with the detail and with is_request_list_show set to true. On any
 * other status it tries to show the ErrorDto message, and on a call failure it shows the network
 * error string.
 */
package app.notice;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.api.ApiClient;
import app.dialog.AlertDialogHelper;

import app.http.Response;
import app.http.Call;
import app.http.Callback;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.notification.NotificationDto;
import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;

import vn.blablaenm.blabla.R;

/**
 * Bla 상세 정보를 받아 신청 목록이 보이는 SeltaNoHostActivity 를 연다.
 * 실패 응답이면 오류 메시지를 보여준다.
 */
public final class SeltaNoRequestClick implements View.OnClickListener {
    public final NoticeDialog fragment;
    public final NotificationDto.Results notification;

    public SeltaNoRequestClick(NoticeDialog fragment, NotificationDto.Results notification) {
        this.fragment = fragment;
        this.notification = notification;
    }
    @Override public final void onClick(View view) {
        fragment.notificationId = notification.getId();
        NoticeDialog.loadPageOf(fragment, fragment.notificationId);
        // The request uses the notified item's id. Everything after this point runs inside the
        // callback.
        ApiClient.service.getBlaInfo(notification.getNotiable().getId()).enqueue(new Callback<BlaDetailDto>() {
            @Override
            public void onResponse(Call<BlaDetailDto> call, Response<BlaDetailDto> response) {
                // Only exactly 200 counts as success. For example, a 201 or a 204 falls into the
                // error branch and the dialog stays open.
                if (response.rawResponse.code() == 200) {
                    // Dismisses the dialog before opening the host screen. SeltaNoHostClick opens
                    // it without dismissing.
                    fragment.dismiss();
                    BlaDetailDto blaDetail = response.body;
                    Intent intent = new Intent(fragment.context, SeltaNoHostActivity.class);
                    // The whole detail object is passed under the data key. putExtra accepts it
                    // only because BlaDetailDto is a Parcelable or Serializable type.
                    intent.putExtra("data", blaDetail);
                    // This extra is the only one SeltaNoHostClick does not set.
                    intent.putExtra("is_request_list_show", true);
                    // The activity is started through the dialog's stored context rather than
                    // fragment.startActivity, because the dialog was dismissed above.
                    fragment.context.startActivity(intent);
                } else {
                    Gson gson = new Gson();
                    // This is the raw error body text. If it is empty, Gson returns null and no
                    // message is shown.
                    String errorString = response.errorString();
                    ErrorDto errorDto = null;
                    try {
                        // A body that is not valid JSON throws JsonParseException, which leaves
                        // errorDto null.
                        errorDto = gson.fromJson(errorString, ErrorDto.class);
                    } catch (JsonParseException e) {
                        // The error body was not JSON.
                    }
                    // When nothing could be parsed, no alert appears and the dialog stays open, so
                    // the click ends with no visible feedback.
                    if (errorDto != null) {
                        AlertDialogHelper.showMessage(fragment.getActivity(), errorDto.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<BlaDetailDto> call, Throwable t) {
                // The fixed network_server_error_msg string is shown here, and the Throwable is
                // ignored.
                AlertDialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.network_server_error_msg), null);
            }
        });
    }
}

/*
 * Click handler for one NoticeDialog row. It stores the notification id on the dialog, calls
 * loadPageOf with that id, and then starts ValtaRiaPlayActivity for the notified item.
 */
package app.notice;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.dto.notification.NotificationDto;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

/**
 * 알림을 클릭하면 ValtaRiaPlayActivity 를 연다
 */
public final class BlaPlayClick implements View.OnClickListener {
    public final NoticeDialog fragment;
    public final NotificationDto.Results notification;

    public BlaPlayClick(NoticeDialog fragment, NotificationDto.Results notification) {
        this.fragment = fragment;
        this.notification = notification;
    }
    @Override public final void onClick(View view) {
        // The id is written to the shared dialog field first, so that loadPageOf receives this
        // row's id.
        fragment.notificationId = notification.getId();
        NoticeDialog.loadPageOf(fragment, fragment.notificationId);
        Intent intent = new Intent(fragment.getActivity(), ValtaRiaPlayActivity.class);
        // The extra carries the notified item's id under bla_id, not the notification's own id.
        intent.putExtra("bla_id", notification.getNotiable().getId());
        fragment.startActivity(intent);
    }
}

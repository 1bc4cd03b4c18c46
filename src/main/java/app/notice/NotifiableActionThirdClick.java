/*
 * Click handler for one NoticeDialog row. It stores the notification id on the dialog, calls
 * loadPageOf with it, and then has BlaNavigator open the detail screen for the notified item.
 */
package app.notice;

import android.view.View;

import app.navigation.BlaNavigator;

import kr.zalbevio.blabla.dto.notification.NotificationDto;

/**
 * 알림을 클릭하면 해당 BlaBla 상세 화면을 연다
 */
public final class NotifiableActionThirdClick implements View.OnClickListener {
    public final NoticeDialog fragment;
    public final NotificationDto.Results notification;

    public NotifiableActionThirdClick(NoticeDialog fragment, NotificationDto.Results notification) {
        this.fragment = fragment;
        this.notification = notification;
    }
    @Override public final void onClick(View view) {
        fragment.notificationId = notification.getId();
        NoticeDialog.loadPageOf(fragment, fragment.notificationId);
        // This passes the notified item's id, not the notification id, together with the dialog's
        // stored context.
        BlaNavigator.openBlaDetail(fragment.context, notification.getNotiable().getId());
    }
}

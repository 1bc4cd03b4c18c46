/*
 * Click handler for one NoticeDialog row. It stores the notification id on the dialog and calls
 * loadPageOf with it, and it does nothing else.
 */
package app.notice;

import android.view.View;

import kr.zalbevio.blabla.dto.notification.NotificationDto;

/**
 * 알림 id 만 기록하고 다른 화면으로는 이동하지 않는다
 */
public final class SelectNotificationClick implements View.OnClickListener {
     public final NoticeDialog fragment;
     public final NotificationDto.Results notification;

     public SelectNotificationClick(NoticeDialog fragment, NotificationDto.Results notification) {
          this.fragment = fragment;
          this.notification = notification;
     }

     @Override public final void onClick(View view) {
          fragment.notificationId = notification.getId();
          // The id is set on the shared dialog before this call, so loadPageOf receives this row's
          // id.
          NoticeDialog.loadPageOf(fragment, fragment.notificationId);
     }
}

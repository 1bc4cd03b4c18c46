/*
 * Click handler for one NoticeDialog row. It stores the notification id on the dialog, calls
 * loadPageOf with it, and then opens the sponsor list for the notified item.
 */
package app.notice;

import android.view.View;

import app.navigation.BlaNavigator;

import kr.zalbevio.blabla.dto.notification.NotificationDto;

/**
 * 알림을 클릭하면 해당 BlaBla 의 후원 목록 화면으로 이동한다
 */
public final class NotifiableUserActionClick implements View.OnClickListener {
     public final NoticeDialog fragment;
     public final NotificationDto.Results notification;

     public NotifiableUserActionClick(NoticeDialog fragment, NotificationDto.Results notification) {
          this.fragment = fragment;
          this.notification = notification;
     }
     @Override public final void onClick(View view) {
          fragment.notificationId = notification.getId();
          NoticeDialog.loadPageOf(fragment, fragment.notificationId);
          // Both ids come from the notified item: its own id and its userId. Nothing here is taken
          // from the notification's user.
          BlaNavigator.openRecordSponsors(fragment.context, notification.getNotiable().getId(), notification.getNotiable().getUserId());
     }
}

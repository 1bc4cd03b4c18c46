/*
 * Click handler for one NoticeDialog row. It stores the notification id on the dialog, calls
 * loadPageOf with it, and then has BlaNavigator open the party screen for the notified item.
 */
package app.notice;

import android.content.Context;
import android.view.View;

import app.navigation.BlaNavigator;

import kr.zalbevio.blabla.dto.notification.NotificationDto;

/**
 * 알림을 클릭하면 해당 파티 화면으로 이동한다
 */
public final class NotifiableSingleActionClick implements View.OnClickListener {
     public final NoticeDialog fragment;
     public final NotificationDto.Results notification;

     public NotifiableSingleActionClick(NoticeDialog fragment, NotificationDto.Results notification) {
          this.fragment = fragment;
          this.notification = notification;
     }
     @Override public final void onClick(View view) {
          fragment.notificationId = notification.getId();
          NoticeDialog.loadPageOf(fragment, fragment.notificationId);
          Context context = fragment.context;
          // The party screen is chosen by the notified item's id, not by the notification id.
          int blaId = notification.getNotiable().getId();
          notification.getUser().getId();
          // The dialog's stored context is used to start the navigation.
          BlaNavigator.openParty(context, blaId);
     }
}

/*
 * Click handler for one NoticeDialog row. It stores the notification id on the dialog, calls
 * loadPageOf with it, and then starts MainActivity with clear-top and single-top flags and an
 * arguments bundle whose move_tab is 5 and move_sub_tab is 1.
 */
package app.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.BundleBuilder;

import kr.zalbevio.blabla.dto.notification.NotificationDto;
import kr.zalbevio.blabla.ui.MainActivity;

/**
 * 알림을 클릭하면 메인 화면 5번 탭의 1번 하위 탭으로 이동한다
 */
public final class MainTab5Sub1Click implements View.OnClickListener {
     public final NoticeDialog fragment;
     public final NotificationDto.Results notification;

     public MainTab5Sub1Click(NoticeDialog fragment, NotificationDto.Results notification) {
          this.fragment = fragment;
          this.notification = notification;
     }
     @Override public final void onClick(View view) {
          fragment.notificationId = notification.getId();
          NoticeDialog.loadPageOf(fragment, fragment.notificationId);
          Intent intent = new Intent(fragment.context, MainActivity.class);
          // BundleBuilder.build receives the intent, the two combined flags and the pair
          // move_tab=3, and it returns the bundle that is sent.
          Bundle arguments = BundleBuilder.build(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "move_tab", 3);
          // This overrides the 3 passed to the builder, so the bundle says tab 5.
          arguments.putInt("move_tab", 5);
          arguments.putInt("move_sub_tab", 1);
          intent.putExtra("arguments", arguments);
          fragment.startActivity(intent);
     }
}

/*
 * Click handler for one NoticeDialog row. It stores the notification id on the dialog, calls
 * loadPageOf with it, and then starts MainActivity with clear-top and single-top flags and an
 * arguments bundle that selects tab 2.
 */
package app.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.BundleBuilder;

import kr.zalbevio.blabla.dto.notification.NotificationDto;
import kr.zalbevio.blabla.ui.MainActivity;

/**
 * 알림을 클릭하면 메인 화면 2번 탭으로 이동한다
 */
public final class MainTab2Click implements View.OnClickListener {
    public final NoticeDialog fragment;
    public final NotificationDto.Results notification;

    public MainTab2Click(NoticeDialog fragment, NotificationDto.Results notification) {
        this.fragment = fragment;
        this.notification = notification;
    }
    @Override public final void onClick(View view) {
        fragment.notificationId = notification.getId();
        NoticeDialog.loadPageOf(fragment, fragment.notificationId);
        Intent intent = new Intent(fragment.context, MainActivity.class);
        // BundleBuilder.build receives the intent, the two combined flags and the pair move_tab=3,
        // and it returns the bundle that is sent.
        Bundle arguments = BundleBuilder.build(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "move_tab", 3);
        // The later putInt wins, so if the builder stored move_tab as 3, the bundle still ends up
        // saying 2.
        arguments.putInt("move_tab", 2);
        // The tab choice travels nested inside the arguments extra, not as a top-level extra.
        intent.putExtra("arguments", arguments);
        fragment.startActivity(intent);
    }
}

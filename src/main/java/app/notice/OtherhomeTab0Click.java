/*
 * Click handler for one NoticeDialog row. It stores the notification id on the dialog, calls
 * loadPageOf with it, and then opens OtherhomeActivity on tab 0 for the user who owns the notified
 * item.
 */
package app.notice;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.dto.notification.NotificationDto;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;

/**
 * 알림을 클릭하면 작성자의 OtherhomeActivity 0번 탭을 연다
 */
public final class OtherhomeTab0Click implements View.OnClickListener {
    public final NoticeDialog fragment;
    public final NotificationDto.Results notification;

    public OtherhomeTab0Click(NoticeDialog fragment, NotificationDto.Results notification) {
        this.fragment = fragment;
        this.notification = notification;
    }
    @Override public final void onClick(View view) {
        fragment.notificationId = notification.getId();
        NoticeDialog.loadPageOf(fragment, fragment.notificationId);
        Intent intent = new Intent(fragment.getActivity(), OtherhomeActivity.class);
        intent.putExtra("move_tab", 0);
        // The user id is read from the notified item's userId, not from the notification itself.
        intent.putExtra("user_id", notification.getNotiable().getUserId());
        // addFlags keeps any flags already set and adds clear-top and single-top, so a running
        // OtherhomeActivity is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fragment.startActivity(intent);
    }
}

/*
 * Handles a click on a friend's new mall item notice. It records the notice id on the dialog,
 * passes it to NoticeDialog.loadPageOf, then starts BlaMallActivity.
 */
package app.notice;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.dto.notification.NotificationDto;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;

/**
 * A friend's new mall item: marks the notice read and opens the mall page on that item.
 */
public final class FriendNewBlaMallClick implements View.OnClickListener {
    public final NoticeDialog fragment;
    public final NotificationDto.Results notification;

    public FriendNewBlaMallClick(NoticeDialog fragment, NotificationDto.Results notification) {
        this.fragment = fragment;
        this.notification = notification;
    }

    @Override public final void onClick(View view) {
        fragment.notificationId = notification.getId();
        NoticeDialog.loadPageOf(fragment, fragment.notificationId);
        Intent intent = new Intent(fragment.getActivity(), BlaMallActivity.class);
        // The extra is the notified item's id, not the notice id stored above.
        intent.putExtra("data", notification.getNotiable().getId());
        fragment.startActivity(intent);
    }
}

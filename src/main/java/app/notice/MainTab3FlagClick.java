/*
 * Click handler for one NoticeDialog row. It stores the notification id on the dialog, calls
 * loadPageOf with it, and then starts MainActivity on tab 3 using plain intent extras, with no
 * arguments bundle.
 */
package app.notice;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.dto.notification.NotificationDto;
import kr.zalbevio.blabla.ui.MainActivity;

/**
 * 알림을 클릭하면 메인 화면 3번 탭으로 이동한다 (move_tab 엑스트라 직접 사용)
 */
public final class MainTab3FlagClick implements View.OnClickListener {
    public final NoticeDialog fragment;
    public final NotificationDto.Results notification;

    public MainTab3FlagClick(NoticeDialog fragment, NotificationDto.Results notification) {
        this.fragment = fragment;
        this.notification = notification;
    }
    @Override public final void onClick(View view) {
        fragment.notificationId = notification.getId();
        NoticeDialog.loadPageOf(fragment, fragment.notificationId);
        Intent intent = new Intent(fragment.context, MainActivity.class);
        // setFlags replaces any flags already on the intent. With clear-top plus single-top, a
        // running MainActivity has the screens above it cleared and is reused instead of being
        // stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The tab index is a top-level move_tab extra here, not a key inside an arguments bundle.
        intent.putExtra("move_tab", 3);
        fragment.startActivity(intent);
    }
}

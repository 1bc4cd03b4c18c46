/*
 * Hides the host's one-line notice and stores true under "is_one_line_noti_not_visible", so the
 * closed state outlasts this screen.
 */
package app.home;

import android.view.View;

import session.SessionPrefs;

/**
 * 한 줄 공지창을 닫는다.
 */
public final class OneLineNotiDismissListener implements View.OnClickListener {
    public final HomeFragment host;

    public OneLineNotiDismissListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // 공지창 닫음
        host.binding.oneLineNotiLayout.setVisibility(View.GONE);

        // 공지창 미노출 여부 저장
        SessionPrefs.getPrefsEditor(host.context)
            .putBoolean("is_one_line_noti_not_visible", true)
            .commit();
    }
}

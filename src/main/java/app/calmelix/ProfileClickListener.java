package app.calmelix;

import android.view.View;

import kr.zalbevio.blabla.dto.UserDto;

public final class ProfileClickListener implements View.OnClickListener {

    public final CalmeLixReceiveDetailDialog dialog;

    public ProfileClickListener(CalmeLixReceiveDetailDialog d) {
        dialog = d;
    }

    @Override
    public final void onClick(View p1) {
        // Builds a UserDto from the opponent's id, nickname and image so a new CalmeLix can be
        // sent to them.
        UserDto user = new UserDto();
        user.setId(dialog.opponent.getId());
        user.setNickname(dialog.opponent.getNickname());
        user.setImg(dialog.opponent.getImg());

        CalmeLixSendDialog d = new CalmeLixSendDialog(dialog.context, dialog.source, 0, user);
        // Nothing needs to happen after a message is sent from here.
        d.onSentListener = new NoOpUserBlockCallback();
        d.show();
    }


    public static final class NoOpUserBlockCallback implements CalmeLixSendDialog.OnSentListener {

        @Override
        public final void onSent() {
        }
    }
}

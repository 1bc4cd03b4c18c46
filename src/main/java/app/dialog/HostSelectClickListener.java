/*
 * Makes the host views of a ChampagneSendDialog behave as a single choice. The clicked view is
 * selected and the user id of its tagged BlaHost becomes the dialog's hostId, while every other
 * view is deselected.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import kr.zalbevio.blabla.dto.BlaDetailDto;

public final class HostSelectClickListener implements View.OnClickListener {

    public final ChampagneSendDialog dialog;
    public HostSelectClickListener(ChampagneSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        for (ViewGroup hostView : dialog.hostViews) {
            if (v == hostView) {
                hostView.setSelected(true);
                dialog.hostId = ((BlaDetailDto.BlaHost) v.getTag()).getUser().getId();
            } else {
                hostView.setSelected(false);
            }
        }
    }
}

/*
 * Toggles mute on BlaRecordEditDialog's player, keeping the state in the dialog's muted field and
 * swapping the speaker icon to match.
 */
package blabla.ui.dialog;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class VolumeButtonListener implements View.OnClickListener {
    public final BlaRecordEditDialog playerDialog;

    public VolumeButtonListener(BlaRecordEditDialog blaRecordEditDialog) {
        this.playerDialog = blaRecordEditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With no player there is no change, and muted keeps its value.
        if (this.playerDialog.mediaPlayer != null) {
            if (!this.playerDialog.muted) {
                this.playerDialog.muted = true;
                // Volume 0 on both channels mutes; unmuting sets full volume 1.0 rather than any
                // earlier level.
                this.playerDialog.mediaPlayer.setVolume(0.0f, 0.0f);
                this.playerDialog.binding.btnSpeaker.setBackgroundResource(R.drawable.icon_pre_speaker_off);
                return;
            }
            this.playerDialog.muted = false;
            this.playerDialog.mediaPlayer.setVolume(1.0f, 1.0f);
            this.playerDialog.binding.btnSpeaker.setBackgroundResource(R.drawable.icon_pre_speaker_on);
        }
    }
}

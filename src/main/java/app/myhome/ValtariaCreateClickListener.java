/*
 * Starts the creation screen only when nothing is playing, which it checks through four static
 * flags on the main activity. If anything is playing, it shows a toast saying creation is not
 * possible instead.
 */
package app.myhome;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtariaCreateActivity;

import vn.blablaenm.blabla.R;

public final class ValtariaCreateClickListener implements View.OnClickListener {
    public final MyhomeFragment2 fragment;

    public ValtariaCreateClickListener(MyhomeFragment2 myhomeFragment2) {
        this.fragment = myhomeFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Creation is blocked if any one of show, record plus, party or record playback is active;
        // all four flags must be false to open the screen.
        if (!MainActivity.isShowPlaying && !MainActivity.isRecordPlusPlaying && !MainActivity.isPartyPlaying && !MainActivity.isRecordPlaying) {
            Context context = this.fragment.context;
            Intent intent = new Intent(context, ValtariaCreateActivity.class);
            this.fragment.startActivity(intent);
            return;
        }
        this.fragment.showToast(this.fragment.getString(R.string.bla_create_not_possable));
    }
}

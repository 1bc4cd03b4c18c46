/*
 * Opens the party creation screen when clicked. It builds an explicit intent from the fragment's
 * context and starts it through the fragment.
 */
package app.myhome;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.seltano.SeltaNoCreateActivity;

public final class PartyCreateClickListener implements View.OnClickListener {
    public final MyhomeFragment2 fragment;

    public PartyCreateClickListener(MyhomeFragment2 myhomeFragment2) {
        this.fragment = myhomeFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.fragment.context;
        Intent intent = new Intent(context, SeltaNoCreateActivity.class);
        this.fragment.startActivity(intent);
    }
}

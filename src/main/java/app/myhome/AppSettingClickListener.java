/*
 * Opens the app settings screen when a view owned by the fragment is clicked. It builds an
 * explicit intent from the fragment's stored context and launches it through the fragment.
 */
package app.myhome;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.myhome.AppSettingActivity;

public final class AppSettingClickListener implements View.OnClickListener {
    public final MyhomeFragment2 fragment;

    public AppSettingClickListener(MyhomeFragment2 myhomeFragment2) {
        this.fragment = myhomeFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.fragment.context;
        Intent intent = new Intent(context, AppSettingActivity.class);
        this.fragment.startActivity(intent);
    }
}

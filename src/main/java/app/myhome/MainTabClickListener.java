/*
 * Returns to the main activity and asks it to switch tabs. It packs a move_tab value into an
 * arguments bundle on the intent before starting the activity.
 */
package app.myhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.BundleBuilder;
import kr.zalbevio.blabla.ui.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {
    public final MyhomeFragment2 fragment;

    public MainTabClickListener(MyhomeFragment2 myhomeFragment2) {
        this.fragment = myhomeFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.fragment.context;
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        Bundle bundle = BundleBuilder.build(intent, 603979776, "move_tab", 0);
        // move_tab is overwritten with 2 after the builder call, so the arguments bundle carries 2
        // and not the 0 passed to the builder.
        bundle.putInt("move_tab", 2);
        intent.putExtra("arguments", bundle);
        this.fragment.startActivity(intent);
    }
}

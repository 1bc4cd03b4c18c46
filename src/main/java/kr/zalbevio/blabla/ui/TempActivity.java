/*
 * Relays the intent that started it, unchanged, as a local broadcast and closes at once without
 * showing any layout.
 */
package kr.zalbevio.blabla.ui;

import android.os.Bundle;

import app.base.BaseActivity;
import broadcast.LocalBroadcast;

public class TempActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcast.getInstance(this).sendBroadcast(getIntent());
        finish();
    }
}

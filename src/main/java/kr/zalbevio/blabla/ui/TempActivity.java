package kr.zalbevio.blabla.ui;

import android.os.Bundle;

import app.base.BaseActivity;
import broadcast.LocalBroadcaster;

public class TempActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcaster.getInstance(this).send(getIntent());
        finish();
    }
}

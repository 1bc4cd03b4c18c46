/*
 * Trampoline screen for a push tap that finishes itself right away in both cases. When
 * MainActivity is not alive it starts SplashActivity, passing along the push extras. Otherwise it
 * first finishes any open PrePlayActivity, releasing its helper. Then, 500 ms later, it
 * rebroadcasts its own intent locally with the action action_push_move.
 */
package kr.zalbevio.blabla.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.base.BaseActivity;

import logging.Logger2;

import widget.PrePlayHelper;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

public class PushCheckActivity extends BaseActivity {
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MainActivity.isAlive) {
            Intent intent = new Intent(this, SplashActivity.class);
            // Extras are null when the launch carried no data, so they are only copied when
            // present.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
        } else {
            if (GlobalApplication.prePlayActivity != null) {
                Logger2.e();
                PrePlayActivity prePlayActivity = GlobalApplication.prePlayActivity;
                PrePlayHelper prePlayHelper = prePlayActivity.prePlayHelper;
                // The helper is released before the activity is finished, and a null helper is
                // skipped.
                if (prePlayHelper != null) {
                    prePlayHelper.release();
                }
                prePlayActivity.finish();
            }
            // Hands the push intent over to the running app as a local broadcast
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    PushCheckActivity.this.getIntent().setAction("action_push_move");
                    broadcast.LocalBroadcast.getInstance(PushCheckActivity.this).sendBroadcast(PushCheckActivity.this.getIntent());
                }
            }, 500L);
        }
        // Runs in both branches, so this screen never stays on the back stack.
        finish();
    }
}

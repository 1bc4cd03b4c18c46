/*
 * Counts down one minute on the play screen, ticking each second, then shows a login prompt that
 * cannot be cancelled. The prompt's login button hands control to BlaNavigator.checkLogin. Its
 * home button dismisses the dialog, broadcasts a player-unbind action, stops the play service and
 * finishes the activity. The dialog is stored in the activity's loginDialog field so the home
 * button can reach it.
 */
package app.valtaria.callbacks;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import logging.Logger2;

import broadcast.LocalBroadcast;

import app.navigation.BlaNavigator;

import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import vn.blablaenm.blabla.R;

public final class LoginRequestTimer extends CountDownTimer {
    
    public final ValtaRiaPlayActivity activity;

    public LoginRequestTimer(final ValtaRiaPlayActivity activity) {
        // 60000 ms in total with 1000 ms between ticks, so onFinish runs about one minute after
        // start().
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int requestCode = ValtaRiaPlayActivity.requestCode;
        View view = View.inflate(this.activity.self, R.layout.dialog_login_request, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.self);
        builder.setView(view);
        this.activity.loginDialog = builder.create();
        // Transparent window background, so only the inflated layout's own shapes are visible.
        this.activity.loginDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not close it; in this code only the home button
        // dismisses it.
        this.activity.loginDialog.setCancelable(false);

        // The login button leaves the dialog open and only starts the login check.
        view.findViewById(R.id.iv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                int requestCode = ValtaRiaPlayActivity.requestCode;
                BlaNavigator.checkLogin(activity.self);
            }
        });

        view.findViewById(R.id.iv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                activity.loginDialog.dismiss();

                Intent intent = new Intent("action_bla_player_unbind");
                LocalBroadcast.getInstance(activity.self).sendBroadcast(intent);

                activity.stopPlayService();
                activity.finish();
            }
        });

        this.activity.loginDialog.show();

        // playService may be null, and the mute step is then skipped; because it toggles, the
        // result depends on the current mute state.
        if (this.activity.playService != null) {
            this.activity.playService.toggleMute();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int seconds = (int) millisUntilFinished / 1000;
        Logger2.e();
    }
}

/*
 * Counts down one minute in one-second ticks for a ValtaRiaFragment. When the minute ends and the
 * saved session token fails LoginUtil.isLoggedIn, it mutes every remote audio stream on the
 * fragment's RTC engine, if that engine exists.
 */
package app.valtaria;

import android.os.CountDownTimer;

import util.LoginUtil;

import session.SessionPrefs;

import logging.Logger2;

public final class AudioMuteTimer extends CountDownTimer {
    public final ValtaRiaFragment fragment;

    // Without a valid login the remote audio is muted once the minute runs out
    @Override
    public final void onFinish() {
        if (LoginUtil.isLoggedIn(SessionPrefs.getToken(fragment.context))) {
            return;
        }
        ValtaRiaFragment userSession = fragment;
        if (userSession.rtcEngine != null) {
            userSession.muted = false;
            userSession.rtcEngine.muteAllRemoteAudioStreams(true);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int seconds = (int) millisUntilFinished / 1000;
        Logger2.e();
    }

    public AudioMuteTimer(ValtaRiaFragment fragment) {
        // The timer runs 60000 ms with a 1000 ms interval, so onTick runs about once a second.
        super(60000L, 1000L);
        this.fragment = fragment;
    }
}

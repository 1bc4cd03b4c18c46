/*
 * Hands the bound playback service to the activity. On connect it stores the service in
 * playService, copies the auto-play switch state and installs a PlaybackListenerImpl as the
 * service callback; on disconnect it clears playService.
 */
package kr.zalbevio.blabla.ui.blamall;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import logging.Logger2;

import kr.zalbevio.blabla.service.BlaMallPlayService;

public final class PlayConnection implements ServiceConnection {

    public final BlaMallPlayActivity activity;

    public PlayConnection(BlaMallPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Logger2.log();
        BlaMallPlayService.PlayerBinder binder = (BlaMallPlayService.PlayerBinder)iBinder;
        activity.playService  = binder.getService();
        // Copied here because switch changes made before binding had no service to reach.
        activity.playService.autoPlay = activity.binding.switchAutoPlay.isChecked();


        //콜백 설정
        activity.playService.callback = new PlaybackListenerImpl(this);

    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Logger2.log();
        activity.playService = null;
    }
}

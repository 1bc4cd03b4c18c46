/*
 * Foreground service that streams one audio item of a playlist through MediaPlayer and shows a
 * custom notification for it. The start action stops the other player services, takes the item and
 * list from the intent, prepares the player asynchronously, builds a RemoteViews notification
 * whose images Glide fills in, goes foreground, and broadcasts that screens may bind and show the
 * player. Bound screens reach the service through PlayerBinder and receive position updates
 * through callback from progressHandler. The stop action, or the close button, ends the service,
 * and onDestroy releases the player and broadcasts close. Notification taps reach touchReceiver,
 * which reopens BlaMallPlayActivity with the current item and playlist.
 */
package kr.zalbevio.blabla.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.audio.BgTintRequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.blamall.BlaMallDetailDto;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlayService;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlusPlayService;
import kr.zalbevio.blabla.ui.blamall.BlaMallPlayActivity;

import logging.Logger2;

import app.navigation.BlaNavigator;

import com.bumptech.glide.request.target.NotificationTarget;

import vn.blablaenm.blabla.R;

public class BlaMallPlayService extends Service {
    /**
     * Used for both the notification builder and the channel created in onStartCommand.
     */
    public String channelId = "blabla_channel";

    /**
     * True from onCreate until onDestroy.
     */
    public boolean running;
    /**
     * Set by a bound screen; while it is null, progressHandler keeps looping but reports nothing.
     */
    public PlayerCallback callback;

    /**
     * Mirrors the volume last set by toggleMute.
     */
    public boolean muted;
    /**
     * Reset to false before each new prepareAsync, so it reads false while a new source loads.
     */
    public boolean isPrepared;
    public ArrayList<BlaMallDetailDto> playlist = new ArrayList<>();
    public BlaMallDetailDto currentDetail;
    /**
     * Index of currentDetail in playlist; stays -1, or keeps its old value, when the item's id is
     * not in the list.
     */
    public int currentIndex = -1;

    /**
     * Taken from the cur_seek extra, 0 when absent.
     */
    public int seekPosition;
    /** When set, the next playlist item is requested once the current one ends. */
    public boolean autoPlay;


    @Override
    public final void onCreate() {
        super.onCreate();
        Logger2.e();
        running = true;

        // Catches taps on the playback notification; on Android 13 and later it is registered as
        // not exported, so only broadcasts aimed at this package arrive.
        IntentFilter intentFilter = new IntentFilter("action_blamall_noti_touch");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(touchReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(touchReceiver, intentFilter);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        running = false;

        Logger2.e();

        // Also clears progressHandler messages, which ends the position updates.
        releasePlayer();

        Intent intent = new Intent("action_bla_player_close");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Two close actions are sent so listeners on either the general or the mall player action
        // learn that playback ended.
        intent = new Intent("action_blamall_player_close");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Pairs with the registration in onCreate.
        unregisterReceiver(touchReceiver);
    }



    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // Intents without an action, including the null one a system restart delivers, start
        // nothing.
        if (intent == null || intent.getAction() == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        intent.getAction();
        Logger2.e();
        if (intent.getAction().equals("action_start_bla_play")) {
            // Screens drop any old binding first, and the three other player services are stopped,
            // so only this one plays.
            Intent i = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);

            stopService(new Intent(this, SeltaNoPlayService.class));
            stopService(new Intent(this, BlaRecordPlayService.class));
            stopService(new Intent(this, BlaRecordPlusPlayService.class));

            BlaMallDetailDto dto = (BlaMallDetailDto) intent.getSerializableExtra("data");
            // The playlist and seek position are replaced before the checks below, even when the
            // item is missing or already playing.
            playlist = (ArrayList<BlaMallDetailDto>) intent.getSerializableExtra("list");
            seekPosition = intent.getIntExtra("cur_seek", 0);

            if (dto == null) {
                //data 안넘어 왔을 때 에러처리
                return super.onStartCommand(intent, flags, startId);
            } else if (currentDetail != null && currentDetail.getId() == dto.getId()) {
                // 같은 항목이 이미 재생 중일 때
                return super.onStartCommand(intent, flags, startId);
            }

            currentDetail = dto;
            // Example: list ids [5, 8, 9] and an item with id 8 give currentIndex 1.
            for (int i1 = 0; i1 < playlist.size(); i1++) {
                if (currentDetail.getId() == playlist.get(i1).getId()) {
                    currentIndex = i1;
                    break;
                }
            }

            BlaMallDetailDto remoteObject = currentDetail;
            boolean sourceFailed = false;
            try {
                // Any earlier player is released first; if setDataSource or another call throws,
                // the new player is released too, but the notification is still built and
                // startForeground still runs before stopSelf.
                releasePlayer(); //초기화

                isPrepared = false;
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(remoteObject.getAudio_file_url());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
                // Listeners are attached after prepareAsync; onStartCommand runs on the main
                // thread, where these callbacks are delivered, so they are in place before the
                // player reports ready.
                mediaPlayer.setOnPreparedListener(new MallPlayPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new MallPlayCompletionListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                releasePlayer();
                sourceFailed = true;
            }

            String channelId = this.channelId;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.mipmap.icon_noti);
            // -1 is Notification.DEFAULT_ALL; the {0} pattern keeps the vibration empty.
            builder.setDefaults(-1);
            long[] vibratePattern = new long[]{0L};
            builder.setVibrate(vibratePattern);

            Intent clickIntent = new Intent("action_blamall_noti_touch");
            // setPackage makes the tap broadcast explicit to this app, so the not-exported
            // touchReceiver can receive it.
            clickIntent.setPackage(getPackageName());
            // FLAG_CANCEL_CURRENT replaces the tap PendingIntent each time a new item starts.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);

            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);
            remoteViews.setTextViewText(R.id.tv_nickname, currentDetail.getNickname());
            remoteViews.setTextViewText(R.id.tv_title, currentDetail.getTitle());

            Intent closeIntent = new Intent(this, BlaMallPlayService.class);
            // The close button sends the stop action back to this service through onStartCommand.
            closeIntent.setAction("action_stop_bla_play"); //=재생 멈추기

            int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            PendingIntent closeCord = PendingIntent.getService(this, 0, closeIntent, flag);
            remoteViews.setOnClickPendingIntent(R.id.iv_close, closeCord);

            builder.setContent(remoteViews);

            // Apps targeting Android 8.0 (API level 26) and higher must create notification channels and assign your app's notifications to them
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // IMPORTANCE_LOW keeps the playback notification silent on Android 8 and later.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "플레이", NotificationManager.IMPORTANCE_LOW);

                notificationChannel.setVibrationPattern(vibratePattern);
                notificationChannel.enableVibration(true);

                notificationManager.createNotificationChannel(notificationChannel);
            }

            Notification notification = builder.build();
            // Both targets use id 1, the same id passed to startForeground, so Glide reposts this
            // notification when each bitmap arrives.
            NotificationTarget image_view_target = new NotificationTarget(this, R.id.iv_profile, remoteViews, notification, 1);
            NotificationTarget back_view_target = new NotificationTarget(this, R.id.iv_cover, remoteViews, notification, 1);

            // The profile slot shows the cover URL circle-cropped at 60 by 60, with the default
            // profile image while loading and on error.
            RequestBuilder pT = Glide.with(this).asBitmap().load(currentDetail.getCover_image_url()).circleCrop().placeholder(R.drawable.img_profile_default);
            RequestBuilder rT = pT.override(60, 60).error(R.drawable.img_profile_default);
            rT.into(image_view_target);

            pT = Glide.with(this).asBitmap().load(currentDetail.getCover_image_url());
            // BgTintRequestListener receives the same RemoteViews as the background image, which
            // loads at 335 by 96.
            rT = pT.listener(new BgTintRequestListener(remoteViews)).override(335, 96);
            rT.into(back_view_target);

            // Uses id 1, matching the Glide targets above.
            startForeground(1, notification);

            if (sourceFailed) {
                // onDestroy sends the close broadcasts so the screen knows nothing is playing.
                stopSelf();
                return super.onStartCommand(intent, flags, startId);
            }

            // Tells screens they can bind now; broadcastPlayerShow then sends them the current
            // item.
            i = new Intent("action_bla_player_bind_possible");
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);

            broadcastPlayerShow();

        } else if (intent.getAction().equals("action_stop_bla_play")) {
            Intent i = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);

            // The stop intent itself is forwarded as a local broadcast, so listeners for
            // action_stop_bla_play also see it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            stopSelf(); //서비스 멈춤
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Every client gets the same binder and, through it, this service instance.
        return binder;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public final class PlayerBinder extends Binder {
        public BlaMallPlayService getService() {
            return BlaMallPlayService.this;
        }
    }

    public PlayerBinder binder = new PlayerBinder();

    /**
     * seek and timer are driven by progressHandler with the current position in milliseconds and
     * its formatted time.
     */
    public interface PlayerCallback {
        void seek(int progress);

        void timer(String text);

        void onCompletion(MediaPlayer mp);

        /** Asks the screen to load and play the playlist item with this id. */
        void nextMusic(int id);
    }

    public final boolean isPlaying() {
        // Reports false when no player exists, such as after releasePlayer.
        if (mediaPlayer != null)
            return mediaPlayer.isPlaying();

        return false;
    }

    /**
     * Returns the new mute state; with no player nothing changes and the current flag is returned.
     */
    public final boolean toggleMute() {
        if (mediaPlayer != null) {
            if (!muted) {
                muted = true;
                mediaPlayer.setVolume(0, 0);
            } else {
                muted = false;
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
        }

        return muted;
    }

    /** MediaPlayer */
    public MediaPlayer mediaPlayer;

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException in some player states, for example while
                // prepareAsync is still pending; it is caught so that release still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release(); //해제
            mediaPlayer = null;
        }
        // Removing every message ends the 200 ms update loop.
        progressHandler.removeCallbacksAndMessages(null);
    }

    public Handler progressHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 0 reposts itself every 200 ms until releasePlayer clears the queue; a
                // position of 75300 ms is reported as seek(75300) and formatTime(75).
                case 0:
                    int timerInterval = 200;
                    String text = BlaNavigator.formatTime(mediaPlayer.getCurrentPosition() / 1000);

                    if(callback != null && mediaPlayer != null){
                        int value = mediaPlayer.getCurrentPosition();
                        callback.seek(value);
                        callback.timer(text);
                    }
                    progressHandler.sendEmptyMessageDelayed(0, timerInterval);
                    break;
            }
        }
    };

    public final void broadcastPlayerShow() {
        // The same item is sent under two actions, one for mall player screens and one for the
        // general player.
        Intent intent = new Intent("action_blamall_player_show");
        intent.putExtra("data", currentDetail);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        Intent i = new Intent("action_bla_player_mall");
        i.putExtra("data", currentDetail);
        LocalBroadcastManager.getInstance(this).sendBroadcast(i);
    }

    public BroadcastReceiver touchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger2.e();
            if (action.equals("action_blamall_noti_touch")) {
                Intent i = new Intent(context, BlaMallPlayActivity.class);
                // NEW_TASK is required to start an activity from a receiver context, and
                // REORDER_TO_FRONT brings an existing BlaMallPlayActivity forward instead of
                // creating another.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.putExtra("blamall_id", currentDetail.getId());
                i.putExtra("list", playlist);
                startActivity(i);
            }
        }
    };
}

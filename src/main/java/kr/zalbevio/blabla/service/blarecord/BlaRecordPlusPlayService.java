/*
 * Plays a record-plus item in a foreground service, following the same flow as the record player.
 * It shows a bundled icon in place of a profile picture, and a tap leads to the plus player
 * screen. A start intent with a new record id broadcasts an unbind, stops the four other player
 * services, including the plain record service, resends its extras and posts notification 1. The
 * static running flag and activeActivity expose state, and onDestroy uses them to broadcast a
 * close and shut that screen.
 */
package kr.zalbevio.blabla.service.blarecord;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import broadcast.LocalBroadcast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.audio.BgTintRequestListener;

import java.util.Objects;

import kr.zalbevio.blabla.service.BlaMallPlayService;
import kr.zalbevio.blabla.service.SeltaNoPlayService;
import kr.zalbevio.blabla.service.ValtaRiaPlayService;
import kr.zalbevio.blabla.ui.TempActivity;
import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlusPlayActivity;

import logging.Logger2;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.NotificationTarget;

import vn.blablaenm.blabla.R;

/**
 * A simple {@link Service} subclass.
 */
public class BlaRecordPlusPlayService extends Service {

    /**
     * True from onCreate until onDestroy.
     */
    public static boolean running = false;
    /**
     * Closed through onCloseClick from onDestroy when not null.
     */
    public static BlaRecordPlusPlayActivity activeActivity = null;

    public String channelId = "blabla_channel";
    public LocalBinder binder = new LocalBinder();
    /**
     * Defaults to 0, as does the id extra when absent, so a start with no id is skipped while no
     * other record has played.
     */
    public int recordId;

    public BlaRecordPlusPlayService() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Logger2.e();
        running = true;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        running = false;
        Logger2.e();
        // The close broadcast is sent before any open plus screen is closed.
        Intent intent = new Intent("action_bla_player_close");
        LocalBroadcast.getInstance(this).sendBroadcast(intent);

        if(activeActivity != null) {
            activeActivity.onCloseClick(null);
        }

    }

    @Override
    public final int onStartCommand(Intent arg0, int arg1, int arg2) {

        // A null intent skips all handling and returns the superclass default.
        if(arg0 == null) return super.onStartCommand(arg0, arg1, arg2);
        if(arg0.getAction().equals("action_start_bla_play")) {

            int recordId = arg0.getIntExtra("bla_record_id", 0);
            Logger2.e();

            // A start for the record already playing returns early, so the notification is not
            // rebuilt and no services are stopped.
            if(this.recordId == recordId) return super.onStartCommand(arg0, arg1, arg2);
            this.recordId = recordId;

            Intent intent = new Intent("action_bla_player_unbind");
            LocalBroadcast.getInstance(this).sendBroadcast(intent);

            // BlaRecordPlayService is stopped here while this service keeps running, so the two
            // record players never share the foreground.
            stopService(new Intent(this, ValtaRiaPlayService.class));
            stopService(new Intent(this, SeltaNoPlayService.class));
            stopService(new Intent(this, BlaRecordPlayService.class));
            stopService(new Intent(this, BlaMallPlayService.class));

            // The copy keeps all start extras under the record action, and arg0 stays unchanged
            // for the notification text below.
            Intent broadcast = (Intent) arg0.clone();
            Objects.toString(broadcast.getExtras());
            Logger2.e();
            broadcast.setAction("action_bla_player_record");
            LocalBroadcast.getInstance(this).sendBroadcast(broadcast);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);
            mBuilder.setSmallIcon(R.mipmap.icon_noti);
            mBuilder.setColor(Color.WHITE);
            // A lone zero entry is only a start delay, so the notification produces no vibration.
            long[] vibrate = {0};
            mBuilder.setVibrate(vibrate);

            Intent rtnIntent = new Intent(this, TempActivity.class);
            rtnIntent.setAction("action_bla_record_noti_touch");
            // The record id and the plus activity class ride along to TempActivity. The plain
            // record service builds the same request code 0 intent, so FLAG_UPDATE_CURRENT lets
            // the latest start of either service set these extras.
            rtnIntent.putExtra("data", recordId);
            rtnIntent.putExtra("move_class", BlaRecordPlusPlayActivity.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, rtnIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);

            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_notification);
            contentView.setTextViewText(R.id.tv_nickname, arg0.getStringExtra("nickname"));
            contentView.setTextViewText(R.id.tv_title, arg0.getStringExtra("title"));

            // The close button targets this class, so only this service receives the stop action.
            Intent stopSelf = new Intent(this, BlaRecordPlusPlayService.class);
            stopSelf.setAction("action_stop_bla_play");
            contentView.setOnClickPendingIntent(R.id.iv_close, PendingIntent.getService(this, 0, stopSelf, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

            mBuilder.setContent(contentView);

            // Channel setup applies from API 26. The channel id and low importance match the other
            // record service, so both post into one silent channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "플레이", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.enableVibration(true);

                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            // Built first so the NotificationTargets can repost it under id 1 once their bitmaps
            // load.
            Notification noti = mBuilder.build();

            NotificationTarget profileTarget = new NotificationTarget(this, R.id.iv_profile, contentView, noti, 1);
            NotificationTarget coverTarget = new NotificationTarget(this, R.id.iv_cover, contentView, noti, 1);

            // The profile slot always shows the bundled plus icon, cropped to a circle at 60x60,
            // and no profile URL extra is read.
            RequestBuilder<Bitmap> profileRequest = Glide.with(this).asBitmap().load(R.drawable.icon_bla_record_plus).circleCrop().override(60, 60);
            profileRequest.into(profileTarget);
            // The cover is loaded from the "corver_img" extra at 335x96, with
            // BgTintRequestListener given the shared RemoteViews.
            RequestBuilder<Bitmap> coverRequest = Glide.with(this).asBitmap().load(arg0.getStringExtra("corver_img")).listener(new BgTintRequestListener(contentView)).override(335, 96);
            coverRequest.into(coverTarget);

            // Id 1 is the same id the image targets update.
            startForeground(1, noti);

        } else if(arg0.getAction().equals("action_stop_bla_play")) {
            // Leads to onDestroy, which broadcasts the close and closes the plus screen.
            stopSelf();
        }

        return super.onStartCommand(arg0, arg1, arg2);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    public final class LocalBinder extends Binder {
    }
}

/*
 * Plays a live broadcast as an audience member in a foreground service. A start intent for a
 * different bla, or one arriving with no engine, stops the other playback services, tears down any
 * earlier engine and, 200 ms later on the main handler, builds a fresh audience engine, joins the
 * channel and shows the notification. A stop intent broadcasts unbind and stops the service. Join
 * and remote-video callbacks set audio so only the host is heard and attach the host's video view
 * to the static player screen while it is alive. onDestroy releases the engine, tells the server
 * the user left and broadcasts close events.
 */
package kr.zalbevio.blabla.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.RemoteViews;

import app.perf.PerfDelegate;

import app.api.ApiClient;
import app.audio.RtcEffectService;
import app.audio.ShowPlayTintListener;

import logging.Logger2;

import com.bumptech.glide.RequestBuilder;

import androidx.core.app.NotificationCompat;

import broadcast.LocalBroadcast;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.Objects;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlayService;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlusPlayService;
import kr.zalbevio.blabla.ui.TempActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import com.bumptech.glide.request.target.NotificationTarget;

import util.LoginUtil;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class ValtaRiaPlayService extends RtcEffectService {

  /**
   * Static player screen reference; engine callbacks check it for null before touching its views,
   * and onDestroy clears it.
   */
  public static ValtaRiaPlayActivity activity;

  /**
   * Set inside the delayed start runnable; the join callback clones it, so a join must follow that
   * runnable.
   */
  public Intent startIntent;

  /**
   * When true the host's stream is the only remote audio heard; when false every remote stream is
   * muted.
   */
  public boolean muted;

  /**
   * Main-looper handler that runs the delayed engine start and all view work from engine
   * callbacks; onDestroy drops its pending work.
   */
  public Handler handler = new Handler(Looper.getMainLooper());

  public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
    @Override
    public final void onConnectionLost () {
      super.onConnectionLost();

      Logger2.log();
    }

    @Override
    public final void onConnectionStateChanged (int state, int reason) {
      super.onConnectionStateChanged(state, reason);

      Logger2.log();
    }

    @Override
    public final void onError (int err) {
      super.onError(err);

      Logger2.log();
    }

    @Override
    public final void onJoinChannelSuccess (String channel, int uid, int elapsed) {
      Logger2.log();

      // After joining, only the host's audio plays: all remote streams are muted and then the
      // host's uid alone is unmuted, and the flag records that state.
      muted = true;

      Intent unbindIntent = new Intent("action_bla_player_bind_possible");
      LocalBroadcast.getInstance(ValtaRiaPlayService.this).sendBroadcast(unbindIntent);

      // The clone keeps the start intent's extras while changing the action, so receivers get the
      // same data under the show action.
      Intent showIntent = (Intent) startIntent.clone();
      showIntent.setAction("action_bla_player_show");
      LocalBroadcast.getInstance(ValtaRiaPlayService.this).sendBroadcast(showIntent);

      rtcEngine.muteAllRemoteAudioStreams(true);
      rtcEngine.muteRemoteAudioStream(detail.getBroadcast_user_id(), false);
    }

    @Override
    public final void onRemoteVideoStateChanged (int uid, int state, int reason, int elapsed) {
      super.onRemoteVideoStateChanged(uid, state, reason, elapsed);

      Logger2.log();

      // View work is posted to the main handler because it creates and adds a view.
      handler.post(new Runnable() {
        @Override
        public final void run() {
          if (detail.isVideo()) {
            int hostId = detail.getBroadcast_user_id();
            Logger2.log();

            // A renderer view is created only for the host's uid and only once, since the uid is
            // recorded in renderedUserIds; repeated state changes reuse the first view.
            if (uid == detail.getBroadcast_user_id() && !renderedUserIds.contains(uid) && rtcEngine != null) {
              int userId = uid;

              Logger2.log();

              SurfaceView remoteView = RtcEngine.CreateRendererView(getBaseContext());
              remoteView.setZOrderMediaOverlay(true);

              // The engine is bound to the view even when the screen is gone, so the view exists
              // but is not shown.
              rtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, 1, userId, 1));

              Objects.toString(activity);
              Logger2.log();

              if (activity != null && !activity.isFinishing()) {
                ValtaRiaPlayService.activity.binding.videoContainer.addView(remoteView);
              }

              renderedUserIds.add(uid);
            }
          }

          // The player screen may already be closed while the service keeps playing
          if (uid == detail.getBroadcast_user_id() && activity != null) {
            // State 0 switches the screen out of video mode and state 2 into it; other states
            // leave it as it is.
            if (state == 0) {
              activity.setVideoMode(false);
            } else if (state == 2) {
              activity.setVideoMode(true);
            }
          }
        }
      });
    }

    @Override
    public final void onUserJoined (int uid, int elapsed) {
      super.onUserJoined(uid, elapsed);

      Logger2.log();

      handler.post(new UserJoinedTask());
    }

    @Override
    public final void onUserOffline (int uid, int reason) {
      Logger2.log();

      handler.post(new UserOfflineTask());
    }
  };

  /**
   * Used both as the notification channel id and as the builder's channel, so both must match.
   */
  public String channelName = "blabla_channel";
  public PlayBinder binder = new PlayBinder();
  /**
   * Set once the notification has been raised as the foreground notification.
   */
  public boolean foregroundStarted;

  /**
   * Host uids that already have a renderer view; cleared whenever the engine is torn down.
   */
  public ArrayList<Integer> renderedUserIds = new ArrayList<>();

  @Override
  public final void onCreate() {
    super.onCreate();
    Logger2.log();

    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
  }

  /**
   * Pending handler work is dropped first so a delayed engine start cannot run after teardown. The
   * engine leaves its channel before it is destroyed. The server is then told the user left this
   * bla, and two local broadcasts tell receivers the player and its screen have closed.
   */
  @Override public final void onDestroy() {
    super.onDestroy();

    Logger2.log();

    handler.removeCallbacksAndMessages(null);

    RtcEngine current = rtcEngine;
    if (current != null) {
      current.leaveChannel();

      RtcEngine.destroy();

      rtcEngine = null;

      Logger2.log();
    }

    activity = null;

    renderedUserIds.clear();

    ApiClient.service.exitBla(blaId).enqueue(new PerfDelegate());

    Intent closeIntent = new Intent("action_bla_player_close");
    LocalBroadcast.getInstance(this).sendBroadcast(closeIntent);

    Intent closeActivityIntent = new Intent("action_bla_show_play_activity_exit");
    LocalBroadcast.getInstance(this).sendBroadcast(closeActivityIntent);
  }

  @Override
  public final int onStartCommand(Intent arg0, int arg1, int arg2) {
    if (arg0 != null && arg0.getAction() != null) {
      arg0.getAction();
      Logger2.log();

      // A start for the bla already playing on a live engine does nothing, so playback is not
      // restarted.
      if (arg0.getAction().equals("action_start_bla_play")) {
        int blaId = arg0.getIntExtra("bla_id", 0);

        if (rtcEngine == null || this.blaId != blaId) {
          Intent unbindIntent = new Intent("action_bla_player_unbind");
          LocalBroadcast.getInstance(this).sendBroadcast(unbindIntent);

          // Only one playback service runs at a time; the other playback services are stopped
          // before this one takes over.
          stopService(new Intent(this, SeltaNoPlayService.class));
          stopService(new Intent(this, BlaRecordPlayService.class));
          stopService(new Intent(this, BlaRecordPlusPlayService.class));
          stopService(new Intent(this, BlaMallPlayService.class));

          this.blaId = blaId;

          final BlaDetailDto detailDto = (BlaDetailDto) arg0.getSerializableExtra("data");

          detail = detailDto;

          // An engine kept from an earlier bla leaves its channel and is destroyed before a new
          // one is built.
          RtcEngine current = rtcEngine;

          if (current != null) {
            current.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
          }

          renderedUserIds.clear();

          // Engine creation waits 200 ms on the main handler, after the old engine is torn down
          // and the other services are asked to stop.
          handler.postDelayed(new Runnable() {
            public final void run() {
              try {
                startIntent = arg0;

                rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);

                rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

                ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
                clientRoleOptions.audienceLatencyLevel = 1;

                // The viewer joins in the audience role.
                rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, clientRoleOptions);
                rtcEngine.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO, 3);

                // A stored login token means the user id is used as the channel uid; otherwise 0
                // is passed and the engine assigns one.
                int uid = LoginUtil.isNotEmpty(SessionPrefs.getToken(ValtaRiaPlayService.this)) ? SessionPrefs.getUserId(ValtaRiaPlayService.this) : 0;

                if (detailDto.isVideo()) {
                  RtcEngine current = rtcEngine;

                  if (current != null) {
                    current.enableVideo();
                  }
                }

                // Playback volume 300 is three times the engine's original level of 100.
                rtcEngine.adjustPlaybackSignalVolume(300);

                rtcEngine.joinChannel(detailDto.getAgora_token(), detailDto.getAgora_channel(), "", uid);

                // The notification goes up only after the join call returns without an exception;
                // any exception is printed and swallowed.
                showNotification(ValtaRiaPlayService.this, arg0);
              } catch (Exception exception) {
                exception.printStackTrace();
              }
            }
          }, 200L);
        }
      } else if (arg0.getAction().equals("action_stop_bla_play")) {
        Intent unbindIntent = new Intent("action_bla_player_unbind");
        LocalBroadcast.getInstance(this).sendBroadcast(unbindIntent);

        LocalBroadcast.getInstance(this).sendBroadcast(arg0);

        stopSelf();
      }

      return super.onStartCommand(arg0, arg1, arg2);
    } else {
      return super.onStartCommand(arg0, arg1, arg2);
    }
  }

  /**
   * Builds the player notification from the start intent's extras and makes the service foreground
   * with id 1. Tapping it opens the relay screen aimed at the player screen, and the close button
   * sends the stop action back to this service.
   */
  public static void showNotification(ValtaRiaPlayService service, Intent arg0) {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(service, service.channelName);
    builder.setSmallIcon(R.mipmap.icon_noti);
    builder.setDefaults(-1);
    builder.setVibrate(new long[]{0});

    Intent intent = new Intent(service, TempActivity.class);
    intent.setAction("action_bla_show_party_noti_touch");
    intent.putExtra("bla_id", service.blaId);
    intent.putExtra("move_class", ValtaRiaPlayActivity.class);

    PendingIntent pIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    builder.setContentIntent(pIntent);

    RemoteViews customView = new RemoteViews(service.getPackageName(), R.layout.layout_notification);
    customView.setTextViewText(R.id.tv_nickname, arg0.getStringExtra("nickname"));
    customView.setTextViewText(R.id.tv_title, arg0.getStringExtra("title"));

    Intent stopIntent = new Intent(service, ValtaRiaPlayService.class);
    stopIntent.setAction("action_stop_bla_play");

    // Request code 0 is also used for the tap intent, but one targets an activity and the other a
    // service, so the two are separate.
    PendingIntent cIntent = PendingIntent.getService(service, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    customView.setOnClickPendingIntent(R.id.iv_close, cIntent);

    builder.setContent(customView);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);

      NotificationChannel notificationChannel = new NotificationChannel(service.channelName, "플레이", NotificationManager.IMPORTANCE_LOW);

      notificationChannel.setVibrationPattern(new long[]{0});
      notificationChannel.enableVibration(true);

      notificationManager.createNotificationChannel(notificationChannel);
    }

    Notification notification = builder.build();

    // Both image targets use notification id 1, the same id as startForeground, so images loaded
    // later update the shown notification.
    NotificationTarget profileTarget = new NotificationTarget(service, R.id.iv_profile, customView, notification, 1);
    NotificationTarget coverTarget = new NotificationTarget(service, R.id.iv_cover, customView, notification, 1);

    String profileUrl = arg0.getStringExtra("profile_img");

    // An empty profile URL shows the default image right away; otherwise a 60 by 60 circle crop
    // loads with the default as placeholder and on error.
    if (!LoginUtil.isNotEmpty(profileUrl)) {
      customView.setImageViewResource(R.id.iv_profile, R.drawable.img_profile_default);
    } else {
      RequestBuilder profileRequest = com.bumptech.glide.Glide.with(service).asBitmap().load(profileUrl).circleCrop()
          .placeholder(R.drawable.img_profile_default)
          .override(60, 60)
          .error(R.drawable.img_profile_default);

      profileRequest.into(profileTarget);
    }

    RequestBuilder<Bitmap> coverRequest = com.bumptech.glide.Glide.with(service).asBitmap().load(arg0.getStringExtra("corver_img"))
        .listener(new ShowPlayTintListener(service, customView))
        .override(335, 96);

    coverRequest.into(coverTarget);

    service.startForeground(1, notification);

    service.foregroundStarted = true;
  }


  /**
   * Returned from onBind so clients in the same process get this service instance directly.
   */
  public final class PlayBinder extends Binder {
    public final ValtaRiaPlayService service = ValtaRiaPlayService.this;

    public ValtaRiaPlayService getService() {
        return service;
    }
  }

  @Override
  public final IBinder onBind (Intent intent) {
    return binder;
  }

  /**
   * Flips the flag and reapplies audio: true mutes every remote stream and then unmutes the host,
   * false mutes all of them. With no engine the flag is left as it was and its current value is
   * returned.
   */
  public final boolean toggleMute() {
    RtcEngine current = rtcEngine;

    if (current != null) {
      muted = !muted;

      if (muted) {
        current.muteAllRemoteAudioStreams(true);
        current.muteRemoteAudioStream(detail.getBroadcast_user_id(), false);
      } else {
        current.muteAllRemoteAudioStreams(true);
      }
    }

    return muted;
  }
}

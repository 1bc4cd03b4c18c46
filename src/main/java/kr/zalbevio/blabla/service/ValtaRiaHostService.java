/*
 * Runs a host's live broadcast as a foreground service. On the start action it creates an RTC
 * engine in the broadcaster role, starts a local video preview for video broadcasts, joins the
 * channel with the mic at zero volume, and posts an ongoing notification. Engine callbacks write
 * into the service fields and into the static host-screen reference, which is read on each volume
 * report and preview. A main-looper handler polls the audio-mixing position once a second while
 * mixing plays. Bound clients reach the instance through the binder, and the mic and video toggles
 * act only on a live engine.
 */
package kr.zalbevio.blabla.service;

import android.app.Activity;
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
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RemoteViews;

import app.audio.AudioMixingServiceBase;
import app.audio.ShowHostTintListener;

import logging.Logger2;

import com.bumptech.glide.RequestBuilder;

import androidx.core.app.NotificationCompat;

import broadcast.LocalBroadcast;

import io.agora.rtc.Constants;
import io.agora.rtc.IAudioEffectManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.VideoCanvas;

import java.util.Objects;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.ui.TempActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import com.bumptech.glide.request.target.NotificationTarget;

import util.LoginUtil;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class ValtaRiaHostService extends AudioMixingServiceBase {

  /**
   * Static host screen reference; code here checks it for null and finishing before touching its
   * views, and onDestroy clears it.
   */
  public static ValtariaHostActivity activity;

  /**
   * Starts false on join because the recording volume is set to 0; setMicMuted keeps it in step
   * with the volume.
   */
  public boolean micEnabled;
  public boolean videoEnabled;
  public boolean localVideoStarted;
  /** 1 while the host records a clip from the engine, 0 otherwise. */
  public int recordingState;

  /**
   * Holds the last mixing position read by the timer, refreshed once a second while message 0
   * keeps rescheduling itself.
   */
  public int tickCount;

  public IAudioEffectManager audioEffectManager;

  /**
   * Message 0 reads the mixing position and reposts itself after 1000 ms, so the poll runs until
   * message 0 is removed.
   */
  public Handler timerHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public final void handleMessage (Message msg) {
      super.handleMessage(msg);

      switch (msg.what) {
        case 0:
          tickCount = getMixingPosition();

          timerHandler.sendEmptyMessageDelayed(0, 1000);
          break;
      }
    }
  };

  public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
    @Override
    public final void onAudioMixingStateChanged (int state, int reasonCode) {
      super.onAudioMixingStateChanged(state, reasonCode);

      int ret = getMixingPosition();

      Logger2.log();

      // State 710 sets the mixing flag and starts the poll; 711 only clears the flag and leaves
      // any running poll alone; 713 clears it and removes pending polls.
      if (state == 710) {
        mixingActive = true;

        timerHandler.sendEmptyMessage(0);
      } else if (state == 711) {
        mixingActive = false;
      } else if (state == 713) {
        mixingActive = false;

        timerHandler.removeMessages(0);
      }
    }

    @Override
    public final void onAudioVolumeIndication (AudioVolumeInfo[] speakers, int totalVolume) {
      super.onAudioVolumeIndication(speakers, totalVolume);

      // Only the first entry is read, and only when its uid is 0, which the engine uses for the
      // local user, so remote speakers never move the meter.
      if (speakers.length > 0 && speakers[0].uid == 0) {
        Activity current = activity;

        if (current != null && !current.isFinishing()) {
          ValtariaHostActivity current2 = ValtaRiaHostService.activity;

          int volume = speakers[0].volume;

          // When the broadcast's mike flag is off the meter is held at 0 whatever level the engine
          // reports.
          if (current2.blaDetail.isMike()) {
            current2.binding.volumeIndicator.setIndication(volume);
          } else {
            current2.binding.volumeIndicator.setIndication(0);
          }
        }
      }
    }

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
      // The host joins silent: capture volume 0 matches micEnabled false, and the mic is raised
      // only through setMicMuted.
      rtcEngine.adjustRecordingSignalVolume(0);
      micEnabled = false;

      // Local broadcast telling listeners that the service is joined and may now be bound.
      Intent unbindIntent = new Intent("action_bla_show_host_bind_possible");
      LocalBroadcast.getInstance(ValtaRiaHostService.this).sendBroadcast(unbindIntent);

      // The host hears no remote participants' audio.
      rtcEngine.muteAllRemoteAudioStreams(true);
    }

    @Override
    public final void onLocalVideoStateChanged (int localVideoState, int error) {
      super.onLocalVideoStateChanged(localVideoState, error);

      Logger2.log();
    }

    @Override
    public final void onLocalVideoStats (LocalVideoStats stats) {
      super.onLocalVideoStats(stats);

      int width = stats.encodedFrameWidth;

      Logger2.log();
    }

    @Override
    public final void onRequestAudioFileInfo (AudioFileInfo info, int error) {
      super.onRequestAudioFileInfo(info, error);

      int duration = info.durationMs;

      Logger2.log();

      // Keeps the engine-reported file length for the mixing base class.
      mixingDuration = info.durationMs;
    }

    @Override
    public final void onUserJoined (int uid, int elapsed) {
      super.onUserJoined(uid, elapsed);

      Logger2.log();
    }

    @Override
    public final void onUserOffline (int uid, int reason) {
      Logger2.log();
    }
  };

  public LocalBinder binder = new LocalBinder();

  /**
   * Used as the notification channel id and as the builder's channel, so both must match.
   */
  public String channelName = "blabla_channel";

  /**
   * Attaches a local camera view for video broadcasts. The flag is set even when the engine is
   * missing or the broadcast is audio only. The view is placed in the screen's container only
   * while the screen is alive, but the engine is given the view either way, keyed by the logged-in
   * user id.
   */
  public final void startPreview() {
    localVideoStarted = true;

    if (rtcEngine != null && detail.isVideo()) {
      SurfaceView localView = RtcEngine.CreateRendererView(getBaseContext());

      Activity current = activity;

      if (current != null && !current.isFinishing()) {
        ValtariaHostActivity hostActivity = activity;

        Objects.toString(localView);
        Logger2.log();

        // Clearing the container first keeps repeated previews from stacking views.
        hostActivity.binding.videoContainer.removeAllViews();
        hostActivity.binding.videoContainer.addView(localView);
        hostActivity.binding.videoContainer.setVisibility(View.VISIBLE);
      }

      rtcEngine.setupLocalVideo(new VideoCanvas(localView, io.agora.rtc.video.VideoCanvas.RENDER_MODE_HIDDEN, SessionPrefs.getUserId(this)));
    }
  }

  /**
   * Sets capture volume to 0 for muted or 100 for unmuted and returns the resulting mic state;
   * with no engine nothing changes and the previous micEnabled is returned.
   */
  public final boolean setMicMuted(boolean muted) {
    RtcEngine current = rtcEngine;

    if (current != null) {
      micEnabled = !muted;

      if (muted) {
        current.adjustRecordingSignalVolume(0);
      } else {
        current.adjustRecordingSignalVolume(100);
      }
    }

    return micEnabled;
  }

  /**
   * Turns the local camera on or off and returns the resulting state; with no engine the stored
   * value is returned unchanged.
   */
  public final boolean setLocalVideoEnabled(boolean enabled) {
    RtcEngine current = rtcEngine;

    if (current != null) {
      current.enableLocalVideo(enabled);

      videoEnabled = enabled;
    }

    return videoEnabled;
  }

  /**
   * Leaves the channel before destroying the engine, drops every pending timer message so the poll
   * stops, and clears the static screen reference.
   */
  @Override public final void onDestroy() {
    super.onDestroy();

    Logger2.log();

    RtcEngine current = rtcEngine;

    if (current != null) {
      current.leaveChannel();

      rtcEngine = null;

      RtcEngine.destroy();
    }

    timerHandler.removeCallbacksAndMessages((Object) null);

    activity = null;
  }

  /**
   * Only the start action builds the engine; any other non-null action skips that block and only
   * posts the notification, which reads detail from an earlier start.
   */
  @Override
  public final int onStartCommand(Intent arg0, int arg1, int arg2) {
    if (arg0 != null && arg0.getAction() != null) {
      if (arg0.getAction().equals("action_start_bla_show_host")) {
        blaId = arg0.getIntExtra("bla_id", 0);

        detail = (BlaDetailDto) arg0.getSerializableExtra("data");

        try {
          // Any failure while creating or configuring the engine is printed and swallowed, so the
          // notification below is still posted.
          rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);
          audioEffectManager = rtcEngine.getAudioEffectManager();

          rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

          ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
          clientRoleOptions.audienceLatencyLevel = 1;

          rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER, clientRoleOptions);
          rtcEngine.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO, 3);
          // Volume reports every 200 ms with smoothing 3 and voice activity detection; these feed
          // onAudioVolumeIndication.
          rtcEngine.enableAudioVolumeIndication(200, 3, true);

          // A stored login token means the user id is used as the channel uid; otherwise 0 is
          // passed, which lets the engine assign one.
          int uid = LoginUtil.isNotEmpty(SessionPrefs.getToken(this)) ? SessionPrefs.getUserId(this) : 0;

          // Video must be enabled on the engine before the preview can bind a renderer view.
          if (detail.isVideo()) {
            videoEnabled = true;

            rtcEngine.enableVideo();

            startPreview();
          }

          applyBeautyOptions();

          // The token, channel name and uid come from the broadcast detail; join success is
          // reported through onJoinChannelSuccess.
          rtcEngine.joinChannel(detail.getAgora_token(), detail.getAgora_channel(), "", uid);
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      }

      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelName);
      builder.setSmallIcon(R.mipmap.icon_noti);
      builder.setDefaults(-1);
      builder.setVibrate(new long[]{0});

      // Tapping the notification opens a relay screen with the bla id and the host screen class as
      // the destination.
      Intent intent = new Intent(this, TempActivity.class);
      intent.setAction("action_bla_show_party_noti_touch");
      intent.putExtra("bla_id", detail.getId());
      intent.putExtra("move_class", ValtariaHostActivity.class);

      PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      builder.setContentIntent(pIntent);

      RemoteViews customView = new RemoteViews(getPackageName(), R.layout.layout_notification);
      customView.setTextViewText(R.id.tv_nickname, arg0.getStringExtra("nickname"));
      customView.setTextViewText(R.id.tv_title, arg0.getStringExtra("title"));

      // The host notification has no close button, unlike the player notification.
      customView.setViewVisibility(R.id.iv_close, View.GONE);

      builder.setContent(customView);

      // Notification channels exist only from Android O; on earlier versions the builder's channel
      // id is ignored.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationChannel notificationChannel = new NotificationChannel(channelName, "플레이", NotificationManager.IMPORTANCE_LOW);

        notificationChannel.setVibrationPattern(new long[]{0});
        notificationChannel.enableVibration(true);

        notificationManager.createNotificationChannel(notificationChannel);
      }

      Notification notification = builder.build();

      // Both image targets use notification id 1, the same id passed to startForeground, so loaded
      // images update the shown notification.
      NotificationTarget profileTarget = new NotificationTarget(this, R.id.iv_profile, customView, notification, 1);
      NotificationTarget coverTarget = new NotificationTarget(this, R.id.iv_cover, customView, notification, 1);

      String profileUrl = arg0.getStringExtra("profile_img");

      // An empty profile URL shows the default image right away; otherwise a 60 by 60 circle crop
      // loads with the default as placeholder and on error.
      if (!LoginUtil.isNotEmpty(profileUrl)) {
        customView.setImageViewResource(R.id.iv_profile, R.drawable.img_profile_default);
      } else {
        RequestBuilder profileRequest = com.bumptech.glide.Glide.with(this).asBitmap().load(profileUrl).circleCrop()
            .placeholder(R.drawable.img_profile_default)
            .override(60, 60)
            .error(R.drawable.img_profile_default);

        profileRequest.into(profileTarget);
      }

      // The cover is loaded at 335 by 96 and passed through a listener that also receives the
      // notification layout.
      RequestBuilder<Bitmap> coverRequest = com.bumptech.glide.Glide.with(this).asBitmap().load(arg0.getStringExtra("corver_img"))
          .listener(new ShowHostTintListener(this, customView))
          .override(335, 96);

      coverRequest.into(coverTarget);

      startForeground(1, notification);
    }

    return super.onStartCommand(arg0, arg1, arg2);
  }

  /**
   * Returned from onBind so clients in the same process get this service instance directly.
   */
  public final class LocalBinder extends Binder {
    public final ValtaRiaHostService service = ValtaRiaHostService.this;

    public ValtaRiaHostService getService() {
      return service;
    }
  }

  @Override
  public final IBinder onBind (Intent intent) {
    return binder;
  }
}

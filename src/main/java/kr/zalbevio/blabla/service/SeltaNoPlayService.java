/*
 * Plays a live room for a listener who may be promoted to co-host. A start intent stops the other
 * play services, tears down any previous RTC engine and, 200 ms later on the main thread, creates
 * a new engine, joins as audience and shows a foreground notification. Engine callbacks broadcast
 * speaker volumes and post video binding to the main-thread handler, attaching surfaces to the
 * static currentActivity. renderedUids and remoteViews record which uids already have a bound
 * surface, and both are cleared whenever the engine is released or replaced. updateClientRole and
 * pruneUsers read detail, so it must be set before they run.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import app.api.ApiClient;

import app.audio.PartyPlayTintListener;
import app.audio.RtcEffectService;

import broadcast.LocalBroadcast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlayService;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlusPlayService;
import kr.zalbevio.blabla.ui.TempActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

import logging.Logger2;

import androidx.core.app.NotificationCompat;

import app.perf.PerfDelegate;

import session.SessionPrefs;

import com.bumptech.glide.request.target.NotificationTarget;

import util.LoginUtil;

import vn.blablaenm.blabla.R;

/**
 * rtcEngine, blaId, detail and audioEffectEnabled are used here without being declared, so they
 * come from the RtcEffectService hierarchy and are shared with it.
 */
public class SeltaNoPlayService extends RtcEffectService {

    /**
     * onBind returns this same binder for every bind, and clients reach the service through
     * getService.
     */
    public LocalBinder binder = new LocalBinder();

    /**
     * Bound to the main looper so that posted view and list updates run on the UI thread;
     * onDestroy drops any pending posts.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts true and is read once, when the user becomes a broadcaster, to decide whether local
     * audio is enabled; audience mode and releaseEngine set it back to true.
     */
    public boolean localAudioMuted = true;

    /**
     * Updated only by enableLocalVideo, and only when an engine exists.
     */
    public boolean localVideoEnabled;

    /**
     * Guards the one-time local audio and video setup in updateClientRole, so repeated promotions
     * do not run it again.
     */
    public boolean clientBroadcasting = false;

    /**
     * Uids whose remote video is already bound, which stops repeated state callbacks from binding
     * the same uid twice.
     */
    public ArrayList<Integer> renderedUids = new ArrayList<>();

    /**
     * Cached renderer surface per uid, reused by bindRemoteVideo so each uid keeps a single
     * surface.
     */
    public HashMap<Integer, SurfaceView> remoteViews = new HashMap<>();

    /**
     * Static and possibly null, so every use checks it first; onDestroy clears it.
     */
    public static SeltaNoPlayActivity currentActivity;

    public boolean isCohost;

    public boolean foregroundStarted;

    /**
     * The same id is used for the NotificationCompat builder and for the channel created on API 26
     * and above.
     */
    public String channelId = "blabla_channel";

    /**
     * Set true on join and flipped by toggleRemoteAudio; updateClientRole unmutes co-hosts only
     * while it is true.
     */
    public boolean remoteAudioOn;

    /**
     * Makes setupLocalVideo a one-shot until pruneUsers, updateClientRole or releaseEngine resets
     * it.
     */
    public boolean localVideoSetup;

    /**
     * Passed to RtcEngine.create, so every engine this service builds reports here.
     */
    public final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            super.onLocalVideoStats(stats);
        }


        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            // Entries with uid 0 go out under the host-volume action and every other entry goes
            // out under the co-host action with its uid, one broadcast per entry; an empty array
            // sends nothing.
            if (speakers.length > 0) {
                for (int i = 0; i < speakers.length; i++) {
                    if (speakers[i].uid == 0) {
                        Intent intent = new Intent("action_host_volume");
                        intent.putExtra("volume", speakers[i].volume);
                        LocalBroadcast.getInstance(SeltaNoPlayService.this).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("action_cohost_volume");
                        intent.putExtra("uid", speakers[i].uid);
                        intent.putExtra("volume", speakers[i].volume);
                        LocalBroadcast.getInstance(SeltaNoPlayService.this).sendBroadcast(intent);
                    }
                }
            }
        }


        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Logger2.log();
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger2.log();
            // Announces that audio is on, with the room detail attached, and then mutes everything
            // before unmuting only the host and the co-hosts. With co-hosts A and B, only the
            // host, A and B are heard and any other uid stays muted.
            remoteAudioOn = true;
            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", remoteAudioOn);
            intent.putExtra("data", detail);
            LocalBroadcast.getInstance(SeltaNoPlayService.this).sendBroadcast(intent);
            // 일단 모두 뮤트 후
            rtcEngine.muteAllRemoteAudioStreams(true);
            // 호스트만 unmute
            rtcEngine.muteRemoteAudioStream(detail.getBroadcast_user_id(), false);
            // 공동 호스트도 unmute
            if (!detail.getBlaHosts().isEmpty()) {
                for (BlaDetailDto.BlaHost blaHost : detail.getBlaHosts()) {
                    rtcEngine.muteRemoteAudioStream(blaHost.getUser().getBroadcast_user_id(), false);
                }
            }
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            Logger2.log();
        }

        @Override
        public void onLocalVideoStateChanged(int localVideoState, int error) {
            super.onLocalVideoStateChanged(localVideoState, error);
            Logger2.log();
        }

        @Override
        public void onRemoteVideoStateChanged(final int uid, final int state, final int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            Logger2.log();
            // Posted because it touches views and the unsynchronised renderedUids list.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (detail.isVideo()) {
                        detail.getBroadcast_user_id();
                        Logger2.log();
                        // 호스트일 경우
                        if (uid == detail.getBroadcast_user_id()) {
                            // Binds a surface the first time a uid reports, unless the reason code
                            // is 7; recording the uid stops later callbacks from creating a second
                            // surface.
                            if (!renderedUids.contains(uid) && reason != 7) {
                                bindRemoteVideo(SeltaNoPlayService.this, uid);
                                renderedUids.add(uid);
                            }
                            // State 0 marks the host camera off, and state 2 with reason 0 marks
                            // it on; any other combination leaves the UI as it is.
                            if (currentActivity != null && state == 0) {
                                currentActivity.setHostCameraState(false);
                            } else if (currentActivity != null && state == 2 && reason == 0) {
                                currentActivity.setHostCameraState(true);
                            }
                        } else {
                            // 공동 호스트 인지 확인
                            boolean isCoHost = false;
                            for (int i = 0; i < detail.getBlaHosts().size(); i++) {
                                BlaDetailDto.BlaHost blaHost = detail.getBlaHosts().get(i);
                                if (uid == blaHost.getUser().getBroadcast_user_id()) {
                                    isCoHost = true;
                                    break;
                                }
                            }

                            if (isCoHost) {
                                if (!renderedUids.contains(uid) && reason != 7) {
                                    bindRemoteVideo(SeltaNoPlayService.this, uid);
                                    renderedUids.add(uid);
                                }
                                if (currentActivity != null && state == 0) {
                                    currentActivity.setCameraState(uid, false);
                                } else if (currentActivity != null && state == 2 && reason == 0) {
                                    currentActivity.setCameraState(uid, true);
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Logger2.log();
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Logger2.log();
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            Logger2.log();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Boxing with new Integer makes this call remove(Object). With uid 5 it
                    // removes the value 5, not the element at index 5.
                    renderedUids.remove(new Integer(uid));
                    remoteViews.remove(uid);
                }
            });
        }

        @Override
        public void onVideoPublishStateChanged(String channel, int oldState, final int newState, int elapsed) {
            super.onVideoPublishStateChanged(channel, oldState, newState, elapsed);
            Logger2.log();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // New state 1 marks the user's own camera tile off and state 3 marks it on,
                    // keyed by the session user id.
                    if (newState == 1) {
                        if (currentActivity != null) {
                            currentActivity.setCameraState(SessionPrefs.getUserId(SeltaNoPlayService.this), false);
                        }
                    } else if (newState == 3) {
                        if (currentActivity != null) {
                            currentActivity.setCameraState(SessionPrefs.getUserId(SeltaNoPlayService.this), true);
                        }
                    }
                }
            });
        }
    };

    /**
     * Binder that hands bound clients the running service instance.
     */
    public final class LocalBinder extends Binder {
        public final SeltaNoPlayService service = SeltaNoPlayService.this;

        public SeltaNoPlayService getService() {
            return service;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger2.log();
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing action skips all handling and goes straight to the default.
        if (intent == null || intent.getAction() == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        intent.toString();
        Logger2.log();
        intent.getAction();
        Logger2.log();
        if (intent.getAction().equals("action_start_bla_play")) {
            final int blaId = intent.getIntExtra("bla_id", 0);
            // A repeated start for the room already running is ignored. For example, bla_id 42
            // sent again while the engine is live returns here, while a missing extra defaults to
            // 0.
            if (rtcEngine != null && this.blaId == blaId) {
                return super.onStartCommand(intent, flags, startId);
            }

            // Clients are told to unbind and the other play services are stopped, so only this
            // player stays active.
            Intent followIntent = new Intent("action_bla_player_unbind");
            LocalBroadcast.getInstance(this).sendBroadcast(followIntent);

            stopService(new Intent(this, ValtaRiaPlayService.class));
            stopService(new Intent(this, BlaRecordPlayService.class));
            stopService(new Intent(this, BlaRecordPlusPlayService.class));
            stopService(new Intent(this, BlaMallPlayService.class));

            this.blaId = blaId;
            final BlaDetailDto blaDetail = (BlaDetailDto) intent.getSerializableExtra("data");
            this.detail = blaDetail;
            this.isCohost = intent.getBooleanExtra("is_me_cohost", false);

            // The old engine leaves and is destroyed before a new one is built, and the caches are
            // cleared because their surfaces belonged to that engine.
            if (rtcEngine != null) {
                rtcEngine.leaveChannel();
                RtcEngine.destroy();
                rtcEngine = null;
            }

            renderedUids.clear();
            remoteViews.clear();

            // Everything inside runs 200 ms later on the main thread and uses the captured
            // blaDetail and intent, not later field values.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The engine is created only for a room that has started; the notification and
                    // the broadcasts below run either way.
                    if (blaDetail.isStart()) {
                        try {
                            // rtc 설정
                            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), eventHandler);
                            // 채널 모드 설정
                            rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                            // 기본적으로 관객 모드
                            ClientRoleOptions roleOptions = new ClientRoleOptions();
                            roleOptions.audienceLatencyLevel = 1;
                            rtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE, roleOptions);
                            rtcEngine.setAudioProfile(5, 3);
                            rtcEngine.enableAudioVolumeIndication(200, 3, true);

                            // A guest with no stored token joins with uid 0, and a logged-in user
                            // joins with their session id.
                            int userId = 0;
                            if (LoginUtil.hasText(SessionPrefs.getToken(SeltaNoPlayService.this))) {
                                userId = SessionPrefs.getUserId(SeltaNoPlayService.this);
                            }
                            rtcEngine.adjustPlaybackSignalVolume(300);
                            if (blaDetail.isVideo()) {
                                rtcEngine.enableVideo();
                            }
                            // Runs after the engine exists, because updateClientRole skips role
                            // changes when rtcEngine is null; a co-host becomes a broadcaster
                            // before joinChannel.
                            updateClientRole(isCohost, false);
                            rtcEngine.setVideoEncoderConfiguration(buildEncoderConfiguration());
                            rtcEngine.joinChannel(blaDetail.getAgora_token(), blaDetail.getAgora_channel(), "", userId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showNotification(SeltaNoPlayService.this, intent);

                    // The incoming intent is reused, so both broadcasts carry its original extras;
                    // they go out in order, each with its own action.
                    intent.setAction("action_bla_player_bind_possible");
                    LocalBroadcast.getInstance(SeltaNoPlayService.this).sendBroadcast(intent);

                    intent.setAction("action_bla_player_show");
                    LocalBroadcast.getInstance(SeltaNoPlayService.this).sendBroadcast(intent);

                }
            }, 200L);

        } else if (intent.getAction().equals("action_stop_bla_play")) {

            // Clients are told to unbind, the received stop intent is rebroadcast as is, and
            // stopSelf leads to onDestroy, which releases the engine.
            Intent followIntent = new Intent("action_bla_player_unbind");
            LocalBroadcast.getInstance(this).sendBroadcast(followIntent);

            LocalBroadcast.getInstance(this).sendBroadcast(intent);
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the custom-layout notification from the intent's nickname, title and image extras and
     * makes the service foreground under id 1.
     */
    public static void showNotification(SeltaNoPlayService service, final Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, service.channelId);
        builder.setSmallIcon(vn.blablaenm.blabla.R.mipmap.icon_noti);
        builder.setPriority(Notification.PRIORITY_LOW);
        // A single-zero pattern, on both the builder and the channel.
        long[] vibraitionPattern = {0};
        builder.setVibrate(vibraitionPattern);

        Intent playIntent = new Intent(service, TempActivity.class);
        playIntent.setAction("action_bla_show_party_noti_touch");

        playIntent.putExtra("bla_id", service.blaId);
        playIntent.putExtra("data", service.detail);
        playIntent.putExtra("move_class", SeltaNoPlayActivity.class);

        // With request code 0 and FLAG_UPDATE_CURRENT, each new notification overwrites the extras
        // of the earlier tap intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, playIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        RemoteViews contentView = new RemoteViews(service.getPackageName(), vn.blablaenm.blabla.R.layout.layout_notification);
        contentView.setTextViewText(vn.blablaenm.blabla.R.id.tv_nickname, intent.getStringExtra("nickname"));
        contentView.setTextViewText(vn.blablaenm.blabla.R.id.tv_title, intent.getStringExtra("title"));

        // The close icon sends action_stop_bla_play back to this service, which takes the stop
        // branch of onStartCommand.
        Intent closeIntent = new Intent(service, SeltaNoPlayService.class);
        closeIntent.setAction("action_stop_bla_play");
        PendingIntent pcloseIntent = PendingIntent.getService(service, 0, closeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        contentView.setOnClickPendingIntent(vn.blablaenm.blabla.R.id.iv_close, pcloseIntent);

        builder.setContent(contentView);

        // Notification channels exist only from API 26, so the channel is created only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNM = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(service.channelId, "플레이", NotificationManager.IMPORTANCE_LOW);
            long[] vibraitionPattern1 = {0};
            mChannel.setVibrationPattern(vibraitionPattern1);
            mChannel.enableVibration(true);
            mNM.createNotificationChannel(mChannel);
        }


        // Build the notification
        Notification notitification = builder.build();

        // Both targets share the RemoteViews and notification id 1, the id passed to
        // startForeground, so each bitmap that arrives re-posts the same notification.
        NotificationTarget profileTarget = new NotificationTarget(service, vn.blablaenm.blabla.R.id.iv_profile, contentView,
                notitification, 1);
        NotificationTarget coverTarget = new NotificationTarget(service, vn.blablaenm.blabla.R.id.iv_cover, contentView,
                notitification, 1);

        String profileImgUrl = intent.getStringExtra("profile_img");
        // A null or empty profile URL uses the default drawable and makes no request.
        if (!LoginUtil.hasText(profileImgUrl)) {
            contentView.setImageViewResource(vn.blablaenm.blabla.R.id.iv_profile, vn.blablaenm.blabla.R.drawable.img_profile_default);
        } else {
            RequestBuilder<Bitmap> profileRequest = Glide.with(service)
                    .asBitmap()
                    .load(profileImgUrl)
                    .circleCrop()
                    .placeholder(vn.blablaenm.blabla.R.drawable.img_profile_default)
                    .override(60, 60)
                    .error(vn.blablaenm.blabla.R.drawable.img_profile_default);
            profileRequest.into(profileTarget);
        }

        // The cover has no placeholder or error image, and the listener is handed the RemoteViews
        // it may change.
        String coverImgUrl = intent.getStringExtra("corver_img");
        RequestBuilder<Bitmap> coverRequest = Glide.with(service)
                .asBitmap()
                .load(coverImgUrl)
                .listener(new PartyPlayTintListener(service, contentView))
                .override(335, 96);
        coverRequest.into(coverTarget);

        // The foreground id matches the id the Glide targets re-post to.
        service.startForeground(1, notitification);
        service.foregroundStarted = true;
    }

    /**
     * Drops cached video for uids missing from activeUids, except the host, and marks local video
     * for setup again if the user is not in the list.
     */
    public final void pruneUsers(ArrayList<Integer> activeUids) {
        activeUids.toString();
        Logger2.log();

        Objects.toString(remoteViews);
        Logger2.log();
        Logger2.log();
        // 더이상 방송중이지 않은 사람의 뷰 제거
        if (!activeUids.contains(SessionPrefs.getUserId(this))) {
            // 자신을 다시 셋업하도록
            localVideoSetup = false;
        }
        // Removal goes through the iterator to avoid a concurrent-modification failure. With
        // rendered [10 host, 20, 30] and active [20], only 30 is removed.
        Iterator<Integer> it = renderedUids.iterator();
        while (it.hasNext()) {
            int uid = it.next();
            Logger2.log();
            // 만약 화면에 붙어 있지만, 제거할 uid일 경우
            if (!activeUids.contains(uid)) {
                // 제거 조건이 호스트일경우 공동 호스트면 start가 아니더라도 유지 시킬 것.
                if (uid != detail.getBroadcast_user_id()) {
                    Logger2.log();
                    it.remove();
                }

            }
        }

        // Same rule for the cached surfaces, and the activity's own map entry is dropped too;
        // Integer.valueOf makes that a removal by key.
        Iterator<Integer> remoteIt = remoteViews.keySet().iterator();
        while (remoteIt.hasNext()) {
            int uid = remoteIt.next();
            // 만약 화면에 붙어 있지만, 제거할 uid일 경우
            if (!activeUids.contains(uid)) {
                // 제거 조건이 호스트일경우 공동 호스트면 start가 아니더라도 유지 시킬 것.
                if (uid != detail.getBroadcast_user_id()) {
                    Logger2.log();
                    remoteIt.remove();

                    if (currentActivity != null && !currentActivity.isFinishing()) {
                        currentActivity.surfaceViews.remove(Integer.valueOf(uid));
                    }
                }

            }
        }
    }

    /**
     * Switches the engine role to broadcaster or audience to match toCoHost, then re-syncs co-host
     * audio and cached video; a room that has not started releases the engine instead.
     */
    public final void updateClientRole(boolean toCoHost, boolean disconnect) {
        Logger2.log();
        try {
            isCohost = toCoHost;
            // disconnect resets the flag so that the broadcaster setup below runs again on the
            // next promotion.
            if (clientBroadcasting && disconnect) {
                clientBroadcasting = false;
            }
            if (detail.isStart()) {
                if (toCoHost) {
                    // 공동 호스트인 경우
                    if (rtcEngine != null) {
                        ClientRoleOptions roleOptions = new ClientRoleOptions();
                        roleOptions.audienceLatencyLevel = 1;
                        rtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER, roleOptions);

                        // One-time broadcaster setup: local audio is on only if not muted, and the
                        // local surface is prepared while capture stays disabled.
                        if (!clientBroadcasting) {
                            clientBroadcasting = true;
                            rtcEngine.enableLocalAudio(localAudioMuted ? false : true);
                            setupLocalVideo();
                            enableLocalVideo(false);
                        }
                    }
                } else {
                    // 일반 시청자인 경우
                    if (rtcEngine != null) {
                        ClientRoleOptions roleOptions = new ClientRoleOptions();
                        roleOptions.audienceLatencyLevel = 1;
                        rtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE, roleOptions);
                        // Demotion resets broadcasting and mutes the user's own audio for any
                        // later promotion.
                        clientBroadcasting = false;
                        localAudioMuted = true;
                    }
                }
                // Collects the co-host ids, unmutes each one while remote audio is on, and prunes
                // video to that list; with no co-hosts every cache is cleared.
                if (!detail.getBlaHosts().isEmpty()) {
                    ArrayList<Integer> currentUsers = new ArrayList<>();

                    for (BlaDetailDto.BlaHost blaHost : detail.getBlaHosts()) {
                        currentUsers.add(blaHost.getUser().getBroadcast_user_id());
                        if (remoteAudioOn) {
                            rtcEngine.muteRemoteAudioStream(blaHost.getUser().getBroadcast_user_id(), false);
                        }
                    }
                    pruneUsers(currentUsers);
                } else {
                    renderedUids.clear();
                    remoteViews.clear();
                    localVideoSetup = false;
                }
            } else {
                releaseEngine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Square 360×360 frames at 15 fps with a bitrate value of 1500.
     */
    public final VideoEncoderConfiguration buildEncoderConfiguration() {
        VideoEncoderConfiguration cfg = new VideoEncoderConfiguration();
        cfg.dimensions = new VideoEncoderConfiguration.VideoDimensions(360, 360);
        cfg.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15.getValue();
        cfg.bitrate = 1500;
        return cfg;
    }

    public final void setupLocalVideo() {
        Logger2.log();
        // Once set, the flag makes further calls return here until it is cleared.
        if (localVideoSetup) {
            return;
        }
        int userId = SessionPrefs.getUserId(this);
        // Only video rooms with a live engine get a local surface; the activity shows it under the
        // user's id with the camera marked off.
        if (rtcEngine != null && detail.isVideo()) {
            SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
            if (currentActivity != null && !currentActivity.isFinishing()) {
                currentActivity.setRemoteVideo(userId, surface);
                currentActivity.setCameraState(userId, false);
            }

            rtcEngine.setupLocalVideo(new VideoCanvas(surface, 1, userId));
            localVideoSetup = true;
        }
    }

    /**
     * Gets or creates the renderer surface for uid and attaches it to the host area or to the
     * activity's user list.
     */
    public static void bindRemoteVideo(SeltaNoPlayService service, int uid) {
        SurfaceView view;
        Objects.toString(service.remoteViews.get(uid));
        Logger2.log();
        if (service.rtcEngine != null) {
            // The cached surface is reused, so the engine gets one setupRemoteVideo call per uid;
            // a new surface is set as a media overlay and then cached.
            if (service.remoteViews.get(uid) != null) {
                view = service.remoteViews.get(uid);
            } else {
                view = RtcEngine.CreateRendererView(service.getBaseContext());
                view.setZOrderMediaOverlay(true);
                service.rtcEngine.setupRemoteVideo(new VideoCanvas(view, 1, uid, 1));
                service.remoteViews.put(uid, (SurfaceView) view);
            }
            // 호스트는 호스트 영상 영역에, 그 외는 사용자 목록에 붙인다
            if (currentActivity != null && !currentActivity.isFinishing()) {
                if (uid == service.detail.getBroadcast_user_id()) {
                    SeltaNoPlayActivity activity = currentActivity;
                    Objects.toString(view);
                    Logger2.log();
                    ViewGroup hostVideoLayout = activity.binding.layoutHost.findViewById(R.id.layout_host_video);
                    // An empty container gets the view, a container holding a different view has
                    // it swapped, and the same view is left in place; the host profile image is
                    // hidden in each case.
                    if (hostVideoLayout.getChildCount() == 0) {
                        Logger2.log();
                        hostVideoLayout.addView(view);
                    } else if (hostVideoLayout.getChildAt(0) != null && hostVideoLayout.getChildAt(0) != view) {
                        Logger2.log();
                        hostVideoLayout.removeAllViews();
                        hostVideoLayout.addView(view);
                    }
                    activity.binding.layoutHost.findViewById(R.id.iv_host_profile).setVisibility(View.GONE);
                } else {
                    currentActivity.setRemoteVideo(uid, view);
                }
            }
        }
    }

    /**
     * Returns the stored flag, so with no engine it reports the previous value unchanged.
     */
    public final boolean enableLocalVideo(boolean enabled) {
        if (rtcEngine != null) {
            rtcEngine.enableLocalVideo(enabled);
            localVideoEnabled = enabled;
        }
        return localVideoEnabled;
    }

    /**
     * Turns the engine's whole video module on or off without touching localVideoEnabled.
     */
    public final void setVideoEnabled(boolean enabled) {
        Logger2.log();
        if (rtcEngine != null) {
            if (enabled) {
                rtcEngine.enableVideo();
            } else {
                rtcEngine.disableVideo();
            }
        }
    }

    /**
     * Can be called repeatedly: the engine fields reset only when an engine existed, while the
     * caches and flags below are always cleared.
     */
    public final void releaseEngine() {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
            localAudioMuted = true;
            audioEffectEnabled = false;
        }
        clientBroadcasting = false;
        renderedUids.clear();
        remoteViews.clear();
        localVideoSetup = false;
    }

    /**
     * Flips remoteAudioOn. When it is on, everyone is muted and then the host and co-hosts are
     * unmuted; when it is off, everyone stays muted. Returns the new state, or the unchanged state
     * if there is no engine.
     */
    public final boolean toggleRemoteAudio() {
        if (rtcEngine != null) {
            remoteAudioOn = !remoteAudioOn;
            rtcEngine.muteAllRemoteAudioStreams(!remoteAudioOn);

            if (remoteAudioOn) {
                // 일단 모두 뮤트 후
                rtcEngine.muteAllRemoteAudioStreams(true);
                // 호스트만 unmute
                rtcEngine.muteRemoteAudioStream(detail.getBroadcast_user_id(), false);
                // 공동 호스트도 unmute
                if (!detail.getBlaHosts().isEmpty()) {
                    for (BlaDetailDto.BlaHost blaHost : detail.getBlaHosts()) {
                        rtcEngine.muteRemoteAudioStream(blaHost.getUser().getBroadcast_user_id(), false);
                    }
                }
            } else {
                rtcEngine.muteAllRemoteAudioStreams(true);
            }
        }

        return remoteAudioOn;
    }

    /**
     * Clears pending posts so the delayed start cannot build an engine after destruction, then
     * releases the engine, reports leaving blaId to the server and broadcasts the close actions.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger2.log();
        handler.removeCallbacksAndMessages(null);
        releaseEngine();
        currentActivity = null;
        ApiClient.service.exitBla(blaId)
                .enqueue(new PerfDelegate());

        Intent intent = new Intent("action_bla_player_close");
        LocalBroadcast.getInstance(this).sendBroadcast(intent);

        Intent closeIntent = new Intent("action_bla_party_play_activity_exit");
        LocalBroadcast.getInstance(this).sendBroadcast(closeIntent);
    }

}

/*
 * Runs a host's live room as a bound foreground service. An action_start_bla_play intent stores
 * the room detail and id, stops other play services, releases any earlier engine and shows a
 * custom notification whose images Glide loads. The inherited RTC engine reports through
 * engineEventHandler, whose callbacks post view work to timerHandler on the main looper and send
 * volumes and state to other screens as local broadcasts. The bound SeltaNoHostActivity, reached
 * through LocalBinder, gets video surfaces placed in its layout and its camera and profile views
 * switched. renderedUids and remoteViews record which remote users already have a surface, and
 * releaseEngine resets both.
 */
package kr.zalbevio.blabla.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import logging.Logger2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.core.app.NotificationCompat;

import app.audio.AudioMixingServiceBase;
import app.audio.PartyHostTintListener;
import app.api.ApiClient;
import broadcast.LocalBroadcast;
import app.perf.PerfDelegate;
import session.SessionPrefs;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlayService;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlusPlayService;
import kr.zalbevio.blabla.ui.TempActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;

import com.bumptech.glide.request.target.NotificationTarget;

import util.LoginUtil;

import vn.blablaenm.blabla.R;

public class SeltaNoHostService extends AudioMixingServiceBase {
    /**
     * Used as the channel id both by the notification builder and by the channel created on
     * Android O and later, so the two always match.
     */
    public String channelName = "blabla_channel";

    /**
     * Starts true and is flipped only by toggleRemoteAudio.
     */
    public boolean remoteAudioEnabled = true;

    /**
     * Set after startForeground in onStartCommand; nothing in this class clears it.
     */
    public boolean inForeground;
    /**
     * Lets setupLocalVideo create the local surface once per engine; releaseEngine sets it back to
     * false.
     */
    public boolean localVideoStarted;
    /**
     * Refreshed once a second from getMixingPosition while timerHandler's message 0 loop runs.
     */
    public int elapsedTime;

    public boolean localVideoEnabled;
    /**
     * Starts true; setRecordingMuted changes it only while an engine exists.
     */
    public boolean recordingMuted = true;

    /**
     * Each use checks it for null first, and the uses that place or remove views also check
     * isFinishing, because engine callbacks can arrive after the screen is gone.
     */
    public SeltaNoHostActivity hostActivity;

    /**
     * Uids whose remote surface has already been handled; onRemoteVideoStateChanged skips the
     * attach step for any uid listed here.
     */
    public ArrayList<Integer> renderedUids = new ArrayList<>();
    /**
     * One render surface per remote uid, reused on later video state changes so setupRemoteVideo
     * runs once per uid until the entry is removed.
     */
    public HashMap<Integer, SurfaceView> remoteViews = new HashMap<>();

    /**
     * The same binder instance is returned from every onBind.
     */
    public SeltaNoHostService.LocalBinder binder = new SeltaNoHostService.LocalBinder();

    /** Set once the engine has joined the room's channel; cleared when the engine is released. */
    public boolean joined;

    /**
     * Keeps only the uids in the given list: for example renderedUids [5, 9] with list [9] becomes
     * [9], and uid 5 also leaves remoteViews and the live screen's cameraStates. Removal goes
     * through the iterators because removing inside a for-each loop would throw
     * ConcurrentModificationException.
     */
    public final void removeStaleUsers(ArrayList<Integer> list) {
        Iterator<Integer> iterator = renderedUids.iterator();
        while (iterator.hasNext()) {
            int element = iterator.next();

            Logger2.e();
            if (!list.contains(element)) {
                Logger2.e();
                iterator.remove();
            }
        }

        Iterator<Integer> iterator2 = remoteViews.keySet().iterator();
        while (iterator2.hasNext()) {
            int key = iterator2.next();

            if (!list.contains(key)) {
                Logger2.e();
                iterator2.remove();

                if (hostActivity != null && !hostActivity.isFinishing()) {
                    hostActivity.cameraStates.remove((Integer) key);
                }
            }
        }
    }

    /**
     * Returns at once after a success until releaseEngine clears the flag. Without an engine or in
     * a non-video room the flag stays false, so a later call can try again.
     */
    public final void setupLocalVideo() {
        if (localVideoStarted) {
            return;
        }

        if (rtcEngine != null && detail.isVideo()) {
            // Create a SurfaceView object and add it as a child to the host video layout.
            SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());

            if (hostActivity != null && !hostActivity.isFinishing()) {
                Logger2.e();
                try {
                    ViewGroup group = hostActivity.binding.layoutContent.findViewById(R.id.layout_host_video);
                    // Only a SurfaceView at index 0 is removed, so other children of the layout
                    // are kept; the new surface is appended at the end.
                    if (group.getChildAt(0) != null && group.getChildAt(0) instanceof SurfaceView) {
                        group.removeViewAt(0);
                    }
                    group.addView(surface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Pass the SurfaceView object to Agora so that it renders the local video.
            rtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, SessionPrefs.getUserId(this)));

            // Set only on the path that handed a canvas to the engine.
            localVideoStarted = true;
        }
    }

    /**
     * Volume 0 silences the microphone signal while keeping it captured, and 100 restores the
     * original level. With no engine the request is ignored and the stored state is returned, so
     * the return value tells the caller which state is in effect.
     */
    public final boolean setRecordingMuted(boolean recordingMuted) {
        if (rtcEngine != null) {
            this.recordingMuted = recordingMuted;
            if (recordingMuted) {
                rtcEngine.adjustRecordingSignalVolume(0);
            } else {
                rtcEngine.adjustRecordingSignalVolume(100);
            }
        }

        return this.recordingMuted;
    }

    /**
     * Returns the state in effect; without an engine the stored flag is neither changed nor sent.
     */
    public final boolean setLocalVideoEnabled(boolean isEnable) {
        if (rtcEngine != null) {
            rtcEngine.enableLocalVideo(isEnable);
            localVideoEnabled = isEnable;
        }

        return this.localVideoEnabled;
    }

    /**
     * The channel is left before the engine is destroyed, and the null afterwards turns every
     * later engine use in this class into a skipped branch. The uid list, surface map and
     * local-video flag are cleared even when no engine existed, so the next room builds fresh
     * surfaces.
     */
    public final void releaseEngine() {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;

            joined = false;
            // Runs only when an engine was actually released.
            onEngineReleased();
        }

        renderedUids.clear();
        remoteViews.clear();
        localVideoStarted = false;
    }

    /** After the engine is gone its views are stale: the host's screen drops its local video. */
    public final void onEngineReleased() {
        if (hostActivity != null && !hostActivity.isFinishing()) {
            // surfaceViews receives the remote surfaces keyed by uid in onRemoteVideoStateChanged,
            // so this empties that map.
            hostActivity.surfaceViews.clear();
        }
    }

    /**
     * Flips the flag first, even with no engine. When it becomes true, all remote audio is muted
     * and each host's broadcast user id is unmuted again, so with hosts 11 and 12 only those two
     * are heard; when it becomes false every remote stream stays muted. Returns the new flag.
     */
    public final boolean toggleRemoteAudio() {
        remoteAudioEnabled = !remoteAudioEnabled;
        if (rtcEngine != null) {
            if (remoteAudioEnabled) {
                rtcEngine.muteAllRemoteAudioStreams(true);
                if (!detail.getBlaHosts().isEmpty()) {
                    for (BlaDetailDto.BlaHost host : detail.getBlaHosts()) {
                        rtcEngine.muteRemoteAudioStream(host.getUser().getBroadcast_user_id(), false);
                    }
                }
            } else {
                rtcEngine.muteAllRemoteAudioStreams(true);
            }
        }

        return remoteAudioEnabled;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Logger2.e();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        Logger2.e();

        // The engine is released before the server is told the room ended; endBla is enqueued
        // asynchronously, so destruction does not wait for the response.
        releaseEngine();
        ApiClient.service.endBla(blaId).enqueue(new PerfDelegate());

        // Tells player screens to close and the party play activity to exit.
        Intent req = new Intent("action_bla_player_close");
        LocalBroadcast.getInstance(this).sendBroadcast(req);
        req = new Intent("action_bla_party_play_activity_exit");
        LocalBroadcast.getInstance(this).sendBroadcast(req);

        // Clears both messages and posted runnables, stopping the elapsed-time loop and any queued
        // view work after the service is destroyed.
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without an action does nothing here and goes straight to the base
        // class.
        if (intent == null || intent.getAction() == null) return super.onStartCommand(intent, flags, startId);

        Logger2.e();

        if (intent.getAction().equals("action_start_bla_play")) {
            // A missing extra reads as 0.
            int blaId = intent.getIntExtra("bla_id", 0);

            // A repeated start for the room already running keeps its engine, notification and
            // surfaces unchanged.
            if (rtcEngine != null && this.blaId == blaId) {
                // 이미 블쇼에 참여중
                return super.onStartCommand(intent, flags, startId);
            }

            // 플레이어에게 unbind전달
            Intent req = new Intent("action_bla_player_unbind");
            LocalBroadcast.getInstance(this).sendBroadcast(req);
            // Stops the other play services before this room takes over playback.
            stopService(new Intent(this, ValtaRiaPlayService.class));
            stopService(new Intent(this, BlaRecordPlayService.class));
            stopService(new Intent(this, BlaRecordPlusPlayService.class));
            stopService(new Intent(this, BlaMallPlayService.class));

            // detail is replaced before any engine work, because the engine callbacks read it for
            // video mode and the host list.
            detail = (BlaDetailDto) intent.getSerializableExtra("data");
            this.blaId = blaId;

            // Also clears surfaces and uids left from an earlier room.
            releaseEngine();

            NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this, channelName);
            notiBuilder.setSmallIcon(R.mipmap.icon_noti);
            notiBuilder.setColor(Color.WHITE);

            // A one-element pattern holds only the initial delay and no vibrate segment; the
            // channel below is given the same pattern.
            long[] v = {0};
            notiBuilder.setVibrate(v);

            Intent targetIntent = new Intent(this, TempActivity.class);
            targetIntent.setAction("action_bla_show_party_noti_touch");
            targetIntent.putExtra("bla_id", this.blaId);
            targetIntent.putExtra("data", detail);
            targetIntent.putExtra("move_class", SeltaNoHostActivity.class);
            // A tap opens TempActivity with the room id, detail and target screen.
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with request
            // code 0, and FLAG_IMMUTABLE is required for pending intents on Android 12 and later.
            PendingIntent pi = PendingIntent.getActivity(this, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notiBuilder.setContentIntent(pi);

            RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_notification);
            views.setTextViewText(R.id.tv_nickname, intent.getStringExtra("nickname"));
            views.setTextViewText(R.id.tv_title, intent.getStringExtra("title"));

            Intent targetClose = new Intent(this, SeltaNoHostService.class);
            targetClose.setAction("action_stop_bla_play");
            // The close icon sends action_stop_bla_play back to this service, which the else
            // branch below handles.
            PendingIntent piClose = PendingIntent.getService(this, 0, targetClose, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.iv_close, piClose);

            notiBuilder.setContent(views);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notiManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel(channelName, "플레이", NotificationManager.IMPORTANCE_LOW);
                channel.setVibrationPattern(new long[]{0});
                channel.enableVibration(true);
                notiManager.createNotificationChannel(channel);
            }

            Notification notification = notiBuilder.build();
            // Both targets redraw the built notification with id 1, the same id passed to
            // startForeground, so bitmaps that arrive later update the notification already shown.
            NotificationTarget target = new NotificationTarget(this, R.id.iv_profile, views, notification, 1);
            NotificationTarget target2 = new NotificationTarget(this, R.id.iv_cover, views, notification, 1);

            String profileImg = intent.getStringExtra("profile_img");
            // When LoginUtil.hasText rejects the URL, the default drawable is set and no request
            // is made.
            if (!LoginUtil.hasText(profileImg)) {
                views.setImageViewResource(R.id.iv_profile, R.drawable.img_profile_default);
            } else {
                // Cropped to a circle and sized 60 by 60, with the default image as placeholder
                // and on error.
                RequestBuilder<Bitmap> profileRequest = Glide.with(this).asBitmap().load(profileImg).circleCrop().placeholder(R.drawable.img_profile_default).override(60, 60).error(R.drawable.img_profile_default);
                profileRequest.into(target);
            }

            // Requested at 335 by 96; PartyHostTintListener gets the same RemoteViews, and no
            // placeholder or error image is set for the cover.
            RequestBuilder<Bitmap> coverRequest = Glide.with(this).asBitmap().load(intent.getStringExtra("corver_img")).listener(new PartyHostTintListener(SeltaNoHostService.this, views)).override(335, 96);
            coverRequest.into(target2);

            // Shown at once with text and the default profile image; the Glide targets fill in the
            // images when they load.
            startForeground(1, notification);
            inForeground = true;

            // The incoming intent is sent on as the broadcast, so listeners of
            // action_bla_player_show get all of its extras, such as bla_id, data, nickname and
            // title.
            intent.setAction("action_bla_player_show");
            req = intent;
            LocalBroadcast.getInstance(this).sendBroadcast(req);
        } else if (intent.getAction().equals("action_stop_bla_play")) {
            Intent req = new Intent("action_bla_player_unbind");
            LocalBroadcast.getInstance(this).sendBroadcast(req);

            // Sends the stop intent itself, still carrying action_stop_bla_play, to local
            // listeners; stopSelf then leads to onDestroy, which releases the engine and ends the
            // room.
            LocalBroadcast.getInstance(this).sendBroadcast(intent);

            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Engine callbacks post here so that their view and list work runs on the main thread. Message
     * 0 re-sends itself every 1000 ms, copying the mixing position into elapsedTime until it is
     * removed.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    elapsedTime = getMixingPosition();
                    sendEmptyMessageDelayed(0, 1000);
                    break;
            }
        }
    };

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    public final class LocalBinder extends Binder {
        /**
         * Holds the enclosing service, so bound clients reach this exact instance.
         */
        public final SeltaNoHostService service = SeltaNoHostService.this;

        public SeltaNoHostService getService() {
            return service;
        }
    }

    public final IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public final void onAudioMixingStateChanged(int state, int errorCode) {
            super.onAudioMixingStateChanged(state, errorCode);

            Logger2.e();

            // 710: playing, 711: paused, 713: stopped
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
        public final void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);

            // A report with uid 0 is the local user, sent as the host volume; every other uid goes
            // out as a co-host volume together with its uid.
            if (speakers.length > 0) {
                for (int i = 0; i < speakers.length; i++) {
                    if (speakers[i].uid == 0) {
                        Intent intent = new Intent("action_host_volume");
                        intent.putExtra("volume", speakers[i].volume);
                        LocalBroadcast.getInstance(SeltaNoHostService.this).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("action_cohost_volume");
                        intent.putExtra("uid", speakers[i].uid);
                        intent.putExtra("volume", speakers[i].volume);
                        LocalBroadcast.getInstance(SeltaNoHostService.this).sendBroadcast(intent);
                    }
                }
            }
        }

        @Override
        public final void onConnectionLost() {
            super.onConnectionLost();

            Logger2.e();
        }

        @Override
        public final void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);

            Logger2.e();
        }

        @Override
        public final void onError(int err) {
            super.onError(err);

            Logger2.e();
        }

        @Override
        public final void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            Logger2.e();
            // joined stays true until releaseEngine clears it.
            joined = true;

            // Tells player components that binding is now possible.
            Intent req = new Intent("action_bla_player_bind_possible");
            LocalBroadcast.getInstance(SeltaNoHostService.this).sendBroadcast(req);

            // Applies the host-only audio rule on every join, whatever remoteAudioEnabled holds at
            // that moment.
            rtcEngine.muteAllRemoteAudioStreams(true);
            if (!detail.getBlaHosts().isEmpty()) {
                for (BlaDetailDto.BlaHost host : detail.getBlaHosts()) {
                    rtcEngine.muteRemoteAudioStream(host.getUser().getBroadcast_user_id(), false);
                }
            }
        }

        @Override
        public final void onLocalVideoStateChanged(int state, int errorCode) {
            super.onLocalVideoStateChanged(state, errorCode);

            Logger2.e();

        }

        @Override
        public final void onRemoteVideoStateChanged(final int uid, final int state, final int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);

            Logger2.e();


            // Posting keeps the changes to renderedUids, remoteViews and views on the main thread,
            // in order with the removals that onUserOffline posts.
            timerHandler.post(new Runnable() {
                @Override
                public final void run() {

                    // Only video rooms are handled, and only uids equal to a host's broadcast user
                    // id; all other uids are ignored.
                    if (detail.isVideo()) {
                        for (int i = 0; i < detail.getBlaHosts().size(); i++) {
                            BlaDetailDto.BlaHost host = detail.getBlaHosts().get(i);
                            if (uid == host.getUser().getBroadcast_user_id()) {
                                Logger2.e();
                                // 7: remote user went offline
                                if (!renderedUids.contains(uid) && reason != 7) {
                                    Logger2.e();
                                    if (rtcEngine != null) {
                                        SurfaceView surface;
                                        // An existing surface for the uid is reused instead of
                                        // making a new one.
                                        if (remoteViews.get(uid) != null) {
                                            surface = remoteViews.get(uid);
                                        } else {
                                            surface = RtcEngine.CreateRendererView(getBaseContext());
                                            surface.setZOrderMediaOverlay(true);
                                            rtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid, 1));
                                            remoteViews.put(uid, surface);
                                        }

                                        if (hostActivity != null && !hostActivity.isFinishing()) {
                                            try {
                                                Logger2.e();
                                                Logger2.e();
                                                hostActivity.surfaceViews.put(uid, surface);
                                                // The host's item is found by its uid tag; if it is
                                                // missing the lookup fails, the catch prints the
                                                // error and no surface is shown for that uid.
                                                View item = hostActivity.binding.layoutContent.findViewWithTag(uid);
                                                item.findViewById(R.id.iv_corver).setVisibility(View.GONE);
                                                ViewGroup group = item.findViewById(R.id.layout_video);
                                                if (group.getChildAt(0) != null && group.getChildAt(0) instanceof SurfaceView) {
                                                    group.removeViewAt(0);
                                                }
                                                // Inserted at index 0, the slot that was checked and
                                                // cleared just above.
                                                group.addView(surface, 0);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    // Recorded whether or not a view was attached, so later
                                    // callbacks for this uid skip the attach step until the uid is
                                    // removed.
                                    renderedUids.add(uid);
                                }

                                // 0: stopped, 2: decoding
                                if (state == 0) {
                                    if (hostActivity != null) {
                                        hostActivity.setCameraVisible(uid, false);
                                    }
                                } else if (state == 2 && reason == 0) {
                                    if (hostActivity != null) {
                                        hostActivity.setCameraVisible(uid, true);
                                    }
                                }

                                // Stops at the first host whose id matches.
                                break;
                            }

                        }
                    }
                }
            });

        }

        @Override
        public final void onRequestAudioFileInfo(AudioFileInfo fileInfo, int error) {
            super.onRequestAudioFileInfo(fileInfo, error);

            int durationMs = fileInfo.durationMs;   // 음악 파일의 길이

            Logger2.e();
            // Stored in the base class's mixingDuration.
            SeltaNoHostService.this.mixingDuration = fileInfo.durationMs;

        }

        @Override
        public final void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);

            Logger2.e();

        }

        @Override
        public final void onUserOffline(int uid, int reason) {
            Logger2.e();

            // Boxing to Integer makes renderedUids.remove remove this uid as a value rather than
            // treat it as a list index.
            final Integer offlineUid = uid;
            timerHandler.post(new Runnable() {
                @Override
                public final void run() {
                    renderedUids.remove(offlineUid);
                    remoteViews.remove(offlineUid);
                }
            });

        }

        @Override
        public final void onVideoPublishStateChanged(String channel, int oldState, final int newState, int elapsed) {
            super.onVideoPublishStateChanged(channel, oldState, newState, elapsed);

            Logger2.e();

            timerHandler.post(new Runnable() {
                @Override
                public final void run() {
                    // Only these two publish states change the host profile; every other state
                    // leaves it as it is.
                    if (newState == 1) {
                        if (hostActivity != null) {
                            hostActivity.hideHostProfile(false);
                        }
                    } else if (newState == 3) {
                        if (hostActivity != null) {
                            hostActivity.hideHostProfile(true);
                        }
                    }
                }
            });

        }

        @Override
        public final void onLocalVideoStats(LocalVideoStats stats) {
            super.onLocalVideoStats(stats);

        }

    };
}

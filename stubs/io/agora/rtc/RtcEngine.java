// Stand-in for the Agora RTC SDK's RtcEngine (not served: an AAR over native code and a cloud
// network). It keeps the engine's state, joins channels of the in-process LocalRtcHub and calls
// the IRtcEngineEventHandler back on the main looper, as the real engine reports: join success,
// users joining and going offline, remote video state, audio mixing state. No audio or video.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.audio.AudioRecordingConfiguration;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtc.video.VirtualBackgroundSource;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each setting it is given and reports events only through LocalRtcHub; unlike the real
 * engine, beauty, virtual background, audio effect preset, encoder configuration and camera
 * switching change nothing that is captured or sent, and this engine never calls onError or
 * onLocalVideoStats.
 */
public class RtcEngine {

    // error codes
    static final int ERR_INVALID_ARGUMENT = -2;
    static final int ERR_NOT_READY = -3;
    static final int ERR_REFUSED = -5;
    static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    // audio mixing states and reasons
    static final int MIXING_PLAYING = 710;
    static final int MIXING_PAUSED = 711;
    static final int MIXING_STOPPED = 713;
    static final int MIXING_REASON_STARTED_BY_USER = 720;
    static final int MIXING_REASON_ALL_LOOPS_COMPLETED = 723;
    static final int MIXING_REASON_STOPPED_BY_USER = 724;
    static final int MIXING_REASON_PAUSED_BY_USER = 725;

    // remote video states and reasons
    static final int REMOTE_VIDEO_STOPPED = 0;
    static final int REMOTE_VIDEO_DECODING = 2;
    static final int REMOTE_VIDEO_REASON_INTERNAL = 0;
    static final int REMOTE_VIDEO_REASON_REMOTE_MUTED = 5;
    static final int REMOTE_VIDEO_REASON_REMOTE_OFFLINE = 7;

    // video publish states
    static final int PUBLISH_IDLE = 0;
    static final int NO_PUBLISH = 1;
    static final int PUBLISHED = 3;

    // user offline reasons
    static final int USER_OFFLINE_QUIT = 0;
    static final int USER_OFFLINE_BECOME_AUDIENCE = 2;

    private static RtcEngine last;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager() { };
    private boolean destroyed;

    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    private int playbackVolume = 100;
    private int recordingVolume = 100;
    private boolean allRemoteAudioMuted;
    private final Set<Integer> mutedRemoteAudio = new HashSet<>();
    private final Set<Integer> unmutedWhileAllMuted = new HashSet<>();
    private int volumeIndicationInterval;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoEncoderConfiguration encoderConfiguration;
    private boolean beautyEnabled;
    private BeautyOptions beautyOptions;
    private boolean virtualBackgroundEnabled;
    private int audioEffectPreset;
    private boolean frontCamera = true;
    private String recordingFile;
    private long recordingStart;

    // the channel joined, if any
    String channel;
    int uid;
    private boolean joined;
    // what the others were last told about this engine
    private boolean announcedVisible;
    private boolean announcedVideo;
    private int publishState = PUBLISH_IDLE;

    // audio mixing
    private String mixingPath;
    private int mixingState = MIXING_STOPPED;
    private int mixingCycle;
    private int mixingBasePosition;
    private long mixingStartedAt;
    private final Runnable mixingEnd = new Runnable() {
        @Override
        public void run() {
            synchronized (RtcEngine.this) {
                if (mixingState != MIXING_PLAYING) {
                    return;
                }
                mixingBasePosition = 0;
                mixingState = MIXING_STOPPED;
            }
            if (!destroyed) {
                handler.onAudioMixingStateChanged(MIXING_STOPPED, MIXING_REASON_ALL_LOOPS_COMPLETED);
                handler.onAudioMixingFinished();
            }
        }
    };

    RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and app id are required");
        }
        last = new RtcEngine(handler);
        return last;
    }

    /** Destroys the engine made last: it leaves its channel and reports nothing more. */
    public static synchronized void destroy() {
        RtcEngine engine = last;
        last = null;
        if (engine != null) {
            engine.leaveChannel();
            engine.destroyed = true;
            engine.mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Gives a plain SurfaceView that nothing draws into, unlike the real engine's renderer view,
     * which shows video.
     */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public synchronized int setChannelProfile(int profile) {
        if (joined) {
            return ERR_REFUSED;
        }
        if (profile != Constants.CHANNEL_PROFILE_COMMUNICATION && profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return ERR_INVALID_ARGUMENT;
        }
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role, ClientRoleOptions options) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        synchronized (this) {
            clientRole = role;
        }
        announce(USER_OFFLINE_BECOME_AUDIENCE);
        return 0;
    }

    /**
     * Ignores both arguments and returns 0, unlike the real engine, which applies the audio
     * profile and scenario.
     */
    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    /**
     * Only the interval is kept; smooth and reportVad are ignored, and no report comes on a timer
     * as from the real engine, only one for each LocalRtcHub.reportVolume call.
     */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public synchronized int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return ERR_INVALID_ARGUMENT;
        }
        playbackVolume = volume;
        return 0;
    }

    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return ERR_INVALID_ARGUMENT;
        }
        recordingVolume = volume;
        return 0;
    }

    public int enableVideo() {
        synchronized (this) {
            videoEnabled = true;
        }
        announce(USER_OFFLINE_QUIT);
        return 0;
    }

    public int disableVideo() {
        synchronized (this) {
            videoEnabled = false;
        }
        announce(USER_OFFLINE_QUIT);
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        synchronized (this) {
            localVideoEnabled = enabled;
        }
        announce(USER_OFFLINE_QUIT);
        return 0;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    /**
     * The token and optionalInfo are ignored here, so any token, even null, joins; the real engine
     * checks the token when the project requires one.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        final List<RtcEngine> others;
        synchronized (this) {
            if (destroyed) {
                return ERR_NOT_READY;
            }
            if (joined) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : LocalRtcHub.newUid();
            joined = true;
            others = LocalRtcHub.join(this);
        }
        final String ch = channel;
        final int myUid = uid;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onConnectionStateChanged(3, 1);
                handler.onJoinChannelSuccess(ch, myUid, 0);
            }
        });
        // the users already there, as far as this engine may see them
        for (RtcEngine other : others) {
            final int otherUid;
            final boolean visible;
            final boolean video;
            synchronized (other) {
                otherUid = other.uid;
                visible = other.announcedVisible;
                video = other.announcedVideo;
            }
            if (visible) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onUserJoined(otherUid, 0);
                        if (video) {
                            handler.onRemoteVideoStateChanged(otherUid, REMOTE_VIDEO_DECODING, REMOTE_VIDEO_REASON_INTERNAL, 0);
                        }
                    }
                });
            }
        }
        announce(USER_OFFLINE_QUIT);
        return 0;
    }

    public int leaveChannel() {
        final String ch;
        synchronized (this) {
            if (!joined) {
                return 0;
            }
            joined = false;
            ch = channel;
        }
        stopAudioMixing();
        announce(USER_OFFLINE_QUIT);
        LocalRtcHub.leave(this, ch);
        synchronized (this) {
            remoteCanvases.clear();
            mutedRemoteAudio.clear();
            unmutedWhileAllMuted.clear();
        }
        post(new Runnable() {
            @Override
            public void run() {
                // The stats are all zero here, while the real engine fills in the call's duration
                // and user count.
                handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
                handler.onConnectionStateChanged(1, 5);
            }
        });
        return 0;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        mutedRemoteAudio.clear();
        unmutedWhileAllMuted.clear();
        return 0;
    }

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) {
            mutedRemoteAudio.add(uid);
            unmutedWhileAllMuted.remove(uid);
        } else {
            mutedRemoteAudio.remove(uid);
            if (allRemoteAudioMuted) {
                // an explicit unmute overrides the mute-all for this one user
                unmutedWhileAllMuted.add(uid);
            }
        }
        return 0;
    }

    synchronized boolean hears(int remoteUid) {
        if (allRemoteAudioMuted) {
            return unmutedWhileAllMuted.contains(remoteUid);
        }
        return !mutedRemoteAudio.contains(remoteUid);
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return ERR_INVALID_ARGUMENT;
        }
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (config == null) {
            return ERR_INVALID_ARGUMENT;
        }
        encoderConfiguration = config;
        return 0;
    }

    public synchronized int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        beautyEnabled = enabled;
        beautyOptions = options;
        return 0;
    }

    public synchronized int enableVirtualBackground(boolean enabled, VirtualBackgroundSource source) {
        virtualBackgroundEnabled = enabled;
        return 0;
    }

    public synchronized int setAudioEffectPreset(int preset) {
        audioEffectPreset = preset;
        return 0;
    }

    /**
     * loopback and replace are ignored and no sound is played, unlike the real engine; only the
     * state callbacks are kept, with a timer for the end set from LocalRtcHub.durationOf, e.g. a
     * 60000 ms file, cycle 2, startPos 10000 ends after 110000 ms.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        if (filePath == null || filePath.isEmpty() || cycle == 0 || cycle < -1) {
            return ERR_INVALID_ARGUMENT;
        }
        mainHandler.removeCallbacks(mixingEnd);
        int duration = LocalRtcHub.durationOf(filePath);
        synchronized (this) {
            mixingPath = filePath;
            mixingCycle = cycle;
            mixingBasePosition = Math.max(0, startPos);
            mixingStartedAt = SystemClock.uptimeMillis();
            mixingState = MIXING_PLAYING;
        }
        postMixingState(MIXING_PLAYING, MIXING_REASON_STARTED_BY_USER);
        if (duration > 0 && cycle != -1) {
            long left = (long) duration * cycle - Math.min(duration, Math.max(0, startPos));
            mainHandler.postDelayed(mixingEnd, Math.max(0, left));
        }
        return 0;
    }

    public int pauseAudioMixing() {
        synchronized (this) {
            if (mixingState != MIXING_PLAYING) {
                return ERR_REFUSED;
            }
            mixingBasePosition += (int) (SystemClock.uptimeMillis() - mixingStartedAt);
            mixingState = MIXING_PAUSED;
        }
        mainHandler.removeCallbacks(mixingEnd);
        postMixingState(MIXING_PAUSED, MIXING_REASON_PAUSED_BY_USER);
        return 0;
    }

    public int stopAudioMixing() {
        synchronized (this) {
            if (mixingState == MIXING_STOPPED) {
                return 0;
            }
            mixingState = MIXING_STOPPED;
            mixingBasePosition = 0;
        }
        mainHandler.removeCallbacks(mixingEnd);
        postMixingState(MIXING_STOPPED, MIXING_REASON_STOPPED_BY_USER);
        return 0;
    }

    public synchronized int getAudioMixingDuration() {
        return mixingPath == null ? 0 : LocalRtcHub.durationOf(mixingPath);
    }

    public synchronized int getAudioMixingCurrentPosition() {
        if (mixingState == MIXING_STOPPED) {
            return 0;
        }
        long position = mixingBasePosition;
        if (mixingState == MIXING_PLAYING) {
            position += SystemClock.uptimeMillis() - mixingStartedAt;
        }
        int duration = LocalRtcHub.durationOf(mixingPath);
        if (duration > 0) {
            position = mixingCycle == -1 ? position % duration : Math.min(position, duration);
        }
        return (int) position;
    }

    public int getAudioFileInfo(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        final IRtcEngineEventHandler.AudioFileInfo info = new IRtcEngineEventHandler.AudioFileInfo();
        info.filePath = filePath;
        info.durationMs = LocalRtcHub.durationOf(filePath);
        post(new Runnable() {
            @Override
            public void run() {
                handler.onRequestAudioFileInfo(info, 0);
            }
        });
        return 0;
    }

    /** Makes the recording file (empty: this engine captures no sound). */
    public synchronized int startAudioRecording(AudioRecordingConfiguration config) {
        if (config == null || config.filePath == null || config.filePath.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        File file = new File(config.filePath);
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            return ERR_REFUSED;
        }
        recordingFile = config.filePath;
        recordingStart = android.os.SystemClock.uptimeMillis();
        return 0;
    }

    /** Ends the recording: the file gets the recorded time as silence (8 kHz mono 16-bit WAV). */
    public synchronized int stopAudioRecording() {
        if (recordingFile != null) {
            // Eight samples per elapsed millisecond, capped at 8000 * 600 samples, so at most 600
            // s of silence is written, whatever was said while recording.
            int samples = (int) Math.min(8L * (android.os.SystemClock.uptimeMillis() - recordingStart), 8000L * 600);
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 2 * samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // A WAV header is written whatever the extension of the file path, unlike the real
            // engine, which also records AAC.
            wav.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                    .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(recordingFile)) {
                out.write(wav.array());
            } catch (IOException e) {
                return ERR_REFUSED;
            }
        }
        recordingFile = null;
        return 0;
    }

    // --- reporting

    private void post(final Runnable callback) {
        if (handler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callback.run();
                }
            }
        });
    }

    private void postMixingState(final int state, final int reason) {
        post(new Runnable() {
            @Override
            public void run() {
                handler.onAudioMixingStateChanged(state, reason);
            }
        });
    }

    void deliverVolume(int speakerUid, int volume) {
        final IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
        synchronized (this) {
            if (volumeIndicationInterval <= 0 || !joined) {
                return;
            }
            if (speakerUid == uid) {
                if (!localAudioEnabled || recordingVolume == 0) {
                    volume = 0;
                }
                info.uid = 0;
            } else {
                if (!hears(speakerUid)) {
                    return;
                }
                info.uid = speakerUid;
            }
            info.volume = Math.max(0, Math.min(255, volume));
            // vad is 1 for the local user whenever its volume is above 0, whether or not reportVad
            // was set; the real engine reports vad only when reportVad is true.
            info.vad = info.uid == 0 && info.volume > 0 ? 1 : 0;
        }
        post(new Runnable() {
            @Override
            public void run() {
                // totalVolume is this one speaker's volume, not the mix of all speakers the real
                // engine reports.
                handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[] {info}, info.volume);
            }
        });
    }

    /**
     * Tells the other engines in the channel, and this engine's own handler, what changed in
     * whether this user is seen (a publisher in the channel) and whether it sends video.
     */
    private void announce(int offlineReason) {
        final String ch;
        final int myUid;
        final boolean visible;
        final boolean video;
        final boolean wasVisible;
        final boolean wasVideo;
        final int oldPublish;
        final int newPublish;
        synchronized (this) {
            if (channel == null) {
                return;
            }
            ch = channel;
            myUid = uid;
            boolean publisher = channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION
                    || clientRole == Constants.CLIENT_ROLE_BROADCASTER;
            visible = joined && publisher;
            video = visible && videoEnabled && localVideoEnabled;
            wasVisible = announcedVisible;
            wasVideo = announcedVideo;
            announcedVisible = visible;
            announcedVideo = video;
            oldPublish = publishState;
            newPublish = !joined ? PUBLISH_IDLE : video ? PUBLISHED : NO_PUBLISH;
            publishState = newPublish;
        }
        if (joined && oldPublish != newPublish) {
            post(new Runnable() {
                @Override
                public void run() {
                    handler.onVideoPublishStateChanged(ch, oldPublish, newPublish, 0);
                }
            });
        }
        if (visible == wasVisible && video == wasVideo) {
            return;
        }
        for (final RtcEngine other : LocalRtcHub.others(this, ch)) {
            other.post(new Runnable() {
                @Override
                public void run() {
                    if (visible && !wasVisible) {
                        other.handler.onUserJoined(myUid, 0);
                    }
                    if (video != wasVideo) {
                        int reason = video ? REMOTE_VIDEO_REASON_INTERNAL
                                : visible ? REMOTE_VIDEO_REASON_REMOTE_MUTED : REMOTE_VIDEO_REASON_REMOTE_OFFLINE;
                        other.handler.onRemoteVideoStateChanged(myUid, video ? REMOTE_VIDEO_DECODING : REMOTE_VIDEO_STOPPED, reason, 0);
                    }
                    if (!visible && wasVisible) {
                        other.handler.onUserOffline(myUid, offlineReason);
                    }
                }
            });
        }
    }
}

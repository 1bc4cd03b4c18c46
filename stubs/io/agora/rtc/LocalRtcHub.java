// Part of the stand-in for the Agora RTC SDK (not served; the real service is a cloud RTC network).
// An in-process registry of channels: engines that join the same channel name in one process see
// each other's join, leave and video state, the way remote users do over the real network. No
// audio or video is carried. Tests may also feed it speaker volumes and audio file lengths.
package io.agora.rtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocalRtcHub {

    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final Map<String, Integer> fileDurations = new ConcurrentHashMap<>();
    private static final AtomicInteger nextUid = new AtomicInteger(100000);

    private LocalRtcHub() {
    }

    /** The uids now in a channel, publishers and audience alike. */
    public static synchronized List<Integer> members(String channel) {
        List<Integer> uids = new ArrayList<>();
        List<RtcEngine> engines = channels.get(channel);
        if (engines != null) {
            for (RtcEngine e : engines) {
                uids.add(e.uid);
            }
        }
        return uids;
    }

    /** Sets the length in ms that the engine reports for an audio file (a BGM track, say). */
    public static void setAudioFileDuration(String path, int durationMs) {
        fileDurations.put(path, durationMs);
    }

    /**
     * Reports that uid speaks at volume (0..255) in channel: every engine there that enabled volume
     * indication gets onAudioVolumeIndication, with uid 0 for its own voice.
     */
    public static void reportVolume(String channel, int uid, int volume) {
        for (RtcEngine e : snapshot(channel)) {
            e.deliverVolume(uid, volume);
        }
    }

    static int durationOf(String path) {
        if (path == null) {
            return 0;
        }
        Integer known = fileDurations.get(path);
        if (known != null) {
            return known;
        }
        java.io.File file = new java.io.File(path);
        if (!file.isFile()) {
            return 0;
        }
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Integer.parseInt(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    static int newUid() {
        return nextUid.getAndIncrement();
    }

    /** Adds the engine to its channel and returns the engines that were there before it. */
    static synchronized List<RtcEngine> join(RtcEngine engine) {
        List<RtcEngine> engines = channels.get(engine.channel);
        if (engines == null) {
            engines = new ArrayList<>();
            channels.put(engine.channel, engines);
        }
        List<RtcEngine> others = new ArrayList<>(engines);
        engines.add(engine);
        return others;
    }

    static synchronized void leave(RtcEngine engine, String channel) {
        List<RtcEngine> engines = channels.get(channel);
        if (engines != null) {
            engines.remove(engine);
            if (engines.isEmpty()) {
                channels.remove(channel);
            }
        }
    }

    static synchronized List<RtcEngine> others(RtcEngine engine, String channel) {
        List<RtcEngine> result = snapshot(channel);
        result.remove(engine);
        return result;
    }

    private static synchronized List<RtcEngine> snapshot(String channel) {
        List<RtcEngine> engines = channels.get(channel);
        return engines == null ? new ArrayList<>() : new ArrayList<>(engines);
    }
}

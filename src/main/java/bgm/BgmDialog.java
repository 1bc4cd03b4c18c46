/*
 * Shows a popup at the given y offset that lets the room host control background music mixed into
 * the audio engine. On each action it looks up the host service again from the opening activity,
 * chosen by isShow, and reads the track from that service's detail. While the popup is started, a
 * handler tick refreshes the seek bar and time labels every 500 ms. Play, pause and seek write the
 * service's mixingActive flag and this dialog's pausedPosition, which showPosition then reads.
 */
package bgm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.AudioMixingServiceBase;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import vn.blablaenm.blabla.R;

/**
 * The host's BGM popup, shown at the tapped button's height: the room's track title, play/pause
 * through the host service's audio mixing, a position bar that seeks, and a "change" button that
 * hands over to the room's edit screen (listener for a party host, selectListener for a show host).
 */
public final class BgmDialog extends Dialog {

    /**
     * Both listeners are optional and must be set before "change" is tapped. If both are set, both
     * fire.
     */
    public OnBgmSelectedListener listener;
    public OnSelectListener selectListener;

    private final Context owner;
    private final int y;
    private final boolean isShow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The mixing position in milliseconds, saved on pause or seek. Play resumes from it, and
     * showPosition displays it while mixing is inactive.
     */
    private int pausedPosition;
    private SeekBar seekBar;
    private TextView tvDuration;
    private TextView tvPlaySecond;
    /**
     * True while the user drags the seek bar, so the tick does not overwrite the thumb or the
     * label mid-drag.
     */
    private boolean seeking;

    /**
     * Refreshes the position and reposts itself, so it runs every 500 ms on the main thread until
     * onStop removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showPosition();
            handler.postDelayed(this, 500L);
        }
    };

    public BgmDialog(Context context, int y, boolean isShow) {
        super(context);
        this.owner = context;
        this.y = y;
        this.isShow = isShow;
    }

    /** The host service of the screen that opened the popup, or null before it is bound. */
    private AudioMixingServiceBase service() {
        Context context = owner;
        // isShow must match the activity type. A wrong context, or a service field not yet set,
        // gives null, and every action then does nothing.
        if (isShow && context instanceof ValtariaHostActivity) {
            return ((ValtariaHostActivity) context).service;
        }
        if (!isShow && context instanceof SeltaNoHostActivity) {
            return ((SeltaNoHostActivity) context).hostService;
        }
        return null;
    }

    private BlaDetailDto.Bgm bgm() {
        AudioMixingServiceBase service = service();
        // Null when the service, its detail or the detail's bgm is missing; the title then shows
        // empty.
        return service == null || service.detail == null ? null : service.detail.getBgm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bgm_setting);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            // With TOP gravity, y is measured down from the top edge of the screen.
            params.y = y;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);

        seekBar = findViewById(R.id.seekBar);
        tvDuration = findViewById(R.id.tv_duration);
        tvPlaySecond = findViewById(R.id.tv_play_second);
        TextView tvTitle = findViewById(R.id.tv_title);
        BlaDetailDto.Bgm bgm = bgm();
        tvTitle.setText(bgm == null ? "" : bgm.getTitle());
        // The engine has no separate mixing volume here: the mute and volume controls stay hidden.
        findViewById(R.id.iv_mute).setVisibility(View.GONE);
        findViewById(R.id.seekBar_volume).setVisibility(View.GONE);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_play).setOnClickListener(v -> togglePlay());
        findViewById(R.id.iv_setting).setOnClickListener(v -> {
            // Dismissing first triggers onStop, which stops the tick before the listeners open
            // another screen.
            dismiss();
            if (listener != null) {
                listener.onBgmSelected();
            }
            if (selectListener != null) {
                selectListener.onSelected();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    tvPlaySecond.setText(format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seeking = false;
                AudioMixingServiceBase service = service();
                BlaDetailDto.Bgm track = bgm();
                // The seek position is saved even while paused, so the next play starts where the
                // thumb was dropped. While playing, startMixing restarts from there at once.
                pausedPosition = bar.getProgress();
                if (service != null && track != null && service.mixingActive) {
                    service.startMixing(track.getAudio(), pausedPosition);
                }
            }
        });
        showPosition();
    }

    private void togglePlay() {
        AudioMixingServiceBase service = service();
        BlaDetailDto.Bgm track = bgm();
        // The engine is required because pausing calls it directly. Without a service, a track or
        // the engine, the tap is ignored.
        if (service == null || track == null || service.rtcEngine == null) {
            return;
        }
        if (service.mixingActive) {
            // The position is read before pausing so that play can restart from it. Resuming uses
            // startMixing with that offset rather than a resume call.
            pausedPosition = service.getMixingPosition();
            service.rtcEngine.pauseAudioMixing();
            service.mixingActive = false;
        } else {
            service.startMixing(track.getAudio(), pausedPosition);
            service.mixingActive = true;
        }
        showPosition();
    }

    private void showPosition() {
        AudioMixingServiceBase service = service();
        if (service == null || seekBar == null) {
            return;
        }
        // A negative duration is clamped to 0, which leaves the bar empty.
        int duration = Math.max(service.mixingDuration, 0);
        int position = service.mixingActive ? service.getMixingPosition() : pausedPosition;
        seekBar.setMax(duration);
        if (!seeking) {
            // Progress is capped at the duration, so a stale position past the end still fits the
            // bar.
            seekBar.setProgress(Math.min(position, duration));
            tvPlaySecond.setText(format(position));
        }
        tvDuration.setText(format(duration));
        findViewById(R.id.iv_play).setSelected(service.mixingActive);
    }

    /**
     * For example, 83500 ms gives 83 s, shown as 01:23, and a negative input shows 00:00. Minutes
     * past 99 widen the minutes field.
     */
    private static String format(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on start and removed on stop, so the tick runs only while the popup is visible.
        handler.post(tick);
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(tick);
        super.onStop();
    }

    /** The party host's "change BGM": opens the room's edit screen. */
    public interface OnBgmSelectedListener {
        void onBgmSelected();
    }

    /** The show host's "change BGM": opens the room's edit screen. */
    public interface OnSelectListener {
        void onSelected();
    }
}

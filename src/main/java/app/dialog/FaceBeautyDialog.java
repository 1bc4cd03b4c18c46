/*
 * Bottom-sheet controls for face beauty and a blurred virtual background on a live RTC session.
 * onCreate wires one shared check listener and one shared seek listener, restores the saved
 * values, then binds to the service of whichever of three host screens owns the dialog.
 * onServiceConnected stores that service as engine. Both listeners apply changes to engine and
 * persist them, and do nothing while engine is null. The binding is released when the dialog
 * leaves the window.
 */
package app.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import app.audio.RtcEffectService;
import app.binding.BeautifyBaseBinding;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VirtualBackgroundSource;
import kr.zalbevio.blabla.service.SeltaNoHostService;
import kr.zalbevio.blabla.service.SeltaNoPlayService;
import kr.zalbevio.blabla.service.ValtaRiaHostService;
import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;
import session.SessionPrefs;
import logging.Logger2;
import vn.blablaenm.blabla.R;

public final class FaceBeautyDialog extends BaseDialog {
    /**
     * Effect service of the bound screen. It is null before onServiceConnected and after
     * onServiceDisconnected.
     */
    public RtcEffectService engine;
    public BeautifyBaseBinding binding;
    /**
     * Shared by both check boxes; the button id picks the branch. The beauty branch passes index
     * -1 and value 0 along with the switch state, then stores that state.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (engine != null) {
                if (button.getId() == binding.faceBeautifyCheck.getId()) {
                    engine.setBeautyLevel(isChecked, -1, 0.0F);
                    SessionPrefs.getPrefsEditor(context).putBoolean("is_face_beauty_use", isChecked).commit();
                } else if (button.getId() == binding.virtualBackgroundCheck.getId()) {
                    RtcEffectService service = engine;
                    RtcEngine rtcEngine = service.rtcEngine;
                    if (rtcEngine != null) {
                        // blurred camera background, medium blur
                        VirtualBackgroundSource source = service.virtualBackground;
                        source.backgroundSourceType = 3;
                        source.blur_degree = 2;
                        rtcEngine.enableVirtualBackground(isChecked, source);
                    }
                    // The choice is saved even when rtcEngine is null, in which case nothing is
                    // applied.
                    SessionPrefs.getPrefsEditor(context).putBoolean("is_virtual_background_use", isChecked).commit();
                }
            }
        }
    };
    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Progress is scaled by a tenth: the default 5 becomes 0.5, and 10 becomes 1.0.
            float value = progress / 10.0F;
            if (engine != null) {
                if (bar.getId() == binding.lighteningBar.getId()) {
                    // Each slider passes the current beauty switch state, its own index from 0 to
                    // 3 and the scaled value. The raw progress is what gets stored.
                    engine.setBeautyLevel(binding.faceBeautifyCheck.isChecked(), 0, value);
                    SessionPrefs.getPrefsEditor(context).putInt("lightening_value", progress).commit();
                } else if (bar.getId() == binding.rednessBar.getId()) {
                    engine.setBeautyLevel(binding.faceBeautifyCheck.isChecked(), 1, value);
                    SessionPrefs.getPrefsEditor(context).putInt("redness_value", progress).commit();
                } else if (bar.getId() == binding.sharpnessBar.getId()) {
                    engine.setBeautyLevel(binding.faceBeautifyCheck.isChecked(), 2, value);
                    SessionPrefs.getPrefsEditor(context).putInt("sharpness_value", progress).commit();
                } else if (bar.getId() == binding.smoothnessBar.getId()) {
                    engine.setBeautyLevel(binding.faceBeautifyCheck.isChecked(), 3, value);
                    SessionPrefs.getPrefsEditor(context).putInt("smoothness_value", progress).commit();
                }
            }
        }

        @Override
        public final void onStartTrackingTouch(SeekBar bar) {}

        @Override
        public final void onStopTrackingTouch(SeekBar bar) {}
    };
    /**
     * Set as the engine source by the bind calls in onCreate.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            Logger2.trace();
            // Each of the three binder types hands over its service as the engine. Any other
            // binder leaves engine unchanged.
            if (binder instanceof ValtaRiaHostService.LocalBinder) {
                ValtaRiaHostService.LocalBinder localBinder = (ValtaRiaHostService.LocalBinder) binder;
                engine = localBinder.service;
            } else if (binder instanceof SeltaNoHostService.LocalBinder) {
                SeltaNoHostService.LocalBinder localBinder = (SeltaNoHostService.LocalBinder) binder;
                engine = localBinder.service;
            } else if (binder instanceof SeltaNoPlayService.LocalBinder) {
                SeltaNoPlayService.LocalBinder localBinder = (SeltaNoPlayService.LocalBinder) binder;
                engine = localBinder.service;
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // After a disconnect, the listeners stop applying or saving changes until a new
            // connection arrives.
            engine = null;
        }
    };

    public FaceBeautyDialog(Context context) {
        super(context);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, so the dialog spans the width at the screen
        // bottom. Flag 2 is FLAG_DIM_BEHIND, so the screen behind stays undimmed.
        this.getWindow().getAttributes().width = -1;
        this.getWindow().clearFlags(2);
        this.getWindow().getAttributes().gravity = 80;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_face_beauty, null,
                false, null);
        this.setContentView(this.binding.getRoot());
        this.binding.faceBeautifyCheck.setOnCheckedChangeListener(this.checkedListener);
        this.binding.virtualBackgroundCheck.setOnCheckedChangeListener(this.checkedListener);
        this.binding.lighteningBar.setOnSeekBarChangeListener(this.seekListener);
        this.binding.rednessBar.setOnSeekBarChangeListener(this.seekListener);
        this.binding.sharpnessBar.setOnSeekBarChangeListener(this.seekListener);
        this.binding.smoothnessBar.setOnSeekBarChangeListener(this.seekListener);
        // Restoring happens before the bind below, while engine is still null, so these calls
        // neither reach the engine nor rewrite the preferences. Missing values default to off and
        // to a progress of 5.
        this.binding.faceBeautifyCheck.setChecked(this.context.getSharedPreferences("_pref_blabla", 0).getBoolean("is_face_beauty_use", false));
        this.binding.lighteningBar.setProgress(this.context.getSharedPreferences("_pref_blabla", 0).getInt("lightening_value", 5));
        this.binding.rednessBar.setProgress(this.context.getSharedPreferences("_pref_blabla", 0).getInt("redness_value", 5));
        this.binding.sharpnessBar.setProgress(this.context.getSharedPreferences("_pref_blabla", 0).getInt("sharpness_value", 5));
        this.binding.smoothnessBar.setProgress(this.context.getSharedPreferences("_pref_blabla", 0).getInt("smoothness_value", 5));
        this.binding.virtualBackgroundCheck.setChecked(this.context.getSharedPreferences("_pref_blabla", 0).getBoolean("is_virtual_background_use", false));
        // Bind to the service of the hosting screen to reach its RTC engine.
        Context host = this.context;
        // Only these three screens bind a service. Under any other context engine stays null and
        // every control is inert.
        if (host instanceof ValtariaHostActivity) {
            Intent showHostService = new Intent(this.context, ValtaRiaHostService.class);
            // Flag 1 is BIND_AUTO_CREATE, which creates the service if it is not running.
            host.bindService(showHostService, this.serviceConnection, 1);
        } else if (host instanceof SeltaNoHostActivity) {
            Intent partyHostService = new Intent(this.context, SeltaNoHostService.class);
            host.bindService(partyHostService, this.serviceConnection, 1);
        } else if (host instanceof SeltaNoPlayActivity) {
            Intent partyPlayService = new Intent(this.context, SeltaNoPlayService.class);
            host.bindService(partyPlayService, this.serviceConnection, 1);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.trace();
        try {
            // unbindService throws for a connection that was never bound, for example under an
            // unlisted context. The catch keeps dismissal from failing.
            this.context.unbindService(this.serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

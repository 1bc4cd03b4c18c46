/*
 * Base Android service that holds the RTC engine and the room detail, which subclasses and helper
 * runnables read directly. It also keeps video beauty and virtual-background settings and a
 * voice-effect flag. applyBeautyOptions loads the four beauty levels and both on/off switches from
 * private preferences and pushes them to the engine. setBeautyLevel changes a single level live.
 * Engine calls are skipped while rtcEngine is null, and onBind returns null so the service cannot
 * be bound.
 */
package app.audio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VirtualBackgroundSource;

import kr.zalbevio.blabla.dto.BlaDetailDto;

public class RtcEffectService extends Service {

  public BlaDetailDto detail;
  /** The room (bla) this service plays or hosts. */
  public int blaId;
  public RtcEngine rtcEngine;
  public int effectState;
  public boolean audioEffectEnabled;
  public BeautyOptions beautyOptions = new BeautyOptions();
  public VirtualBackgroundSource virtualBackground = new VirtualBackgroundSource();

  public final void applyBeautyOptions() {
    // Stored values are tenths: the default 5 becomes 0.5, and a stored 10 becomes 1.0. The levels
    // are kept in beautyOptions even without an engine, so a later call can apply them.
    beautyOptions.lighteningLevel = (float) (getSharedPreferences("_pref_blabla", MODE_PRIVATE).getInt("lightening_value", 5)) / 10f;
    beautyOptions.rednessLevel = (float) (getSharedPreferences("_pref_blabla", MODE_PRIVATE).getInt("redness_value", 5)) / 10f;
    beautyOptions.sharpnessLevel = (float) (getSharedPreferences("_pref_blabla", MODE_PRIVATE).getInt("sharpness_value", 5)) / 10f;
    beautyOptions.smoothnessLevel = (float) (getSharedPreferences("_pref_blabla", MODE_PRIVATE).getInt("smoothness_value", 5)) / 10f;
    if (rtcEngine != null) {
      // Whether beauty is on comes from is_face_beauty_use, which defaults to off. The same
      // options object is re-sent each time.
      rtcEngine.setBeautyEffectOptions(getSharedPreferences("_pref_blabla", MODE_PRIVATE).getBoolean("is_face_beauty_use", false), beautyOptions);
    }
    if (rtcEngine != null) {
      // blurred background
      virtualBackground.backgroundSourceType = 3;
      virtualBackground.blur_degree = 2;
      // The on/off switch is read from is_virtual_background_use, which defaults to off. The
      // source settings are rewritten on every call before being passed in.
      rtcEngine.enableVirtualBackground(getSharedPreferences("_pref_blabla", MODE_PRIVATE).getBoolean("is_virtual_background_use", false), virtualBackground);
    }
  }

  public final void setBeautyLevel(boolean needBeauty, int type, float value) {
    if (rtcEngine != null) {
      // Types 0 to 3 select lightening, redness, sharpness and smoothness. Any other type changes
      // no level but still re-sends the options with needBeauty. With no engine, the value is
      // dropped entirely and not stored.
      switch (type) {
        case 0:
          beautyOptions.lighteningLevel = value;
          break;
        case 1:
          beautyOptions.rednessLevel = value;
          break;
        case 2:
          beautyOptions.sharpnessLevel = value;
          break;
        case 3:
          beautyOptions.smoothnessLevel = value;
          break;
      }
      rtcEngine.setBeautyEffectOptions(needBeauty, beautyOptions);
    }
  }

  public final boolean enableAudioEffect() {
    if (rtcEngine != null) {
      // The flag changes only when the engine returns 0. A null engine or a nonzero result leaves
      // the flag unchanged and returns false.
      if (rtcEngine.setAudioEffectPreset(33686784) == 0) {
        audioEffectEnabled = true;
        return true;
      }
    }
    return false;
  }

  public final boolean disableAudioEffect() {
    if (rtcEngine != null) {
      // Same success rule as enableAudioEffect: audioEffectEnabled is cleared only when the engine
      // accepts the call.
      if (rtcEngine.setAudioEffectPreset(0) == 0) {
        audioEffectEnabled = false;
        return true;
      }
    }
    return false;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}

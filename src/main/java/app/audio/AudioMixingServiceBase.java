/*
 * Adds background-music mixing on top of the RTC engine that RtcEffectService holds, and keeps the
 * chosen track in the shared detail object. The current mix length and on/off state live in public
 * fields. setBgm replaces the track and stops any running mix in both of its branches, so callers
 * must call startMixing again afterwards. stopMixing clears the duration and the active flag even
 * when there is no engine.
 */
package app.audio;

import android.content.Intent;
import android.os.IBinder;

import logging.Logger2;

import io.agora.rtc.RtcEngine;

import java.util.Objects;

import kr.zalbevio.blabla.dto.BlaDetailDto;

public abstract class AudioMixingServiceBase extends RtcEffectService {

  public int mixingDuration;
  public boolean mixingActive;
  public int mixingVolume = 70;

  public final void setBgm(BlaDetailDto.Bgm audio) {
    Objects.toString(audio);
    Objects.toString(detail.getBgm());
    Logger2.e();
    if (audio == null) {
      detail.setBgm(null);
      stopMixing();
    } else {
      // If the new track has the same id as the current one, the method returns early, so the
      // running mix keeps playing instead of restarting.
      if (detail.getBgm() != null && detail.getBgm().getId() == audio.getId()) return;
      detail.setBgm(audio);
      stopMixing();
    }
  }

  public final int getMixingPosition() {
    // Reports position 0 when no engine exists yet.
    return rtcEngine != null ? rtcEngine.getAudioMixingCurrentPosition() : 0;
  }

  public final void startMixing(String filepath, int playPosition) {
    if (rtcEngine != null) {
      try {
        // Arguments are: loopback off, replace off (mixed with the microphone), cycle -1 (loop
        // without end), and playPosition as the start offset.
        rtcEngine.startAudioMixing(filepath, false, false, -1, playPosition);
        // The duration is read right after the start. If startAudioMixing throws, the previous
        // duration stays.
        mixingDuration = rtcEngine.getAudioMixingDuration();
        rtcEngine.getAudioFileInfo(filepath);
        Logger2.e();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public final void stopMixing() {
    if (rtcEngine != null) {
      rtcEngine.stopAudioMixing();
    }
    mixingDuration = 0;
    mixingActive = false;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}

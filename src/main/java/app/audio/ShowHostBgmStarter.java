/*
 * Runnable for ValtaRiaHostService that prepares the room's background music for later resume. It
 * blocks for 4 s, so it must run off the main thread.
 */
package app.audio;

import kr.zalbevio.blabla.service.ValtaRiaHostService;

public final class ShowHostBgmStarter implements Runnable {

  public final ValtaRiaHostService service;

  public ShowHostBgmStarter(ValtaRiaHostService service) {
    this.service = service;
  }

  @Override
  public void run() {
    try {
      Thread.sleep(4000L);
      service.rtcEngine.enableLocalAudio(false);
      service.rtcEngine.enableLocalAudio(true);
      // After local audio is cycled, mixing starts from tickCount and is paused at once. A null
      // engine or bgm throws, and the exception is only printed.
      service.startMixing(service.detail.getBgm().getAudio(), service.tickCount);
      service.rtcEngine.pauseAudioMixing();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

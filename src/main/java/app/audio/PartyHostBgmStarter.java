package app.audio;

import kr.zalbevio.blabla.service.SeltaNoHostService;

public final class PartyHostBgmStarter implements Runnable {

  public final SeltaNoHostService service;

  public PartyHostBgmStarter(SeltaNoHostService service) {
    this.service = service;
  }

  @Override
  public void run() {
    try {
      // Blocks the calling thread for four seconds first. Any failure, interruption included, is
      // only printed.
      Thread.sleep(4000L);
      service.rtcEngine.enableLocalAudio(false);
      service.rtcEngine.enableLocalAudio(true);
      // Starts at elapsedTime and pauses at once, so the track sits ready at that position.
      service.startMixing(service.detail.getBgm().getAudio(), service.elapsedTime);
      service.rtcEngine.pauseAudioMixing();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

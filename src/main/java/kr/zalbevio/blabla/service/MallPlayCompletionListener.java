/*
 * Handles the end of a track in the mall player. It passes the completion to the service's
 * callback and drops pending what-0 progress messages. If the service is prepared and auto-play is
 * on, it then asks for the next playlist entry by id.
 */
package kr.zalbevio.blabla.service;

import android.media.MediaPlayer;

import logging.Logger2;

public final class MallPlayCompletionListener implements MediaPlayer.OnCompletionListener {

    public final BlaMallPlayService service;

    @Override
    public final void  onCompletion(MediaPlayer mp) {

        int ct = mp.getCurrentPosition();
        int td = mp.getDuration();

        Logger2.e();

        if (service.callback != null && service.mediaPlayer != null) {

            service.callback.onCompletion(mp);

        }

        service.progressHandler.removeMessages(0);

        if(service.isPrepared) {

            int currentIndex = service.currentIndex + 1;

            Logger2.e();

            // The next index must lie within the playlist. For example, with 3 items and
            // currentIndex 2 the next index is 3, which is past the last index 2, so nothing
            // further is requested.
            if (service.autoPlay && service.callback != null && currentIndex <= service.playlist.size() - 1) {

                service.callback.nextMusic(service.playlist.get(currentIndex).getId());

            }

        }

    }

    public MallPlayCompletionListener(BlaMallPlayService service) {
        this.service = service;
    }
}

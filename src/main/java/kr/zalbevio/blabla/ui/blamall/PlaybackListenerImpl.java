package kr.zalbevio.blabla.ui.blamall;

import kr.zalbevio.blabla.service.BlaMallPlayService;

/**
 * Player callback holding the connection so it can reach the activity.
 */
public final class PlaybackListenerImpl implements BlaMallPlayService.PlayerCallback{

    public final PlayConnection connection;

    public PlaybackListenerImpl(PlayConnection connection) {
        this.connection = connection;
    }

}

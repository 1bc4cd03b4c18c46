/*
 * Plays a record-plus item opened from its deep link, then mutes, likes and pauses it, and checks
 * that a second record chosen with auto-play counts as a record-plus play. The backend's request
 * list and room state carry the checks.
 */
package kr.zalbevio.blabla.ui.blarecord;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.valtaria.Rooms;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import session.SessionPrefs;
import support.AppTest;

public class BlaRecordPlusPlayActivityTest extends AppTest {

    @Test
    public void playMuteLikeAndPauseARecordPlus() {
        // Same audio registration as the clip player test, so the player can prepare a 600000 ms
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl().replace("api/", "files/silence.wav")),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), "token-alice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("data", Uri.parse("blabla://zzalplus/1"))).setup().get();
        BlaRecordPlusPlayActivity player = next(main, BlaRecordPlusPlayActivity.class);
        // The title is waited on as well, because the player object can exist before this record's
        // detail has loaded.
        waitFor(() -> player.mediaPlayer != null && "Rain at night".equals(player.binding.titleText.getText().toString()));
        // Playback may or may not start on its own here, so the play button is tapped only when it
        // has not.
        if (!player.mediaPlayer.isPlaying()) {
            player.binding.playButton.performClick();
        }
        waitFor(() -> player.mediaPlayer.isPlaying());
        waitFor(() -> backend.requests().contains("PUT bla_records_add/play"));

        player.binding.muteButton.performClick();
        player.binding.likeButton.performClick();
        waitFor(() -> backend.requests().contains("PUT bla_records_add/like"));
        player.binding.playButton.performClick();
        // The third tap on playButton, while playing, pauses.
        assertTrue(!player.mediaPlayer.isPlaying());

        // with auto-play on, a record picked from the list plays at once and counts as a record-plus play
        player.binding.autoPlayCheck.setChecked(true);
        Rooms.click(player.getWindow().getDecorView(), "Ocean waves");
        // The play count in the room's record 2 reaching 81 shows the play was recorded there.
        waitFor(() -> Rooms.get("bla_records_add/2").contains("\"plays\":81"));
        // A record-plus play must not be sent as a plain clip play.
        assertFalse(backend.requests().contains("PUT bla_records/play"));
    }
}

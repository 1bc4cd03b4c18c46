/*
 * Plays mall tracks from the shop page through a real BlaMallPlayService instance. playService
 * creates the service and registers its binder so that binding hands it over, and openMall reaches
 * the shop through a deep link. The page's JavaScript bridge starts the player screen, and deliver
 * runs the service start that Robolectric only records. The test then checks title, duration, play
 * count, mute shared with the shop's mini player, pause and resume, like, share, and auto-play
 * moving to the second track.
 */
package kr.zalbevio.blabla.ui.blamall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.SeekBar;

import kr.zalbevio.blabla.service.BlaMallPlayService;
import kr.zalbevio.blabla.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class BlaMallActivityTest extends AppTest {

    /** The mall page opened by the mall deep link, signed in as alice. */
    static BlaMallActivity openMall(int contentId) {
        login("token-alice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("data", Uri.parse("blabla://bla_mall/" + contentId))).setup().get();
        return next(main, BlaMallActivity.class);
    }

    /** The object the page reaches as window.blabla. */
    static BlaMallActivity.JsBridge bridge(BlaMallActivity mall) {
        // The page's JavaScript reaches this object under the name "blabla".
        return (BlaMallActivity.JsBridge) shadowOf(mall.binding.webView).getJavascriptInterface("blabla");
    }

    /** The player service, created the way binding to it would, and handed to whoever binds. */
    static ServiceController<BlaMallPlayService> playService() {
        // The service is created before any activity binds. After this registration, a bind with
        // an equal intent receives this instance's binder, so the test and the screens share one
        // player.
        ServiceController<BlaMallPlayService> service = Robolectric.buildService(BlaMallPlayService.class).create();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), BlaMallPlayService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), service.get().onBind(bind));
        return service;
    }

    /** Runs the player service the way the system would for the start the player screen asked for. */
    static void deliver(ServiceController<BlaMallPlayService> service, BlaMallPlayActivity player) {
        // Robolectric records started services without running them. This loop drops queued
        // intents with other actions and passes the first "action_start_bla_play" to
        // onStartCommand with flags 0 and start id 1. It returns false until such an intent
        // exists, so waitFor keeps polling.
        waitFor(() -> {
            Intent start = shadowOf(player).getNextStartedService();
            while (start != null && !"action_start_bla_play".equals(start.getAction())) {
                start = shadowOf(player).getNextStartedService();
            }
            if (start != null) {
                service.get().onStartCommand(start, 0, 1);
            }
            return start != null;
        });
    }

    @Test
    public void playFromTheShopPageSeekMuteLikeShareAndAutoPlayTheNextTrack() {
        // The base URL's "api/" part is swapped for "files/silence.wav" to form the track's
        // address. MediaInfo gives it a 60000 ms length, shown later as "01:00", and a 500 ms
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl().replace("api/", "files/silence.wav")),
                new ShadowMediaPlayer.MediaInfo(60000, 500));
        ServiceController<BlaMallPlayService> service = playService();
        BlaMallActivity mall = openMall(1);
        assertTrue(shadowOf(mall.binding.webView).getLastLoadedUrl().endsWith("contents/1?x_blabla_token=token-alice"));

        // The play list holds two tracks, id 1 and id 2. The first plays now, and the second is
        // what auto-play must move to.
        bridge(mall).play("{\"id\":1,\"play_list\":[{\"id\":1,\"title\":\"Bob's voice letter\"},{\"id\":2,\"title\":\"Alice's lullaby\"}]}");
        BlaMallPlayActivity player = next(mall, BlaMallPlayActivity.class);
        deliver(service, player);
        waitFor(() -> service.get().isPlaying() && player.ready);
        assertEquals("Bob's voice letter", player.binding.tvTitle.getText().toString());
        assertEquals("01:00", player.binding.tvDuration.getText().toString());
        waitFor(() -> backend.requests().contains("PUT bla_malls/play/1"));

        player.binding.btnMute.performClick();
        assertTrue(service.get().muted);
        // the shop page's mini player unmutes the same player
        waitFor(() -> mall.playService != null);
        mall.findViewById(R.id.iv_sound).performClick();
        assertFalse(service.get().muted);
        // the play button pauses and resumes, and shows the stop icon while playing
        player.findViewById(R.id.iv_play).performClick();
        player.findViewById(R.id.iv_play).performClick();
        assertEquals(R.drawable.icon_pre_stop, shadowOf(player.findViewById(R.id.iv_play).getBackground()).getCreatedFromResId());
        assertTrue(service.get().isPlaying());
        player.findViewById(R.id.iv_like).performClick();
        waitFor(() -> "1".equals(player.binding.tvLikeCount.getText().toString()));
        assertTrue(backend.requests().contains("POST bla_malls/like"));
        player.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        // dragged near the end with auto-play on, the next track of the list plays
        player.binding.switchAutoPlay.setChecked(true);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(player.binding.seekBar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(player.binding.seekBar);
        // 59000 of 60000 ms leaves one second. With auto-play on, the end of the track makes the
        // player screen ask for another start, which deliver then runs.
        player.binding.seekBar.setProgress(59000);
        seek.onStopTrackingTouch(player.binding.seekBar);
        waitFor(() -> service.get().mediaPlayer.getCurrentPosition() >= 59000);
        deliver(service, player);
        // currentDetail id 2 is the list's second entry, so the service moved on rather than
        // repeating track 1.
        waitFor(() -> service.get().currentDetail.getId() == 2 && service.get().isPlaying());
        assertEquals("Alice's lullaby", player.binding.tvTitle.getText().toString());
    }
}

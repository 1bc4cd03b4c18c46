/*
 * Fetches room 1 straight from the backend and then sends the local broadcasts that the play
 * services send, checking how the main screen's mini player bar reacts. A show broadcast fills and
 * shows the bar, and tapping the bar reopens the play screen with the room id. A notification tap
 * routed through TempActivity makes the main screen start that screen again. A record broadcast
 * moves the bar's like to the clip endpoint, and a close broadcast hides the bar.
 */
package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import broadcast.LocalBroadcast;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordDetailDto;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import support.AppTest;

/** The mini player bar on the main screen, driven by the play services' local broadcasts. */
public class TempActivityTest extends AppTest {

    @Test
    public void playerBarShowsTheRoomReopensItAndClosesAndTheNotificationTrampolineReopensIt() throws Exception {
        MainActivity main = SearchActivityTest.main("token-alice", 1);
        // Reading the room over HTTP with the token header yields the same DTO the app would
        // receive. The bar's title is therefore checked against the backend's own text.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "blas/info/1").openConnection();
        c.setRequestProperty("X-BLABLA-TOKEN", "token-alice");
        BlaDetailDto room = new Gson().fromJson(new InputStreamReader(c.getInputStream(), "UTF-8"), BlaDetailDto.class);

        // What the show play service broadcasts once it has joined the room.
        Intent show = new Intent("action_bla_player_show");
        show.putExtra("data", room);
        show.putExtra("nickname", "Bob");
        show.putExtra("title", room.getTitle());
        // Delivery is waited on below rather than assumed, so the bar is read only once the
        // receiver has run.
        LocalBroadcast.getInstance(main).sendBroadcast(show);
        waitFor(() -> main.binding.layoutPlayer.getVisibility() == View.VISIBLE);
        assertEquals("Bob", main.binding.tvNickname.getText().toString());
        assertEquals("Bob's evening talk", main.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, main.binding.ivLike.getVisibility());

        // The empty loop drains every activity already started, so the next read returns only what
        // the bar click starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        main.binding.layoutPlayer.performClick();
        Intent reopen = shadowOf(main).getNextStartedActivity();
        assertEquals(ValtaRiaPlayActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals(1, reopen.getIntExtra("bla_id", 0));

        // The show's notification goes through the trampoline, which hands it to the main screen.
        Intent tap = new Intent(main, TempActivity.class).setAction("action_bla_show_party_noti_touch");
        tap.putExtra("bla_id", 1);
        tap.putExtra("move_class", ValtaRiaPlayActivity.class);
        // The trampoline does not start the play screen itself. The assertion reads the main
        // screen's started queue, which shows the hand-off.
        Robolectric.buildActivity(TempActivity.class, tap).setup();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("bla_id", 0));

        // a clip plays next: the bar's like goes to the clip, not to the show before it
        Intent record = new Intent("action_bla_player_record");
        // A minimal clip is enough here: id 1 and an owner with id 2.
        record.putExtra("data", new Gson().fromJson("{\"id\":1,\"user\":{\"id\":2}}", BlaRecordDetailDto.class));
        record.putExtra("bla_record_id", 1);
        LocalBroadcast.getInstance(main).sendBroadcast(record);
        // The bar's tag turns into a Bundle once the record broadcast has been handled. The wait
        // ensures the like click acts on the clip.
        waitFor(() -> main.binding.layoutPlayer.getTag() instanceof Bundle);
        main.binding.ivLike.performClick();
        waitFor(() -> backend.requests().contains("POST bla_records/like"));
        // The absence of the show's like request proves the bar no longer targets the show.
        assertFalse(backend.requests().contains("POST bla_likes"));

        LocalBroadcast.getInstance(main).sendBroadcast(new Intent("action_bla_player_close"));
        waitFor(() -> main.binding.layoutPlayer.getVisibility() == View.GONE);
    }
}

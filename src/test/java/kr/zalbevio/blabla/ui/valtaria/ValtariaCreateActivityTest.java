package kr.zalbevio.blabla.ui.valtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import kr.zalbevio.blabla.ui.BgmSelectActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class ValtariaCreateActivityTest extends AppTest {

    @After
    public void closeRooms() {
        Rooms.closeAll();
    }

    @Test
    public void picksBackgroundMusicForTheShow() {
        Rooms.login("chloe", 3);
        ValtariaCreateActivity create = Rooms.open(ValtariaCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtariaCreateActivity.class));
        create.findViewById(R.id.iv_bgm).performClick();
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent pick = shadowOf(create).getNextStartedActivity();
        BgmSelectActivity bgm = Robolectric.buildActivity(BgmSelectActivity.class, pick).setup().get();
        waitFor(() -> Rooms.texts(bgm.getWindow().getDecorView()).contains("Soft piano"));

        Rooms.inRow(bgm.getWindow().getDecorView(), "Soft piano", R.id.iv_select).performClick();
        assertTrue(bgm.isFinishing());
        shadowOf(create).receiveResult(pick, shadowOf(bgm).getResultCode(), shadowOf(bgm).getResultIntent());
        assertEquals("Soft piano", ((TextView) create.findViewById(R.id.tv_bgm_title)).getText().toString());
    }
}

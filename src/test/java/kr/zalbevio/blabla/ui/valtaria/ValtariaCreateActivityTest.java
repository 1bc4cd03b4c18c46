/*
 * Drives the show-creation screen under Robolectric against the local backend. One test follows
 * the music picker out and back as an activity result; the other picks video mode, a cover image
 * and subscriber-only settings, then starts the show and checks what the backend stored for it.
 * Each test logs in and opens the screen through Rooms, and closeRooms closes what was opened
 * after every test. waitFor keeps running the main looper until the asynchronous HTTP answers have
 * arrived.
 */
package kr.zalbevio.blabla.ui.valtaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import app.dialog.ValtariaSettingDialog;
import app.dialog.VideoCheckDialog;
import app.myhome.MyhomeFragmentTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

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
        // The click only records the started intent; Robolectric launches nothing, so the picker
        // is built by hand from that intent.
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent pick = shadowOf(create).getNextStartedActivity();
        BgmSelectActivity bgm = Robolectric.buildActivity(BgmSelectActivity.class, pick).setup().get();
        waitFor(() -> Rooms.texts(bgm.getWindow().getDecorView()).contains("Soft piano"));

        Rooms.inRow(bgm.getWindow().getDecorView(), "Soft piano", R.id.iv_select).performClick();
        // Choosing a row must finish the picker, or the result read next would not be its final
        // one.
        assertTrue(bgm.isFinishing());
        // Hands the picker's result code and data back to the creation screen, standing in for the
        // result delivery a device would do.
        shadowOf(create).receiveResult(pick, shadowOf(bgm).getResultCode(), shadowOf(bgm).getResultIntent());
        assertEquals("Soft piano", ((TextView) create.findViewById(R.id.tv_bgm_title)).getText().toString());
    }

    @Test
    public void createsASubscriberOnlyVideoShowWithAPickedCover() throws Exception {
        // Registers the gallery provider under the "gallery.test" authority so that the cover pick
        // below has content to resolve.
        Robolectric.setupContentProvider(MyhomeFragmentTest.Gallery.class, "gallery.test");
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // Writes an 8x8 black PNG into the cache directory; it is the cover that gets uploaded and
        // checked at the end.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        Rooms.login("chloe", 3);
        // Granting the camera up front lets the video type go straight to its notes dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ValtariaCreateActivity create = Rooms.open(ValtariaCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValtariaCreateActivity.class));
        waitFor(() -> Rooms.texts(create.getWindow().getDecorView()).contains("Talk"));

        // video asks for the camera, then shows the video notes (the type buttons take one tap per half second)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        create.findViewById(R.id.tv_type_video).performClick();
        VideoCheckDialog check = Rooms.dialog(VideoCheckDialog.class);
        check.binding.button.performClick();
        assertTrue(create.videoMode && !check.isShowing());

        // the picked cover is uploaded; the settings make the show subscribers-only
        create.findViewById(R.id.iv_cover).performClick();
        MyhomeFragmentTest.pick(create, image);
        // coverImg stays null until the upload has answered.
        waitFor(() -> create.coverImg != null);
        create.findViewById(R.id.iv_setting).performClick();
        ValtariaSettingDialog settings = Rooms.dialog(ValtariaSettingDialog.class);
        settings.findViewById(R.id.layout_subscription).performClick();
        settings.findViewById(R.id.btn_save).performClick();

        Rooms.click(create.getWindow().getDecorView(), "Talk");
        create.findViewById(R.id.btn_start).performClick();
        // A one-element array lets the lambda store the intent it pops, since a captured local
        // must be effectively final.
        Intent[] move = new Intent[1];
        // getNextStartedActivity pops one intent per call, so intents without a "move" extra are
        // skipped until the one that leads to the show.
        waitFor(() -> (move[0] = shadowOf(create).getNextStartedActivity()) != null && move[0].hasExtra("move"));
        int blaId = move[0].getIntExtra("bla_id", 0);
        JsonObject show = JsonParser.parseString(Rooms.get("blas/info/" + blaId)).getAsJsonObject();
        assertTrue(show.get("video").getAsBoolean());
        assertEquals("y", show.get("subscriber_only").getAsString());
        assertEquals(create.coverImg, show.get("cover_img").getAsString());
        // A PNG file begins with one non-text byte followed by "PNG", hence the match at offset 1
        // against the stored bytes.
        assertTrue(Rooms.get(create.coverImg).startsWith("PNG", 1));
    }
}

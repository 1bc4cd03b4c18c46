/*
 * Walks the app from its launcher entry the way a person watching would. Before any test runs,
 * startBackend starts the local server and puts its URLs in system properties; stopBackend stops
 * it afterwards. start grants the requested permissions, resolves and launches the launcher
 * activity, then loops: settle runs the screen until it starts another activity or six seconds
 * pass, show prints its texts and saves a screenshot, and the next started intent becomes the next
 * screen. The loop stops after eight screens, or when no activity was started, or when the started
 * intent names no component.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the stand-in backend on loopback and launches the manifest's
 * launcher activity the way the launcher would, then follows the activities the app starts,
 * printing each screen's class and visible texts and saving a screenshot under target/start/.
 * It presses nothing; the permissions the manifest asks for count as granted on this device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Shared by startBackend and stopBackend; it stays null if starting the server fails.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(0);
        // These properties must be set before the Application is created, which is why this runs
        // in @BeforeClass.
        System.setProperty("blabla.baseUrl", backend.baseUrl());
        System.setProperty("blabla.configUrl", backend.configUrl());
        System.setProperty("blabla.iamportUrl", backend.iamportUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Finds the activity declared for MAIN and LAUNCHER in this package; setting its class
        // makes the intent explicit so launchActivity can read the component.
        ResolveInfo info = pm.resolveActivity(launch, 0);
        launch.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File dir = new File("target/start");
        dir.mkdirs();
        Activity activity = launchActivity(launch);
        // With screen capped at 8, a chain of screens that keep starting new ones still ends.
        for (int screen = 1; activity != null && screen <= 8; screen++) {
            settle(activity, 6000);
            show(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // Pops the intent, so the same start is not followed twice.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component is implicit, and launchActivity needs a class name, so
            // the walk stops there.
            activity = next == null || next.getComponent() == null ? null : launchActivity(next);
        }
    }

    static Activity launchActivity(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs create, start and resume, so the screen is on show when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen's timers and its HTTP answers run until it starts another or time is up. */
    static void settle(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Each pass moves the looper clock 250 ms but sleeps only 50 ms of real time, so a 6000 ms
        // budget runs at most about 120 passes, up to roughly 30 s of screen time.
        while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            Thread.sleep(50);
        }
        // Runs any tasks that are already due once the loop ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at an exact 1080x1920 gives the views sizes to draw at.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : texts) {
            System.out.println("    " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Real pixels appear because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    screenshot: " + png);
    }

    static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

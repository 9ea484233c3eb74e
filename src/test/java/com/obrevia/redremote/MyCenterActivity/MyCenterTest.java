/*
 * Drives My centre, opened from Home's row, under Robolectric. The vibration test toggles the
 * switch and checks both the saved preference and whether a title-bar click makes the vibrator run
 * for 60 ms. The update tests point the default ProxySelector at a local HTTP server, so the app's
 * request to its configured update URL lands there whatever its host. serve() holds the body after
 * its first quarter so the progress bar can be caught at 25. tearDown puts the old proxy back and
 * stops the server.
 */
package com.obrevia.redremote.MyCenterActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.AboutUsActivity;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.UpdateUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My centre, opened from Home: vibration switch, About us, and the app update download.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {
    /**
     * 8 KiB, so the quarter sent before the gate is 2048 bytes, which the tests wait to see as 25
     * on the progress bar.
     */
    private static final int SIZE = 8 * 1024;
    /**
     * Captured per test instance, because serve() replaces the process-wide default.
     */
    private final ProxySelector oldProxy = ProxySelector.getDefault();
    private HttpServer server;

    @After
    public void tearDown() {
        ProxySelector.setDefault(oldProxy);
        if (server != null) {
            server.stop(0);
        }
    }

    /** Home's "mycenter" row opens the screen. */
    private MyCenterActivity openMyCenter() {
        // Registered before Home is set up, since the registration has to be made in each test
        // that needs it.
        FakeIr.install();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.mycenter).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCenterActivity.class.getName(), next.getComponent().getClassName());
        // My centre is built from the intent Home started, so it sees the same extras.
        return Robolectric.buildActivity(MyCenterActivity.class, next).setup().get();
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Each pass idles the main looper so UI updates posted by the download thread run, then
        // sleeps 10 ms; after 10 seconds the assertion fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Clicks a BaseActivity view and tells whether the click vibrated. */
    private static boolean clickVibrates(Activity activity, int id) {
        // Resetting first makes the reading come only from this click.
        ShadowVibrator.reset();
        activity.findViewById(id).performClick();
        // A 60 ms vibration is taken as the click feedback; no vibration, or any other length,
        // counts as none.
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds() == 60;
    }

    @Test
    public void vibrationSwitchTurnsClickVibrationOffAndOn() {
        MyCenterActivity center = openMyCenter();
        ToggleButton vibrate = center.findViewById(R.id.vibrate);
        assertTrue("on by default", vibrate.isChecked());
        assertTrue(clickVibrates(center, R.id.layout_title_bar_back_iv));

        vibrate.performClick();
        assertFalse(MySharedPreferences.getInstance(center).getIsVibrate());
        assertFalse(clickVibrates(center, R.id.layout_title_bar_back_iv));
        // the saved state shows again, without writing it back
        MyCenterActivity again = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        assertFalse(((ToggleButton) again.findViewById(R.id.vibrate)).isChecked());

        vibrate.performClick();
        assertTrue(clickVibrates(center, R.id.layout_title_bar_back_iv));
    }

    @Test
    public void aboutUsOpensWithTitleAndBackCloses() {
        MyCenterActivity center = openMyCenter();
        center.findViewById(R.id.aboutus).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.layout_title_bar_title_tv)).getText().toString());
        about.findViewById(R.id.layout_title_bar_back_iv).performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * Serves SIZE bytes at the update_url of strings.xml (reached through a proxy on an ephemeral
     * port, so the resource stays as the user set it); after the first quarter it waits for the gate.
     */
    private byte[] serve(CountDownLatch gate) throws Exception {
        // The fixed seed gives the same body on every run, and random bytes are not a package of
        // this app.
        byte[] body = new byte[SIZE];
        new Random(4).nextBytes(body);
        // Port 0 takes a free port, which is read back later through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The full length is announced up front, so the client can work out progress as a
            // share of SIZE.
            exchange.sendResponseHeaders(200, SIZE);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, 0, SIZE / 4);
                // Flushing pushes the first quarter out before the handler blocks on the gate.
                out.flush();
                gate.await();
                out.write(body, SIZE / 4, SIZE - SIZE / 4);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        server.start();
        // Every HTTP connection now goes through this server as a proxy, so the request for the
        // configured URL is answered here.
        ProxySelector.setDefault(ProxySelector.of(server.getAddress()));
        // Marks the emulated external storage as mounted before the download starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return body;
    }

    private static File downloaded() {
        // Where the app is expected to save the package: the download folder of external storage.
        return new File(Environment.getExternalStorageDirectory(), "download/yaokongqi.apk");
    }

    @Test
    public void updateRowDownloadsToDownloadFolderThenAsksInstallPermission() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        byte[] body = serve(gate);
        MyCenterActivity center = openMyCenter();
        center.findViewById(R.id.update).performClick();
        Dialog progressDialog = ShadowDialog.getLatestDialog();
        assertTrue(progressDialog.isShowing());
        ProgressBar bar = progressDialog.findViewById(R.id.update_progress);
        // The progress must reach 25 while the server is still held, so progress is shown during
        // the transfer and not only at its end.
        waitFor("a quarter of the download", () -> bar.getProgress() == 25);
        gate.countDown();
        waitFor("the download to end", () -> !progressDialog.isShowing());
        // The saved file must match the served bytes exactly.
        assertArrayEquals(body, Files.readAllBytes(downloaded().toPath()));

        // no install permission yet: the notice leads to the system setting for it
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work before the started activities are read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult asked = shadowOf(center).getNextStartedActivityForResult();
        // The setting is started for a result with UpdateUtils' request code, so the answer comes
        // back to My centre.
        assertEquals(UpdateUtils.GET_UNKNOWN_APP_SOURCES, asked.requestCode);
        Intent settings = shadowOf(center).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:" + center.getPackageName(), settings.getDataString());

        // back with the permission: a file that is not this app's signed package is not installed
        shadowOf(center.getPackageManager()).setCanRequestPackageInstalls(true);
        // receiveResult hands RESULT_OK to My centre's onActivityResult, with the settings intent
        // as the request.
        shadowOf(center).receiveResult(settings, Activity.RESULT_OK, null);
        assertNull(shadowOf(center).getNextStartedActivity());
    }

    @Test
    public void cancelTextStopsTheDownload() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        serve(gate);
        MyCenterActivity center = openMyCenter();
        center.findViewById(R.id.update).performClick();
        Dialog progressDialog = ShadowDialog.getLatestDialog();
        ProgressBar bar = progressDialog.findViewById(R.id.update_progress);
        waitFor("a quarter of the download", () -> bar.getProgress() == 25);
        // The cancel text in the progress dialog is tapped while the server still holds the rest
        // of the body.
        progressDialog.findViewById(R.id.update_cancle).performClick();
        assertFalse(progressDialog.isShowing());
        // Releasing the gate lets the server write the rest, so only the cancel can keep the file
        // short.
        gate.countDown();
        // the thread reads at most one more chunk, then stops without finishing
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("the download went on after cancel", downloaded().length() < SIZE);
        // The progress dialog staying the latest one shows that no install notice opened after it.
        assertSame("an install notice after cancel", progressDialog, ShadowDialog.getLatestDialog());
    }
}

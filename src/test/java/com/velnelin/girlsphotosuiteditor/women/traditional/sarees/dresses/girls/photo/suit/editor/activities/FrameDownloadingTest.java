/*
 * Tests the Hair item picker, FrameDownloading, against a local ContentServer that serves both the
 * items list and the downloadable images. setUp writes that list to BottomView.textfilepath, where
 * the screen reads it. saved is the path where the first downloadable Hair item must land. open
 * builds the screen with a caller's extras, and tap clicks a row and polls until the screen starts
 * an activity, finishes or shows a toast. The tests cover a bundled pick, a downloaded pick, the
 * for-result return, a failed download and an offline tap.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry.GalleryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class FrameDownloadingTest {
    private ContentServer server;
    private File saved;

    @Before
    public void setUp() throws Exception {
        // the items list as BottomView's JsonDownloadTask stores it, fetched from the stand-in server
        server = ContentServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        // textfilepath is static, so setting it points the screen at this file. Its parent folder
        // must exist before the write below.
        BottomView.textfilepath = app.getFilesDir() + "/Sample_BeautyApp/Jsondata.txt";
        File list = new File(BottomView.textfilepath);
        list.getParentFile().mkdirs();
        try (InputStream in = new URL(server.getLink()).openStream()) {
            Files.write(list.toPath(), in.readAllBytes());
        }
        // The file where the first downloadable Hair item is expected to be stored.
        saved = new File(app.getFilesDir(), "Girls Photo Editor_AD/.SampleStudioGirls/Hair/hair_online1.png");
    }

    @After
    public void tearDown() {
        // Stopping the server in tearDown runs even when an assertion fails mid-test.
        server.stop();
    }

    private FrameDownloading open(String from) {
        // the extras the home strip (recyclerview.FrameAdapter) or Traditional (for a result) sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameDownloading.class)
                .putExtra("type", "Hair").putExtra("from", from);
        // Only the home route carries "cate"; the gallery intent must pass it on.
        if (from.equals("home"))
            intent.putExtra("cate", "editor");
        FrameDownloading activity = Robolectric.buildActivity(FrameDownloading.class, intent).setup().get();
        // Idling lets the grid lay out its rows before tap looks up their view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a row and waits (animation, then any download) until the screen passes the item on or shows a toast. */
    private Intent tap(FrameDownloading activity, int row) throws Exception {
        RecyclerView grid = activity.findViewById(EditorViewIds.recyclerView);
        grid.findViewHolderForAdapterPosition(row).itemView.findViewById(EditorViewIds.card).performClick();
        // Polls up to 100 rounds, each advancing the looper 100 ms and sleeping 20 ms of real time
        // so the download thread can finish. It returns null when the wait ends on a finish or a
        // toast, or when nothing happens at all.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null || activity.isFinishing() || ShadowToast.getLatestToast() != null)
                return next;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void pickBundledOrDownloadedItemAndPassItOn() throws Exception {
        FrameDownloading home = open("home");
        assertEquals("Choose Hair", home.getSupportActionBar().getTitle());
        RecyclerView grid = home.findViewById(EditorViewIds.recyclerView);
        // The grid shows every bundled Hair drawable plus two entries from the downloaded list.
        assertEquals(AppConstants.frameImages("Hair").length + 2, grid.getAdapter().getItemCount());

        // bundled item: the gallery gets its drawable id
        Intent next = tap(home, 0);
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        // A bundled pick passes its drawable id under "int" with imagetype "staticstick".
        assertEquals(AppConstants.frameImages("Hair")[0], next.getIntExtra("int", 0));
        assertEquals("staticstick", next.getStringExtra("imagetype"));
        assertEquals("editor", next.getStringExtra("cate"));

        // downloadable item: fetched from the server into the files folder, then its path goes on
        next = tap(home, 3);
        assertTrue(saved.isFile());
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        // A downloaded pick passes the saved file's path with imagetype "online".
        assertEquals(saved.getAbsolutePath(), next.getStringExtra("path"));
        assertEquals("online", next.getStringExtra("imagetype"));

        // opened for a result: the item already saved goes back with its path and type
        FrameDownloading forResult = open("editpage");
        // This route starts nothing: tap returns null, and the screen finishes with its result.
        assertNull(tap(forResult, 3));
        assertTrue(forResult.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(forResult).getResultCode());
        Intent result = shadowOf(forResult).getResultIntent();
        assertEquals(saved.getAbsolutePath(), result.getStringExtra("path"));
        assertEquals("Hair", result.getStringExtra("type"));
        assertEquals("online", result.getStringExtra("imagetype"));
    }

    @Test
    public void failedDownloadToastsAndSavesNothing() throws Exception {
        FrameDownloading home = open("home");
        // The first download must succeed so that the server is known to work before it stops.
        assertTrue(tap(home, 3) != null && saved.isFile());
        // the server goes away after the first download: the second item's fetch fails
        server.stop();
        // Only a toast ends this wait, so nothing is started.
        assertNull(tap(home, 4));
        assertEquals("Try After Sometime", ShadowToast.getTextOfLatestToast());
        // A failed fetch must leave no partial file for the second item.
        assertTrue(!new File(saved.getParentFile(), "hair_online2.png").exists());
    }

    @Test
    public void offlineDownloadableItemOnlyToasts() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a downloadable row only shows the no-connection toast. Nothing
        // is saved and the screen stays open.
        shadowOf(cm).setActiveNetworkInfo(null);
        FrameDownloading home = open("home");
        assertNull(tap(home, 3));
        assertEquals("No Internet Connection, Please Check Your Mobile data or Wifi.Try again...", ShadowToast.getTextOfLatestToast());
        assertTrue(!saved.exists() && !home.isFinishing());
    }
}

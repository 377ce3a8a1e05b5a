/*
 * Runs PhotoShare through Robolectric as it stands after an editor saved an image. Before each
 * test, a small PNG is written under the public Pictures folder and its path is stored under
 * "gtgt". The tests press buttons and check the intents that get started, using the shadow package
 * manager to make apps appear installed. They also check the toasts, the viewer and home
 * navigation, and on which opening the rating dialog appears by itself. click and assertShare are
 * the shared steps, and click returns null when a button starts nothing.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations.ImageViewer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * PhotoShare as the editors open it after saving: the image's path under "gtgt", from=girls.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoShareTest {
    /**
     * The content URI that FileProvider is expected to build for the saved file; it matches only
     * while the file lies under the external root that saveImage sets up.
     */
    static final String STREAM = "content://com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fileprovider/saved/image_GirlsPhotoEditor_7.png";
    Application app;
    File saved;

    @Before
    public void saveImage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // On a device the public folders lie inside the external storage (FileProvider's
        // external-path); Robolectric keeps them apart and gives each test its own.
        clearFileProviderRoots();
        // Points external storage at the folder that holds the public directories, so the saved
        // picture falls under FileProvider's external root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Girls Photo Editor_AD/image_GirlsPhotoEditor_7.png");
        saved.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commit writes synchronously, so the path is already in preferences when the activity
        // reads it during creation.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gtgt", saved.getAbsolutePath()).commit();
    }

    /** FileProvider keeps the roots it read first for the whole run; each test has new folders. */
    static void clearFileProviderRoots() throws Exception {
        // Reaches FileProvider's private static cache by reflection; clearing the map makes the
        // roots get read again from this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    PhotoShare open() {
        // Only the from extra is passed; the image path reaches the activity through the "gtgt"
        // preference.
        return Robolectric.buildActivity(PhotoShare.class, new Intent().putExtra("from", "girls")).setup().get();
    }

    /** Clicks the view and lets its bounce animation end, where the share runs. */
    Intent click(PhotoShare share, int id) {
        share.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Returns the next started activity, or null when the click started none, which the
        // missing-app test relies on.
        return shadowOf(share).getNextStartedActivity();
    }

    static void install(String... packages) {
        for (String name : packages) {
            // A bare PackageInfo holding only the package name is enough for the shadow package
            // manager to report the app as installed.
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** The image sent, the app it goes to, and whether a chooser stands before it. */
    static void assertShare(Intent started, String app, boolean chooser) {
        // With a chooser, the actual send intent sits inside it under EXTRA_INTENT; without one,
        // the started intent is the send itself.
        Intent send = chooser ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(chooser ? Intent.ACTION_CHOOSER : Intent.ACTION_SEND, started.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // An app of null means the send intent names no package, as with the more button.
        assertEquals(app, send.getPackage());
        assertEquals(Uri.parse(STREAM), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void eachShareButtonSendsTheSavedImageToItsApp() {
        install("com.facebook.katana", "com.whatsapp", "com.bsb.hike", "com.instagram.android");
        PhotoShare share = open();
        // Facebook and Instagram are expected behind a chooser, while WhatsApp and the mail
        // button's target are sent to directly; all four carry the same stream URI.
        assertShare(click(share, EditorViewIds.facebook), "com.facebook.katana", true);
        assertShare(click(share, EditorViewIds.whatsapp), "com.whatsapp", false);
        assertShare(click(share, EditorViewIds.mail), "com.bsb.hike", false);
        assertShare(click(share, EditorViewIds.insta), "com.instagram.android", true);
        Intent more = click(share, EditorViewIds.more_icon);
        assertShare(more, null, true);
        Intent send = more.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals("Beauty Camera", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aMissingAppGivesAToastAndNoShare() {
        PhotoShare share = open();
        int[] buttons = {EditorViewIds.facebook, EditorViewIds.whatsapp, EditorViewIds.mail, EditorViewIds.insta};
        String[] names = {"Facebook", "whatsapp", "Hike", "Instagram"};
        for (int i = 0; i < buttons.length; i++) {
            // No packages are installed in this test, so each button must start nothing and show a
            // toast naming its app.
            assertNull(click(share, buttons[i]));
            assertEquals(names[i] + " is not currently installed on your phone", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void viewOpensTheImageViewerAndHomeGoesBackToBottomView() {
        PhotoShare share = open();
        // The view button and the saved image both open ImageViewer on the saved path.
        for (int id : new int[]{EditorViewIds.view_button, EditorViewIds.saved_image}) {
            Intent viewer = click(share, id);
            assertEquals(ImageViewer.class.getName(), viewer.getComponent().getClassName());
            assertEquals(saved.getAbsolutePath(), viewer.getStringExtra("filepath"));
            assertEquals("photoshare", viewer.getStringExtra("from"));
        }
        long now = SystemClock.uptimeMillis();
        // The home view gets a raw down and up touch at (5,5) instead of performClick, so any
        // handling done on touch events sees a complete tap.
        share.findViewById(EditorViewIds.home).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        share.findViewById(EditorViewIds.home).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(BottomView.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly clear-top plus single-top, and the share screen itself must
        // finish.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        assertTrue(share.isFinishing());
    }

    @Test
    public void theRatingDialogOpensByItselfOnlyOnTheFourthShare() {
        // All five openings happen within one test, so whatever the app keeps between openings
        // carries over; only the fourth opening may show a dialog.
        for (int run = 1; run <= 5; run++) {
            open();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("run " + run, run == 4, dialog != null && dialog.isShowing());
            if (dialog != null) dialog.dismiss();
            // Clears the recorded latest dialog, so that a run that opens none reads as null
            // instead of the previous run's dialog.
            ShadowDialog.reset();
        }
    }
}

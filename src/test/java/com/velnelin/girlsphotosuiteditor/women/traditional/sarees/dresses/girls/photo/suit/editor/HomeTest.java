/*
 * Robolectric tests of the home screen, BottomView, run against a local ContentServer. Before each
 * test the statics are reset, the server starts, ConnectivityUtils is pointed at it and the media,
 * notification and camera permissions are granted; after each test the server stops. Each test
 * opens Home through ShellRun.home(), which waits until the items list has downloaded. The tests
 * then check the drawer, tiles, strips, ad areas, rating, share and exit flows. consent() and
 * offline() change the settings before Home is opened again, because each check reads the state
 * Home had when it was built.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import static com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ShellRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera.CamActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.PhotoShare;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry.GalleryActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.exit_adds.ExitAddsActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.exit_adds.Exit_activity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ratedialog.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown.
     */
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before the server starts so no static left by an earlier test leaks into this one.
        newProcess();
        // Port 0 lets the system choose a free port; the links below are read from the server, so
        // they match whatever port it got.
        server = ContentServer.start(0);
        // Both links must be set before home() is called, since Home downloads from them as it
        // starts.
        ConnectivityUtils.link = server.getLink();
        ConnectivityUtils.ads_link = server.getAdsLink();
        // Granted up front so no runtime permission request can hold up a screen under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items, not the rows laid out on screen, so items that are off screen
     * are included.
     */
    private static int count(Activity activity, int grid) {
        return ((RecyclerView) activity.findViewById(grid)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheHubAndStoresTheItemListAndPromotions() throws Exception {
        BottomView home = home();
        assertTrue(home.getSupportFragmentManager().findFragmentById(EditorViewIds.frame_container) instanceof HomeFragment);
        assertEquals("Beauty Makeup Photo Editor", text(home, EditorViewIds.tool_text));
        ListView drawer = home.findViewById(EditorViewIds.left_drawer);
        assertEquals(7, drawer.getCount());
        // a row recycled for another item, as a scrolled drawer does, shows that item
        View row = drawer.getAdapter().getView(2, drawer.getAdapter().getView(1, null, drawer), drawer);
        assertEquals("My Creations", ((TextView) row.findViewById(EditorViewIds.name)).getText().toString());
        // Home writes the downloaded items list to this path, so reading it shows what the
        // download stored.
        String list = new String(Files.readAllBytes(new File(BottomView.textfilepath).toPath()));
        // The item key and the image URLs built from the server's base URL show the list came from
        // the local server.
        assertTrue(list.contains("\"hair_online1\"") && list.contains(server.getBaseUrl() + "/images/"));
        // The promotions load in the background, so until() polls for up to 20 s for the three
        // entries.
        assertTrue(until(() -> count(home, EditorViewIds.ads_recyclerview) == 3));
        assertEquals("market://search?q=pub:Sample+Studio", HomeFragment.app_number);

        // the share screen reads the promotions home stored (share_ads names two of them)
        File image = new File(app().getFilesDir(), "saved.png");
        Files.write(image.toPath(), new byte[]{0});
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("gtgt", image.getPath()).commit();
        Intent share = new Intent(app(), PhotoShare.class).putExtra("from", "girls");
        assertEquals(2, count(Robolectric.buildActivity(PhotoShare.class, share).setup().get(), EditorViewIds.ads_recyclerview));
    }

    @Test
    public void withoutTheServerTheCodeSaysServerBusy() throws Exception {
        // Stopping the server before Home opens makes the list download fail.
        server.stop();
        home();
        assertEquals("Server Busy,Try after sometime", ShadowToast.getTextOfLatestToast());
        // No list file is left behind when the download fails.
        assertFalse(new File(BottomView.textfilepath).exists());
    }

    @Test
    public void adPlacesFollowTheNetworkAndTheConsent() throws Exception {
        // With consent given, both ad areas are shown.
        consent(true);
        BottomView home = home();
        assertEquals(View.VISIBLE, home.findViewById(EditorViewIds.ad_lay).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(EditorViewIds.fl_adplaceholder).getVisibility());
        consent(false);
        // Home is built again after each change, because visibility is set while the screen is
        // built.
        home = home();
        assertEquals(View.GONE, home.findViewById(EditorViewIds.ad_lay).getVisibility());
        assertEquals(View.GONE, home.findViewById(EditorViewIds.fl_adplaceholder).getVisibility());
        // Without consent, the ads_disp area still shows while the other ad areas are hidden.
        assertEquals(View.VISIBLE, home.findViewById(EditorViewIds.ads_disp).getVisibility());
        // With no network, the ads_disp area is hidden as well.
        offline();
        home = home();
        assertEquals(View.GONE, home.findViewById(EditorViewIds.ads_disp).getVisibility());
    }

    /** Taps the view; it opens the screen with these extras and counts one use. */
    private static void opens(Activity home, View view, Class<?> screen, String type, String from, String cate,
                              String counter) throws Exception {
        // The counter is read before the tap, so the later check needs exactly one new use.
        long before = clicks(counter);
        view.performClick();
        Intent next = nextStarted(home);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The three extras are joined into one comparison; a missing extra joins as "null", so
        // passing null for cate matches an intent with no "cate" extra (for example "saree" +
        // "home" + null gives "sareehomenull" on both sides).
        assertEquals(type + from + cate, next.getStringExtra("type") + next.getStringExtra("from") + next.getStringExtra("cate"));
        assertEquals(before + 1, clicks(counter));
    }

    private static View firstCard(Activity home, int strip) {
        // Takes the first child the strip has laid out and that child's card view; the strip must
        // already show at least one item.
        return ((RecyclerView) home.findViewById(strip)).getChildAt(0).findViewById(EditorViewIds.card);
    }

    @Test
    public void tilesStripsAndViewAllOpenTheirScreens() throws Exception {
        BottomView h = home();
        // The four tiles each send their own name as both type and from, with cate "editor".
        opens(h, h.findViewById(EditorViewIds.tattoo_btn_clk), FrameDownloading.class, "tattoo", "tattoo", "editor", "Tattoo");
        opens(h, h.findViewById(EditorViewIds.mehandi_btn_clk), FrameDownloading.class, "mehandi", "mehandi", "editor", "Mehandi");
        opens(h, h.findViewById(EditorViewIds.face_btn_clk), GalleryActivity.class, "faceslim", "faceslim", "editor", "Faceslim");
        opens(h, h.findViewById(EditorViewIds.beauty_btn_clk), GalleryActivity.class, "beautyeditor", "beautyeditor", "editor", "Beautyeditor");
        // The cards in the strips send from "home" together with the strip's category.
        opens(h, firstCard(h, EditorViewIds.recyclerview_girls), FrameDownloading.class, "Hair", "home", "editor", "Hair");
        opens(h, firstCard(h, EditorViewIds.recyclerview_jewellery), FrameDownloading.class, "Choker", "home", "jewellery", "Choker");
        opens(h, firstCard(h, EditorViewIds.recyclerview_snap), FrameDownloading.class, "CatFace", "home", "snap", "CatFace");
        // The costume strip opens the camera instead of the download screen, and sends no cate.
        opens(h, firstCard(h, EditorViewIds.recyclerview_costume), CamActivity.class, "saree", "home", null, "Saree");

        h.findViewById(EditorViewIds.view_more_beauty).performClick();
        Intent more = nextStarted(h);
        assertEquals(Detailedview.class.getName(), more.getComponent().getClassName());
        // The grid is built from the very intent Home started, so its extras decide the header and
        // the item count.
        Detailedview grid = Robolectric.buildActivity(Detailedview.class, more).setup().get();
        assertEquals("Apply Beauty Filters", text(grid, EditorViewIds.headertext));
        // The grid shows one cell per entry of girls_preview_icons.
        assertEquals(AppConstants.girls_preview_icons.length, count(grid, EditorViewIds.recyclerview_girls));
    }

    private static void drawerItem(BottomView home, int position) throws InterruptedException {
        ((ListView) home.findViewById(EditorViewIds.left_drawer)).performItemClick(null, position, position);
        // Gives the click's dialogs and background work a second to finish.
        run(1000);
    }

    /** Rate Us: a touch on the n-th star sets the face, then submit. */
    private static void rate(BottomView home, int stars, int face) throws InterruptedException {
        // Drawer row 3 opens the rating dialog.
        drawerItem(home, 3);
        ViewGroup bar = RatingDialog.rotationratingbar_main;
        // One pixel inside the left edge of star n; for 2 stars this is child 1.
        float x = bar.getChildAt(stars - 1).getLeft() + 1;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A DOWN then an UP at the same point make a tap, with y = 5 inside the bar and no
            // meta state.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 5, 0));
        }
        // The face shows the drawable resource that matches the number of stars.
        assertEquals(face, shadowOf(RatingDialog.ratingFace.getDrawable()).getCreatedFromResId());
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(EditorViewIds.btnSubmit).performClick();
        // Leaves time for the dialog to close after submit.
        run(300);
        assertFalse(rating.isShowing());
    }

    @Test
    public void rateUsSendsLowRatingsToFeedbackAndHighOnesToTheStore() throws Exception {
        BottomView home = home();
        // Two stars give the poor face and lead to the feedback dialog instead of the store.
        rate(home, 2, DrawableRes.poor);
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(EditorViewIds.userreview)).setText("More sarees");
        feedback.findViewById(EditorViewIds.buttonOk).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, so the mail intent is
        // unwrapped here.
        Intent mail = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        // Action and package are joined so one assertion checks both.
        assertEquals(Intent.ACTION_SEND + "com.google.android.gm", mail.getAction() + mail.getPackage());
        // Only the start of the text is checked, since the review is expected first in the mail
        // body.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More sarees"));

        // Five stars skip feedback and open the app's store page.
        rate(home, 5, DrawableRes.excellent);
        assertEquals("market://details?id=" + home.getPackageName(), nextStarted(home).getDataString());
    }

    @Test
    public void shareAppAndMoreApps() throws Exception {
        BottomView home = home();
        // Drawer row 4 shares the app.
        drawerItem(home, 4);
        Intent share = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(StringIds.share_text_prefix) + "https://play.google.com/store/apps/details?id="
                + home.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        // More Apps opens HomeFragment.app_number, so the test waits until the downloaded data has
        // set it.
        until(() -> HomeFragment.app_number != null);
        drawerItem(home, 5);
        assertEquals(HomeFragment.app_number, nextStarted(home).getDataString());
        offline();
        drawerItem(home, 5);
        // Offline, More Apps shows this toast instead of opening anything.
        assertEquals("No Internet Connecion ", ShadowToast.getTextOfLatestToast());
    }

    /** Back on Home opens this exit screen; its "no" returns, its "yes" ends the app. */
    private static Activity exit(BottomView home, Class<? extends Activity> screen, int no, int yes) throws Exception {
        // Back on Home does not close it; it starts an exit screen instead.
        home.onBackPressed();
        Intent next = nextStarted(home);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The exit screen is built from the intent Home started, with the same extras.
        Activity exit = Robolectric.buildActivity(screen, next).setup().get();
        exit.findViewById(no).performClick();
        run(500);
        // "No" finishes only the exit screen.
        assertTrue(exit.isFinishing());
        // A second instance is built because the first one is already finishing.
        Activity again = Robolectric.buildActivity(screen, next).setup().get();
        // exitStatus turns System.exit into a return value; "yes" must exit with status 0.
        assertEquals(Integer.valueOf(0), exitStatus(() -> {
            again.findViewById(yes).performClick();
            run(500);
        }));
        // The finished first instance is returned; its views can still be read by the caller.
        return exit;
    }

    @Test
    public void backOpensTheExitScreenThatTheNetworkAndTheListChoose() throws Exception {
        BottomView home = home();
        // Waits for app_number, which shows that the downloaded data has reached HomeFragment
        // before Back is pressed.
        until(() -> HomeFragment.app_number != null);
        Activity ads = exit(home, ExitAddsActivity.class, EditorViewIds.btnno, EditorViewIds.btnyes);
        // online with the list: the promotions HomeFragment stored, under exit_ads
        assertEquals(3, count(ads, EditorViewIds.ads_recyclerview));
        assertEquals(View.VISIBLE, ads.findViewById(EditorViewIds.moreapps).getVisibility());
        offline();
        // Offline, Back leads to the plain exit screen, which uses other button ids.
        exit(home, Exit_activity.class, EditorViewIds.no, EditorViewIds.yes);
    }
}

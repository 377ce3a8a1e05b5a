/*
 * Robolectric tests of the custom gallery. MediaProvider, registered under the MediaStore
 * authority, serves an in-memory SQLite table of images, so the gallery's media queries see only
 * the rows that setUp and the tests insert. open starts the gallery with an intent and polls until
 * its grid has an adapter; tap clicks a grid position and then runs the main looper. The tests
 * check where a pick leads for each type and viewtype: another screen with the path in an extra,
 * or a result for the caller. They also check how a multi-photo pick collects paths in the strip
 * until Done.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FaceSlim;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.ImageActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity.FaceEditorMainAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** The device's image table as MediaStore serves it: rows that a query filters by selection. */
    public static class MediaProvider extends ContentProvider {
        /**
         * In-memory database made in onCreate; setUp registers a new provider for every test, so
         * each test starts with an empty images table.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path makes SQLiteDatabase create an in-memory database, which is gone when it
            // is closed.
            db = SQLiteDatabase.create(null);
            // The columns mirror the MediaStore image columns that addImage fills, under the same
            // names.
            db.execSQL("create table images (_id integer primary key, _data text, bucket_id text,"
                    + " bucket_display_name text, mime_type text, date_modified integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored; projection, selection, arguments and sort order go straight to
            // SQLite, so the gallery's own where clause and ordering choose the rows.
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the given uri, in the form a MediaStore insert
            // returns; a failed insert would append -1.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            // Returns no type; delete and update below change nothing and report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Paths of the Camera album's images in insertion order: modified 20 first, then modified 10.
     */
    private final ArrayList<String> camera = new ArrayList<>();
    /**
     * Path of the single image in the Recent album.
     */
    private final ArrayList<String> recent = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Granted up front, so the gallery's permission checks for media and notifications pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.POST_NOTIFICATIONS);
        // Registering under MediaStore.AUTHORITY routes content-resolver calls on MediaStore image
        // URIs to the provider above.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // the newest photo is alone in its album; the older album holds two
        recent.add(addImage("Recent", "1", 30));
        camera.add(addImage("Camera", "2", 20));
        camera.add(addImage("Camera", "2", 10));
    }

    private String addImage(String album, String bucketId, long modified) throws Exception {
        // The file name joins album and time, for example Camera20.png, so each image gets its own
        // file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), album + modified + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 8 x 8 PNG backs each row, so the file a row points to exists and decodes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("bucket_id", bucketId);
        values.put("bucket_display_name", album);
        values.put("mime_type", "image/png");
        values.put("date_modified", modified);
        // This goes through the content resolver, which reaches MediaProvider.insert because of
        // the registration in setUp.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    /** Opens the gallery and waits for the image grid of the first album it selects. */
    private static GalleryActivity open(Intent intent) throws InterruptedException {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(EditorViewIds.gridGallery);
        // The grid gets its adapter only after the albums load; this runs up to 200 rounds of a 10
        // ms sleep and a main-looper idle (about two seconds), and returns the activity either
        // way.
        for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void tap(GalleryActivity activity, int position) {
        GridView grid = activity.findViewById(EditorViewIds.gridGallery);
        // Clicks with a null view and the position as id, then idles so that work the click posts
        // runs before the caller inspects started activities.
        grid.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingAPhotoForAFrameOpensTheCropScreenWithTheFrame() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra("type", "Hair").putExtra("from", "home").putExtra("path", "/frames/hair1.png")
                .putExtra("int", 0).putExtra("viewtype", 2).putExtra("imagetype", "online")
                .putExtra("cate", "editor").putExtra("position", 3);
        // Adds a third album, Old in bucket 3, holding one image modified at 5, so the albums hold
        // 1, 2 and 1 images.
        addImage("Old", "3", 5);
        GalleryActivity activity = open(intent);
        // the album with the most photos is shown first, also when a smaller album follows it
        ListAdapter grid = ((GridView) activity.findViewById(EditorViewIds.gridGallery)).getAdapter();
        // Two cells mean that the Camera album, the only one with two images, is the one shown.
        assertEquals(2, grid.getCount());

        tap(activity, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), next.getComponent().getClassName());
        // Position 1 maps to camera.get(1), the Camera image modified at 10.
        assertEquals(camera.get(1), next.getStringExtra("img_path"));
        assertEquals("Hair", next.getStringExtra("type"));
        assertEquals("home", next.getStringExtra("from"));
        // Some extras are renamed on the way: imagetype becomes imgtype and path becomes str_path,
        // while type, from, cate and position keep their names.
        assertEquals("online", next.getStringExtra("imgtype"));
        assertEquals("/frames/hair1.png", next.getStringExtra("str_path"));
        assertEquals("editor", next.getStringExtra("cate"));
        assertEquals(3, next.getIntExtra("position", 0));
        assertTrue(activity.isFinishing());
    }

    private static Intent gallery(String type) {
        // from repeats type, so each call opens the gallery as if that tool had launched it.
        return new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra("type", type).putExtra("from", type);
    }

    @Test
    public void thePickGoesWhereTheTypeAndViewtypeSay() throws Exception {
        GalleryActivity faceslim = open(gallery("faceslim"));
        tap(faceslim, 0);
        Intent next = shadowOf(faceslim).getNextStartedActivity();
        assertEquals(FaceSlim.class.getName(), next.getComponent().getClassName());
        assertEquals(camera.get(0), next.getStringExtra("path"));
        // FaceSlim and the beauty editor are started without finishing the gallery.
        assertFalse(faceslim.isFinishing());

        GalleryActivity beauty = open(gallery("beautyeditor"));
        tap(beauty, 0);
        next = shadowOf(beauty).getNextStartedActivity();
        assertEquals(FaceEditorMainAct.class.getName(), next.getComponent().getClassName());
        assertEquals(camera.get(0), next.getStringExtra("imagePath"));
        assertFalse(beauty.isFinishing());

        GalleryActivity saree = open(gallery("saree"));
        tap(saree, 0);
        // For saree, the gallery starts nothing and hands the path back as galpath in an OK
        // result.
        assertEquals(Activity.RESULT_OK, shadowOf(saree).getResultCode());
        assertEquals(camera.get(0), shadowOf(saree).getResultIntent().getStringExtra("galpath"));
        assertTrue(saree.isFinishing());

        // viewtype 1 with no max extra: a single tap already returns a list holding just that one
        // path.
        GalleryActivity photos = open(gallery("collage").putExtra("viewtype", 1));
        tap(photos, 1);
        assertEquals(camera.subList(1, 2), shadowOf(photos).getResultIntent().getSerializableExtra("multipleimages"));
        assertTrue(photos.isFinishing());

        GalleryActivity change = open(gallery("imagechange"));
        tap(change, 0);
        ShadowActivity.IntentForResult crop = shadowOf(change).getNextStartedActivityForResult();
        assertEquals(ImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // imagechange sends the photo to ImageActivity for result 11 and waits; once that screen
        // answers OK, the gallery returns OK itself and finishes.
        assertEquals(11, crop.requestCode);
        assertFalse(change.isFinishing());
        shadowOf(change).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());
    }

    @Test
    public void severalPhotosGoBackWithDoneOnceAllArePicked() throws Exception {
        // max 2 makes the gallery wait for Done instead of returning on the first tap.
        GalleryActivity activity = open(gallery("collage").putExtra("viewtype", 1).putExtra("max", 2));
        // The strip's thumbnails are the children of the HListView's first child.
        ViewGroup strip = (ViewGroup) ((HListView) activity.findViewById(EditorViewIds.hListView1)).getChildAt(0);
        TextView counter = activity.findViewById(EditorViewIds.textview_photo_counter);
        tap(activity, 0);
        tap(activity, 1);
        assertEquals(2, strip.getChildCount());
        // The counter text is plural for two photos and singular for one, as checked below.
        assertEquals("2 Photos are selected.", counter.getText().toString());
        // a volume key leaves the picker and its selection as they are
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(activity.isFinishing());
        // a tap on the strip takes that photo out again
        strip.getChildAt(0).performClick();
        assertEquals(1, strip.getChildCount());
        assertEquals("1 Photo is selected.", counter.getText().toString());
        // Done with one photo of the two allowed does not finish the activity.
        activity.findViewById(EditorViewIds.imageDone1).performClick();
        assertFalse(activity.isFinishing());

        tap(activity, 0);
        activity.findViewById(EditorViewIds.imageDone1).performClick();
        ArrayList<String> picked = new ArrayList<>(camera.subList(1, 2));
        picked.add(camera.get(0));
        // Paths keep the order of picking: the remaining camera.get(1) first, then camera.get(0),
        // which was picked again.
        assertEquals(picked, shadowOf(activity).getResultIntent().getSerializableExtra("multipleimages"));
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests of the saved-images screens. The save helper writes a 20 x 30 PNG into
 * Pictures/Girls Photo Editor_AD with a chosen modification time, and the tests check which of
 * those files Creations_activity and the CreationsFragment tab list, and in what order. A tap on a
 * grid item starts ImageViewer with the file path and a from extra, and the viewer's back button
 * leads to a different place depending on that extra.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /** An image of 20 x 30 in the folder the editors save to, last changed at the given second. */
    static File save(String name, long second) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Girls Photo Editor_AD/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setLastModified takes milliseconds, so second 1000 becomes 1,000,000 ms, and the tests
        // can order files by the seconds they pass.
        file.setLastModified(second * 1000);
        return file;
    }

    @Test
    public void myCreationsListsTheAppsImagesNewestFirstAndATapOpensTheViewer() throws Exception {
        // The three image_GirlsPhotoEditor names, written in mixed letter case, are expected in
        // the list; photo_4 and image_OtherApp_5 are newer, yet they must be left out.
        File oldest = save("image_GirlsPhotoEditor_1.png", 1000);
        File newest = save("IMAGE_girlsphotoeditor_2.jpg", 3000);
        File middle = save("image_GirlsPhotoEditor_3.png", 2000);
        save("photo_4.png", 4000);
        save("image_OtherApp_5.png", 5000);

        Creations_activity creations = Robolectric.buildActivity(Creations_activity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected order is by modification time, newest first (3000, 2000, 1000), whatever
        // the numbers in the names say.
        assertEquals(Arrays.asList(newest.getAbsolutePath(), middle.getAbsolutePath(), oldest.getAbsolutePath()), Creations_activity.f);
        assertEquals(View.GONE, creations.findViewById(EditorViewIds.textempty).getVisibility());
        RecyclerView grid = creations.findViewById(EditorViewIds.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());

        // Position 0 holds the newest file, so the viewer must receive newest's path.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(EditorViewIds.gal_img).performClick();
        // The start is read from the application's shadow, where the start caused by this click is
        // recorded.
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), viewer.getStringExtra("filepath"));
        assertEquals("creations", viewer.getStringExtra("from"));
    }

    @Test
    public void theCreationsTabShowsTheEmptyTextWhenNothingIsSaved() throws Exception {
        // The only file in the folder has a name the tab does not list, so the list ends up empty.
        save("photo_4.png", 4000);
        // from = imageviewer is the same extra that the viewer's back button sends to this screen.
        BottomView home = Robolectric.buildActivity(BottomView.class, new Intent().putExtra("from", "imageviewer")).setup().visible().get();
        ((BottomNavigationView) home.findViewById(EditorViewIds.bottomview)).setSelectedItemId(EditorViewIds.navigation_creation);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(EditorViewIds.frame_container) instanceof CreationsFragment);
        // The toolbar title is expected with a trailing space.
        assertEquals("Creations ", ((TextView) home.findViewById(EditorViewIds.tool_text)).getText().toString());
        assertTrue(CreationsFragment.f.isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(EditorViewIds.textempty).getVisibility());
    }

    @Test
    public void theViewerShowsTheImageAndGoesBackWhereItCameFrom() throws Exception {
        File image = save("image_GirlsPhotoEditor_1.png", 1000);
        // Both from values open the same file; only the place that back leads to differs.
        for (String from : new String[]{"creations", "photoshare"}) {
            ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class, new Intent()
                    .putExtra("filepath", image.getAbsolutePath()).putExtra("from", from)).setup().get();
            Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(EditorViewIds.viwe_image)).getDrawable()).getBitmap();
            // 20 x 30 is the size that save writes, so the viewer must show the image at its
            // stored size.
            assertEquals(20, shown.getWidth());
            assertEquals(30, shown.getHeight());

            viewer.findViewById(EditorViewIds.iv_back).performClick();
            Intent next = shadowOf(viewer).getNextStartedActivity();
            if (from.equals("creations")) {
                // the grids go back to the home screen, which then skips fetching the items list
                assertEquals(BottomView.class.getName(), next.getComponent().getClassName());
                assertEquals("imageviewer", next.getStringExtra("from"));
                assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            } else {
                // Coming from the share screen, back starts nothing and only finishes the viewer.
                assertNull(next);
            }
            assertTrue(viewer.isFinishing());
        }
    }
}

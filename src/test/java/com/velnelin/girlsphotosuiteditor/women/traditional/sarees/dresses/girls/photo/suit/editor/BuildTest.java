/*
 * Robolectric checks on two building blocks: ProgressDialogHelper and the id holder classes. The
 * first test shows the loading dialog on a bare activity, reads and changes its text, then
 * dismisses it. The second resolves each holder constant through the application's Resources and
 * compares the names, types or text that come back.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.ProgressDialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void progressDialogShowsItsPinnedLayoutAndText() {
        // setup() takes the activity through create, start and resume, so the dialog has a live
        // window to attach to.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProgressDialogHelper helper = new ProgressDialogHelper(activity);
        helper.showProgressDialog();
        // The dialog is fetched only after showProgressDialog, and this one reference is used to
        // the end so that dismissal is checked on the same dialog.
        Dialog dialog = helper.getDialog();
        assertTrue(dialog.isShowing());
        // The view is looked up once, so the later assertion shows that setDialogText changes this
        // view's text in place.
        TextView text = dialog.findViewById(EditorViewIds.loading_dialog_txt);
        assertEquals("Downloading...", text.getText().toString());
        helper.setDialogText("Please Wait...");
        assertEquals("Please Wait...", text.getText().toString());
        helper.dismissProgressDialog();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void holderIdsResolveToTheResourcesOfTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("dialog_loading_lyt", res.getResourceEntryName(LayoutIds.dialog_loading_lyt));
        // The holder value must also equal the generated R constant, not just resolve to a
        // resource with the same name.
        assertEquals(R.layout.dialog_loading_lyt, LayoutIds.dialog_loading_lyt);
        assertEquals("slide_up", res.getResourceEntryName(AnimResources.slide_up));
        // The styleable array is indexed by its index constant; the element is an attribute id, so
        // its type name is "attr".
        assertEquals("attr", res.getResourceTypeName(StyleableIds.CoustomTextView[StyleableIds.CoustomTextView_strokeColor]));
        assertEquals("strokeColor", res.getResourceEntryName(StyleableIds.CoustomTextView[StyleableIds.CoustomTextView_strokeColor]));
        assertEquals("Custom_Dialog", res.getResourceEntryName(StyleIds.Custom_Dialog));
        assertEquals("Girls Photo Editor", res.getString(StringIds.app_name));
    }
}

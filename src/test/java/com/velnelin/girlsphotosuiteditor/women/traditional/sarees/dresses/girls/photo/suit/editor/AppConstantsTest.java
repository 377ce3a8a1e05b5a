/*
 * Checks under Robolectric that the lookup tables in AppConstants point at resources the app
 * really bundles. Each kind name given to frameImages must yield at least one drawable named with
 * that kind's prefix plus digits, and an unlisted name yields an empty array. The colour and tint
 * arrays must pair up and resolve, and every listed font must open as an asset.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void everyKindTheScreensPassHasItsBundledDrawables() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each pair is the kind string passed to frameImages and the resource-name prefix its
        // items must carry. For example, items for "Goggles" must be named like glass1 or glass12.
        String[][] kinds = {{"Hair", "hair"}, {"Crowns", "crown"}, {"Goggles", "glass"}, {"Caps", "cap"}, {"Eyebrowse", "eyebrowse"},
                {"EyeLases", "eyelase"}, {"Eyebolls", "eyeboll"}, {"Lips", "lips"}, {"Choker", "choker"}, {"Necklace", "necklace"},
                {"Chains", "chain"}, {"Earrings", "earring"}, {"Vaddanam", "vaddanam"}, {"Bindi", "bindi"}, {"NoseRing", "nosering"},
                {"Papidibilla", "papidibilla"}, {"Vanki", "vanki"}, {"Dog", "dog"}, {"CatFace", "catface"}, {"AngryEyes", "angry"},
                {"Hats", "hat"}, {"Horn", "horn"}, {"Bowknot", "ribbon"}, {"Ghost", "ghost"}, {"policecaps", "police_cap"},
                {"tattoo", "tattoo"}, {"mehandi", "mehandi"}, {"saree", "saree"}, {"tradition", "bridal"}, {"policecam", "police"},
                {"frock", "frock"}, {"western", "western"}, {"formal", "formal_suit"}};
        for (String[] kind : kinds) {
            int[] items = AppConstants.frameImages(kind[0]);
            assertTrue(kind[0], items.length > 0);
            for (int id : items) {
                // matches() needs the whole entry name to fit the pattern, so glass3 passes while
                // glass or glasses3 fail.
                assertTrue(kind[0], res.getResourceEntryName(id).matches(kind[1] + "\\d+"));
                // Also checks the id's type, since a name alone does not tell a drawable from
                // another resource type.
                assertEquals("drawable", res.getResourceTypeName(id));
            }
        }
        assertEquals(0, AppConstants.frameImages("imagechange").length);

        // swatches and tints go pairwise; an unknown main colour gives the white shades
        assertEquals(AppConstants.colors.length, AppConstants.colors_r.length);
        for (int i = 0; i < AppConstants.colors.length; i++) {
            // Both lookups throw for an id that does not resolve, which fails the test without an
            // assert.
            res.getDrawable(AppConstants.colors_r[i], null);
            res.getColor(AppConstants.colors[i], null);
        }
        assertArrayEquals(AppConstants.whitecolor, AppConstants.getcolors(1000));
        for (String font : AppConstants.fontss) {
            // open throws if the font file is missing under fonts/. The stream is closed straight
            // away.
            res.getAssets().open("fonts/" + font).close();
        }
    }
}

/*
 * Completes a sticker tap once its bounce animation ends. It records the previous and new selected
 * positions on the ManStyles screen, then chooses a sticker image and passes the decoded bitmap to
 * addSticker1. A position below the length of the adapter's bundled image array uses the drawable
 * resource at that index. A position past it maps to a downloadable FrameItem in myModels: a
 * stored file path is decoded when the item's id is in allnames, otherwise a DownloadTask runs
 * when a network is available, or a toast is shown when it is not. Every value it reads comes
 * through the StickerClickListener that created it.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.graphics.BitmapFactory;
import android.view.animation.Animation;
import android.widget.Toast;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;

class StickerAnimationEndListener implements Animation.AnimationListener {
    /**
     * Source of the adapter, view holder and tapped position; this class keeps no other state.
     */
    final StickerClickListener clickListener;

    StickerAnimationEndListener(StickerClickListener stickerClickListener) {
        this.clickListener = stickerClickListener;
    }

    /**
     * Nothing is prepared when the bounce starts; all the work waits for its end.
     */
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Runs after the bounce finishes, so the sticker is applied after the tap feedback has played.
     * Any exception that escapes the branches below reaches the outer catch and is only printed.
     * The two position updates at the top have already run by then.
     */
    public void onAnimationEnd(Animation animation) {
        try {
            // Order matters: the current position must be saved as the last position before the
            // next line overwrites it.
            ManStyles.setLastpos(this.clickListener.adapter.manStyles, ManStyles.getCurrentpos(this.clickListener.adapter.manStyles));
            // Uses the holder's live adapter position, but the image lookups below use the
            // position captured when the click listener was built.
            ManStyles.setCurrentpos(this.clickListener.adapter.manStyles, this.clickListener.viewHolder.getAdapterPosition());
            // Bundled images come first, so any position at or past their count refers to a
            // downloadable item. Example: with 10 bundled images, position 12 selects myModels
            // entry 2.
            if (this.clickListener.position >= ManStyles.FrameAdapter.getImages(this.clickListener.adapter).length) {
                FrameItem myitem = this.clickListener.adapter.manStyles.myModels.get(this.clickListener.position - ManStyles.FrameAdapter.getImages(this.clickListener.adapter).length);
                Toast toast;
                // When allnames is empty the id lookup is skipped, and the code goes straight to
                // the same download-or-toast choice used for an unknown id.
                if (this.clickListener.adapter.manStyles.allnames.size() > 0) {
                    if (this.clickListener.adapter.manStyles.allnames.contains(myitem.getId())) {
                        // allnames and allpaths are read as parallel lists: the index of the
                        // matching id in one gives the file path in the other.
                        for (int i = 0; i < this.clickListener.adapter.manStyles.allnames.size(); i++) {
                            // Stops at the first equal id, and every path through the match
                            // returns, so later duplicates of that id are never read.
                            if (this.clickListener.adapter.manStyles.allnames.get(i).equals(myitem.getId())) {
                                String Imagename = this.clickListener.adapter.manStyles.allpaths.get(i);
                                // A downloaded sticker is added only for these type names; for any
                                // other type the id is matched but the method returns without
                                // adding anything.
                                if (ManStyles.getType(this.clickListener.adapter.manStyles).equals("Hair")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Crowns")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Goggles")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Caps")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Eyebrowse")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("EyeLases")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Eyebolls")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Lips")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Choker")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Necklace")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Chains")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Earrings")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Vaddanam")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Bindi")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("NoseRing")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Papidibilla")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Vanki")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Dog")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("CatFace")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("AngryEyes")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Hats")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Horn")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Bowknot")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Ghost")
                                         || ManStyles.getType(this.clickListener.adapter.manStyles).equals("policecaps")) {
                                    // Decodes the stored file into the screen's bitmap field and
                                    // notifies the screen, then addSticker1 reads that same field
                                    // back.
                                    ManStyles.setBitmapStk(this.clickListener.adapter.manStyles, BitmapFactory.decodeFile(Imagename));
                                    ManStyles.callNotifyPositionsOffline(this.clickListener.adapter.manStyles);
                                    try {
                                        this.clickListener.adapter.manStyles.addSticker1(ManStyles.getBitmapStk(this.clickListener.adapter.manStyles));
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                    } else if (AppConstants.isNetworkAvailable(this.clickListener.adapter.manStyles)) {
                        // The id has no stored path yet, so a download starts from the item's URL,
                        // with its id and the tapped position passed to the task.
                        this.clickListener.adapter.manStyles.new DownloadTask(myitem.getUrl(), myitem.getId(), this.clickListener.position).execute(new Void[0]);
                    } else {
                        // With no network the item cannot be fetched, so only a message is shown
                        // and the selection positions stay as updated above.
                        toast = Toast.makeText(this.clickListener.adapter.manStyles, "No Internet Connection, Please Check Your Mobile data or Wifi.Try again...", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else if (AppConstants.isNetworkAvailable(this.clickListener.adapter.manStyles)) {
                    // Same download-or-toast choice as above, used when no names have been stored
                    // at all.
                    this.clickListener.adapter.manStyles.new DownloadTask(myitem.getUrl(), myitem.getId(), this.clickListener.position).execute(new Void[0]);
                } else {
                    toast = Toast.makeText(this.clickListener.adapter.manStyles, "No Internet Connection, Please Check Your Mobile data or Wifi.Try again...", Toast.LENGTH_LONG);
                    toast.show();
                }
            } else if (!(ManStyles.getType(this.clickListener.adapter.manStyles).equals("Hair")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Crowns")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Goggles")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Caps")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Eyebrowse")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("EyeLases")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Eyebolls")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Lips")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Choker")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Necklace")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Chains")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Earrings")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Vaddanam")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Bindi")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("NoseRing")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Papidibilla")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Vanki")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Dog")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("CatFace")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("AngryEyes")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Hats")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Horn")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Bowknot")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("Ghost")
                    || ManStyles.getType(this.clickListener.adapter.manStyles).equals("policecaps"))) {
            } else {
                // Bundled sticker: reached only when the type is one of the listed names, because
                // the empty branch before it handles every other type by doing nothing. The
                // drawable index is in range because the first test already sent positions at or
                // past the array length elsewhere.
                ManStyles.setBitmapStk(this.clickListener.adapter.manStyles, BitmapFactory.decodeResource(this.clickListener.adapter.manStyles.getResources(), ManStyles.FrameAdapter.getImages(this.clickListener.adapter)[this.clickListener.position]));
                ManStyles.callNotifyPositionsOffline(this.clickListener.adapter.manStyles);
                try {
                    // A failure inside addSticker1 is printed, but the bitmap field and
                    // notification set just before it stay in effect.
                    this.clickListener.adapter.manStyles.addSticker1(ManStyles.getBitmapStk(this.clickListener.adapter.manStyles));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e3) {
            // Catches failures from the lookups above, such as an index out of range in myModels
            // or allpaths, and only prints them.
            e3.printStackTrace();
        }
    }

    /**
     * Repeats need no handling.
     */
    public void onAnimationRepeat(Animation animation) {
    }
}

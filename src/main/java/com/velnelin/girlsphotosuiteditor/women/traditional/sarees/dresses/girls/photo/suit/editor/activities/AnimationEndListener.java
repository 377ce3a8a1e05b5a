/*
 * Finishes a tap on the plain item grid once the tap animation ends. It records the previous
 * selection, selects the tapped row, and then sends the user on according to the row's index and
 * the activity's type. Rows below the bundled-image count use a resource id from getStaticIds.
 * Rows beyond it map to an entry of myModels, which opens from a saved path when its id is in
 * allnames and is downloaded through ImageDownloadTask otherwise. The result goes back through
 * setResult and finish when the screen came from "editpage", or forward to GalleryActivity or
 * Mehandi, all through the one activity reached as clickListener.adapter.activity.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.Toast;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading.ItemAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry.GalleryActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;

/**
 * Only ItemClickListener.onClick creates this, on the path where the listener's adapter field is
 * non-null, and every chain below depends on that.
 */
class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Gives access to the tapped row's holder and, through its adapter, to the hosting activity
     * whose index, lists and type decide each branch.
     */
    final ItemClickListener clickListener;

    /**
     * Nothing happens when the animation starts or repeats; all the work waits for its end.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    AnimationEndListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Runs when the shared tap animation finishes, so navigation comes after the visual feedback.
     * The download and no-network branches return without calling refresh; the other paths call
     * it. Any exception, such as an index past the end of myModels, is caught and only printed,
     * and the selection change already made stays.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Declared once and reused by the branches that build a GalleryActivity intent or a result
        // intent; the mehandi online branch uses its own intent2.
        Intent intent;
        try {
            // Saves the current index as the previous one before selectItem runs, so the stored
            // value is the selection from before this tap.
            this.clickListener.adapter.activity.setPreviousIndex(this.clickListener.adapter.activity, this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity));
            // The holder position is read now, at animation end, not when the click happened, so
            // the row's place in the adapter at this moment decides what opens.
            this.clickListener.adapter.activity.selectItem(this.clickListener.adapter.activity, this.clickListener.holder.getAdapterPosition());
            // Positions past the bundled items refer to downloadable models
            if (this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity) >= ItemAdapter.getStaticIds(this.clickListener.adapter).length) {
                // Maps the grid index onto myModels by removing the bundled count: with 10 bundled
                // ids and index 13, p is 3 and the fourth model is used.
                int p = this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity) - ItemAdapter.getStaticIds(this.clickListener.adapter).length;
                FrameItem myParticle = this.clickListener.adapter.activity.myModels.get(p);
                // The id is matched against allnames to find a saved copy; the url is used only if
                // a download is needed.
                String ids = myParticle.getId();
                String urls = myParticle.getUrl();
                // When allnames is empty no saved copy can match, so control goes straight to the
                // download branch further down.
                if (this.clickListener.adapter.activity.allnames.size() > 0) {
                    int i;
                    // contains and the loop both compare with equals, so when this is true the
                    // loop reaches the first matching name. The path is taken from allpaths at the
                    // same index, so the two lists are read as parallel.
                    if (this.clickListener.adapter.activity.allnames.contains(ids)) {
                        i = 0;
                        while (i < this.clickListener.adapter.activity.allnames.size()) {
                            if (this.clickListener.adapter.activity.allnames.get(i).equals(ids)) {
                                String path_of_image = this.clickListener.adapter.activity.allpaths.get(i);
                                // The sticker-like types; each is handed on as an "online" image
                                // identified by its file path rather than a resource id.
                                if (this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Hair") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Crowns") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Goggles") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Caps") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Eyebrowse") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("EyeLases") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Eyebolls") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Lips") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Choker") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Necklace") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Chains") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Earrings") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Vaddanam") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Bindi") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("NoseRing") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Papidibilla") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Vanki") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Dog") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("CatFace") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("AngryEyes") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Hats") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Horn") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Bowknot") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Ghost") || this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("policecaps")) {
                                    // From the edit page the chosen path goes back with RESULT_OK
                                    // (-1) and this screen closes; otherwise GalleryActivity opens
                                    // next with the same path.
                                    if (this.clickListener.adapter.activity.getFrom(this.clickListener.adapter.activity).equals("editpage")) {
                                        intent = new Intent();
                                        intent.putExtra("path", path_of_image);
                                        intent.putExtra("type", this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity));
                                        intent.putExtra("imagetype", "online");
                                        this.clickListener.adapter.activity.setResult(-1, intent);
                                        this.clickListener.adapter.activity.finish();
                                    } else {
                                        intent = new Intent(this.clickListener.adapter.activity, GalleryActivity.class);
                                        intent.putExtra("type", this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity));
                                        intent.putExtra("from", this.clickListener.adapter.activity.getFrom(this.clickListener.adapter.activity));
                                        intent.putExtra("path", path_of_image);
                                        intent.putExtra("int", 0);
                                        intent.putExtra("viewtype", 2);
                                        intent.putExtra("imagetype", "online");
                                        // Puts "type" a second time with the same value, which
                                        // replaces the first entry.
                                        intent.putExtra("type", this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity));
                                        intent.putExtra("cate", this.clickListener.adapter.activity.getCate(this.clickListener.adapter.activity));
                                        intent.putExtra("position", this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity));
                                        this.clickListener.adapter.activity.startActivity(intent);
                                    }
                                } else if (this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("mehandi")) {
                                    Intent intent2 = new Intent(this.clickListener.adapter.activity, Mehandi.class);
                                    // The bundle is stored in the activity's field and then copied
                                    // into the intent's extras.
                                    this.clickListener.adapter.activity.bundle = new Bundle();
                                    this.clickListener.adapter.activity.bundle.putString("path", path_of_image);
                                    this.clickListener.adapter.activity.bundle.putString("imagetype", "online");
                                    this.clickListener.adapter.activity.bundle.putString("type", this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity));
                                    this.clickListener.adapter.activity.bundle.putInt("position", this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity));
                                    intent2.putExtras(this.clickListener.adapter.activity.bundle);
                                    this.clickListener.adapter.activity.startActivity(intent2);
                                }
                                // tattoo is neither a sticker type nor mehandi, so for it this
                                // block is the only one above that starts an activity.
                                if (this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("tattoo")) {
                                    intent = new Intent(this.clickListener.adapter.activity, GalleryActivity.class);
                                    intent.putExtra("type", this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity));
                                    intent.putExtra("from", this.clickListener.adapter.activity.getFrom(this.clickListener.adapter.activity));
                                    intent.putExtra("path", path_of_image);
                                    intent.putExtra("int", 0);
                                    intent.putExtra("viewtype", 2);
                                    intent.putExtra("imagetype", "online");
                                    intent.putExtra("type", this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity));
                                    intent.putExtra("cate", this.clickListener.adapter.activity.getCate(this.clickListener.adapter.activity));
                                    intent.putExtra("position", this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity));
                                    this.clickListener.adapter.activity.startActivity(intent);
                                }
                                // Runs after whichever launch happened, then returns so the
                                // bundled-image branch below is skipped.
                                this.clickListener.adapter.activity.refresh(this.clickListener.adapter.activity);
                                return;
                            }
                            i++;
                        }
                        // Reached only if the loop finds no match; it returns without refresh.
                        return;
                    }
                    // The id is not saved yet, so with a network ImageDownloadTask is started with
                    // the url, id and current index; without one a long toast is shown and nothing
                    // else changes.
                    if (AppConstants.isNetworkAvailable(this.clickListener.adapter.activity)) {
                        this.clickListener.adapter.activity.new ImageDownloadTask(urls, ids, this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity)).execute(new Void[0]);
                        return;
                    } else {
                        Toast.makeText(this.clickListener.adapter.activity, "No Internet Connection, Please Check Your Mobile data or Wifi.Try again...", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (AppConstants.isNetworkAvailable(this.clickListener.adapter.activity)) {
                    this.clickListener.adapter.activity.new ImageDownloadTask(urls, ids, this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity)).execute(new Void[0]);
                    return;
                } else {
                    Toast.makeText(this.clickListener.adapter.activity, "No Internet Connection, Please Check Your Mobile data or Wifi.Try again...", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // Bundled-image branch: the current index is below the bundled count, so it indexes
            // getStaticIds directly. Non-sticker types enter this block, where only mehandi acts;
            // sticker types go to the editpage or gallery branches below.
            if (!this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Hair") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Crowns") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Goggles") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Caps") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Eyebrowse") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("EyeLases") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Eyebolls") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Lips") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Choker") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Necklace") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Chains") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Earrings") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Vaddanam") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Bindi") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("NoseRing") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Papidibilla") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Vanki") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Dog") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("CatFace") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("AngryEyes") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Hats") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Horn") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Bowknot") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("Ghost") && !this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("policecaps")) {
                if (this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("mehandi")) {
                    intent = new Intent(this.clickListener.adapter.activity, Mehandi.class);
                    this.clickListener.adapter.activity.bundle = new Bundle();
                    // For bundled images the resource id goes under "int" with imagetype "static",
                    // in place of the "path" used for downloaded ones.
                    this.clickListener.adapter.activity.bundle.putInt("int", ItemAdapter.getStaticIds(this.clickListener.adapter)[this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity)]);
                    this.clickListener.adapter.activity.bundle.putString("imagetype", "static");
                    this.clickListener.adapter.activity.bundle.putInt("position", this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity));
                    intent.putExtras(this.clickListener.adapter.activity.bundle);
                    this.clickListener.adapter.activity.startActivity(intent);
                }
            } else if (this.clickListener.adapter.activity.getFrom(this.clickListener.adapter.activity).equals("editpage")) {
                // Sticker opened from the edit page: the resource id is returned as "staticstick"
                // with RESULT_OK and the screen closes. finish does not end this method, so the
                // tattoo check and refresh still run.
                intent = new Intent();
                intent.putExtra("int", ItemAdapter.getStaticIds(this.clickListener.adapter)[this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity)]);
                intent.putExtra("imagetype", "staticstick");
                intent.putExtra("type", this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity));
                this.clickListener.adapter.activity.setResult(-1, intent);
                this.clickListener.adapter.activity.finish();
            } else {
                // Sticker opened from anywhere else: GalleryActivity receives the resource id
                // under "int", with "path" set to the literal "empty" because no file is involved.
                intent = new Intent(this.clickListener.adapter.activity, GalleryActivity.class);
                intent.putExtra("type", this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity));
                intent.putExtra("from", this.clickListener.adapter.activity.getFrom(this.clickListener.adapter.activity));
                intent.putExtra("int", ItemAdapter.getStaticIds(this.clickListener.adapter)[this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity)]);
                intent.putExtra("viewtype", 2);
                intent.putExtra("path", "empty");
                intent.putExtra("imagetype", "staticstick");
                intent.putExtra("cate", this.clickListener.adapter.activity.getCate(this.clickListener.adapter.activity));
                intent.putExtra("position", this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity));
                this.clickListener.adapter.activity.startActivity(intent);
            }
            // Checked after the chain above, which does nothing for tattoo. Unlike the other
            // gallery launches, this one also passes the adapter's tab position under both tabPos
            // and mainTab.
            if (this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity).equals("tattoo")) {
                intent = new Intent(this.clickListener.adapter.activity, GalleryActivity.class);
                intent.putExtra("int", ItemAdapter.getStaticIds(this.clickListener.adapter)[this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity)]);
                intent.putExtra("imagetype", "static");
                intent.putExtra("type", this.clickListener.adapter.activity.getType(this.clickListener.adapter.activity));
                intent.putExtra("viewtype", 2);
                intent.putExtra("from", this.clickListener.adapter.activity.getFrom(this.clickListener.adapter.activity));
                intent.putExtra("path", "empty");
                intent.putExtra("cate", this.clickListener.adapter.activity.getCate(this.clickListener.adapter.activity));
                intent.putExtra("position", this.clickListener.adapter.activity.getCurrentIndex(this.clickListener.adapter.activity));
                intent.putExtra("tabPos", ItemAdapter.getTabPosition(this.clickListener.adapter));
                intent.putExtra("mainTab", ItemAdapter.getTabPosition(this.clickListener.adapter));
                this.clickListener.adapter.activity.startActivity(intent);
            }
            // Runs on every path through the bundled-image branch, after any launch or finish.
            this.clickListener.adapter.activity.refresh(this.clickListener.adapter.activity);
        } catch (Exception e) {
            // Errors are only logged; the user sees no message, and the selection set earlier
            // stays.
            e.printStackTrace();
        }
    }
}

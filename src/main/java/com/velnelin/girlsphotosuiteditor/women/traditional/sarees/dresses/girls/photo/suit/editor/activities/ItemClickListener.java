/*
 * Turns a tap on a grid cell into a chosen image by playing a short click animation and doing the
 * selection work when it ends. The constructor that was used decides the route. Built with an
 * ItemAdapter, the listener defers to AnimationEndListener, which reads the position from the
 * holder at animation end. Built with a FrameDownloading.FrameAdapter, it runs an inline listener
 * in onFrameClick keyed on the finalposition fixed at construction. Both routes call
 * getnamesandpaths before animating and compare model ids with the activity's allnames/allpaths to
 * choose between a saved file and a download.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ConnectivityUtils;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry.GalleryActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading.ItemAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading.ItemAdapter.ItemViewHolder;

/**
 * Handles a tap on a frame item: it plays the adapter's shared animation and leaves the selection
 * work to AnimationEndListener.
 * On the ad grid (FrameAdapter) it is the click handler for one cell of the frame grid. Positions
 * below the bundled image count open a bundled image; higher positions open a downloaded model or
 * start its download.
 */
class ItemClickListener implements View.OnClickListener {

    /**
     * Set only by the plain-grid constructor; AnimationEndListener reaches the activity through
     * it.
     */
    final ItemAdapter adapter;
    /**
     * Holder of the tapped cell; both routes read its adapter position only when the animation
     * ends.
     */
    final RecyclerView.ViewHolder holder;
    /**
     * Grid position fixed when the ad-grid listener is built, and -1 on the plain grid, where the
     * holder supplies the position instead. The ad-grid route uses it for every index into the
     * image ids, myModels and the intents.
     */
    final int finalposition;
    /**
     * The ad grid's adapter when built by FrameDownloading.FrameAdapter; null for the plain grid.
     */
    final FrameDownloading.FrameAdapter frameAdapter;

    /**
     * Plain-grid constructor: leaves frameAdapter null, which sends onClick down the
     * AnimationEndListener route.
     */
    ItemClickListener(final ItemAdapter adapter, final ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.finalposition = -1;
        this.frameAdapter = null;
    }

    /**
     * Ad-grid constructor: adapter stays null, so this listener must not reach the plain-grid
     * route; onClick ensures this by checking frameAdapter first.
     */
    ItemClickListener(FrameDownloading.FrameAdapter adapter, RecyclerView.ViewHolder holder, int finalposition) {
        this.frameAdapter = adapter;
        this.adapter = null;
        this.holder = holder;
        this.finalposition = finalposition;
    }

    @Override
    public void onClick(View v) {
        // Each constructor sets exactly one of the two adapters, so this null check alone picks
        // the route.
        if (frameAdapter != null) {
            onFrameClick(v);
            return;
        }


        try {

            // Called before the animation starts, ahead of the end listener that reads allnames
            // and allpaths.
            adapter.activity.getnamesandpaths();
            v.startAnimation(ItemAdapter.getAnimation(adapter));
            // The animation object belongs to the adapter and holds one listener, so each tap
            // replaces the previous one. Setting the listener right after startAnimation still
            // works because the end callback only arrives later.
            ItemAdapter.getAnimation(adapter).setAnimationListener(new AnimationEndListener(this));


        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Ad-grid version of the AnimationEndListener flow, written inline: it plays the
     * FrameAdapter's click animation and does the selection work in the listener's onAnimationEnd.
     */
    void onFrameClick(View paramView)  {
                        final FrameDownloading.FrameAdapter adapter = frameAdapter;
                        try {
                            adapter.activity.getnamesandpaths();
                            paramView.startAnimation(FrameDownloading.FrameAdapter.getClickAnimation(adapter));
                            // As on the plain grid, the shared animation holds one listener, so a
                            // later tap replaces this one before it fires.
                            FrameDownloading.FrameAdapter.getClickAnimation(adapter).setAnimationListener(new Animation.AnimationListener() {
                                // Runs after the animation. The branch is chosen by finalposition,
                                // fixed at construction, while the stored selection uses the
                                // holder's current position.
                                public void onAnimationEnd(Animation paramAnonymousAnimation) {
                                    try {
                                        // Writes back the page value it has just read.
                                        FrameDownloading.setCurrentPage(adapter.activity, FrameDownloading.getCurrentPage(adapter.activity));
                                        // Taken at animation end, separately from finalposition,
                                        // which does not change after construction.
                                        FrameDownloading.setSelectedPosition(adapter.activity, holder.getAdapterPosition());
                                        // With 8 bundled ids, positions 0 to 7 open a bundled
                                        // image through getImageIds(adapter)[finalposition], and
                                        // position 8 and above go to the model branch.
                                        if (finalposition < FrameDownloading.FrameAdapter.getImageIds(adapter).length) {
                                            // For sticker types the selection is cleared first.
                                            // The choice then goes back to the edit page as a
                                            // "staticstick" resource id with RESULT_OK (-1), or
                                            // opens GalleryActivity with the id and "path" set to
                                            // "empty".
                                            if ((FrameDownloading.getType(adapter.activity).equals("Hair")) || (FrameDownloading.getType(adapter.activity).equals("Crowns")) || (FrameDownloading.getType(adapter.activity).equals("Goggles")) || (FrameDownloading.getType(adapter.activity).equals("Caps")) || (FrameDownloading.getType(adapter.activity).equals("Eyebrowse")) || (FrameDownloading.getType(adapter.activity).equals("EyeLases")) || (FrameDownloading.getType(adapter.activity).equals("Eyebolls")) || (FrameDownloading.getType(adapter.activity).equals("Lips")) || (FrameDownloading.getType(adapter.activity).equals("Choker")) || (FrameDownloading.getType(adapter.activity).equals("Necklace")) || (FrameDownloading.getType(adapter.activity).equals("Chains")) || (FrameDownloading.getType(adapter.activity).equals("Earrings")) || (FrameDownloading.getType(adapter.activity).equals("Vaddanam")) || (FrameDownloading.getType(adapter.activity).equals("Bindi")) || (FrameDownloading.getType(adapter.activity).equals("NoseRing")) || (FrameDownloading.getType(adapter.activity).equals("Papidibilla")) || (FrameDownloading.getType(adapter.activity).equals("Vanki")) || (FrameDownloading.getType(adapter.activity).equals("Dog")) || (FrameDownloading.getType(adapter.activity).equals("CatFace")) || (FrameDownloading.getType(adapter.activity).equals("AngryEyes")) || (FrameDownloading.getType(adapter.activity).equals("Hats")) || (FrameDownloading.getType(adapter.activity).equals("Horn")) || (FrameDownloading.getType(adapter.activity).equals("Bowknot")) || (FrameDownloading.getType(adapter.activity).equals("Ghost")) || (FrameDownloading.getType(adapter.activity).equals("policecaps"))) {
                                                FrameDownloading.clearSelection(adapter.activity);
                                                if (FrameDownloading.getFrom(adapter.activity).equals("editpage")) {
                                                    Intent localIntent2 = new Intent();
                                                    localIntent2.putExtra("int", FrameDownloading.FrameAdapter.getImageIds(adapter)[finalposition]);
                                                    localIntent2.putExtra("imagetype", "staticstick");
                                                    localIntent2.putExtra("type", FrameDownloading.getType(adapter.activity));
                                                    adapter.activity.setResult(-1, localIntent2);
                                                    adapter.activity.finish();
                                                } else {
                                                    Intent localIntent2 = new Intent(adapter.activity, GalleryActivity.class);
                                                    localIntent2.putExtra("type", FrameDownloading.getType(adapter.activity));
                                                    localIntent2.putExtra("from", FrameDownloading.getFrom(adapter.activity));
                                                    localIntent2.putExtra("int", FrameDownloading.FrameAdapter.getImageIds(adapter)[finalposition]);
                                                    localIntent2.putExtra("viewtype", 2);
                                                    localIntent2.putExtra("path", "empty");
                                                    localIntent2.putExtra("imagetype", "staticstick");
                                                    localIntent2.putExtra("cate", FrameDownloading.getCategory(adapter.activity));
                                                    // The position sent is finalposition, the grid
                                                    // position, not an index into the image ids.
                                                    localIntent2.putExtra("position", finalposition);
                                                    adapter.activity.startActivity(localIntent2);
                                                }
                                            }
                                            // mehandi and tattoo are outside the sticker list, so
                                            // at most one of the three checks in this branch
                                            // matches a given type. Mehandi receives its data as a
                                            // Bundle kept in the activity's field.
                                            if (FrameDownloading.getType(adapter.activity).equals("mehandi")) {
                                                Intent localIntent2 = new Intent(adapter.activity, Mehandi.class);
                                                adapter.activity.bundle = new Bundle();
                                                adapter.activity.bundle.putInt("int", FrameDownloading.FrameAdapter.getImageIds(adapter)[finalposition]);
                                                adapter.activity.bundle.putString("imagetype", "static");
                                                adapter.activity.bundle.putString("type", FrameDownloading.getType(adapter.activity));
                                                adapter.activity.bundle.putInt("position", finalposition);
                                                localIntent2.putExtras(adapter.activity.bundle);
                                                adapter.activity.startActivity(localIntent2);
                                            }

                                            // tattoo goes to GalleryActivity with imagetype
                                            // "static", not the "staticstick" the sticker types
                                            // send.
                                            if (FrameDownloading.getType(adapter.activity).equals("tattoo")) {
                                                Intent localIntent2 = new Intent(adapter.activity, GalleryActivity.class);
                                                localIntent2.putExtra("type", FrameDownloading.getType(adapter.activity));
                                                localIntent2.putExtra("from", FrameDownloading.getFrom(adapter.activity));
                                                localIntent2.putExtra("int", FrameDownloading.FrameAdapter.getImageIds(adapter)[finalposition]);
                                                localIntent2.putExtra("viewtype", 2);
                                                localIntent2.putExtra("path", "empty");
                                                localIntent2.putExtra("imagetype", "static");
                                                localIntent2.putExtra("cate", FrameDownloading.getCategory(adapter.activity));
                                                localIntent2.putExtra("position", finalposition);
                                                adapter.activity.startActivity(localIntent2);
                                            }

                                        } else {

                                            // Positions past the bundled images refer to downloadable models
                                            final FrameItem localFrameItem = adapter.activity.myModels.get(-FrameDownloading.FrameAdapter.getImageIds(adapter).length + finalposition);
                                            // With 8 bundled ids and finalposition 10, the model
                                            // used is myModels.get(2). An empty allnames means no
                                            // saved copy can exist, so the download branch runs.
                                            if (adapter.activity.allnames.size() > 0) {
                                                if (adapter.activity.allnames.contains(localFrameItem.getId())) {
                                                    // allnames and allpaths are read as parallel lists:
                                                    // the path at the first matching index is the saved
                                                    // file for this model id.
                                                    for (int i = 0; i < adapter.activity.allnames.size(); i++) {
                                                        if (adapter.activity.allnames.get(i).equals(localFrameItem.getId())) {
                                                            String str = adapter.activity.allpaths.get(i);
                                                            // Downloaded images travel as a file path with
                                                            // imagetype "online" and "int" set to 0; apart from
                                                            // that, the sticker, mehandi and tattoo targets
                                                            // mirror the bundled branch.
                                                            if ((FrameDownloading.getType(adapter.activity).equals("Hair")) || (FrameDownloading.getType(adapter.activity).equals("Crowns")) || (FrameDownloading.getType(adapter.activity).equals("Goggles")) || (FrameDownloading.getType(adapter.activity).equals("Caps")) || (FrameDownloading.getType(adapter.activity).equals("Eyebrowse")) || (FrameDownloading.getType(adapter.activity).equals("EyeLases")) || (FrameDownloading.getType(adapter.activity).equals("Eyebolls")) || (FrameDownloading.getType(adapter.activity).equals("Lips")) || (FrameDownloading.getType(adapter.activity).equals("Choker")) || (FrameDownloading.getType(adapter.activity).equals("Necklace")) || (FrameDownloading.getType(adapter.activity).equals("Chains")) || (FrameDownloading.getType(adapter.activity).equals("Earrings")) || (FrameDownloading.getType(adapter.activity).equals("Vaddanam")) || (FrameDownloading.getType(adapter.activity).equals("Bindi")) || (FrameDownloading.getType(adapter.activity).equals("NoseRing")) || (FrameDownloading.getType(adapter.activity).equals("Papidibilla")) || (FrameDownloading.getType(adapter.activity).equals("Vanki")) || (FrameDownloading.getType(adapter.activity).equals("Dog")) || (FrameDownloading.getType(adapter.activity).equals("CatFace")) || (FrameDownloading.getType(adapter.activity).equals("AngryEyes")) || (FrameDownloading.getType(adapter.activity).equals("Hats")) || (FrameDownloading.getType(adapter.activity).equals("Horn")) || (FrameDownloading.getType(adapter.activity).equals("Bowknot")) || (FrameDownloading.getType(adapter.activity).equals("Ghost")) || (FrameDownloading.getType(adapter.activity).equals("policecaps"))) {
                                                                if (FrameDownloading.getFrom(adapter.activity).equals("editpage")) {
                                                                    // From the edit page the saved path goes back with
                                                                    // RESULT_OK and this screen closes; the loop still
                                                                    // reaches clearSelection and break afterwards.
                                                                    Intent localIntent2 = new Intent();
                                                                    localIntent2.putExtra("path", str);
                                                                    localIntent2.putExtra("type", FrameDownloading.getType(adapter.activity));
                                                                    localIntent2.putExtra("imagetype", "online");
                                                                    adapter.activity.setResult(-1, localIntent2);
                                                                    adapter.activity.finish();
                                                                } else {
                                                                    Intent localIntent2 = new Intent(adapter.activity, GalleryActivity.class);
                                                                    localIntent2.putExtra("type", FrameDownloading.getType(adapter.activity));
                                                                    localIntent2.putExtra("from", FrameDownloading.getFrom(adapter.activity));
                                                                    localIntent2.putExtra("path", str);
                                                                    localIntent2.putExtra("int", 0);
                                                                    localIntent2.putExtra("viewtype", 2);
                                                                    localIntent2.putExtra("imagetype", "online");
                                                                    localIntent2.putExtra("cate", FrameDownloading.getCategory(adapter.activity));
                                                                    localIntent2.putExtra("position", finalposition);
                                                                    adapter.activity.startActivity(localIntent2);
                                                                }
                                                            }
                                                            if (FrameDownloading.getType(adapter.activity).equals("mehandi")) {
                                                                Intent localIntent2 = new Intent(adapter.activity, Mehandi.class);
                                                                adapter.activity.bundle = new Bundle();
                                                                adapter.activity.bundle.putString("path", str);
                                                                adapter.activity.bundle.putString("imagetype", "online");
                                                                adapter.activity.bundle.putString("type", FrameDownloading.getType(adapter.activity));
                                                                adapter.activity.bundle.putInt("position", finalposition);
                                                                localIntent2.putExtras(adapter.activity.bundle);
                                                                adapter.activity.startActivity(localIntent2);
                                                            }
                                                            if (FrameDownloading.getType(adapter.activity).equals("tattoo")) {
                                                                Intent localIntent2 = new Intent(adapter.activity, GalleryActivity.class);
                                                                localIntent2.putExtra("type", FrameDownloading.getType(adapter.activity));
                                                                localIntent2.putExtra("from", FrameDownloading.getFrom(adapter.activity));
                                                                localIntent2.putExtra("path", str);
                                                                localIntent2.putExtra("int", 0);
                                                                localIntent2.putExtra("viewtype", 2);
                                                                localIntent2.putExtra("imagetype", "online");
                                                                localIntent2.putExtra("cate", FrameDownloading.getCategory(adapter.activity));
                                                                localIntent2.putExtra("position", finalposition);
                                                                adapter.activity.startActivity(localIntent2);
                                                            }

                                                            // Unlike the bundled branch, the selection is
                                                            // cleared here for every type, after any launch;
                                                            // break ends the search at the first match.
                                                            FrameDownloading.clearSelection(adapter.activity);
                                                            break;
                                                        }
                                                    }

                                                } else if (ConnectivityUtils.isNetworkAvailable(adapter.activity)) {
                                                    // The model id has no saved copy, so with a network
                                                    // an OnlineFrameTask is built on the activity with
                                                    // the url, id and position and then executed;
                                                    // without one only a long toast is shown.
                                                    adapter.activity.new OnlineFrameTask(localFrameItem.getUrl(),localFrameItem.getId(),finalposition).execute();

                                                } else {
                                                    Toast.makeText(adapter.activity, "No Internet Connection, Please Check Your Mobile data or Wifi.Try again...",Toast.LENGTH_LONG).show();
                                                }

                                            } else if (ConnectivityUtils.isNetworkAvailable(adapter.activity)) {
                                                adapter.activity.new OnlineFrameTask(localFrameItem.getUrl(),localFrameItem.getId(),finalposition).execute();

                                            } else {
                                                Toast.makeText(adapter.activity, "No Internet Connection, Please Check Your Mobile data or Wifi.Try again...", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Failures inside the callback are only printed, and
                                        // setCurrentPage and setSelectedPosition may already have
                                        // run.
                                        e.printStackTrace();
                                    }
                                }

                                // No work is needed when the animation repeats or starts.
                                public void onAnimationRepeat(Animation paramAnonymousAnimation) {
                                }

                                public void onAnimationStart(Animation paramAnonymousAnimation) {

                                }
                            });

                        } catch (Exception e) {
                            // Covers failures from getnamesandpaths or from starting the
                            // animation; they are only printed, and no navigation follows.
                            e.printStackTrace();
                        }
                    }
}

/*
 * Fills a RecyclerView with category cards, each showing a Glide-loaded drawable and a caption
 * taken from two parallel arrays. Both the item layout and the card size depend on the static
 * HomeFragment.arrowclick value. Tapping a card plays a bounce animation. When the animation ends,
 * the adapter checks the camera permission. If it is granted, the adapter increments a
 * per-category click counter in Firebase Realtime Database and starts CamActivity with "type" and
 * "from" extras chosen by the card's position; if not, it asks once through the system prompt,
 * tracked by a counter in shared preferences, and afterwards shows its own dialog or the app
 * settings screen.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera.CamActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.CoustomTextView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

/**
 * Raw-typed adapter whose row count comes from display_image. display_text must have at least as
 * many entries, or binding a later row throws ArrayIndexOutOfBoundsException.
 */
public class ImageModel extends RecyclerView.Adapter {

    /**
     * Cast to Activity wherever a permission is requested, so the adapter must be built with an
     * Activity context for those paths to work.
     */
    Context mcon;
    /**
     * Local copy of the persisted "permission_count1" value, reread at the end of every tap
     * animation.
     */
    int count = 0;
    /**
     * Set to 0 before requestPermission runs; the dialogs replace their message text only when it
     * is 0.
     */
    private int permissionval;
    /**
     * Each dialog replaces this field, and the button listeners dismiss whatever dialog the field
     * holds when they are clicked.
     */
    private Dialog dialog;
    private String[] display_text;
    private int[] display_image;
    /**
     * One Animation instance shared by every card, loaded once in the constructor.
     */
    private Animation bounce;
    /**
     * Captured once in the constructor and used for all card sizes; it is not refreshed on
     * rotation.
     */
    DisplayMetrics displaymetrics;
    /**
     * Reassigned with a fresh Bundle for every launch, so no extras carry over between taps.
     */
    private Bundle bundle;
    String androidID;
    DatabaseReference reference;
    @Override
    public ImageModel.FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (HomeFragment.arrowclick == 4) {
            itemView = LayoutInflater.from(mcon).inflate(LayoutIds.detailed_view_item, parent, false);
            FrameViewHolder holder = new FrameViewHolder(itemView);
            return holder;
        } else {
            itemView = LayoutInflater.from(mcon).inflate(LayoutIds.view_frames_item, parent, false);
            FrameViewHolder holder = new FrameViewHolder(itemView);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Forwards the framework's untyped callback to the typed overload. The cast holds because
        // onCreateViewHolder only ever creates FrameViewHolder.
        onBindViewHolder((FrameViewHolder) holder,position);
    }

    public void onBindViewHolder(final FrameViewHolder holder, final int position) {

        if (HomeFragment.arrowclick == 4) {
            // Detailed mode sets only the height, to half the screen width (1080 px wide gives
            // 540), and leaves the width to the layout.
            holder.card.getLayoutParams().height = (int) (displaymetrics.widthPixels / 2);


        }
        else {
            // Grid mode makes a square of width/2.6: on a 1080 px screen, 1080/2.6 = 415.38,
            // truncated to 415 px for both sides.
            holder.card.getLayoutParams().width = (int)(displaymetrics.widthPixels/2.6f);
            holder.card.getLayoutParams().height = (int) (displaymetrics.widthPixels / 2.6f);
        }
        // Glide loads the drawable resource id at this position and shows the loading drawable
        // until the image is ready.
        RequestBuilder requestBuilder = Glide.with(mcon).load(display_image[position]).placeholder(DrawableRes.loading);
        requestBuilder.into(holder.frames);
        holder.item_text.setText(display_text[position]);

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is set on the shared animation at every tap, so onAnimationEnd runs
                // with the holder from the most recent tap.
                v.startAnimation(bounce);
                bounce.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }



                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Counts how many times the system camera prompt has been shown from here;
                        // it is 0 when nothing is stored yet.
                        count = BottomView.sharedPreferences.getInt("permission_count1",0);
                        if (ContextCompat.checkSelfPermission(mcon, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED) {

                            // getAdapterPosition is read when the animation ends rather than using
                            // the bound position. Positions 0 to 5 each map to a database node and
                            // a type extra, and any other position does nothing even with
                            // permission granted.
                            if (holder.getAdapterPosition() == 0) {
                                // ServerValue.increment(1) asks the database server to add one
                                // atomically, so concurrent clicks from several devices are all
                                // counted instead of overwriting each other.
                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Saree").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent c = new Intent(mcon, CamActivity.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "saree");
                                    bundle.putString("from", "home");
                                    c.putExtras(bundle);
                                    mcon.startActivity(c);
                                } else if (holder.getAdapterPosition() == 1) {
                                    // Same pattern for position 1: it counts under "Tradition" and
                                    // sends type "tradition".
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Tradition").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent c = new Intent(mcon, CamActivity.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "tradition");
                                    bundle.putString("from", "home");
                                    c.putExtras(bundle);
                                    mcon.startActivity(c);
                                }
                                else if (holder.getAdapterPosition() == 2) {
                                    // Here the database node name ("Police") and the type extra
                                    // ("policecam") differ, unlike in the other branches.
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Police").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent c = new Intent(mcon, CamActivity.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "policecam");
                                    bundle.putString("from", "home");
                                    c.putExtras(bundle);
                                    mcon.startActivity(c);
                                }
                                else if (holder.getAdapterPosition() == 3) {
                                    // Position 3 counts under "Frock" and sends type "frock".
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Frock").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent c = new Intent(mcon, CamActivity.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "frock");
                                    bundle.putString("from", "home");
                                    c.putExtras(bundle);
                                    mcon.startActivity(c);
                                }
                                else if (holder.getAdapterPosition() == 4) {
                                    // Position 4 counts under "Western" and sends type "western".
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Western").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent c = new Intent(mcon, CamActivity.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "western");
                                    bundle.putString("from", "home");
                                    c.putExtras(bundle);
                                    mcon.startActivity(c);
                                }
                                else if (holder.getAdapterPosition() == 5) {
                                    // Position 5 counts under "Formal" and sends type "formal".
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Formal").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent c = new Intent(mcon, CamActivity.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "formal");
                                    bundle.putString("from", "home");
                                    c.putExtras(bundle);
                                    mcon.startActivity(c);
                                }


                        } else {
                            // The first denied tap (stored count 0) goes straight to the system
                            // prompt. The counter is then raised to 1 and saved, so every later
                            // denied tap takes the requestPermission path instead.
                            if (count < 1) {
                                // The result for request code 10 is delivered to the hosting
                                // Activity's onRequestPermissionsResult; this adapter does not
                                // receive it.
                                ActivityCompat.requestPermissions((Activity) mcon, new String[]{Manifest.permission.CAMERA}, 10);

                                count = count + 1;
                                // apply() writes asynchronously; the in-memory preference value is
                                // updated at once, so the next tap already reads 1.
                                BottomView.editor.putInt("permission_count1", count).apply();
                            } else {
                                // ask again or send the user to the app settings (camera permission)
                                permissionval = 0;
                                // Reached once the system prompt has been shown at least once and
                                // the permission is still missing.
                                requestPermission();
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        // Every row needs an entry in display_image and in display_text, since onBindViewHolder
        // indexes both with the same position.
        return display_image.length;
    }


    /**
     * The bounce animation and display metrics are loaded here once, so every holder and tap
     * reuses them.
     */
    public ImageModel(Context mcon, int[] display_image, String[] display_text) {
        this.mcon = mcon;
        this.display_image = display_image;
        this.display_text = display_text;
        this.bounce = AnimationUtils.loadAnimation(mcon, AnimResources.bounce);
        displaymetrics = mcon.getResources().getDisplayMetrics();

    }

    /*
    Shows a dialog asking for the camera permission, or opens the app settings
    when the system will not show the permission request again.
     */
    private void requestPermission() {

        // After an earlier denial, this returns true while the system would still show its prompt.
        // It returns false once the user chose not to be asked again, so the else branch sends
        // them to the settings screen instead.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, Manifest.permission.CAMERA)) {
            // request permission
            dialog = new Dialog(mcon);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutIds.permission_notnow_continue);
            // Transparent window background so only the rounded or shaped content of the layout is
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            // Copies the window's current attributes and widens them to full width, since a Dialog
            // window wraps its content by default.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            TextView delete_text = dialog.findViewById(EditorViewIds.delete_text);
            if (permissionval == 0) {
                // Builds the message from the app_name string resource, replacing the layout's
                // default text.
                delete_text.setText("Allow " + mcon.getResources().getString(StringIds.app_name) + " to Access Permissions");
            }

            Button gallery_positive_button = dialog.findViewById(EditorViewIds.gallery_positive_button_dialog);
            Button gallery_negative_button = dialog.findViewById(EditorViewIds.gallery_negative_button_dialog);
            gallery_positive_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses request code 0 here, while the first prompt uses 10, so the Activity
                    // can tell the two apart.
                    ActivityCompat.requestPermissions((Activity) mcon, new String[]{Manifest.permission.CAMERA}, 0);
                    dialog.dismiss();

                }
            });

            gallery_negative_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            dialog.show();
        } else {
            // send into app details
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            // The "package:" URI opens the details page of this app specifically, where the user
            // can switch the permission on.
            i.setData(Uri.parse("package:" + mcon.getPackageName()));
            // NEW_TASK allows starting from a non-Activity context. NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and out of
            // recents after the user leaves it.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            mcon.startActivity(i);
            Toast.makeText(mcon, "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Applies the same decision to six permissions at once. It opens app settings only when none
     * of them would show a rationale; otherwise it shows a dialog whose allow button requests all
     * six in a single call.
     */
    private void requestPermission1() {


        if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) &&
                !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, Manifest.permission.READ_MEDIA_IMAGES) &&
                !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, Manifest.permission.POST_NOTIFICATIONS) &&
                !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, Manifest.permission.CAMERA)) {
// send into app details
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setData(Uri.parse("package:" + mcon.getPackageName()));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            mcon.startActivity(i);
            Toast.makeText(mcon, "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();
        } else {
            dialog = new Dialog(mcon);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutIds.permissions_dialog);
            TextView notNow = dialog.findViewById(EditorViewIds.notnow);
            TextView dialogText = dialog.findViewById(EditorViewIds.dialogtext);
            // As in requestPermission, the message is replaced only when permissionval is 0.
            if (permissionval == 0) {
                dialogText.setText("Allow " + mcon.getResources().getString(StringIds.app_name) + " to Access Permissions");
            }
            TextView allow = dialog.findViewById(EditorViewIds.continue1);
            notNow.setOnClickListener(v -> {
                dialog.dismiss();
            });
            allow.setOnClickListener(v -> {
                // The system shows prompts only for permissions that are not yet granted and are
                // valid on the running platform version; the results come back to the Activity
                // under request code 0.
                ActivityCompat.requestPermissions((Activity) mcon, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.POST_NOTIFICATIONS
                }, 0);
                dialog.dismiss();
            });

            dialog.show();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then never reuses
        // a holder built for one position at another, and onCreateViewHolder runs once per
        // position.
        return position;
    }


    /**
     * Inner, non-static class, so it can read mcon and write the adapter's androidID and reference
     * fields.
     */
    public class FrameViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        ImageView frames;
        CoustomTextView item_text;

        public FrameViewHolder(View itemView) {
            super(itemView);


            // The view ids must exist in both detailed_view_item and view_frames_item, because
            // either layout may be inflated for this holder.
            frames = (ImageView) itemView.findViewById(EditorViewIds.frame);
            card = (CardView) itemView.findViewById(EditorViewIds.card);
            item_text = (CoustomTextView) itemView.findViewById(EditorViewIds.third_txt1);
            // Each new holder reads the device's ANDROID_ID and the "Beauty Camera/views" database
            // reference into fields shared by the whole adapter, so the last holder created sets
            // their values.
            androidID = Settings.Secure.getString(mcon.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            reference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views");
        }


    }


}

/*
 * Shows a list of frame thumbnails built from two parallel arrays, one of drawable ids and one of
 * labels, and sizes each card from the screen width according to HomeFragment.arrowclick. Tapping
 * a card plays a shared bounce animation. When the animation ends, the code checks the media and
 * notification permissions for the device's SDK level. If they are missing, it either asks the
 * system directly, which happens only on the first attempt as counted by "permission_count" in
 * BottomView's preferences, or calls requestPermission, which shows a rationale dialog or opens
 * the app's settings page. Once access is in place, positions 0 to 3 add one to a Firebase click
 * counter and start FrameDownloading with a type extra.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

/**
 * NewApi is suppressed because the newer permission constants below appear in request arrays
 * regardless of the running SDK level.
 */
@SuppressLint("NewApi")
public class FrameAdapter3 extends RecyclerView.Adapter<FrameAdapter3.ItemViewHolder> {
    /**
     * Must be an Activity: the permission calls cast it to Activity, so any other Context would
     * throw ClassCastException when a card is tapped.
     */
    Context mcon;
    private int[] display_image;
    /**
     * Parallel to display_image. getItemCount uses the image array's length and onBindViewHolder
     * indexes both arrays, so this one must be at least as long.
     */
    private String[] display_text;
    /**
     * Rebuilt with new Bundle() before each launch, so extras never carry over from an earlier
     * tap.
     */
    private Bundle bundle;
    /**
     * Every caller sets this to 0 before requestPermission; only that value replaces the dialog
     * text.
     */
    private int permissionval;
    /**
     * Holds the most recently built dialog so its button listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * A single Animation instance shared by all cards; each tap attaches a new listener to it.
     */
    private Animation bounce;
    /**
     * Taken once in the constructor and read on every bind to size the cards.
     */
    DisplayMetrics displaymetrics;
    /**
     * Overwritten by each ItemViewHolder constructor with the device's ANDROID_ID.
     */
    String androidID;
    DatabaseReference reference;




    /**
     * Mirrors "permission_count" from BottomView.sharedPreferences. It is re-read at each
     * animation end, so the stored preference is the real value across taps and restarts.
     */
    int count = 0;


    /**
     * Both layouts must contain the frame, card and third_txt1 ids, because ItemViewHolder looks
     * up all three whatever layout was inflated.
     */
    @NonNull
    @Override
    public FrameAdapter3.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment.arrowclick == 3) {
            v = LayoutInflater.from(mcon).inflate(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds.detailed_view_item, parent, false);
        } else {
            v = LayoutInflater.from(mcon).inflate(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds.view_frames_item, parent, false);
        }
        return new ItemViewHolder(v);
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is only ever
     * rebound at the position it was created for. onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Must agree with the value checked in onCreateViewHolder, since the layout was chosen
        // from the same flag at creation time.
        if (com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment.arrowclick == 3) {
            ViewGroup.LayoutParams params2 = holder.card.getLayoutParams();
            // Only the height is set here, half the screen width, and the width comes from the
            // layout. For example, a 1080 px wide screen gives 540 px.
            params2.height = (int) (displaymetrics.widthPixels / 2f);
        } else {
            ViewGroup.LayoutParams params = holder.card.getLayoutParams();
            // The card is square at width/2.6. On a 1080 px screen that is 1080 / 2.6 = 415.38,
            // which the cast truncates to 415 px for both sides.
            params.width = (int) (displaymetrics.widthPixels / 2.6f);
            ViewGroup.LayoutParams params2 = holder.card.getLayoutParams();
            params2.height = (int) (displaymetrics.widthPixels / 2.6f);
        }
        // Glide loads the drawable resource id for this position and shows the loading drawable
        // until it is ready.
        Glide.with(mcon).load(display_image[position])
                .placeholder(DrawableRes.loading)
                .into(holder.frames);
        holder.item_text.setText(display_text[position]);
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because bounce is shared, the listener attached by the latest tap is the one
                // called at the end, so navigation waits for the bounce to finish.
                v.startAnimation(bounce);
                bounce.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Reloaded from preferences rather than trusting the field, which other
                        // taps may have changed.
                        count = BottomView.sharedPreferences.getInt("permission_count",0);

                        // On API 34+, either partial access (READ_MEDIA_VISUAL_USER_SELECTED) or
                        // full READ_MEDIA_IMAGES counts as media access. This branch is taken only
                        // when both are denied.
                        if (Build.VERSION.SDK_INT >= 34) {
                            if (ActivityCompat.checkSelfPermission(mcon, READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(mcon, READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                // With both media permissions already denied, the OR part is
                                // always true, so this reduces to count < 1. The system prompt is
                                // shown directly only on the first attempt, and later taps go to
                                // requestPermission.
                                if (count < 1 && (ActivityCompat.checkSelfPermission(mcon, READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED
                                        || ActivityCompat.checkSelfPermission(mcon, READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                                        || ActivityCompat.checkSelfPermission(mcon, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)) {
                                    // ask permissions here using below code
                                    ActivityCompat.requestPermissions((Activity) mcon, new String[]{READ_MEDIA_VISUAL_USER_SELECTED, READ_MEDIA_IMAGES, POST_NOTIFICATIONS}, 10);
                                    // Persisting the increment means every later tap on this path
                                    // takes the else branch, even after a restart.
                                    count = count + 1;
                                    BottomView.editor.putInt("permission_count",count).apply();
                                } else {
                                    permissionval = 0;
                                    requestPermission();
                                    System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                                }
                            } else if (ActivityCompat.checkSelfPermission(mcon, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                // getAdapterPosition is read at click time rather than the
                                // bind-time position. The mapping is 0 CatFace, 1 Horn, 2 Dog, 3
                                // Bowknot, and any other position does nothing here.
                                if (holder.getAdapterPosition() == 0) {
                                    // ServerValue.increment(1) adds to the counter on the server,
                                    // so taps from many devices add up instead of overwriting one
                                    // another.
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("CatFace").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent intent = new Intent(mcon, FrameDownloading.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "CatFace");
                                    bundle.putString("from", "home");
                                    bundle.putString("cate", "snap");
                                    intent.putExtras(bundle);
                                    mcon.startActivity(intent);
                                } else if (holder.getAdapterPosition() == 1) {
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Horn").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent intent = new Intent(mcon, FrameDownloading.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "Horn");
                                    bundle.putString("from", "home");
                                    bundle.putString("cate", "snap");
                                    intent.putExtras(bundle);
                                    mcon.startActivity(intent);
                                } else if (holder.getAdapterPosition() == 2) {
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Dog").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent intent = new Intent(mcon, FrameDownloading.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "Dog");
                                    bundle.putString("from", "home");
                                    bundle.putString("cate", "snap");
                                    intent.putExtras(bundle);
                                    mcon.startActivity(intent);
                                } else if (holder.getAdapterPosition() == 3) {
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Bowknot").child("totalclicks").setValue(ServerValue.increment(1));
                                    Intent intent = new Intent(mcon, FrameDownloading.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "Bowknot");
                                    bundle.putString("from", "home");
                                    bundle.putString("cate", "snap");
                                    intent.putExtras(bundle);
                                    mcon.startActivity(intent);
                                }

                            } else {
                                System.out.println("wwwwwwweeeeeee: inside upsidedown if if");
                                System.out.println("qqqwwwwwqqqqqww:  1");
                                permissionval = 0;
                                requestPermission();
                            }
                        } else if (!((Build.VERSION.SDK_INT >= 33 && ActivityCompat.checkSelfPermission(mcon, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mcon, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
                                || (Build.VERSION.SDK_INT <= 32 && ActivityCompat.checkSelfPermission(mcon, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                        && ActivityCompat.checkSelfPermission(mcon, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
                        ) {
                            // The first attempt asks for all five permissions at once with request
                            // code 10, the same code the API 34 path uses.
                            if (count < 1) {
                                count = count + 1;
                                BottomView.editor.putInt("permission_count",count).apply();
                                System.out.println(" aaabbbbbbbb  in else if ");
                                ActivityCompat.requestPermissions((Activity) mcon, new String[]{READ_MEDIA_VISUAL_USER_SELECTED, READ_MEDIA_IMAGES, POST_NOTIFICATIONS,READ_EXTERNAL_STORAGE,WRITE_EXTERNAL_STORAGE}, 10);
                            } else {
                                // Unlike the API 34 path, the stored count keeps rising on every
                                // later denied tap before requestPermission runs.
                                count = count + 1;
                                BottomView.editor.putInt("permission_count",count).apply();
                                permissionval = 0;
                                requestPermission();
                            }

                        } else {
                            // Permissions are satisfied: the same position-to-type mapping as the
                            // API 34 branch, with the shared "from" and "cate" extras added once
                            // after the chain.
                            Intent intent;
                            if (holder.getAdapterPosition() == 0) {
                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("CatFace").child("totalclicks").setValue(ServerValue.increment(1));
                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "CatFace");
                            } else if (holder.getAdapterPosition() == 1) {
                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Horn").child("totalclicks").setValue(ServerValue.increment(1));
                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "Horn");
                            } else if (holder.getAdapterPosition() == 2) {
                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Dog").child("totalclicks").setValue(ServerValue.increment(1));
                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "Dog");
                            } else if (holder.getAdapterPosition() == 3) {
                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Bowknot").child("totalclicks").setValue(ServerValue.increment(1));
                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "Bowknot");
                            } else {
                                // Positions past 3 return before any launch, so intent and bundle
                                // are never used unassigned.
                                return;
                            }

                            bundle.putString("from", "home");
                            bundle.putString("cate", "snap");
                            intent.putExtras(bundle);
                            mcon.startActivity(intent);

                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the image array alone.
        return display_image.length;
    }

    /**
     * Inner, not static, class: its constructor writes the adapter's androidID and reference
     * fields and reads mcon.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView frames;
        com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.CoustomTextView item_text;
        CardView card;

        public ItemViewHolder(View itemView) {
            super(itemView);
            frames = itemView.findViewById(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds.frame);
            card = itemView.findViewById(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds.card);
            item_text = itemView.findViewById(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds.third_txt1);


            // Runs for every holder created, so these adapter-wide fields are reassigned each time
            // with the same values.
            androidID = Settings.Secure.getString(mcon.getContentResolver(), Settings.Secure.ANDROID_ID);
            reference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views");


        }
    }

    /**
     * The animation and display metrics are loaded once here and reused for every row and tap.
     */
    public FrameAdapter3(Context mcon, int[] display_image, String[] display_text) {
        this.mcon = mcon;
        this.display_image = display_image;
        this.display_text = display_text;
        bounce = AnimationUtils.loadAnimation(this.mcon, com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources.bounce);
        displaymetrics = mcon.getResources().getDisplayMetrics();
    }

    /**
     * If the system says a rationale should be shown for any of the five permissions, it shows the
     * custom dialog. Otherwise it opens this app's settings page. Android reports no rationale
     * both before the first request and after a permanent denial.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, READ_MEDIA_VISUAL_USER_SELECTED)
                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, READ_MEDIA_IMAGES)
                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon, POST_NOTIFICATIONS)) {
            dialog = new Dialog(mcon);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds.permission_notnow_continue);
            // The transparent background and MATCH_PARENT width let the dialog layout's own
            // background span the screen width.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            TextView text_show = dialog.findViewById(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds.delete_text);

            // Only value 0 sets the message. Any other value would leave the layout's default text
            // in place.
            if (permissionval == 0) {
                text_show.setText("Allow " + mcon.getResources().getString(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds.app_name) + " to Access Permissions");
            }

            android.widget.Button positiveButton = dialog.findViewById(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds.gallery_positive_button_dialog);
            android.widget.Button negativeButton = dialog.findViewById(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds.gallery_negative_button_dialog);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This request uses code 0, whereas the direct first-time requests in
                    // onBindViewHolder use 10.
                    ActivityCompat.requestPermissions((Activity) mcon,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.POST_NOTIFICATIONS
                            },
                            0);
                    // Dismissed right after the request, so the dialog is gone before the result
                    // arrives.
                    dialog.dismiss();
                }
            });

            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing without a request leaves the permissions as they are, so the next
                    // tap repeats the checks.
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The "package:" URI points the details screen at this app rather than the general app
            // list.
            intent.setData(Uri.parse("package:" + mcon.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and the recents list once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            mcon.startActivity(intent);
            // The toast tells the user what to do on the settings screen, which has no link back
            // to the card they tapped.
            Toast.makeText(mcon, "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();
        }
    }

}

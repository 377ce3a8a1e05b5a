/*
 * Fills a RecyclerView with image cards from two parallel arrays of drawable IDs and captions,
 * sizing each card from the screen width and choosing its layout from the static
 * HomeFragment.arrowclick flag. Tapping a card plays one shared bounce animation, and when it ends
 * the handler checks media and notification permissions against the running Android version. A
 * missing permission leads either to the system prompt, launched from here only while the
 * "permission_count" preference in BottomView is below 1, or to requestPermission, which shows an
 * in-app explanation dialog or opens the app's settings page. With the needed permissions held,
 * positions 0 to 4 each bump a Firebase click counter and open FrameDownloading with a category
 * name.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.CoustomTextView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

/**
 * Keeps the caller's display_image and display_text arrays and reads them by index; the item count
 * comes from display_image alone, so display_text must be at least as long.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
    private final Context mContext;
    private int[] display_image;
    private String[] display_text;
    /**
     * Set to 0 just before each requestPermission call; only while it is 0 do the dialogs replace
     * their message with "Allow <app name> to Access Permissions".
     */
    private int permissionval;
    /**
     * Rebuilt for each navigation; carries the "type", "from" and "cate" extras handed to
     * FrameDownloading.
     */
    private Bundle bundle;
    /**
     * Overwritten by every FrameViewHolder constructor with the device's
     * Settings.Secure.ANDROID_ID.
     */
    String androidID;
    /**
     * Taken once in the constructor; every card size is a fraction of its widthPixels.
     */
    DisplayMetrics displaymetrics;
    /**
     * Holds whichever permission dialog was built last, so the button listeners created with it
     * can dismiss it.
     */
    private Dialog dialog;
    /**
     * Set by each holder to the Firebase node "Beauty Camera/views"; the click handlers build
     * their counter paths from the database root themselves.
     */
    DatabaseReference reference;
    /**
     * A single Animation shared by every card; each tap replaces its listener, so the handler that
     * runs at the end belongs to the most recently tapped card.
     */
    private Animation bounce;
    /**
     * In-memory copy of the "permission_count" preference, reloaded at each animation end; a value
     * below 1 means the system prompt has not yet been launched from this adapter.
     */
    int count = 0;
/**
 * Decides between an in-app explanation and the settings screen.
 * shouldShowRequestPermissionRationale is true for a permission the user denied earlier without
 * choosing not to be asked again, so if any of the five qualifies the custom dialog is shown and
 * can trigger the system prompt. mContext must be an Activity here, or the casts throw
 * ClassCastException.
 */
private void requestPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) ||  ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.READ_MEDIA_IMAGES)
                ||  ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,Manifest.permission.POST_NOTIFICATIONS)){
            // A new Dialog is created on every call and stored in the field so the button
            // listeners can dismiss it.
            dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutIds.permission_notnow_continue);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            // Copying the current window attributes first keeps every other setting; only the
            // width is changed, to span the screen.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);

            TextView permissionText = dialog.findViewById(EditorViewIds.delete_text);
            if (permissionval == 0) {
                permissionText.setText("Allow " + mContext.getResources().getString(StringIds.app_name) + " to Access Permissions");
            }
            Button positiveButton = dialog.findViewById(EditorViewIds.gallery_positive_button_dialog);
            Button negativeButton = dialog.findViewById(EditorViewIds.gallery_negative_button_dialog);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Requests all five permissions with request code 0; the outcome goes to the
                    // hosting Activity's onRequestPermissionsResult, and the dialog closes right
                    // away without waiting for it.
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.POST_NOTIFICATIONS}, 0);
                    dialog.dismiss();

                }
            });
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Permissions were permanently denied: send the user to the app's system settings
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The "package:" URI points the details screen at this app rather than at the general
            // apps list.
            intent.setData(Uri.parse("package:" + mContext.getPackageName()));
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and the recents list once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            mContext.startActivity(intent);
            Toast.makeText(mContext, "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();

        }

}
    /**
     * Makes the same decision as requestPermission but uses the permissions_dialog layout, whose
     * "not now" and "continue" controls are TextViews, and leaves the dialog window at its default
     * background and width.
     */
    private void requestPermission2() {

            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) || ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.READ_MEDIA_IMAGES)
                    || ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,Manifest.permission.POST_NOTIFICATIONS)) {
                dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(LayoutIds.permissions_dialog);
                TextView notnow = (TextView) dialog.findViewById(EditorViewIds.notnow);
                TextView permissionText = dialog.findViewById(EditorViewIds.dialogtext);
                if (permissionval == 0) {
                    permissionText.setText("Allow " + mContext.getResources().getString(StringIds.app_name) + " to Access Permissions");
                }
                TextView continue1 = (TextView) dialog.findViewById(EditorViewIds.continue1);
                notnow.setOnClickListener(view -> {
                    dialog.dismiss();

                });

                continue1.setOnClickListener(view -> {

                    // Same five-permission request with code 0 as in requestPermission.
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.POST_NOTIFICATIONS}, 0);
                    dialog.dismiss();


                });
                dialog.show();
            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                mContext.startActivity(intent);
                Toast.makeText(mContext, "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();

            }

    }

    /**
     * Reads HomeFragment.arrowclick when a holder is created: 1 inflates detailed_view_item, any
     * other value view_frames_item. The viewType argument, which getItemViewType makes equal to
     * the position, is not consulted.
     */
    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view;
        if (HomeFragment.arrowclick == 1) {
            view = LayoutInflater.from(mContext).inflate(LayoutIds.detailed_view_item, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(LayoutIds.view_frames_item, parent, false);

        }
        return new FrameViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams;
        // The flag also drives sizing, read again on each bind. Detailed view changes only the
        // height, to half the screen width (1080 px wide gives 540). Otherwise the card becomes a
        // square of width / 2.6 (1080 / 2.6 = 415.38, truncated by the int cast to 415).
        if (HomeFragment.arrowclick == 1) {
            layoutParams = holder.card.getLayoutParams();
            layoutParams.height = (int) (displaymetrics.widthPixels / 2.0F);
        } else {
            holder.card.getLayoutParams().width = (int) (displaymetrics.widthPixels / 2.6F);
            layoutParams = holder.card.getLayoutParams();
            layoutParams.height = (int) (displaymetrics.widthPixels / 2.6F);
        }
        // Glide loads the drawable resource for this index asynchronously and shows
        // DrawableRes.loading until the image is ready.
        Glide.with(mContext).
                load(display_image[position])
                .placeholder(DrawableRes.loading).into(holder.frames);
        holder.item_text.setText(display_text[position]);


        // A fresh click listener is set on every bind, replacing the previous one; the row is
        // identified by the holder's adapter position at tap time, not by the position captured
        // here.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All checks and navigation wait for onAnimationEnd, so the bounce finishes before
                // a prompt, dialog or new screen appears.
                view.startAnimation(bounce);
                bounce.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // The system permission prompt is shown only once; afterwards the app's own dialog is used
                        count = BottomView.sharedPreferences.getInt("permission_count", 0);
                        // Android 14 and later allow partial photo access through
                        // READ_MEDIA_VISUAL_USER_SELECTED, so media access counts as missing only
                        // when both media permissions are denied.
                        if (Build.VERSION.SDK_INT >= 34) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                                // The outer test already makes the first two clauses true, so this
                                // reduces to count < 1. The system prompt for the three
                                // permissions (code 10) is launched once; this path then leaves
                                // the counter at 1, and later taps with media still denied go to
                                // requestPermission.
                                if (count < 1 && (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)) {
                                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS}, 10);
                                    count = count + 1;
                                    // apply() saves asynchronously, but the new value is visible
                                    // at once to the next getInt through the same preferences
                                    // object.
                                    BottomView.editor.putInt("permission_count", count).apply();
                                } else {
                                    permissionval = 0;
                                    requestPermission();
                                    System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                                }
                            } else if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                                System.out.println("wwwwwwweeeeeee: inside upsidedown if if");

                                System.out.println("qqqwwwwwqqqqqww:  1");
                                permissionval = 0;
                                requestPermission();
                            } else {

                                // Every needed permission is held on Android 14+. Positions 0 to 4
                                // map to Hair, Crowns, Goggles, Caps and Lips; a higher position,
                                // or NO_POSITION (-1) for an item no longer in the adapter,
                                // matches no branch, and the tap does nothing.
                                if (holder.getAdapterPosition() == 0) {

                                    // ServerValue.increment has the Firebase server add 1 at
                                    // "Beauty Camera/views/Hair/totalclicks" atomically, so
                                    // simultaneous clicks from different devices all count.
                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Hair").child("totalclicks").setValue(ServerValue.increment(1L));
                                    Intent intent = new Intent(mContext, FrameDownloading.class);

                                    // FrameDownloading reads the category from "type"; "from" and
                                    // "cate" are fixed at "home" and "editor" for every card.
                                    bundle = new Bundle();
                                    bundle.putString("type", "Hair");
                                    bundle.putString("from", "home");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                } else if (holder.getAdapterPosition() == 1) {


                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Crowns").child("totalclicks").setValue(ServerValue.increment(1L));

                                    Intent intent = new Intent(mContext, FrameDownloading.class);

                                    bundle = new Bundle();
                                    bundle.putString("type", "Crowns");
                                    bundle.putString("from", "home");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                } else if (holder.getAdapterPosition() == 2) {


                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Goggles").child("totalclicks").setValue(ServerValue.increment(1L));

                                    Intent intent = new Intent(mContext, FrameDownloading.class);

                                    bundle = new Bundle();
                                    bundle.putString("type", "Goggles");
                                    bundle.putString("from", "home");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                } else if (holder.getAdapterPosition() == 3) {

                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Caps").child("totalclicks").setValue(ServerValue.increment(1L));
                                    Intent intent = new Intent(mContext, FrameDownloading.class);

                                    bundle = new Bundle();
                                    bundle.putString("type", "Caps");
                                    bundle.putString("from", "home");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);

                                } else if (holder.getAdapterPosition() == 4) {

                                    FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Lips").child("totalclicks").setValue(ServerValue.increment(1L));
                                    Intent intent = new Intent(mContext, FrameDownloading.class);

                                    bundle = new Bundle();
                                    bundle.putString("type", "Lips");
                                    bundle.putString("from", "home");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                }
                            }

                        } else if ((Build.VERSION.SDK_INT < 33 || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) && (Build.VERSION.SDK_INT > 32 || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)) {
                            // The first time, the system prompt is launched for all five
                            // permissions with code 10. Unlike the Android 14 path, the else
                            // branch also raises the counter, so it climbs 2, 3, and so on with
                            // each later denied tap while never dropping back below 1.
                            if (count < 1) {
                                count = count + 1;
                                BottomView.editor.putInt("permission_count", count).apply();

                                System.out.println(" aaabbbbbbbb  in else if ");

                                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
                            } else {

                                count = count + 1;
                                BottomView.editor.putInt("permission_count", count).apply();
                                permissionval = 0;
                                requestPermission();
                            }
                        } else {
                            // Same five-way routing as the Android 14 branch, reached when the
                            // permissions for this version range are granted.
                            if (holder.getAdapterPosition() == 0) {

                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Hair").child("totalclicks").setValue(ServerValue.increment(1L));
                                Intent intent = new Intent(mContext, FrameDownloading.class);

                                bundle = new Bundle();
                                bundle.putString("type", "Hair");
                                bundle.putString("from", "home");
                                bundle.putString("cate", "editor");
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else if (holder.getAdapterPosition() == 1) {


                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Crowns").child("totalclicks").setValue(ServerValue.increment(1L));

                                Intent intent = new Intent(mContext, FrameDownloading.class);

                                bundle = new Bundle();
                                bundle.putString("type", "Crowns");
                                bundle.putString("from", "home");
                                bundle.putString("cate", "editor");
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else if (holder.getAdapterPosition() == 2) {


                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Goggles").child("totalclicks").setValue(ServerValue.increment(1L));

                                Intent intent = new Intent(mContext, FrameDownloading.class);

                                bundle = new Bundle();
                                bundle.putString("type", "Goggles");
                                bundle.putString("from", "home");
                                bundle.putString("cate", "editor");
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            } else if (holder.getAdapterPosition() == 3) {

                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Caps").child("totalclicks").setValue(ServerValue.increment(1L));
                                Intent intent = new Intent(mContext, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "Caps");
                                bundle.putString("from", "home");
                                bundle.putString("cate", "editor");
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);

                            } else if (holder.getAdapterPosition() == 4) {

                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views").child("Lips").child("totalclicks").setValue(ServerValue.increment(1L));
                                Intent intent = new Intent(mContext, FrameDownloading.class);

                                bundle = new Bundle();
                                bundle.putString("type", "Lips");
                                bundle.putString("from", "home");
                                bundle.putString("cate", "editor");
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            }

                        }


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }


    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the position it was created for, and each row gets its own holder.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public int getItemCount() {
        // The count follows display_image only; a shorter display_text makes onBindViewHolder
        // throw ArrayIndexOutOfBoundsException at the first missing caption.
        return display_image.length;
    }

    /**
     * Non-static inner class, so it reaches mContext and writes the adapter's androidID and
     * reference fields; each holder creation overwrites them with the same values.
     */
    public class FrameViewHolder extends RecyclerView.ViewHolder {

        ImageView frames;
        CardView card;
        CoustomTextView item_text;

        public FrameViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both item layouts need views with the frame, card and third_txt1 IDs; if one is
            // missing, the lookup returns null and onBindViewHolder fails when it sizes, loads or
            // labels that view.
            frames = (ImageView) itemView.findViewById(EditorViewIds.frame);
            card = (CardView) itemView.findViewById(EditorViewIds.card);
            item_text = (CoustomTextView) itemView.findViewById(EditorViewIds.third_txt1);
            androidID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            reference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views");

        }


    }


    /**
     * mContext must be an Activity, because the permission code casts it to one; the arrays are
     * stored as given, so later changes to them show up in the list.
     */
    public FrameAdapter(Context mContext, int[] display_image, String[] display_text) {
        this.mContext = mContext;
        this.display_image = display_image;
        this.display_text = display_text;
        // The bounce animation and display metrics are loaded once here and shared by every card
        // the adapter binds.
        bounce = AnimationUtils.loadAnimation(mContext, AnimResources.bounce);

        displaymetrics = mContext.getResources().getDisplayMetrics();
    }
}

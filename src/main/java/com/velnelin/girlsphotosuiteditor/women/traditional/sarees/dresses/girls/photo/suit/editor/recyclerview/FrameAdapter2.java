/*
 * Shows a RecyclerView of jewellery category tiles, taking each tile's image resource and caption
 * from two parallel arrays passed to the constructor. The static HomeFragment.arrowclick flag
 * picks the item layout and card size. Tapping a card plays a shared bounce animation. When it
 * ends, the handler checks the storage, media and notification permissions that apply to the
 * running Android version. If they are granted, it increments a click counter in Firebase Realtime
 * Database and opens FrameDownloading with the chosen category. If not, a persisted
 * "permission_count" decides between the system permission prompt and requestPermission, which
 * shows a custom dialog or the app settings screen.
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

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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

public class FrameAdapter2 extends RecyclerView.Adapter<FrameAdapter2.FrameViewHolder> {

    /**
     * Must be an Activity, because the permission calls cast it to Activity and would throw
     * ClassCastException for any other Context.
     */
    Context mcon;
    /**
     * Drawable resource ids, one per tile. Its length sets the item count, so display_text needs
     * at least as many entries.
     */
    private int[] display_image;
    /**
     * Read once in the constructor and used to size every card from the screen width.
     */
    DisplayMetrics displaymetrics;
    String androidID;
    /**
     * Holds the most recent rationale dialog so its button listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * Replaced with a new Bundle on each tap that navigates, then copied into the Intent as
     * extras.
     */
    private Bundle bundle;
    /**
     * Callers set this to 0 before requestPermission, and requestPermission uses it to choose the
     * dialog message.
     */
    private int permissionval;
    private String[] display_text;
    /**
     * Working copy of the persisted "permission_count", reloaded from shared preferences each time
     * a bounce animation ends.
     */
    int count=0;
    /**
     * One Animation instance shared by all cards. Each tap replaces its listener, so only the
     * listener from the latest tap is attached.
     */
    private Animation bounce;
    /**
     * Set to the views node each time a view holder is created.
     */
    DatabaseReference reference;

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }


    /**
     * viewType is ignored here. The layout depends only on the static arrowclick flag at the
     * moment of inflation.
     */
    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Holders inflated earlier keep their old layout after the flag changes, because reuse is
        // keyed on view type (position) and not on the flag.
        if (HomeFragment.arrowclick == 2) {
            view = LayoutInflater.from(mcon).inflate(LayoutIds.detailed_view_item, parent, false);
        } else {
            view = LayoutInflater.from(mcon).inflate(LayoutIds.view_frames_item, parent, false);
        }

        return new FrameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FrameViewHolder holder,final int position) {

        // The flag is read again at bind time. With widthPixels 1080, detailed mode sets height to
        // 540 and leaves width as the layout gives it. Otherwise the card becomes a 415×415 square
        // (1080 / 2.6 = 415.38, truncated by the int cast).
        if (HomeFragment.arrowclick == 2) {

            holder.card.getLayoutParams().height = (int) (displaymetrics.widthPixels / 2.0F);
        } else {
            holder.card.getLayoutParams().width = (int) (displaymetrics.widthPixels / 2.6F);
            holder.card.getLayoutParams().height = (int) (displaymetrics.widthPixels / 2.6F);
        }

        // Glide shows the loading drawable until the resource at this position has loaded into the
        // image view.
        Glide.with(mcon)
                .load(display_image[position])
                .placeholder(DrawableRes.loading)
                .into(holder.frames);
        // Uses the same index as display_image, which is why both arrays must be aligned.
        holder.item_text.setText(display_text[position]);

        // The listener reads holder.getAdapterPosition() when the tap happens, not the bound
        // position parameter. If the holder is detached it gets -1 (NO_POSITION), which matches no
        // category branch.
        holder.card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // All permission and navigation work waits until the animation finishes, through
                // the listener attached just below.
                v.startAnimation(bounce);
                bounce.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Requires BottomView.sharedPreferences to be initialised before any tap.
                        // A missing key reads as 0, meaning no prompt has been recorded yet.
                        count = BottomView.sharedPreferences.getInt("permission_count", 0);
                        // API 34 and above, where READ_MEDIA_VISUAL_USER_SELECTED (partial photo
                        // access) counts as an alternative to READ_MEDIA_IMAGES.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                            // Entered only when neither the partial nor the full image permission
                            // is held.
                            if (ContextCompat.checkSelfPermission(mcon,
                                    android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(mcon,
                                            android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                // With count 0 the system prompt is shown for all three
                                // permissions. Once count is at least 1, later taps go to
                                // requestPermission instead.
                                if (count < 1 &&

                                        (ContextCompat.checkSelfPermission(mcon,
                                                android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED ||
                                                ContextCompat.checkSelfPermission(mcon,
                                                        android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                                                ContextCompat.checkSelfPermission(mcon,
                                                        android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)) {
                                    // Request code 10 is also used by the pre-34 first-tap prompt
                                    // further down.
                                    ActivityCompat.requestPermissions((Activity) mcon,
                                            new String[]{
                                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                    Manifest.permission.READ_MEDIA_IMAGES,
                                                    Manifest.permission.POST_NOTIFICATIONS},
                                            10);
                                    // Saving the incremented count means the next denied tap takes
                                    // the else path into requestPermission.
                                    count++;
                                    BottomView.editor.putInt("permission_count", count).apply();
                                } else {
                                    // Sets the message selector before showing the rationale
                                    // dialog or settings screen.
                                    permissionval = 0;
                                    requestPermission();
                                    System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                                }
                            } else {// Permission has already been granted

                                // Image access is already held here, but notifications must also
                                // be granted before the category screen opens. Otherwise
                                // requestPermission runs.
                                if (ContextCompat.checkSelfPermission(mcon,
                                        android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                    // Positions 0 to 5 map to fixed category names. Any other
                                    // position does nothing in this branch.
                                    if (holder.getAdapterPosition() == 0) {
                                        // Builds the same views/<category> node that the later
                                        // branches reach through reference.child(name).
                                        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                                .child("views").child("Choker");
                                        // ServerValue.increment adds 1 on the database server, so
                                        // concurrent taps from different devices all count.
                                        databaseReference.child("totalclicks").setValue(ServerValue.increment(1));

                                       // FrameDownloading receives three extras: the category as
                                       // "type", "from" set to "home" and "cate" set to
                                       // "jewellery".
                                       Intent intent = new Intent(mcon, FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "Choker");
                                        bundle.putString("from", "home");
                                        bundle.putString("cate", "jewellery");

                                        intent.putExtras(bundle);
                                       mcon.startActivity(intent);
                                    } else if (holder.getAdapterPosition() == 1) {
                                        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                                .child("views");
                                        databaseReference.child("Chains").child("totalclicks").setValue(ServerValue.increment(1));

                                        Intent intent = new Intent(mcon, FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "Chains");
                                        bundle.putString("from", "home");
                                        bundle.putString("cate", "jewellery");

                                        intent.putExtras(bundle);
                                        mcon.startActivity(intent);

                                    } else if (holder.getAdapterPosition() == 2) {
                                        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                                .child("views");
                                        databaseReference.child("Papidibilla").child("totalclicks").setValue(ServerValue.increment(1));

                                        Intent intent = new Intent(mcon, FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "Papidibilla");
                                        bundle.putString("from", "home");
                                        bundle.putString("cate", "jewellery");

                                        intent.putExtras(bundle);
                                        mcon.startActivity(intent);

                                    } else if (holder.getAdapterPosition() == 3) {
                                        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                                .child("views");
                                        databaseReference.child("Vanki").child("totalclicks").setValue(ServerValue.increment(1));

                                        Intent intent = new Intent(mcon, FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "Vanki");
                                        bundle.putString("from", "home");
                                        bundle.putString("cate", "jewellery");

                                        intent.putExtras(bundle);
                                        mcon.startActivity(intent);

                                    } else if (holder.getAdapterPosition() == 4) {
                                        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                                .child("views");
                                        databaseReference.child("Vaddanam").child("totalclicks").setValue(ServerValue.increment(1));

                                        Intent intent = new Intent(mcon, FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "Vaddanam");
                                        bundle.putString("from", "home");
                                        bundle.putString("cate", "jewellery");

                                        intent.putExtras(bundle);
                                        mcon.startActivity(intent);

                                    } else if (holder.getAdapterPosition() == 5) {
                                        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                                .child("views");
                                        databaseReference.child("NoseRing").child("totalclicks").setValue(ServerValue.increment(1));

                                        Intent intent = new Intent(mcon, FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "NoseRing");
                                        bundle.putString("from", "home");
                                        bundle.putString("cate", "jewellery");

                                        intent.putExtras(bundle);
                                        mcon.startActivity(intent);

                                    }
                                } else {
                                    System.out.println("wwwwwwweeeeeee: inside upsidedown if if");
                                    System.out.println("qqqwwwwwqqqqqww:  1");
                                    permissionval = 0;
                                    requestPermission();
                                }
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                ContextCompat.checkSelfPermission(mcon,
                                        Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(mcon,
                                        Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ||
                                Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && // Build.VERSION.SDK_INT <= 32 (Android 12L)
                                        ContextCompat.checkSelfPermission(mcon,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                                == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(mcon,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                == PackageManager.PERMISSION_GRANTED) {// Permission has already been granted


                            // Each category branch assigns intent and bundle. The final else
                            // returns, so both are always set by the time the shared extras are
                            // added.
                            Intent intent;
                            // Same position-to-category mapping and counter update as in the API
                            // 34 branch, but the common extras are added once after the chain.
                            if (holder.getAdapterPosition() == 0) {
                                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                        .child("views").child("Choker");
                                databaseReference.child("totalclicks").setValue(ServerValue.increment(1));

                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "Choker");
                            } else if (holder.getAdapterPosition() == 1) {
                                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                        .child("views");
                                databaseReference.child("Chains").child("totalclicks").setValue(ServerValue.increment(1));

                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "Chains");
                            } else if (holder.getAdapterPosition() == 2) {
                                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                        .child("views");
                                databaseReference.child("Papidibilla").child("totalclicks").setValue(ServerValue.increment(1));

                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "Papidibilla");
                            } else if (holder.getAdapterPosition() == 3) {
                                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                        .child("views");
                                databaseReference.child("Vanki").child("totalclicks").setValue(ServerValue.increment(1));

                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "Vanki");
                            } else if (holder.getAdapterPosition() == 4) {
                                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                        .child("views");
                                databaseReference.child("Vaddanam").child("totalclicks").setValue(ServerValue.increment(1));

                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "Vaddanam");
                            } else if (holder.getAdapterPosition() == 5) {
                                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                                        .child("views");
                                databaseReference.child("NoseRing").child("totalclicks").setValue(ServerValue.increment(1));

                                intent = new Intent(mcon, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "NoseRing");
                            } else {
                                // Positions beyond 5, or NO_POSITION, end the handler without a
                                // counter update or navigation.
                                return;
                            }
                            // Shared extras for every category, added after the type has been set.
                            bundle.putString("from", "home");
                            bundle.putString("cate", "jewellery");

                            intent.putExtras(bundle);
                            mcon.startActivity(intent);
                        } else {
                            // Permissions are missing for this API level. For example, the first
                            // tap moves count from 0 to 1 and shows the system prompt, then
                            // returns. The second tap moves count from 1 to 2 and falls through to
                            // requestPermission.
                            if (count >= 1) {
                                count++;
                                BottomView.editor.putInt("permission_count", count).apply();

                            } else {
                                count = count + 1;
                                BottomView.editor.putInt("permission_count", count).apply();
                                System.out.println(" aaabbbbbbbb  in else if ");
                                // Requests all five permissions at once, using the same request
                                // code 10 as the API 34 first prompt.
                                ActivityCompat.requestPermissions((Activity) mcon,
                                        new String[]{
                                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.POST_NOTIFICATIONS,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        },
                                        10);
                                // Returning here stops the first prompt from also opening the
                                // rationale dialog or settings screen on the same tap.
                                return;
                            }
                            // Reached only when an earlier prompt has already been recorded, that
                            // is when count was at least 1 before this tap.
                            permissionval = 0;
                            // Permission is missing and must be requested.
                            requestPermission();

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
     * The item count comes from the image array alone.
     */
    @Override
    public int getItemCount() {
        return display_image.length;
    }


    /**
     * Loads the bounce animation and display metrics once from the given context. Every later
     * permission call casts this context to Activity.
     */
    public FrameAdapter2(Context mcon, int[] display_image, String[] display_text) {
        this.mcon = mcon;
        this.display_image = display_image;
        this.display_text = display_text;
        bounce = AnimationUtils.loadAnimation(mcon, AnimResources.bounce);
        displaymetrics = mcon.getResources().getDisplayMetrics();
    }

    /**
     * Inner (non-static) class so it can write the adapter's androidID and reference fields.
     */
    public class FrameViewHolder extends RecyclerView.ViewHolder {

        ImageView frames;
        CardView card;
        CoustomTextView item_text;

        public FrameViewHolder(View itemView) {
            super(itemView);
            // Looks up the view ids within the inflated item. Both item layouts therefore need the
            // frame, card and third_txt1 ids, or the bind step would get null views.
            frames = (ImageView) itemView.findViewById(EditorViewIds.frame);
            card = (CardView) itemView.findViewById(EditorViewIds.card);
            item_text = itemView.findViewById(EditorViewIds.third_txt1);

            // Runs for every new holder, overwriting the adapter-level androidID and reference
            // each time.
            androidID = Settings.Secure.getString(
                    mcon.getContentResolver(), Settings.Secure.ANDROID_ID);
            reference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera")
                    .child("views");

        }
    }



    /**
     * shouldShowRequestPermissionRationale returns false before any request and after the user has
     * chosen not to be asked again. When it is false for all five permissions, the app settings
     * page opens. Otherwise the custom dialog is shown.
     */
    private void requestPermission() {

        if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon,
                Manifest.permission.READ_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon,
                Manifest.permission.READ_MEDIA_IMAGES) && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mcon,
                Manifest.permission.POST_NOTIFICATIONS)) {


            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The "package:" URI opens the details page for this app specifically.
            intent.setData(Uri.parse("package:" + mcon.getPackageName()));
            // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS launch the settings page as a separate
            // task that does not stay on the back stack or appear in recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            mcon.startActivity(intent);
            // The toast tells the user what to do on the settings page, because the app cannot
            // grant the permissions from there itself.
            Toast.makeText(mcon, "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();

        } else {
            // Builds a fresh dialog on each call from the permission_notnow_continue layout,
            // without a title bar.
            dialog = new Dialog(mcon);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutIds.permission_notnow_continue);
            // The transparent window background lets the layout's own background shape show
            // through.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            // Copying the current attributes first keeps the dialog's other window settings while
            // width is widened to MATCH_PARENT.
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            wmlp.copyFrom(dialog.getWindow().getAttributes());
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(wmlp);
            // The layout must contain delete_text and the two button ids, otherwise setText or
            // setOnClickListener would hit a null view.
            TextView d_message = (TextView) dialog.findViewById(EditorViewIds.delete_text);


            // Callers always set permissionval to 0 first, so the message becomes "Allow <app
            // name> to Access Permissions".
            if (permissionval == 0) {
                d_message.setText("Allow " + mcon.getResources().getString(StringIds.app_name) + " to Access Permissions");
            }

            Button positive_button = (Button) dialog.findViewById(EditorViewIds.gallery_positive_button_dialog);
            Button negative_button = (Button) dialog.findViewById(EditorViewIds.gallery_negative_button_dialog);


            // The positive button asks for all five permissions with request code 0, separate from
            // the code 10 used on a tap, and then closes the dialog.
            positive_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions((Activity) mcon,
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.POST_NOTIFICATIONS
                            }, 0);

                    dialog.dismiss();
                }
            });

            // The negative button only closes the dialog. No permission is requested and the
            // stored count is unchanged.
            negative_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Shown only on the rationale path. The settings path above opens no dialog.
            dialog.show();

        }

    }


}

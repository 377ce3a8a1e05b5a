/*
 * Builds a no-title rating dialog that can't be cancelled from outside, with a star bar that swaps
 * a face image and cancel and submit buttons that store a "numRun" value in the default
 * preferences before closing. The constructor inflates the layout and wires every handler, so an
 * instance is ready once built. showDialog opens it only while the "enb" flag in the private
 * "rateData" store is true, growing the main panel in over 600 ms before revealing and bouncing
 * the bar. Closing runs the reverse animation, and the dismiss handler snaps the panel back to its
 * collapsed state and tells any registered listener.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ratedialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;

public class RatingDialog
{
    private Context context;
    private Dialog dialog;
    /**
     * Refreshed from the "enb" preference on every showDialog call, so setEnable takes effect on
     * the next show rather than on an open dialog.
     */
    private boolean isEnable = true;
    /**
     * These are static, so every RatingDialog shares them. Constructing another one repoints them,
     * but each instance's handlers and methods use its own views.
     */
    public static ImageView btnCancel;
    public static ImageView ratingFace;
    private RelativeLayout main;
    public static RotationRatingBar rotationratingbar_main;
    private TextView btnSubmit;
    /**
     * Rating applied to the bar each time showDialog runs; 0 until setDefaultRating is called.
     */
    private int defRating = 0;
    RatingDialogListener mRatingDialogListener;
    /**
     * Private "rateData" store holding only the "enb" flag, kept apart from the default
     * preferences that hold "numRun".
     */
    SharedPreferences pre;
    SharedPreferences.Editor edit;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    /**
     * Does every view lookup and listener hookup up front; the dialog is not shown until
     * showDialog.
     */
    public RatingDialog(Context context1)
    {
        context = context1;
        pre = context1.getSharedPreferences("rateData", Context.MODE_PRIVATE);
        edit = pre.edit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context1);
        editor = sharedPreferences.edit();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int ratedialog = LayoutIds.ratedialog;
        dialog.setContentView(ratedialog);
        // A fully transparent background, so only the layout's own shapes are visible around the
        // panel.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside touches don't close the dialog, leaving the cancel and submit
        // buttons as the ways out.
        dialog.setCancelable(false);

        btnCancel = (ImageView) dialog.findViewById(EditorViewIds.btnCacncel);
        ratingFace = (ImageView) dialog.findViewById(EditorViewIds.ratingFace);
        main = (RelativeLayout) dialog.findViewById(EditorViewIds.main);
        rotationratingbar_main = (RotationRatingBar) dialog.findViewById(EditorViewIds.rotationratingbar_main);
        btnSubmit = (TextView) dialog.findViewById(EditorViewIds.btnSubmit);
        // Local copies of the views just found, so this instance's listeners keep using its own
        // views even after another RatingDialog repoints the shared statics.
        final ImageView ratingFace = RatingDialog.ratingFace;
        final RotationRatingBar rotationratingbar_main = RatingDialog.rotationratingbar_main;


        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                main.setRotation(0);
                main.setAlpha(0);
                main.setScaleY(0);
                main.setScaleX(0);
                main.clearAnimation();
                rotationratingbar_main.setVisibility(View.INVISIBLE);
                if (mRatingDialogListener != null)
                    mRatingDialogListener.onDismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Whole ratings 0 to 5 all reset "numRun" to 0 and close with the shrink
                // animation; any other value leaves the dialog open.
                if (rotationratingbar_main.getRating()==0) {
                    sharedPreferences.edit().putInt("numRun", 0).commit();
                    closeDialog();

                }
                if (rotationratingbar_main.getRating()==1||rotationratingbar_main.getRating()==2||rotationratingbar_main.getRating()==3){
                    sharedPreferences.edit().putInt("numRun", 0).commit();
                    closeDialog();

                }
                if (rotationratingbar_main.getRating()==4||rotationratingbar_main.getRating()==5) {
                    sharedPreferences.edit().putInt("numRun", 0).commit();
                    closeDialog();
                }
            }
        });

        rotationratingbar_main.setOnRatingChangeListener(new AbstractRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(AbstractRatingBar ratingBar, float rating) {
                // Each whole rating picks its face; 0 shows the same image as 5, and a fractional
                // rating leaves the current face unchanged.
                if (ratingBar.getRating() == 5) {
                    ratingFace.setImageResource(DrawableRes.excellent);
                } else if (ratingBar.getRating() == 4) {
                    ratingFace.setImageResource(DrawableRes.good);
                } else if (ratingBar.getRating() == 3) {
                    ratingFace.setImageResource(DrawableRes.average);
                } else if (ratingBar.getRating() == 2) {
                    ratingFace.setImageResource(DrawableRes.poor);
                } else if (ratingBar.getRating() == 1) {
                    ratingFace.setImageResource(DrawableRes.worst);
                } else if (ratingBar.getRating() == 0) {
                    ratingFace.setImageResource(DrawableRes.excellent);
                }

                // The listener still hears every change, including fractional ones that changed no
                // face.
                if (mRatingDialogListener != null)
                    mRatingDialogListener.onRatingChanged(rotationratingbar_main.getRating());


            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ratings 1 to 5 store "numRun" as 10 and dismiss at once without the shrink
                // animation; a rating of 0 makes submit do nothing.
                if (rotationratingbar_main.getRating()==1||rotationratingbar_main.getRating()==2||rotationratingbar_main.getRating()==3){
                    sharedPreferences.edit().putInt("numRun", 10).commit();
                    dialog.dismiss();
                    main.clearAnimation();
                    rotationratingbar_main.setVisibility(View.INVISIBLE);
                    // The dismiss handler also reports onDismiss, so a listener hears both
                    // onSubmit and onDismiss for one submit.
                    if (mRatingDialogListener != null)
                        mRatingDialogListener.onSubmit(rotationratingbar_main.getRating());
                }
                if (rotationratingbar_main.getRating()==4||rotationratingbar_main.getRating()==5) {
                    sharedPreferences.edit().putInt("numRun", 10).commit();
                    dialog.dismiss();
                    main.clearAnimation();
                    rotationratingbar_main.setVisibility(View.INVISIBLE);
                    if (mRatingDialogListener != null)
                        mRatingDialogListener.onSubmit(rotationratingbar_main.getRating());
                }
            }
        });
    }


    /**
     * Shrinks and fades the panel over 600 ms and dismisses only when that animation ends, which
     * then triggers the dismiss handler's reset.
     */
    public void closeDialog() {
        // Found through this instance's dialog rather than the shared static, so the end callback
        // hides this dialog's bar.
        final RotationRatingBar rotationratingbar_main = (RotationRatingBar) dialog.findViewById(EditorViewIds.rotationratingbar_main);
        main.animate()
                .scaleY(0)
                .scaleX(0)
                .alpha(0)
                .rotation(0)
                .setDuration(600)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dialog.dismiss();
                        main.clearAnimation();
                        rotationratingbar_main.setVisibility(View.INVISIBLE);
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
    }

    /**
     * Defaults to true when the flag has never been stored, so a fresh install shows the dialog.
     */
    public boolean getEnable() {
        return pre.getBoolean("enb", true);
    }

    public void setDefaultRating(int value) {
        defRating = value;
    }

    /**
     * commit writes synchronously, so a showDialog right after sees the new value.
     */
    public void setEnable(boolean value) {
        edit.putBoolean("enb", value);
        edit.commit();
    }

    public void setRatingDialogListener(RatingDialogListener mRatingDialogListener) {
        this.mRatingDialogListener = mRatingDialogListener;
    }

    /**
     * Silently does nothing while "enb" is false.
     */
    public void showDialog() {

        isEnable = pre.getBoolean("enb", true);
        if (isEnable) {
            final RotationRatingBar rotationratingbar_main = (RotationRatingBar) dialog.findViewById(EditorViewIds.rotationratingbar_main);
            dialog.show();
            rotationratingbar_main.clearAnimation();
            // Applied after show but before the grow animation, so the bar already holds the
            // default when it becomes visible.
            rotationratingbar_main.setRating(defRating);
            main.animate()
                    .scaleY(1)
                    .scaleX(1)
                    .rotation(0)
                    .alpha(1)
                    .setDuration(600)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The bar stays invisible during the grow and is revealed with a
                            // bounce only once the panel is full size.
                            main.clearAnimation();
                            rotationratingbar_main.setVisibility(View.VISIBLE);
                            rotationratingbar_main.startAnimation(AnimationUtils.loadAnimation(context, AnimResources.bounce_amn));
                        }
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    }).start();
        }
    }

    /**
     * Callbacks for rating changes, a submit with ratings 1 to 5, and every dismissal of the
     * dialog.
     */
    public interface RatingDialogListener {
        void onRatingChanged(float rating);

        void onSubmit(float rating);

        void onDismiss();
    }
}

package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FaceSlim;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.ScaleImage;

/**
 * What FaceSlim's four tools share. While a tool is open, its controls (name, slider, cancel,
 * done) show in the bottom sheet, the top bar and the tool strip hide, and the photo view shows
 * the tool's working result and sends it the finger. Done keeps the result through
 * FaceSlim.saveEffect, which answers with onBackPressed(true); cancel, or back while the sheet is
 * open, gives onBackPressed(false). Either way the screen is given back as it was before.
 */
public abstract class BaseEffect implements FaceSlim.EffectController, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, ScaleImage.BitmapTouchListener, ScaleImage.Overlay {

    protected final FaceSlim mActivity;
    protected final ScaleImage mScaleImage;
    protected final int mWidth, mHeight;
    /** The photo as the tool found it, row by row; it is never changed. */
    protected final int[] mSourcePixels;
    /** The working result shown while the tool is open and kept on done. */
    protected final Bitmap mResult;
    private final BottomSheetBehavior<View> mSheet;
    private final SeekBar mSeekBar;
    private final View mDone, mCancel;

    protected BaseEffect(Bitmap bitmap, FaceSlim activity, ScaleImage scaleImage, int title, int progress) {
        mActivity = activity;
        mScaleImage = scaleImage;
        mWidth = bitmap.getWidth();
        mHeight = bitmap.getHeight();
        mSourcePixels = new int[mWidth * mHeight];
        bitmap.getPixels(mSourcePixels, 0, mWidth, 0, 0, mWidth, mHeight);
        mResult = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        activity.mTopUtils.setVisibility(View.INVISIBLE);
        activity.mcontainerhome.setVisibility(View.INVISIBLE);
        ((TextView) activity.findViewById(EditorViewIds.nameOfTool)).setText(title);
        mSeekBar = activity.findViewById(EditorViewIds.seekbarWithTwoIcon);
        mSeekBar.setProgress(progress);
        mSeekBar.setOnSeekBarChangeListener(this);
        mDone = activity.findViewById(EditorViewIds.mDoneButton);
        mCancel = activity.findViewById(EditorViewIds.mCancelButton);
        mDone.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        scaleImage.setImageBitmap(mResult);
        scaleImage.setBitmapTouchListener(this);
        scaleImage.setOverlay(this);
        mSheet = BottomSheetBehavior.from(activity.findViewById(EditorViewIds.bottom_sheet));
        mSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onClick(View v) {
        if (v == mDone)
            mActivity.saveEffect(mResult);
        else
            onBackPressed(false);
    }

    @Override
    public void onBackPressed(boolean modified) {
        mSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mSeekBar.setOnSeekBarChangeListener(null);
        mDone.setOnClickListener(null);
        mCancel.setOnClickListener(null);
        mScaleImage.setBitmapTouchListener(null);
        mScaleImage.setOverlay(null);
        // After saveEffect this is the new state, otherwise the photo as it was.
        mScaleImage.setImageBitmap(mActivity.mCurrentBitmap);
        mActivity.mTopUtils.setVisibility(View.VISIBLE);
        mActivity.mcontainerhome.setVisibility(View.VISIBLE);
        mActivity.mUndoButton.setVisibility(View.VISIBLE);
        mActivity.mRedoButton.setVisibility(View.VISIBLE);
        mActivity.mBefore.setVisibility(View.VISIBLE);
        mActivity.mArrowimage.setVisibility(View.VISIBLE);
        mActivity.isBlocked = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

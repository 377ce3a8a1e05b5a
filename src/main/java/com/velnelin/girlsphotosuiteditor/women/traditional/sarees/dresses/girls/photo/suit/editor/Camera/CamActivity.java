/*
 * Runs a camera preview on a SurfaceView under a full-size frame view, takes a still, and hands
 * the composed bitmaps to the eraser through public static fields. The camera is opened in
 * onResume and released in onPause, while the surface callbacks start and stop the preview.
 * surfaceReady lets whichever comes second, the open camera or the created surface, start the
 * preview. capturing blocks a second takePicture until its callback has run or the camera is
 * released.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.CameraImageView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing.EraserActivity;

/**
 * Takes the photo for a photo suit. The camera preview fills cameralay with the scene's frame
 * over it. Capture fills the static bitmaps the next screens read and opens the eraser with the
 * scene "type" this screen received.
 */
public class CamActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * The photo as it lay under the frame, at cameralay's size: the image the eraser works on.
     */
    public static Bitmap screenshot;
    /**
     * The frame as it lay over the photo, at cameralay's size.
     */
    public static Bitmap screenshotframe;
    /**
     * The photo with the frame drawn over it.
     */
    public static Bitmap captured_bitmap;
    /**
     * The camera picture, upright and as the preview showed it (mirrored for the front camera).
     */
    public static Bitmap photo;

    private Camera camera;
    /**
     * -1 means no camera. onCreate picks one, and the flip button steps through indices modulo the
     * camera count.
     */
    private int cameraId = -1;
    private SurfaceHolder holder;
    private boolean surfaceReady = false;
    /**
     * Set when takePicture starts and cleared in its callback or in releaseCamera, so taps during
     * a capture are ignored.
     */
    private boolean capturing = false;
    private RelativeLayout cameralay;
    private CameraImageView frameView;
    /**
     * The scene type from the intent. It selects the frame and is passed on to the eraser.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.camera_preview_layout);
        type = getIntent().getStringExtra("type");

        cameralay = findViewById(EditorViewIds.cameralay);
        SurfaceView preview = findViewById(EditorViewIds.preview);
        holder = preview.getHolder();
        holder.addCallback(this);

        // The scene's first frame lies over the preview at the same size, so what is captured
        // matches what was seen.
        frameView = new CameraImageView(this);
        frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // This needs a type that frameImages knows: an unknown type gives an empty array, so index
        // 0 throws, and a missing extra gives null, which makes the switch throw.
        frameView.setImageResource(AppConstants.frameImages(type)[0]);
        frameView.setPosition(0);
        // -1 is MATCH_PARENT on both sides, so the frame fills cameralay, and drawing it later
        // into a bitmap of cameralay's size reproduces what was shown.
        cameralay.addView(frameView, new RelativeLayout.LayoutParams(-1, -1));

        TextView title = findViewById(EditorViewIds.txtTitle);
        title.setText("Take a photo");
        findViewById(EditorViewIds.iv_back).setOnClickListener(this);
        findViewById(EditorViewIds.capture_layout).setOnClickListener(this);
        View flip = findViewById(EditorViewIds.fab_flip_camera);
        flip.setOnClickListener(this);
        // The flip button is hidden with one camera, since cycling would only reopen the same one.
        flip.setVisibility(Camera.getNumberOfCameras() > 1 ? View.VISIBLE : View.GONE);

        // The front camera is preferred, since the photo goes into the frame's face.
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Index 0 is taken first, then any front-facing camera replaces it, the last such index
        // winning. With no cameras the loop never runs and cameraId stays -1.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (cameraId == -1 || info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    private void openCamera() {
        if (cameraId == -1) {
            Toast.makeText(this, "No camera found", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Camera.open throws if the camera is busy or missing. The catch releases whatever was
            // opened and leaves camera null, which the other methods check.
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(previewRotation());
            // If the surface does not exist yet, surfaceCreated starts the preview once it does.
            if (surfaceReady) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (camera != null) camera.release();
            camera = null;
            Toast.makeText(this, "The camera could not be opened", Toast.LENGTH_SHORT).show();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Clearing the flag here keeps a capture whose camera was released from leaving the
        // capture button blocked.
        capturing = false;
    }

    private int displayDegrees() {
        // getRotation gives 0 to 3 quarter turns, so this yields 0, 90, 180 or 270.
        return getWindowManager().getDefaultDisplay().getRotation() * 90;
    }

    private int previewRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera's preview is mirrored, so it turns the other way: orientation 270
            // with the display at 0 gives (360 - 270) % 360 = 90.
            return (360 - (info.orientation + displayDegrees()) % 360) % 360;
        }
        // For a back camera with orientation 90 and the display turned 90, this gives (90 - 90 +
        // 360) % 360 = 0.
        return (info.orientation - displayDegrees() + 360) % 360;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        if (camera != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // With surfaceReady false, a later openCamera leaves starting the preview to the next
        // surfaceCreated.
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == EditorViewIds.iv_back) {
            onBackPressed();
        } else if (id == EditorViewIds.fab_flip_camera) {
            releaseCamera();
            // Wraps to 0 after the last camera: with two cameras, 1 becomes 0.
            cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
            openCamera();
        } else if (id == EditorViewIds.capture_layout) {
            if (camera != null && !capturing) {
                capturing = true;
                camera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera cam) {
                        // Cleared before decoding, so a picture that cannot be decoded still lets
                        // another capture start.
                        capturing = false;
                        Bitmap taken = BitmapFactory.decodeByteArray(data, 0, data.length);
                        if (taken == null) {
                            Toast.makeText(CamActivity.this, "The photo could not be read", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        onPhotoTaken(taken);
                    }
                });
            }
        }
    }

    /**
     * Turns the picture upright as the preview showed it and lays it out like the preview
     * (centred, cropped to fill cameralay), with the frame captured at the same size, then opens the
     * eraser.
     */
    private void onPhotoTaken(Bitmap taken) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix turn = new Matrix();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front picture is rotated by orientation plus display, then flipped horizontally
            // to match the mirrored preview; the back camera uses the same rotation formula as its
            // preview.
            turn.postRotate((info.orientation + displayDegrees()) % 360);
            turn.postScale(-1, 1);
        } else {
            turn.postRotate((info.orientation - displayDegrees() + 360) % 360);
        }
        photo = Bitmap.createBitmap(taken, 0, 0, taken.getWidth(), taken.getHeight(), turn, true);

        // cameralay must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        int w = cameralay.getWidth();
        int h = cameralay.getHeight();
        screenshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The larger ratio makes the photo cover the whole area, with the overflow cropped equally
        // from both ends. A 1000x2000 photo in a 500x800 area scales by max(0.5, 0.4) = 0.5 to
        // 500x1000 and is shifted by (800 - 1000) / 2 = -100.
        float scale = Math.max(w / (float) photo.getWidth(), h / (float) photo.getHeight());
        Matrix fill = new Matrix();
        fill.setScale(scale, scale);
        fill.postTranslate((w - photo.getWidth() * scale) / 2, (h - photo.getHeight() * scale) / 2);
        new Canvas(screenshot).drawBitmap(photo, fill, new Paint(Paint.FILTER_BITMAP_FLAG));

        screenshotframe = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The frame view draws itself at the same size as screenshot, so frame and photo line up
        // pixel for pixel.
        frameView.draw(new Canvas(screenshotframe));

        // A mutable copy, so screenshot keeps the bare photo while the frame is drawn onto
        // captured_bitmap.
        captured_bitmap = screenshot.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(captured_bitmap).drawBitmap(screenshotframe, 0, 0, null);

        Intent intent = new Intent(this, EraserActivity.class);
        // Only the type travels in the intent; the bitmaps go through the static fields above.
        intent.putExtra("type", type);
        startActivity(intent);
    }
}

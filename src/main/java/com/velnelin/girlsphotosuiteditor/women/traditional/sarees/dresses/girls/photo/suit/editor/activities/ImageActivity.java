/*
 * Shows a photo in a crop view, lets the user rotate it and pick a crop, then passes the cropped
 * bitmap on through the static field bitmap. onCreate reads the intent extras into instance
 * fields, decodes an optional frame bitmap into bitmap_frame and loads the photo, which is either
 * a file path or the camera marker. When Done is pressed, those same fields decide whether the
 * screen starts the next one with forwarded extras or returns a result to its caller. Each button
 * action runs only after the button's press animation ends. onCreate must have filled the fields
 * before Done reads them.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera.CamActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.simplecropview.CropImageView;

import callback.CropCallback;
import callback.LoadCallback;
import callback.SaveCallback;
import util.UriUtils;

import java.io.File;

public class ImageActivity extends AppCompatActivity {

    /**
     * Request codes for image picking; onActivityResult starts loading the returned Uri for each
     * of them. The second one routes the intent through UriUtils.ensureUriPermission first.
     */
    private static final int REQUEST_PICK_IMAGE = 10011;
    private static final int REQUEST_SAF_PICK_IMAGE = 10012;
    /**
     * Static, so it keeps its value across instances of this screen; each Done press sets it to
     * true.
     */
    public static Boolean enter = false;
    /**
     * Static bitmaps shared between screens: bitmap gets the cropped image on Done, bitmap_frame
     * is decoded in onCreate from a resource id or a file depending on imgtype, and under_bitmap
     * is put into the crop view when request code 1 returns.
     */
    public static Bitmap bitmap, under_bitmap, photo_bmp, bitmap_frame;
    /**
     * Filled from the MediaStore DATA column when request code 1 returns with RESULT_OK.
     */
    static String picturePath;
    LinearLayout buttonCancle;
    LinearLayout buttonDone;
    LinearLayout buttonRotateRight;
    /**
     * imagetype comes from the "imgtype" extra; "static", "staticstick" and "online" each choose a
     * different source for bitmap_frame, and null skips decoding.
     */
    String result, imagetype;
    LinearLayout back_crop;
    /**
     * Value of the "img_path" extra: a file path, or "camactivity" to take CamActivity.photo
     * instead, and it is returned as "path" in the imagechange branch.
     */
    String photo;
    String title, path;
    private File myDir;
    ImageView framestart_1, cap_img;
    private String str_path;
    RelativeLayout image_cap, cap_lyt;
    private String path_cust = "";
    private String from, category;
    private CropImageView mCropView;
    /**
     * From the "position" extra, defaulting to 0, and forwarded unchanged when Done moves on to
     * the next screen.
     */
    private int tattoo_position;
    /**
     * Loading overlay that is shown when the Done animation starts and hidden again on every Done
     * path except the final fallback, which finishes the screen anyway.
     */
    RelativeLayout effect_loading_crop;
    private ProgressBar progressBar;
    private AlertDialog dialog;
    private Bundle bundle;
    /**
     * intdata holds the "imgpos" extra used as a drawable resource id for static frames; imgpos
     * holds the same key, read with a default of 0 and forwarded on Done.
     */
    private int intdata, imgpos;
    /**
     * Shared by the three buttons and dispatched on view id. Each action is deferred to
     * onAnimationEnd, so the press animation plays fully before the crop view rotates or the
     * screen leaves.
     */
    private final View.OnClickListener btnListener = new View.OnClickListener() {


        @Override
        public void onClick(View v) {
            Animation animFadeIn;
            Animation.AnimationListener animationListener;
            int id = v.getId();
            if (id != EditorViewIds.buttonCancle) {
                if (id != EditorViewIds.buttonDone) {
                    // This branch attaches its own listener and returns early, so it never reaches
                    // the common setAnimationListener at the end.
                    if (id == EditorViewIds.buttonRotateRight) {
                        animFadeIn = AnimationUtils.loadAnimation(ImageActivity.this, AnimResources.button_anim);
                        buttonRotateRight.startAnimation(animFadeIn);
                        animFadeIn.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationEnd(Animation animation) {
                                // Each tap turns the image by 90 degrees, so four taps bring it
                                // back to where it started.
                                getCropView().rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                            }
                        });
                        return;
                    }
                    // Clicks from any other view id do nothing.
                    return;
                }
                enter = true;
                animFadeIn = AnimationUtils.loadAnimation(ImageActivity.this, AnimResources.button_anim);
                buttonDone.startAnimation(animFadeIn);
                animationListener = new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                        effect_loading_crop.setVisibility(View.VISIBLE);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    // from is tested before title, so title only decides the route when from is
                    // neither "home" nor "tattoo". If from is null, equals throws a
                    // NullPointerException; the catch below then hides the overlay and the user
                    // stays on this screen.
                    public void onAnimationEnd(Animation animation) {
                        try {
                            if (getFrom().equals("home")) {
                                effect_loading_crop.setVisibility(View.GONE);
                                // The crop result goes through the static field, not the intent,
                                // so it must be set before startActivity.
                                ImageActivity.bitmap = getCropView().getCroppedBitmap();
                                Intent intent = new Intent(ImageActivity.this, ManStyles.class);
                                intent.putExtra("type", title);
                                intent.putExtra("from", getFrom());
                                intent.putExtra("imgtype", imagetype);
                                intent.putExtra("imgpos", getImgPos());
                                intent.putExtra("str_path", getStrPath());
                                intent.putExtra("cate", getCategory());
                                intent.putExtra("position", getTattooPosition());
                                startActivity(intent);
                                // finish removes this screen, so back from the next screen skips
                                // the crop step; the transition call comes after finish so it
                                // applies to this exit.
                                finish();
                                overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                return;
                            } else if (getFrom().equals("tattoo")) {
                                effect_loading_crop.setVisibility(View.GONE);
                                ImageActivity.bitmap = getCropView().getCroppedBitmap();
                                Intent intent = new Intent(ImageActivity.this, Tattoos.class);
                                intent.putExtra("type", title);
                                intent.putExtra("from", getFrom());
                                intent.putExtra("imgtype", imagetype);
                                intent.putExtra("imgpos", getImgPos());
                                intent.putExtra("cate", getCategory());
                                intent.putExtra("str_path", getStrPath());
                                intent.putExtra("position", getTattooPosition());
                                // Copies the whole incoming bundle, so incoming "type", "from",
                                // "imgtype", "imgpos", "position", "str_path" and "cate" values
                                // replace the ones set just above.
                                intent.putExtras(getBundle());
                                startActivity(intent);
                                finish();
                                overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                return;
                            } else if (title.equals("editor")) {
                                effect_loading_crop.setVisibility(View.GONE);
                                ImageActivity.bitmap = getCropView().getCroppedBitmap();
                                Intent tre = new Intent(ImageActivity.this, ManStyles.class);
                                tre.putExtra("type", title);
                                startActivity(tre);
                                finish();
                                overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                return;
                            } else if (title.equals("jewellery")) {
                                effect_loading_crop.setVisibility(View.GONE);
                                ImageActivity.bitmap = getCropView().getCroppedBitmap();
                                Intent jew = new Intent(ImageActivity.this, ManStyles.class);
                                jew.putExtra("type", title);
                                startActivity(jew);
                                finish();
                                overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                return;
                            } else if (title.equals("snap")) {
                                effect_loading_crop.setVisibility(View.GONE);
                                ImageActivity.bitmap = getCropView().getCroppedBitmap();
                                Intent trs = new Intent(ImageActivity.this, ManStyles.class);
                                trs.putExtra("type", title);
                                startActivity(trs);
                                finish();
                                overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                return;
                            } else if (title.equals("imagechange")) {
                                effect_loading_crop.setVisibility(View.GONE);
                                ImageActivity.bitmap = getCropView().getCroppedBitmap();
                                Intent intent = new Intent();
                                intent.putExtra("path", photo);
                                setResult(RESULT_OK, intent);
                                finish();
                                overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                return;
                            } else {
                                Intent intent = new Intent();
                                ImageActivity.bitmap = getCropView().getCroppedBitmap();
                                setResult(RESULT_OK, intent);
                                finish();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            effect_loading_crop.setVisibility(View.GONE);
                            return;
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                            effect_loading_crop.setVisibility(View.GONE);
                            return;
                        }
                    }
                };
            } else {
                // Finishes without calling setResult, so a caller that used startActivityForResult
                // receives RESULT_CANCELED.
                animFadeIn = AnimationUtils.loadAnimation(ImageActivity.this, AnimResources.button_anim);
                buttonCancle.startAnimation(animFadeIn);
                animationListener = new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        finish();
                    }
                };
            }

            // Reached only by Done and Cancel. The listener is attached after startAnimation, and
            // the animation's end callbacks still fire through it.
            animFadeIn.setAnimationListener(animationListener);
        }
    };

    private final LoadCallback mLoadCallback = new LoadCallback() {
        public void onError(Throwable t) {
        }

        public void onSuccess() {
        }
    };

    private final CropCallback mCropCallback = new CropCallback() {
        public void onError(Throwable t) {
        }

        public void onSuccess(Bitmap bitmaps) {
        }
    };

    private final SaveCallback mSaveCallback = new SaveCallback() {
        public void onError(Throwable t) {
        }

        public void onSuccess(Uri uri) {
        }
    };

    private Uri getImageUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap at the view's current size, which costs 4 bytes
     * per pixel, e.g. 1080x1920 is about 8.3 MB. It returns null when v is null or when creating
     * or drawing throws, such as for a view that has not been laid out and has zero width.
     */
    public Bitmap captureScreen(View v) {
        Bitmap screenshot = null;
        if (v != null) {
            try {
                screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                v.draw(new Canvas(screenshot));
            } catch (Exception e) {

            }
        }
        System.gc();
        return screenshot;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After this block, code 1 matches none of the checks below, so a RESULT_OK reply ends in
        // the final else branch and the screen stays open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            try {
                mCropView.setImageBitmap(under_bitmap);

                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = null;
                if (imageUri != null) {
                    cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                }
                // The cursor stays null when the intent has no data Uri or the query returns null,
                // and picturePath then keeps its earlier value.
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                    cursor.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            mCropView.startLoad(data.getData(), mLoadCallback);
            return;
        } else if (requestCode == REQUEST_SAF_PICK_IMAGE && resultCode == RESULT_OK) {
            mCropView.startLoad(UriUtils.ensureUriPermission(this, data), mLoadCallback);
            return;
        } else if (resultCode == RESULT_CANCELED) {
            finish();
            return;
        } else {
            return;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exit transition for back presses, also used by the back_crop button; Done exits use
        // open_book and fade_out instead.
        overridePendingTransition(AnimResources.fadein, AnimResources.close_book);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.gallery_image);
        try {
            bundle = getIntent().getExtras();
            this.from = bundle.getString("from");

            // Only these two sources read the forwarding extras; other sources leave imgpos and
            // tattoo_position at 0 and str_path and category null.
            if (from.equals("home") || from.equals("tattoo")) {
                this.title = this.bundle.getString("type");
                this.imagetype = this.bundle.getString("imgtype");
                this.photo = this.bundle.getString("img_path");
                imgpos = getIntent().getIntExtra("imgpos", 0);
                tattoo_position = getIntent().getIntExtra("position", 0);
                str_path = getIntent().getStringExtra("str_path");
                category = getIntent().getStringExtra("cate");

            } else if (from.equals("imagechange")) {
                this.title = this.bundle.getString("type");
                this.photo = this.bundle.getString("img_path");
            } else {
                this.title = this.bundle.getString("type");
                this.imagetype = this.bundle.getString("imgtype");
                this.photo = this.bundle.getString("img_path");

            }

            if (this.imagetype == null) {
                if (this.title != null) {
                    this.photo = this.bundle.getString("img_path");
                } else if (this.title != null) {
                    this.photo = this.bundle.getString("img_path");
                } else if (this.title != null) {
                    this.photo = this.bundle.getString("img_path");
                }
            } else if (this.imagetype.equals("static")) {
                intdata = this.bundle.getInt("imgpos");
                ImageActivity.bitmap_frame = BitmapFactory.decodeResource(getResources(), intdata);
                this.photo = this.bundle.getString("img_path");
            } else if (this.imagetype.equals("staticstick")) {
                intdata = this.bundle.getInt("imgpos");
                ImageActivity.bitmap_frame = BitmapFactory.decodeResource(getResources(), intdata);
                this.photo = this.bundle.getString("img_path");
            } else if (this.imagetype.equals("online")) {
                path = bundle.getString("str_path");
                ImageActivity.bitmap_frame = BitmapFactory.decodeFile(path);
                this.photo = this.bundle.getString("img_path");
            } else if (this.title != null) {
                this.photo = this.bundle.getString("img_path");
            } else if (this.title != null) {
                this.photo = this.bundle.getString("img_path");
            } else if (this.title != null) {
                this.photo = this.bundle.getString("img_path");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCropView = (CropImageView) findViewById(EditorViewIds.cropImageView);
        back_crop = (LinearLayout) findViewById(EditorViewIds.back_crop);
        effect_loading_crop = (RelativeLayout) findViewById(EditorViewIds.effect_loading_crop);
        progressbar();
        cap_img = (ImageView) findViewById(EditorViewIds.cap_img);
        cap_lyt = (RelativeLayout) findViewById(EditorViewIds.cap_lyt);
        framestart_1 = (ImageView) findViewById(EditorViewIds.framestart_1);
        image_cap = (RelativeLayout) findViewById(EditorViewIds.image_cap);

        try {
            // Tattoo and imagechange crops use a fixed square frame, and every other source uses a
            // free-form rectangle.
            if (this.from.equals("tattoo") || this.from.equals("imagechange")) {
                mCropView.setCropMode(CropImageView.CropMode.SQUARE);
            } else {
                mCropView.setCropMode(CropImageView.CropMode.FREE);
            }
            // Both non-camera branches decode the file at full size. A null photo throws here and
            // is caught, leaving the crop view empty.
            if (this.photo.equals("camactivity")) {
                mCropView.setImageBitmap(CamActivity.photo);
            } else if (this.title != null) {
                mCropView.setImageBitmap(BitmapFactory.decodeFile(this.photo));
            } else {
                mCropView.setImageBitmap(BitmapFactory.decodeFile(this.photo));
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        // Runs in its own try so the buttons work even when loading the image failed above.
        try {
            buttonCancle = (LinearLayout) findViewById(EditorViewIds.buttonCancle);
            buttonCancle.setOnClickListener(btnListener);
            buttonRotateRight = (LinearLayout) findViewById(EditorViewIds.buttonRotateRight);
            buttonRotateRight.setOnClickListener(btnListener);
            buttonDone = (LinearLayout) findViewById(EditorViewIds.buttonDone);
            buttonDone.setOnClickListener(btnListener);
            // The back arrow acts exactly like the system back key, including its transition.
            back_crop.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();

                }
            });
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    private String getStrPath() {
        return str_path;
    }

    private int getImgPos() {
        return imgpos;
    }

    private int getTattooPosition() {
        return tattoo_position;

    }

    private String getFrom() {
        return from;

    }

    private String getCategory() {
        return category;

    }

    /**
     * Returns the incoming extras captured in onCreate; the tattoo branch copies them all into the
     * next intent.
     */
    private Bundle getBundle() {
        return bundle;

    }

    private CropImageView getCropView() {
        return mCropView;
    }

    /**
     * Builds an AlertDialog around the progress layout and stores it in dialog. Building it does
     * not display it.
     */
    void progressbar() {
        AlertDialog.Builder dialog1 = new AlertDialog.Builder(ImageActivity.this);
        dialog1.setView(LayoutIds.progress_lyt);
        dialog = dialog1.create();
    }
}

/*
 * Shows one sticker bitmap as a movable overlay, with handles to drag, rotate, scale evenly,
 * stretch each edge, delete and edit, plus whole-bitmap flips, a tint and an opacity setting. The
 * constructor inflates the handle layout, sizes and places the view from a preview drawable and
 * the app's original width, then attaches a listener to the body and to each handle. Each touch
 * listener saves the finger position, size and margins into fields shared by all listeners on
 * ACTION_DOWN, then on ACTION_MOVE rewrites the FrameLayout.LayoutParams margins and size, or the
 * view rotation, from that saved state. The freeze flag stops every edit, and the moving,
 * flipping, locating and deleting code casts the parent to FrameLayout, so the view must be added
 * to one.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;

public class StickerView extends FrameLayout {
    /**
     * Width and height at the start of a scale or stretch drag, taken on ACTION_DOWN and used as
     * the base for every following ACTION_MOVE.
     */
    int basew;
    int baseh;
    /**
     * Reused by every listener with a different meaning: the finger-to-margin offset when moving,
     * the start vector from the pivot when rotating, and the raw (or negated raw) start point when
     * scaling.
     */
    int basex;
    int basey;
    /**
     * Only stored and read back through getIsInTouch/setisIntouch; no touch handling here reads
     * it.
     */
    boolean touch = false;
    Context cntx;
    public LayoutInflater mInflater;
    FrameLayout layGroup;
    ImageView imgring;
    ImageView image;
    /**
     * The bitmap given to the constructor; changeBitmap and the flips replace mainBitmap only, so
     * this keeps the first sticker.
     */
    private Bitmap rootBitmap;
    /**
     * The bitmap now shown; every flip builds a new bitmap from this one, so flips add up.
     */
    Bitmap mainBitmap;
    Bitmap originalBitmap;
    ImageView btndel, btnedit, btnrot, btnscl;
    FrameLayout.LayoutParams layoutParams;
    private OnDeleteListener operationListener;
    private OnEditListener operationListeneredit;
    /**
     * Added to the group id by setImageId and increased after each use, so repeated calls give
     * consecutive ids.
     */
    int imageIdCounter;
    RelativeLayout btnXScale1, btnYScale1, btnXScale2, btnYScale2;
    public int height;
    public int width;
    /**
     * Center of the sticker in parent coordinates, set when a rotate drag starts.
     */
    int pivx;
    int pivy;
    /**
     * Rotation at the start of a rotate drag; each move adds the swept angle to this value, not to
     * the current rotation.
     */
    float startDegree;
    /**
     * Records flip state only; setFlip and flipHorizontally set or toggle it, and flipVertically
     * leaves it alone.
     */
    private boolean flip;
    int imageID;
    /**
     * When true, every touch listener, click listener, flip and delete does nothing, while
     * setColor, setOpacity and setLocation still apply.
     */
    boolean freeze = false;
    FrameLayout layBg;

    /**
     * Left, top, right and bottom margins saved on ACTION_DOWN so a scale drag can offset or
     * restore them on each move.
     */
    int margl, margt, marr, marb;

    /**
     * The key picks the default size: the six listed face-part keys use the preview height divided
     * by 4.1, all others divide by 3.1. The sticker's aspect ratio then sets the other side, and
     * the margins place it by the app's original width.
     */
    @SuppressLint({"WrongConstant", "ClickableViewAccessibility"})
    public StickerView(Context cntx, Bitmap sticker, String key) {
        super(cntx);
        this.cntx = cntx;
        layGroup = this;
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;
        mInflater = (LayoutInflater) cntx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view itself, so the findViewById calls below find the handles among
        // this view's own children.
        mInflater.inflate(LayoutIds.image_sticker, this, true);
        btndel = (ImageView) findViewById(EditorViewIds.del);
        btnedit = (ImageView) findViewById(EditorViewIds.edit);
        btnrot = (ImageView) findViewById(EditorViewIds.rotate);
        btnscl = (ImageView) findViewById(EditorViewIds.sacle);
        imgring = (ImageView) findViewById(EditorViewIds.image);
        btnXScale1 = (RelativeLayout) findViewById(EditorViewIds.h_scale);
        btnYScale1 = (RelativeLayout) findViewById(EditorViewIds.v_scale);
        btnXScale2 = (RelativeLayout) findViewById(EditorViewIds.h_scale2);
        btnYScale2 = (RelativeLayout) findViewById(EditorViewIds.v_scale2);
        Bitmap pg = BitmapFactory.decodeResource(
                getResources(),
                DrawableRes.tattoo_preview1);
        int defaultStickerHeight;
        // String comparison is case sensitive, so only these exact keys give the smaller size.
        if (key.equals("Lips") || key.equals("Eyebrowse") || key.equals("EyeLases") || key.equals("Eyebolls") || key.equals("Bindi") || key.equals("NoseRing")) {
            defaultStickerHeight = (int) (pg.getHeight() / 4.1F);
        } else {
            defaultStickerHeight = (int) (pg.getHeight() / 3.1F);
        }
        int targetWidth =
           AppConstants.original_width;
        // The second side is the first scaled by the sticker's height over width, multiplied
        // before the integer divide. Example: a preview 410 high with key Lips gives 100; a 200
        // wide, 300 high sticker then gives 100*300/200 = 150.
        int defaultStickerWidth = defaultStickerHeight * sticker.getHeight()
                / sticker.getWidth();
        // The first value passed is the layout width and the second the layout height, so the
        // example above gives a box 100 wide and 150 high.
        layoutParams = new FrameLayout.LayoutParams(defaultStickerHeight,
                defaultStickerWidth);
        // Left margin is original_width/4.3 and top is original_width/3.9; for an original width
        // of 1080 that is 251 and 276 pixels.
        layoutParams.setMargins((int) (targetWidth / 4.3F), (int) (targetWidth / 3.9F), 17, 17);
        layGroup.setLayoutParams(layoutParams);
        layGroup.setForegroundGravity(17);
        image = (ImageView) findViewById(EditorViewIds.clipart);
        mainBitmap = sticker;
        rootBitmap = sticker;
        image.setImageBitmap(sticker);
        // The tag holds the tint color; 0 means setColor has not been called yet.
        image.setTag(0);
        // The body gets the drag listener, and the handles each get their own, so a touch on a
        // handle goes to its own listener instead of moving the sticker.
        setOnTouchListener(new MoveTouchListener());
        btnscl.setOnTouchListener(new ScaleTouchListener());
        btnrot.setOnTouchListener(new RotateTouchListener());
        btndel.setOnClickListener(new DeleteClickListener());
        btnedit.setOnClickListener(new EditClickListener());

        btnXScale1.setOnTouchListener(new HorizontalRightScaleListener());
        btnYScale1.setOnTouchListener(new VerticalBottomScaleListener());
        btnXScale2.setOnTouchListener(new HorizontalLeftScaleListener());
        btnYScale2.setOnTouchListener(new VerticalTopScaleListener());
    }

    /**
     * Returns the flag set by setisIntouch.
     */
    public boolean getIsInTouch() {
        return touch;
    }

    /**
     * Replaces the shown bitmap and mainBitmap, so later flips act on this one; rootBitmap keeps
     * the constructor bitmap.
     */
    public void changeBitmap(Bitmap namebit) {
        mainBitmap = namebit;
        image.setImageBitmap(namebit);
        invalidate();
    }

    /**
     * Returns the constructor bitmap, not the one now shown.
     */
    public Bitmap getRootBitmap() {
        return rootBitmap;
    }

    /**
     * Each call assigns a new id first, so two calls in a row return different values and change
     * the image's id each time.
     */
    public int getImageID() {
        setImageId();
        return imageID;
    }

    /**
     * Id is the group id plus the counter. Example: group id 5 gives 5, then 6 on the next call.
     */
    public void setImageId() {
        imageID = layGroup.getId() + imageIdCounter;
        image.setId(imageID);
        imageIdCounter++;
    }

    /**
     * Does nothing while frozen. Otherwise it clicks the parent, removes this view from it and
     * only then tells the delete listener, so the listener runs after the sticker is gone.
     */
    public void delete() {
        if (freeze == false) {
            layBg = (FrameLayout) getParent();
            // The parent click runs before removal, while this view is still a child of it.
            layBg.performClick();
                layBg.removeView(layGroup);
            if (operationListener != null) {
                operationListener.onDeleteClick();
            }
        }
    }

    /**
     * Hides the nine handle and frame views; the sticker image itself stays visible. visiball
     * reverses this.
     */
    public void disableAll() {
        btndel.setVisibility(View.INVISIBLE);
        btnedit.setVisibility(View.INVISIBLE);
        btnrot.setVisibility(View.INVISIBLE);
        btnscl.setVisibility(View.INVISIBLE);
        imgring.setVisibility(View.INVISIBLE);

        btnXScale1.setVisibility(View.INVISIBLE);
        btnYScale1.setVisibility(View.INVISIBLE);
        btnXScale2.setVisibility(View.INVISIBLE);
        btnYScale2.setVisibility(View.INVISIBLE);

    }

    public boolean getFlip() {
        return flip;
    }

    /**
     * The flag is stored even when frozen, but the bitmap changes only when not frozen.
     */
    public void setFlip(boolean fl) {
        this.flip = fl;
        if (this.freeze == false) {
            layBg = (FrameLayout) getParent();
            layBg.performClick();
            Matrix nmat = new Matrix();
            // With false the matrix stays identity, so the bitmap keeps its current orientation
            // instead of being flipped back.
            if (flip) {
                nmat.preScale(-1.0f, 1.0f);
            }
            // Filtering is on, and the new bitmap has the same size, so the layout size is
            // unchanged.
            mainBitmap = Bitmap.createBitmap(mainBitmap, 0, 0,
                    mainBitmap.getWidth(), mainBitmap.getHeight(), nmat, true);
            image.setImageBitmap(mainBitmap);
            visiball();
            invalidate();
        }
    }

    /**
     * Mirrors the shown bitmap left to right with a -1 x scale matrix; two calls bring back the
     * first orientation. Any exception is caught and printed.
     */
    public void flipHorizontally() {
        try {
            // The flag toggles before the freeze check, so it changes even when the bitmap does
            // not.
            flip = !flip;
            if (!freeze) {
                layBg = (FrameLayout) getParent();
                layBg.performClick();
                Matrix horizontalFlip = new Matrix();
                float[] flipHorizontalMatrix = new float[]{
                        -1, 0, 0,
                        0, 1, 0,
                        0, 0, 1,};

                horizontalFlip.setValues(flipHorizontalMatrix);
                mainBitmap = Bitmap.createBitmap(mainBitmap, 0, 0,
                        mainBitmap.getWidth(), mainBitmap.getHeight(), horizontalFlip, true);
                image.setImageBitmap(mainBitmap);
                visiball();
                invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the shown bitmap top to bottom with a -1 y scale; unlike the horizontal flip it does
     * not show the handles or touch the flip flag.
     */
    public void flipVertically() {
        if (freeze == false) {
            layBg = (FrameLayout) getParent();
            layBg.performClick();
            Matrix verticalFlip = new Matrix();
            float[] flipVerticalMatrix = new float[]{
                    1, 0, 0,
                    0, -1, 0,
                    0, 0, 1};

            verticalFlip.setValues(flipVerticalMatrix);

            mainBitmap = Bitmap.createBitmap(mainBitmap, 0, 0,
                    mainBitmap.getWidth(), mainBitmap.getHeight(), verticalFlip, true);
            image.setImageBitmap(mainBitmap);
            invalidate();
        }
    }

    /**
     * Opacity is the alpha of the inner image only, so the handles keep full opacity.
     */
    public float getOpacity() {
        return image.getAlpha();
    }

    public void setOpacity(float f) {
        image.setAlpha(f);
    }

    /**
     * Puts the sticker at a random spot by setting its top and left margins from the parent's
     * current size.
     */
    public void setLocation() {
        layBg = (FrameLayout) getParent();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
        // Margins range from 0 up to the parent size minus 400. Example: a 1080 wide parent gives
        // a left margin in 0 to 679; a parent smaller than 400 gives a negative margin.
        double Ycod = Math.random() * (layBg.getHeight() - 400);
        layoutParams.topMargin = (int) Ycod;
        double Xcod = Math.random() * (layBg.getWidth() - 400);
        layoutParams.leftMargin = (int) Xcod;
        layGroup.setLayoutParams(layoutParams);
    }

    /**
     * Tints the drawable: each color channel becomes 0.33 times the sum of red, green and blue,
     * plus that channel of the chosen color, with alpha kept.
     */
    public void setColor(int mColor) {
        image.getDrawable().setColorFilter(null);
        // Example: pixel (90,120,150) sums to 360, giving 118.8 on every channel; with pure red
        // the output is (255 after clamping, 118.8, 118.8).
        ColorMatrix cm = new ColorMatrix(new float[]
                {.33f, .33f, .33f, 0, Color.red(mColor),
                        .33f, .33f, .33f, 0, Color.green(mColor),
                        .33f, .33f, .33f, 0, Color.blue(mColor),
                        0, 0, 0, 1, 0}
        );
        image.getDrawable().setColorFilter(new ColorMatrixColorFilter(cm));
        // Saves the color on the image tag so a caller can read the current tint.
        image.setTag(mColor);
        layGroup.performLongClick();
    }

    /**
     * Moves the whole sticker: ACTION_DOWN saves where the finger sits relative to the margins,
     * and each ACTION_MOVE places the margins at that same offset from the finger.
     */
    class MoveTouchListener implements View.OnTouchListener {
        final GestureDetector gestureDetector;

        // Move the object with finger.
        public MoveTouchListener() {
            super();
            // Gets only ACTION_DOWN events below, through a listener that answers false to double
            // taps.
            gestureDetector = new GestureDetector(cntx, new DoubleTapIgnoringListener());
        }

        /**
         * Always returns true, so the view takes the whole gesture and keeps getting move events.
         */
        public boolean onTouch(View view, MotionEvent event) {
            // Runs before the freeze check, so a touch shows the handles even on a frozen sticker.
            visiball();
            if (freeze)
                return true;
            int eid = event.getAction();
            switch (eid) {
                case MotionEvent.ACTION_MOVE:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    int desx, desy;
                    layBg = (FrameLayout) getParent();
                    // Each axis moves only while at least a third of the sticker stays inside the
                    // parent. Example: a 300 wide sticker needs a left margin above -200 and below
                    // parent width minus 100; a move past that keeps the last margin on that axis.
                    if (x - basex > -(layGroup.getWidth() * 2 / 3)
                            && x - basex < layBg.getWidth()
                            - layGroup.getWidth() / 3) {
                        desx = (int) (x - basex);
                        layoutParams.leftMargin = desx;
                    }
                    if (y - basey > -(layGroup.getHeight() * 2 / 3)
                            && y - basey < layBg.getHeight()
                            - layGroup.getHeight() / 3) {
                        desy = (int) (y - basey);
                        layoutParams.topMargin = desy;
                    }
                    // Large negative right and bottom margins keep those margins from shrinking
                    // the space the FrameLayout parent measures for the sticker near its right and
                    // bottom edges.
                    layoutParams.rightMargin = -9999999;
                    layoutParams.bottomMargin = -9999999;
                    layGroup.setLayoutParams(layoutParams);
                    break;
                // Brings the sticker above its siblings and clicks it before the offset is saved.
                case MotionEvent.ACTION_DOWN:
                    layGroup.invalidate();
                    gestureDetector.onTouchEvent(event);
                    layGroup.bringToFront();
                    layGroup.performClick();
                    // Offset between finger and margin, so the sticker does not jump to put its
                    // corner under the finger.
                    basex = (int) (event.getRawX() - layoutParams.leftMargin);
                    basey = (int) (event.getRawY() - layoutParams.topMargin);
                    break;
            }
            return true;
        }

        /**
         * Double taps are answered with false; other gestures keep the defaults of
         * SimpleOnGestureListener.
         */
        class DoubleTapIgnoringListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onDoubleTap(MotionEvent e) {

                return false;
            }

        }
    }

    /**
     * Rotates the sticker around its center by the angle the finger sweeps around that center from
     * where the drag began.
     */
    class RotateTouchListener implements View.OnTouchListener {
        @SuppressLint("NewApi")
        public boolean onTouch(View view, MotionEvent event) {
            if (freeze)
                return freeze;
            // Read fresh each event, since the move, scale and stretch listeners may have changed
            // the params.
            layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
            layBg = (FrameLayout) getParent();
            final int[] l = new int[2];
            layBg.getLocationOnScreen(l);
            // Finger position in the parent's coordinates, matching the margin-based pivot below.
            int x = (int) event.getRawX() - l[0];
            int y = (int) event.getRawY() - l[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    layGroup.invalidate();
                    startDegree = layGroup.getRotation();
                    // Pivot is the sticker center: margin plus half of the current width or
                    // height.
                    pivx = layoutParams.leftMargin + getWidth() / 2;
                    pivy = layoutParams.topMargin + getHeight() / 2;
                    // The y difference is flipped so up is positive, as atan2 expects.
                    basex = x - pivx;
                    basey = pivy - y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int movedx = pivx;
                    int movedy = pivy;
                    // a is the start angle and b the current angle of the finger around the pivot,
                    // both in degrees with up positive.
                    double a = Math.toDegrees(Math.atan2(basey, basex));
                    double b = Math.toDegrees(Math.atan2(movedy - y, x - movedx));
                    // The start angle minus the current one is positive for clockwise turns,
                    // matching View rotation, and is moved into 0 to 359. Example: start right of
                    // center (a = 0), finger now below center (b = -90) gives 90, a quarter turn
                    // clockwise.
                    int angle = (int) (a - b);
                    if (angle < 0)
                        angle += 360;
                    // The angle is added to the rotation saved at the start, not to the current
                    // one, so events do not add up twice.
                    layGroup.setRotation((startDegree + angle) % 360);
                    break;
            }
            return true;
        }
    }

    /**
     * Corner handle: grows or shrinks width and height together by twice the drag's y part in the
     * sticker's rotated frame, moving left and top margins by that part so the center stays put.
     */
    class ScaleTouchListener implements View.OnTouchListener {
        @SuppressLint("NewApi")
        public boolean onTouch(View view, MotionEvent event) {
            if (freeze)
                return freeze;
            int movedx = (int) event.getRawX();
            int movedy = (int) event.getRawY();
            layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    layGroup.invalidate();
                    basex = movedx;
                    basey = movedy;
                    basew = layGroup.getWidth();
                    baseh = layGroup.getHeight();
                    layGroup.getLocationOnScreen(new int[2]);
                    margl = layoutParams.leftMargin;
                    margt = layoutParams.topMargin;
                    marr = layoutParams.rightMargin;
                    marb = layoutParams.bottomMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Drag direction from the start point in 0 to 360 degrees, y down.
                    float a = (float) Math.toDegrees(Math.atan2(movedy
                            - basey, movedx - basex));
                    if (a < 0)
                        a += 360;
                    // Offsets from the start point, later turned into length and direction so they
                    // can be measured in the sticker's rotated frame.
                    int stickerx = movedx - basex;
                    int stickery = movedy - basey;
                    double hypotenuse = Math.sqrt(stickerx * stickerx + stickery
                            * stickery);
                    // Subtracting the view rotation turns the drag into the sticker's own axes.
                    int finalx = (int) (hypotenuse * Math.cos(Math
                            .toRadians(a - layGroup.getRotation())));
                    // the vertical part is measured from the full drag length
                    int finaly = (int) (hypotenuse * Math.sin(Math
                            .toRadians(a - layGroup.getRotation())));
                    // Both sides use the y part. Example: rotation 0, drag 30 right and 30 down
                    // gives length 42.4 at 45 degrees, y part 30; a 200 by 150 sticker becomes 260
                    // by 210 with both margins 30 smaller.
                    final int addx = finaly * 2;
                    final int addy = finaly * 2;
                    final int destx = (int) (basew + addx);
                    final float f = baseh + addy;
                    // Each side changes only while the new size is over 140 pixels; otherwise it
                    // keeps its last value.
                    if (destx > 140) {
                        layoutParams.width = destx;
                        layoutParams.leftMargin = margl - finaly;
                    }
                    if (f > 140) {
                        layoutParams.height = (int) f;
                        layoutParams.topMargin = margt - finaly;
                    }
                    layGroup.setLayoutParams(layoutParams);
                    // Fires a long click after each resize so long-click listeners hear of it.
                    layGroup.performLongClick();
                    break;
            }
            return true;
        }
    }

    /**
     * Right-edge handle: changes width only, leaving the left margin, so the right edge follows
     * the finger in the sticker's rotated frame.
     */
    class HorizontalRightScaleListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent event) {
            if (freeze)
                return freeze;
            int movedx = (int) event.getRawX();
            int movedy = (int) event.getRawY();
            layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    layGroup.invalidate();
                    basex = movedx;
                    basey = movedy;
                    basew = layGroup.getWidth();
                    baseh = layGroup.getHeight();
                    layGroup.getLocationOnScreen(new int[2]);
                    margl = layoutParams.leftMargin;
                    margt = layoutParams.topMargin;
                    marr = layoutParams.rightMargin;
                    marb = layoutParams.bottomMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float a = (float) Math.toDegrees(Math.atan2(movedy
                            - basey, movedx - basex));
                    if (a < 0)
                        a += 360;
                    int stickerx = movedx - basex;
                    int stickery = movedy - basey;
                    double hypotenuse = Math.sqrt(stickerx * stickerx + stickery
                            * stickery);
                    int finalx = (int) (hypotenuse * Math.cos(Math
                            .toRadians(a - layGroup.getRotation())));
                    int finaly = (int) (Math.sqrt(finalx * finalx + stickery
                            * stickery) * Math.sin(Math
                            .toRadians(a - layGroup.getRotation())));
                    // The test uses the base width plus twice the x part, but the width set is the
                    // base plus the x part. Example: base 200, drag 50 right at rotation 0 gives
                    // 300 > 140, width 250; with x part -30 the test gives 140, not over the
                    // limit, so nothing changes.
                    final int addx = finalx * 2;
                    final int destx = (int) (basew + addx);
                    if (destx > 140) {
                        layoutParams.width = (int) (destx - finalx);
                    }
                    layGroup.setLayoutParams(layoutParams);
                    layGroup.performLongClick();
                    break;
            }
            return true;
        }
    }

    /**
     * Top-edge handle: the raw coordinates are negated so an upward drag counts as positive,
     * making the sticker taller while moving its top margin up by the same amount.
     */
    class VerticalTopScaleListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent event) {
            if (freeze)
                return freeze;
            // Negated here and on ACTION_DOWN alike, so the saved start point is in the same
            // negated space.
            int movedx = -(int) event.getRawX();
            int movedy = -(int) event.getRawY();
            layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    layGroup.invalidate();
                    basex = movedx;
                    basey = movedy;
                    basew = layGroup.getWidth();
                    baseh = layGroup.getHeight();
                    layGroup.getLocationOnScreen(new int[2]);
                    margl = layoutParams.leftMargin;
                    margt = layoutParams.topMargin;
                    marr = layoutParams.rightMargin;
                    marb = layoutParams.bottomMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float a = (float) Math.toDegrees(Math.atan2(movedy
                            - basey, movedx - basex));
                    if (a < 0)
                        a += 360;
                    int stickerx = movedx - basex;
                    int stickery = movedy - basey;
                    double hypotenuse = Math.sqrt(stickerx * stickerx + stickery
                            * stickery);
                    int finalx = (int) (hypotenuse * Math.cos(Math
                            .toRadians(a - layGroup.getRotation())));
                    int finaly = (int) (Math.sqrt(finalx * finalx + stickery
                            * stickery) * Math.sin(Math
                            .toRadians(a - layGroup.getRotation())));
                    // Test on base height plus twice the y part; the height set is base plus the y
                    // part. Example: rotation 0, drag 40 up gives y part 40, so 150 high becomes
                    // 190 with the top margin 40 lower.
                    final int addy = finaly * 2;
                    final float f = baseh + addy;
                    if (f > 140) {
                        // Moving the top margin by the same amount keeps the bottom edge still,
                        // and the bottom margin is put back to the saved value.
                        layoutParams.height = (int) (f - finaly);
                        layoutParams.topMargin = margt - finaly;
                        layoutParams.bottomMargin = marb;
                    }
                    layGroup.setLayoutParams(layoutParams);
                    layGroup.performLongClick();
                    break;
            }
            return true;
        }
    }

    /**
     * Left-edge handle: with negated coordinates a leftward drag is positive, so the sticker
     * widens and its left margin moves left by the same amount, keeping the right edge still.
     */
    class HorizontalLeftScaleListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent event) {
            if (freeze)
                return freeze;
            // Negation flips the drag so the shared formula reads leftward moves as growth.
            int movedx = -(int) event.getRawX();
            int movedy = -(int) event.getRawY();
            layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    layGroup.invalidate();
                    basex = movedx;
                    basey = movedy;
                    basew = layGroup.getWidth();
                    baseh = layGroup.getHeight();
                    layGroup.getLocationOnScreen(new int[2]);
                    margl = layoutParams.leftMargin;
                    margt = layoutParams.topMargin;
                    marr = layoutParams.rightMargin;
                    marb = layoutParams.bottomMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float a = (float) Math.toDegrees(Math.atan2(movedy
                            - basey, movedx - basex));
                    if (a < 0)
                        a += 360;
                    int stickerx = movedx - basex;
                    int stickery = movedy - basey;
                    double hypotenuse = Math.sqrt(stickerx * stickerx + stickery
                            * stickery);
                    int finalx = (int) (hypotenuse * Math.cos(Math
                            .toRadians(a - layGroup.getRotation())));
                    int finaly = (int) (Math.sqrt(finalx * finalx + stickery
                            * stickery) * Math.sin(Math
                            .toRadians(a - layGroup.getRotation())));
                    // Same test as the right-edge handle. Example: base 200, drag 40 left at
                    // rotation 0 gives x part 40, test 280, width 240, left margin 40 less.
                    final int addx = finalx * 2;
                    final int destx = (int) (basew + addx);
                    if (destx > 140) {
                        // Right margin is put back to its saved value so only the left edge moves.
                        layoutParams.width = (int) (destx - finalx);
                        layoutParams.leftMargin = margl - finalx;
                        layoutParams.rightMargin = marr;
                    }
                    layGroup.setLayoutParams(layoutParams);
                    layGroup.performLongClick();
                    break;
            }
            return true;
        }
    }

    /**
     * Bottom-edge handle: changes height only, leaving the top margin, so the bottom edge follows
     * a downward drag in the sticker's rotated frame.
     */
    class VerticalBottomScaleListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent event) {
            if (freeze)
                return freeze;
            int movedx = (int) event.getRawX();
            int movedy = (int) event.getRawY();
            layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    layGroup.invalidate();
                    basex = movedx;
                    basey = movedy;
                    basew = layGroup.getWidth();
                    baseh = layGroup.getHeight();
                    layGroup.getLocationOnScreen(new int[2]);
                    margl = layoutParams.leftMargin;
                    margt = layoutParams.topMargin;
                    marr = layoutParams.rightMargin;
                    marb = layoutParams.bottomMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float a = (float) Math.toDegrees(Math.atan2(movedy
                            - basey, movedx - basex));
                    if (a < 0)
                        a += 360;
                    int stickerx = movedx - basex;
                    int stickery = movedy - basey;
                    double hypotenuse = Math.sqrt(stickerx * stickerx + stickery
                            * stickery);
                    int finalx = (int) (hypotenuse * Math.cos(Math
                            .toRadians(a - layGroup.getRotation())));
                    int finaly = (int) (Math.sqrt(finalx * finalx + stickery
                            * stickery) * Math.sin(Math
                            .toRadians(a - layGroup.getRotation())));
                    // Example: base height 150 and a straight 40 pixel drag down at rotation 0
                    // test 230 and set 190.
                    final int addy = finaly * 2;
                    final float f = baseh + addy;
                    if (f > 140) {
                        layoutParams.height = (int) (f - finaly);
                    }
                    layGroup.setLayoutParams(layoutParams);
                    layGroup.performLongClick();
                    break;
            }
            return true;
        }
    }

    /**
     * Same steps as delete(): click the parent, remove this view, then tell the delete listener,
     * all skipped while frozen.
     */
    class DeleteClickListener implements View.OnClickListener {
        public void onClick(View view) {
            if (!freeze) {
                layBg = (FrameLayout) getParent();
                layBg.performClick();
                    layBg.removeView(layGroup);
                if (operationListener != null) {
                    operationListener.onDeleteClick();
                }
            }
        }
    }

    /**
     * Clicks the parent, then tells the edit listener if one is set; the sticker is left as is.
     */
    class EditClickListener implements View.OnClickListener {
        public void onClick(View view) {
            if (!freeze) {
                layBg = (FrameLayout) getParent();
                layBg.performClick();
                if (operationListeneredit != null) {
                    operationListeneredit.onEditClick();
                }
            }
        }
    }

    /**
     * Shows the nine handle and frame views that disableAll hides; the move listener calls it on
     * each touch and the horizontal flips call it as well.
     */
    public void visiball() {
        btndel.setVisibility(View.VISIBLE);
        btnedit.setVisibility(View.VISIBLE);
        btnrot.setVisibility(View.VISIBLE);
        btnscl.setVisibility(View.VISIBLE);
        imgring.setVisibility(View.VISIBLE);
        btnXScale1.setVisibility(View.VISIBLE);
        btnXScale2.setVisibility(View.VISIBLE);
        btnYScale2.setVisibility(View.VISIBLE);
        btnYScale1.setVisibility(View.VISIBLE);


    }

    /**
     * Stores the flag and redraws; nothing here reads it apart from getIsInTouch.
     */
    public void setisIntouch(boolean istouch) {
        this.touch = istouch;
        invalidate();
    }

    /**
     * While true every edit gesture, click and flip here is ignored; touches still show the
     * handles.
     */
    public void setFreeze(boolean isFreeze) {
        this.freeze = isFreeze;
    }

    /**
     * Called by delete and the delete handle after the sticker has been removed from its parent.
     */
    public interface OnDeleteListener {
        void onDeleteClick();
    }

    /**
     * Clears the saved original bitmap and fires a long click; the shown bitmap is not changed.
     */
    public void resetImage() {
        originalBitmap = null;
        layGroup.performLongClick();
    }

    /**
     * Only one delete listener is held; a new one replaces the old, and null turns notification
     * off.
     */
    public void setOperationListener(OnDeleteListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Called by the edit handle when the sticker is not frozen.
     */
    public interface OnEditListener {
        void onEditClick();
    }

    /**
     * The inner image, whose drawable carries the tint and whose alpha is the opacity.
     */
    public ImageView getImageView() {
        return image;
    }

    /**
     * The bitmap now shown, with all flips and changeBitmap calls applied.
     */
    public Bitmap getMainBitmap() {
        return mainBitmap;
    }

    /**
     * Only one edit listener is held; a new one replaces the old.
     */
    public void setOperationListeneredit(OnEditListener ope) {
        this.operationListeneredit = ope;
    }

}

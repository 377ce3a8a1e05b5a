/*
 * A plain holder that ColorStickerView.setComponentInfo reads from: it takes the bitmap, the
 * opacity, the position, the size and the rotation, and hands the last five to place. The other
 * fields are only stored here.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew;

import android.graphics.Bitmap;

/**
 * Everything an image sticker is built from. Positions and sizes are in pixels of the parent
 * layout; STC_OPACITY runs from 0 to 255.
 */
public class ComponentInfo {
    private int POS_X;
    private int POS_Y;
    private int WIDTH;
    private int HEIGHT;
    /**
     * Degrees, passed to View.setRotation, so the sticker turns about its centre.
     */
    private float ROTATION;
    private String RES_ID;
    /**
     * May stay null. ColorStickerView then draws nothing inside its box, but the border and
     * handles still show while the border is visible.
     */
    private Bitmap BITMAP;
    private String COLORTYPE;
    private String TYPE;
    /**
     * Starts at 255, so a sticker whose opacity is never set draws its bitmap fully opaque through
     * bitmapPaint.setAlpha.
     */
    private int STC_OPACITY = 255;
    private int feather;
    private String STKR_PATH;
    private String FIELD_TWO;

    public int getPOS_X() {
        return POS_X;
    }

    public void setPOS_X(int POS_X) {
        this.POS_X = POS_X;
    }

    public int getPOS_Y() {
        return POS_Y;
    }

    public void setPOS_Y(int POS_Y) {
        this.POS_Y = POS_Y;
    }

    public int getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(int WIDTH) {
        this.WIDTH = WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(int HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public float getROTATION() {
        return ROTATION;
    }

    public void setROTATION(float ROTATION) {
        this.ROTATION = ROTATION;
    }

    public void setRES_ID(String RES_ID) {
        this.RES_ID = RES_ID;
    }

    public Bitmap getBITMAP() {
        return BITMAP;
    }

    public void setBITMAP(Bitmap BITMAP) {
        this.BITMAP = BITMAP;
    }

    public void setCOLORTYPE(String COLORTYPE) {
        this.COLORTYPE = COLORTYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public int getSTC_OPACITY() {
        return STC_OPACITY;
    }

    public void setSTC_OPACITY(int STC_OPACITY) {
        this.STC_OPACITY = STC_OPACITY;
    }

    public void setfeather(int feather) {
        this.feather = feather;
    }

    public void setSTKR_PATH(String STKR_PATH) {
        this.STKR_PATH = STKR_PATH;
    }

    public void setFIELD_TWO(String FIELD_TWO) {
        this.FIELD_TWO = FIELD_TWO;
    }
}

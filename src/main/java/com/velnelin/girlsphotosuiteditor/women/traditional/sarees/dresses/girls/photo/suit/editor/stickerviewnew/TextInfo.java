/*
 * Holds what StickerView.setTextInfo copies into a text sticker. The text, font, colours and
 * alphas are read on every call. Position, size and rotation are read only when the caller does
 * not ask to keep the sticker's place.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew;

/**
 * Everything a text sticker is built from. Positions and sizes are in pixels of the parent
 * layout; TEXT_ALPHA and BG_ALPHA are percentages (0 to 100); FONT_NAME is a file under
 * assets/fonts/. StickerView copies the values, so one TextInfo can be filled again for the next
 * sticker.
 */
public class TextInfo {
    private int POS_X;
    private int POS_Y;
    private int WIDTH;
    private int HEIGHT;
    /**
     * Empty by default. StickerView splits it on newlines and sizes the text so that every line
     * fits the box. An empty text still counts as one line.
     */
    private String TEXT = "";
    private String FONT_NAME;
    /**
     * ARGB. Its own alpha is replaced by TEXT_ALPHA when drawn.
     */
    private int TEXT_COLOR;
    /**
     * Starts at fully opaque. drawContent turns it into a paint alpha as value * 255 / 100 in
     * integers, so 100 gives 255 and 50 gives 127.
     */
    private int TEXT_ALPHA = 100;
    /**
     * Its alpha is likewise replaced by BG_ALPHA when the background is filled.
     */
    private int BG_COLOR;
    private String BG_DRAWABLE;
    /**
     * At the default 0 no background is drawn, because drawContent fills the box only when this is
     * above 0.
     */
    private int BG_ALPHA;
    /**
     * Degrees. It is skipped together with the position and size when setTextInfo keeps the place.
     */
    private float ROTATION;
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

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }

    public String getFONT_NAME() {
        return FONT_NAME;
    }

    public void setFONT_NAME(String FONT_NAME) {
        this.FONT_NAME = FONT_NAME;
    }

    public int getTEXT_COLOR() {
        return TEXT_COLOR;
    }

    public void setTEXT_COLOR(int TEXT_COLOR) {
        this.TEXT_COLOR = TEXT_COLOR;
    }

    public int getTEXT_ALPHA() {
        return TEXT_ALPHA;
    }

    public void setTEXT_ALPHA(int TEXT_ALPHA) {
        this.TEXT_ALPHA = TEXT_ALPHA;
    }

    public int getBG_COLOR() {
        return BG_COLOR;
    }

    public void setBG_COLOR(int BG_COLOR) {
        this.BG_COLOR = BG_COLOR;
    }

    public void setBG_DRAWABLE(String BG_DRAWABLE) {
        this.BG_DRAWABLE = BG_DRAWABLE;
    }

    public int getBG_ALPHA() {
        return BG_ALPHA;
    }

    public void setBG_ALPHA(int BG_ALPHA) {
        this.BG_ALPHA = BG_ALPHA;
    }

    public float getROTATION() {
        return ROTATION;
    }

    public void setROTATION(float ROTATION) {
        this.ROTATION = ROTATION;
    }

    public void setFIELD_TWO(String FIELD_TWO) {
        this.FIELD_TWO = FIELD_TWO;
    }
}

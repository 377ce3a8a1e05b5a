/*
 * Carries one background choice: a predefined flag, which starts false, plus a resource int, a
 * path and a thumbnail bitmap, set and read through plain accessors. The three setPredefined
 * overloads differ only in which extra value they store alongside the flag.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera;

import android.graphics.Bitmap;

public class BackgroundOption {
    private int backgroundResource;
    public String path;
    private Bitmap thumbNail;
    boolean isPredefined = false;

    public void setPredefined(boolean isPredefined) {
        this.isPredefined = isPredefined;
    }

    public void setPredefined(boolean isPredefined, int backgroundResource) {
        this.isPredefined = isPredefined;
        this.backgroundResource = backgroundResource;
    }

    /**
     * The flag is written before the null check, so a null path still changes isPredefined, then
     * throws and leaves path as it was.
     */
    public void setPredefined(boolean isPredefined, String path) {
        this.isPredefined = isPredefined;
        if (path == null) {
            throw new NullPointerException();
        }
        this.path = path;
    }

    public int getBackgroundResource() {
        return this.backgroundResource;
    }

    public String getPath() {
        return this.path;
    }

    public Bitmap getThumbNail() {
        return this.thumbNail;
    }

    public boolean isPredefined() {
        return this.isPredefined;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbNail(Bitmap thumbNail) {
        // Unlike setPath, this rejects null, so once a thumbnail is set it stays non-null.
        if (thumbNail == null) {
            throw new NullPointerException();
        }
        this.thumbNail = thumbNail;
    }
}

package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls;

/**
 * One entry of FaceSlim's tool strip: a drawable icon and the title shown under it.
 */
public class MenuItem2 {
    public final int icon;
    public final String title;

    public MenuItem2(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}

package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

/**
 * Not final, so the value can be reassigned and is not a compile-time constant.
 */
public final class LayoutResources {

    public static int drawer_menu = 2130903040;

    private LayoutResources() {
    }
}

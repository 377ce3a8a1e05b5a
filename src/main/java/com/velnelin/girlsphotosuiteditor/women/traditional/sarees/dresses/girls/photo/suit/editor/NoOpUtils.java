/*
 * Offers a single static method that does nothing when called.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public abstract class NoOpUtils {
    public static void noOp() {
    }
}

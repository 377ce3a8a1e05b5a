/*
 * Abstract type with an empty body: no state, constructors or methods declared.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry;

public abstract class GalleryHolderBase {
}

/*
 * Abstract class with no members; usable only as a supertype.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public abstract class PlaceholderC {
}

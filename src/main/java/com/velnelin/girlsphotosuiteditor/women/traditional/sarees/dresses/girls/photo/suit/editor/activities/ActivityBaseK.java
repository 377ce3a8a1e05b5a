/*
 * Empty abstract class with no members and no behaviour of its own.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

public abstract class ActivityBaseK {

}

/*
 * An empty abstract class that declares no members and cannot be instantiated directly.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public abstract class AbstractStyleableIds {
}

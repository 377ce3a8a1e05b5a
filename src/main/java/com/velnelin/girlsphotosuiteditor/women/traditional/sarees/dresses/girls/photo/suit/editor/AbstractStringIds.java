/*
 * Declares an empty abstract class with no members of its own, so it has no direct instances.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public abstract class AbstractStringIds {
}

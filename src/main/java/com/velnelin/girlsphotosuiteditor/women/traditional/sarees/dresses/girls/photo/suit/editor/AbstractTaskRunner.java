/*
 * Declares an empty abstract class with no methods to override or call.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public abstract class AbstractTaskRunner {
}

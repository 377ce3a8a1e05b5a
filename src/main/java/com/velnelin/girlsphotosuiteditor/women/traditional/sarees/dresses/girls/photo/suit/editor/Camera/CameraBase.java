/*
 * Declares an abstract class with no fields or methods.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera;

public abstract class CameraBase {
}

/*
 * Maps five names to int values through static fields set once at class initialization; the class
 * cannot be instantiated.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public final class RawIds {
   public static int camera_sound;
   public static int makeup;
   public static int shape_predictor_68_face_landmarks;
   public static int splash_video;
   public static int tone_cuver_sample;

   private RawIds() {
   }

   static {
      // The values skip 2131886081.
      camera_sound = 2131886080;
      makeup = 2131886082;
      shape_predictor_68_face_landmarks = 2131886083;
      splash_video = 2131886084;
      tone_cuver_sample = 2131886085;
   }
}

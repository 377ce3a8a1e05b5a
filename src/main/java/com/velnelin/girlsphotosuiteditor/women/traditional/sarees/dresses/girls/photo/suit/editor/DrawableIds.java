/*
 * Maps 69 names, mostly of icons and backgrounds, to int values through public static fields that
 * a static initializer fills once. Other code reads a field by name to get its number. The class
 * keeps no other state and has no methods.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

/**
 * Being final with a private constructor, the class can be neither extended nor instantiated; it
 * serves only as a namespace for the static fields.
 */
public final class DrawableIds {
   /**
    * The fields are not final, so they are not compile-time constants and cannot serve as switch
    * case labels.
    */
   public static int angry_icon;
   public static int app_icon;
   public static int app_icon_foreground;
   public static int app_icon_round;
   public static int bg_blue;
   public static int bg_white;
   public static int bindi_icon;
   public static int boll_icon;
   public static int bowknot_icon;
   public static int cancel_shadow;
   public static int cap_icon_1;
   public static int cat_icon;
   public static int chain_icon;
   public static int change_bg;
   public static int choker_icon;
   public static int circle;
   public static int circle1;
   public static int close;
   public static int color_blue;
   public static int color_white;
   public static int crown_icon;
   public static int dog_icon;
   public static int ear_ring_icn;
   public static int earring_icon;
   public static int eyebrowse_icon;
   public static int eyelase_icon;
   public static int filter_icon;
   public static int ghost_icon;
   public static int glass_icon;
   public static int glass_icon_1;
   public static int grade_blue;
   public static int grade_white;
   public static int hair_icon;
   public static int hat_icon;
   public static int home_page1;
   public static int horn_icon;
   public static int ic_check_white_36dp_bg;
   public static int ic_eraser;
   public static int ic_eraser_sel;
   public static int ic_facebook_icon;
   public static int ic_hike;
   public static int ic_instagram_icon;
   public static int ic_magic_wand1;
   public static int ic_magic_wand1_blue;
   public static int ic_restore;
   public static int ic_restore_sel;
   public static int ic_whatsapp_icon;
   public static int ic_zoom;
   public static int ic_zoom_blue;
   public static int icon_delete_2;
   public static int icon_flip_2;
   public static int icon_resize_2;
   public static int lips_icon;
   public static int necklace_icon;
   public static int nosering_icon;
   public static int ok;
   public static int papidibilla_icon;
   public static int rainbig;
   public static int rorate;
   public static int snowflake0;
   public static int stickers_icon;
   public static int stickers_icon_sel;
   public static int text;
   public static int text_color_normal;
   public static int text_color_normal1;
   public static int text_font_normal;
   public static int text_font_normal1;
   public static int vaddanam_icon;
   public static int vanki_icon;

   /**
    * Private and empty, only to block instantiation.
    */
   private DrawableIds() {
   }

   static {
      // Runs once at class initialization, which Java completes before an ordinary field read, so
      // readers do not see the default 0. Values start at 2131755008 and rise by one per field in
      // declaration order. Each value must stay unique, since two names sharing one number could
      // not be told apart.
      angry_icon = 2131755008;
      app_icon = 2131755009;
      app_icon_foreground = 2131755010;
      app_icon_round = 2131755011;
      bg_blue = 2131755012;
      bg_white = 2131755013;
      bindi_icon = 2131755014;
      boll_icon = 2131755015;
      bowknot_icon = 2131755016;
      cancel_shadow = 2131755017;
      cap_icon_1 = 2131755018;
      cat_icon = 2131755019;
      chain_icon = 2131755020;
      change_bg = 2131755021;
      choker_icon = 2131755022;
      circle = 2131755023;
      circle1 = 2131755024;
      close = 2131755025;
      color_blue = 2131755026;
      color_white = 2131755027;
      crown_icon = 2131755028;
      dog_icon = 2131755029;
      ear_ring_icn = 2131755030;
      earring_icon = 2131755031;
      eyebrowse_icon = 2131755032;
      eyelase_icon = 2131755033;
      filter_icon = 2131755034;
      ghost_icon = 2131755035;
      glass_icon = 2131755036;
      glass_icon_1 = 2131755037;
      grade_blue = 2131755038;
      grade_white = 2131755039;
      hair_icon = 2131755040;
      hat_icon = 2131755041;
      home_page1 = 2131755042;
      horn_icon = 2131755043;
      ic_check_white_36dp_bg = 2131755044;
      ic_eraser = 2131755045;
      ic_eraser_sel = 2131755046;
      ic_facebook_icon = 2131755047;
      ic_hike = 2131755048;
      ic_instagram_icon = 2131755049;
      ic_magic_wand1 = 2131755050;
      ic_magic_wand1_blue = 2131755051;
      ic_restore = 2131755052;
      ic_restore_sel = 2131755053;
      ic_whatsapp_icon = 2131755054;
      ic_zoom = 2131755055;
      ic_zoom_blue = 2131755056;
      icon_delete_2 = 2131755057;
      icon_flip_2 = 2131755058;
      icon_resize_2 = 2131755059;
      lips_icon = 2131755060;
      necklace_icon = 2131755061;
      nosering_icon = 2131755062;
      ok = 2131755063;
      papidibilla_icon = 2131755064;
      rainbig = 2131755065;
      rorate = 2131755066;
      snowflake0 = 2131755067;
      stickers_icon = 2131755068;
      stickers_icon_sel = 2131755069;
      text = 2131755070;
      text_color_normal = 2131755071;
      text_color_normal1 = 2131755072;
      text_font_normal = 2131755073;
      text_font_normal1 = 2131755074;
      vaddanam_icon = 2131755075;
      // Last value, 2131755076. Minus the first, 2131755008, that is 68, which matches the 69
      // fields numbered without gaps.
      vanki_icon = 2131755076;
   }
}

/*
 * Groups named int constants in a class that cannot be instantiated, because its only constructor
 * is private. The fields are public static but not final, so any code can reassign one at runtime
 * and every later reader sees the new value. Values are distinct and rise in declaration order,
 * though not contiguously.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public final class AnimResources {

    /**
     * Each value appears once in this class, so a new field reusing an existing value could not be
     * told apart from it by value alone.
     */
    public static int ad_scale = 2130771980;
    public static int auto_scan = 2130771981;
    public static int bounce = 2130771982;
    public static int bounce1 = 2130771983;
    public static int bounce_amn = 2130771984;
    public static int button_anim = 2130771997;
    public static int buttonsanim = 2130771998;
    public static int close_book = 2130771999;
    public static int fab_scale_down = 2130772004;
    public static int fab_scale_up = 2130772005;
    public static int fade_out = 2130772006;
    public static int fadein = 2130772007;
    public static int fadeout = 2130772008;
    public static int my_layout_animation = 2130772025;
    public static int open_book = 2130772026;
    public static int right_in = 2130772027;
    public static int rotation = 2130772028;
    public static int rtilt = 2130772029;
    public static int scale_down = 2130772030;
    public static int scale_up = 2130772031;
    public static int slide_down = 2130772032;
    public static int slide_in_left_2 = 2130772033;
    public static int slide_in_right = 2130772034;
    public static int slide_left_in = 2130772035;
    public static int slide_out_right = 2130772036;
    public static int slide_out_right_2 = 2130772037;
    public static int slide_right_in = 2130772038;
    public static int slide_right_out = 2130772039;
    public static int slide_up = 2130772040;
    public static int sticker_scale_anim = 2130772041;
    public static int sticker_scale_zoom_in = 2130772042;
    public static int sticker_scale_zoom_out = 2130772043;
    public static int textlib_scale_anim = 2130772044;
    public static int textlib_scale_zoom_in = 2130772045;
    public static int textlib_scale_zoom_out = 2130772046;
    public static int zoom_out1 = 2130772049;
    public static int zoom_out_splash = 2130772050;

    /**
     * Private and empty, so the class serves only as a holder for its static fields.
     */
    private AnimResources() {
    }
}

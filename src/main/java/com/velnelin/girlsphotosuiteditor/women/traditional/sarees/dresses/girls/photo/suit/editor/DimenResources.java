/*
 * Holds one public static int per named dimension in a class that can't be instantiated, with
 * values rising as the names run in character-code order.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public final class DimenResources {
    /**
     * Digits sort as text, so _10sdp (2131165184) precedes _5sdp (2131165185), and margin_15
     * precedes margin_2. A Java name can't start with a digit, so these two need the leading
     * underscore.
     */
    public static int _10sdp = 2131165184;
    public static int _5sdp = 2131165185;
    public static int default_corner_radius = 2131165282;
    public static int default_shadow_radius = 2131165283;
    public static int dim_40 = 2131165332;
    public static int dim_60 = 2131165333;
    public static int dim_70 = 2131165334;
    public static int fab_size_mini = 2131165337;
    public static int fab_size_normal = 2131165338;
    public static int icons_txt_size = 2131165349;
    public static int margin_15 = 2131165741;
    public static int margin_2 = 2131165742;
    public static int margin_5 = 2131165743;
    public static int margin_7 = 2131165744;
    public static int marimea2 = 2131165745;
    public static int marimea3 = 2131165746;
    public static int marimea4 = 2131165747;
    public static int text4 = 2131166002;
    public static int textsize_18 = 2131166003;

    private DimenResources() {
    }
}

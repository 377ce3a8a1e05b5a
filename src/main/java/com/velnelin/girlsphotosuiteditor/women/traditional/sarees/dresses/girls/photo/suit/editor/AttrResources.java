/*
 * Holds one public static int constant per named attribute in a class that can't be instantiated,
 * so callers read each value as AttrResources plus the field name. The values rise strictly down
 * the list, and the names run in character-code order, so a name's place tells you its relative
 * value but not the gap to its neighbour. Prefixes such as fab_, hlv_, scv_ and sl_ gather one
 * family of constants into a run of consecutive values. The fields aren't final, so an assignment
 * anywhere changes the value that every reader sees.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public final class AttrResources {
    public static int borderAlpha = 2130968695;
    public static int borderColor = 2130968696;
    public static int bringToFrontCurrentSticker = 2130968719;
    public static int button_color = 2130968737;
    public static int clearRatingEnabled = 2130968806;
    public static int cropImageStyle = 2130968940;
    public static int defaultBackgroundColor = 2130968960;
    public static int defaultBackgroundRangeColor = 2130968961;
    public static int defaultBorderColor = 2130968962;
    public static int defaultvalue = 2130968968;
    public static int drawableEmpty = 2130968989;
    public static int drawableFilled = 2130968991;
    public static int entryImages = 2130969027;
    /**
     * The twenty fab_ constants take consecutive values, from fab_colorDisabled at 2130969066 up
     * to fab_size at 2130969085, with no other constant between them.
     */
    public static int fab_colorDisabled = 2130969066;
    public static int fab_colorNormal = 2130969067;
    public static int fab_colorPressed = 2130969068;
    public static int fab_colorRipple = 2130969069;
    public static int fab_elevationCompat = 2130969070;
    public static int fab_hideAnimation = 2130969071;
    public static int fab_label = 2130969072;
    public static int fab_progress = 2130969073;
    public static int fab_progress_backgroundColor = 2130969074;
    public static int fab_progress_color = 2130969075;
    public static int fab_progress_indeterminate = 2130969076;
    public static int fab_progress_max = 2130969077;
    public static int fab_progress_showBackground = 2130969078;
    public static int fab_shadowColor = 2130969079;
    public static int fab_shadowRadius = 2130969080;
    public static int fab_shadowXOffset = 2130969081;
    public static int fab_shadowYOffset = 2130969082;
    public static int fab_showAnimation = 2130969083;
    public static int fab_showShadow = 2130969084;
    public static int fab_size = 2130969085;
    public static int highlightColor = 2130969159;
    /**
     * The twenty-one hlv_ constants are consecutive, from hlv_absHListViewStyle at 2130969164 up
     * to hlv_transcriptMode at 2130969184.
     */
    public static int hlv_absHListViewStyle = 2130969164;
    public static int hlv_childDivider = 2130969165;
    public static int hlv_childIndicator = 2130969166;
    public static int hlv_childIndicatorGravity = 2130969167;
    public static int hlv_childIndicatorPaddingLeft = 2130969168;
    public static int hlv_childIndicatorPaddingTop = 2130969169;
    public static int hlv_dividerWidth = 2130969170;
    public static int hlv_expandableListViewStyle = 2130969171;
    public static int hlv_footerDividersEnabled = 2130969172;
    public static int hlv_groupIndicator = 2130969173;
    public static int hlv_headerDividersEnabled = 2130969174;
    public static int hlv_indicatorGravity = 2130969175;
    public static int hlv_indicatorPaddingLeft = 2130969176;
    public static int hlv_indicatorPaddingTop = 2130969177;
    public static int hlv_listPreferredItemWidth = 2130969178;
    public static int hlv_listViewStyle = 2130969179;
    public static int hlv_measureWithChild = 2130969180;
    public static int hlv_overScrollFooter = 2130969181;
    public static int hlv_overScrollHeader = 2130969182;
    public static int hlv_stackFromRight = 2130969183;
    public static int hlv_transcriptMode = 2130969184;
    /**
     * These follow the spelled word, not the number: icon_one is 2130969200, icon_three is
     * 2130969201 and icon_two is 2130969202, so stepping from one to two does not add one to the
     * value; look each up by name.
     */
    public static int icon_five = 2130969198;
    public static int icon_four = 2130969199;
    public static int icon_one = 2130969200;
    public static int icon_three = 2130969201;
    public static int icon_two = 2130969202;
    /**
     * maxValue and maximumValue are separate constants with different values, 2130969442 and
     * 2130969445, and so are minValue and minimumValue; neither pair is an alias.
     */
    public static int maxValue = 2130969442;
    public static int maximumValue = 2130969445;
    public static int minValue = 2130969455;
    public static int minimumValue = 2130969457;
    public static int numStars = 2130969520;
    public static int number_of_tabs = 2130969522;
    public static int outerShadowRadius = 2130969532;
    public static int progress = 2130969574;
    public static int rating = 2130969585;
    /**
     * The nineteen scv_ constants are consecutive, from scv_animation_duration at 2130969610 up to
     * scv_touch_padding at 2130969628.
     */
    public static int scv_animation_duration = 2130969610;
    public static int scv_animation_enabled = 2130969611;
    public static int scv_background_color = 2130969612;
    public static int scv_crop_enabled = 2130969613;
    public static int scv_crop_mode = 2130969614;
    public static int scv_frame_color = 2130969615;
    public static int scv_frame_stroke_weight = 2130969616;
    public static int scv_guide_color = 2130969617;
    public static int scv_guide_show_mode = 2130969618;
    public static int scv_guide_stroke_weight = 2130969619;
    public static int scv_handle_color = 2130969620;
    public static int scv_handle_shadow_enabled = 2130969621;
    public static int scv_handle_show_mode = 2130969622;
    public static int scv_handle_size = 2130969623;
    public static int scv_img_src = 2130969624;
    public static int scv_initial_frame_scale = 2130969625;
    public static int scv_min_frame_size = 2130969626;
    public static int scv_overlay_color = 2130969627;
    public static int scv_touch_padding = 2130969628;
    public static int showCircle = 2130969674;
    public static int showHandles = 2130969677;
    public static int showThirds = 2130969682;
    /**
     * The five sl_ constants run consecutively from 2130969695 to 2130969699.
     */
    public static int sl_cornerRadius = 2130969695;
    public static int sl_dx = 2130969696;
    public static int sl_dy = 2130969697;
    public static int sl_shadowColor = 2130969698;
    public static int sl_shadowRadius = 2130969699;
    public static int starHeight = 2130969717;
    public static int starPadding = 2130969718;
    public static int starWidth = 2130969719;
    public static int starting_position = 2130969727;
    public static int stepSize = 2130969740;
    public static int strokeColor = 2130969741;
    public static int strokeJoinStyle = 2130969742;
    public static int strokeMiter = 2130969743;
    public static int strokeWidth = 2130969744;
    public static int tab_color = 2130969793;
    public static int text_color = 2130969859;
    /**
     * As with the icon_ names, text_three (2130969861) sits between text_one (2130969860) and
     * text_two (2130969862).
     */
    public static int text_one = 2130969860;
    public static int text_three = 2130969861;
    public static int text_two = 2130969862;
    public static int thumbDrawable = 2130969870;
    public static int thumbPressedDrawable = 2130969877;
    public static int touchable = 2130969926;
    public static int units = 2130969967;

    /**
     * Only this class could call the private constructor, and it never does, so no instance exists
     * and every field is reached through the class name.
     */
    private AttrResources() {
    }
}

/*
 * Pairs int arrays with index constants into them. Each array, such as ShadowLayout, lists
 * ascending values, and every field named with that array's name plus an underscore is a position
 * in it, from 0 up to the array's length minus one. A reader indexes the array with the matching
 * constant: ShadowLayout[ShadowLayout_sl_dy] is ShadowLayout[2], which is 2130969697. Positions
 * and array order must change together, because inserting a value without renumbering shifts every
 * later index onto the wrong entry. All fields are static and not final.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public final class StyleableIds {
    /**
     * The private constructor on a final class means no instance or subclass can exist.
     */
    private StyleableIds() {
    }

    /**
     * Index constants are declared in name order, not position order. listSelector is 0,
     * drawSelectorOnTop 1, scrollingCache 2 and cacheColorHint 3, so
     * AbsHListView_android_cacheColorHint selects AbsHListView[3], which is 16843009.
     */
    public static int AbsHListView_android_cacheColorHint = 3;
    public static int AbsHListView_android_choiceMode = 4;
    public static int AbsHListView_android_drawSelectorOnTop = 1;
    public static int AbsHListView_android_listSelector = 0;
    public static int AbsHListView_android_scrollingCache = 2;
    public static int AbsHListView_android_smoothScrollbar = 5;
    public static int AbsHListView_hlv_stackFromRight = 6;
    public static int AbsHListView_hlv_transcriptMode = 7;
    /**
     * Positions 0 to 4 cover the five-entry CoustomTextView array; strokeWidth at 4 reads its last
     * value, 2130969744.
     */
    public static int CoustomTextView_outerShadowRadius = 0;
    public static int CoustomTextView_strokeColor = 1;
    public static int CoustomTextView_strokeJoinStyle = 2;
    public static int CoustomTextView_strokeMiter = 3;
    public static int CoustomTextView_strokeWidth = 4;
    /**
     * CropImageView and scv_CropImageView are separate arrays, with four and nineteen entries, and
     * each has its own index set. CropImageView_showThirds is 3 and reads 2130969682 from
     * CropImageView, but used against scv_CropImageView it would read 2130969613.
     */
    public static int CropImageView_highlightColor = 0;
    public static int CropImageView_showCircle = 1;
    public static int CropImageView_showHandles = 2;
    public static int CropImageView_showThirds = 3;
    /**
     * hlv_groupIndicator at 5 selects 2130969173 from the nine-entry ExpandableHListView array.
     */
    public static int ExpandableHListView_hlv_childDivider = 0;
    public static int ExpandableHListView_hlv_childIndicator = 1;
    public static int ExpandableHListView_hlv_childIndicatorGravity = 2;
    public static int ExpandableHListView_hlv_childIndicatorPaddingLeft = 3;
    public static int ExpandableHListView_hlv_childIndicatorPaddingTop = 4;
    public static int ExpandableHListView_hlv_groupIndicator = 5;
    public static int ExpandableHListView_hlv_indicatorGravity = 6;
    public static int ExpandableHListView_hlv_indicatorPaddingLeft = 7;
    public static int ExpandableHListView_hlv_indicatorPaddingTop = 8;
    /**
     * Positions run from 0 to 36 over 37 entries. android_enabled at 0 maps to 16842766, the only
     * value in that array below 2130000000.
     */
    public static int FloatingActionButton_android_enabled = 0;
    public static int FloatingActionButton_backgroundTint = 1;
    public static int FloatingActionButton_backgroundTintMode = 2;
    public static int FloatingActionButton_borderWidth = 3;
    public static int FloatingActionButton_elevation = 4;
    public static int FloatingActionButton_ensureMinTouchTargetSize = 5;
    public static int FloatingActionButton_fabCustomSize = 6;
    public static int FloatingActionButton_fabSize = 7;
    public static int FloatingActionButton_fab_colorDisabled = 8;
    public static int FloatingActionButton_fab_colorNormal = 9;
    public static int FloatingActionButton_fab_colorPressed = 10;
    public static int FloatingActionButton_fab_colorRipple = 11;
    public static int FloatingActionButton_fab_elevationCompat = 12;
    public static int FloatingActionButton_fab_hideAnimation = 13;
    public static int FloatingActionButton_fab_label = 14;
    public static int FloatingActionButton_fab_progress = 15;
    public static int FloatingActionButton_fab_progress_backgroundColor = 16;
    public static int FloatingActionButton_fab_progress_color = 17;
    public static int FloatingActionButton_fab_progress_indeterminate = 18;
    public static int FloatingActionButton_fab_progress_max = 19;
    public static int FloatingActionButton_fab_progress_showBackground = 20;
    public static int FloatingActionButton_fab_shadowColor = 21;
    public static int FloatingActionButton_fab_shadowRadius = 22;
    public static int FloatingActionButton_fab_shadowXOffset = 23;
    public static int FloatingActionButton_fab_shadowYOffset = 24;
    public static int FloatingActionButton_fab_showAnimation = 25;
    public static int FloatingActionButton_fab_showShadow = 26;
    public static int FloatingActionButton_fab_size = 27;
    public static int FloatingActionButton_hideMotionSpec = 28;
    public static int FloatingActionButton_hoveredFocusedTranslationZ = 29;
    public static int FloatingActionButton_maxImageSize = 30;
    public static int FloatingActionButton_pressedTranslationZ = 31;
    public static int FloatingActionButton_rippleColor = 32;
    public static int FloatingActionButton_shapeAppearance = 33;
    public static int FloatingActionButton_shapeAppearanceOverlay = 34;
    public static int FloatingActionButton_showMotionSpec = 35;
    public static int FloatingActionButton_useCompatPadding = 36;
    /**
     * android_entries is 0 and android_divider is 1, the reverse of their declaration order; they
     * select the two smallest values, 16842930 and 16843049.
     */
    public static int HListView_android_divider = 1;
    public static int HListView_android_entries = 0;
    public static int HListView_hlv_dividerWidth = 2;
    public static int HListView_hlv_footerDividersEnabled = 3;
    public static int HListView_hlv_headerDividersEnabled = 4;
    public static int HListView_hlv_measureWithChild = 5;
    public static int HListView_hlv_overScrollFooter = 6;
    public static int HListView_hlv_overScrollHeader = 7;
    /**
     * The ImageListPreference array has one element, so 0 is its only valid index.
     */
    public static int ImageListPreference_entryImages = 0;
    public static int RatingBarAttributes_clearRatingEnabled = 0;
    public static int RatingBarAttributes_drawableEmpty = 1;
    public static int RatingBarAttributes_drawableFilled = 2;
    public static int RatingBarAttributes_numStars = 3;
    public static int RatingBarAttributes_rating = 4;
    public static int RatingBarAttributes_starHeight = 5;
    public static int RatingBarAttributes_starPadding = 6;
    public static int RatingBarAttributes_starWidth = 7;
    public static int RatingBarAttributes_touchable = 8;
    public static int SeekBarDialogPreference_defaultvalue = 0;
    public static int SeekBarDialogPreference_maximumValue = 1;
    public static int SeekBarDialogPreference_minimumValue = 2;
    public static int SeekBarDialogPreference_stepSize = 3;
    public static int SeekBarDialogPreference_units = 4;
    public static int ShadowLayout_sl_cornerRadius = 0;
    public static int ShadowLayout_sl_dx = 1;
    public static int ShadowLayout_sl_dy = 2;
    public static int ShadowLayout_sl_shadowColor = 3;
    public static int ShadowLayout_sl_shadowRadius = 4;
    /**
     * Index order follows name order rather than the numbers in the names: icon_five is 1 and
     * icon_one is 3, while text_two is last at 12, selecting 2130969862.
     */
    public static int SpaceTabLayout_button_color = 0;
    public static int SpaceTabLayout_icon_five = 1;
    public static int SpaceTabLayout_icon_four = 2;
    public static int SpaceTabLayout_icon_one = 3;
    public static int SpaceTabLayout_icon_three = 4;
    public static int SpaceTabLayout_icon_two = 5;
    public static int SpaceTabLayout_number_of_tabs = 6;
    public static int SpaceTabLayout_starting_position = 7;
    public static int SpaceTabLayout_tab_color = 8;
    public static int SpaceTabLayout_text_color = 9;
    public static int SpaceTabLayout_text_one = 10;
    public static int SpaceTabLayout_text_three = 11;
    public static int SpaceTabLayout_text_two = 12;
    /**
     * maxValue at 3 reads 2130969442 and minValue at 4 reads 2130969455, so swapping these two
     * names swaps the bounds a reader sees.
     */
    public static int StartPointSeekBar_defaultBackgroundColor = 0;
    public static int StartPointSeekBar_defaultBackgroundRangeColor = 1;
    public static int StartPointSeekBar_defaultBorderColor = 2;
    public static int StartPointSeekBar_maxValue = 3;
    public static int StartPointSeekBar_minValue = 4;
    public static int StartPointSeekBar_progress = 5;
    public static int StartPointSeekBar_thumbDrawable = 6;
    public static int StartPointSeekBar_thumbPressedDrawable = 7;
    /**
     * StickerView_old positions 0 to 2 match its three-entry array.
     */
    public static int StickerView_old_borderAlpha = 0;
    public static int StickerView_old_borderColor = 1;
    public static int StickerView_old_bringToFrontCurrentSticker = 2;
    public static int scv_CropImageView_scv_animation_duration = 0;
    public static int scv_CropImageView_scv_animation_enabled = 1;
    public static int scv_CropImageView_scv_background_color = 2;
    public static int scv_CropImageView_scv_crop_enabled = 3;
    public static int scv_CropImageView_scv_crop_mode = 4;
    public static int scv_CropImageView_scv_frame_color = 5;
    public static int scv_CropImageView_scv_frame_stroke_weight = 6;
    public static int scv_CropImageView_scv_guide_color = 7;
    public static int scv_CropImageView_scv_guide_show_mode = 8;
    public static int scv_CropImageView_scv_guide_stroke_weight = 9;
    public static int scv_CropImageView_scv_handle_color = 10;
    public static int scv_CropImageView_scv_handle_shadow_enabled = 11;
    public static int scv_CropImageView_scv_handle_show_mode = 12;
    public static int scv_CropImageView_scv_handle_size = 13;
    public static int scv_CropImageView_scv_img_src = 14;
    public static int scv_CropImageView_scv_initial_frame_scale = 15;
    public static int scv_CropImageView_scv_min_frame_size = 16;
    public static int scv_CropImageView_scv_overlay_color = 17;
    public static int scv_CropImageView_scv_touch_padding = 18;
    /**
     * Each array is in ascending order. In AbsHListView, the six smaller values come first and
     * line up with the android_ indices 0 to 5, while the hlv_ indices 6 and 7 reach the two
     * larger ones.
     */
    public static int[] AbsHListView = new int[]{16843003, 16843004, 16843006, 16843009, 16843051, 16843313, 2130969183, 2130969184};
    public static int[] CoustomTextView = new int[]{2130969532, 2130969741, 2130969742, 2130969743, 2130969744};
    public static int[] CropImageView = new int[]{2130969159, 2130969674, 2130969677, 2130969682};
    public static int[] ExpandableHListView = new int[]{2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969173, 2130969175, 2130969176, 2130969177};
    /**
     * Indices 6 to 27 read the consecutive values 2130969064 to 2130969085. The similar names
     * differ: fabSize at 7 reads 2130969065, while fab_size at 27 reads 2130969085.
     */
    public static int[] FloatingActionButton = new int[]{16842766, 2130968659, 2130968660, 2130968699, 2130969010, 2130969026, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969155, 2130969189, 2130969439, 2130969573, 2130969600, 2130969639, 2130969647, 2130969679, 2130969969};
    public static int[] HListView = new int[]{16842930, 16843049, 2130969170, 2130969172, 2130969174, 2130969180, 2130969181, 2130969182};
    public static int[] ImageListPreference = new int[]{2130969027};
    public static int[] RatingBarAttributes = new int[]{2130968806, 2130968989, 2130968991, 2130969520, 2130969585, 2130969717, 2130969718, 2130969719, 2130969926};
    public static int[] SeekBarDialogPreference = new int[]{2130968968, 2130969445, 2130969457, 2130969740, 2130969967};
    public static int[] ShadowLayout = new int[]{2130969695, 2130969696, 2130969697, 2130969698, 2130969699};
    public static int[] SpaceTabLayout = new int[]{2130968737, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969522, 2130969727, 2130969793, 2130969859, 2130969860, 2130969861, 2130969862};
    public static int[] StartPointSeekBar = new int[]{2130968960, 2130968961, 2130968962, 2130969442, 2130969455, 2130969574, 2130969870, 2130969877};
    public static int[] StickerView_old = new int[]{2130968695, 2130968696, 2130968719};
    /**
     * These 19 values are consecutive from 2130969610, so here index i holds 2130969610 plus i;
     * scv_img_src at 14 reads 2130969624. No other array here keeps that shape.
     */
    public static int[] scv_CropImageView = new int[]{2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628};
}

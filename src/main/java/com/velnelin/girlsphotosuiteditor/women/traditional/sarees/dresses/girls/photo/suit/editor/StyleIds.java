/*
 * Maps style names to int values that are public, static and not final and are read by field name.
 * The values rise strictly in declaration order with gaps between runs, such as the jump from
 * AppToolbarTheme at 2132017166 to CustomSeekBar at 2132017447.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public final class StyleIds {
    /**
     * The constructor is private and the class is final, so nothing can create or extend it.
     */
    private StyleIds() {
    }

    public static int AppTheme = 2132017163;
    public static int AppTheme_ProgressColor = 2132017164;
    public static int AppToolbarSearchView = 2132017165;
    public static int AppToolbarTheme = 2132017166;
    public static int CustomSeekBar = 2132017447;
    public static int Custom_Dialog = 2132017448;
    public static int DialogAnimation = 2132017449;
    public static int EditImageViewBottom = 2132017450;
    public static int EditLinearLayoutBottom = 2132017451;
    public static int EditTextViewBottomMain = 2132017452;
    public static int FragmentTop = 2132017453;
    public static int StyleImage = 2132017567;
    public static int StyleRelativeLayout = 2132017568;
    public static int StyleTextWhite = 2132017569;
    public static int ToolbarTextStyle = 2132017915;
    public static int WhiteDrawerIconStyle = 2132017916;
    public static int customfontstyle = 2132018301;
    public static int customfontstyles2 = 2132018302;
}

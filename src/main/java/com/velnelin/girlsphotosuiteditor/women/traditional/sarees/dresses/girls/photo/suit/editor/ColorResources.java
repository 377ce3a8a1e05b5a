/*
 * Holds one public static int per named color in a class that can't be instantiated, with values
 * rising strictly down the list as the names run in character-code order. Because of that order,
 * digit suffixes sort as text: meteria20 comes first at 2131100385, then meterial0, meterial1,
 * then meterial10 through meterial19, and only then meterial2 at 2131100398. So meterial2 is not
 * meterial1 plus one, and each entry has to be read by name.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public final class ColorResources {
    /**
     * Capitalised names come before all lowercase ones, since uppercase letters have lower
     * character codes.
     */
    public static int AliceBlue = 2131099648;
    public static int Coral = 2131099649;
    public static int Green = 2131099650;
    /**
     * White here and white at the end are separate fields, 2131099651 and 2131100525, because Java
     * names are case-sensitive; colorWhite is a third, distinct value.
     */
    public static int White = 2131099651;
    public static int app_icon_background = 2131099681;
    public static int app_theme_color = 2131099682;
    public static int background = 2131099683;
    public static int bar = 2131099688;
    public static int black = 2131099689;
    public static int black_transparent = 2131099690;
    public static int blueColorPrimary = 2131099691;
    public static int blue_txt = 2131099692;
    public static int border_color = 2131099693;
    public static int clickColor = 2131099712;
    public static int colorAccent = 2131099713;
    public static int colorFooter = 2131099714;
    public static int colorPrimary = 2131099715;
    public static int colorPrimaryDark = 2131099716;
    public static int colorWhite = 2131099717;
    public static int default_shadow_color = 2131099729;
    public static int girls_theme_color = 2131099779;
    public static int grayText = 2131099780;
    public static int grey = 2131099781;
    public static int grey2 = 2131099782;
    public static int loadingBG = 2131099785;
    public static int meteria20 = 2131100385;
    public static int meterial0 = 2131100386;
    public static int meterial1 = 2131100387;
    public static int meterial10 = 2131100388;
    public static int meterial11 = 2131100389;
    public static int meterial12 = 2131100390;
    public static int meterial13 = 2131100391;
    public static int meterial14 = 2131100392;
    public static int meterial15 = 2131100393;
    public static int meterial16 = 2131100394;
    public static int meterial17 = 2131100395;
    public static int meterial18 = 2131100396;
    public static int meterial19 = 2131100397;
    public static int meterial2 = 2131100398;
    public static int meterial3 = 2131100399;
    public static int meterial4 = 2131100400;
    public static int meterial5 = 2131100401;
    public static int meterial6 = 2131100402;
    public static int meterial7 = 2131100403;
    public static int meterial8 = 2131100404;
    public static int meterial9 = 2131100405;
    public static int orangecolorprimary = 2131100464;
    public static int orangecolorprimarydark = 2131100465;
    public static int pink = 2131100466;
    public static int pinkcolorprimary = 2131100467;
    public static int pinkcolorprimarydark = 2131100468;
    public static int rec_bg_color = 2131100477;
    public static int red1 = 2131100478;
    public static int screen_bckground = 2131100481;
    public static int selctd2 = 2131100486;
    public static int selection = 2131100487;
    public static int tealcolorprimary = 2131100494;
    public static int tealcolorprimarydark = 2131100495;
    public static int transparent = 2131100498;
    public static int view_color = 2131100524;
    public static int white = 2131100525;

    /**
     * The private constructor is never called, so the fields are only reached through the class
     * name.
     */
    private ColorResources() {
    }
}

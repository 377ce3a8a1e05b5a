/*
 * Holds app-wide values as public static fields and lookups that screens read and write directly.
 * Several fields are mutable statics that one screen fills and a later one reads, so their values
 * depend on which screens ran before. Parallel arrays pair drawables, colours and labels by index,
 * so each pair must keep the same length and order. getcolors maps a palette index, and
 * frameImages a type string, to an array. Both fall back for input they do not know: the white
 * shades, or an empty array.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

/**
 * Values the screens share: the bundled items of each kind, the home strips, the colour palettes,
 * the fonts, and static state that one screen leaves for the next.
 */
public class AppConstants {

    /**
     * Part of the saved file names: image_<apptitle>_<n>.png.
     */
    public static String apptitle = "GirlsPhotoEditor";

    /**
     * The photo being edited, as it came from the crop screen; colour effects start from it.
     */
    public static Bitmap bitmap_category;
    /**
     * The last image an editor saved.
     */
    public static Bitmap setwallpaper;
    /**
     * The size the editing area was fitted to.
     */
    public static int original_width;
    public static int original_height;
    /**
     * Sent on as the "position" extra of a picked item.
     */
    public static int position = 0;
    /**
     * "cam" when Traditional is to show the camera capture, anything else for the eraser result.
     */
    public static String activity_open = "false";
    /**
     * The photos picked in the gallery.
     */
    public static ArrayList<String> photos;
    /**
     * The last colours picked: a main colour, a sticker tint, a gradient background resource.
     */
    public static int colors_pos;
    public static int present_color;
    public static int grade_pos_nor;

    /**
     * The two kinds of background list: plain pictures and gradients.
     */
    public enum FrameType {
        NORMAL, GRADIENTS
    }

    /**
     * Font files under assets/fonts/.
     */
    public static String[] fontss = {"f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf"};

    // Home strips: the preview of each kind and its label, in the order the strip's adapter routes
    // its positions.
    public static int[] girls_preview_icons = {DrawableRes.hair, DrawableRes.crown, DrawableRes.spects, DrawableRes.caps, DrawableRes.lips};
    /**
     * Paired with girls_preview_icons by index: position 3 is the caps preview, labelled Caps.
     */
    public static String[] girls_preview_text = {"Hair Styles", "Crowns", "Goggles", "Caps", "Lips"};
    public static int[] jewellary_preview = {DrawableRes.choker, DrawableRes.chain, DrawableRes.papidi, DrawableRes.aravankilu, DrawableRes.vaddanam, DrawableRes.nose_ring};
    /**
     * Six labels for the six jewellery previews; index 2 pairs papidi with Maang Tikka.
     */
    public static String[] jewellary_preview_text = {"Choker", "Chains", "Maang Tikka", "Armlets", "Waist Belt", "Nose Ring"};
    public static int[] snap_edit_preview = {DrawableRes.cat_face, DrawableRes.horns, DrawableRes.dog_face, DrawableRes.bownut};
    /**
     * Paired with snap_edit_preview: index 3 is bownut, labelled Bowknot.
     */
    public static String[] snap_preview_text = {"Cat Face", "Horns", "Dog Face", "Bowknot"};
    public static int[] costume_preview = {DrawableRes.saree, DrawableRes.traditonal, DrawableRes.police, DrawableRes.frock, DrawableRes.suit, DrawableRes.formal};
    /**
     * These labels belong to costume_preview despite the prefix, pairing by index: index 4 is
     * suit, labelled Western.
     */
    public static String[] montages_preview_text = {"Saree", "Tradition", "Police", "Frock", "Western", "Formal"};

    // Photo suit scenes: plain backgrounds, gradient backgrounds, and the accessory kinds offered
    // per scene (opened in FrameDownloading in this order) with their labels.
    public static int[] photo_shoot = {DrawableRes.chairbackground, DrawableRes.effiel_tower, DrawableRes.flowergardenbg, DrawableRes.focuslightwall,
            DrawableRes.gardenbackgrond, DrawableRes.grasswall, DrawableRes.homebackground, DrawableRes.lakebackground, DrawableRes.pink_moon,
            DrawableRes.sunrisenature, DrawableRes.windowhall};
    /**
     * Fifteen gradients, grade1 to grade15 at indices 0 to 14.
     */
    public static int[] bgs_home = {DrawableRes.grade1, DrawableRes.grade2, DrawableRes.grade3, DrawableRes.grade4, DrawableRes.grade5,
            DrawableRes.grade6, DrawableRes.grade7, DrawableRes.grade8, DrawableRes.grade9, DrawableRes.grade10, DrawableRes.grade11,
            DrawableRes.grade12, DrawableRes.grade13, DrawableRes.grade14, DrawableRes.grade15};
    /**
     * There is no initial value, so these stay null until some code assigns them, and indexing
     * them before that throws NullPointerException.
     */
    public static Integer[] accessory_items;
    public static String[] accessory_text;
    /**
     * A boxed Integer array of the same type as accessory_items, so this array or the two below
     * can be assigned to it directly.
     */
    public static Integer[] sareesticker = {DrawableIds.hair_icon, DrawableIds.necklace_icon, DrawableIds.chain_icon, DrawableIds.earring_icon, DrawableIds.eyebrowse_icon, DrawableIds.nosering_icon};
    /**
     * Six labels for the six saree sticker icons, index for index.
     */
    public static String[] sticker_saree_text = {"Hair", "Necklace", "Chains", "Earrings", "Eyebrows", "Nose Ring"};
    /**
     * Shares hair_icon, earring_icon and eyebrowse_icon with the saree list at the same indices 0,
     * 3 and 4; only 1, 2 and 5 differ.
     */
    public static Integer[] frocksstickers = {DrawableIds.hair_icon, DrawableIds.choker_icon, DrawableIds.crown_icon, DrawableIds.earring_icon, DrawableIds.eyebrowse_icon, DrawableIds.eyelase_icon};
    public static String[] sticker_frocks_text = {"Hair", "Choker", "Crowns", "Earrings", "Eyebrows", "Eyelashes"};
    /**
     * Also keeps hair, earrings and eyebrows at 0, 3 and 4, so those positions mean the same
     * across all three sticker lists.
     */
    public static Integer[] westernstickers = {DrawableIds.hair_icon, DrawableIds.cap_icon_1, DrawableIds.glass_icon, DrawableIds.earring_icon, DrawableIds.eyebrowse_icon, DrawableIds.boll_icon};
    /**
     * Six labels for westernstickers; index 5, boll_icon, is labelled Eyelenses.
     */
    public static String[] sticker_western_text = {"Hair", "Caps", "Goggles", "Earrings", "Eyebrows", "Eyelenses"};

    /**
     * Sticker tints: colour resources, and the swatch drawables shown for them (same order).
     */
    public static int[] colors = {ColorResources.meterial0, ColorResources.meterial1, ColorResources.meterial2, ColorResources.meterial3,
            ColorResources.meterial4, ColorResources.meterial5, ColorResources.meterial6, ColorResources.meterial7, ColorResources.meterial8,
            ColorResources.meterial9, ColorResources.meterial10, ColorResources.meterial11, ColorResources.meterial12, ColorResources.meterial13,
            ColorResources.meterial14, ColorResources.meterial15, ColorResources.meterial16, ColorResources.meterial17, ColorResources.meterial18,
            ColorResources.meterial19, ColorResources.meteria20};
    /**
     * Twenty-one swatches for the twenty-one colours above (meterial0 to meterial19, then
     * meteria20), so colors_r[i] shows colors[i].
     */
    public static int[] colors_r = {DrawableRes.ic_sq_white, DrawableRes.ic_sq_black, DrawableRes.ic_sq_ash_1, DrawableRes.ic_sq_red,
            DrawableRes.ic_sq_red2, DrawableRes.ic_sq_light_red, DrawableRes.ic_sq_pink_2, DrawableRes.ic_sq_light_pink, DrawableRes.ic_sq_purple,
            DrawableRes.ic_sq_purple_blue, DrawableRes.ic_sq_blue, DrawableRes.ic_sq_blueeeeee, DrawableRes.ic_sq_sky_blue_1,
            DrawableRes.ic_sq_sky_blue_2, DrawableRes.ic_sq_green, DrawableRes.ic_sq_green_1, DrawableRes.ic_sq_green_2, DrawableRes.ic_sq_yellow,
            DrawableRes.ic_sq_yellow_2, DrawableRes.ic_sq_brown, DrawableRes.ic_sq_brown_1};

    /**
     * Text and background colours: the main colours, and for each its shades (getcolors). The
     * shades of the first main colour, white, are the ones shown before any pick.
     */
    public static String[] maincolors = {"#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#009688", "#4CAF50",
            "#FFEB3B", "#FF9800", "#795548", "#000000"};
    /**
     * Seven shades, the same count every getcolors case returns, so swapping one shade list for
     * another keeps its length.
     */
    public static String[] whitecolor = {"#FFFFFF", "#FAFAFA", "#F5F5F5", "#EEEEEE", "#E0E0E0", "#BDBDBD", "#9E9E9E"};

    /**
     * The shades of maincolors[i]; an index outside maincolors gives the white shades.
     */
    public static String[] getcolors(int i) {
        // Index 0 (white) has no case of its own and falls to default, as do negative and
        // out-of-range indices. Each listed case builds a new array, but default returns the
        // shared whitecolor array itself, so writing into that result changes whitecolor.
        switch (i) {
            // In each case the main colour sits at index 3 of the seven: case 1 has #F44336, which
            // is maincolors[1], at index 3.
            case 1:
                return new String[]{"#FFEBEE", "#FFCDD2", "#EF9A9A", "#F44336", "#E53935", "#C62828", "#B71C1C"};
            case 2:
                return new String[]{"#FCE4EC", "#F8BBD0", "#F48FB1", "#E91E63", "#D81B60", "#AD1457", "#880E4F"};
            case 3:
                return new String[]{"#F3E5F5", "#E1BEE7", "#CE93D8", "#9C27B0", "#8E24AA", "#6A1B9A", "#4A148C"};
            case 4:
                return new String[]{"#E8EAF6", "#C5CAE9", "#9FA8DA", "#3F51B5", "#3949AB", "#283593", "#1A237E"};
            case 5:
                return new String[]{"#E3F2FD", "#BBDEFB", "#90CAF9", "#2196F3", "#1E88E5", "#1565C0", "#0D47A1"};
            case 6:
                return new String[]{"#E0F2F1", "#B2DFDB", "#80CBC4", "#009688", "#00897B", "#00695C", "#004D40"};
            case 7:
                return new String[]{"#E8F5E9", "#C8E6C9", "#A5D6A7", "#4CAF50", "#43A047", "#2E7D32", "#1B5E20"};
            case 8:
                return new String[]{"#FFFDE7", "#FFF9C4", "#FFF59D", "#FFEB3B", "#FDD835", "#F9A825", "#F57F17"};
            case 9:
                return new String[]{"#FFF3E0", "#FFE0B2", "#FFCC80", "#FF9800", "#FB8C00", "#EF6C00", "#E65100"};
            case 10:
                return new String[]{"#EFEBE9", "#D7CCC8", "#BCAAA4", "#795548", "#6D4C41", "#4E342E", "#3E2723"};
            case 11:
                return new String[]{"#757575", "#616161", "#424242", "#000000", "#212121", "#263238", "#37474F"};
            default:
                return whitecolor;
        }
    }

    /**
     * The bundled drawables of one kind of item, keyed by the type the screens pass; a type
     * with no bundled items gives an empty array.
     */
    public static int[] frameImages(String type) {
        // Matching is exact and case-sensitive, so Hair and hair differ. The costume scenes use
        // lowercase keys and the accessory kinds are capitalised. Accessory kinds return three
        // drawables, tattoo and mehandi two, and each costume scene twenty. A null type throws
        // NullPointerException, since a switch on a String calls its hashCode.
        switch (type) {
            case "Hair":
                return new int[]{DrawableRes.hair0, DrawableRes.hair01, DrawableRes.hair1};
            case "Crowns":
                return new int[]{DrawableRes.crown1, DrawableRes.crown2, DrawableRes.crown3};
            case "Goggles":
                return new int[]{DrawableRes.glass0, DrawableRes.glass01, DrawableRes.glass1};
            case "Caps":
                return new int[]{DrawableRes.cap1, DrawableRes.cap2, DrawableRes.cap3};
            // These keys must be passed with exactly these spellings (Eyebrowse, EyeLases,
            // Eyebolls), or default is reached.
            case "Eyebrowse":
                return new int[]{DrawableRes.eyebrowse0, DrawableRes.eyebrowse01, DrawableRes.eyebrowse1};
            case "EyeLases":
                return new int[]{DrawableRes.eyelase1, DrawableRes.eyelase2, DrawableRes.eyelase3};
            case "Eyebolls":
                return new int[]{DrawableRes.eyeboll1, DrawableRes.eyeboll2, DrawableRes.eyeboll3};
            case "Lips":
                return new int[]{DrawableRes.lips1, DrawableRes.lips2, DrawableRes.lips3};
            case "Choker":
                return new int[]{DrawableRes.choker1, DrawableRes.choker2, DrawableRes.choker3};
            case "Necklace":
                return new int[]{DrawableRes.necklace1, DrawableRes.necklace2, DrawableRes.necklace3};
            case "Chains":
                return new int[]{DrawableRes.chain1, DrawableRes.chain2, DrawableRes.chain3};
            case "Earrings":
                return new int[]{DrawableRes.earring1, DrawableRes.earring2, DrawableRes.earring3};
            case "Vaddanam":
                return new int[]{DrawableRes.vaddanam1, DrawableRes.vaddanam2, DrawableRes.vaddanam3};
            case "Bindi":
                return new int[]{DrawableRes.bindi1, DrawableRes.bindi2, DrawableRes.bindi3};
            case "NoseRing":
                return new int[]{DrawableRes.nosering1, DrawableRes.nosering2, DrawableRes.nosering3};
            case "Papidibilla":
                return new int[]{DrawableRes.papidibilla1, DrawableRes.papidibilla2, DrawableRes.papidibilla3};
            case "Vanki":
                return new int[]{DrawableRes.vanki1, DrawableRes.vanki2, DrawableRes.vanki3};
            case "Dog":
                return new int[]{DrawableRes.dog1, DrawableRes.dog2, DrawableRes.dog3};
            case "CatFace":
                return new int[]{DrawableRes.catface1, DrawableRes.catface2, DrawableRes.catface3};
            case "AngryEyes":
                return new int[]{DrawableRes.angry1, DrawableRes.angry2, DrawableRes.angry3};
            case "Hats":
                return new int[]{DrawableRes.hat1, DrawableRes.hat2, DrawableRes.hat3};
            case "Horn":
                return new int[]{DrawableRes.horn1, DrawableRes.horn2, DrawableRes.horn3};
            case "Bowknot":
                return new int[]{DrawableRes.ribbon1, DrawableRes.ribbon2, DrawableRes.ribbon3};
            case "Ghost":
                return new int[]{DrawableRes.ghost1, DrawableRes.ghost2, DrawableRes.ghost3};
            // policecaps gives the three caps; policecam, below, gives the twenty police scenes.
            case "policecaps":
                return new int[]{DrawableRes.police_cap1, DrawableRes.police_cap2, DrawableRes.police_cap3};
            case "tattoo":
                return new int[]{DrawableRes.tattoo1, DrawableRes.tattoo2};
            case "mehandi":
                return new int[]{DrawableRes.mehandi1, DrawableRes.mehandi2};
            case "saree":
                return new int[]{DrawableRes.saree1, DrawableRes.saree2, DrawableRes.saree3, DrawableRes.saree4, DrawableRes.saree5,
                        DrawableRes.saree6, DrawableRes.saree7, DrawableRes.saree8, DrawableRes.saree9, DrawableRes.saree10,
                        DrawableRes.saree11, DrawableRes.saree12, DrawableRes.saree13, DrawableRes.saree14, DrawableRes.saree15,
                        DrawableRes.saree16, DrawableRes.saree17, DrawableRes.saree18, DrawableRes.saree19, DrawableRes.saree20};
            case "tradition":
                return new int[]{DrawableRes.bridal1, DrawableRes.bridal2, DrawableRes.bridal3, DrawableRes.bridal4, DrawableRes.bridal5,
                        DrawableRes.bridal6, DrawableRes.bridal7, DrawableRes.bridal8, DrawableRes.bridal9, DrawableRes.bridal10,
                        DrawableRes.bridal11, DrawableRes.bridal12, DrawableRes.bridal13, DrawableRes.bridal14, DrawableRes.bridal15,
                        DrawableRes.bridal16, DrawableRes.bridal17, DrawableRes.bridal18, DrawableRes.bridal19, DrawableRes.bridal20};
            // The police costume scene, keyed policecam rather than police.
            case "policecam":
                return new int[]{DrawableRes.police1, DrawableRes.police2, DrawableRes.police3, DrawableRes.police4, DrawableRes.police5,
                        DrawableRes.police6, DrawableRes.police7, DrawableRes.police8, DrawableRes.police9, DrawableRes.police10,
                        DrawableRes.police11, DrawableRes.police12, DrawableRes.police13, DrawableRes.police14, DrawableRes.police15,
                        DrawableRes.police16, DrawableRes.police17, DrawableRes.police18, DrawableRes.police19, DrawableRes.police20};
            case "frock":
                return new int[]{DrawableRes.frock1, DrawableRes.frock2, DrawableRes.frock3, DrawableRes.frock4, DrawableRes.frock5,
                        DrawableRes.frock6, DrawableRes.frock7, DrawableRes.frock8, DrawableRes.frock9, DrawableRes.frock10,
                        DrawableRes.frock11, DrawableRes.frock12, DrawableRes.frock13, DrawableRes.frock14, DrawableRes.frock15,
                        DrawableRes.frock16, DrawableRes.frock17, DrawableRes.frock18, DrawableRes.frock19, DrawableRes.frock20};
            case "western":
                return new int[]{DrawableRes.western1, DrawableRes.western2, DrawableRes.western3, DrawableRes.western4, DrawableRes.western5,
                        DrawableRes.western6, DrawableRes.western7, DrawableRes.western8, DrawableRes.western9, DrawableRes.western10,
                        DrawableRes.western11, DrawableRes.western12, DrawableRes.western13, DrawableRes.western14, DrawableRes.western15,
                        DrawableRes.western16, DrawableRes.western17, DrawableRes.western18, DrawableRes.western19, DrawableRes.western20};
            case "formal":
                return new int[]{DrawableRes.formal_suit1, DrawableRes.formal_suit2, DrawableRes.formal_suit3, DrawableRes.formal_suit4,
                        DrawableRes.formal_suit5, DrawableRes.formal_suit6, DrawableRes.formal_suit7, DrawableRes.formal_suit8,
                        DrawableRes.formal_suit9, DrawableRes.formal_suit10, DrawableRes.formal_suit11, DrawableRes.formal_suit12,
                        DrawableRes.formal_suit13, DrawableRes.formal_suit14, DrawableRes.formal_suit15, DrawableRes.formal_suit16,
                        DrawableRes.formal_suit17, DrawableRes.formal_suit18, DrawableRes.formal_suit19, DrawableRes.formal_suit20};
            default:
                // An empty array rather than null, so loops over the result simply do nothing.
                // Reading index 0 of it throws ArrayIndexOutOfBoundsException, as in CamActivity's
                // frameImages(type)[0].
                return new int[0];
        }
    }

    /**
     * AnimationUtils builds a new Animation on each call, so two views can each run their own.
     */
    public static Animation getAnimUp(Context context) {
        return AnimationUtils.loadAnimation(context, AnimResources.slide_up);
    }

    public static Animation getAnimDown(Context context) {
        return AnimationUtils.loadAnimation(context, AnimResources.slide_down);
    }

    public static boolean isNetworkAvailable(Context context) {
        return ConnectivityUtils.isNetworkAvailable(context);
    }
}

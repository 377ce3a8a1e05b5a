/*
 * Maps names to fixed int values in a flat table that the program reads by field name; the class
 * stores the numbers and does nothing else. Every field is public, static and not final, so none
 * is a compile-time constant: each is fetched at run time, and none can be used as a switch case
 * label. Values rise strictly in declaration order, with unused stretches between runs, so each
 * name must be looked up directly and never reached by adding an offset to a neighbour.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

public final class StringIds {
    /**
     * The constructor is private and the class is final with only static fields, so no instance or
     * subclass can exist and callers reach the table only through its fields.
     */
    private StringIds() {
    }

    /**
     * Declaration order matches value order and puts the capitalised names first. Blush through
     * Zoom form one unbroken run from 2131951616 to 2131951628, so inside this run each field is
     * one above the last; Blush plus 12 gives Zoom.
     */
    public static int Blush = 2131951616;
    public static int Brighten = 2131951617;
    public static int Chains = 2131951618;
    /**
     * Color and the lower-case color further down are different fields, because Java names are
     * case-sensitive. They hold different values, 2131951619 and 2131951733, so picking the wrong
     * one still compiles but reads a different entry. Erase and erase, and Zoom and zoom, split
     * the same way.
     */
    public static int Color = 2131951619;
    public static int DarkCircle = 2131951620;
    public static int Earrings = 2131951621;
    public static int Enlarge = 2131951622;
    public static int Erase = 2131951623;
    public static int EyeColor = 2131951624;
    public static int Foundation = 2131951625;
    public static int LipColor = 2131951626;
    public static int Whitten = 2131951627;
    public static int Zoom = 2131951628;
    /**
     * The values restart here at 2131951656, which is 28 above Zoom, so the 27 values in between
     * have no field in this table. Zoom plus one is therefore not accessories, which is why
     * offsets that cross runs give wrong ids.
     */
    public static int accessories = 2131951656;
    public static int ad = 2131951657;
    public static int ad_is_loading = 2131951658;
    public static int add_photo = 2131951659;
    public static int add_text_click = 2131951660;
    public static int add_text_here = 2131951661;
    public static int admob_app_id = 2131951662;
    public static int admob_content_unit_id = 2131951663;
    public static int adv_edit = 2131951664;
    /**
     * Short gaps recur through the table: angryface_icon is 2131951666 after adv_edit at
     * 2131951664, so 2131951665 has no name here, and apply likewise skips 2131951670.
     */
    public static int angryface_icon = 2131951666;
    public static int ani_set = 2131951667;
    public static int app_name = 2131951668;
    public static int app_open_id = 2131951669;
    public static int apply = 2131951671;
    public static int auto = 2131951672;
    public static int auto1 = 2131951673;
    public static int auto_eraser_click = 2131951674;
    public static int auto_text = 2131951675;
    public static int autoeraser_icon = 2131951676;
    public static int back = 2131951677;
    public static int back_from_auto_eraser = 2131951678;
    public static int back_from_crop = 2131951679;
    public static int back_from_girls_editor = 2131951680;
    public static int back_from_photoshare_page = 2131951681;
    public static int back_from_saree_page = 2131951682;
    public static int back_icon = 2131951683;
    public static int back_man_style_image = 2131951684;
    public static int back_page_icon = 2131951685;
    public static int background_blur = 2131951686;
    public static int backgrounds = 2131951687;
    public static int backgrounds_click = 2131951688;
    public static int backgrounds_icon = 2131951689;
    public static int balloon_icon = 2131951690;
    public static int banner = 2131951691;
    public static int bg_icon = 2131951692;
    public static int bg_image = 2131951693;
    public static int bindi = 2131951694;
    public static int border_icon = 2131951695;
    /**
     * bowknot at 2131951702 follows border_icon at 2131951695, leaving six values unnamed before
     * this run.
     */
    public static int bowknot = 2131951702;
    public static int bowknot_sticker = 2131951703;
    public static int bright = 2131951704;
    public static int bubble_icon = 2131951705;
    /**
     * cam_flip opens a run at 2131951713, eight above bubble_icon at 2131951705.
     */
    public static int cam_flip = 2131951713;
    public static int camera = 2131951714;
    public static int cancel = 2131951715;
    public static int cancel_crop = 2131951716;
    public static int cancel_crop_click = 2131951717;
    public static int cancel_dialog = 2131951718;
    public static int cap_icon = 2131951719;
    public static int caps = 2131951720;
    public static int caps_click = 2131951721;
    public static int capure_image_icon = 2131951722;
    public static int cat_face = 2131951723;
    public static int catface_stickers = 2131951724;
    public static int change_bg = 2131951725;
    public static int clip_art_line = 2131951730;
    public static int close = 2131951731;
    public static int close_icon = 2131951732;
    public static int color = 2131951733;
    public static int color_background_click = 2131951734;
    public static int color_icon = 2131951735;
    public static int color_icon2 = 2131951736;
    public static int color_icon3 = 2131951737;
    public static int colors_click = 2131951738;
    public static int colors_ok_click = 2131951739;
    /**
     * contrast at 2131951759 sits 20 above colors_ok_click at 2131951739, leaving a gap of 19.
     * creation then skips 2131951760, so contrast stands alone between two gaps.
     */
    public static int contrast = 2131951759;
    public static int creation = 2131951761;
    public static int crop_ok_click = 2131951762;
    public static int cropimageview = 2131951763;
    public static int cropping = 2131951764;
    public static int crowns = 2131951765;
    public static int crowns_click = 2131951766;
    public static int cut_inside = 2131951767;
    public static int cut_outside = 2131951768;
    public static int default_web_client_id = 2131951769;
    public static int delete_custom_text = 2131951770;
    public static int delete_icon = 2131951771;
    public static int delete_image = 2131951772;
    public static int delete_sticker_icon = 2131951773;
    public static int dog_sticker = 2131951774;
    public static int done = 2131951775;
    public static int done_click = 2131951776;
    public static int done_icon = 2131951777;
    public static int done_in = 2131951778;
    public static int done_main_image = 2131951779;
    public static int earrings_click = 2131951780;
    public static int edit_icon = 2131951781;
    public static int effects = 2131951782;
    public static int effects_click = 2131951783;
    public static int effects_icon = 2131951784;
    public static int enhancefunny = 2131951785;
    public static int erase = 2131951786;
    public static int eraser_done = 2131951787;
    public static int eraser_image = 2131951788;
    public static int eraser_shadow = 2131951789;
    /**
     * eyeboll restarts the values at 2131951793 after eraser_shadow at 2131951789, with three
     * values unnamed between them.
     */
    public static int eyeboll = 2131951793;
    public static int eyeboll_click = 2131951794;
    public static int eyebrose = 2131951795;
    public static int eyebrows_click = 2131951796;
    public static int eyelases = 2131951797;
    public static int eyes = 2131951798;
    public static int facebook_icon = 2131951801;
    public static int faceslim = 2131951802;
    public static int firebase_database_url = 2131951807;
    public static int flies_icon = 2131951808;
    public static int flip = 2131951809;
    public static int flip_icon = 2131951810;
    public static int font_color = 2131951811;
    public static int fonts_changes_ok_click = 2131951812;
    public static int fonts_click = 2131951813;
    public static int frame_icon = 2131951814;
    public static int frame_image = 2131951815;
    public static int free = 2131951816;
    public static int gallery = 2131951817;
    public static int gcm_defaultSenderId = 2131951818;
    public static int ghost = 2131951819;
    public static int ghost_sticker_icon = 2131951820;
    public static int gift_icon = 2131951821;
    public static int girls_photo_editor = 2131951822;
    public static int goggles_click = 2131951823;
    public static int google_api_key = 2131951824;
    public static int google_app_id = 2131951825;
    public static int google_crash_reporting_api_key = 2131951826;
    public static int google_play = 2131951827;
    public static int google_storage_bucket = 2131951828;
    public static int gradient_backgrounds_click = 2131951829;
    public static int gradient_icon = 2131951830;
    public static int hair_style_sticker = 2131951831;
    public static int hair_styles = 2131951832;
    public static int hairs_click = 2131951833;
    public static int height = 2131951834;
    public static int help_icon = 2131951835;
    public static int help_view = 2131951836;
    public static int hidelayoutbutton = 2131951838;
    public static int hike_icon = 2131951839;
    public static int hips = 2131951840;
    /**
     * home_page_icon at 2131951847 follows hips at 2131951840, with six unnamed values in between.
     */
    public static int home_page_icon = 2131951847;
    public static int horn_sticker = 2131951848;
    public static int horns = 2131951849;
    public static int image_description69 = 2131951851;
    public static int image_view = 2131951852;
    public static int imgcolorcontrol = 2131951853;
    public static int imgfontcontrol = 2131951854;
    public static int import_error = 2131951855;
    public static int import_img_warning = 2131951856;
    public static int inst_bw_btn = 2131951857;
    public static int inst_color_inside = 2131951858;
    public static int inst_color_outside = 2131951859;
    public static int inst_manual_btn = 2131951860;
    public static int inst_up_arrow = 2131951861;
    public static int inst_zoom_btn = 2131951862;
    public static int instagram_icon = 2131951863;
    public static int install = 2131951864;
    public static int interstitial = 2131951865;
    public static int lasso = 2131951867;
    public static int lips = 2131951868;
    public static int lips_click = 2131951869;
    public static int love_icon = 2131951870;
    /**
     * main_image_icon starts a short run at 2131951887, 17 above love_icon at 2131951870, so
     * sixteen values go unnamed.
     */
    public static int main_image_icon = 2131951887;
    public static int man_style_image = 2131951888;
    public static int manual_erase_click = 2131951889;
    public static int manualeraser_icon = 2131951890;
    /**
     * mustache_sticker_icon at 2131951975 is the widest jump in the table. It is 85 above
     * manualeraser_icon at 2131951890, leaving 84 values unnamed, and it stands alone, since
     * navigation_header_image comes next at 2131951979.
     */
    public static int mustache_sticker_icon = 2131951975;
    public static int navigation_header_image = 2131951979;
    public static int necklace = 2131951980;
    public static int necklace_click = 2131951981;
    public static int no_click = 2131951982;
    public static int normal_click = 2131951983;
    public static int nose_ring = 2131951984;
    /**
     * offset at 2131951995 follows nose_ring at 2131951984 after ten unnamed values. The run then
     * continues without a break through papidi_billa at 2131952000, so the step from 2131951999 to
     * 2131952000 is one like any other.
     */
    public static int offset = 2131951995;
    public static int ok = 2131951996;
    public static int ok_icon = 2131951997;
    public static int opacity = 2131951998;
    public static int opacity_icon = 2131951999;
    public static int papidi_billa = 2131952000;
    /**
     * please_select_picture at 2131952006 follows papidi_billa at 2131952000, leaving five values
     * unnamed.
     */
    public static int please_select_picture = 2131952006;
    public static int please_wait = 2131952007;
    public static int pop_up_ad_icon = 2131952008;
    public static int preview = 2131952009;
    public static int preview_image = 2131952010;
    public static int processing = 2131952011;
    public static int project_id = 2131952012;
    public static int rain_icon = 2131952013;
    public static int recycler_color_icon = 2131952014;
    public static int refine = 2131952015;
    public static int restore = 2131952016;
    public static int restore_icon = 2131952017;
    public static int restore_image_click = 2131952018;
    public static int roatate_sticker_icon = 2131952019;
    public static int rotate = 2131952020;
    public static int rotate_click = 2131952021;
    public static int rotate_icon = 2131952022;
    /**
     * saree_icon at 2131952030 skips seven values after rotate_icon at 2131952022.
     */
    public static int saree_icon = 2131952030;
    public static int saturation = 2131952031;
    public static int save = 2131952032;
    public static int save_girls_editor_click = 2131952033;
    public static int save_in = 2131952034;
    public static int save_modified_image = 2131952035;
    public static int save_saree_photo_editor = 2131952036;
    public static int saved_image = 2131952037;
    public static int scaling_sticker_icon = 2131952038;
    public static int selection_color = 2131952043;
    public static int setwall_click = 2131952044;
    public static int setwall_icon = 2131952045;
    public static int shae_image = 2131952046;
    public static int share = 2131952047;
    public static int share_image = 2131952048;
    public static int share_image_click = 2131952049;
    public static int share_text_prefix = 2131952050;
    public static int share_title = 2131952051;
    /**
     * skin_color at 2131952054 stands alone: share_title ends the run below at 2131952051, and
     * sticker_adjust_icon1 starts the next at 2131952056.
     */
    public static int skin_color = 2131952054;
    public static int sticker_adjust_icon1 = 2131952056;
    public static int sticker_adjust_icon2 = 2131952057;
    public static int sticker_adjust_icon3 = 2131952058;
    public static int sticker_adjust_top_icon = 2131952059;
    public static int sticker_color_click = 2131952060;
    public static int sticker_flip_click = 2131952061;
    public static int sticker_icon = 2131952062;
    public static int sticker_opacity_click = 2131952063;
    public static int stickers_click = 2131952064;
    public static int sun_glasses = 2131952065;
    public static int sunglass_icon = 2131952066;
    public static int tattoo = 2131952067;
    public static int tattoos_click = 2131952068;
    public static int test_device = 2131952069;
    public static int text = 2131952070;
    public static int text_click = 2131952071;
    public static int text_color_click = 2131952072;
    public static int text_dailog_header = 2131952073;
    public static int text_icon = 2131952074;
    public static int text_ok = 2131952075;
    public static int threshold = 2131952076;
    public static int toast_image = 2131952077;
    public static int trending_apps_ads = 2131952078;
    public static int try_best_apps_for_free_ads = 2131952079;
    public static int txt_colors = 2131952080;
    public static int txt_fonts = 2131952081;
    /**
     * undoredo at 2131952090 follows txt_fonts at 2131952081, so eight values go unnamed before
     * this last stretch.
     */
    public static int undoredo = 2131952090;
    public static int vaddanam = 2131952091;
    public static int vanki = 2131952092;
    public static int wallpaper_description = 2131952093;
    public static int wallpaper_image_icon = 2131952094;
    public static int warn_draw_path = 2131952095;
    /**
     * whatsup_icon at 2131952097 skips 2131952096, the value after warn_draw_path at 2131952095.
     */
    public static int whatsup_icon = 2131952097;
    public static int yes_click = 2131952098;
    public static int zoom = 2131952099;
    public static int zoom_icon = 2131952100;
    /**
     * zoom_image_click closes the table at 2131952101, 485 above Blush. The 261 fields therefore
     * use 261 of the 486 values in that span, and no value appears twice.
     */
    public static int zoom_image_click = 2131952101;
}

/*
 * Gathers named int values into one holder class that other code reads as EditorViewIds.name, with
 * no logic of its own beyond the static fields. Each field gets its value from its initializer
 * when the class is first initialized. The values rise strictly from the top of the list to the
 * bottom, so no two fields share a value. The names run in ASCII string order, which is why
 * uppercase-led names come first and names such as card10 sit between card1 and card2. The fields
 * are static but not final, so readers fetch the current value from this class at run time instead
 * of having a copy folded into their own code.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

/**
 * Declared final so it cannot be subclassed; with the private constructor below, the static fields
 * are the only usable part, reached through the class name.
 */
public final class EditorViewIds {
    /**
     * Private and empty, so no code outside the class can create an instance; nothing inside calls
     * it either, so no instance ever exists and every field is shared, class-level state.
     */
    private EditorViewIds(){}
    /**
     * The two uppercase-led names sort ahead of every lowercase name because ASCII puts 'C' (67)
     * and 'S' (83) before 'a' (97); Crown holds the smallest value in the class. Because these
     * fields are not final they are not constant expressions, so Java rejects them as case labels
     * in a switch, and comparisons against them have to be written as if/else chains or lookups.
     */
    public static int Crown = 2131361796;
    /**
     * SWTI_1, SWTI_2 and SWTI_seekbar take three consecutive values, 2131361804 to 2131361806, and
     * their suffixes sort as '1' (49), '2' (50), then 's' (115), matching that value order.
     */
    public static int SWTI_1 = 2131361804;
    public static int SWTI_2 = 2131361805;
    public static int SWTI_seekbar = 2131361806;
    /**
     * ad opens a run of fifteen consecutive values: ad is 2131361867 and the fourteen ad_ names
     * after it take 2131361868 through 2131361881. The run ends at ad_view_container, and adattrid
     * continues it at 2131361882 because '_' (95) sorts before 'a' (97).
     */
    public static int ad = 2131361867;
    public static int ad_app_icon = 2131361868;
    public static int ad_body = 2131361869;
    public static int ad_call_to_action = 2131361870;
    public static int ad_headline = 2131361871;
    public static int ad_hint = 2131361872;
    public static int ad_image = 2131361873;
    public static int ad_lay = 2131361874;
    public static int ad_load = 2131361875;
    public static int ad_media = 2131361876;
    public static int ad_price = 2131361877;
    public static int ad_stars = 2131361878;
    public static int ad_store = 2131361879;
    public static int ad_text = 2131361880;
    public static int ad_view_container = 2131361881;
    public static int adattrid = 2131361882;
    /**
     * The step from adattrid (2131361882) to add_tattoo (2131361884) skips 2131361883, which no
     * field in this class holds; holes like this recur throughout, so a field's value can't be
     * worked out from its place in the list or from its neighbours.
     */
    public static int add_tattoo = 2131361884;
    public static int adload = 2131361887;
    public static int ads_disp = 2131361888;
    public static int ads_recyclerview = 2131361889;
    public static int adtext = 2131361890;
    public static int albumName = 2131361891;
    public static int all_photos = 2131361896;
    public static int all_seeks = 2131361897;
    public static int allstickersel = 2131361898;
    public static int always = 2131361899;
    public static int alwaysScroll = 2131361900;
    public static int animations_checkbox = 2131361903;
    public static int aresure = 2131361907;
    public static int arrowImage = 2131361908;
    /**
     * auto_btn, auto_btn_lay, auto_btn_lay1, auto_btn_rel and auto_btn_txt hold 2131361915 to
     * 2131361919. The same five-suffix family recurs for erase_btn (2131362191 to 2131362195),
     * restore_btn (2131362663 to 2131362667) and zoom_btn (2131362989 to 2131362993). In each of
     * these four families the base name's value plus 4 gives its _txt field, e.g. 2131361915 + 4 =
     * 2131361919.
     */
    public static int auto_btn = 2131361915;
    public static int auto_btn_lay = 2131361916;
    public static int auto_btn_lay1 = 2131361917;
    public static int auto_btn_rel = 2131361918;
    public static int auto_btn_txt = 2131361919;
    public static int auto_fit_edit_text = 2131361920;
    public static int auto_hint = 2131361921;
    public static int autocap_change = 2131361922;
    public static int autosel = 2131361924;
    public static int back = 2131361925;
    public static int back_crop = 2131361926;
    public static int back_traditional = 2131361927;
    public static int backfromface = 2131361928;
    public static int background_scroll1 = 2131361929;
    public static int bakery_tool = 2131361930;
    public static int bar = 2131361931;
    public static int bck = 2131361934;
    /**
     * beautyLayout (2131361935) and beautyView (2131361936) come before beauty_btn_clk
     * (2131361937) because 'L' (76) and 'V' (86) sort before '_' (95).
     */
    public static int beautyLayout = 2131361935;
    public static int beautyView = 2131361936;
    public static int beauty_btn_clk = 2131361937;
    public static int beauty_text = 2131361938;
    public static int beautyvideo = 2131361939;
    public static int beforeAfteLipLayout = 2131361940;
    public static int beforeAfteMainLayout = 2131361941;
    public static int beforeAfteWhiteLayout = 2131361942;
    public static int beforeAfterBlurLayout = 2131361943;
    public static int beforeAfterEyeLayout = 2131361944;
    public static int bevel = 2131361948;
    public static int bg_icon = 2131361949;
    public static int bg_lyt = 2131361950;
    public static int bg_view = 2131361951;
    public static int bgs = 2131361952;
    public static int bindi_clk = 2131361953;
    public static int blurTitle = 2131361955;
    public static int blur_image = 2131361956;
    public static int blur_seekbar = 2131361957;
    public static int border_color_sel = 2131361958;
    public static int bottmLayout = 2131361959;
    public static int bottom_relative2 = 2131361961;
    public static int bottom_sheet = 2131361962;
    public static int bottomview = 2131361964;
    public static int bowknot_clk = 2131361969;
    public static int bright_sek_lin_layout = 2131361970;
    public static int brightness = 2131361971;
    public static int btm_dummy = 2131361977;
    public static int btm_ll = 2131361978;
    public static int btnAddTextSDialog = 2131361979;
    public static int btnCacncel = 2131361980;
    public static int btnCancelDialog = 2131361981;
    public static int btnSubmit = 2131361982;
    public static int btn_back = 2131361983;
    public static int btn_bg = 2131361984;
    public static int btn_brush = 2131361985;
    public static int btn_done_shadow = 2131361986;
    public static int btn_redo = 2131361987;
    public static int btn_reset = 2131361988;
    public static int btn_undo = 2131361989;
    public static int btn_up = 2131361990;
    public static int btnno = 2131361991;
    public static int btnyes = 2131361992;
    public static int buttonCancle = 2131361993;
    public static int buttonDone = 2131361994;
    public static int buttonOk = 2131361995;
    public static int buttonRotateRight = 2131361997;
    public static int camera_lyt = 2131362000;
    public static int cameralay = 2131362001;
    public static int cancel = 2131362002;
    public static int cancel_anim = 2131362004;
    public static int cancel_button = 2131362005;
    public static int cap_img = 2131362006;
    public static int cap_lyt = 2131362007;
    public static int caps = 2131362008;
    public static int caps_clk = 2131362009;
    public static int capture_layout = 2131362010;
    public static int capture_photo_rel_layout = 2131362011;
    public static int card = 2131362012;
    /**
     * Numbered names follow string order, not numeric order: card1 is 2131362013, card10 is
     * 2131362014 and card2 is 2131362015, since "card1" is a prefix of "card10" and '1' sorts
     * before '2'. There is no card7, so card8 (2131362020) follows card6 (2131362019) by exactly
     * one.
     */
    public static int card1 = 2131362013;
    public static int card10 = 2131362014;
    public static int card2 = 2131362015;
    public static int card3 = 2131362016;
    public static int card4 = 2131362017;
    public static int card5 = 2131362018;
    public static int card6 = 2131362019;
    public static int card8 = 2131362020;
    public static int card9 = 2131362021;
    /**
     * cardView (2131362022) comes before the card_ run and cardview (2131362039) after it, since
     * 'V' (86) < '_' (95) < 'v' (118). The two names differ only in the case of one letter, yet
     * they hold different values, so a typo in case silently reads the other field.
     */
    public static int cardView = 2131362022;
    /**
     * card_bindi through card_vanki are sixteen names on the consecutive values 2131362023 to
     * 2131362038. Many share a stem with a _clk field elsewhere, e.g. card_bindi here and
     * bindi_clk at 2131361953; whole-name ordering places such pairs far apart.
     */
    public static int card_bindi = 2131362023;
    public static int card_bowknot = 2131362024;
    public static int card_caps = 2131362025;
    public static int card_cat = 2131362026;
    public static int card_choker = 2131362027;
    public static int card_dog = 2131362028;
    public static int card_earrings = 2131362029;
    public static int card_eye = 2131362030;
    public static int card_ghost = 2131362031;
    public static int card_horn = 2131362032;
    public static int card_longchain = 2131362033;
    public static int card_necklace = 2131362034;
    public static int card_nosrring = 2131362035;
    public static int card_papidibilla = 2131362036;
    public static int card_vaddanam = 2131362037;
    public static int card_vanki = 2131362038;
    public static int cardview = 2131362039;
    public static int cat_clk = 2131362041;
    public static int change_bg = 2131362050;
    public static int changing = 2131362051;
    public static int check = 2131362052;
    public static int checkds = 2131362054;
    public static int choker_clk = 2131362056;
    public static int circle = 2131362058;
    public static int circle_square = 2131362060;
    public static int clgcard = 2131362062;
    public static int clipart = 2131362065;
    public static int closebtn = 2131362067;
    public static int cntrst_seek_lin_layout = 2131362069;
    public static int color = 2131362071;
    public static int colorShow = 2131362072;
    public static int color_clk = 2131362073;
    public static int color_icon = 2131362074;
    public static int color_img = 2131362075;
    public static int color_iv = 2131362076;
    public static int color_picker = 2131362077;
    public static int color_text = 2131362078;
    public static int color_view = 2131362079;
    public static int colorsView = 2131362080;
    public static int colors_ok = 2131362081;
    /**
     * colors_recycler, colors_recycler_text and colors_recycler_text_1 take 2131362082 to
     * 2131362084; the subcolors_recycler trio further down repeats the same three suffixes on
     * 2131362795 to 2131362797.
     */
    public static int colors_recycler = 2131362082;
    public static int colors_recycler_text = 2131362083;
    public static int colors_recycler_text_1 = 2131362084;
    public static int containerMenuHome = 2131362089;
    public static int continue1 = 2131362093;
    public static int contrast = 2131362095;
    public static int costume_text = 2131362100;
    public static int crea_loading = 2131362103;
    public static int creations = 2131362104;
    public static int cropImageView = 2131362105;
    public static int cust_lay = 2131362107;
    public static int custom = 2131362108;
    public static int custom_toast_layout = 2131362110;
    public static int custom_txt = 2131362111;
    public static int darkbluecolor_1 = 2131362114;
    public static int del = 2131362120;
    public static int delete_image = 2131362121;
    public static int delete_text = 2131362122;
    public static int dialog_title = 2131362131;
    public static int dialogtext = 2131362132;
    public static int disabled = 2131362139;
    public static int dog_clk = 2131362141;
    public static int doneBlurFinal = 2131362142;
    public static int doneBtn = 2131362143;
    public static int doneFinal = 2131362144;
    public static int done_ll = 2131362145;
    public static int donefloating = 2131362146;
    public static int doubletap_checkbox = 2131362147;
    public static int download_icon_s = 2131362148;
    public static int drawer_layout = 2131362157;
    public static int dummy_lyt = 2131362159;
    public static int earrings_clk = 2131362160;
    public static int edit = 2131362166;
    public static int edit_float = 2131362167;
    public static int edit_icons = 2131362168;
    public static int edit_shadow = 2131362170;
    public static int editor_image = 2131362172;
    public static int editor_image_view = 2131362173;
    public static int editortitle = 2131362174;
    public static int effect_color_recycler = 2131362175;
    public static int effect_layout = 2131362176;
    public static int effect_loading = 2131362177;
    public static int effect_loading_crop = 2131362178;
    public static int effect_text = 2131362179;
    public static int effects_apply = 2131362180;
    public static int effects_dont_apply = 2131362181;
    public static int effets_clk = 2131362182;
    public static int erase_btn = 2131362191;
    public static int erase_btn_lay = 2131362192;
    public static int erase_btn_lay1 = 2131362193;
    public static int erase_btn_rel = 2131362194;
    public static int erase_btn_txt = 2131362195;
    public static int erase_loading = 2131362196;
    public static int erasesel = 2131362197;
    public static int erse_und_red = 2131362198;
    /**
     * The four eye…Layout names hold 2131362203 to 2131362206 in a row, ordered Bag, Bright,
     * Color, Enlarge by the letter after "eye".
     */
    public static int eyeBagLayout = 2131362203;
    public static int eyeBrightLayout = 2131362204;
    public static int eyeColorLayout = 2131362205;
    public static int eyeEnlargeLayout = 2131362206;
    public static int eyeModes = 2131362207;
    public static int eyeTitle = 2131362208;
    public static int eye_bolls = 2131362209;
    public static int eye_browse = 2131362210;
    public static int eye_clk = 2131362211;
    public static int eye_lases = 2131362212;
    public static int fab_flip_camera = 2131362213;
    public static int fab_label = 2131362214;
    public static int face_btn_clk = 2131362215;
    public static int facebook = 2131362216;
    public static int faceslim_text = 2131362217;
    public static int facetuneditor_done_btn = 2131362218;
    public static int ferfre = 2131362220;
    public static int filterRoot = 2131362225;
    public static int first = 2131362226;
    public static int firstbit = 2131362227;
    public static int fit_image = 2131362233;
    public static int five = 2131362234;
    public static int fl_adplaceholder = 2131362236;
    public static int flip = 2131362237;
    public static int flip_icon = 2131362238;
    public static int flip_text = 2131362239;
    public static int flipcamop = 2131362240;
    public static int fontsShow = 2131362242;
    public static int fonts_recycler = 2131362243;
    public static int fonts_recycler_1 = 2131362244;
    public static int footer = 2131362245;
    public static int four = 2131362247;
    public static int frame = 2131362249;
    public static int frame2 = 2131362250;
    public static int frame_container = 2131362251;
    public static int frame_layout = 2131362252;
    public static int framedup = 2131362253;
    public static int framestart = 2131362254;
    public static int framestart_1 = 2131362255;
    public static int free = 2131362256;
    public static int gal_img = 2131362259;
    public static int gallery = 2131362260;
    public static int gallery_negative_button_dialog = 2131362261;
    public static int gallery_positive_button_dialog = 2131362262;
    public static int garde_clk = 2131362263;
    public static int ghost_clk = 2131362264;
    public static int girl_text = 2131362267;
    public static int grade_bg_lyt = 2131362270;
    public static int grade_img = 2131362271;
    public static int grade_txt = 2131362272;
    public static int gridGallery = 2131362275;
    /**
     * hListView1 (2131362279) precedes h_scale and hair_style_man because 'L' (76) < '_' (95) <
     * 'a' (97). h_scale and h_scale2 have name twins v_scale and v_scale2 further down at
     * 2131362928 and 2131362929.
     */
    public static int hListView1 = 2131362279;
    public static int h_scale = 2131362280;
    public static int h_scale2 = 2131362281;
    public static int hair_style_man = 2131362282;
    public static int hair_styles = 2131362283;
    public static int header = 2131362285;
    public static int headertext = 2131362287;
    public static int help = 2131362288;
    public static int hide_lay_TextMain = 2131362290;
    public static int hide_lay_TextMain_1 = 2131362291;
    public static int hint_close = 2131362293;
    public static int home = 2131362294;
    public static int horizontalScrollView = 2131362297;
    public static int horizontalScrollView_shadow = 2131362298;
    public static int horn_clk = 2131362300;
    public static int ic_delete = 2131362301;
    public static int ic_setwall = 2131362302;
    public static int ic_share = 2131362303;
    public static int image = 2131362310;
    public static int imageDone1 = 2131362311;
    public static int imageSelection = 2131362312;
    public static int imageView1 = 2131362313;
    public static int image_add = 2131362314;
    public static int image_button = 2131362315;
    public static int image_button1 = 2131362316;
    public static int image_button2 = 2131362317;
    public static int image_button3 = 2131362318;
    public static int image_cap = 2131362319;
    public static int image_edit_save = 2131362320;
    public static int imagelayout = 2131362326;
    public static int imc = 2131362327;
    public static int img = 2131362328;
    public static int img1 = 2131362329;
    public static int img1start = 2131362330;
    public static int imgColorControl = 2131362331;
    public static int imgFontControl = 2131362332;
    public static int img_blur = 2131362333;
    public static int img_blush = 2131362334;
    /**
     * img_eyBrighten sorts before img_eyeBag because, at the fourth character after "img_", 'B'
     * (66) comes before 'e' (101); txt_eyBrighten and txt_eyeBag show the same order further down.
     */
    public static int img_eyBrighten = 2131362335;
    public static int img_eyeBag = 2131362336;
    public static int img_eyeColor = 2131362337;
    public static int img_eyeEnlarge = 2131362338;
    public static int img_eyes = 2131362339;
    public static int img_foundation = 2131362340;
    public static int img_lips = 2131362341;
    public static int img_toolbar = 2131362342;
    public static int img_whitten = 2131362343;
    public static int img_whittenApply = 2131362344;
    public static int img_whittenErase = 2131362345;
    public static int img_whittenZoom = 2131362346;
    public static int inside_cut_lay = 2131362351;
    public static int insta = 2131362352;
    public static int iv = 2131362358;
    public static int iv1 = 2131362359;
    public static int iv11 = 2131362360;
    public static int ivSmallThemeImage2 = 2131362361;
    public static int iv_back = 2131362362;
    public static int iv_recycle = 2131362363;
    public static int iv_recycle2 = 2131362364;
    public static int jewellery_text = 2131362365;
    public static int ko = 2131362368;
    /**
     * The lasso_btn family has only four members, 2131362370 to 2131362373, with no lasso_btn_txt.
     * The base-plus-4 rule of the other _btn families fails here: 2131362374 belongs to lay1.
     */
    public static int lasso_btn = 2131362370;
    public static int lasso_btn_lay = 2131362371;
    public static int lasso_btn_lay1 = 2131362372;
    public static int lasso_btn_rel = 2131362373;
    public static int lay1 = 2131362374;
    public static int lay_TextMain = 2131362375;
    public static int lay_TextMain_1 = 2131362376;
    public static int lay_colors_control = 2131362377;
    public static int lay_fonts_control = 2131362378;
    public static int lay_lasso_cut = 2131362379;
    public static int lay_offset_seek = 2131362380;
    public static int lay_redo = 2131362381;
    public static int lay_reset = 2131362382;
    public static int lay_threshold_seek = 2131362383;
    public static int lay_undo = 2131362384;
    public static int layoutBlur = 2131362386;
    public static int layoutBlush = 2131362387;
    public static int layoutContainer = 2131362388;
    public static int layoutEyes = 2131362389;
    public static int layoutFoundation = 2131362390;
    public static int layoutGalleryPhoto = 2131362391;
    public static int layoutLips = 2131362392;
    public static int layoutWhitten = 2131362393;
    public static int left_drawer = 2131362399;
    public static int lightbluecolor = 2131362403;
    public static int linearBottom = 2131362407;
    public static int linearlayout = 2131362408;
    public static int lipColorDone = 2131362409;
    public static int lipSeekBar = 2131362410;
    public static int lipTitle = 2131362411;
    public static int lips = 2131362412;
    public static int lipseekbar_text = 2131362413;
    public static int listViewImage = 2131362415;
    public static int ll_1 = 2131362417;
    public static int llitem = 2131362418;
    public static int loading = 2131362419;
    public static int loading_dialog_txt = 2131362420;
    public static int longchain_clk = 2131362421;
    /**
     * The mBefore to mUndoButton run holds the consecutive values 2131362424 to 2131362431. These
     * names sort before mail because each second letter is uppercase, and uppercase sorts before
     * 'a'.
     */
    public static int mBefore = 2131362424;
    public static int mBottomUtils = 2131362425;
    public static int mCancelButton = 2131362426;
    public static int mDoneButton = 2131362427;
    public static int mRedoButton = 2131362428;
    public static int mScaleImage = 2131362429;
    public static int mTopUtils = 2131362430;
    public static int mUndoButton = 2131362431;
    public static int mail = 2131362432;
    public static int main = 2131362433;
    public static int main_rel = 2131362434;
    public static int main_rel_parent = 2131362435;
    public static int mehandi_btn_clk = 2131362462;
    public static int mehandi_text = 2131362463;
    public static int menuHome = 2131362464;
    public static int menuIcon = 2131362465;
    public static int menuRefine = 2131362466;
    public static int menuTitle = 2131362467;
    public static int message = 2131362470;
    public static int midRelative = 2131362471;
    public static int midRelativestart = 2131362472;
    public static int mini = 2131362474;
    public static int miter = 2131362475;
    public static int more_icon = 2131362482;
    public static int more_photos = 2131362483;
    public static int moreapps = 2131362484;
    public static int my_recycler_view = 2131362510;
    public static int name = 2131362511;
    public static int nameOfTool = 2131362512;
    public static int nav_drawer = 2131362513;
    public static int navigation_creation = 2131362520;
    public static int navigation_home = 2131362522;
    public static int necklace_clk = 2131362523;
    public static int negative_button_dialog = 2131362524;
    public static int never = 2131362525;
    public static int next = 2131362528;
    public static int no = 2131362529;
    public static int nor_bgs_lyt = 2131362533;
    public static int normal = 2131362534;
    public static int normal_clk = 2131362535;
    public static int normal_img = 2131362536;
    public static int normal_text = 2131362537;
    public static int nosering_clk = 2131362539;
    public static int not_show = 2131362540;
    public static int notnow = 2131362544;
    public static int object_seekbar = 2131362545;
    /**
     * offset_seekbar, offset_seekbar1, offset_seekbar2 and offset_seekbar_lay hold 2131362547 to
     * 2131362550. Digits (48 to 57) sort before '_' (95), which puts the numbered names ahead of
     * the _lay name.
     */
    public static int offset_seekbar = 2131362547;
    public static int offset_seekbar1 = 2131362548;
    public static int offset_seekbar2 = 2131362549;
    public static int offset_seekbar_lay = 2131362550;
    public static int ok = 2131362551;
    public static int oktextn = 2131362552;
    public static int one = 2131362555;
    public static int opacity = 2131362556;
    public static int opacity_icon = 2131362557;
    public static int opacity_ll = 2131362558;
    public static int opacity_ok = 2131362559;
    public static int opacity_seekbar = 2131362560;
    public static int opacity_text = 2131362561;
    public static int originalimage = 2131362576;
    public static int outside_cut_lay = 2131362578;
    public static int page = 2131362582;
    public static int pager = 2131362583;

    public static int pager_title_splash = 2131362584;
    public static int pager_title_splash2 = 2131362585;
    public static int papidibilla_clk = 2131362586;
    public static int permission_buttons = 2131362597;
    public static int photo_effect_layout = 2131362598;
    public static int photo_man_back = 2131362599;
    public static int photo_option_lin_layout = 2131362600;
    public static int photoframe = 2131362601;
    public static int pick_color = 2131362602;
    public static int pick_color_rec = 2131362603;
    public static int pointstxts = 2131362605;
    public static int popUpImageView = 2131362607;
    public static int popupButton = 2131362608;
    public static int popup_adplaceholder = 2131362609;
    public static int positive_button_dialog = 2131362611;
    public static int pp = 2131362613;
    public static int pre = 2131362614;
    public static int preview = 2131362616;
    public static int previewImage = 2131362617;
    public static int preview_image = 2131362618;
    public static int progress_txt = 2131362621;
    public static int progressbar = 2131362622;
    /**
     * radio1 to radio7 skip radio5, yet their values stay consecutive: radio4 is 2131362628 and
     * radio6 is 2131362629. The digit in a name therefore does not give an offset from radio1's
     * value.
     */
    public static int radio1 = 2131362625;
    public static int radio2 = 2131362626;
    public static int radio3 = 2131362627;
    public static int radio4 = 2131362628;
    public static int radio6 = 2131362629;
    public static int radio7 = 2131362630;
    public static int radius_lay = 2131362631;
    public static int radius_seekbar = 2131362632;
    public static int ratingFace = 2131362633;
    /**
     * The four ratio_ names sort by the first character after the underscore, '1' < '3' < '4' <
     * '9', so ratio_16_9, ratio_3_4, ratio_4_3 and ratio_9_16 hold 2131362635 to 2131362638 in
     * that order.
     */
    public static int ratio_16_9 = 2131362635;
    public static int ratio_3_4 = 2131362636;
    public static int ratio_4_3 = 2131362637;
    public static int ratio_9_16 = 2131362638;
    public static int recycleViewLayout = 2131362640;
    public static int recyclerView = 2131362641;
    public static int recyclerView_tattoo = 2131362642;
    public static int recyclerview_costume = 2131362643;
    public static int recyclerview_girls = 2131362644;
    public static int recyclerview_jewellery = 2131362645;
    public static int recyclerview_snap = 2131362646;
    public static int rel_arrow_up = 2131362647;
    public static int rel_bw = 2131362648;
    public static int rel_color = 2131362649;
    public static int rel_desc = 2131362650;
    public static int rel_down = 2131362651;
    public static int rel_down_btns = 2131362652;
    public static int rel_instr = 2131362653;
    public static int rel_instr1 = 2131362654;
    public static int rel_instr2 = 2131362655;
    public static int rel_seek_container = 2131362656;
    public static int rel_up = 2131362657;
    public static int rel_up_btns = 2131362658;
    public static int rel_zoom = 2131362659;
    public static int relative_stcker = 2131362660;
    public static int restore_btn = 2131362663;
    public static int restore_btn_lay = 2131362664;
    public static int restore_btn_lay1 = 2131362665;
    public static int restore_btn_rel = 2131362666;
    public static int restore_btn_txt = 2131362667;
    public static int restoresel = 2131362668;
    public static int rll = 2131362676;
    public static int rotate = 2131362677;
    public static int rotationratingbar_main = 2131362679;
    public static int round = 2131362680;
    public static int round_iv = 2131362681;
    public static int running_progress = 2131362684;
    public static int sacle = 2131362685;
    public static int saturation = 2131362686;
    public static int saturation_layout_main = 2131362687;
    public static int saveCloseContainer = 2131362688;
    public static int save_cap = 2131362689;
    public static int save_float = 2131362690;
    public static int save_shadow = 2131362693;
    public static int saved_image = 2131362694;
    public static int saved_image_rl = 2131362695;
    public static int savetraditional = 2131362696;
    public static int scollBottom = 2131362700;
    public static int second = 2131362717;
    public static int seekBarLayout = 2131362718;
    /**
     * seek_bar, seek_bar_bright_ness, seek_bar_cont_rast and seek_bar_red hold 2131362719 to
     * 2131362722. seekbar comes after seek_ll, at 2131362724, because 'b' (98) sorts after '_'
     * (95).
     */
    public static int seek_bar = 2131362719;
    public static int seek_bar_bright_ness = 2131362720;
    public static int seek_bar_cont_rast = 2131362721;
    public static int seek_bar_red = 2131362722;
    public static int seek_ll = 2131362723;
    public static int seekbar = 2131362724;
    public static int seekbarWithTwoIcon = 2131362725;
    public static int seekbar_opacity_radius1 = 2131362726;
    public static int seekbar_text = 2131362727;
    public static int sel_stk_opt = 2131362728;
    public static int selection = 2131362731;
    public static int selection_iv = 2131362732;

    public static int selectionbgf = 2131362734;
    public static int setwall = 2131362735;
    public static int setwall_loading = 2131362736;
    public static int share = 2131362737;
    public static int shimmerLayout = 2131362740;
    public static int show_always = 2131362745;
    public static int show_layout_1 = 2131362746;
    public static int show_on_touch = 2131362747;
    public static int snap_text = 2131362756;
    public static int square = 2131362766;
    public static int sss = 2131362770;

    /**
     * sticker_icon through stk_rec_done hold eleven consecutive values, 2131362782 to 2131362792.
     * The stickers names sit after every sticker_ name because '_' (95) sorts before 's' (115).
     */
    public static int sticker_icon = 2131362782;
    public static int sticker_items = 2131362783;
    public static int sticker_items_jewellery = 2131362784;
    public static int sticker_items_snap = 2131362785;
    public static int sticker_layout = 2131362786;
    public static int sticker_rec_lyt = 2131362787;
    public static int sticker_txt = 2131362788;
    public static int stickers = 2131362789;
    public static int stickers_layoutnc = 2131362790;
    public static int stickers_recyc = 2131362791;
    public static int stk_rec_done = 2131362792;
    public static int subcolors_recycler = 2131362795;
    public static int subcolors_recycler_text = 2131362796;
    public static int subcolors_recycler_text_1 = 2131362797;
    public static int sun_glasses = 2131362800;
    public static int swathi = 2131362802;
    public static int t1t = 2131362803;
    public static int tattoo_btn_clk = 2131362818;
    public static int tattoo_rec_back = 2131362819;
    public static int tattoo_text = 2131362820;
    public static int tattoos_rec_lyt = 2131362821;
    public static int tbg_img = 2131362822;
    public static int text_icon = 2131362830;
    public static int text_sticker = 2131362834;
    public static int textdes = 2131362838;
    public static int textempty = 2131362839;
    public static int textid = 2131362840;
    public static int textview_no_gallery_image = 2131362847;
    public static int textview_photo_counter = 2131362848;
    public static int third_txt1 = 2131362849;
    public static int three = 2131362850;
    public static int three_IconOnly = 2131362851;
    public static int threshold_seekbar = 2131362852;
    public static int toasttext = 2131362857;
    public static int tool = 2131362859;
    public static int tool_bar = 2131362860;
    public static int tool_man = 2131362861;
    public static int tool_rec_tattoo = 2131362862;
    public static int tool_text = 2131362863;
    public static int tool_text_saree = 2131362864;
    public static int toolbar = 2131362865;
    public static int toolbar_1 = 2131362866;
    public static int toolbar_frames = 2131362867;
    public static int toolbar_stickers = 2131362868;
    public static int touch_image = 2131362873;
    public static int tt = 2131362886;
    /**
     * tvSmallThemeName2 (2131362887) matches ivSmallThemeImage2 (2131362361) in stem and trailing
     * digit, but alphabetical placement puts them 526 apart in value.
     */
    public static int tvSmallThemeName2 = 2131362887;
    public static int two = 2131362888;
    public static int tx2 = 2131362889;
    public static int txtTitle = 2131362890;
    /**
     * txt_back through txt_whittenZoom hold 27 consecutive values, 2131362891 to 2131362917;
     * txtTitle at 2131362890 comes just before them because 'T' (84) sorts before '_' (95).
     */
    public static int txt_back = 2131362891;
    public static int txt_blur = 2131362892;
    public static int txt_blush = 2131362893;
    public static int txt_colors_control = 2131362894;
    public static int txt_desc = 2131362895;
    public static int txt_done = 2131362896;
    public static int txt_eyBrighten = 2131362897;
    public static int txt_eyeBag = 2131362898;
    public static int txt_eyeColor = 2131362899;
    public static int txt_eyeEdit = 2131362900;
    public static int txt_eyeEnlarge = 2131362901;
    public static int txt_eyes = 2131362902;
    public static int txt_fonts_control = 2131362903;
    public static int txt_foundation = 2131362904;
    public static int txt_lips = 2131362905;
    public static int txt_offset = 2131362906;
    public static int txt_offset1 = 2131362907;
    public static int txt_offset2 = 2131362908;
    public static int txt_radius = 2131362909;
    public static int txt_redo = 2131362910;
    public static int txt_stkr_rel = 2131362911;
    public static int txt_undo = 2131362912;
    public static int txt_whitten = 2131362913;
    public static int txt_whittenApply = 2131362914;
    public static int txt_whittenEdit = 2131362915;
    public static int txt_whittenErase = 2131362916;
    public static int txt_whittenZoom = 2131362917;
    public static int type_recycler = 2131362918;
    public static int userreview = 2131362927;
    public static int v_scale = 2131362928;
    public static int v_scale2 = 2131362929;
    public static int vaddanam_clk = 2131362930;
    public static int vanki_clk = 2131362931;
    public static int video_ll = 2131362933;
    public static int videoimage = 2131362934;
    public static int vidview = 2131362935;
    /**
     * view1 to view7 skip view5, as the radio names do: view4 is 2131362939 and view6 is
     * 2131362940.
     */
    public static int view1 = 2131362936;
    public static int view2 = 2131362937;
    public static int view3 = 2131362938;
    public static int view4 = 2131362939;
    public static int view6 = 2131362940;
    public static int view7 = 2131362941;
    public static int viewKonfetti = 2131362942;
    public static int view_anim = 2131362943;
    public static int view_button = 2131362944;
    public static int view_doubletap = 2131362945;
    public static int view_layout = 2131362946;
    public static int view_more_beauty = 2131362947;
    public static int view_more_jewellery = 2131362948;
    public static int view_more_photomontage = 2131362949;
    public static int view_more_snaps = 2131362950;
    public static int view_objects_count = 2131362951;
    public static int view_type_anim = 2131362959;
    public static int viwe_image = 2131362962;
    public static int whatsapp = 2131362964;
    public static int whitentitle = 2131362965;
    public static int whiteskin = 2131362966;
    /**
     * The three whitten_button_ names hold 2131362967 to 2131362969, and whittenimg and
     * whittenimg1 follow at 2131362970 and 2131362971; '_' (95) sorting before 'i' (105) is what
     * puts the button names first.
     */
    public static int whitten_button_apply_whitten = 2131362967;
    public static int whitten_button_erasor_img = 2131362968;
    public static int whitten_button_zoom_img = 2131362969;
    public static int whittenimg = 2131362970;
    public static int whittenimg1 = 2131362971;
    public static int whittenteeth_done_btn = 2131362972;
    public static int yes = 2131362986;
    public static int zommgifim1 = 2131362987;
    public static int zommgifim3 = 2131362988;
    public static int zoom_btn = 2131362989;
    public static int zoom_btn_lay = 2131362990;
    public static int zoom_btn_lay1 = 2131362991;
    public static int zoom_btn_rel = 2131362992;
    public static int zoom_btn_txt = 2131362993;
    public static int zoom_icon = 2131362994;
    /**
     * zoomsel holds the largest value. Its distance from Crown's value is 2131362995 - 2131361796
     * = 1199, so the 655 fields use 655 of the 1200 values in that range. The top value is
     * 2147483647 - 2131362995 = 16120652 below Integer.MAX_VALUE, so every value is positive and
     * fits in an int.
     */
    public static int zoomsel = 2131362995;
}

/*
 * Holds named int identifiers for drawable entries as public static fields, with no methods;
 * callers read a field and pass its number wherever an identifier is expected. Names are declared
 * in alphabetical order, and the values rise strictly in that same order, so no two fields share a
 * value. The values are not one unbroken run: blocks of consecutive numbers are separated by gaps,
 * so one identifier cannot be worked out by adding an offset to another. Every value is at or
 * above 2131230760, which is past the largest value in AnimationResources (2130837537), so no
 * number appears in both classes.
 */
package app.res;

public final class DrawableResources
{
    /**
     * As in AnimationResources, the private constructor of a final class leaves the fields
     * reachable only through the class name.
     */
    private DrawableResources()
    {
        // This is a class for constants
    }
    /**
     * Like every field here, this one is static but not final, so javac reads it at run time
     * instead of folding the number into callers, and an assignment anywhere changes what every
     * later reader sees. The first block runs without a gap from 2131230760 here to 2131230838 at
     * abc_vector_test: 79 fields, one apart.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    /**
     * A name that extends another by a suffix sorts directly after it, so it also takes the next
     * value: abc_btn_check_material is 2131230763 and abc_btn_check_material_anim is 2131230764.
     */
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    /**
     * This field ends the first block. The next value, 2131230852, is 14 above it, so no field in
     * this class has a number in between.
     */
    public static int abc_vector_test = 2131230838;
    /**
     * The two avd_ fields form a pair of adjacent values, 2131230852 and 2131230853.
     */
    public static int avd_hide_password = 2131230852;
    public static int avd_show_password = 2131230853;
    /**
     * Eight consecutive values, 2131230905 through 2131230912, cover the btn_ checkbox and radio
     * fields. The gap before them is 52 (2131230905 minus 2131230853).
     */
    public static int btn_checkbox_checked_mtrl = 2131230905;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230906;
    public static int btn_checkbox_unchecked_mtrl = 2131230907;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230908;
    public static int btn_radio_off_mtrl = 2131230909;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230910;
    public static int btn_radio_on_mtrl = 2131230911;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230912;
    /**
     * The design_ fields form a block of five consecutive values, 2131230979 to 2131230983,
     * starting 67 after btn_radio_on_to_off_mtrl_animation.
     */
    public static int design_fab_background = 2131230979;
    public static int design_ic_visibility = 2131230980;
    public static int design_ic_visibility_off = 2131230981;
    public static int design_password_eye = 2131230982;
    public static int design_snackbar_background = 2131230983;
    /**
     * The largest gap in the class comes before this field: ic_arrow_back_black_24 is 157 above
     * design_snackbar_background (2131231140 minus 2131230983).
     */
    public static int ic_arrow_back_black_24 = 2131231140;
    /**
     * The six call fields take 2131231146 to 2131231151 in a row, and each _low variant comes
     * directly after its base name.
     */
    public static int ic_call_answer = 2131231146;
    public static int ic_call_answer_low = 2131231147;
    public static int ic_call_answer_video = 2131231148;
    public static int ic_call_answer_video_low = 2131231149;
    public static int ic_call_decline = 2131231150;
    public static int ic_call_decline_low = 2131231151;
    /**
     * ic_clear_black_24 and ic_clock_black_24dp are a separate adjacent pair, 2131231156 and
     * 2131231157, starting five after ic_call_decline_low.
     */
    public static int ic_clear_black_24 = 2131231156;
    public static int ic_clock_black_24dp = 2131231157;
    /**
     * ic_keyboard_black_24dp stands alone at 2131231180. The three ic_m3_chip fields follow after
     * a gap of two, at 2131231182 to 2131231184.
     */
    public static int ic_keyboard_black_24dp = 2131231180;
    public static int ic_m3_chip_check = 2131231182;
    public static int ic_m3_chip_checked_circle = 2131231183;
    public static int ic_m3_chip_close = 2131231184;
    /**
     * The four ic_mtrl fields run from 2131231188 to 2131231191 with no gaps.
     */
    public static int ic_mtrl_checked_circle = 2131231188;
    public static int ic_mtrl_chip_checked_black = 2131231189;
    public static int ic_mtrl_chip_checked_circle = 2131231190;
    public static int ic_mtrl_chip_close_circle = 2131231191;
    public static int ic_search_black_24 = 2131231202;
    /**
     * indeterminate_static, at 2131231239, is 37 above ic_search_black_24 (2131231202). Neither
     * value has a neighbouring value in this class.
     */
    public static int indeterminate_static = 2131231239;
    /**
     * The second long block starts here and runs from 2131231253 to 2131231273 with no gaps. Its
     * 21 fields cover every m3_ and material_ name.
     */
    public static int m3_avd_hide_password = 2131231253;
    public static int m3_avd_show_password = 2131231254;
    public static int m3_bottom_sheet_drag_handle = 2131231255;
    public static int m3_password_eye = 2131231256;
    public static int m3_popupmenu_background_overlay = 2131231257;
    public static int m3_radiobutton_ripple = 2131231258;
    public static int m3_selection_control_ripple = 2131231259;
    public static int m3_tabs_background = 2131231260;
    public static int m3_tabs_line_indicator = 2131231261;
    public static int m3_tabs_rounded_line_indicator = 2131231262;
    public static int m3_tabs_transparent_background = 2131231263;
    public static int material_cursor_drawable = 2131231264;
    public static int material_ic_calendar_black_24dp = 2131231265;
    public static int material_ic_clear_black_24dp = 2131231266;
    public static int material_ic_edit_black_24dp = 2131231267;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231268;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231269;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231270;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231271;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231272;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231273;
    /**
     * The third long block holds the mtrl_ fields, 2131231279 through 2131231315: 37 values, one
     * apart. Inside it, order follows the names, so mtrl_switch_thumb_checked (2131231304) comes
     * before mtrl_switch_thumb_pressed (2131231307).
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231279;
    public static int mtrl_checkbox_button = 2131231280;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231281;
    public static int mtrl_checkbox_button_icon = 2131231282;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231283;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231284;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231285;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231286;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231287;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231288;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231289;
    public static int mtrl_dialog_background = 2131231290;
    public static int mtrl_dropdown_arrow = 2131231291;
    public static int mtrl_ic_arrow_drop_down = 2131231292;
    public static int mtrl_ic_arrow_drop_up = 2131231293;
    public static int mtrl_ic_cancel = 2131231294;
    public static int mtrl_ic_check_mark = 2131231295;
    public static int mtrl_ic_checkbox_checked = 2131231296;
    public static int mtrl_ic_checkbox_unchecked = 2131231297;
    public static int mtrl_ic_error = 2131231298;
    public static int mtrl_ic_indeterminate = 2131231299;
    public static int mtrl_navigation_bar_item_background = 2131231300;
    public static int mtrl_popupmenu_background = 2131231301;
    public static int mtrl_popupmenu_background_overlay = 2131231302;
    /**
     * The ten mtrl_switch_thumb fields take 2131231303 to 2131231312 in a row. The two
     * mtrl_switch_track fields continue the run at 2131231313 and 2131231314.
     */
    public static int mtrl_switch_thumb = 2131231303;
    public static int mtrl_switch_thumb_checked = 2131231304;
    public static int mtrl_switch_thumb_checked_pressed = 2131231305;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231306;
    public static int mtrl_switch_thumb_pressed = 2131231307;
    public static int mtrl_switch_thumb_pressed_checked = 2131231308;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231309;
    public static int mtrl_switch_thumb_unchecked = 2131231310;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231311;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231312;
    public static int mtrl_switch_track = 2131231313;
    public static int mtrl_switch_track_decoration = 2131231314;
    public static int mtrl_tabs_default_indicator = 2131231315;
    /**
     * navigation_empty_icon stands alone at 2131231320, five after mtrl_tabs_default_indicator.
     */
    public static int navigation_empty_icon = 2131231320;
    /**
     * The notification block runs from 2131231331 to 2131231343 with no gaps. Its 13 fields cover
     * every notification_ name and the one notify_ name, which sorts after them.
     */
    public static int notification_action_background = 2131231331;
    public static int notification_bg = 2131231332;
    public static int notification_bg_low = 2131231333;
    public static int notification_bg_low_normal = 2131231334;
    public static int notification_bg_low_pressed = 2131231335;
    public static int notification_bg_normal = 2131231336;
    public static int notification_bg_normal_pressed = 2131231337;
    public static int notification_icon_background = 2131231338;
    public static int notification_oversize_large_icon_bg = 2131231339;
    public static int notification_template_icon_bg = 2131231340;
    public static int notification_template_icon_low_bg = 2131231341;
    public static int notification_tile_bg = 2131231342;
    public static int notify_panel_notification_icon_bg = 2131231343;
    /**
     * test_level_drawable, at 2131231486, is 143 above notify_panel_notification_icon_bg
     * (2131231343).
     */
    public static int test_level_drawable = 2131231486;
    /**
     * The two tooltip fields are an adjacent pair, 2131231492 and 2131231493, starting six after
     * test_level_drawable. 2131231493 is the largest value in the class.
     */
    public static int tooltip_frame_dark = 2131231492;
    public static int tooltip_frame_light = 2131231493;
}

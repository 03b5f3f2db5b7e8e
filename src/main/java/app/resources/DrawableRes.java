/*
 * Holds named int constants for drawable entries, one public static field each, with no two fields
 * sharing a value. Names are declared in alphabetical order, and the values rise strictly in that
 * same order. They come in runs of consecutive numbers, with gaps between runs where no field
 * exists. The fields are not final, so callers read them at run time, any code can overwrite one,
 * and none can be used as a switch case label or in another constant expression.
 */
package app.resources;

/**
 * Only a container for the fields below; being final, it cannot be subclassed, and it declares no
 * methods.
 */
public final class DrawableRes {

    /**
     * First of 79 consecutive values, 2131230956 through 2131231034 at abc_vector_test, so the
     * n-th field of this run holds 2131230955 + n.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230956;

    public static int abc_action_bar_item_background_material = 2131230957;

    public static int abc_btn_borderless_material = 2131230958;

    public static int abc_btn_check_material = 2131230959;

    /**
     * Fields sharing a stem, like abc_btn_check_material and abc_btn_check_material_anim, are
     * separate entries with adjacent values, 2131230959 and 2131230960, not aliases.
     */
    public static int abc_btn_check_material_anim = 2131230960;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230961;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230962;

    public static int abc_btn_colored_material = 2131230963;

    public static int abc_btn_default_mtrl_shape = 2131230964;

    public static int abc_btn_radio_material = 2131230965;

    public static int abc_btn_radio_material_anim = 2131230966;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230967;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230968;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230969;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230970;

    public static int abc_cab_background_internal_bg = 2131230971;

    public static int abc_cab_background_top_material = 2131230972;

    public static int abc_cab_background_top_mtrl_alpha = 2131230973;

    public static int abc_control_background_material = 2131230974;

    public static int abc_dialog_material_background = 2131230975;

    public static int abc_edit_text_material = 2131230976;

    /**
     * The abc_ic_ fields run from 2131230977 to 2131230989, thirteen values with no gap.
     */
    public static int abc_ic_ab_back_material = 2131230977;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230978;

    public static int abc_ic_clear_material = 2131230979;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230980;

    public static int abc_ic_go_search_api_material = 2131230981;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230982;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230983;

    public static int abc_ic_menu_overflow_material = 2131230984;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230985;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230986;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230987;

    public static int abc_ic_search_api_material = 2131230988;

    public static int abc_ic_voice_search_api_material = 2131230989;

    public static int abc_item_background_holo_dark = 2131230990;

    public static int abc_item_background_holo_light = 2131230991;

    public static int abc_list_divider_material = 2131230992;

    public static int abc_list_divider_mtrl_alpha = 2131230993;

    public static int abc_list_focused_holo = 2131230994;

    public static int abc_list_longpressed_holo = 2131230995;

    public static int abc_list_pressed_holo_dark = 2131230996;

    public static int abc_list_pressed_holo_light = 2131230997;

    /**
     * Alphabetical order sets the position inside a name group: the background_transition,
     * disabled and plain holo variants follow in that order, each with dark before light.
     */
    public static int abc_list_selector_background_transition_holo_dark = 2131230998;

    public static int abc_list_selector_background_transition_holo_light = 2131230999;

    public static int abc_list_selector_disabled_holo_dark = 2131231000;

    public static int abc_list_selector_disabled_holo_light = 2131231001;

    public static int abc_list_selector_holo_dark = 2131231002;

    public static int abc_list_selector_holo_light = 2131231003;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231004;

    public static int abc_popup_background_mtrl_mult = 2131231005;

    public static int abc_ratingbar_indicator_material = 2131231006;

    public static int abc_ratingbar_material = 2131231007;

    public static int abc_ratingbar_small_material = 2131231008;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131231009;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231010;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231011;

    public static int abc_scrubber_primary_mtrl_alpha = 2131231012;

    public static int abc_scrubber_track_mtrl_alpha = 2131231013;

    public static int abc_seekbar_thumb_material = 2131231014;

    public static int abc_seekbar_tick_mark_material = 2131231015;

    public static int abc_seekbar_track_material = 2131231016;

    public static int abc_spinner_mtrl_am_alpha = 2131231017;

    public static int abc_spinner_textfield_background_material = 2131231018;

    public static int abc_star_black_48dp = 2131231019;

    public static int abc_star_half_black_48dp = 2131231020;

    public static int abc_switch_thumb_material = 2131231021;

    public static int abc_switch_track_mtrl_alpha = 2131231022;

    public static int abc_tab_indicator_material = 2131231023;

    public static int abc_tab_indicator_mtrl_alpha = 2131231024;

    /**
     * Underscore sorts before letters, so the abc_text_cursor_material and abc_text_select_handle
     * fields come before the abc_textfield fields and get lower values.
     */
    public static int abc_text_cursor_material = 2131231025;

    public static int abc_text_select_handle_left_mtrl = 2131231026;

    public static int abc_text_select_handle_middle_mtrl = 2131231027;

    public static int abc_text_select_handle_right_mtrl = 2131231028;

    public static int abc_textfield_activated_mtrl_alpha = 2131231029;

    public static int abc_textfield_default_mtrl_alpha = 2131231030;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131231031;

    public static int abc_textfield_search_default_mtrl_alpha = 2131231032;

    public static int abc_textfield_search_material = 2131231033;

    /**
     * Last value of the first run; the next field skips four values, so nothing holds 2131231035
     * through 2131231038.
     */
    public static int abc_vector_test = 2131231034;

    /**
     * The two avd_ fields are adjacent, 2131231039 and 2131231040. They are followed by the
     * largest gap so far, 245 unused values, before btn_checkbox_checked_mtrl.
     */
    public static int avd_hide_password = 2131231039;

    public static int avd_show_password = 2131231040;

    /**
     * Eight consecutive btn_ values, 2131231286 through 2131231293, in name order, so each _mtrl
     * field here sits just before its _animation counterpart.
     */
    public static int btn_checkbox_checked_mtrl = 2131231286;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231287;

    public static int btn_checkbox_unchecked_mtrl = 2131231288;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231289;

    public static int btn_radio_off_mtrl = 2131231290;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231291;

    public static int btn_radio_on_mtrl = 2131231292;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231293;

    /**
     * The five design_ fields are consecutive, from 2131231506 to 2131231510.
     */
    public static int design_fab_background = 2131231506;

    public static int design_ic_visibility = 2131231507;

    public static int design_ic_visibility_off = 2131231508;

    public static int design_password_eye = 2131231509;

    public static int design_snackbar_background = 2131231510;

    /**
     * From here the ic_ fields are single values or short runs: 2131231653, then six ic_call_
     * values from 2131231713 to 2131231718, then more single values.
     */
    public static int ic_arrow_back_black_24 = 2131231653;

    public static int ic_call_answer = 2131231713;

    public static int ic_call_answer_low = 2131231714;

    public static int ic_call_answer_video = 2131231715;

    public static int ic_call_answer_video_low = 2131231716;

    public static int ic_call_decline = 2131231717;

    public static int ic_call_decline_low = 2131231718;

    public static int ic_clear_black_24 = 2131231743;

    public static int ic_clock_black_24dp = 2131231748;

    public static int ic_keyboard_black_24dp = 2131231868;

    /**
     * Three ic_m3_chip_ values, 2131231883 to 2131231885, come before four ic_mtrl_ values,
     * 2131231916 to 2131231919, because the digit 3 sorts before t.
     */
    public static int ic_m3_chip_check = 2131231883;
    
    public static int ic_m3_chip_checked_circle = 2131231884;
    
    public static int ic_m3_chip_close = 2131231885;

    public static int ic_mtrl_checked_circle = 2131231916;

    public static int ic_mtrl_chip_checked_black = 2131231917;

    public static int ic_mtrl_chip_checked_circle = 2131231918;

    public static int ic_mtrl_chip_close_circle = 2131231919;

    /**
     * Largest ic_ value, 2131232010; indeterminate_static follows 161 values later, at 2131232171.
     */
    public static int ic_search_black_24 = 2131232010;

    public static int indeterminate_static = 2131232171;

    /**
     * The m3_ and material_ fields form one unbroken run of 21 values, 2131232185 to 2131232205:
     * m3_tabs_transparent_background at 2131232195 is followed directly by
     * material_cursor_drawable at 2131232196.
     */
    public static int m3_avd_hide_password = 2131232185;

    public static int m3_avd_show_password = 2131232186;

    public static int m3_bottom_sheet_drag_handle = 2131232187;

    public static int m3_password_eye = 2131232188;

    public static int m3_popupmenu_background_overlay = 2131232189;

    public static int m3_radiobutton_ripple = 2131232190;

    public static int m3_selection_control_ripple = 2131232191;

    public static int m3_tabs_background = 2131232192;

    public static int m3_tabs_line_indicator = 2131232193;

    public static int m3_tabs_rounded_line_indicator = 2131232194;

    public static int m3_tabs_transparent_background = 2131232195;

    public static int material_cursor_drawable = 2131232196;

    public static int material_ic_calendar_black_24dp = 2131232197;

    public static int material_ic_clear_black_24dp = 2131232198;

    public static int material_ic_edit_black_24dp = 2131232199;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232200;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232201;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232202;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232203;

    public static int material_ic_menu_arrow_down_black_24dp = 2131232204;

    public static int material_ic_menu_arrow_up_black_24dp = 2131232205;

    /**
     * Start of 37 consecutive mtrl_ values, running through mtrl_tabs_default_indicator at
     * 2131232263.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131232227;

    /**
     * Name order groups the checkbox fields by the next word:
     * mtrl_checkbox_button_checked_unchecked comes before every _icon field, and those come before
     * mtrl_checkbox_button_unchecked_checked, since c < i < u.
     */
    public static int mtrl_checkbox_button = 2131232228;

    public static int mtrl_checkbox_button_checked_unchecked = 2131232229;

    public static int mtrl_checkbox_button_icon = 2131232230;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232231;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232232;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232233;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232234;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232235;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232236;

    public static int mtrl_checkbox_button_unchecked_checked = 2131232237;

    public static int mtrl_dialog_background = 2131232238;

    public static int mtrl_dropdown_arrow = 2131232239;

    public static int mtrl_ic_arrow_drop_down = 2131232240;

    public static int mtrl_ic_arrow_drop_up = 2131232241;

    public static int mtrl_ic_cancel = 2131232242;

    /**
     * mtrl_ic_check_mark sorts before mtrl_ic_checkbox_checked because underscore precedes b,
     * which gives it the lower value 2131232243.
     */
    public static int mtrl_ic_check_mark = 2131232243;

    public static int mtrl_ic_checkbox_checked = 2131232244;

    public static int mtrl_ic_checkbox_unchecked = 2131232245;

    public static int mtrl_ic_error = 2131232246;

    public static int mtrl_ic_indeterminate = 2131232247;

    public static int mtrl_navigation_bar_item_background = 2131232248;

    public static int mtrl_popupmenu_background = 2131232249;

    public static int mtrl_popupmenu_background_overlay = 2131232250;

    /**
     * The ten mtrl_switch_thumb fields run from 2131232251 to 2131232260, and the two
     * mtrl_switch_track fields follow at once.
     */
    public static int mtrl_switch_thumb = 2131232251;

    public static int mtrl_switch_thumb_checked = 2131232252;

    public static int mtrl_switch_thumb_checked_pressed = 2131232253;

    public static int mtrl_switch_thumb_checked_unchecked = 2131232254;

    public static int mtrl_switch_thumb_pressed = 2131232255;

    public static int mtrl_switch_thumb_pressed_checked = 2131232256;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131232257;

    public static int mtrl_switch_thumb_unchecked = 2131232258;

    public static int mtrl_switch_thumb_unchecked_checked = 2131232259;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131232260;

    public static int mtrl_switch_track = 2131232261;

    public static int mtrl_switch_track_decoration = 2131232262;

    public static int mtrl_tabs_default_indicator = 2131232263;

    /**
     * Stands alone at 2131232267; two values, 2131232268 and 2131232269, are skipped before the
     * notification_ run.
     */
    public static int navigation_empty_icon = 2131232267;

    /**
     * Twelve notification_ values, 2131232270 to 2131232281, run on without a break into
     * notify_panel_notification_icon_bg at 2131232282, because notification_ sorts before notify
     * (i precedes y).
     */
    public static int notification_action_background = 2131232270;

    public static int notification_bg = 2131232271;

    public static int notification_bg_low = 2131232272;

    public static int notification_bg_low_normal = 2131232273;

    public static int notification_bg_low_pressed = 2131232274;

    public static int notification_bg_normal = 2131232275;

    public static int notification_bg_normal_pressed = 2131232276;

    public static int notification_icon_background = 2131232277;

    public static int notification_oversize_large_icon_bg = 2131232278;

    public static int notification_template_icon_bg = 2131232279;

    public static int notification_template_icon_low_bg = 2131232280;

    public static int notification_tile_bg = 2131232281;

    public static int notify_panel_notification_icon_bg = 2131232282;

    /**
     * Sits alone at 2131232367, 85 values after the field before it.
     */
    public static int test_level_drawable = 2131232367;

    /**
     * The two tooltip_ fields are adjacent and close the class; 2131232372 is the highest value
     * declared here.
     */
    public static int tooltip_frame_dark = 2131232371;

    public static int tooltip_frame_light = 2131232372;
}

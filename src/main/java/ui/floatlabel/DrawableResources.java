/*
 * Maps drawable entry names to int identifiers, one public static field per name, covering
 * checkbox, radio, switch, list selector, menu icon, tab and text field drawables. The fields are
 * not final, so any assignment elsewhere changes what later reads see.
 */
package ui.floatlabel;

public final class DrawableResources {
    /**
     * Names run in alphabetical order and values rise down the list, with gaps where neighbouring
     * values are not consecutive.
     */
    public static int abc_btn_check_material = 2131230959;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230961;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230962;
    public static int abc_btn_radio_material = 2131230965;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230967;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230968;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230969;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230970;
    public static int abc_cab_background_internal_bg = 2131230971;
    public static int abc_cab_background_top_material = 2131230972;
    public static int abc_cab_background_top_mtrl_alpha = 2131230973;
    public static int abc_edit_text_material = 2131230976;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230980;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230982;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230983;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230985;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230986;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230987;
    /**
     * Holo list and item backgrounds come in dark and light pairs whose values are adjacent.
     */
    public static int abc_item_background_holo_dark = 2131230990;
    public static int abc_item_background_holo_light = 2131230991;
    public static int abc_list_divider_mtrl_alpha = 2131230993;
    public static int abc_list_focused_holo = 2131230994;
    public static int abc_list_longpressed_holo = 2131230995;
    public static int abc_list_pressed_holo_dark = 2131230996;
    public static int abc_list_pressed_holo_light = 2131230997;
    public static int abc_list_selector_background_transition_holo_dark = 2131230998;
    public static int abc_list_selector_background_transition_holo_light = 2131230999;
    public static int abc_list_selector_disabled_holo_dark = 2131231000;
    public static int abc_list_selector_disabled_holo_light = 2131231001;
    public static int abc_list_selector_holo_dark = 2131231002;
    public static int abc_list_selector_holo_light = 2131231003;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231004;
    public static int abc_popup_background_mtrl_mult = 2131231005;
    public static int abc_spinner_mtrl_am_alpha = 2131231017;
    public static int abc_switch_thumb_material = 2131231021;
    public static int abc_switch_track_mtrl_alpha = 2131231022;
    public static int abc_tab_indicator_material = 2131231023;
    public static int abc_tab_indicator_mtrl_alpha = 2131231024;
    /**
     * The textfield entries cover activated and default states for plain and search fields.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131231029;
    public static int abc_textfield_default_mtrl_alpha = 2131231030;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131231031;
    public static int abc_textfield_search_default_mtrl_alpha = 2131231032;
    public static int abc_textfield_search_material = 2131231033;
    /**
     * The two met_ entries end the list, with values far above the abc_ entries.
     */
    public static int met_ic_clear = 2131232224;
    public static int met_ic_close = 2131232225;
}

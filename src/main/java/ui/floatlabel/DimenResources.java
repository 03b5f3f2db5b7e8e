/*
 * Maps names of size, padding, width, height, margin, alpha and text-size entries to int
 * identifiers, one public static field per name. The fields are not final, so any code may
 * reassign them, and later reads see the new value.
 */
package ui.floatlabel;

public final class DimenResources {

    /**
     * Names run in alphabetical order and values rise down the list with gaps, so neighbouring
     * values are not always consecutive.
     */
    public static int abc_action_bar_default_height_material = 2131165946;
    public static int abc_action_bar_icon_vertical_padding_material = 2131165950;
    public static int abc_action_bar_stacked_max_height = 2131165953;
    public static int abc_action_bar_stacked_tab_max_width = 2131165954;
    public static int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
    public static int abc_action_bar_subtitle_top_margin_material = 2131165956;
    public static int abc_action_button_min_height_material = 2131165957;
    public static int abc_action_button_min_width_material = 2131165958;
    public static int abc_action_button_min_width_overflow_material = 2131165959;
    public static int abc_config_prefDialogWidth = 2131165967;
    public static int abc_control_inset_material = 2131165969;
    public static int abc_control_padding_material = 2131165970;
    public static int abc_dropdownitem_icon_width = 2131165985;
    public static int abc_dropdownitem_text_padding_left = 2131165986;
    public static int abc_dropdownitem_text_padding_right = 2131165987;
    public static int abc_panel_menu_list_width = 2131165996;
    public static int abc_search_view_preferred_width = 2131165999;
    /**
     * The abc_text_size_ entries cover body, button, caption, display, headline, menu, subhead and
     * title sizes, including toolbar variants.
     */
    public static int abc_text_size_body_1_material = 2131166007;
    public static int abc_text_size_body_2_material = 2131166008;
    public static int abc_text_size_button_material = 2131166009;
    public static int abc_text_size_caption_material = 2131166010;
    public static int abc_text_size_display_1_material = 2131166011;
    public static int abc_text_size_display_2_material = 2131166012;
    public static int abc_text_size_display_3_material = 2131166013;
    public static int abc_text_size_display_4_material = 2131166014;
    public static int abc_text_size_headline_material = 2131166015;
    public static int abc_text_size_large_material = 2131166016;
    public static int abc_text_size_medium_material = 2131166017;
    public static int abc_text_size_menu_material = 2131166019;
    public static int abc_text_size_small_material = 2131166020;
    public static int abc_text_size_subhead_material = 2131166021;
    public static int abc_text_size_subtitle_material_toolbar = 2131166022;
    public static int abc_text_size_title_material = 2131166023;
    public static int abc_text_size_title_material_toolbar = 2131166024;
    /**
     * Entries without the abc_ prefix follow, still in name order and still rising in value.
     */
    public static int bottom_ellipsis_height = 2131166029;
    public static int bottom_text_size = 2131166030;
    public static int default_padding_bottom = 2131166068;
    public static int default_padding_top = 2131166069;
    /**
     * The disabled-alpha entries come as a dark and light pair, with adjacent values.
     */
    public static int disabled_alpha_material_dark = 2131166118;
    public static int disabled_alpha_material_light = 2131166119;
    public static int floating_label_text_size = 2131166160;
    public static int inner_components_spacing = 2131166168;
    public static int inner_padding_left = 2131166169;
    public static int inner_padding_right = 2131166170;

}

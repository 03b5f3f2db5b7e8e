/*
 * Holds a flat table of named int values as public static fields, grouped by name prefix such as
 * material_, abc_, ucrop_ and plain names like switch_thumb_ or primary_. Nothing here computes,
 * links or looks up a value; code reads a field by name and each value stands alone. Fields are
 * not final, so any assignment elsewhere changes what every later reader sees.
 */
package app.resources4;

/**
 * All state is static and needs no instance; a field is read as ColorRes.material_grey_850.
 */
public final class ColorRes {
    /**
     * Being non-final, these fields are not compile-time constants, so readers fetch the current
     * value at run time instead of having it inlined, and a reassignment takes effect for them.
     */
    public static int material_grey_850 = 0x7f0603e7;
    public static int material_grey_900 = 0x7f0603e8;
    public static int material_grey_800 = 0x7f0603e6;
    public static int material_grey_600 = 0x7f0603e5;
    public static int material_grey_300 = 0x7f0603e3;
    public static int material_grey_100 = 0x7f0603e2;
    /**
     * Listed after the 100 entry and not in name order; no initializer refers to another field, so
     * the order of declaration has no effect on any value.
     */
    public static int material_grey_50 = 0x7f0603e4;
    public static int material_deep_teal_500 = 0x7f060397;
    public static int material_deep_teal_200 = 0x7f060396;
    public static int material_blue_grey_950 = 0x7f060394;
    public static int material_blue_grey_900 = 0x7f060393;
    public static int material_blue_grey_800 = 0x7f060392;
    /**
     * Names ending _light and _dark come in pairs held as separate fields, so changing one side
     * leaves its partner unchanged.
     */
    public static int bright_foreground_material_light = 0x7f060054;
    public static int notification_icon_bg_color = 0x7f060498;
    /**
     * The abc_ entries are spread through the list rather than kept together; finding every one
     * needs a search by prefix, not a look at one block.
     */
    public static int abc_btn_colored_borderless_text_material = 0x7f060023;
    public static int abc_hint_foreground_material_light = 0x7f060029;
    public static int secondary_text_disabled_material_dark = 0x7f060613;
    public static int tooltip_background_light = 0x7f060636;
    public static int background_floating_material_dark = 0x7f06003f;
    public static int switch_thumb_disabled_material_light = 0x7f06062b;
    public static int primary_dark_material_light = 0x7f0604ae;
    public static int abc_hint_foreground_material_dark = 0x7f060028;
    public static int primary_material_dark = 0x7f0604af;
    public static int error_color_material_dark = 0x7f0601c7;
    public static int dim_foreground_disabled_material_dark = 0x7f0601c1;
    public static int notification_action_color_filter = 0x7f060497;
    public static int secondary_text_disabled_material_light = 0x7f060614;
    public static int primary_text_disabled_material_dark = 0x7f0604b3;
    /**
     * switch_thumb_ has six fields, normal, disabled and plain, each in a light and a dark form,
     * declared far apart from one another.
     */
    public static int switch_thumb_normal_material_light = 0x7f06062f;
    public static int bright_foreground_disabled_material_dark = 0x7f06004f;
    public static int switch_thumb_normal_material_dark = 0x7f06062e;
    public static int bright_foreground_inverse_material_dark = 0x7f060051;
    public static int accent_material_light = 0x7f06003b;
    public static int bright_foreground_material_dark = 0x7f060053;
    public static int foreground_material_dark = 0x7f0601d1;
    public static int primary_text_default_material_dark = 0x7f0604b1;
    public static int secondary_text_default_material_light = 0x7f060612;
    public static int tooltip_background_dark = 0x7f060635;
    public static int abc_primary_text_disable_only_material_dark = 0x7f06002a;
    public static int switch_thumb_material_light = 0x7f06062d;
    public static int highlighted_text_material_light = 0x7f0601d7;
    public static int foreground_material_light = 0x7f0601d2;
    public static int ripple_material_dark = 0x7f06060f;
    public static int button_material_light = 0x7f06005b;
    public static int dim_foreground_material_light = 0x7f0601c4;
    public static int abc_btn_colored_text_material = 0x7f060024;
    public static int abc_search_url_text_selected = 0x7f060031;
    public static int abc_secondary_text_material_dark = 0x7f060032;
    public static int switch_thumb_disabled_material_dark = 0x7f06062a;
    public static int abc_search_url_text_normal = 0x7f06002f;
    public static int abc_tint_edittext = 0x7f060036;
    public static int abc_primary_text_disable_only_material_light = 0x7f06002b;
    public static int ripple_material_light = 0x7f060610;
    public static int primary_text_disabled_material_light = 0x7f0604b4;
    public static int primary_text_default_material_light = 0x7f0604b2;
    public static int abc_color_highlight_material = 0x7f060025;
    public static int dim_foreground_disabled_material_light = 0x7f0601c2;
    public static int background_floating_material_light = 0x7f060040;
    public static int abc_secondary_text_material_light = 0x7f060033;
    public static int abc_tint_btn_checkable = 0x7f060034;
    public static int accent_material_dark = 0x7f06003a;
    /**
     * The first ucrop_ entry; others follow at scattered places before the block of ucrop_ names
     * near the end.
     */
    public static int ucrop_color_white = 0x7f060649;
    public static int abc_search_url_text_pressed = 0x7f060030;
    public static int bright_foreground_inverse_material_light = 0x7f060052;
    public static int highlighted_text_material_dark = 0x7f0601d6;
    public static int ucrop_color_inactive_controls_color = 0x7f060644;
    public static int ucrop_color_statusbar = 0x7f060646;
    public static int abc_background_cache_hint_selector_material_light = 0x7f060022;
    /**
     * primary_dark_material_dark is separate from primary_material_dark; the word order in the
     * name decides which field is read.
     */
    public static int primary_dark_material_dark = 0x7f0604ad;
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060021;
    public static int abc_primary_text_material_dark = 0x7f06002c;
    public static int abc_primary_text_material_light = 0x7f06002d;
    public static int abc_search_url_text = 0x7f06002e;
    public static int abc_tint_default = 0x7f060035;
    public static int abc_tint_seek_thumb = 0x7f060037;
    public static int abc_tint_spinner = 0x7f060038;
    public static int abc_tint_switch_track = 0x7f060039;
    public static int background_material_dark = 0x7f060041;
    public static int background_material_light = 0x7f060042;
    public static int bright_foreground_disabled_material_light = 0x7f060050;
    public static int button_material_dark = 0x7f06005a;
    public static int dim_foreground_material_dark = 0x7f0601c3;
    public static int error_color_material_light = 0x7f0601c8;
    public static int primary_material_light = 0x7f0604b0;
    public static int secondary_text_default_material_dark = 0x7f060611;
    public static int switch_thumb_material_dark = 0x7f06062c;
    /**
     * From here to the end the ucrop_ names run together in alphabetical order.
     */
    public static int ucrop_color_active_aspect_ratio = 0x7f060638;
    public static int ucrop_color_active_controls_color = 0x7f060639;
    public static int ucrop_color_black = 0x7f06063a;
    public static int ucrop_color_blaze_orange = 0x7f06063b;
    public static int ucrop_color_crop_background = 0x7f06063c;
    public static int ucrop_color_default_crop_frame = 0x7f06063d;
    public static int ucrop_color_default_crop_grid = 0x7f06063e;
    public static int ucrop_color_default_dimmed = 0x7f06063f;
    public static int ucrop_color_default_logo = 0x7f060640;
    public static int ucrop_color_ebony_clay = 0x7f060641;
    public static int ucrop_color_heather = 0x7f060642;
    public static int ucrop_color_inactive_aspect_ratio = 0x7f060643;
    public static int ucrop_color_progress_wheel_line = 0x7f060645;
    public static int ucrop_color_toolbar = 0x7f060647;
    public static int ucrop_color_toolbar_widget = 0x7f060648;
    public static int ucrop_color_widget = 0x7f06064a;
    public static int ucrop_color_widget_active = 0x7f06064b;
    public static int ucrop_color_widget_background = 0x7f06064c;
    public static int ucrop_color_widget_rotate_angle = 0x7f06064d;
    public static int ucrop_color_widget_rotate_mid_line = 0x7f06064e;
    public static int ucrop_color_widget_text = 0x7f06064f;
    /**
     * Its name ends in selector, not color, yet it is stored as a plain int like every other
     * field, and nothing in the type distinguishes it.
     */
    public static int ucrop_scale_text_view_selector = 0x7f060650;

    /**
     * The public constructor sets no fields and builds an object with no state of its own; the
     * static fields are assigned once during class initialization, not here.
     */
    public ColorRes() {
    }
}

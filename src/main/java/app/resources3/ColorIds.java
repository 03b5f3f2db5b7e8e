/*
 * Holds a flat table of named int values, one public static field per name, with no methods; other
 * code reads a value by naming its field. Names run in alphabetical order and the values rise with
 * them, from 2131099681 to 2131101238, with no value repeated, so any number here leads back to
 * exactly one name. Gaps in the numbering leave some values inside that range without a field.
 */
package app.resources3;

public final class ColorIds {
  /**
   * The fields are not final, so they are not constant expressions: each read happens at run time,
   * none can serve as a switch case label, and an assignment anywhere changes what every later
   * reader sees.
   */
  public static int abc_background_cache_hint_selector_material_dark = 2131099681;

  public static int abc_background_cache_hint_selector_material_light = 2131099682;

  public static int abc_btn_colored_borderless_text_material = 2131099683;

  public static int abc_btn_colored_text_material = 2131099684;

  public static int abc_color_highlight_material = 2131099685;

  /**
   * No field holds 2131099686 or 2131099687, because the numbering skips two values after
   * abc_color_highlight_material.
   */
  public static int abc_hint_foreground_material_dark = 2131099688;

  /**
   * In every _dark/_light pair in this table the light value is the dark value plus one, as
   * 2131099688 and 2131099689 show here.
   */
  public static int abc_hint_foreground_material_light = 2131099689;

  public static int abc_primary_text_disable_only_material_dark = 2131099690;

  public static int abc_primary_text_disable_only_material_light = 2131099691;

  public static int abc_primary_text_material_dark = 2131099692;

  public static int abc_primary_text_material_light = 2131099693;

  /**
   * A bare name sorts before its suffixed forms, so abc_search_url_text takes 2131099694 and its
   * _normal, _pressed and _selected variants take the next three values.
   */
  public static int abc_search_url_text = 2131099694;

  public static int abc_search_url_text_normal = 2131099695;

  public static int abc_search_url_text_pressed = 2131099696;

  public static int abc_search_url_text_selected = 2131099697;

  public static int abc_secondary_text_material_dark = 2131099698;

  public static int abc_secondary_text_material_light = 2131099699;

  public static int abc_tint_btn_checkable = 2131099700;

  public static int abc_tint_default = 2131099701;

  public static int abc_tint_edittext = 2131099702;

  public static int abc_tint_seek_thumb = 2131099703;

  public static int abc_tint_spinner = 2131099704;

  public static int abc_tint_switch_track = 2131099705;

  public static int accent_material_dark = 2131099706;

  public static int accent_material_light = 2131099707;

  /**
   * Three values, 2131099708 to 2131099710, are skipped after accent_material_light.
   */
  public static int background_floating_material_dark = 2131099711;

  public static int background_floating_material_light = 2131099712;

  public static int background_material_dark = 2131099713;

  public static int background_material_light = 2131099714;

  public static int bright_foreground_disabled_material_dark = 2131099727;

  public static int bright_foreground_disabled_material_light = 2131099728;

  public static int bright_foreground_inverse_material_dark = 2131099729;

  public static int bright_foreground_inverse_material_light = 2131099730;

  public static int bright_foreground_material_dark = 2131099731;

  public static int bright_foreground_material_light = 2131099732;

  public static int button_material_dark = 2131099738;

  public static int button_material_light = 2131099739;

  /**
   * The numbering jumps by 358 here, from 2131099739 on button_material_light to 2131100097.
   */
  public static int dim_foreground_disabled_material_dark = 2131100097;

  public static int dim_foreground_disabled_material_light = 2131100098;

  public static int dim_foreground_material_dark = 2131100099;

  public static int dim_foreground_material_light = 2131100100;

  /**
   * Two values, 2131100101 and 2131100102, are skipped between dim_foreground_material_light and
   * this field.
   */
  public static int error_color_material_dark = 2131100103;

  public static int error_color_material_light = 2131100104;

  public static int foreground_material_dark = 2131100113;

  public static int foreground_material_light = 2131100114;

  public static int highlighted_text_material_dark = 2131100118;

  public static int highlighted_text_material_light = 2131100119;

  public static int material_blue_grey_800 = 2131100562;

  public static int material_blue_grey_900 = 2131100563;

  public static int material_blue_grey_950 = 2131100564;

  /**
   * 2131100565 is skipped between material_blue_grey_950 and material_deep_teal_200.
   */
  public static int material_deep_teal_200 = 2131100566;

  public static int material_deep_teal_500 = 2131100567;

  public static int material_grey_100 = 2131100642;

  public static int material_grey_300 = 2131100643;

  /**
   * Ordering follows the name text, not the shade: "50" sorts after "300", so material_grey_50
   * gets 2131100644, one above material_grey_300.
   */
  public static int material_grey_50 = 2131100644;

  public static int material_grey_600 = 2131100645;

  public static int material_grey_800 = 2131100646;

  public static int material_grey_850 = 2131100647;

  public static int material_grey_900 = 2131100648;

  /**
   * The 41 mdtp_ fields take every value from 2131100726 to 2131100766 with no gap, since
   * 2131100766 − 2131100726 + 1 = 41.
   */
  public static int mdtp_accent_color = 2131100726;

  /**
   * mdtp_accent_color_dark has no _light partner, so the plus-one pairing rule does not apply to
   * it.
   */
  public static int mdtp_accent_color_dark = 2131100727;

  public static int mdtp_accent_color_focused = 2131100728;

  public static int mdtp_ampm_text_color = 2131100729;

  public static int mdtp_background_color = 2131100730;

  public static int mdtp_button_color = 2131100731;

  public static int mdtp_button_selected = 2131100732;

  public static int mdtp_calendar_header = 2131100733;

  public static int mdtp_calendar_selected_date_text = 2131100734;

  public static int mdtp_circle_background = 2131100735;

  public static int mdtp_circle_background_dark_theme = 2131100736;

  public static int mdtp_circle_color = 2131100737;

  public static int mdtp_dark_gray = 2131100738;

  public static int mdtp_date_picker_month_day = 2131100739;

  public static int mdtp_date_picker_month_day_dark_theme = 2131100740;

  public static int mdtp_date_picker_selector = 2131100741;

  public static int mdtp_date_picker_text_disabled = 2131100742;

  public static int mdtp_date_picker_text_disabled_dark_theme = 2131100743;

  public static int mdtp_date_picker_text_highlighted = 2131100744;

  public static int mdtp_date_picker_text_highlighted_dark_theme = 2131100745;

  public static int mdtp_date_picker_text_normal = 2131100746;

  public static int mdtp_date_picker_text_normal_dark_theme = 2131100747;

  public static int mdtp_date_picker_view_animator = 2131100748;

  public static int mdtp_date_picker_view_animator_dark_theme = 2131100749;

  public static int mdtp_date_picker_year_selector = 2131100750;

  public static int mdtp_done_disabled_dark = 2131100751;

  public static int mdtp_done_text_color = 2131100752;

  public static int mdtp_done_text_color_dark = 2131100753;

  public static int mdtp_done_text_color_dark_disabled = 2131100754;

  public static int mdtp_done_text_color_dark_normal = 2131100755;

  public static int mdtp_done_text_color_disabled = 2131100756;

  public static int mdtp_done_text_color_normal = 2131100757;

  public static int mdtp_light_gray = 2131100758;

  public static int mdtp_line_background = 2131100759;

  public static int mdtp_line_dark = 2131100760;

  public static int mdtp_neutral_pressed = 2131100761;

  public static int mdtp_numbers_text_color = 2131100762;

  public static int mdtp_red = 2131100763;

  public static int mdtp_red_focused = 2131100764;

  public static int mdtp_transparent_black = 2131100765;

  public static int mdtp_white = 2131100766;

  /**
   * After mdtp_white the numbering resumes at 2131100823, 57 values higher.
   */
  public static int notification_action_color_filter = 2131100823;

  public static int notification_icon_bg_color = 2131100824;

  /**
   * primary_dark_material_* sorts before primary_material_* because "dark" precedes "material", so
   * it takes 2131100845 and 2131100846.
   */
  public static int primary_dark_material_dark = 2131100845;

  public static int primary_dark_material_light = 2131100846;

  public static int primary_material_dark = 2131100847;

  public static int primary_material_light = 2131100848;

  public static int primary_text_default_material_dark = 2131100849;

  public static int primary_text_default_material_light = 2131100850;

  public static int primary_text_disabled_material_dark = 2131100851;

  public static int primary_text_disabled_material_light = 2131100852;

  /**
   * A jump of 347 separates primary_text_disabled_material_light at 2131100852 from
   * ripple_material_dark at 2131101199.
   */
  public static int ripple_material_dark = 2131101199;

  public static int ripple_material_light = 2131101200;

  public static int secondary_text_default_material_dark = 2131101201;

  public static int secondary_text_default_material_light = 2131101202;

  public static int secondary_text_disabled_material_dark = 2131101203;

  public static int secondary_text_disabled_material_light = 2131101204;

  /**
   * The three switch_thumb pairs fill 2131101226 to 2131101231 in name order: disabled, then
   * plain, then normal.
   */
  public static int switch_thumb_disabled_material_dark = 2131101226;

  public static int switch_thumb_disabled_material_light = 2131101227;

  public static int switch_thumb_material_dark = 2131101228;

  public static int switch_thumb_material_light = 2131101229;

  public static int switch_thumb_normal_material_dark = 2131101230;

  public static int switch_thumb_normal_material_light = 2131101231;

  public static int tooltip_background_dark = 2131101237;

  /**
   * 2131101238 is the largest value in this table, 16382409 below Integer.MAX_VALUE, so every
   * value is a positive int.
   */
  public static int tooltip_background_light = 2131101238;
}

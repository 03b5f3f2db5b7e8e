/*
 * Holds named int values as public static fields with no methods, with the names in alphabetical
 * order and the values rising alongside from 2131951621 to 2131953906, none repeated. The lowest
 * value here is above the highest value in ColorIds, so the two tables never share a number.
 */
package app.resources3;

public final class StringIds {
  /**
   * The 27 abc_ fields fill 2131951621 through 2131951647 without a gap; like every field here
   * they are non-final, so their values are not inlined at compile time.
   */
  public static int abc_action_bar_home_description = 2131951621;

  public static int abc_action_bar_up_description = 2131951622;

  public static int abc_action_menu_overflow_description = 2131951623;

  public static int abc_action_mode_done = 2131951624;

  /**
   * activity_chooser sorts before activitychooserview because '_' precedes 'c' in character order,
   * so it takes the lower value, 2131951625.
   */
  public static int abc_activity_chooser_view_see_all = 2131951625;

  public static int abc_activitychooserview_choose_application = 2131951626;

  public static int abc_capital_off = 2131951627;

  public static int abc_capital_on = 2131951628;

  public static int abc_menu_alt_shortcut_label = 2131951629;

  public static int abc_menu_ctrl_shortcut_label = 2131951630;

  public static int abc_menu_delete_shortcut_label = 2131951631;

  public static int abc_menu_enter_shortcut_label = 2131951632;

  public static int abc_menu_function_shortcut_label = 2131951633;

  public static int abc_menu_meta_shortcut_label = 2131951634;

  public static int abc_menu_shift_shortcut_label = 2131951635;

  public static int abc_menu_space_shortcut_label = 2131951636;

  public static int abc_menu_sym_shortcut_label = 2131951637;

  public static int abc_prepend_shortcut_label = 2131951638;

  public static int abc_search_hint = 2131951639;

  public static int abc_searchview_description_clear = 2131951640;

  public static int abc_searchview_description_query = 2131951641;

  public static int abc_searchview_description_search = 2131951642;

  public static int abc_searchview_description_submit = 2131951643;

  public static int abc_searchview_description_voice = 2131951644;

  public static int abc_shareactionprovider_share_with = 2131951645;

  public static int abc_shareactionprovider_share_with_application = 2131951646;

  public static int abc_toolbar_collapse_description = 2131951647;

  /**
   * The abc_ run ends at 2131951647 and mdtp_am starts at 2131953533, a jump of 1886.
   */
  public static int mdtp_am = 2131953533;

  public static int mdtp_ampm_circle_radius_multiplier = 2131953534;

  public static int mdtp_cancel = 2131953535;

  public static int mdtp_circle_radius_multiplier = 2131953536;

  /**
   * A suffixed name directly follows its base name: the _24HourMode variant is 2131953537, one
   * above mdtp_circle_radius_multiplier.
   */
  public static int mdtp_circle_radius_multiplier_24HourMode = 2131953537;

  public static int mdtp_date = 2131953538;

  public static int mdtp_date_v1_monthyear = 2131953539;

  public static int mdtp_date_v2_daymonthyear = 2131953540;

  public static int mdtp_day_of_week_label_typeface = 2131953541;

  public static int mdtp_day_picker_description = 2131953542;

  public static int mdtp_deleted_key = 2131953543;

  public static int mdtp_done_label = 2131953544;

  public static int mdtp_hour_picker_description = 2131953545;

  public static int mdtp_item_is_selected = 2131953546;

  public static int mdtp_minute_picker_description = 2131953547;

  public static int mdtp_next_month_arrow_description = 2131953548;

  public static int mdtp_numbers_radius_multiplier_inner = 2131953549;

  public static int mdtp_numbers_radius_multiplier_normal = 2131953550;

  public static int mdtp_numbers_radius_multiplier_outer = 2131953551;

  public static int mdtp_ok = 2131953552;

  public static int mdtp_pm = 2131953553;

  public static int mdtp_previous_month_arrow_description = 2131953554;

  public static int mdtp_radial_numbers_typeface = 2131953555;

  public static int mdtp_sans_serif = 2131953556;

  public static int mdtp_second_picker_description = 2131953557;

  public static int mdtp_select_day = 2131953558;

  public static int mdtp_select_hours = 2131953559;

  public static int mdtp_select_minutes = 2131953560;

  public static int mdtp_select_seconds = 2131953561;

  public static int mdtp_select_year = 2131953562;

  /**
   * mdtp_select_year (2131953562) comes just before this field because '_' sorts before 'i'.
   */
  public static int mdtp_selection_radius_multiplier = 2131953563;

  public static int mdtp_text_size_multiplier_inner = 2131953564;

  public static int mdtp_text_size_multiplier_inner_v2 = 2131953565;

  public static int mdtp_text_size_multiplier_normal = 2131953566;

  public static int mdtp_text_size_multiplier_outer = 2131953567;

  public static int mdtp_text_size_multiplier_outer_v2 = 2131953568;

  public static int mdtp_time = 2131953569;

  public static int mdtp_time_placeholder = 2131953570;

  public static int mdtp_time_separator = 2131953571;

  /**
   * The 40 mdtp_ fields end here, covering 2131953533 to 2131953572 with no gap.
   */
  public static int mdtp_year_picker_description = 2131953572;

  /**
   * search_menu_title sits 284 above mdtp_year_picker_description, and
   * status_bar_notification_info_overflow lies a further 50 above it.
   */
  public static int search_menu_title = 2131953856;

  /**
   * This highest value, 2131953906, lies 2285 above the lowest value, 2131951621, even though the
   * table has only 69 fields.
   */
  public static int status_bar_notification_info_overflow = 2131953906;
}

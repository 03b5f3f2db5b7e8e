/*
 * Maps each of several hundred names to a fixed int value, so callers can refer to a piece of UI
 * text by a field name instead of a bare number. The class has no methods and no state besides
 * these static fields. Reading a field yields whatever int it holds at that moment. Going down the
 * file, each value is larger than the one above it, with gaps in places. Because no field is
 * final, any code can reassign one, and the new value is then seen by every later reader in the
 * program.
 */
package app.resources2;

/**
 * Marked final so it cannot be subclassed, yet with no declared constructor Java still supplies a
 * public no-argument one, so instances can be created even though they carry nothing. The fields
 * are static but not final, so they are not compile-time constants: they cannot serve as case
 * labels in a switch, and each read goes through the field rather than being inlined at the use
 * site. Writes made on one thread carry no visibility guarantee for another, since nothing is
 * volatile or synchronized.
 */
public final class StringResourceIds {
  /**
   * Names that begin with a digit take a leading underscore here, because a Java identifier may
   * not start with a digit; the underscore is part of the name callers must use.
   */
  public static int _1_00 = 2131951617;

  public static int _5_lakh_video_consultations_completed = 2131951618;

  public static int _5_minutes = 2131951619;

  /**
   * Values are not contiguous, so an id cannot be derived from a neighbour by adding an offset.
   * For example, this field holds 2131951620 and the next holds 2131951648, a jump of 28 with no
   * field in between.
   */
  public static int a_new_version_of_doctime_is_available = 2131951620;

  public static int access_healthcare_with_1300_doctors = 2131951648;

  public static int account_number = 2131951649;

  public static int age = 2131951652;

  public static int all_doctors_are_verified_by_bmdc = 2131951653;

  public static int all_tests = 2131951654;

  public static int all_the_benefits_you_will_get_in_doctime = 2131951655;

  public static int allow_location_access = 2131951656;

  public static int allow_location_msg = 2131951657;

  public static int amount_with_taka = 2131951660;

  public static int app_name = 2131951662;

  public static int appointment_time = 2131951664;

  public static int are_you_sure_you_want_to_delete_this_attachment = 2131951677;

  /**
   * The name is spelled this way here; any lookup must use exactly this spelling.
   */
  public static int asteric = 2131951678;

  public static int back_to_dashboard = 2131951680;

  public static int bd_tk_symbol = 2131951682;

  /**
   * Begins with "bnt" rather than "btn" and holds 2131951684, while btn_tap_to_add_new_location
   * further down holds 2131951773. The two names look alike but carry different values, so using
   * one in place of the other gives a different id without any compile error.
   */
  public static int bnt_tap_to_add_new_location = 2131951684;

  public static int book_an_appointment = 2131951685;

  public static int btn_accept = 2131951692;

  public static int btn_activate = 2131951693;

  public static int btn_add = 2131951694;

  public static int btn_add_another_child = 2131951695;

  public static int btn_add_another_test = 2131951696;

  public static int btn_add_dependant = 2131951697;

  public static int btn_add_now = 2131951698;

  public static int btn_answer = 2131951699;

  public static int btn_apply = 2131951700;

  public static int btn_apply_filter = 2131951701;

  public static int btn_auth_send_otp = 2131951702;

  public static int btn_back = 2131951703;

  /**
   * This field and btn_en are separate fields with separate values (2131951704 and 2131951718);
   * neither is computed from the other.
   */
  public static int btn_bn = 2131951704;

  public static int btn_book_now = 2131951705;

  public static int btn_call = 2131951706;

  public static int btn_call_customer_support = 2131951707;

  public static int btn_cancel = 2131951708;

  public static int btn_close = 2131951709;

  public static int btn_confirm = 2131951710;

  public static int btn_confirm_code = 2131951711;

  public static int btn_confirm_delete = 2131951712;

  public static int btn_confirm_location = 2131951713;

  public static int btn_consult_again = 2131951714;

  public static int btn_dismiss = 2131951715;

  public static int btn_done = 2131951716;

  public static int btn_download = 2131951717;

  public static int btn_en = 2131951718;

  public static int btn_exit = 2131951719;

  public static int btn_explore = 2131951720;

  public static int btn_explore_benefits = 2131951721;

  public static int btn_explore_doctors = 2131951722;

  public static int btn_find_tests = 2131951723;

  public static int btn_for_more_details_tap = 2131951724;

  public static int btn_get_it_now = 2131951725;

  public static int btn_get_recovery_code = 2131951726;

  public static int btn_go_back = 2131951727;

  public static int btn_go_back_to_dashboard = 2131951728;

  public static int btn_got_it = 2131951729;

  public static int btn_great = 2131951730;

  public static int btn_how_to_claim = 2131951731;

  public static int btn_i_am_ready = 2131951732;

  public static int btn_i_m_happy_to_pay = 2131951733;

  public static int btn_i_understand = 2131951734;

  public static int btn_i_will_add_later = 2131951735;

  public static int btn_join_queue = 2131951736;

  public static int btn_later = 2131951737;

  public static int btn_login = 2131951738;

  public static int btn_login_doctime_app = 2131951739;

  public static int btn_logout = 2131951740;

  public static int btn_manage_patient_with_right_arrow = 2131951741;

  public static int btn_next = 2131951742;

  public static int btn_no = 2131951743;

  public static int btn_ok = 2131951744;

  public static int btn_order_medicine = 2131951745;

  public static int btn_order_medicine_online = 2131951746;

  public static int btn_pay_now = 2131951747;

  public static int btn_place_order = 2131951748;

  public static int btn_proceed_next = 2131951749;

  public static int btn_re_enter_location = 2131951750;

  public static int btn_resend_otp = 2131951751;

  public static int btn_reset = 2131951752;

  public static int btn_reset_password = 2131951753;

  public static int btn_restart_app = 2131951754;

  public static int btn_retry = 2131951755;

  public static int btn_save = 2131951756;

  public static int btn_save_changes = 2131951757;

  public static int btn_see_consultant_now = 2131951758;

  public static int btn_see_doctor_now = 2131951759;

  /**
   * Each "_bangla" field is its own entry with its own number, one above its plain counterpart
   * here (2131951759 and 2131951760). Code that wants one variant over the other must pick the
   * field itself; nothing in this class switches between them.
   */
  public static int btn_see_doctor_now_bangla = 2131951760;

  public static int btn_send_recovery_code = 2131951761;

  public static int btn_set_password = 2131951762;

  public static int btn_settings = 2131951763;

  public static int btn_setup_insurance = 2131951764;

  public static int btn_share = 2131951765;

  public static int btn_show_points = 2131951766;

  public static int btn_skip_i_will_add_later = 2131951767;

  public static int btn_skip_i_will_do_it_later = 2131951768;

  public static int btn_submit = 2131951769;

  public static int btn_subscribe_now = 2131951770;

  public static int btn_tap_here_payment_terms = 2131951771;

  public static int btn_tap_here_to_call = 2131951772;

  public static int btn_tap_to_add_new_location = 2131951773;

  public static int btn_turn_on_reminder = 2131951774;

  public static int btn_update = 2131951775;

  public static int btn_upgrade = 2131951776;

  public static int btn_upload_okay = 2131951777;

  public static int btn_verify_number = 2131951778;

  public static int btn_view = 2131951779;

  public static int btn_view_details = 2131951780;

  public static int btn_view_last_prescription = 2131951781;

  public static int btn_view_prescription = 2131951782;

  public static int btn_view_price = 2131951783;

  public static int btn_view_small = 2131951784;

  public static int btn_yes = 2131951785;

  public static int btn_yes_skip_for_now = 2131951786;

  public static int can_not_pay_with_bkash = 2131951794;

  public static int cancel = 2131951795;

  public static int cancel_payment_process = 2131951796;

  public static int cancelled = 2131951798;

  public static int cash_on_delivery = 2131951800;

  public static int chat_history_with = 2131951805;

  public static int choose_health_package = 2131951806;

  /**
   * Holds only an int like every other field here; the class stores no text, so the value it
   * refers to cannot be read from this file.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = 2131951809;

  public static int coming_soon = 2131951833;

  public static int confirm_to_add_recording_to_the_consultation = 2131951852;

  public static int connect_with_a_doctor_within_10_minutes = 2131951853;

  public static int consult_a_doctor_from_your_home_in_10_minutes = 2131951854;

  public static int consult_within_few_minutes = 2131951855;

  public static int consultation_history_last_prescription = 2131951856;

  public static int contact_submit = 2131951857;

  public static int covered_by_employers_health = 2131951859;

  public static int currently_there_are_no_data = 2131951980;

  public static int currently_you_are_enjoying = 2131951981;

  public static int currently_you_have_no_consultation = 2131951982;

  public static int currently_you_have_no_notification = 2131951983;

  public static int date_and_time = 2131951985;

  /**
   * The day names come in pairs, each plain field directly followed by its "_bangla" partner one
   * higher, for example 2131951986 and 2131951987. The pairs run in alphabetical order of the day
   * name, not in week order.
   */
  public static int day_fri = 2131951986;

  public static int day_fri_bangla = 2131951987;

  public static int day_mon = 2131951988;

  public static int day_mon_bangla = 2131951989;

  public static int day_sat = 2131951990;

  public static int day_sat_bangla = 2131951991;

  public static int day_sun = 2131951992;

  public static int day_sun_bangla = 2131951993;

  public static int day_thu = 2131951994;

  public static int day_thu_bangla = 2131951995;

  public static int day_tue = 2131951996;

  public static int day_tue_bangla = 2131951997;

  public static int day_wed = 2131951998;

  public static int day_wed_bangla = 2131951999;

  public static int decline = 2131952000;

  /**
   * Like the neighbouring fields, this carries a number only; whatever text it stands for is not
   * held in this class.
   */
  public static int default_notification_channel_id = 2131952001;

  public static int default_web_client_id = 2131952002;

  public static int dhaka_bangladesh = 2131952005;

  public static int diagnostic_test_at_home = 2131952006;

  public static int diagnostic_tests = 2131952007;

  public static int dialog_are_you_sure = 2131952008;

  public static int dialog_cancel = 2131952009;

  public static int dialog_choose_from_gallery = 2131952010;

  public static int dialog_do_you_want_to_cancel_the_call = 2131952011;

  public static int dialog_notify_me_when_doctor_is_online = 2131952012;

  public static int dialog_oops = 2131952013;

  public static int dialog_prescription_saved_successfully = 2131952014;

  public static int dialog_rejoin_the_queue = 2131952015;

  public static int dialog_select_photo_option = 2131952016;

  public static int dialog_take_a_photo = 2131952017;

  public static int dialog_upload_files = 2131952018;

  public static int doctime_clips = 2131952020;

  public static int doctime_has_1500_expert_and_experienced_doctors = 2131952021;

  public static int doctor_consultation_limit = 2131952022;

  public static int dont_want_to_see_doctor_now = 2131952023;

  public static int dont_want_to_take_appointment = 2131952024;

  public static int download_complete = 2131952025;

  public static int download_receipt = 2131952026;

  public static int downloaded_successfully = 2131952027;

  public static int empty = 2131952030;

  public static int enter_my_location = 2131952033;

  public static int enter_valid_country_code = 2131952034;

  public static int enter_valid_mobile_number = 2131952035;

  public static int enter_your_referral_code = 2131952037;

  public static int error_address_line = 2131952039;

  public static int error_delivery_method = 2131952041;

  public static int error_enter_email_phone = 2131952042;

  public static int error_enter_message = 2131952043;

  public static int error_enter_name = 2131952044;

  public static int error_enter_new_password = 2131952045;

  public static int error_enter_nid = 2131952046;

  public static int error_enter_profession = 2131952047;

  public static int error_enter_subject = 2131952048;

  public static int error_enter_your_name = 2131952049;

  public static int error_image_intent_null = 2131952055;

  public static int error_insert_confirm_password = 2131952056;

  public static int error_location = 2131952057;

  public static int error_new_password_confirm_pass_not_match = 2131952058;

  public static int error_prescription = 2131952059;

  public static int error_profession = 2131952060;

  public static int error_road_flat = 2131952061;

  public static int error_select_area_thana = 2131952062;

  public static int error_select_district_name = 2131952063;

  public static int error_select_profession = 2131952064;

  public static int error_select_sub_district_name = 2131952065;

  public static int error_select_union = 2131952066;

  public static int experience_present = 2131952121;

  public static int experienced = 2131952122;

  public static int facebook = 2131952126;

  /**
   * This field and facebook_client_token below are plain int ids, 2131952127 and 2131952128, and
   * hold none of the text they name.
   */
  public static int facebook_app_id = 2131952127;

  public static int facebook_client_token = 2131952128;

  public static int faq = 2131952132;

  /**
   * An int id like the rest; the field does not itself contain any address.
   */
  public static int firebase_database_url = 2131952134;

  public static int fmt_add_this_patient_with_my_subscription_as_child = 2131952135;

  public static int fmt_add_this_patient_with_my_subscription_as_spouse = 2131952136;

  public static int fmt_age_cannot_be_more_than_years = 2131952137;

  public static int fmt_all_our_experienced_doctors_offline_but_general_physicians = 2131952138;

  public static int fmt_amount_daily = 2131952139;

  public static int fmt_amount_per_month = 2131952140;

  public static int fmt_amount_with_taka = 2131952141;

  public static int fmt_attachment_file_size_can_not_be_more_than = 2131952142;

  public static int fmt_attachment_out_of = 2131952143;

  public static int fmt_available_points = 2131952144;

  public static int fmt_balance_used = 2131952145;

  public static int fmt_billed_daily = 2131952146;

  public static int fmt_billed_frequency = 2131952147;

  public static int fmt_billed_half_yearly = 2131952148;

  public static int fmt_billed_monthly = 2131952149;

  public static int fmt_billed_quarterly = 2131952150;

  public static int fmt_billed_quarterly_with_amount = 2131952151;

  public static int fmt_billed_yearly = 2131952152;

  public static int fmt_billed_yearly_with_amount = 2131952153;

  public static int fmt_cashback = 2131952154;

  public static int fmt_consultation_for = 2131952155;

  public static int fmt_currently_all_experienced_doctors_are_offline = 2131952156;

  public static int fmt_currently_you_are_enjoying_the_benefits_of = 2131952157;

  public static int fmt_days_later = 2131952158;

  public static int fmt_diagnostic_reports_for_input = 2131952159;

  public static int fmt_dialog_click_on_the_below_button = 2131952160;

  public static int fmt_discount_is_not_applicable = 2131952161;

  public static int fmt_discount_unavailable = 2131952162;

  public static int fmt_discount_upto = 2131952163;

  public static int fmt_discount_with_percentage = 2131952164;

  public static int fmt_doctime_points = 2131952165;

  public static int fmt_doctor_has_not_given_you_any_prescription = 2131952166;

  public static int fmt_doctor_is_currently_offline = 2131952167;

  public static int fmt_doctor_prescribe_medicine = 2131952168;

  public static int fmt_doctor_prescribe_tests = 2131952169;

  public static int fmt_doctors_for = 2131952170;

  public static int fmt_doctors_found = 2131952171;

  public static int fmt_doctors_found_in = 2131952172;

  public static int fmt_doctors_in = 2131952173;

  public static int fmt_doctors_online = 2131952174;

  public static int fmt_doctors_online_now = 2131952175;

  public static int fmt_enter_the_6_digit_that_we_have_sent_via_the_phone_number = 2131952176;

  public static int fmt_enterprise_helpline = 2131952177;

  public static int fmt_expert_doctor = 2131952178;

  public static int fmt_expert_for = 2131952179;

  public static int fmt_expert_found = 2131952180;

  public static int fmt_expert_in = 2131952181;

  public static int fmt_expert_mbbs_child_and_gyno = 2131952182;

  public static int fmt_family_health_benefit_hint_on_manage_patient_list = 2131952183;

  public static int fmt_family_member_remain = 2131952184;

  public static int fmt_fee_per_month = 2131952185;

  public static int fmt_for_whom = 2131952186;

  public static int fmt_free_consultation_remain = 2131952187;

  public static int fmt_free_consultations_remaining = 2131952188;

  public static int fmt_gender_age_month_with_brackets = 2131952189;

  public static int fmt_gender_age_with_brackets = 2131952190;

  public static int fmt_had_a_follow_up = 2131952191;

  public static int fmt_have_a_follow_up_today = 2131952192;

  public static int fmt_image_out_of = 2131952193;

  public static int fmt_inside_bracket = 2131952194;

  public static int fmt_instant_cash_back = 2131952195;

  public static int fmt_is_offline = 2131952196;

  public static int fmt_it_will_be_automatically_renewed_every_input_months = 2131952197;

  public static int fmt_items = 2131952198;

  public static int fmt_label_about_professional = 2131952199;

  public static int fmt_label_connecting_with_professional = 2131952200;

  public static int fmt_label_notify_when_consultant_online = 2131952201;

  public static int fmt_label_only_your_professional_can_see_the_attachments = 2131952202;

  public static int fmt_label_please_make_sure_you_are_ready_as_per_schedule_in_a_quiet_place_with = 2131952203;

  public static int fmt_label_professional_code = 2131952204;

  public static int fmt_label_professional_is_calling = 2131952205;

  public static int fmt_label_rate_your_professional_and_help_others = 2131952206;

  public static int fmt_label_rated_your_doctor = 2131952207;

  public static int fmt_label_reconnect_with_professional = 2131952208;

  public static int fmt_label_see_professional = 2131952209;

  public static int fmt_label_see_professional_now = 2131952210;

  public static int fmt_label_the_professional_will_call_you_soon = 2131952211;

  public static int fmt_list_of_all_consultations = 2131952212;

  public static int fmt_max_discount = 2131952213;

  public static int fmt_max_discount_amount = 2131952214;

  public static int fmt_medicine_reuire_prescription = 2131952215;

  public static int fmt_message_app_update = 2131952216;

  public static int fmt_minimum_order_amount_is = 2131952217;

  public static int fmt_months = 2131952218;

  public static int fmt_months_cannot_be_more_than = 2131952219;

  public static int fmt_name_with_age = 2131952220;

  public static int fmt_next_payment_date = 2131952221;

  public static int fmt_number = 2131952222;

  public static int fmt_number_of_doctors_online = 2131952223;

  public static int fmt_one_to_one_video = 2131952224;

  public static int fmt_otp_code_sent_to_medium = 2131952225;

  public static int fmt_otp_code_sent_to_number = 2131952226;

  public static int fmt_our_experienced_doctor_is_currently_offline_at_the_moment = 2131952227;

  public static int fmt_our_experienced_doctors_are_currently_offline_at_the_moment = 2131952228;

  public static int fmt_patient = 2131952229;

  public static int fmt_patient_remain = 2131952230;

  public static int fmt_patient_remain_in_family = 2131952231;

  public static int fmt_payment = 2131952232;

  public static int fmt_pending_prescription = 2131952233;

  public static int fmt_percent_discount = 2131952234;

  public static int fmt_promo_ands_discount_not_applicable = 2131952235;

  public static int fmt_promo_discount_unavailable = 2131952236;

  public static int fmt_queue_position = 2131952237;

  public static int fmt_rating = 2131952238;

  public static int fmt_reference = 2131952239;

  public static int fmt_referral_share_message = 2131952240;

  public static int fmt_referral_share_message_with_patient_name = 2131952241;

  public static int fmt_rejoin_to_queue = 2131952242;

  public static int fmt_remaining = 2131952243;

  public static int fmt_save = 2131952244;

  public static int fmt_selected_test = 2131952245;

  public static int fmt_service_provided_by = 2131952246;

  public static int fmt_sorry_payment_request = 2131952247;

  public static int fmt_sorry_payment_request_is = 2131952248;

  public static int fmt_step_out_of_step = 2131952249;

  public static int fmt_subscription_doctime_as_your_employment_health_benefits = 2131952250;

  public static int fmt_subscription_fee_for_multiple_months = 2131952251;

  public static int fmt_subscription_for_a_day_and_bill = 2131952252;

  public static int fmt_subscription_for_and_bill = 2131952253;

  public static int fmt_successfully_saved_on = 2131952254;

  public static int fmt_tap_here_to_make_a_consultation_as = 2131952255;

  public static int fmt_test_available = 2131952256;

  public static int fmt_tests = 2131952257;

  public static int fmt_tests_are_available = 2131952258;

  public static int fmt_tests_available = 2131952259;

  public static int fmt_text_inside_brackets = 2131952260;

  public static int fmt_today_at = 2131952261;

  public static int fmt_total_rating = 2131952262;

  public static int fmt_training_courses = 2131952263;

  public static int fmt_upcoming_consultation_for = 2131952264;

  public static int fmt_usable_percentage = 2131952265;

  public static int fmt_valid_till = 2131952266;

  public static int fmt_vat = 2131952267;

  public static int fmt_wait_n_seconds_to_resend_otp = 2131952268;

  public static int fmt_we_have_found_patient_has_already_followup = 2131952269;

  public static int fmt_year = 2131952270;

  public static int fmt_years = 2131952271;

  public static int fmt_yesterday_at = 2131952272;

  public static int fmt_you_had_follow_up = 2131952273;

  public static int fmt_you_have_missed_video_consultation = 2131952274;

  public static int fmt_you_save = 2131952275;

  public static int fmt_you_will_have_to_pay = 2131952276;

  public static int fmt_your_appointment_with_input_successfully_placed = 2131952277;

  public static int fmt_your_appointment_with_input_successfully_rescheduled = 2131952278;

  public static int fmt_your_next_follow_up_date = 2131952279;

  public static int follow_any_verbal_advice_given = 2131952280;

  public static int follow_up_booking = 2131952281;

  public static int follow_up_discount = 2131952282;

  public static int follow_up_fee = 2131952283;

  public static int for_a_limited_time = 2131952284;

  public static int full_name = 2131952285;

  /**
   * The mixed-case name is kept exactly as written, so callers must match its capital letter.
   */
  public static int gcm_defaultSenderId = 2131952286;

  public static int get_diagnostic_tests_at_home_with_up_to_40_discount = 2131952287;

  public static int get_medicines_at_home_with_up_to_10_percent_discount = 2131952288;

  public static int go_ahead = 2131952290;

  public static int go_back = 2131952291;

  public static int google = 2131952292;

  /**
   * Holds the int 2131952293, not the text the name refers to. The same is true of google_app_id,
   * google_crash_reporting_api_key and google_storage_bucket just below.
   */
  public static int google_api_key = 2131952293;

  public static int google_app_id = 2131952294;

  public static int google_crash_reporting_api_key = 2131952295;

  public static int google_storage_bucket = 2131952296;

  public static int heading_999 = 2131952300;

  public static int heading_check_it_is_not_an_emergency = 2131952301;

  public static int heading_consultation = 2131952302;

  public static int heading_contact_us = 2131952303;

  public static int heading_notification = 2131952304;

  public static int heading_now_if_you_have = 2131952305;

  public static int heading_recently_viewed = 2131952306;

  public static int health_protection_package = 2131952307;

  public static int healthcare_packages = 2131952308;

  public static int hello_blank_fragment = 2131952309;

  public static int hint_address = 2131952311;

  public static int hint_age = 2131952312;

  public static int hint_age_asterisk = 2131952313;

  public static int hint_age_months = 2131952314;

  public static int hint_age_years = 2131952315;

  public static int hint_area_thana = 2131952316;

  public static int hint_briefly_describe_problem = 2131952317;

  public static int hint_code = 2131952318;

  public static int hint_contact_number = 2131952319;

  public static int hint_day = 2131952320;

  public static int hint_district = 2131952321;

  public static int hint_doctor_registration_number = 2131952322;

  public static int hint_email = 2131952323;

  public static int hint_email_or_phone = 2131952324;

  public static int hint_enter_email_or_phone = 2131952325;

  public static int hint_enter_password = 2131952326;

  public static int hint_enter_promo_code = 2131952327;

  public static int hint_enter_your_phone_here = 2131952328;

  public static int hint_fathers_name = 2131952329;

  public static int hint_feet = 2131952330;

  public static int hint_first_name = 2131952331;

  public static int hint_full_name = 2131952332;

  public static int hint_gender = 2131952333;

  public static int hint_gender_required = 2131952334;

  public static int hint_height = 2131952335;

  public static int hint_house_plot_no = 2131952336;

  public static int hint_inch = 2131952337;

  public static int hint_input_code = 2131952338;

  public static int hint_last_name = 2131952339;

  public static int hint_main_reason_for_visit = 2131952340;

  public static int hint_mobile_num = 2131952341;

  public static int hint_mobile_number = 2131952342;

  public static int hint_month = 2131952343;

  public static int hint_months_asterisk = 2131952344;

  public static int hint_mothers_name = 2131952345;

  public static int hint_name = 2131952346;

  public static int hint_nid_passport = 2131952347;

  public static int hint_note_you_can_t_delete_any_member_after_add_in_enterprise_health_plan = 2131952348;

  public static int hint_occupation = 2131952349;

  public static int hint_password = 2131952350;

  public static int hint_patient_name = 2131952351;

  public static int hint_phone_number = 2131952352;

  public static int hint_phone_number_or_email = 2131952353;

  public static int hint_profession = 2131952354;

  public static int hint_profession_write = 2131952355;

  public static int hint_relationship = 2131952356;

  public static int hint_road_flat_no = 2131952357;

  public static int hint_save_as = 2131952358;

  public static int hint_search_by_consultation_name = 2131952359;

  public static int hint_search_by_doctor_name = 2131952360;

  public static int hint_search_by_doctor_name_only = 2131952361;

  public static int hint_search_by_patient_name = 2131952362;

  public static int hint_search_department = 2131952363;

  public static int hint_search_doctor_by_name_or_specialty = 2131952364;

  public static int hint_search_for_district = 2131952365;

  public static int hint_search_for_location = 2131952366;

  public static int hint_search_for_sub_district = 2131952367;

  public static int hint_search_for_thana_area = 2131952368;

  public static int hint_select_district = 2131952369;

  public static int hint_select_sub_district = 2131952370;

  public static int hint_select_union = 2131952371;

  public static int hint_select_your_district = 2131952372;

  public static int hint_select_your_district_staric = 2131952373;

  public static int hint_sub_district = 2131952374;

  public static int hint_type_message = 2131952375;

  public static int hint_weight = 2131952376;

  public static int hint_weight_asterisk = 2131952377;

  public static int hint_write_here = 2131952378;

  public static int hint_year = 2131952379;

  public static int how_to_use_doctime_balance_1 = 2131952380;

  public static int how_to_use_doctime_balance_2 = 2131952381;

  /**
   * Despite how the name reads, this is an ordinary int field holding 2131952382, and no text is
   * stored in it.
   */
  public static int http_doctime_com_bd_ehr_patient_486847 = 2131952382;

  public static int i_accept_and_agree_offer_terms_amp_condition_and_payment_policy = 2131952383;

  public static int id = 2131952385;

  public static int image_description = 2131952386;

  public static int img_description = 2131952388;

  public static int incoming_video_call = 2131952389;

  public static int instant_video_call = 2131952391;

  public static int interactionDetails = 2131952392;

  public static int invalid_user_message = 2131952396;

  public static int invalid_user_title = 2131952397;

  public static int it_may_take_up_to_5_minutes_to_prepare = 2131952398;

  public static int just_consult_an_experienced_mbbs_doctor = 2131952400;

  /**
   * Two fields differ only by a trailing underscore: this one holds 2131952401 and the next
   * 2131952402. Choosing the wrong one compiles without complaint and yields the other id.
   */
  public static int kg_m2 = 2131952401;

  public static int kg_m2_ = 2131952402;

  public static int label_200_plus_200 = 2131952403;

  public static int label_2_4_hours = 2131952404;

  /**
   * This field and label_Discount below are the only label names here with a capital letter after
   * the prefix. Each is distinct from its lowercase look-alike: label_discount holds 2131952663,
   * not 2131952406.
   */
  public static int label_Consultant = 2131952405;

  public static int label_Discount = 2131952406;

  public static int label_a_certified_professional_will_collect_your_sample = 2131952407;

  public static int label_a_file_cannot_be_more_than_10_mb = 2131952408;

  public static int label_about = 2131952409;

  public static int label_about_doctor = 2131952410;

  public static int label_about_us = 2131952411;

  public static int label_accepting_legal_terms = 2131952412;

  public static int label_activate_your_insurance = 2131952413;

  public static int label_active_and_awaiting_information = 2131952414;

  public static int label_active_and_missed_consultations = 2131952415;

  public static int label_active_consultation = 2131952416;

  public static int label_active_consultations_missed_consultations_and_awaiting_informations = 2131952417;

  public static int label_active_now = 2131952418;

  public static int label_active_subscription = 2131952419;

  public static int label_add = 2131952420;

  public static int label_add_family_member = 2131952421;

  public static int label_add_more_tests = 2131952422;

  public static int label_add_more_with_plus_sign = 2131952423;

  public static int label_add_new_family_member = 2131952424;

  public static int label_add_new_location = 2131952425;

  public static int label_add_new_patient = 2131952426;

  public static int label_add_nominee = 2131952427;

  public static int label_add_this_patient_in_my_fam_plan = 2131952428;

  public static int label_add_this_patient_into_my_subscription_plan_as_dependent_for_free_consultations = 2131952429;

  public static int label_add_this_patient_into_subscription = 2131952430;

  public static int label_add_this_patient_to_your_subscription = 2131952431;

  public static int label_add_to_calender = 2131952432;

  public static int label_add_withdraw_details = 2131952433;

  public static int label_added_to_cart = 2131952434;

  public static int label_added_to_your_cart = 2131952435;

  public static int label_adding_this_patient_to_the_subscription_will_allow_you_to_enjoy_all_the_benefits_of_your_subscribed_health_plan_cannot_update_patient_name_date_of_birth_and_gender_included_in_the_subscription = 2131952436;

  public static int label_additional_information = 2131952437;

  public static int label_address_deleted_successfully = 2131952438;

  public static int label_address_required = 2131952439;

  public static int label_after_placing_the_order_request = 2131952440;

  public static int label_afternoon = 2131952441;

  public static int label_age = 2131952442;

  public static int label_age_0_18y_num_of_child_max_2 = 2131952443;

  public static int label_age_month_cant_be_empty = 2131952444;

  public static int label_age_years_and_month_can_not_be_zero = 2131952445;

  public static int label_all = 2131952446;

  public static int label_all_our_doctors_are_bmdc_certified = 2131952447;

  public static int label_all_prescriptions = 2131952448;

  public static int label_all_referrals = 2131952449;

  public static int label_all_tests_are_available = 2131952450;

  public static int label_all_tests_reports = 2131952451;

  public static int label_all_texts_are_available = 2131952452;

  public static int label_alphabetic_a_z = 2131952453;

  public static int label_alphabetic_z_a = 2131952454;

  public static int label_already_have_an_account_login = 2131952455;

  public static int label_already_notified = 2131952456;

  public static int label_alternative_brand = 2131952457;

  public static int label_alternative_brands = 2131952458;

  public static int label_alternative_brands_for = 2131952459;

  public static int label_amount = 2131952460;

  public static int label_amount_paid = 2131952461;

  public static int label_an_attachment_from_patient = 2131952462;

  public static int label_and = 2131952463;

  public static int label_and_more = 2131952464;

  public static int label_and_request_for_refund = 2131952465;

  public static int label_and_you = 2131952466;

  public static int label_applicants_musts_be_over_18 = 2131952467;

  public static int label_appointment = 2131952468;

  public static int label_appointment_consultation_time = 2131952469;

  public static int label_appointment_fee = 2131952470;

  public static int label_appointment_id = 2131952471;

  public static int label_appointment_schedule = 2131952472;

  public static int label_appointment_time = 2131952473;

  public static int label_apr = 2131952474;

  public static int label_assistant_professor = 2131952475;

  public static int label_associate_professor = 2131952476;

  public static int label_at_a_glance = 2131952477;

  public static int label_attach_photos_and_documents = 2131952478;

  public static int label_attach_reports_and_previous_prescription = 2131952479;

  public static int label_attachments = 2131952480;

  public static int label_attention = 2131952481;

  public static int label_aug = 2131952482;

  public static int label_auth_agree_terms_service_privacy_policy = 2131952483;

  public static int label_auth_privacy_policy = 2131952484;

  public static int label_auth_terms_services = 2131952485;

  public static int label_auto_renewable = 2131952486;

  public static int label_availability = 2131952487;

  public static int label_available = 2131952488;

  public static int label_available_doctors = 2131952489;

  public static int label_available_for = 2131952490;

  public static int label_available_in_next_2_hours = 2131952491;

  public static int label_available_test = 2131952492;

  public static int label_available_time_slots = 2131952493;

  public static int label_available_today = 2131952494;

  public static int label_avg_consultation_time = 2131952495;

  public static int label_awaiting_information = 2131952496;

  public static int label_awesome = 2131952497;

  public static int label_banglalink_exclusive_packages = 2131952498;

  public static int label_banglalink_number = 2131952499;

  public static int label_below_investigations_are_not_available_for_home_sample_collection = 2131952500;

  public static int label_below_provided_tests_and_pricing_is_applicable_on = 2131952501;

  public static int label_below_tests_are_not_available = 2131952502;

  public static int label_below_tests_given_by_your_doctor = 2131952503;

  public static int label_beneficiary_eligible = 2131952504;

  public static int label_beneficiary_eligible_message = 2131952505;

  public static int label_beneficiary_not_eligible = 2131952506;

  public static int label_beneficiary_not_eligible_message = 2131952507;

  public static int label_benefits_of_subscription = 2131952508;

  public static int label_benefits_you_will_get = 2131952509;

  public static int label_billed_yearly_vat_included = 2131952510;

  public static int label_birth_certificate_passport_no = 2131952511;

  public static int label_blood_group = 2131952512;

  public static int label_bmdc_number = 2131952513;

  public static int label_bmi_calculated_in_quick_bmi_will_not_be_saved_in_your_electronic_health_record = 2131952514;

  public static int label_bmi_calculator = 2131952515;

  public static int label_bmi_details = 2131952516;

  public static int label_bmi_history = 2131952517;

  public static int label_bmi_index = 2131952518;

  public static int label_bmi_message_overweight = 2131952519;

  public static int label_bmi_message_perfect = 2131952520;

  public static int label_bmi_message_title_overweight = 2131952521;

  public static int label_bmi_message_title_perfect = 2131952522;

  public static int label_bmi_message_title_underweight = 2131952523;

  public static int label_bmi_message_underweight = 2131952524;

  public static int label_bmi_profile_update_warning = 2131952525;

  public static int label_book_and_save_up_to_15 = 2131952526;

  public static int label_book_and_save_upto = 2131952527;

  public static int label_book_followup_appointment = 2131952528;

  public static int label_book_for_later = 2131952529;

  public static int label_book_now = 2131952530;

  public static int label_book_online_appointment = 2131952531;

  public static int label_book_test_from_countries_best_labs = 2131952532;

  public static int label_book_tests_with_top_labs_get_sample_collected_from_home = 2131952533;

  public static int label_book_these_tests_again = 2131952534;

  public static int label_booked_appointments = 2131952535;

  public static int label_brands = 2131952536;

  public static int label_browse_specialist_via_department = 2131952537;

  public static int label_calculate = 2131952538;

  public static int label_calculate_again = 2131952539;

  public static int label_calculate_now = 2131952540;

  public static int label_calculate_now_to_find_out_your_bmi = 2131952541;

  public static int label_calculate_without_update = 2131952542;

  public static int label_call_now = 2131952543;

  public static int label_camera = 2131952544;

  public static int label_can_not_load_prescription = 2131952545;

  public static int label_can_not_load_prescription_message = 2131952546;

  public static int label_cancel_refund_order = 2131952547;

  public static int label_cancel_subscription_plan = 2131952548;

  public static int label_cancelled = 2131952549;

  public static int label_cant_find_doctor = 2131952550;

  public static int label_care_global = 2131952551;

  public static int label_cart = 2131952552;

  public static int label_cash_and_mobile_banking = 2131952553;

  public static int label_cashback = 2131952554;

  public static int label_cashback_campaign_warning_point = 2131952555;

  public static int label_cashback_campaign_warning_promo = 2131952556;

  public static int label_change_language = 2131952557;

  public static int label_change_password = 2131952558;

  public static int label_change_photo = 2131952559;

  public static int label_change_time = 2131952560;

  public static int label_chat = 2131952561;

  public static int label_chat_with_us = 2131952562;

  public static int label_check_my_doctime_balance = 2131952563;

  public static int label_check_other_labs = 2131952564;

  public static int label_checkout_our_other_packages = 2131952565;

  public static int label_child = 2131952566;

  public static int label_choose_billing_cycle = 2131952567;

  public static int label_choose_lab = 2131952568;

  public static int label_choose_your_preferred_delivery = 2131952569;

  public static int label_choose_your_preferred_lab = 2131952570;

  public static int label_claim_reward = 2131952571;

  public static int label_clear_all = 2131952572;

  public static int label_click = 2131952573;

  public static int label_click_on_the_below_button_to_get_notified = 2131952574;

  public static int label_click_on_the_below_button_to_get_notified_when_consultant_is_available = 2131952575;

  public static int label_click_to_register_as_a_doctor = 2131952576;

  public static int label_code = 2131952577;

  public static int label_collection_fee = 2131952578;

  public static int label_collection_fee_amp_tubes = 2131952579;

  public static int label_collection_tubes = 2131952580;

  public static int label_complete_profile = 2131952581;

  public static int label_confirm_new_password = 2131952582;

  public static int label_congratulations = 2131952583;

  public static int label_connecting_with = 2131952584;

  public static int label_connecting_with_consultant = 2131952585;

  public static int label_connecting_with_patient = 2131952586;

  public static int label_connection_error = 2131952587;

  public static int label_consult_a_specialist = 2131952588;

  public static int label_consult_an = 2131952589;

  public static int label_consult_an_experienced_doctor_for = 2131952590;

  public static int label_consult_an_experienced_mbbs_doctor = 2131952591;

  public static int label_consult_now = 2131952592;

  public static int label_consult_nutritionist = 2131952593;

  public static int label_consult_with_specialist_doctor = 2131952594;

  public static int label_consultant_alert = 2131952595;

  public static int label_consultant_is_calling = 2131952596;

  public static int label_consultant_is_currently_offline_try_again = 2131952597;

  public static int label_consultant_is_offline = 2131952598;

  public static int label_consultant_is_offline_now = 2131952599;

  public static int label_consultant_s_available_schedule = 2131952600;

  public static int label_consultants_consultation_time_is = 2131952601;

  public static int label_consultation = 2131952602;

  public static int label_consultation_center = 2131952603;

  public static int label_consultation_details = 2131952604;

  public static int label_consultation_fee = 2131952605;

  public static int label_consultation_for = 2131952606;

  public static int label_consultation_history = 2131952607;

  public static int label_consultation_id = 2131952608;

  public static int label_consultation_info = 2131952609;

  public static int label_consultation_missed = 2131952610;

  public static int label_consultation_on = 2131952611;

  public static int label_consultation_type = 2131952612;

  public static int label_consultations_hospital_care_insurance_amp_more = 2131952613;

  public static int label_contact_required = 2131952614;

  public static int label_contact_us = 2131952615;

  public static int label_continue = 2131952616;

  public static int label_copied_link = 2131952617;

  public static int label_copied_referral_code = 2131952618;

  public static int label_covered_by_healthcare_plans = 2131952619;

  public static int label_covid19 = 2131952620;

  public static int label_create_new_patient_profile = 2131952621;

  public static int label_critical_error = 2131952622;

  public static int label_currency_type = 2131952623;

  public static int label_current_location = 2131952624;

  public static int label_current_password = 2131952625;

  public static int label_currently_stored = 2131952626;

  public static int label_currently_there_are_no_favourite = 2131952627;

  public static int label_currently_we_are_not_operating = 2131952628;

  public static int label_daily_health_tips = 2131952629;

  public static int label_date = 2131952630;

  public static int label_date_of_birth = 2131952631;

  public static int label_day = 2131952632;

  public static int label_days = 2131952633;

  public static int label_days_later = 2131952634;

  public static int label_dec = 2131952635;

  public static int label_default = 2131952636;

  public static int label_default_address_cant_be_deleted = 2131952637;

  public static int label_delete = 2131952638;

  public static int label_delivery_address = 2131952639;

  public static int label_delivery_charge = 2131952640;

  public static int label_delivery_fee = 2131952641;

  public static int label_delivery_method = 2131952642;

  public static int label_delivery_time = 2131952643;

  public static int label_department = 2131952644;

  public static int label_departments = 2131952645;

  public static int label_dependent_not_added_circumstance = 2131952646;

  public static int label_dependent_s_information = 2131952647;

  public static int label_dependents_information = 2131952648;

  public static int label_describe_your_experience = 2131952649;

  public static int label_designation = 2131952650;

  public static int label_detail_address = 2131952651;

  public static int label_details = 2131952652;

  public static int label_dev = 2131952653;

  public static int label_diagnostic = 2131952654;

  public static int label_diagnostic_amp_tests = 2131952655;

  public static int label_diagnostic_at_your_doorstep = 2131952656;

  public static int label_diagnostic_at_your_footstep = 2131952657;

  public static int label_diagnostic_for = 2131952658;

  public static int label_diagnostic_history = 2131952659;

  public static int label_diagnostic_reports = 2131952660;

  public static int label_diagnostic_test_from_home = 2131952661;

  public static int label_diarrhea_treatment = 2131952662;

  public static int label_discount = 2131952663;

  public static int label_discount_capital = 2131952664;

  public static int label_discount_with_capital_initial = 2131952665;

  public static int label_district = 2131952666;

  public static int label_do_complete_health_checkup_from_home = 2131952667;

  public static int label_do_refer_earn_rewards = 2131952668;

  public static int label_do_you_have_a_referral_code = 2131952669;

  public static int label_do_you_have_promo_code = 2131952670;

  public static int label_do_you_want_to_finish_the_consultation = 2131952671;

  public static int label_do_you_want_to_go_back_to_the_patients_queue = 2131952672;

  public static int label_do_you_want_to_leave = 2131952673;

  public static int label_do_you_want_to_proceed = 2131952674;

  public static int label_dob_cant_be_empty = 2131952675;

  public static int label_doctime_balance = 2131952676;

  public static int label_doctime_balance_with_capital_initial = 2131952677;

  public static int label_doctime_care_and_protect_plans = 2131952678;

  public static int label_doctime_enterprise_health_plan = 2131952679;

  public static int label_doctime_help = 2131952680;

  public static int label_doctime_points = 2131952681;

  public static int label_doctime_reward = 2131952682;

  public static int label_doctor = 2131952683;

  public static int label_doctor_alert = 2131952684;

  public static int label_doctor_alert_is_already_active = 2131952685;

  public static int label_doctor_code = 2131952686;

  public static int label_doctor_is_calling = 2131952687;

  public static int label_doctor_is_currently_offline = 2131952688;

  public static int label_doctor_is_currently_offline_try_again = 2131952689;

  public static int label_doctor_is_offline = 2131952690;

  public static int label_doctor_is_offline_now = 2131952691;

  public static int label_doctor_is_uploading_your_prescription = 2131952692;

  public static int label_doctor_offline = 2131952693;

  public static int label_doctor_online_alert_enabled = 2131952694;

  public static int label_doctor_prescribe_medicine = 2131952695;

  public static int label_doctor_prescribed_tests = 2131952696;

  public static int label_doctor_review = 2131952697;

  public static int label_doctor_s_available_schedule = 2131952698;

  public static int label_doctor_title = 2131952699;

  public static int label_doctors = 2131952700;

  public static int label_doctors_consultation_time_is = 2131952701;

  public static int label_documents = 2131952702;

  public static int label_download_last_prescription = 2131952703;

  public static int label_download_your_reports = 2131952704;

  public static int label_each_of_your_friend_get_200 = 2131952705;

  public static int label_earn_200_200 = 2131952706;

  public static int label_earned = 2131952707;

  public static int label_edit_family_member = 2131952708;

  public static int label_edit_patient = 2131952709;

  public static int label_edit_profile = 2131952710;

  public static int label_electronic_health_record = 2131952711;

  public static int label_email = 2131952712;

  public static int label_employment_status = 2131952713;

  public static int label_engagements = 2131952714;

  public static int label_enjoy_exclusive_benefits_of_doctime_and_significant_discounts = 2131952715;

  public static int label_enter = 2131952716;

  public static int label_enter_an_age = 2131952717;

  public static int label_enter_authentication_code = 2131952718;

  public static int label_enter_birth_certificate_or_passport_number = 2131952719;

  public static int label_enter_current_password = 2131952720;

  public static int label_enter_fathers_name = 2131952721;

  public static int label_enter_first_name = 2131952722;

  public static int label_enter_height = 2131952723;

  public static int label_enter_last_name = 2131952724;

  public static int label_enter_mobile_number = 2131952725;

  public static int label_enter_mothers_name = 2131952726;

  public static int label_enter_otp_code_on_the_box = 2131952727;

  public static int label_enter_the_6_digit_that_we_have_sent_via_the_phone_number = 2131952728;

  public static int label_enter_valid_age_month = 2131952729;

  public static int label_enter_valid_weight = 2131952730;

  public static int label_enter_your = 2131952731;

  public static int label_enter_your_email_address = 2131952732;

  public static int label_enter_your_name = 2131952733;

  public static int label_enter_your_nid_no = 2131952734;

  public static int label_enter_your_password = 2131952735;

  public static int label_enter_your_phone_number = 2131952736;

  public static int label_enter_your_road_block = 2131952737;

  public static int label_enter_your_weight = 2131952738;

  public static int label_enterprise_health_plan = 2131952739;

  public static int label_error = 2131952740;

  public static int label_estimated_delivery = 2131952741;

  public static int label_estimated_waiting = 2131952742;

  public static int label_evening = 2131952743;

  public static int label_exclusive_discounts_only_for_doctime_users = 2131952744;

  public static int label_experience = 2131952745;

  public static int label_experiencing_any_of_these_symptoms = 2131952746;

  public static int label_experimental = 2131952747;

  public static int label_expert = 2131952748;

  public static int label_expert_alert = 2131952749;

  public static int label_expert_is_offline = 2131952750;

  public static int label_explore_more_packages_for_banglalink_users = 2131952751;

  public static int label_facing_problem_during_login_registration = 2131952752;

  public static int label_facing_problem_verifying_mobile_number = 2131952753;

  public static int label_family_members_who_depend_on_you = 2131952754;

  public static int label_faq = 2131952755;

  /**
   * Two spellings sit side by side with different values, 2131952756 and 2131952757. A caller must
   * choose the spelling whose id it needs, because the other one compiles just as well.
   */
  public static int label_favorite_doctors = 2131952756;

  public static int label_favourite_doctors = 2131952757;

  public static int label_feb = 2131952758;

  public static int label_feet = 2131952759;

  public static int label_female = 2131952760;

  public static int label_female_doctors_only = 2131952761;

  public static int label_fever_throat_pain_cough = 2131952762;

  public static int label_files = 2131952763;

  public static int label_filter = 2131952764;

  public static int label_final_payable = 2131952765;

  public static int label_find_doctor = 2131952766;

  public static int label_find_doctors_by_department = 2131952767;

  public static int label_first_consultation_with_any_top_rated_doctor = 2131952768;

  public static int label_follow_up = 2131952769;

  public static int label_follow_up_alert = 2131952770;

  public static int label_follow_up_consultation_with = 2131952771;

  public static int label_follow_up_fee = 2131952772;

  public static int label_follow_up_update = 2131952773;

  public static int label_followup_consultations = 2131952774;

  public static int label_followup_with = 2131952775;

  public static int label_for_each_referral = 2131952776;

  public static int label_for_each_successful_referral = 2131952777;

  public static int label_for_you_and_family = 2131952778;

  public static int label_forgot_password_with_question_mark = 2131952779;

  public static int label_four = 2131952780;

  public static int label_fourty_percent = 2131952781;

  public static int label_free = 2131952782;

  public static int label_free_delivery = 2131952783;

  public static int label_free_doctors_only = 2131952784;

  public static int label_friends_join_doctime = 2131952785;

  public static int label_from = 2131952786;

  public static int label_from_home = 2131952787;

  public static int label_from_small = 2131952788;

  public static int label_ft = 2131952789;

  public static int label_full_free = 2131952790;

  public static int label_gender = 2131952791;

  public static int label_gender_other = 2131952792;

  public static int label_general_health_problems = 2131952793;

  public static int label_general_physician = 2131952794;

  public static int label_get_consultation_24_7_in_just_10_minutes = 2131952795;

  public static int label_get_exclusive_benefit_with_great_price = 2131952796;

  public static int label_get_genuine_medicine_delivered_within_hours = 2131952797;

  public static int label_get_instant_video_consultation = 2131952798;

  public static int label_get_invoice = 2131952799;

  public static int label_get_the_first_consultation_for_x_taka = 2131952800;

  public static int label_get_treatment_instantly_via_video_consultation = 2131952801;

  public static int label_give_sample_from_home = 2131952802;

  public static int label_go_back = 2131952803;

  public static int label_go_to_cart = 2131952804;

  public static int label_go_to_referral_dashboard = 2131952805;

  public static int label_guardian_life_insurance_limited = 2131952806;

  public static int label_health_care_packages = 2131952807;

  public static int label_health_care_packages_home = 2131952808;

  public static int label_health_checkup_packages = 2131952809;

  public static int label_health_insurance_coverage = 2131952810;

  public static int label_health_plan_for = 2131952811;

  public static int label_health_record = 2131952812;

  public static int label_healthcare_and_protection_plans = 2131952813;

  public static int label_height = 2131952814;

  public static int label_her_consultation_time_is = 2131952815;

  public static int label_here_is_prescription_from = 2131952816;

  public static int label_here_is_the_beginning_of_good_health = 2131952817;

  public static int label_his_consultation_time_is = 2131952818;

  public static int label_history = 2131952819;

  public static int label_home = 2131952820;

  public static int label_home_sample_collection = 2131952821;

  public static int label_hour = 2131952822;

  public static int label_hours = 2131952823;

  public static int label_house_road_flat = 2131952824;

  public static int label_how_doctime_balance_works = 2131952825;

  public static int label_how_doctime_point_works = 2131952826;

  public static int label_how_doctime_works = 2131952827;

  public static int label_how_it_work = 2131952828;

  public static int label_how_it_work_item_1_data = 2131952829;

  public static int label_how_it_work_item_1_title = 2131952830;

  public static int label_how_it_work_item_2_data = 2131952831;

  public static int label_how_it_work_item_2_title = 2131952832;

  public static int label_how_it_work_item_3_data = 2131952833;

  public static int label_how_it_work_item_3_title = 2131952834;

  public static int label_how_may_we_help_you = 2131952835;

  public static int label_how_to_claim = 2131952836;

  public static int label_how_to_claim_insurance = 2131952837;

  public static int label_how_to_do_diagnostic_test_at_home = 2131952838;

  public static int label_how_to_use_doctime_points = 2131952839;

  public static int label_how_to_use_doctime_points_details_part1 = 2131952840;

  public static int label_how_to_use_doctime_points_details_part2 = 2131952841;

  public static int label_how_to_use_doctime_points_with_question_mark = 2131952842;

  public static int label_how_to_use_doctime_reward_with_question_sign = 2131952843;

  public static int label_how_would_you_like_to_pay = 2131952844;

  public static int label_i_accept_and_agree_terms_and_privacy = 2131952845;

  public static int label_i_dont_know_date_of_birth = 2131952846;

  public static int label_if_you_cancel_the_subscription_plan = 2131952847;

  public static int label_if_you_have_any_questions = 2131952848;

  public static int label_if_you_have_any_questions_contact_with_us = 2131952849;

  public static int label_if_your_are_ready_reconnect = 2131952850;

  public static int label_inch = 2131952851;

  public static int label_inch_short = 2131952852;

  public static int label_incl_vat = 2131952853;

  public static int label_incl_vat_per_consultation = 2131952854;

  public static int label_incl_vat_with_bracket = 2131952855;

  public static int label_including_vat_sd_sc = 2131952856;

  public static int label_including_vat_with_brackets = 2131952857;

  public static int label_info = 2131952858;

  public static int label_inputs_are_invalid = 2131952859;

  public static int label_insert_your_phone_number = 2131952860;

  public static int label_instant_consultation_time = 2131952861;

  public static int label_instant_video_call = 2131952862;

  public static int label_instant_video_consultation = 2131952863;

  public static int label_instant_vital_checker = 2131952864;

  public static int label_insurance_is_activated = 2131952865;

  public static int label_insurance_provided_by = 2131952866;

  public static int label_insurance_setup = 2131952867;

  public static int label_interaction = 2131952868;

  public static int label_invalid_date_of_birth = 2131952869;

  public static int label_invalid_height = 2131952870;

  public static int label_invalid_mobile_number = 2131952871;

  public static int label_invite_your_friends_by_sending_referral_link = 2131952872;

  public static int label_invoice = 2131952873;

  public static int label_is_calling_you = 2131952874;

  public static int label_it_seems_like_you_have_been_waiting_for_so_long = 2131952875;

  public static int label_it_will_be_renewed_autmatically_every_day = 2131952876;

  public static int label_it_will_be_renewed_autmatically_every_one_month = 2131952877;

  public static int label_items = 2131952878;

  public static int label_ivc_caution = 2131952879;

  public static int label_ivc_caution_2 = 2131952880;

  public static int label_jan = 2131952881;

  public static int label_joined_doctime = 2131952882;

  public static int label_jpg_png_pdf_max_no_of_attachments = 2131952883;

  public static int label_jul = 2131952884;

  public static int label_jun = 2131952885;

  public static int label_keep_old_address = 2131952886;

  public static int label_kg = 2131952887;

  public static int label_lab_test_fee = 2131952888;

  public static int label_labs = 2131952889;

  public static int label_last_prescription = 2131952890;

  public static int label_last_worked_in = 2131952891;

  public static int label_lat_lang_missing = 2131952892;

  public static int label_later = 2131952893;

  public static int label_lead_source = 2131952894;

  public static int label_learn_how_to_get = 2131952895;

  public static int label_legal_and_supports = 2131952896;

  public static int label_legals_and_support = 2131952897;

  public static int label_list_of_benefits = 2131952898;

  public static int label_list_of_investigations = 2131952899;

  public static int label_list_of_tests = 2131952900;

  public static int label_live = 2131952901;

  public static int label_loading = 2131952902;

  public static int label_location = 2131952903;

  public static int label_location_of_sample_collection = 2131952904;

  public static int label_login_using_mobile_no = 2131952905;

  public static int label_looks_like_you_have_not_sent_any_invitation = 2131952906;

  public static int label_lost_gained_weight = 2131952907;

  public static int label_make_sure_not_emergency = 2131952908;

  public static int label_make_sure_you_ve_sufficient_balance_in_your_blink = 2131952909;

  public static int label_male = 2131952910;

  public static int label_manage_family_members = 2131952911;

  public static int label_manage_patient = 2131952912;

  public static int label_mar = 2131952913;

  public static int label_marital_status = 2131952914;

  public static int label_max = 2131952915;

  public static int label_maximum = 2131952916;

  public static int label_maximum_five_thousand_taka_discount = 2131952917;

  public static int label_may = 2131952918;

  public static int label_medical_records = 2131952919;

  public static int label_medications = 2131952920;

  public static int label_medicine = 2131952921;

  public static int label_medicine_delivery_location = 2131952922;

  public static int label_medicine_reminder = 2131952923;

  public static int label_medicine_reminders = 2131952924;

  public static int label_medicines_from_prescription = 2131952925;

  public static int label_medicines_healthcare_products = 2131952926;

  public static int label_medicines_you_have_ordered = 2131952927;

  public static int label_member_id_or_policy_no = 2131952928;

  public static int label_message = 2131952929;

  public static int label_method = 2131952930;

  public static int label_mic_is_muted = 2131952931;

  public static int label_microphone = 2131952932;

  public static int label_min = 2131952933;

  public static int label_minute = 2131952934;

  public static int label_minutes = 2131952935;

  public static int label_minutes_it_may_take = 2131952936;

  public static int label_missed_call_alert = 2131952937;

  public static int label_missed_calls = 2131952938;

  public static int label_missed_consultation = 2131952939;

  public static int label_missed_consultations = 2131952940;

  public static int label_missed_consultations_and_awaiting_informations = 2131952941;

  /**
   * This short name and label_mos a few entries below are separate fields (2131952942 and
   * 2131952951), as are label_yr and label_yrs near the end.
   */
  public static int label_mo = 2131952942;

  public static int label_mobile_balance = 2131952943;

  public static int label_mobile_verification = 2131952944;

  public static int label_month = 2131952945;

  public static int label_months = 2131952946;

  public static int label_months_can_not_be_more_than_11 = 2131952947;

  public static int label_more = 2131952948;

  public static int label_more_refer_more_reward = 2131952949;

  public static int label_morning = 2131952950;

  public static int label_mos = 2131952951;

  public static int label_most_popular = 2131952952;

  public static int label_my_consultation = 2131952953;

  public static int label_my_doctime = 2131952954;

  public static int label_my_earning = 2131952955;

  public static int label_my_profile = 2131952956;

  public static int label_my_referrals = 2131952957;

  public static int label_myself = 2131952958;

  public static int label_n_a = 2131952959;

  public static int label_name = 2131952960;

  public static int label_name_dob_required = 2131952961;

  public static int label_national_id = 2131952962;

  public static int label_national_id_no = 2131952963;

  public static int label_national_id_passport_number = 2131952964;

  public static int label_net_amount = 2131952965;

  public static int label_net_total = 2131952966;

  public static int label_new = 2131952967;

  public static int label_new_date = 2131952968;

  public static int label_new_password = 2131952969;

  public static int label_new_password_and_confirm_password_did_not_match = 2131952970;

  public static int label_new_time = 2131952971;

  public static int label_next_with_arrow = 2131952972;

  public static int label_night = 2131952973;

  public static int label_no_address_added_yet = 2131952974;

  public static int label_no_address_found = 2131952975;

  public static int label_no_alternative_found = 2131952976;

  public static int label_no_attachment = 2131952977;

  public static int label_no_data_was_found = 2131952978;

  public static int label_no_internet_connection = 2131952979;

  public static int label_no_item_found = 2131952980;

  public static int label_no_problem_described = 2131952981;

  public static int label_no_reason_given = 2131952982;

  public static int label_no_take_me_back = 2131952983;

  public static int label_nominee = 2131952984;

  public static int label_nominee_information = 2131952985;

  public static int label_nominees_information = 2131952986;

  public static int label_none = 2131952987;

  public static int label_not_available = 2131952988;

  public static int label_not_now = 2131952989;

  public static int label_not_patient_is_selected = 2131952990;

  public static int label_not_yet_rated = 2131952991;

  public static int label_not_you = 2131952992;

  public static int label_note_colon = 2131952993;

  public static int label_notification = 2131952994;

  public static int label_notification_permission = 2131952995;

  public static int label_notify_me_when_consultant_is_online = 2131952996;

  public static int label_notify_me_when_doctor_is_online = 2131952997;

  public static int label_notify_when_doctor_online = 2131952998;

  public static int label_nov = 2131952999;

  public static int label_now = 2131953000;

  public static int label_now_what_s_next = 2131953001;

  public static int label_now_whats_next = 2131953002;

  public static int label_occupation = 2131953003;

  public static int label_oct = 2131953004;

  public static int label_off = 2131953005;

  public static int label_off_adapter = 2131953006;

  public static int label_offer_terms_and_conditions = 2131953007;

  public static int label_offers_and_referrals = 2131953008;

  public static int label_office = 2131953009;

  public static int label_offline = 2131953010;

  public static int label_on_above_999 = 2131953011;

  public static int label_on_home_diagnostic_sample = 2131953012;

  public static int label_on_order_1500 = 2131953013;

  public static int label_one = 2131953014;

  public static int label_one_point_is_equivalent_to_one_taka = 2131953015;

  public static int label_one_trained_employee_will_collect_test_from_home = 2131953016;

  public static int label_ongoing_medications = 2131953017;

  public static int label_online = 2131953018;

  public static int label_online_appointment = 2131953019;

  public static int label_online_now = 2131953020;

  public static int label_only = 2131953021;

  public static int label_only_eligible_for = 2131953022;

  public static int label_only_for_banglalink_user = 2131953023;

  public static int label_only_your_doctor_can_see_the_attachments = 2131953024;

  public static int label_oops = 2131953025;

  public static int label_operation_unavailable_in_your_location = 2131953026;

  public static int label_or = 2131953027;

  public static int label_or_login_using_a_password = 2131953028;

  public static int label_order = 2131953029;

  public static int label_order_cancelled = 2131953030;

  public static int label_order_cancelled_message = 2131953031;

  public static int label_order_delivered = 2131953032;

  public static int label_order_delivered_message = 2131953033;

  public static int label_order_have_free_delivery = 2131953034;

  public static int label_order_id = 2131953035;

  public static int label_order_medicine = 2131953036;

  public static int label_order_medicine_online = 2131953037;

  public static int label_order_placed = 2131953038;

  public static int label_order_process_message = 2131953039;

  public static int label_order_processing = 2131953040;

  public static int label_order_test_from_home = 2131953041;

  public static int label_osudhpotro = 2131953042;

  public static int label_other = 2131953043;

  public static int label_other_doctime_services = 2131953044;

  public static int label_other_payment_method = 2131953045;

  public static int label_other_service = 2131953046;

  public static int label_other_source = 2131953047;

  public static int label_otp_verification = 2131953048;

  public static int label_our_diagnostic_partner = 2131953049;

  public static int label_our_doctors = 2131953050;

  public static int label_our_doctors_have_10_years_exp = 2131953051;

  public static int label_our_labs = 2131953052;

  public static int label_our_medicine_delivery_partner = 2131953053;

  public static int label_our_medicine_partner_will_call_you = 2131953054;

  public static int label_our_services = 2131953055;

  public static int label_out_of_stock = 2131953056;

  public static int label_overview = 2131953057;

  public static int label_partner = 2131953058;

  public static int label_password_should_be_at_least_6_characters_long_and_contain_1_of_each = 2131953059;

  public static int label_past_consultations = 2131953060;

  public static int label_past_result = 2131953061;

  public static int label_patient = 2131953062;

  public static int label_patient_attended = 2131953063;

  public static int label_patient_in_queue = 2131953064;

  public static int label_patient_info = 2131953065;

  public static int label_patient_info_with_colon = 2131953066;

  public static int label_patient_information = 2131953067;

  public static int label_patient_name = 2131953068;

  public static int label_pay_with = 2131953069;

  public static int label_pay_with_bkash = 2131953070;

  public static int label_pay_with_cards_and_other_mobile_banking = 2131953071;

  public static int label_pay_with_mobile_balance = 2131953072;

  public static int label_payment_details = 2131953073;

  public static int label_payment_history = 2131953074;

  public static int label_payment_id = 2131953075;

  public static int label_payment_info = 2131953076;

  public static int label_payment_information = 2131953077;

  public static int label_payment_policy = 2131953078;

  public static int label_payment_status = 2131953079;

  public static int label_payment_terms = 2131953080;

  public static int label_pending = 2131953081;

  public static int label_pending_with_count = 2131953082;

  public static int label_per_consultation = 2131953083;

  public static int label_period = 2131953084;

  public static int label_personal_information = 2131953085;

  public static int label_pharmacology = 2131953086;

  public static int label_phone = 2131953087;

  public static int label_phone_verification = 2131953088;

  public static int label_photos = 2131953089;

  public static int label_pick_your_default_address = 2131953090;

  public static int label_place_order = 2131953091;

  public static int label_placed_on = 2131953092;

  public static int label_platform_fee = 2131953093;

  public static int label_please_be_quiet_and_keep_mobile_data_on = 2131953094;

  public static int label_please_choose_a_concern_for_which_you_want_to_consult_a_doctor = 2131953095;

  public static int label_please_do_not_close_the_app = 2131953096;

  public static int label_please_enter_a_valid_otp = 2131953097;

  public static int label_please_enter_address = 2131953098;

  public static int label_please_enter_complete_otp = 2131953099;

  public static int label_please_enter_your_mobile_number = 2131953100;

  public static int label_please_enter_your_phone_or_email_we_will_send_otp = 2131953101;

  public static int label_please_enter_your_phone_we_will_send_otp = 2131953102;

  public static int label_please_fill_in_the_information = 2131953103;

  public static int label_please_make_sure_you_are_ready_as_per_schedule_in_a_quiet_place_with = 2131953104;

  public static int label_please_note = 2131953105;

  public static int label_please_select_a_department = 2131953106;

  public static int label_please_select_a_payment_method_first = 2131953107;

  public static int label_please_select_your_thana_area = 2131953108;

  public static int label_please_verify_all_informations_carefully = 2131953109;

  public static int label_please_wait = 2131953110;

  public static int label_plus_5_percent_vat = 2131953111;

  public static int label_plus_vat = 2131953112;

  public static int label_policyholder = 2131953113;

  public static int label_policyholder_information = 2131953114;

  public static int label_popular_products = 2131953115;

  public static int label_popular_specialists = 2131953116;

  public static int label_prescription = 2131953117;

  public static int label_prescription_is_coming = 2131953118;

  public static int label_prescription_manager = 2131953119;

  public static int label_prescription_will_be_uploaded_later = 2131953120;

  public static int label_prescriptions = 2131953121;

  public static int label_previous_consultation = 2131953122;

  public static int label_price = 2131953123;

  public static int label_price_high_low = 2131953124;

  public static int label_price_low_high = 2131953125;

  public static int label_privacy_policy = 2131953126;

  public static int label_problem_colon = 2131953127;

  public static int label_problems = 2131953128;

  public static int label_proceed_next = 2131953129;

  public static int label_product = 2131953130;

  public static int label_product_not_found = 2131953131;

  public static int label_professor = 2131953132;

  public static int label_profile = 2131953133;

  public static int label_profile_dashboard = 2131953134;

  public static int label_promo_applied = 2131953135;

  public static int label_promo_code_applied = 2131953136;

  public static int label_purpose_of_this_visit = 2131953137;

  public static int label_quality_hassle_free_healthcare_abroad = 2131953138;

  public static int label_quick_bmi_check = 2131953139;

  public static int label_rate_again = 2131953140;

  public static int label_rate_your_diagnostic = 2131953141;

  public static int label_rate_your_doctor = 2131953142;

  public static int label_rate_your_doctor_and_help_others = 2131953143;

  public static int label_rated_your_doctor = 2131953144;

  public static int label_rating = 2131953145;

  public static int label_rating_is_required = 2131953146;

  public static int label_re_enter_location = 2131953147;

  public static int label_re_share_your_rating = 2131953148;

  public static int label_reason_of_cancellation = 2131953149;

  public static int label_reason_of_this_visit = 2131953150;

  public static int label_receipt_details = 2131953151;

  public static int label_received_50_taka_reg_promo = 2131953152;

  public static int label_recent_consultation = 2131953153;

  public static int label_recent_referrals = 2131953154;

  public static int label_recently_viewed = 2131953155;

  public static int label_recently_viewed_doctors = 2131953156;

  public static int label_reconnect_with_doctor = 2131953157;

  public static int label_records = 2131953158;

  public static int label_redeem_150_now = 2131953159;

  public static int label_refer = 2131953160;

  public static int label_refer_a_friend = 2131953161;

  public static int label_refer_a_friend_to_doctime = 2131953162;

  public static int label_refer_and_earn = 2131953163;

  public static int label_refer_and_reward = 2131953164;

  public static int label_refer_doctime_app_to_loved_ones = 2131953165;

  public static int label_refer_friends_and_earn_50 = 2131953166;

  public static int label_refer_friends_and_loved_ones = 2131953167;

  public static int label_refer_now = 2131953168;

  public static int label_referral_status = 2131953169;

  public static int label_referrals = 2131953170;

  public static int label_registration_number_bmdc = 2131953171;

  public static int label_relationship = 2131953172;

  public static int label_remove_from_cart = 2131953173;

  public static int label_renewed_automatically_cancel_anytime = 2131953174;

  public static int label_report = 2131953175;

  public static int label_report_is_not_uploaded_yet = 2131953176;

  public static int label_reschedule = 2131953177;

  public static int label_resend_code_in = 2131953178;

  public static int label_review_all_of_your_information = 2131953179;

  public static int label_reviews = 2131953180;

  public static int label_rewards_received = 2131953181;

  public static int label_road_block = 2131953182;

  public static int label_same_as_mines_address = 2131953183;

  public static int label_sample_collection_location = 2131953184;

  public static int label_save = 2131953185;

  public static int label_save_this_location = 2131953186;

  public static int label_saved_locations = 2131953187;

  public static int label_savings = 2131953188;

  public static int label_scheduled_appointment = 2131953189;

  public static int label_search_for_tests = 2131953190;

  public static int label_search_medicine = 2131953191;

  public static int label_search_patient = 2131953192;

  public static int label_search_tests = 2131953193;

  public static int label_searched_results = 2131953194;

  public static int label_searching = 2131953195;

  public static int label_sec = 2131953196;

  public static int label_see_a_doctor_now = 2131953197;

  public static int label_see_consultant_now = 2131953198;

  public static int label_see_details = 2131953199;

  public static int label_see_doctor = 2131953200;

  public static int label_see_doctor_now = 2131953201;

  public static int label_see_expert = 2131953202;

  public static int label_see_experts_with_years_of_experience = 2131953203;

  public static int label_see_packages = 2131953204;

  public static int label_select_a_gender = 2131953205;

  public static int label_select_a_lab = 2131953206;

  public static int label_select_a_patient = 2131953207;

  public static int label_select_a_patient_to_save = 2131953208;

  public static int label_select_a_payment_method = 2131953209;

  public static int label_select_brand = 2131953210;

  public static int label_select_from_30_clinical_areas_to_find_a_doctor = 2131953211;

  public static int label_select_patient = 2131953212;

  public static int label_select_relationship = 2131953213;

  public static int label_select_who_you_are_taking_consultation_for = 2131953214;

  public static int label_select_who_you_are_taking_diagnostic_for = 2131953215;

  public static int label_select_who_you_are_taking_health_plan_for = 2131953216;

  public static int label_select_your_appointment_time = 2131953217;

  public static int label_select_your_birth_day = 2131953218;

  public static int label_select_your_birth_month = 2131953219;

  public static int label_select_your_birth_year = 2131953220;

  public static int label_select_your_child = 2131953221;

  public static int label_select_your_gender = 2131953222;

  public static int label_select_your_marital_status = 2131953223;

  public static int label_select_your_nominee = 2131953224;

  public static int label_select_your_relationsip = 2131953225;

  public static int label_select_your_spouse = 2131953226;

  public static int label_select_your_symptom_to_find_a_doctor = 2131953227;

  public static int label_selected = 2131953228;

  public static int label_sep = 2131953229;

  public static int label_service_provided_by = 2131953230;

  public static int label_service_provided_by_our_diagnostic_partner = 2131953231;

  public static int label_service_provided_by_our_medicine_delivery_partner = 2131953232;

  public static int label_set_password = 2131953233;

  public static int label_share_app_now = 2131953234;

  public static int label_share_doctime = 2131953235;

  public static int label_share_doctime_and_earn_50 = 2131953236;

  public static int label_share_now = 2131953237;

  public static int label_share_the_link = 2131953238;

  public static int label_share_your_experiences = 2131953239;

  public static int label_share_your_referral_link_with_friends = 2131953240;

  public static int label_shop_by_brand = 2131953241;

  public static int label_shop_by_interest = 2131953242;

  public static int label_since_our_experienced_child_disease_doctors_are_currently_offline = 2131953243;

  public static int label_slash_month = 2131953244;

  public static int label_someone_else = 2131953245;

  public static int label_something_went_wrong = 2131953246;

  public static int label_sorry = 2131953247;

  public static int label_sorry_bmi_calculator_is_only_for_those_18_and_older_ntap_to_change_patient = 2131953248;

  public static int label_sorry_its_taking_little_bit_longer = 2131953249;

  public static int label_sorry_its_taking_little_bit_longer_until_consultant = 2131953250;

  public static int label_sorry_this_referral_is_not_valid_for_you = 2131953251;

  public static int label_sorry_we_are_not_operating_in_your_area = 2131953252;

  public static int label_sorry_you_had_to_cancel_the_visit_with = 2131953253;

  public static int label_sort = 2131953254;

  public static int label_sort_by = 2131953255;

  public static int label_specialist_doctor = 2131953256;

  public static int label_specially_customised_with_great_value = 2131953257;

  public static int label_specially_designed_healthcare_packages_to_protect_you_and_your_family = 2131953258;

  public static int label_spouse = 2131953259;

  public static int label_stars = 2131953260;

  public static int label_starting_date = 2131953261;

  public static int label_status = 2131953262;

  public static int label_storage = 2131953263;

  public static int label_sub_total = 2131953264;

  public static int label_sub_total_after_discount = 2131953265;

  public static int label_submit = 2131953266;

  public static int label_subscribed = 2131953267;

  public static int label_subscribed_on = 2131953268;

  public static int label_subscription_fee = 2131953269;

  public static int label_subscription_fee_for_one_month = 2131953270;

  public static int label_subscription_for_with_colon = 2131953271;

  public static int label_subscription_terms_and_condition = 2131953272;

  public static int label_successful_referrals = 2131953273;

  public static int label_successfully_placed_samples = 2131953274;

  public static int label_successfully_rescheduled = 2131953275;

  public static int label_successfully_subscribed_on = 2131953276;

  public static int label_support_number = 2131953277;

  public static int label_symptoms = 2131953278;

  public static int label_tag_as = 2131953279;

  public static int label_tag_required = 2131953280;

  public static int label_take_any_of_doctime_service_and_get_150_instantly = 2131953281;

  public static int label_take_doctime_service_from_home = 2131953282;

  public static int label_take_from_home = 2131953283;

  public static int label_talk_to_us = 2131953284;

  public static int label_talk_with_us = 2131953285;

  public static int label_talk_with_us_number = 2131953286;

  public static int label_tap_for_details = 2131953287;

  public static int label_tap_for_someone_else = 2131953288;

  public static int label_tap_here = 2131953289;

  public static int label_tap_here_for_invoice = 2131953290;

  public static int label_tap_here_for_new_patient = 2131953291;

  public static int label_tap_here_to_add = 2131953292;

  public static int label_tap_here_to_add_nominee = 2131953293;

  public static int label_tap_here_to_add_other_patient = 2131953294;

  public static int label_tap_here_to_calculate_bmi_without_profile = 2131953295;

  public static int label_tap_here_to_create_new_profile = 2131953296;

  public static int label_tap_here_to_edit_rating = 2131953297;

  public static int label_tap_here_to_get_invoice = 2131953298;

  public static int label_tap_here_to_hide_details = 2131953299;

  public static int label_tap_here_to_hide_pricing_details = 2131953300;

  public static int label_tap_here_to_see_full_pricing_details = 2131953301;

  public static int label_tap_here_to_view_and_download_prescription = 2131953302;

  public static int label_tap_on_the_button_below_to_search_your_tests_amp_get_compare_prices_from_different_labs = 2131953303;

  public static int label_tap_this_emoji_to_reveal_your_mind = 2131953304;

  public static int label_tap_to_attach_files = 2131953305;

  public static int label_tap_to_copy_the_link = 2131953306;

  public static int label_tap_to_fill_missing_information = 2131953307;

  public static int label_tap_to_see_all_patient = 2131953308;

  public static int label_tap_to_see_full_details = 2131953309;

  public static int label_tap_to_see_who_are_protected_by_insurance = 2131953310;

  public static int label_tap_to_view_health_record = 2131953311;

  public static int label_terms_and_condition = 2131953312;

  public static int label_terms_and_conditions = 2131953313;

  public static int label_terms_and_conditions_of_insurance = 2131953314;

  public static int label_terms_and_policy_not_accepted = 2131953315;

  public static int label_terms_comma_conditions = 2131953316;

  public static int label_terms_conditions = 2131953317;

  public static int label_test_all_pathology = 2131953318;

  public static int label_test_book = 2131953319;

  public static int label_test_covid_antigen_from_home = 2131953320;

  public static int label_test_covid_pcr_from_home = 2131953321;

  public static int label_test_from_best_labs_get_report_within_24_hours = 2131953322;

  public static int label_test_names = 2131953323;

  public static int label_test_reports = 2131953324;

  public static int label_tests = 2131953325;

  public static int label_tests_are_performed_with_uncompromised_quality = 2131953326;

  public static int label_tests_fee_sample_collection_fee_vat = 2131953327;

  public static int label_thana_area = 2131953328;

  public static int label_thank_you = 2131953329;

  public static int label_thank_you_for_subscription_to_the_healthcare_package = 2131953330;

  public static int label_thank_you_for_using_doctime = 2131953331;

  public static int label_thank_you_for_your_order = 2131953332;

  /**
   * Spelled with "fro" and holding 2131953333, one above label_thank_you_for_using_doctime at
   * 2131953331, which sits two lines up. The two are distinct ids, not aliases.
   */
  public static int label_thank_you_fro_using_doctime = 2131953333;

  public static int label_the_consultant_will_call_you_soon = 2131953334;

  public static int label_the_doctor_has_not_specified_any_brand = 2131953335;

  public static int label_the_doctor_will_call_you_soon = 2131953336;

  public static int label_the_location_you_ve_entered_dosen_t_provide_service = 2131953337;

  public static int label_this_consultation_is_covered_by = 2131953338;

  public static int label_this_consultation_is_free = 2131953339;

  public static int label_this_offer_only_for_eligible = 2131953340;

  public static int label_this_patient_is_now_covered_by_your_subscription = 2131953341;

  public static int label_this_patients_gets_health_benefits_from_your_employer = 2131953342;

  public static int label_this_will_just_take_few_minutes = 2131953343;

  public static int label_three = 2131953344;

  public static int label_time = 2131953345;

  public static int label_title = 2131953346;

  public static int label_to_confirm_please_tap_and_hold = 2131953347;

  public static int label_to_make_a_payment = 2131953348;

  public static int label_to_make_a_payment_tap_your_desired_payment_method_below = 2131953349;

  public static int label_to_upload = 2131953350;

  public static int label_today = 2131953351;

  public static int label_total_attachment_size_cannot_be_more_20_mb = 2131953352;

  public static int label_total_experience = 2131953353;

  public static int label_total_payable = 2131953354;

  public static int label_total_rating = 2131953355;

  public static int label_total_registration = 2131953356;

  public static int label_track_your_health_with_bmi_calculator = 2131953357;

  public static int label_transaction_history = 2131953358;

  public static int label_treat_common_symptoms = 2131953359;

  public static int label_two = 2131953360;

  public static int label_type_here_to_search = 2131953361;

  public static int label_unavailable = 2131953362;

  public static int label_union = 2131953363;

  public static int label_unlimited = 2131953364;

  public static int label_unlimited_free_video_consultation = 2131953365;

  public static int label_unmentioned = 2131953366;

  public static int label_unnamed_patient = 2131953367;

  public static int label_unsuccessful = 2131953368;

  public static int label_upcoming_appointments = 2131953369;

  public static int label_upcoming_consultations_for = 2131953370;

  public static int label_upcoming_followup = 2131953371;

  public static int label_update_patient = 2131953372;

  public static int label_update_review = 2131953373;

  public static int label_update_withdraw_details = 2131953374;

  public static int label_upload_photo = 2131953375;

  public static int label_upload_photo_optional = 2131953376;

  public static int label_upload_your_documents = 2131953377;

  public static int label_upto = 2131953378;

  public static int label_upto_40 = 2131953379;

  public static int label_upto_discount = 2131953380;

  public static int label_use_doctime_balance_to_get = 2131953381;

  public static int label_use_doctime_points = 2131953382;

  public static int label_use_the_bmi_calculator_to_find_your_ideal_weight = 2131953383;

  public static int label_valid_till = 2131953384;

  public static int label_vat = 2131953385;

  public static int label_vat_5_percentage = 2131953386;

  public static int label_verification = 2131953387;

  public static int label_verification_code = 2131953388;

  public static int label_verifying_phone_number = 2131953389;

  public static int label_video = 2131953390;

  public static int label_video_consultations = 2131953391;

  public static int label_view_all = 2131953392;

  public static int label_view_breakdown = 2131953393;

  public static int label_view_dashboard = 2131953394;

  public static int label_view_more_consultations = 2131953395;

  public static int label_view_more_medications = 2131953396;

  public static int label_view_more_reports = 2131953397;

  public static int label_view_subscription_s_terms_conditions = 2131953398;

  public static int label_visit_info = 2131953399;

  public static int label_visit_insurance_partner_website = 2131953400;

  public static int label_waiting_for_prescription = 2131953401;

  public static int label_want_to_cancel_or_refund = 2131953402;

  public static int label_warning = 2131953403;

  public static int label_we_apologize = 2131953404;

  public static int label_we_are_sorry = 2131953405;

  public static int label_we_have_other_labs_nearby = 2131953406;

  public static int label_we_hope_to_see_you_again = 2131953407;

  public static int label_we_ll_connect_you_with_one_of_our_most_experienced_panel_doctors = 2131953408;

  public static int label_we_need_more_information_to_activate_your_insurance = 2131953409;

  public static int label_we_need_your_location_to_ensure_that_we_re_currently_operating_in_your_area = 2131953410;

  public static int label_we_require_location_permission = 2131953411;

  public static int label_we_ve_updated_our_legal_terms_amp_privacy_policy = 2131953412;

  public static int label_we_ve_updated_our_privacy_policy = 2131953413;

  public static int label_we_ve_updated_our_terms_amp_conditions = 2131953414;

  public static int label_weight = 2131953415;

  public static int label_welcome_to = 2131953416;

  public static int label_what_you_will_get = 2131953417;

  public static int label_whats_next = 2131953418;

  public static int label_when_a_friend_makes_their_first_purchase = 2131953419;

  public static int label_which_doctor_would_you_like_to_consult = 2131953420;

  public static int label_who_is_patient = 2131953421;

  public static int label_why_want_to_cancel_the_subscription = 2131953422;

  public static int label_will_call_you_soon_to_confirm = 2131953423;

  public static int label_will_call_you_soon_to_confirm_your_delivery_location = 2131953424;

  public static int label_win_rewards_get_consultation = 2131953425;

  public static int label_with_vat = 2131953426;

  public static int label_within = 2131953427;

  public static int label_within_24_hours_from_app_48_hours_from_home = 2131953428;

  public static int label_working_in = 2131953429;

  public static int label_years = 2131953430;

  public static int label_yes_select_payment_method = 2131953431;

  public static int label_yes_update_profile = 2131953432;

  public static int label_you_agree_our_terms_conditions = 2131953433;

  public static int label_you_agree_to_our = 2131953434;

  public static int label_you_are_about_to = 2131953435;

  public static int label_you_are_about_to_buy_subscription_using_your_account_balance = 2131953436;

  public static int label_you_are_about_to_cancel_visit_with_doctor = 2131953437;

  public static int label_you_are_about_to_delete_this_location = 2131953438;

  public static int label_you_both_gets_rewarded = 2131953439;

  public static int label_you_can_add_it_later_but_if_it_s_not_added = 2131953440;

  public static int label_you_can_add_your_medicines_as_a_reminder = 2131953441;

  public static int label_you_can_do_tests_from_below_labs = 2131953442;

  public static int label_you_can_order_medicine_for_this_prescription = 2131953443;

  public static int label_you_do_not_need_to_wait_in_this_screen = 2131953444;

  public static int label_you_have_a_follow_up_today = 2131953445;

  public static int label_you_have_already = 2131953446;

  public static int label_you_have_missed_video_consultation = 2131953447;

  public static int label_you_have_not_choose_any_test_yet = 2131953448;

  public static int label_you_haven_t_sent_any_invitation_yet = 2131953449;

  public static int label_you_may_add_extra_tests = 2131953450;

  public static int label_you_save = 2131953451;

  public static int label_you_will_be_assigned_a_top_rated_doctor = 2131953452;

  public static int label_you_will_be_assigned_a_top_rated_specialist = 2131953453;

  public static int label_you_will_be_connected_with_our_experienced_duty_doctor = 2131953454;

  public static int label_you_will_be_notified_as_soon_as_the_prescription_is_ready = 2131953455;

  public static int label_you_will_charged_from_your = 2131953456;

  public static int label_you_will_get_50_after_your_friend_s_first_purchase = 2131953457;

  public static int label_your_account = 2131953458;

  public static int label_your_app_is_outdated = 2131953459;

  public static int label_your_bmi = 2131953460;

  public static int label_your_current_weight = 2131953461;

  public static int label_your_email_address_is_invalid = 2131953462;

  public static int label_your_friend_signs_up_to_doctime_amp_gets_50_off_their_first_purchase = 2131953463;

  public static int label_your_friends_must_use_the_link = 2131953464;

  public static int label_your_gender = 2131953465;

  public static int label_your_ideal_weight = 2131953466;

  public static int label_your_insurance_is_provided_by_our_insurance_partner = 2131953467;

  public static int label_your_location = 2131953468;

  public static int label_your_mobile_number_is_enough = 2131953469;

  public static int label_your_name = 2131953470;

  public static int label_your_nid_is_invalid = 2131953471;

  public static int label_your_order_have_free_delivery = 2131953472;

  public static int label_your_phone_number_is_invalid = 2131953473;

  public static int label_your_prescription_is_ready = 2131953474;

  public static int label_your_referral_code = 2131953475;

  public static int label_your_subscription = 2131953476;

  public static int label_your_subscription_activated = 2131953477;

  public static int label_your_subscription_provided_by = 2131953478;

  public static int label_yr = 2131953479;

  public static int label_yrs = 2131953480;

  /**
   * Begins with "lable" and so is placed after all the "label" fields. Its value 2131953481 still
   * continues the rising sequence from label_yrs at 2131953480.
   */
  public static int lable_submit_patient_info_next_screen = 2131953481;

  /**
   * Another gap in the numbering: 2131953481 above and 2131953491 here, a step of 10 with no field
   * in between.
   */
  public static int list_of_users_coming_to_doctime_on_your_referrals = 2131953491;

  /**
   * Carries only the int 2131953508; the class holds no text for it.
   */
  public static int maps_and_places_api_key = 2131953508;

  public static int match_starts = 2131953509;

  public static int max_recording_time_reached_tap_to_record_again = 2131953532;

  public static int medicine_delivery_at_your_doorstep = 2131953573;

  public static int medicine_delivery_partner = 2131953574;

  public static int message_add_an_address_to_continue = 2131953581;

  public static int message_added_to_cart = 2131953582;

  public static int message_address_added_successfully = 2131953583;

  public static int message_almost_there = 2131953584;

  public static int message_almost_there_2 = 2131953585;

  public static int message_are_you_sure_logout = 2131953586;

  public static int message_based_on_ratings_number_of_downloads = 2131953587;

  public static int message_beneficiary_you_cannot_be_edited = 2131953588;

  public static int message_bitmap_null = 2131953589;

  public static int message_cart_is_empty = 2131953590;

  public static int message_check_network_and_data = 2131953591;

  public static int message_child_dependent_age_restriction = 2131953592;

  public static int message_copied_successfully = 2131953593;

  public static int message_do_not_disturb_permission = 2131953594;

  public static int message_doctor_is_offline = 2131953595;

  public static int message_download_failed_try_again_later = 2131953596;

  public static int message_enter_full_name = 2131953597;

  public static int message_enter_your_name_and_mobile_number_to_chat_with_us = 2131953598;

  public static int message_entered_contact_does_not_match_with_enterprise_account_details = 2131953599;

  public static int message_failed_to_load_address = 2131953600;

  public static int message_family_member_add_success = 2131953601;

  public static int message_family_member_update_success = 2131953602;

  public static int message_gender_not_found_please_contact_with_support = 2131953603;

  public static int message_if_you_check_this_patient_will_get_all_the_benefits_covered_in_your_health_package = 2131953604;

  public static int message_if_you_do_not_provide_the_required_informations_your_insurance = 2131953605;

  public static int message_if_you_want_to_get_consultation_for_others_you_need_to_pay_for_the_consultation_fee = 2131953606;

  public static int message_if_you_want_to_know_about_your_subscription_benefits = 2131953607;

  public static int message_if_you_wish_you_can_add_or_change_info_attachments_reports = 2131953608;

  public static int message_insurance_make_sure_all_of_your_information_matching_with_your_birth_certificate = 2131953609;

  public static int message_insurance_make_sure_all_of_your_information_matching_with_your_nid = 2131953610;

  public static int message_invalid_child_dependent_relation = 2131953611;

  public static int message_invalid_gender_relation = 2131953612;

  public static int message_item_removed_from_cart = 2131953613;

  public static int message_keep_your_face_within_the_outline_oval = 2131953614;

  public static int message_make_sure_you_have_sufficient_balance = 2131953615;

  public static int message_max_attachments_size_exceed = 2131953616;

  public static int message_maximum_attachment = 2131953617;

  public static int message_minimum_quantity_is_one = 2131953618;

  public static int message_no_camera_app_found = 2131953619;

  public static int message_no_drug_found = 2131953620;

  public static int message_no_free_video_consultation_available = 2131953621;

  public static int message_no_prescription_available = 2131953622;

  public static int message_no_prescription_is_provided = 2131953623;

  public static int message_nominee_age_restriction = 2131953624;

  public static int message_nominee_information_fill_up_for_insurance_activation = 2131953625;

  public static int message_notification_permission_instruction = 2131953626;

  public static int message_patient_add_success = 2131953627;

  public static int message_patient_info_for_health_package_missing = 2131953628;

  public static int message_patient_update_success = 2131953629;

  public static int message_pdf_name = 2131953630;

  public static int message_permission_permanently_denied = 2131953631;

  public static int message_permissions_for_video_consultation = 2131953632;

  public static int message_please_enter_address = 2131953633;

  public static int message_please_enter_promo_code = 2131953634;

  public static int message_please_login_with_doctor_or_patient_credential = 2131953635;

  public static int message_please_provide_your_general_information_concerns_and_upload_old_prescription_and_reports_if_having_any = 2131953636;

  public static int message_please_select_a_location_first = 2131953637;

  public static int message_policyholder_information_fill_up_for_insurance_activation = 2131953638;

  public static int message_press_back_again_to_exit = 2131953639;

  public static int message_privacy_policy_terms_and_conditions_update_dialog = 2131953640;

  public static int message_privacy_policy_update_dialog = 2131953641;

  public static int message_refund_process_may_take_upto = 2131953642;

  public static int message_remove_from_cart = 2131953643;

  public static int message_required_permission = 2131953644;

  public static int message_select_a_delivery_address_first = 2131953645;

  public static int message_select_delivery_method = 2131953646;

  public static int message_since_you_are_placing_the_order_after_8_30_pm = 2131953647;

  public static int message_something_unusual_happened_with_stored_data_to_fix_this_issue_we_will_restart_your_app = 2131953648;

  public static int message_something_went_wrong_try_again_later = 2131953649;

  public static int message_sorry_you_had_to_cancel_subscription_plan = 2131953650;

  public static int message_special_offer_no_longer_available = 2131953651;

  public static int message_speciality_offer_offline = 2131953652;

  public static int message_spouse_dependent_age_restriction = 2131953653;

  public static int message_storage_and_camera_permission = 2131953654;

  public static int message_storage_permission_for_pdf = 2131953655;

  public static int message_storage_permission_for_prescription = 2131953656;

  public static int message_success_attachment_saved_on_gallery = 2131953657;

  public static int message_successfully_cancelled_visit = 2131953658;

  public static int message_successfully_cancelled_visit_free_doctor = 2131953659;

  public static int message_terms_and_conditions_update_dialog = 2131953660;

  public static int message_thank_you_for_subscribing_to_the_healthcare_package_but = 2131953661;

  public static int message_the_doctor_will_call_you_soon_please_wait_for_few_minutes = 2131953662;

  public static int message_this_user_hasn_t_taken_any_of_doctime_s_services_yet = 2131953663;

  public static int message_to_see_how_we_will_use_your_data_click_here_to_view_our_privacy_policy = 2131953664;

  public static int message_transaction_id_null_please_try_again = 2131953665;

  public static int message_unable_to_connect_try_again_later = 2131953666;

  public static int message_unable_to_create_visit = 2131953667;

  public static int message_unable_to_proceed_prescription_reference_not_found = 2131953668;

  public static int message_unable_video_play = 2131953669;

  public static int message_user_details_cannot_be_edited_if_he_she_is_added_as_beneficiary_within_your_subscription = 2131953670;

  public static int message_verify_the_patient_s_name_gender_and_age = 2131953671;

  public static int message_visit_created_successfully = 2131953672;

  public static int message_we_kindly_request_you_to_update_the_app_as_it_appears_to_be_outdated = 2131953673;

  public static int message_we_require_location_permission = 2131953674;

  public static int message_we_require_write_permission = 2131953675;

  public static int message_you_can_download_this_prescription = 2131953676;

  public static int message_you_can_not_change_decision_later = 2131953677;

  public static int message_you_can_not_make_map_request = 2131953678;

  public static int message_you_cant_make_map_requests = 2131953679;

  public static int message_you_have_not_added_spouse_and_children_to_your_insurance_as_dependents_yet = 2131953680;

  public static int message_you_have_successfully_cancelled_your_subscription_plan = 2131953681;

  public static int message_you_re_almost_there = 2131953682;

  public static int message_you_will_use_your_phone_number_for_logged_in_next_time = 2131953683;

  public static int message_your_employer_only_covers_for_your_health_benefit = 2131953684;

  public static int message_your_face_must_be_visible = 2131953685;

  public static int message_your_insurance_has_not_yet_been_activated_because_you_have_not_yet_set_up_your_insurance = 2131953686;

  public static int message_your_insurance_is_not_active = 2131953687;

  public static int message_your_prescription_is_saved_in_the_gallery = 2131953688;

  /**
   * The numbering skips again here, from 2131953688 to 2131953691.
   */
  public static int month = 2131953691;

  public static int months = 2131953692;

  public static int more_edit_profile = 2131953693;

  public static int more_log_out = 2131953694;

  public static int more_people_can_be_included = 2131953695;

  public static int more_previous_consultations = 2131953696;

  public static int msg_age_must_18 = 2131953697;

  public static int msg_select_age = 2131953698;

  public static int msg_you_havent_update_any_information = 2131953699;

  public static int new_and_confirm_pass_did_not_match = 2131953765;

  public static int new_update_available = 2131953766;

  public static int next_step_of_health = 2131953767;

  public static int next_step_of_health_description = 2131953768;

  public static int no = 2131953769;

  public static int no_data_available = 2131953770;

  public static int no_description_for_image = 2131953771;

  public static int no_doctor_found = 2131953772;

  public static int no_internet_connection = 2131953774;

  public static int no_need_to_wait_on_this_screen_you_will_be_notified = 2131953775;

  public static int none = 2131953777;

  public static int once_you_delete_this_attachment_it_cannot_be_recovered = 2131953779;

  public static int open_settings = 2131953780;

  public static int or_sign_in_using_the_method_below = 2131953781;

  public static int or_use_one_of_the_below_method = 2131953782;

  public static int order_diagnostic_home_report_in_48_hours = 2131953783;

  public static int order_medicine = 2131953784;

  public static int order_medicine_at_home = 2131953785;

  public static int order_medicine_delivery_in_1_hour = 2131953786;

  public static int our_medicine_partner_will_contact_you = 2131953790;

  public static int patient_queue_1 = 2131953796;

  public static int patient_queue_age = 2131953797;

  public static int patient_queue_paid = 2131953798;

  public static int patient_queue_problem = 2131953799;

  public static int patients_include = 2131953800;

  public static int payment_cancellation = 2131953803;

  public static int payment_method = 2131953804;

  public static int payments = 2131953805;

  public static int percent_off = 2131953806;

  public static int permission_status_allowed = 2131953808;

  public static int permission_status_not_allowed = 2131953809;

  public static int permission_update_description = 2131953810;

  public static int permissions = 2131953811;

  public static int personal_information_date_of_birth = 2131953812;

  public static int pharmaDesc = 2131953813;

  public static int please_give_your_phone_number = 2131953827;

  public static int prizes_will_be_awarded_on_lottery_basis_for_correct_predictions = 2131953829;

  public static int proceed_with_voice_note = 2131953830;

  public static int proceed_without_voice_note = 2131953832;

  /**
   * A plain int field like all the others; reading it yields 2131953833, not any text.
   */
  public static int project_id = 2131953833;

  public static int promo_code_applied = 2131953834;

  public static int queue_connecting_with_doctor = 2131953836;

  public static int reason_of_rejection = 2131953837;

  public static int receipt_no = 2131953838;

  public static int recent_consultation_active_now_for = 2131953839;

  public static int record_in_a_quiet_place = 2131953840;

  public static int record_your_disease_details_in_60_seconds = 2131953841;

  public static int refer_a_friend = 2131953842;

  public static int refer_friends_and_loved_ones_to_doctime_app = 2131953843;

  public static int required_information = 2131953847;

  /**
   * Holds an id like its neighbours even though the name reads like a typeface; the class treats
   * every field alike.
   */
  public static int roboto_medium = 2131953848;

  public static int schedule_at_a_suitable_time = 2131953850;

  public static int schedule_video_appointment = 2131953851;

  public static int search_country = 2131953854;

  public static int search_hint = 2131953855;

  public static int search_packages = 2131953858;

  public static int see_all = 2131953862;

  public static int select_consultaion_type = 2131953863;

  public static int select_your_appointment_time = 2131953865;

  public static int service_fee = 2131953866;

  public static int service_is_unavailable = 2131953867;

  public static int sign_up_privacy_policy = 2131953871;

  public static int sign_up_terms_and_condition = 2131953872;

  public static int something_went_wrong = 2131953873;

  public static int something_wrong = 2131953874;

  public static int sorry_this_offer_is_not_available_for_you = 2131953875;

  public static int specialist = 2131953876;

  public static int stop_worrying_about_taking_medicine = 2131953907;

  public static int taka = 2131953909;

  public static int tap_here_to_search = 2131953910;

  public static int tap_here_to_view = 2131953911;

  public static int tap_to_record_a_voice_note = 2131953912;

  public static int tap_to_record_again = 2131953913;

  public static int tap_to_see_pricing_breakdown = 2131953914;

  public static int thanks_for_your_participation = 2131953917;

  public static int the_consultation_has_been_completed = 2131953918;

  public static int the_following_information_is_required_for_ivc = 2131953919;

  public static int this_fee_helps_us = 2131953920;

  public static int this_user_has_not_taken_any_service_yet = 2131953921;

  public static int title_activity_patient = 2131953922;

  public static int title_new_update_available = 2131953926;

  public static int title_offline_doctor = 2131953927;

  public static int total = 2131953929;

  public static int turn_on_medicine_reminder = 2131953930;

  public static int txt_patient_gender_age_weight = 2131953931;

  public static int type = 2131953932;

  public static int update_camera_permission = 2131953942;

  public static int update_location_permission = 2131953943;

  public static int update_microphone_permission = 2131953944;

  public static int update_notification_permission = 2131953945;

  public static int update_now = 2131953946;

  public static int update_storage_permission = 2131953947;

  public static int upload_document = 2131953948;

  public static int upload_prescription_reports_from_your_gallery = 2131953949;

  public static int uploading = 2131953950;

  public static int use_headphone = 2131953951;

  public static int use_my_current_location = 2131953952;

  public static int use_your_referral_code_below_to_win_rewards_now = 2131953953;

  public static int video_consultation = 2131953955;

  public static int video_consultations = 2131953956;

  public static int view_submitted_document = 2131953957;

  public static int views = 2131953958;

  public static int voice_note = 2131953959;

  public static int vs = 2131953960;

  public static int we_are_facing_technical_dificulties = 2131953962;

  public static int we_have_received_your_request = 2131953963;

  public static int weight_must_be_below_250_kg = 2131953964;

  public static int welcome_to_doctime = 2131953967;

  public static int welcome_to_the_country_s_number_1_healthcare_app = 2131953968;

  public static int welcome_to_the_doctime_family = 2131953969;

  public static int what_happens_next = 2131953970;

  public static int what_next_no_address = 2131953971;

  public static int what_next_offer_stay = 2131953972;

  public static int writing_the_prescription = 2131953973;

  public static int yes = 2131953974;

  public static int you_can_change_or_revise_your_prediction = 2131953976;

  public static int you_can_change_or_revise_your_prediction_anytime_before_the_match_starts = 2131953977;

  public static int you_can_download_the_prescription_anytime_later = 2131953978;

  public static int you_got_50_cap = 2131953979;

  public static int you_have_a_recorded_voice_note = 2131953980;

  public static int your_first_mbbs_doctor_consultation_costs_only_25_taka = 2131953981;

  public static int your_mobile_number_is_essential = 2131953982;

  public static int your_prediction = 2131953983;

  public static int your_prescription_is_being_prepared = 2131953984;

  /**
   * The "yt_" fields form one block with consecutive values from 2131953985 to 2131953991.
   */
  public static int yt_custom_action_left = 2131953985;

  public static int yt_custom_action_right = 2131953986;

  public static int yt_full_screen_button = 2131953987;

  public static int yt_live = 2131953988;

  public static int yt_null_time = 2131953989;

  public static int yt_open_video_in_youtube = 2131953990;

  public static int yt_play_button = 2131953991;

  /**
   * From here to the end, the names no longer follow the alphabetical order of the fields above,
   * but the values keep climbing from 2131953992 to 2131953996. Searching for a name by its
   * alphabetical position will miss these last five.
   */
  public static int btn_bmi_calculate = 2131953992;

  public static int dashboard_title_bmi_calculator = 2131953993;

  public static int err_hmm_something_is_not_right = 2131953994;

  /**
   * Holds 2131953995; like every field here, it can be overwritten at runtime because it is not
   * final.
   */
  public static int err_your_profile_updated = 2131953995;

  public static int result_header_title = 2131953996;
}

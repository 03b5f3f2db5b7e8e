package app.resources2;

// Resource id constants for text views and text labels.
public final class ViewIds {
    /**
     * Every field is public static but not final, so none is a compile-time constant. Each read
     * happens at run time rather than being inlined, any code can reassign it, and none can be
     * used as a case label in a switch. Compare with if/else or equals instead.
     */
    public static int tv_patient_details = 2131365540;
    public static int tv_patient_id = 2131365541;
    public static int tv_patient_info = 2131365542;
    public static int tv_patient_info_title = 2131365543;
    public static int tv_patient_name = 2131365544;
    /**
     * tv_patientsInclude sorts after tv_patient_name because the underscore (95) comes before a
     * lower-case s (115) in character-code order. Keep this in mind when checking where a name
     * belongs in the sequence.
     */
    public static int tv_patientsInclude = 2131365545;
    /**
     * The values skip 2131365546 here (2131365545 is followed by 2131365547). An id therefore
     * can't be derived by adding an offset to a neighbour's value. Read the named field.
     */
    public static int tv_pay_with = 2131365547;
    public static int tv_payable_amount = 2131365548;
    public static int tv_payable_fee = 2131365549;
    public static int tv_payment_details = 2131365550;
    public static int tv_payment_details_title = 2131365551;
    public static int tv_pending_text = 2131365552;
    public static int tv_per_month = 2131365553;
    public static int tv_period = 2131365554;
    public static int tv_period_title = 2131365555;
    public static int tv_permission = 2131365556;
    public static int tv_permissions = 2131365557;
    public static int tv_personal_info_label = 2131365558;
    public static int tv_phone = 2131365559;
    public static int tv_phone_title = 2131365560;
    public static int tv_photos = 2131365561;
    public static int tv_platform_charge = 2131365562;
    public static int tv_platform_charge_label = 2131365563;
    public static int tv_platform_charge_value = 2131365564;
    public static int tv_please_wait = 2131365565;
    public static int tv_points = 2131365566;
    public static int tv_policy = 2131365567;
    public static int tv_policy_holder_info_subtitle = 2131365568;
    public static int tv_policy_holder_info_title = 2131365569;
    public static int tv_policy_holder_title = 2131365570;
    public static int tv_preparingPrescription = 2131365571;
    public static int tv_prescriptions_required = 2131365572;
    public static int tv_previous_amount = 2131365573;
    public static int tv_previous_fee = 2131365574;
    public static int tv_previous_price = 2131365575;
    public static int tv_price = 2131365576;
    public static int tv_privacy_policy = 2131365577;
    public static int tv_prize = 2131365578;
    public static int tv_prize_in_update = 2131365579;
    public static int tv_promo = 2131365580;
    public static int tv_promo_code_applied = 2131365581;
    public static int tv_promo_label = 2131365582;
    public static int tv_promo_text = 2131365583;
    public static int tv_qr_code_share_disclaimer_label = 2131365584;
    public static int tv_question = 2131365585;
    public static int tv_question_label = 2131365586;
    public static int tv_question_label_in_update = 2131365587;
    public static int tv_rating = 2131365588;
    public static int tv_rating_count = 2131365589;
    public static int tv_recently_viewed_doctors = 2131365590;
    public static int tv_recordInAQuietPlace = 2131365591;
    public static int tv_recordTime = 2131365592;
    public static int tv_recordYourDiseaseDetails = 2131365593;
    public static int tv_redeem_sub_title = 2131365594;
    public static int tv_redeem_title = 2131365595;
    public static int tv_ref_no = 2131365596;
    public static int tv_refer_and_earn = 2131365597;
    public static int tv_refer_description = 2131365598;
    public static int tv_refer_reward = 2131365599;
    public static int tv_refer_title = 2131365600;
    public static int tv_referral_code = 2131365601;
    /**
     * The values skip 2131365602 here, so the run of plus-one steps breaks between
     * tv_referral_code and tv_relation.
     */
    public static int tv_relation = 2131365603;
    public static int tv_relation_label = 2131365604;
    public static int tv_relationship = 2131365605;
    public static int tv_relationship_title = 2131365606;
    public static int tv_remaining = 2131365607;
    public static int tv_remaining_consultation = 2131365608;
    public static int tv_remaining_points = 2131365609;
    public static int tv_renewal_message = 2131365610;
    public static int tv_report_delivery_message = 2131365611;
    public static int tv_required_info_add = 2131365612;
    public static int tv_required_medicines = 2131365613;
    public static int tv_resend_otp = 2131365614;
    public static int tv_review_info_subtitle = 2131365615;
    public static int tv_review_info_title = 2131365616;
    public static int tv_reward_amount = 2131365617;
    public static int tv_road_block = 2131365618;
    public static int tv_road_block_title = 2131365619;
    public static int tv_run = 2131365620;
    /**
     * tv_run, tv_run_2 and tv_run_default are distinct values. So are the three tv_run_fielding
     * fields below them. '2' sorts before 'd', which fixes their order.
     */
    public static int tv_run_2 = 2131365621;
    public static int tv_run_default = 2131365622;
    public static int tv_run_fielding = 2131365623;
    public static int tv_run_fielding_2 = 2131365624;
    public static int tv_run_fielding_default = 2131365625;
    public static int tv_sample_collection_message = 2131365626;
    public static int tv_save = 2131365627;
    public static int tv_save_as = 2131365628;
    public static int tv_saved_amount = 2131365629;
    public static int tv_scheduled_consultation_time = 2131365630;
    /**
     * Two values, 2131365631 and 2131365632, are skipped between tv_scheduled_consultation_time
     * and tv_sections_header.
     */
    public static int tv_sections_header = 2131365633;
    public static int tv_see_doctor = 2131365634;
    public static int tv_select_brand = 2131365635;
    public static int tv_select_nominee = 2131365636;
    public static int tv_select_patient_title = 2131365637;
    public static int tv_selected_tests = 2131365638;
    public static int tv_series_title = 2131365639;
    public static int tv_server = 2131365640;
    public static int tv_service_charge = 2131365641;
    public static int tv_service_charge_label = 2131365642;
    public static int tv_service_provided = 2131365643;
    public static int tv_service_provided_by = 2131365644;
    public static int tv_set_password = 2131365645;
    public static int tv_share = 2131365646;
    public static int tv_signal_patient = 2131365647;
    /**
     * Two values, 2131365648 and 2131365649, are skipped between tv_signal_patient and
     * tv_slash_month.
     */
    public static int tv_slash_month = 2131365650;
    public static int tv_someone_else = 2131365651;
    public static int tv_specialist_doctor = 2131365652;
    public static int tv_specialties = 2131365653;
    public static int tv_specialty_name = 2131365654;
    /**
     * Two values, 2131365655 and 2131365656, are skipped between tv_specialty_name and tv_status.
     */
    public static int tv_status = 2131365657;
    public static int tv_status_pending = 2131365658;
    public static int tv_step = 2131365659;
    public static int tv_strike_batter_name = 2131365660;
    public static int tv_strikers_run = 2131365661;
    public static int tv_strip_count_and_unit_price = 2131365662;
    public static int tv_sub_after_discount = 2131365663;
    public static int tv_sub_district_label = 2131365664;
    public static int tv_sub_district_value = 2131365665;
    public static int tv_sub_title = 2131365666;
    /**
     * tv_subcription_name and tv_subscription_name (further down) are spelled differently and hold
     * different values, 2131365667 and 2131365677. Using one in place of the other looks up a
     * different id.
     */
    public static int tv_subcription_name = 2131365667;
    public static int tv_subscribe_now = 2131365668;
    public static int tv_subscribed = 2131365669;
    public static int tv_subscribed_on = 2131365670;
    public static int tv_subscriber_name = 2131365671;
    public static int tv_subscriber_other_info = 2131365672;
    public static int tv_subscription_benefits_label = 2131365673;
    public static int tv_subscription_fee = 2131365674;
    public static int tv_subscription_fee_label = 2131365675;
    public static int tv_subscription_for = 2131365676;
    public static int tv_subscription_name = 2131365677;
    public static int tv_subscription_plan = 2131365678;
    public static int tv_subscription_plan_message = 2131365679;
    public static int tv_subscription_provider_label = 2131365680;
    public static int tv_subscription_provider_name = 2131365681;
    public static int tv_subscription_tc = 2131365682;
    public static int tv_subtitle = 2131365683;
    public static int tv_subtotal = 2131365684;
    public static int tv_sufficient_balance = 2131365685;
    /**
     * The values skip 2131365686 between tv_sufficient_balance and tv_talk_with_us.
     */
    public static int tv_talk_with_us = 2131365687;
    /**
     * tv_tapToRecordAVoiceNote and tv_tapViewHealthRecord sort before
     * tv_tap_emo_to_express_feeling because upper-case letters come before the underscore in
     * character-code order.
     */
    public static int tv_tapToRecordAVoiceNote = 2131365688;
    public static int tv_tapViewHealthRecord = 2131365689;
    public static int tv_tap_emo_to_express_feeling = 2131365690;
    public static int tv_tap_for_someone_else = 2131365691;
    public static int tv_tap_here = 2131365692;
    public static int tv_tap_here_to_add = 2131365693;
    public static int tv_tap_here_to_see = 2131365694;
    public static int tv_tap_to_see = 2131365695;
    public static int tv_tap_to_see_all_patient = 2131365696;
    public static int tv_tap_to_view_ehr = 2131365697;
    public static int tv_target = 2131365698;
    public static int tv_team1_name = 2131365699;
    /**
     * Each tv_team1/tv_team2 name has a separate _in_update id, just as tv_prize,
     * tv_question_label and tv_vs do. The plain and _in_update fields are never the same value.
     */
    public static int tv_team1_name_in_update = 2131365700;
    public static int tv_team2_name = 2131365701;
    public static int tv_team2_name_in_update = 2131365702;
    /**
     * The values skip 2131365703 between tv_team2_name_in_update and tv_terms_and_conditions.
     */
    public static int tv_terms_and_conditions = 2131365704;
    public static int tv_terms_condition_policy = 2131365705;
    public static int tv_terms_condition_pre_text = 2131365706;
    public static int tv_test = 2131365707;
    public static int tv_test_available = 2131365708;
    public static int tv_test_description = 2131365709;
    public static int tv_test_info = 2131365710;
    public static int tv_test_label = 2131365711;
    public static int tv_test_name = 2131365712;
    public static int tv_test_names = 2131365713;
    public static int tv_thana_area = 2131365714;
    public static int tv_thana_area_title = 2131365715;
    public static int tv_thank_you_for_using_doctime = 2131365716;
    public static int tv_this_offer_only_for = 2131365717;
    public static int tv_time = 2131365718;
    public static int tv_times = 2131365719;
    public static int tv_title = 2131365720;
    public static int tv_title_disable = 2131365721;
    public static int tv_title_gender = 2131365722;
    public static int tv_to_make_a_payment = 2131365723;
    /**
     * tv_totalTime precedes the tv_total_ group for the same reason: 'T' (84) sorts before '_'
     * (95).
     */
    public static int tv_totalTime = 2131365724;
    public static int tv_total_exp = 2131365725;
    public static int tv_total_exp_title = 2131365726;
    public static int tv_total_payable = 2131365727;
    public static int tv_total_rating = 2131365728;
    public static int tv_total_rating_title = 2131365729;
    public static int tv_total_test_count = 2131365730;
    public static int tv_total_tests = 2131365731;
    public static int tv_training = 2131365732;
    public static int tv_type = 2131365733;
    public static int tv_unlimited_plus = 2131365734;
    public static int tv_unlimited_video = 2131365735;
    public static int tv_upgrade = 2131365736;
    public static int tv_upload_and_store_prescription = 2131365737;
    public static int tv_upload_photo_hint = 2131365738;
    public static int tv_upto = 2131365739;
    public static int tv_usable_percentage = 2131365740;
    public static int tv_use_mobile = 2131365741;
    public static int tv_use_password = 2131365742;
    public static int tv_user_contact = 2131365743;
    public static int tv_user_name = 2131365744;
    public static int tv_valid_till = 2131365745;
    public static int tv_validity = 2131365746;
    /**
     * tv_vat, tv_vat_disable, tv_vat_label, tv_vat_main and tv_vat_value are five distinct ids,
     * 2131365747 through 2131365751.
     */
    public static int tv_vat = 2131365747;
    public static int tv_vat_disable = 2131365748;
    public static int tv_vat_label = 2131365749;
    public static int tv_vat_main = 2131365750;
    public static int tv_vat_value = 2131365751;
    public static int tv_verification_code = 2131365752;
    public static int tv_video = 2131365753;
    public static int tv_video_consultation = 2131365754;
    public static int tv_view_all = 2131365755;
    public static int tv_view_all_consultations = 2131365756;
    public static int tv_view_all_diagnostic = 2131365757;
    public static int tv_view_profile = 2131365758;
    public static int tv_views = 2131365759;
    public static int tv_visit_insurance = 2131365760;
    public static int tv_voiceNote = 2131365761;
    public static int tv_voiceRecordDuration = 2131365762;
    public static int tv_vs = 2131365763;
    public static int tv_vs_2 = 2131365764;
    public static int tv_vs_in_update = 2131365765;
    public static int tv_warning = 2131365766;
    public static int tv_warning_message = 2131365767;
    public static int tv_we_apologize = 2131365768;
    public static int tv_we_need_location = 2131365769;
    public static int tv_we_need_more_info_title = 2131365770;
    public static int tv_week_day = 2131365771;
    public static int tv_weight_label = 2131365772;
    /**
     * The values skip 2131365773 between tv_weight_label and tv_welcome_label.
     */
    public static int tv_welcome_label = 2131365774;
    public static int tv_white_space = 2131365775;
    public static int tv_who_is_patient = 2131365776;
    public static int tv_working_in = 2131365777;
    public static int tv_working_in_title = 2131365778;
    public static int tv_writingPrescription = 2131365779;
    public static int tv_youCanDownloadPrescriptionAnytime = 2131365780;
    public static int tv_you_are_about = 2131365781;
    public static int tv_you_are_about_to_delete_address = 2131365782;
    public static int tv_you_save = 2131365783;
    public static int tv_you_will_be_charged = 2131365784;
    public static int tv_your_insurance_is_provided = 2131365785;
    public static int tv_your_subscription = 2131365786;
    /**
     * The tx_ and txt prefixes continue the same ascending sequence straight after the tv_ fields.
     * tx_sign (2131365787) is one more than tv_your_subscription (2131365786).
     */
    public static int tx_sign = 2131365787;
    /**
     * txtOM and txtTB come before the txt_ fields because 'O' and 'T' sort before the underscore
     * in character-code order.
     */
    public static int txtOM = 2131365788;
    public static int txtTB = 2131365789;
    public static int txt_1 = 2131365790;
    public static int txt_999 = 2131365791;
    public static int txt_active_consultation = 2131365792;
    public static int txt_active_now = 2131365793;
    public static int txt_active_status = 2131365794;
    public static int txt_add_calender = 2131365795;
    public static int txt_add_more_tests = 2131365796;
    public static int txt_add_new_location = 2131365797;
    public static int txt_address = 2131365798;
    public static int txt_after_first_purchase = 2131365799;
    public static int txt_after_placing_the_order = 2131365800;
    public static int txt_all = 2131365801;
    public static int txt_amount = 2131365802;
    public static int txt_amount_column = 2131365803;
    public static int txt_amount_paid = 2131365804;
    public static int txt_amount_paid_label = 2131365805;
    public static int txt_amount_value = 2131365806;
    public static int txt_answer = 2131365807;
    public static int txt_app_id = 2131365808;
    public static int txt_app_id_value = 2131365809;
    public static int txt_appointment = 2131365810;
    public static int txt_appointment_date = 2131365811;
    public static int txt_appointment_schedule = 2131365812;
    public static int txt_appointment_time = 2131365813;
    public static int txt_appt_id = 2131365814;
    public static int txt_appt_id_val = 2131365815;
    public static int txt_are_you_sure = 2131365816;
    public static int txt_attach_photo = 2131365817;
    public static int txt_attachments = 2131365818;
    public static int txt_availability_day = 2131365819;
    public static int txt_availability_time = 2131365820;
    public static int txt_available = 2131365821;
    public static int txt_available_for = 2131365822;
    public static int txt_available_in = 2131365823;
    public static int txt_available_points = 2131365824;
    public static int txt_available_today = 2131365825;
    public static int txt_awesome = 2131365826;
    public static int txt_bashai_jane = 2131365827;
    public static int txt_bg_blur = 2131365828;
    public static int txt_bkash = 2131365829;
    public static int txt_body = 2131365830;
    public static int txt_book_tests = 2131365831;
    public static int txt_both_get_rewords = 2131365832;
    public static int txt_bottom = 2131365833;
    public static int txt_call = 2131365834;
    public static int txt_calling = 2131365835;
    public static int txt_calling_doctor_name = 2131365836;
    public static int txt_cancel = 2131365837;
    public static int txt_cancel_call = 2131365838;
    public static int txt_cancelled = 2131365839;
    public static int txt_cash_and_mobile_banking = 2131365840;
    public static int txt_cashback = 2131365841;
    public static int txt_change_photo = 2131365842;
    public static int txt_change_time = 2131365843;
    public static int txt_chat_title = 2131365844;
    public static int txt_check_privacy_hint = 2131365845;
    public static int txt_choose_your_preferred_delivery = 2131365846;
    public static int txt_clear_all = 2131365847;
    public static int txt_click_on_the_below_button = 2131365848;
    public static int txt_code = 2131365849;
    public static int txt_code_value = 2131365850;
    public static int txt_common_symp_header = 2131365851;
    public static int txt_common_symp_subtitle = 2131365852;
    public static int txt_congrats = 2131365853;
    public static int txt_connecting = 2131365854;
    public static int txt_consultation = 2131365855;
    public static int txt_consultation_center = 2131365856;
    public static int txt_consultation_center_name = 2131365857;
    public static int txt_consultation_date = 2131365858;
    public static int txt_consultation_fee = 2131365859;
    public static int txt_consultation_fee_hint = 2131365860;
    public static int txt_consultation_fee_value = 2131365861;
    public static int txt_consultation_id = 2131365862;
    public static int txt_consultation_id_value = 2131365863;
    public static int txt_consultation_info = 2131365864;
    public static int txt_consultation_on = 2131365865;
    public static int txt_consultation_on_value = 2131365866;
    public static int txt_consultation_type = 2131365867;
    public static int txt_consultation_type_value = 2131365868;
    public static int txt_count_time = 2131365869;
    public static int txt_country = 2131365870;
    public static int txt_covered_by_employers = 2131365871;
    public static int txt_created_at = 2131365872;
    public static int txt_created_at_with_icon = 2131365873;
    public static int txt_currently_we_are_not_operating = 2131365874;
    public static int txt_date = 2131365875;
    public static int txt_date_and_time = 2131365876;
    public static int txt_date_of_birth = 2131365877;
    public static int txt_date_time = 2131365878;
    public static int txt_date_value = 2131365879;
    public static int txt_day = 2131365880;
    public static int txt_decline = 2131365881;
    public static int txt_degree = 2131365882;
    public static int txt_degree_name = 2131365883;
    public static int txt_degree_names = 2131365884;
    public static int txt_degrees = 2131365885;
    public static int txt_delivery_charge = 2131365886;
    public static int txt_delivery_option_name = 2131365887;
    public static int txt_delivery_partner_name = 2131365888;
    public static int txt_department = 2131365889;
    public static int txt_department_des = 2131365890;
    public static int txt_department_name = 2131365891;
    public static int txt_describe_experience = 2131365892;
    public static int txt_designation = 2131365893;
    public static int txt_detail_address = 2131365894;
    public static int txt_diagnostic = 2131365895;
    public static int txt_dialog_title = 2131365896;
    public static int txt_discount = 2131365897;
    public static int txt_discount_value = 2131365898;
    public static int txt_dob = 2131365899;
    public static int txt_dob_hint = 2131365900;
    public static int txt_dob_value = 2131365901;
    public static int txt_doc_consultation_fee = 2131365902;
    public static int txt_doc_follow_up_fee = 2131365903;
    public static int txt_doctime_enterprise_health_plan = 2131365904;
    public static int txt_doctor_count = 2131365905;
    public static int txt_doctor_has_not_specified_any_brand = 2131365906;
    public static int txt_doctor_is_calling = 2131365907;
    public static int txt_doctor_is_offline = 2131365908;
    public static int txt_doctor_name = 2131365909;
    /**
     * txt_doctor_name, txt_doctor_name2, txt_doctor_name3 and txt_doctor_name_1 are four separate
     * ids, 2131365909 through 2131365912. The digit in the name says nothing about the value.
     */
    public static int txt_doctor_name2 = 2131365910;
    public static int txt_doctor_name3 = 2131365911;
    public static int txt_doctor_name_1 = 2131365912;
    public static int txt_doctor_uploading = 2131365913;
    public static int txt_documents = 2131365914;
    public static int txt_download = 2131365915;
    public static int txt_download_prescription = 2131365916;
    public static int txt_download_receipt = 2131365917;
    public static int txt_earned = 2131365918;
    public static int txt_edit_information = 2131365919;
    public static int txt_edit_profile = 2131365920;
    public static int txt_email = 2131365921;
    public static int txt_email_phone = 2131365922;
    public static int txt_email_value = 2131365923;
    public static int txt_enjoy_exclusive_benefits_on_doctime = 2131365924;
    /**
     * txt_enter_6_digit_code and txt_enter_6_digits are separate ids (2131365925 and 2131365926),
     * despite their near-identical names.
     */
    public static int txt_enter_6_digit_code = 2131365925;
    public static int txt_enter_6_digits = 2131365926;
    public static int txt_enter_auth_code = 2131365927;
    public static int txt_estimate_time = 2131365928;
    public static int txt_estimated_delivery = 2131365929;
    public static int txt_estimated_delivery_val = 2131365930;
    public static int txt_estimated_waiting = 2131365931;
    public static int txt_evening = 2131365932;
    public static int txt_exp_years = 2131365933;
    public static int txt_experience = 2131365934;
    public static int txt_experience_max = 2131365935;
    public static int txt_experience_max_value = 2131365936;
    public static int txt_experience_min = 2131365937;
    public static int txt_experience_min_value = 2131365938;
    public static int txt_family_members = 2131365939;
    public static int txt_fee_amount = 2131365940;
    public static int txt_female_doctor = 2131365941;
    public static int txt_files_label = 2131365942;
    public static int txt_filter = 2131365943;
    public static int txt_first_name = 2131365944;
    public static int txt_follow_up = 2131365945;
    public static int txt_follow_up_fee_hint = 2131365946;
    public static int txt_forgot_password = 2131365947;
    public static int txt_found_doctor = 2131365948;
    public static int txt_fourty_percent = 2131365949;
    public static int txt_free_doctors_only = 2131365950;
    public static int txt_friends_join_doctime = 2131365951;
    public static int txt_gender = 2131365952;
    public static int txt_gender_value = 2131365953;
    public static int txt_ghore_boshe_sample = 2131365954;
    public static int txt_heading = 2131365955;
    public static int txt_helpline_number = 2131365956;
    public static int txt_how_to_use = 2131365957;
    public static int txt_how_to_use_doctime_balance = 2131365958;
    public static int txt_how_to_use_doctime_points = 2131365959;
    public static int txt_i_am_ready = 2131365960;
    public static int txt_if_you_are_ready_rejoin = 2131365961;
    public static int txt_if_you_do_not_provide = 2131365962;
    public static int txt_if_you_have_any_questions = 2131365963;
    public static int txt_if_you_wish = 2131365964;
    public static int txt_incoming_voice_call = 2131365965;
    public static int txt_info = 2131365966;
    public static int txt_information_awaiting = 2131365967;
    public static int txt_instant_consultation = 2131365968;
    public static int txt_instant_video_call = 2131365969;
    public static int txt_insurance_activated = 2131365970;
    public static int txt_invite_your_friend = 2131365971;
    public static int txt_invoice = 2131365972;
    public static int txt_is_calling_you = 2131365973;
    public static int txt_item = 2131365974;
    public static int txt_item_name = 2131365975;
    public static int txt_item_sub = 2131365976;
    public static int txt_item_title = 2131365977;
    public static int txt_lab_name = 2131365978;
}

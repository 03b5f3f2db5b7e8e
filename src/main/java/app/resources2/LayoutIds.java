/*
 * Holds a flat table of named integer values, one public static int field per name, which other
 * code reads as LayoutIds.name to get the number tied to that name. Nothing is computed: each
 * value is an int literal, assigned when the class is initialized. The names appear in ascending
 * character-code order, and the values ascend in that same order with gaps, so no two fields share
 * a number. Because the fields are static but not final, they are shared by every reader and can
 * be reassigned by any code that can reach them.
 */
package app.resources2;

/**
 * Being final, the class cannot be extended. With no constructor declared, Java supplies a public
 * no-argument one. An instance made that way carries no state of its own, since every field is
 * static and shared across all instances. Readers need no instance: LayoutIds.activity_login
 * yields 2131558434 directly.
 */
public final class LayoutIds {
	/**
	 * The nine activity_ fields run from 2131558428 to 2131558443. The first seven values are
	 * consecutive; after that, 2131558435 and 2131558437 through 2131558442 belong to no field in
	 * this class.
	 */
	public static int activity_bkash_checkout = 2131558428;

	public static int activity_diagnostic = 2131558429;

	public static int activity_diagnostic_history = 2131558430;

	public static int activity_ecommerce = 2131558431;

	public static int activity_image_picker = 2131558432;

	public static int activity_insurance_activation = 2131558433;

	/**
	 * The first read of any field initializes the class, which assigns all 611 literals in
	 * declaration order. Later reads return whatever the field holds at that moment, including a
	 * value other code has stored into it, since nothing here is final.
	 */
	public static int activity_login = 2131558434;

	/**
	 * The value skips from 2131558434 to 2131558436 here, so two neighbours in the list need not
	 * be neighbours in value.
	 */
	public static int activity_patient = 2131558436;

	public static int activity_youtube_video = 2131558443;

	/**
	 * alert_welcome is the only field with this prefix. Its value, 2131558444, is exactly one more
	 * than activity_youtube_video.
	 */
	public static int alert_welcome = 2131558444;

	/**
	 * Two spellings of the prefix sit side by side. bottom_sheet_ holds 2131558445 and 2131558446,
	 * and bottomsheet_ holds the next eight values, 2131558447 through 2131558454. Java resolves
	 * fields by exact identifier, so a reference using the other spelling fails to compile rather
	 * than reaching the neighbouring value.
	 */
	public static int bottom_sheet_diag_pack_details = 2131558445;

	public static int bottom_sheet_price_details = 2131558446;

	/**
	 * This name shares its tail with item_active_missed_visit at 2131558788 and
	 * layout_active_missed_visit at 2131558938. The three are separate fields with unrelated
	 * values, and bottomsheet_activie is spelled differently from the other two.
	 */
	public static int bottomsheet_activie_missed_visit = 2131558447;

	public static int bottomsheet_alternative_medicine = 2131558448;

	public static int bottomsheet_change_lab = 2131558449;

	public static int bottomsheet_customer_support = 2131558450;

	public static int bottomsheet_customer_support_info = 2131558451;

	public static int bottomsheet_delete_address = 2131558452;

	public static int bottomsheet_mood_selection = 2131558453;

	public static int bottomsheet_select_from_saved_location = 2131558454;

	/**
	 * No field holds 2131558455 or 2131558456, so btn_add_patient comes next at 2131558457.
	 */
	public static int btn_add_patient = 2131558457;

	/**
	 * A wide gap follows this field: custom_toast_layout at 2131558501 is 38 higher, and no field
	 * here holds any value in between.
	 */
	public static int cricket_quiz_loader = 2131558463;

	public static int custom_toast_layout = 2131558501;

	/**
	 * The dialog_ fields span 2131558518 to 2131558558, a range of 41 values of which 36 are
	 * taken. The five values held by no field are 2131558526, 2131558528, 2131558529, 2131558536
	 * and 2131558556.
	 */
	public static int dialog_activate_insurance_alert = 2131558518;

	public static int dialog_activate_insurance_reminder = 2131558519;

	public static int dialog_add_location = 2131558520;

	public static int dialog_add_update_prescription = 2131558521;

	public static int dialog_appointment_success = 2131558522;

	public static int dialog_attachment = 2131558523;

	/**
	 * dialog_basic_alert and dialog_basic_alert_new are separate fields with adjacent values,
	 * 2131558524 and 2131558525. Naming one never yields the other's number.
	 */
	public static int dialog_basic_alert = 2131558524;

	public static int dialog_basic_alert_new = 2131558525;

	public static int dialog_bt_basic_single_button = 2131558527;

	public static int dialog_diagnostic_success = 2131558530;

	public static int dialog_doctor_call_guideline = 2131558531;

	public static int dialog_dt_basic = 2131558532;

	public static int dialog_emergency = 2131558533;

	public static int dialog_flash_banner = 2131558534;

	public static int dialog_follow_up = 2131558535;

	public static int dialog_full_screen_prescription = 2131558537;

	public static int dialog_image_preview = 2131558538;

	public static int dialog_image_slider = 2131558539;

	public static int dialog_insurance_activation_fail = 2131558540;

	public static int dialog_insurance_activation_success = 2131558541;

	public static int dialog_ivc_height = 2131558542;

	/**
	 * None of these fields is final, so an expression such as LayoutIds.dialog_loading is not a
	 * compile-time constant expression. It cannot serve as a case label in a switch statement, and
	 * a comparison against it is evaluated at run time by reading the field.
	 */
	public static int dialog_loading = 2131558543;

	public static int dialog_missed_consuntation = 2131558544;

	public static int dialog_new_user_campaign = 2131558545;

	public static int dialog_offline_doctor = 2131558546;

	public static int dialog_order_placed = 2131558547;

	public static int dialog_order_success = 2131558548;

	public static int dialog_promo_claimed_successfully = 2131558549;

	public static int dialog_refer_now = 2131558550;

	public static int dialog_rejoin_queue = 2131558551;

	public static int dialog_server_under_maintanence = 2131558552;

	public static int dialog_skip_insurance_activation = 2131558553;

	public static int dialog_special_fee = 2131558554;

	public static int dialog_subscription_plan_success = 2131558555;

	public static int dialog_unsaved_voice_note = 2131558557;

	public static int dialog_waiting_diagnostic_details = 2131558558;

	/**
	 * This is the only field with the doctor_ prefix, and it closes the run that began at
	 * 2131558518. The next value in use, 2131558573 for first_slider, is 14 higher.
	 */
	public static int doctor_item_with_rating = 2131558559;

	public static int first_slider = 2131558573;

	public static int flow_loader_state = 2131558574;

	/**
	 * The fragment_ fields form the largest group: 186 names spanning 2131558575 to 2131558763.
	 * Within that span, only 2131558606, 2131558693 and 2131558695 belong to no field.
	 */
	public static int fragment_add_dependent = 2131558575;

	public static int fragment_add_location = 2131558576;

	public static int fragment_add_location_prompt = 2131558577;

	public static int fragment_add_member = 2131558578;

	public static int fragment_add_patient = 2131558579;

	public static int fragment_agora_video_call = 2131558580;

	public static int fragment_app_info = 2131558581;

	public static int fragment_app_updater_bottom_sheet = 2131558582;

	public static int fragment_appointment_details = 2131558583;

	public static int fragment_appointment_selection_bottom_sheet = 2131558584;

	public static int fragment_authentication = 2131558585;

	public static int fragment_b2_b_new_user_welcome = 2131558586;

	public static int fragment_b2_b_tearms_and_condition_bottom_sheet = 2131558587;

	/**
	 * fragment_b2_b_ names sort before fragment_b_l_ names because the character 2 ranks below the
	 * underscore. The underscore in turn ranks below a, which places
	 * fragment_b_l_subscription_successful at 2131558589 just ahead of fragment_banglalink_offers
	 * at 2131558590.
	 */
	public static int fragment_b_l_otp_verification = 2131558588;

	public static int fragment_b_l_subscription_successful = 2131558589;

	public static int fragment_banglalink_offers = 2131558590;

	public static int fragment_banglalink_phone_number = 2131558591;

	public static int fragment_beneficiary_eligible_or_not_dialog = 2131558592;

	public static int fragment_bl_payment_overview = 2131558593;

	public static int fragment_bmi_calculator = 2131558594;

	public static int fragment_bmi_details = 2131558595;

	public static int fragment_bmi_history_all = 2131558596;

	public static int fragment_bmi_patient_info_update_dialog = 2131558597;

	public static int fragment_bmi_result = 2131558598;

	public static int fragment_bmi_result_bottom_sheet = 2131558599;

	public static int fragment_booked_appointments = 2131558600;

	public static int fragment_bottom_sheet_add_cart = 2131558601;

	public static int fragment_bottom_sheet_bmi_patient_select = 2131558602;

	public static int fragment_bottom_sheet_quick_access = 2131558603;

	public static int fragment_brand_filter_bottom_sheet = 2131558604;

	public static int fragment_calculator = 2131558605;

	/**
	 * The value jumps by two here, from 2131558605 to 2131558607, because no field holds
	 * 2131558606.
	 */
	public static int fragment_care_global = 2131558607;

	public static int fragment_cart = 2131558608;

	public static int fragment_cashback_warning_dialog = 2131558609;

	public static int fragment_cc_details = 2131558610;

	public static int fragment_cc_doctor_list = 2131558611;

	public static int fragment_chat = 2131558612;

	public static int fragment_checkout = 2131558613;

	public static int fragment_consultation_center_details = 2131558614;

	public static int fragment_consultation_centers = 2131558615;

	public static int fragment_consultation_details = 2131558616;

	public static int fragment_consultation_history = 2131558617;

	public static int fragment_consultation_payment = 2131558618;

	public static int fragment_consultation_type_selection_dialog = 2131558619;

	public static int fragment_contact_us = 2131558620;

	public static int fragment_country_selection_dialog = 2131558621;

	public static int fragment_cricket_quiz = 2131558622;

	public static int fragment_cricket_schedule = 2131558623;

	public static int fragment_cricket_score = 2131558624;

	public static int fragment_deep_link_web_view = 2131558625;

	public static int fragment_dependent_add_skip_bottomsheet = 2131558626;

	public static int fragment_diagnostic_ad = 2131558627;

	public static int fragment_diagnostic_add_patient = 2131558628;

	public static int fragment_diagnostic_cart = 2131558629;

	public static int fragment_diagnostic_history = 2131558630;

	public static int fragment_diagnostic_history_details = 2131558631;

	public static int fragment_diagnostic_labs = 2131558632;

	public static int fragment_diagnostic_maps = 2131558633;

	public static int fragment_diagnostic_package_details = 2131558634;

	public static int fragment_diagnostic_packages = 2131558635;

	/**
	 * fragment_diagnostic_packages2 is its own field at 2131558636, one above
	 * fragment_diagnostic_packages at 2131558635. The trailing digit is part of the identifier and
	 * carries no link between the two values.
	 */
	public static int fragment_diagnostic_packages2 = 2131558636;

	public static int fragment_diagnostic_patient_selection = 2131558637;

	public static int fragment_diagnostic_payment = 2131558638;

	/**
	 * fragment_diagnostic_payment at 2131558638 and fragment_diagnostic_payment_old at 2131558639
	 * are both ordinary public fields. Either can be read or reassigned independently of the
	 * other.
	 */
	public static int fragment_diagnostic_payment_old = 2131558639;

	public static int fragment_diagnostic_tests = 2131558640;

	public static int fragment_diagnostic_tests_from_home = 2131558641;

	public static int fragment_dialog_legals = 2131558642;

	/**
	 * fragment_doc_time_balance sorts ahead of fragment_doctime_points because the underscore
	 * after doc ranks below the letter t. Their values are 2131558643 and 2131558644.
	 */
	public static int fragment_doc_time_balance = 2131558643;

	public static int fragment_doctime_points = 2131558644;

	public static int fragment_doctor_profile = 2131558645;

	public static int fragment_doctor_review = 2131558646;

	public static int fragment_doctor_search = 2131558647;

	public static int fragment_dp_experience = 2131558648;

	public static int fragment_dp_info = 2131558649;

	public static int fragment_dp_review = 2131558650;

	public static int fragment_e_h_r_consultation = 2131558651;

	public static int fragment_e_h_r_diagnostic_history = 2131558652;

	public static int fragment_e_h_r_edit_personal_info = 2131558653;

	public static int fragment_e_h_r_home = 2131558654;

	public static int fragment_e_h_r_my_q_r = 2131558655;

	public static int fragment_ecommerce_bkash_payment = 2131558656;

	public static int fragment_ecommerce_checkout = 2131558657;

	public static int fragment_ecommerce_home = 2131558658;

	public static int fragment_edit_appointment_details = 2131558659;

	public static int fragment_edit_member = 2131558660;

	public static int fragment_edit_nominee_information = 2131558661;

	public static int fragment_edit_personal_info = 2131558662;

	public static int fragment_edit_policyholder_information = 2131558663;

	public static int fragment_ent_add_family_member = 2131558664;

	public static int fragment_ent_family_member_list = 2131558665;

	public static int fragment_ent_insurance_bottom_sheet = 2131558666;

	public static int fragment_ent_landing = 2131558667;

	public static int fragment_ent_onboard_signed = 2131558668;

	public static int fragment_ent_onboard_signin = 2131558669;

	public static int fragment_ent_onboard_signup = 2131558670;

	public static int fragment_ent_terms_bottom_sheet = 2131558671;

	public static int fragment_error = 2131558672;

	public static int fragment_expert_offline_bottomsheet_dialog = 2131558673;

	public static int fragment_faq = 2131558674;

	public static int fragment_favourites = 2131558675;

	public static int fragment_filter_doctor_bottomsheet = 2131558676;

	public static int fragment_find_doctor = 2131558677;

	public static int fragment_finish_consultation_dialog = 2131558678;

	public static int fragment_follow_up = 2131558679;

	public static int fragment_forgot_password = 2131558680;

	public static int fragment_gpwsi_patient_selection = 2131558681;

	public static int fragment_history = 2131558682;

	public static int fragment_history_details = 2131558683;

	public static int fragment_how_to_use = 2131558684;

	public static int fragment_info_dialog = 2131558685;

	public static int fragment_insurance_all_view = 2131558686;

	public static int fragment_insurance_dependent_info = 2131558687;

	public static int fragment_insurance_setup_review_all_info = 2131558688;

	public static int fragment_insurance_setup_step1 = 2131558689;

	public static int fragment_insurance_setup_step2_nominee = 2131558690;

	public static int fragment_manage_patients = 2131558691;

	public static int fragment_map = 2131558692;

	/**
	 * No field holds 2131558693 or 2131558695. As a result, fragment_more at 2131558694 is not
	 * consecutive with either fragment_map at 2131558692 or fragment_no_referral_found at
	 * 2131558696.
	 */
	public static int fragment_more = 2131558694;

	public static int fragment_no_referral_found = 2131558696;

	public static int fragment_nominee_information = 2131558697;

	public static int fragment_nominee_selection_bottom_sheet = 2131558698;

	public static int fragment_notification = 2131558699;

	public static int fragment_onboarding = 2131558700;

	public static int fragment_ongoing_medications = 2131558701;

	public static int fragment_order_medicine = 2131558702;

	public static int fragment_package_details = 2131558703;

	public static int fragment_package_frequency_bottom_sheet = 2131558704;

	public static int fragment_patient_info = 2131558705;

	public static int fragment_patient_info_dialog = 2131558706;

	public static int fragment_patient_information = 2131558707;

	public static int fragment_patient_phone_verification = 2131558708;

	public static int fragment_patient_profile = 2131558709;

	public static int fragment_patient_selection = 2131558710;

	/**
	 * fragment_patient_selection2 at 2131558711 is a distinct field from
	 * fragment_patient_selection at 2131558710. A caller must pick the exact one it needs.
	 */
	public static int fragment_patient_selection2 = 2131558711;

	public static int fragment_payment_history = 2131558712;

	public static int fragment_payment_success = 2131558713;

	public static int fragment_permission_request_dialog = 2131558714;

	public static int fragment_permissions = 2131558715;

	public static int fragment_phone_verification = 2131558716;

	public static int fragment_popular_specialists_all = 2131558717;

	public static int fragment_post_prescription = 2131558718;

	public static int fragment_prescription = 2131558719;

	public static int fragment_prescription_management = 2131558720;

	public static int fragment_price_filter_bottom_sheet = 2131558721;

	public static int fragment_privacy_policy_bottom_sheet = 2131558722;

	public static int fragment_product_details = 2131558723;

	public static int fragment_promo_bottom_sheet = 2131558724;

	public static int fragment_promo_code_bottom_sheet = 2131558725;

	public static int fragment_rating = 2131558726;

	public static int fragment_receipt_details = 2131558727;

	public static int fragment_receive_call = 2131558728;

	public static int fragment_recent_consultation = 2131558729;

	/**
	 * The singular and plural names differ by one letter and map to 2131558729 and 2131558730. A
	 * typo between them still compiles but picks the other value.
	 */
	public static int fragment_recent_consultations = 2131558730;

	public static int fragment_recently_viewed_doctors = 2131558731;

	public static int fragment_referrals = 2131558732;

	public static int fragment_remove_attachment_dialog = 2131558733;

	public static int fragment_reset_password = 2131558734;

	public static int fragment_score_details_dialog = 2131558735;

	public static int fragment_search_products = 2131558736;

	public static int fragment_set_password = 2131558737;

	public static int fragment_set_password_otp_verify = 2131558738;

	public static int fragment_share_doctime = 2131558739;

	public static int fragment_simple_diagnostic = 2131558740;

	public static int fragment_simple_home = 2131558741;

	public static int fragment_simple_login_verification = 2131558742;

	public static int fragment_simple_more = 2131558743;

	public static int fragment_single_vital_history = 2131558744;

	public static int fragment_social_login_mobile_number = 2131558745;

	public static int fragment_sort_doctor_bottomsheet = 2131558746;

	public static int fragment_special_fee_consultation = 2131558747;

	public static int fragment_special_fee_doctors_bottom_sheet = 2131558748;

	public static int fragment_speciality = 2131558749;

	/**
	 * fragment_speciality at 2131558749 and fragment_specialty at 2131558750 differ by a single
	 * letter. The first sorts earlier because i ranks below t at the first point where they
	 * differ.
	 */
	public static int fragment_specialty = 2131558750;

	/**
	 * Every class that reads these fields fetches them from LayoutIds at run time, because
	 * non-final statics are not inlined. A changed literal here therefore takes effect for callers
	 * without recompiling them, and a store into a field from anywhere is seen by all later
	 * readers.
	 */
	public static int fragment_splash = 2131558751;

	public static int fragment_subscription_payment = 2131558752;

	public static int fragment_symptoms = 2131558753;

	public static int fragment_test_confirmation = 2131558754;

	public static int fragment_tests_selection = 2131558755;

	public static int fragment_time_slot = 2131558756;

	public static int fragment_upcoming_appointment = 2131558757;

	public static int fragment_upcoming_follow_up = 2131558758;

	public static int fragment_video_consultation = 2131558759;

	public static int fragment_view_all_brands = 2131558760;

	public static int fragment_view_all_category = 2131558761;

	public static int fragment_view_all_products = 2131558762;

	public static int fragment_waiting = 2131558763;

	/**
	 * This name has no underscore after fragment, so it is not one of the 186 fragment_ fields. It
	 * sorts after fragment_waiting because the underscore ranks below lowercase letters, and its
	 * value is one above fragment_waiting's 2131558763.
	 */
	public static int fragmentmedicinefromprescription = 2131558764;

	/**
	 * header_specialist_or_experienced at 2131558765 and item_header_specialist_or_experienced at
	 * 2131558855 are separate fields, 90 apart.
	 */
	public static int header_specialist_or_experienced = 2131558765;

	/**
	 * The 20 include_ fields take the consecutive values 2131558768 through 2131558787. No field
	 * holds 2131558766 or 2131558767, just before this group.
	 */
	public static int include_add_prescription = 2131558768;

	public static int include_alternative_drug = 2131558769;

	public static int include_available_doctors = 2131558770;

	public static int include_birth_date = 2131558771;

	public static int include_consultation = 2131558772;

	public static int include_delivery_method = 2131558773;

	public static int include_find_doctor = 2131558774;

	public static int include_gender = 2131558775;

	public static int include_health_product = 2131558776;

	public static int include_ordered_medicine = 2131558777;

	public static int include_payment_method = 2131558778;

	public static int include_prescription = 2131558779;

	public static int include_product_details = 2131558780;

	public static int include_search_home_ecommerce = 2131558781;

	public static int include_search_product = 2131558782;

	public static int include_shop_by_brand = 2131558783;

	public static int include_shop_by_interest = 2131558784;

	public static int include_shop_by_interest_products = 2131558785;

	public static int include_story = 2131558786;

	public static int include_video_consultations_offers = 2131558787;

	/**
	 * The 150 item_ fields use every value from 2131558788 through 2131558937 with no gaps. Each
	 * value is therefore 2131558788 plus the field's zero-based position in the group: item_ball,
	 * seventh in the group, is 2131558788 + 6 = 2131558794.
	 */
	public static int item_active_missed_visit = 2131558788;

	public static int item_active_subscription = 2131558789;

	public static int item_alternative_medicine = 2131558790;

	public static int item_appbar = 2131558791;

	public static int item_area_of_expertise = 2131558792;

	public static int item_available_doctors = 2131558793;

	public static int item_ball = 2131558794;

	public static int item_banner = 2131558795;

	public static int item_banner_compact = 2131558796;

	public static int item_banner_shimmer = 2131558797;

	public static int item_bl_subscription_benefits = 2131558798;

	public static int item_bmi_history = 2131558799;

	public static int item_bmi_history_all = 2131558800;

	public static int item_bmi_index = 2131558801;

	public static int item_brand = 2131558802;

	public static int item_brand_search = 2131558803;

	public static int item_category = 2131558804;

	public static int item_category_home = 2131558805;

	public static int item_category_products = 2131558806;

	public static int item_checkout_medicine = 2131558807;

	public static int item_checkout_prescription = 2131558808;

	public static int item_circular_discount_badge = 2131558809;

	public static int item_clips_thumbnil = 2131558810;

	public static int item_consultation_card = 2131558811;

	public static int item_consultation_card_offline = 2131558812;

	public static int item_consultation_center = 2131558813;

	public static int item_consultation_center_mini = 2131558814;

	public static int item_consultation_history = 2131558815;

	public static int item_consultation_offers = 2131558816;

	public static int item_consultation_time = 2131558817;

	public static int item_consultation_type = 2131558818;

	/**
	 * item_country_code at 2131558819 and row_country_code at 2131559150 share a name tail but are
	 * 331 apart. The same holds for item_country_code_with_flag at 2131558820.
	 */
	public static int item_country_code = 2131558819;

	public static int item_country_code_with_flag = 2131558820;

	public static int item_covid_banner = 2131558821;

	public static int item_cricket_match_schedule = 2131558822;

	public static int item_cricket_notification = 2131558823;

	public static int item_cricket_notification_expanded = 2131558824;

	public static int item_cricket_score_mini = 2131558825;

	public static int item_dashboard_misc = 2131558826;

	public static int item_date_header = 2131558827;

	public static int item_delivery_method = 2131558828;

	public static int item_delivery_offer = 2131558829;

	public static int item_department = 2131558830;

	public static int item_dependent_child = 2131558831;

	public static int item_diagnostic_bottom_banner = 2131558832;

	public static int item_diagnostic_cart = 2131558833;

	public static int item_diagnostic_history = 2131558834;

	public static int item_diagnostic_packages = 2131558835;

	public static int item_diagnostic_report = 2131558836;

	public static int item_diagnostic_test = 2131558837;

	public static int item_diagnostic_test_selection = 2131558838;

	public static int item_diagnostic_test_with_out_add = 2131558839;

	public static int item_diagnostic_tests = 2131558840;

	public static int item_discount = 2131558841;

	public static int item_doctor_experience = 2131558842;

	public static int item_doctor_review = 2131558843;

	public static int item_doctors_online_now = 2131558844;

	public static int item_download_reports = 2131558845;

	public static int item_drug_info = 2131558846;

	public static int item_ehr_medicine = 2131558847;

	public static int item_ehr_patient_selection = 2131558848;

	public static int item_experienced_mbbs_doctor = 2131558849;

	public static int item_experienced_mbbs_doctor_offline = 2131558850;

	public static int item_favourite_doctor = 2131558851;

	public static int item_goto_cart = 2131558852;

	public static int item_gpwsi_add_patient = 2131558853;

	public static int item_gpwsi_patient_selection = 2131558854;

	public static int item_header_specialist_or_experienced = 2131558855;

	public static int item_health_products = 2131558856;

	public static int item_history = 2131558857;

	public static int item_incomplete_consultation = 2131558858;

	public static int item_incomplete_consultation_header = 2131558859;

	public static int item_insurance_benefits = 2131558860;

	public static int item_investigation = 2131558861;

	public static int item_investigation_loading_progress = 2131558862;

	public static int item_ivc_caution = 2131558863;

	public static int item_lab = 2131558864;

	public static int item_lab_icon = 2131558865;

	public static int item_lab_package = 2131558866;

	public static int item_lab_price = 2131558867;

	public static int item_language_switch = 2131558868;

	public static int item_list_shimmer = 2131558869;

	public static int item_manage_patient = 2131558870;

	public static int item_medication = 2131558871;

	public static int item_medicine = 2131558872;

	public static int item_medicine_card = 2131558873;

	public static int item_more = 2131558874;

	public static int item_more_sections_header = 2131558875;

	public static int item_my_consultations = 2131558876;

	public static int item_my_doctime = 2131558877;

	public static int item_nominee_selection = 2131558878;

	public static int item_notification = 2131558879;

	public static int item_operating_user = 2131558880;

	public static int item_other_services = 2131558881;

	public static int item_our_labs = 2131558882;

	public static int item_our_services = 2131558883;

	public static int item_past_consultation = 2131558884;

	public static int item_past_visit = 2131558885;

	public static int item_patient_image_circle = 2131558886;

	public static int item_patient_recent_consultation = 2131558887;

	public static int item_patient_selection = 2131558888;

	public static int item_patient_selection_someone_else = 2131558889;

	public static int item_patient_symptoms = 2131558890;

	public static int item_patienthome_banner = 2131558891;

	public static int item_permission = 2131558892;

	public static int item_personal_info = 2131558893;

	public static int item_popular_specialist = 2131558894;

	public static int item_popular_specialists_all = 2131558895;

	public static int item_prescription_management = 2131558896;

	public static int item_prescription_month_year = 2131558897;

	public static int item_prescriptions = 2131558898;

	public static int item_promo = 2131558899;

	public static int item_quick_bmi_check = 2131558900;

	public static int item_recent_referrals = 2131558901;

	public static int item_recently_consultation = 2131558902;

	public static int item_recently_viewed = 2131558903;

	public static int item_saved_location = 2131558904;

	public static int item_search_product = 2131558905;

	public static int item_search_suggestion = 2131558906;

	/**
	 * The item_shimmer_ fields (2131558908 to 2131558911), item_banner_shimmer and
	 * item_list_shimmer belong to the item_ run. They are separate from the shimmer_ group that
	 * begins at 2131559187.
	 */
	public static int item_service_simple_home = 2131558907;

	public static int item_shimmer_diagnostic_package = 2131558908;

	public static int item_shimmer_health_care_products = 2131558909;

	public static int item_shimmer_popular_test = 2131558910;

	public static int item_shimmer_special_fee = 2131558911;

	public static int item_simple_diagnostic_package = 2131558912;

	public static int item_slider_bottom_recycler = 2131558913;

	public static int item_sliding_image_view = 2131558914;

	public static int item_smiely_lottie = 2131558915;

	public static int item_something_went_wrong = 2131558916;

	public static int item_special_fee_expert_selection = 2131558917;

	public static int item_special_panel_expert = 2131558918;

	public static int item_special_panel_expert_combined = 2131558919;

	public static int item_specialist_experienced = 2131558920;

	public static int item_specialist_experienced_db = 2131558921;

	public static int item_speciality = 2131558922;

	public static int item_specialty_list = 2131558923;

	public static int item_specialty_selection = 2131558924;

	public static int item_store_home = 2131558925;

	public static int item_sub_plan_title = 2131558926;

	public static int item_subscription_cycle = 2131558927;

	public static int item_subscription_info = 2131558928;

	public static int item_symptoms = 2131558929;

	public static int item_symptoms_data_binding = 2131558930;

	public static int item_test_checker = 2131558931;

	public static int item_time = 2131558932;

	public static int item_time_slot = 2131558933;

	public static int item_upcoming_followup = 2131558934;

	public static int item_upcoming_visit = 2131558935;

	public static int item_view_all_products = 2131558936;

	public static int item_week_days = 2131558937;

	/**
	 * The 97 layout_ fields span 2131558938 to 2131559039, a range of 102 values. No field holds
	 * 2131558973, 2131558984, 2131558985, 2131558996 or 2131558997.
	 */
	public static int layout_active_missed_visit = 2131558938;

	public static int layout_add_dependent = 2131558939;

	public static int layout_add_nominee = 2131558940;

	public static int layout_add_to_membership_benefit = 2131558941;

	public static int layout_app_bar = 2131558942;

	public static int layout_apply_doctime_points = 2131558943;

	public static int layout_appointment_schedule_info = 2131558944;

	public static int layout_auth_using_pass = 2131558945;

	public static int layout_auth_using_phone_only = 2131558946;

	public static int layout_available_tests = 2131558947;

	public static int layout_b2c_package = 2131558948;

	public static int layout_bmi_profile_section = 2131558949;

	public static int layout_bmi_result = 2131558950;

	public static int layout_campaign_info_section = 2131558951;

	public static int layout_consultation_time = 2131558952;

	public static int layout_contact_us = 2131558953;

	public static int layout_covered_by_section = 2131558954;

	public static int layout_cricket_score = 2131558955;

	public static int layout_delivery_address = 2131558956;

	public static int layout_dependent_info_review_view = 2131558957;

	public static int layout_dependent_not_added = 2131558958;

	public static int layout_details_checkout_bill = 2131558959;

	public static int layout_diagnostic_lab = 2131558960;

	public static int layout_diagnostic_packages = 2131558961;

	public static int layout_diagnostic_search_header = 2131558962;

	public static int layout_diagnostic_test_summary = 2131558963;

	public static int layout_do_you_have_referral_code = 2131558964;

	public static int layout_doctime_membership = 2131558965;

	public static int layout_doctor_consultation_info = 2131558966;

	public static int layout_doctor_edit_profile = 2131558967;

	public static int layout_doctor_info_section = 2131558968;

	public static int layout_dt_clips_thumbnail = 2131558969;

	public static int layout_edit_info_form = 2131558970;

	public static int layout_ehr_patient_info = 2131558971;

	public static int layout_ehr_toolbar = 2131558972;

	/**
	 * No field holds 2131558973, so the value jumps from 2131558972 to 2131558974 here.
	 * dialog_flash_banner, at 2131558534, is a different field with a different number.
	 */
	public static int layout_flash_banner = 2131558974;

	public static int layout_gender2 = 2131558975;

	public static int layout_height_weight = 2131558976;

	public static int layout_home_diagnostic_card = 2131558977;

	public static int layout_how_diagnostic_work = 2131558978;

	public static int layout_how_it_works = 2131558979;

	public static int layout_incoming_call_notification = 2131558980;

	public static int layout_incomplete_profile = 2131558981;

	public static int layout_lab_and_tests_details = 2131558982;

	public static int layout_lab_price_breakdown_dialog = 2131558983;

	/**
	 * The value jumps by three here, from 2131558983 to 2131558986, past the two values no field
	 * holds.
	 */
	public static int layout_material_dialog_spinner = 2131558986;

	public static int layout_material_edit_text = 2131558987;

	public static int layout_material_spinner = 2131558988;

	public static int layout_medicine_not_available = 2131558989;

	public static int layout_more_balance_patients = 2131558990;

	public static int layout_no_prescription_given = 2131558991;

	public static int layout_nominee_additional_information = 2131558992;

	public static int layout_nominee_info_review_view = 2131558993;

	public static int layout_nominee_information_edit = 2131558994;

	public static int layout_nominee_information_view = 2131558995;

	/**
	 * No field holds 2131558996 or 2131558997, so layout_package_details follows
	 * layout_nominee_information_view at 2131558995 with a step of three.
	 */
	public static int layout_package_details = 2131558998;

	public static int layout_patient_basic_info = 2131558999;

	public static int layout_patient_edit_profile = 2131559000;

	public static int layout_patient_info_section = 2131559001;

	public static int layout_patient_required_info = 2131559002;

	public static int layout_pay_with_section = 2131559003;

	public static int layout_payment_details_section = 2131559004;

	public static int layout_payment_method = 2131559005;

	public static int layout_pdf_loading = 2131559006;

	public static int layout_policyholder_additional_information = 2131559007;

	public static int layout_policyholder_info_review_view = 2131559008;

	public static int layout_policyholder_information_edit = 2131559009;

	public static int layout_policyholder_information_view = 2131559010;

	public static int layout_problem_voice_note = 2131559011;

	public static int layout_problem_voice_note_instructions = 2131559012;

	public static int layout_problem_voice_note_record = 2131559013;

	public static int layout_proceed_next_for_free_consultation = 2131559014;

	public static int layout_promo_section = 2131559015;

	public static int layout_quick_access_btn = 2131559016;

	public static int layout_redeem_balance_now = 2131559017;

	public static int layout_refer_doctime = 2131559018;

	public static int layout_refer_doctime_tiny = 2131559019;

	public static int layout_share_app = 2131559020;

	public static int layout_shimmer_diagnostic_package_details = 2131559021;

	public static int layout_shop_by_popularity = 2131559022;

	public static int layout_simple_diagnostic_packages = 2131559023;

	public static int layout_smiley = 2131559024;

	public static int layout_special_fee_expert_selection = 2131559025;

	/**
	 * layout_special_fee_expert_selection_v2 at 2131559026 sits one above the name without the
	 * suffix at 2131559025. item_special_fee_expert_selection at 2131558917 is a third, unrelated
	 * field.
	 */
	public static int layout_special_fee_expert_selection_v2 = 2131559026;

	public static int layout_specialist_info_section = 2131559027;

	public static int layout_subscribed_patient_header = 2131559028;

	public static int layout_subscriber_info_section = 2131559029;

	public static int layout_subscription_package = 2131559030;

	public static int layout_tab_with_custom_badge = 2131559031;

	public static int layout_test_price_detail = 2131559032;

	public static int layout_tests_with_price = 2131559033;

	public static int layout_unavailable_in_your_location = 2131559034;

	public static int layout_video_consultation_bmi = 2131559035;

	public static int layout_video_consultation_department = 2131559036;

	public static int layout_video_consultation_experienced_mbbs_doctor = 2131559037;

	public static int layout_video_consultation_popular_specialists = 2131559038;

	public static int layout_video_consultation_symptoms = 2131559039;

	/**
	 * After the layout_ group ends at 2131559039, no field holds 2131559040 through 2131559042.
	 * flow_loader_state at 2131558574 shares this name's tail but is a separate field 469 lower.
	 */
	public static int loader_state = 2131559043;

	/**
	 * message_unable_to_load is 36 above loader_state, and patient_home_new_fragment below is 55
	 * above this one. These three fields each stand alone between wide runs of values held by no
	 * field.
	 */
	public static int message_unable_to_load = 2131559079;

	public static int patient_home_new_fragment = 2131559134;

	/**
	 * The 37 row_ fields take consecutive values from 2131559143 through 2131559179, so each is
	 * 2131559143 plus its zero-based position in the group.
	 */
	public static int row_active_now = 2131559143;

	public static int row_attachment_pdf = 2131559144;

	public static int row_attachment_photo = 2131559145;

	public static int row_booked_appointment = 2131559146;

	public static int row_booked_appointment_date = 2131559147;

	public static int row_chat_attachment = 2131559148;

	public static int row_consultation_date = 2131559149;

	public static int row_country_code = 2131559150;

	public static int row_delivery_option = 2131559151;

	public static int row_doctor_card = 2131559152;

	public static int row_doctor_card_new = 2131559153;

	public static int row_doctor_missed_call = 2131559154;

	public static int row_doctor_review = 2131559155;

	public static int row_earning = 2131559156;

	public static int row_faq = 2131559157;

	public static int row_headline = 2131559158;

	public static int row_keyword = 2131559159;

	public static int row_location = 2131559160;

	public static int row_more = 2131559161;

	public static int row_operating_users = 2131559162;

	public static int row_other_patient = 2131559163;

	public static int row_package_detail_item = 2131559164;

	public static int row_package_details_item_with_icon = 2131559165;

	public static int row_past_consultation = 2131559166;

	public static int row_patient = 2131559167;

	public static int row_patient_selection_item = 2131559168;

	public static int row_receiver_message = 2131559169;

	public static int row_sender_message = 2131559170;

	public static int row_sort_by = 2131559171;

	public static int row_specialty_card = 2131559172;

	public static int row_subscription_plan = 2131559173;

	public static int row_time = 2131559174;

	public static int row_time_slot_days = 2131559175;

	/**
	 * row_time_slot_days sorts before row_title because m ranks below t at the third letter.
	 * row_title at 2131559176 is one above row_time_slot_days.
	 */
	public static int row_title = 2131559176;

	public static int row_upcoming_appointment = 2131559177;

	public static int row_upcoming_follow_up = 2131559178;

	public static int row_withdraw = 2131559179;

	/**
	 * The two rv_item_ fields take 2131559180 and 2131559181, directly after row_withdraw.
	 */
	public static int rv_item_add_attachment = 2131559180;

	public static int rv_item_prescription_attachment = 2131559181;

	/**
	 * No field holds 2131559182. second_slider at 2131559183 is 610 above first_slider at
	 * 2131558573, even though the two names pair up.
	 */
	public static int second_slider = 2131559183;

	/**
	 * The 40 shimmer_ fields take consecutive values from 2131559187 through 2131559226. No field
	 * holds 2131559184 through 2131559186, just before this group.
	 */
	public static int shimmer_active_now = 2131559187;

	public static int shimmer_all_popular_doctors = 2131559188;

	public static int shimmer_all_popular_doctors_item = 2131559189;

	public static int shimmer_available_doctor = 2131559190;

	public static int shimmer_banner = 2131559191;

	public static int shimmer_bmi_history = 2131559192;

	public static int shimmer_bmi_history_item = 2131559193;

	public static int shimmer_common_symptoms = 2131559194;

	public static int shimmer_diagnostic_package = 2131559195;

	public static int shimmer_ehr_consultations = 2131559196;

	public static int shimmer_ehr_ongoing_medications = 2131559197;

	public static int shimmer_ehr_patient_details = 2131559198;

	public static int shimmer_ehr_patient_info = 2131559199;

	public static int shimmer_healthcare_products = 2131559200;

	public static int shimmer_home_specialty = 2131559201;

	public static int shimmer_item_consultation_card = 2131559202;

	public static int shimmer_last_prescription = 2131559203;

	public static int shimmer_latest_consultation = 2131559204;

	public static int shimmer_list = 2131559205;

	public static int shimmer_manage_patient = 2131559206;

	/**
	 * shimmer_manage_patient at 2131559206 and shimmer_manage_patients at 2131559207 differ only
	 * by a trailing s. The same pattern holds for the operating_profile and past_consultation
	 * pairs.
	 */
	public static int shimmer_manage_patients = 2131559207;

	public static int shimmer_my_consultation = 2131559208;

	public static int shimmer_operating_profile = 2131559209;

	public static int shimmer_operating_profiles = 2131559210;

	public static int shimmer_other_doctime_services = 2131559211;

	public static int shimmer_our_services = 2131559212;

	public static int shimmer_past_consultation = 2131559213;

	public static int shimmer_past_consultations = 2131559214;

	public static int shimmer_popular_doctors = 2131559215;

	public static int shimmer_popular_test = 2131559216;

	public static int shimmer_quick_access = 2131559217;

	public static int shimmer_recently_viewed_doctors = 2131559218;

	public static int shimmer_row_active_now = 2131559219;

	public static int shimmer_row_home_specialty = 2131559220;

	public static int shimmer_row_online_now = 2131559221;

	public static int shimmer_row_special_fee = 2131559222;

	public static int shimmer_single_product = 2131559223;

	public static int shimmer_smiley = 2131559224;

	public static int shimmer_special_fee = 2131559225;

	public static int shimmer_store_products = 2131559226;

	/**
	 * The 10 view_ fields take consecutive values from 2131559249 through 2131559258. A gap of 22
	 * values, 2131559227 through 2131559248, separates them from the shimmer_ group.
	 */
	public static int view_attachment_upload = 2131559249;

	public static int view_delivery_sort = 2131559250;

	public static int view_doctor_profile = 2131559251;

	public static int view_filter_sort_layout = 2131559252;

	/**
	 * view_patient_info_1 and view_patient_info_2 hold 2131559253 and 2131559254. The digit suffix
	 * is part of each identifier and is not used as an index anywhere here.
	 */
	public static int view_patient_info_1 = 2131559253;

	public static int view_patient_info_2 = 2131559254;

	public static int view_personal_information = 2131559255;

	public static int view_prescription_download = 2131559256;

	public static int view_spinner_layout = 2131559257;

	public static int view_spinner_list_item = 2131559258;

	/**
	 * yt_player_ui holds the largest value, 2131559260, and no field holds 2131559259 just before
	 * it. The table covers 833 possible values from 2131558428 upward, 611 of them held by fields
	 * and 222 held by none. All values stay positive, the largest being 15924387 below
	 * Integer.MAX_VALUE.
	 */
	public static int yt_player_ui = 2131559260;
}

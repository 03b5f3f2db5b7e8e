package app.resources2;

// View identifier constants for the text view widgets.
public final class ViewIds {
    /**
     * These fields are public static but not final, so none is a compile-time constant. The
     * compiler cannot copy the numbers into other classes, and every read fetches the field's
     * value at run time. They also cannot be used as case labels in a switch statement, because
     * Java requires a constant expression there. Use an if/else chain on the value instead.
     */
    public static int tvUnavailable = 2131365094;
    public static int tvUnderline = 2131365095;
    public static int tvUnderlineInteraction = 2131365096;
    /**
     * The values are not contiguous. tvUnderlineInteraction is 2131365096 and
     * tvVideoConsultationHeader is 2131365100, which leaves three unused numbers between them.
     * Never derive one field's value by adding an offset to another; always read the field by
     * name.
     */
    public static int tvVideoConsultationHeader = 2131365100;
    public static int tvVideoConsultationMsg = 2131365101;
    public static int tvViewAll = 2131365102;
    public static int tvViewAllShopBrand = 2131365103;
    public static int tvViewAllShopInterest = 2131365104;
    public static int tvWarningQuickBmi = 2131365105;
    public static int tvWelcome = 2131365106;
    public static int tvYearsOfExperience = 2131365107;
    /**
     * The camelCase "tv" names sort ahead of all the "tv_" names because 'Y' (89) has a lower code
     * than '_' (95). tvYearsOfExperience is 2131365107 and tv_1 is 2131365109, so the value order
     * follows that same name order.
     */
    public static int tv_1 = 2131365109;
    public static int tv_2 = 2131365110;
    public static int tv_about_us = 2131365111;
    public static int tv_ac = 2131365112;
    public static int tv_accept = 2131365113;
    public static int tv_activate_insurance = 2131365114;
    public static int tv_active_subscrption = 2131365115;
    public static int tv_add = 2131365116;
    public static int tv_add_another_child = 2131365117;
    public static int tv_add_dependant = 2131365118;
    public static int tv_add_patient_label = 2131365119;
    public static int tv_add_this_patient = 2131365120;
    public static int tv_added_to_cart = 2131365121;
    public static int tv_additional_information = 2131365122;
    public static int tv_additional_title = 2131365123;
    public static int tv_address = 2131365124;
    public static int tv_address_tag = 2131365125;
    public static int tv_address_type = 2131365126;
    public static int tv_all_tests_are_available = 2131365127;
    public static int tv_allow_access = 2131365128;
    /**
     * Another gap: tv_allow_access is 2131365128 and tv_and is 2131365132, so 2131365129 through
     * 2131365131 are not defined in this class.
     */
    public static int tv_and = 2131365132;
    public static int tv_and_after_tc = 2131365133;
    public static int tv_and_more = 2131365134;
    public static int tv_app_version = 2131365135;
    public static int tv_apply = 2131365136;
    public static int tv_appoint_date = 2131365137;
    public static int tv_apps_privacy = 2131365138;
    public static int tv_apps_tc = 2131365139;
    /**
     * tv_areYouSure and tv_are_you_sure are two separate fields with different values, 2131365140
     * and 2131365141. Mixing them up points at a different widget and raises no compile error. The
     * camelCase one comes first because 'Y' sorts before '_'.
     */
    public static int tv_areYouSure = 2131365140;
    public static int tv_are_you_sure = 2131365141;
    public static int tv_asterix = 2131365142;
    public static int tv_at_a_glance = 2131365143;
    public static int tv_attachment_warning = 2131365144;
    public static int tv_attachment_warning_can_remove = 2131365145;
    public static int tv_attention = 2131365146;
    public static int tv_auto_renewable = 2131365147;
    public static int tv_available_days = 2131365149;
    public static int tv_available_for = 2131365150;
    public static int tv_available_promo_count = 2131365151;
    public static int tv_available_test_count = 2131365152;
    public static int tv_available_test_names = 2131365153;
    public static int tv_available_tests = 2131365154;
    public static int tv_available_time_slot = 2131365155;
    public static int tv_average_rating = 2131365156;
    public static int tv_avg_consultation_time = 2131365157;
    public static int tv_avg_consultation_time_title = 2131365158;
    public static int tv_avg_rating = 2131365159;
    public static int tv_ball = 2131365160;
    public static int tv_banglalink_number = 2131365161;
    public static int tv_batting_over = 2131365163;
    public static int tv_batting_team = 2131365164;
    public static int tv_batting_team_run = 2131365165;
    public static int tv_before_fee = 2131365166;
    public static int tv_benefits_of_subscription = 2131365167;
    public static int tv_billing_cycle = 2131365168;
    public static int tv_birth_certificate = 2131365169;
    public static int tv_birth_certificate_title = 2131365170;
    public static int tv_blink_users = 2131365171;
    public static int tv_blood_group = 2131365172;
    public static int tv_bmdc_number = 2131365173;
    public static int tv_bmdc_number_title = 2131365174;
    public static int tv_bn = 2131365175;
    public static int tv_book_now = 2131365176;
    public static int tv_book_test_message = 2131365177;
    public static int tv_bowler_name = 2131365178;
    public static int tv_call = 2131365179;
    public static int tv_cancel = 2131365180;
    public static int tv_careGlobal = 2131365182;
    public static int tv_careGlobalDescription = 2131365183;
    public static int tv_cart_counter = 2131365184;
    public static int tv_cash_on_delivery = 2131365185;
    public static int tv_cashback = 2131365186;
    public static int tv_caution = 2131365187;
    public static int tv_cc_online_doctor_count = 2131365188;
    /**
     * The value jumps from 2131365188 to 2131365192 here. Code that walks a numeric range across
     * these fields would hit values that match no field.
     */
    public static int tv_change_password = 2131365192;
    public static int tv_change_time = 2131365193;
    public static int tv_chat_with_us = 2131365196;
    public static int tv_child_age_limit = 2131365197;
    public static int tv_child_limit = 2131365198;
    public static int tv_child_title = 2131365199;
    public static int tv_choose_billing_cycle = 2131365200;
    public static int tv_claim = 2131365201;
    public static int tv_close = 2131365202;
    public static int tv_code_sent_to = 2131365203;
    public static int tv_collection_fee_and_tube_label = 2131365204;
    public static int tv_collection_fee_and_tubes_value = 2131365205;
    public static int tv_collection_tubes = 2131365206;
    public static int tv_collection_tubes_label = 2131365207;
    public static int tv_colon = 2131365208;
    public static int tv_coma = 2131365209;
    public static int tv_coming_soon = 2131365210;
    public static int tv_congratulation_message_1 = 2131365211;
    public static int tv_congratulation_message_2 = 2131365212;
    public static int tv_consult_with_specialist_doctor = 2131365213;
    public static int tv_consultation = 2131365214;
    public static int tv_consultationHasBeenCompleted = 2131365215;
    public static int tv_consultation_center_address = 2131365216;
    public static int tv_consultation_center_details = 2131365217;
    public static int tv_consultation_center_name = 2131365218;
    public static int tv_consultation_date = 2131365219;
    public static int tv_consultation_date_title = 2131365220;
    public static int tv_consultation_fee = 2131365221;
    public static int tv_consultation_fee_amount = 2131365222;
    public static int tv_consultation_fee_label = 2131365223;
    public static int tv_consultation_fee_previous = 2131365224;
    public static int tv_consultation_fee_title = 2131365225;
    public static int tv_consultation_fee_vat = 2131365226;
    public static int tv_consultation_history_label = 2131365227;
    public static int tv_consultation_is_covered_by = 2131365228;
    public static int tv_consultation_is_covered_by_title = 2131365229;
    public static int tv_consultation_label = 2131365230;
    public static int tv_consultation_type = 2131365231;
    public static int tv_contact = 2131365232;
    /**
     * tv_contact_number (2131365233) and tv_contact_numer (2131365234) are distinct fields that
     * differ by one letter. Each holds its own value, so editing one leaves the other untouched.
     */
    public static int tv_contact_number = 2131365233;
    public static int tv_contact_numer = 2131365234;
    public static int tv_contact_us = 2131365235;
    /**
     * tv_count1 and tv_count2 are consecutive here (2131365236 and 2131365237). Still, treat each
     * as its own identifier rather than computing one from the other, since other runs in this
     * class have gaps.
     */
    public static int tv_count1 = 2131365236;
    public static int tv_count2 = 2131365237;
    public static int tv_counter = 2131365238;
    public static int tv_country = 2131365239;
    public static int tv_covered_by_health_care_plans_label = 2131365240;
    public static int tv_covered_by_health_value = 2131365241;
    public static int tv_createdAt = 2131365242;
    public static int tv_currency_label = 2131365243;
    public static int tv_currency_type = 2131365244;
    public static int tv_currency_type_disable = 2131365245;
    public static int tv_current_amount = 2131365246;
    public static int tv_currentlyYouAreEnjoying = 2131365247;
    public static int tv_cycle_frequency = 2131365249;
    public static int tv_daily_health_tips = 2131365250;
    public static int tv_date = 2131365252;
    public static int tv_date_of_birth_title = 2131365253;
    public static int tv_date_time = 2131365254;
    public static int tv_day = 2131365255;
    public static int tv_days = 2131365256;
    public static int tv_default_address_cant_be_deleted = 2131365257;
    public static int tv_default_status = 2131365258;
    /**
     * tv_degrees, tv_doctor_degree and tv_doctor_degrees are three different fields with three
     * different values. Choose the exact name that matches the widget.
     */
    public static int tv_degrees = 2131365259;
    public static int tv_deletingThisReelWillRemove = 2131365260;
    public static int tv_deletion_hint = 2131365261;
    public static int tv_delivery_charge = 2131365262;
    public static int tv_delivery_charge_label = 2131365263;
    public static int tv_delivery_charge_value = 2131365264;
    public static int tv_delivery_cost = 2131365265;
    public static int tv_delivery_time_subtitle = 2131365266;
    public static int tv_delivery_type = 2131365267;
    public static int tv_department = 2131365268;
    public static int tv_department_title = 2131365269;
    public static int tv_dependent_info = 2131365270;
    public static int tv_dependent_info_subtitle = 2131365271;
    public static int tv_dependent_title = 2131365272;
    public static int tv_dependent_type = 2131365273;
    public static int tv_description = 2131365274;
    public static int tv_designation = 2131365275;
    public static int tv_designation_title = 2131365276;
    public static int tv_detail_point = 2131365277;
    public static int tv_details = 2131365278;
    public static int tv_diagnostic_at_your_doorstep = 2131365279;
    public static int tv_diagnostic_description = 2131365280;
    public static int tv_diagnostic_discount = 2131365281;
    public static int tv_diagnostic_discount_label = 2131365282;
    public static int tv_diagnostic_reports_label = 2131365283;
    public static int tv_diagnostic_tests = 2131365284;
    public static int tv_discount = 2131365285;
    public static int tv_discount_amount = 2131365286;
    public static int tv_discount_label = 2131365287;
    public static int tv_discount_max_amount = 2131365288;
    public static int tv_discount_not_available_for = 2131365289;
    public static int tv_discount_subttile = 2131365290;
    public static int tv_discount_unavailable = 2131365291;
    public static int tv_district = 2131365292;
    public static int tv_district_label = 2131365293;
    public static int tv_district_title = 2131365294;
    public static int tv_district_value = 2131365295;
    public static int tv_do_you_have_promo_code = 2131365296;
    public static int tv_dob = 2131365297;
    public static int tv_dob_title = 2131365298;
    public static int tv_dob_warning = 2131365299;
    public static int tv_doc_registration = 2131365300;
    public static int tv_doctime_balance = 2131365301;
    public static int tv_doctime_balance_label = 2131365302;
    public static int tv_doctime_hotline = 2131365303;
    public static int tv_doctime_membership = 2131365304;
    public static int tv_doctime_pack_subtitle = 2131365305;
    public static int tv_doctime_points = 2131365306;
    public static int tv_doctorHasNotGivenYouAnyPrescription = 2131365307;
    public static int tv_doctor_bio = 2131365308;
    public static int tv_doctor_bio_title = 2131365309;
    public static int tv_doctor_code = 2131365310;
    public static int tv_doctor_code_title = 2131365311;
    /**
     * tv_doctor_degree is 2131365312 and tv_doctor_degrees is 2131365313. A missing or extra "s"
     * still compiles but reads the neighbouring value.
     */
    public static int tv_doctor_degree = 2131365312;
    public static int tv_doctor_degrees = 2131365313;
    public static int tv_doctor_name = 2131365314;
    public static int tv_doctor_online_status = 2131365315;
    public static int tv_documents = 2131365316;
    public static int tv_doses_form = 2131365317;
    public static int tv_doses_info = 2131365318;
    public static int tv_dot = 2131365319;
    public static int tv_dtClipsLabel = 2131365320;
    public static int tv_each_of_your_friend_get_200 = 2131365321;
    public static int tv_edit_patient_label = 2131365322;
    public static int tv_email = 2131365323;
    public static int tv_email_title = 2131365324;
    public static int tv_emp_status = 2131365326;
    public static int tv_emp_status_title = 2131365327;
    public static int tv_employment_health = 2131365328;
    public static int tv_en = 2131365329;
    public static int tv_enter_otp_code = 2131365330;
    public static int tv_enter_your = 2131365331;
    public static int tv_er_sathe = 2131365332;
    public static int tv_error = 2131365333;
    public static int tv_explore_doctors = 2131365334;
    public static int tv_facing_problem_logging_in = 2131365335;
    public static int tv_family_benefit_message = 2131365336;
    public static int tv_family_benefited = 2131365337;
    public static int tv_family_benefits = 2131365338;
    public static int tv_family_benefits_message = 2131365339;
    public static int tv_faq = 2131365340;
    public static int tv_father_name = 2131365341;
    public static int tv_father_name_title = 2131365342;
    public static int tv_fee = 2131365343;
    public static int tv_fee_disable = 2131365344;
    public static int tv_fielding_over = 2131365345;
    public static int tv_fielding_team = 2131365346;
    public static int tv_fielding_team_run = 2131365347;
    public static int tv_file_size = 2131365348;
    public static int tv_find_doctor = 2131365349;
    public static int tv_followAnyVerbalAdviceGiven = 2131365350;
    public static int tv_followup_fee = 2131365351;
    public static int tv_followup_fee_previous = 2131365352;
    public static int tv_followup_fee_title = 2131365353;
    public static int tv_followup_fee_vat = 2131365354;
    public static int tv_followup_with = 2131365355;
    public static int tv_followup_within = 2131365356;
    public static int tv_for = 2131365357;
    public static int tv_forgot_password = 2131365358;
    public static int tv_frequency_name = 2131365359;
    public static int tv_from = 2131365360;
    public static int tv_gender = 2131365361;
    public static int tv_gender_title = 2131365362;
    public static int tv_generic_name = 2131365363;
    public static int tv_give_your_mobile_number = 2131365364;
    public static int tv_gross_vat_label = 2131365365;
    public static int tv_gross_vat_main_label = 2131365366;
    public static int tv_hc_description = 2131365367;
    public static int tv_header_count = 2131365368;
    public static int tv_header_title = 2131365369;
    public static int tv_health_benefit_included = 2131365370;
    public static int tv_health_insurance_coverage = 2131365371;
    public static int tv_heathcare_potaction_plan = 2131365372;
    public static int tv_height = 2131365373;
    public static int tv_helpline = 2131365374;
    public static int tv_hint_for_other_data = 2131365375;
    public static int tv_house_plot_no = 2131365376;
    public static int tv_how_doctime_works = 2131365377;
    public static int tv_how_to_claim = 2131365378;
    public static int tv_how_to_claim_insurance = 2131365379;
    public static int tv_how_to_use_guide_1 = 2131365380;
    public static int tv_how_to_use_guide_2 = 2131365381;
    public static int tv_how_would_you_like_to = 2131365382;
    public static int tv_including_vat = 2131365383;
    public static int tv_incomplete_profile = 2131365384;
    public static int tv_incomplete_subtitle = 2131365385;
    public static int tv_info_title = 2131365386;
    public static int tv_info_value = 2131365387;
    public static int tv_instant_consultation_time = 2131365388;
    public static int tv_instant_video_call = 2131365389;
    public static int tv_instruction = 2131365390;
    public static int tv_insurance_provided_by = 2131365391;
    public static int tv_insurance_title = 2131365392;
    public static int tv_join_at = 2131365393;
    public static int tv_join_at_title = 2131365394;
    public static int tv_lab = 2131365395;
    public static int tv_lab_discount_percentage = 2131365396;
    public static int tv_lab_name = 2131365397;
    public static int tv_lab_test_fee_label = 2131365398;
    public static int tv_lab_test_fee_value = 2131365399;
    public static int tv_label_address_tag = 2131365400;
    public static int tv_label_availability = 2131365401;
    public static int tv_label_available_for = 2131365402;
    public static int tv_label_consultation_fee = 2131365403;
    public static int tv_label_delivery_charge = 2131365404;
    public static int tv_label_doctime_points = 2131365405;
    public static int tv_label_doctor_title = 2131365406;
    public static int tv_label_dsicount = 2131365407;
    public static int tv_label_experience = 2131365408;
    public static int tv_label_filter = 2131365409;
    public static int tv_label_height = 2131365410;
    public static int tv_label_how_it_works = 2131365411;
    public static int tv_label_item = 2131365412;
    public static int tv_label_net_amount = 2131365413;
    public static int tv_label_payment = 2131365414;
    public static int tv_label_rating = 2131365415;
    public static int tv_label_sort_by = 2131365416;
    public static int tv_label_sub_after_discount = 2131365417;
    public static int tv_label_subtotal = 2131365418;
    public static int tv_label_tab_to_add_location = 2131365419;
    public static int tv_label_tag_as = 2131365420;
    public static int tv_label_the_location = 2131365421;
    public static int tv_label_vat = 2131365422;
    public static int tv_label_we_hae_other_labs_nearby = 2131365423;
    public static int tv_learn_how_to_get = 2131365424;
    public static int tv_legal_and_support = 2131365425;
    public static int tv_life_insurance_name = 2131365426;
    public static int tv_link_copy = 2131365427;
    public static int tv_link_share_label = 2131365428;
    public static int tv_list_of_benefits = 2131365429;
    public static int tv_live = 2131365430;
    public static int tv_live_match_title = 2131365431;
    public static int tv_loading = 2131365432;
    public static int tv_logout = 2131365433;
    public static int tv_manage_patient = 2131365434;
    public static int tv_match_start_label = 2131365435;
    public static int tv_match_start_label_in_quiz_submit = 2131365436;
    public static int tv_match_start_time = 2131365437;
    public static int tv_match_start_time_in_quiz_submit = 2131365438;
    public static int tv_match_starts = 2131365439;
    public static int tv_match_time = 2131365440;
    public static int tv_maximumRecordingTimeReached = 2131365441;
    public static int tv_mayTakeUpTo5Minutes = 2131365442;
    public static int tv_medical_records = 2131365443;
    public static int tv_medications_label = 2131365444;
    public static int tv_medicine_count = 2131365445;
    public static int tv_medicine_delivery_at_your_doorstep = 2131365446;
    public static int tv_medicine_discounted_price = 2131365447;
    public static int tv_medicine_doses_form = 2131365448;
    public static int tv_medicine_generic_name = 2131365449;
    public static int tv_medicine_manufacturer = 2131365450;
    public static int tv_medicine_name = 2131365451;
    public static int tv_medicine_power = 2131365452;
    public static int tv_medicine_price = 2131365453;
    public static int tv_medicine_reminders = 2131365454;
    public static int tv_medicine_strength = 2131365455;
    public static int tv_medicine_total_price = 2131365456;
    public static int tv_medicine_type = 2131365457;
    public static int tv_member_id_policy_no = 2131365458;
    public static int tv_message = 2131365460;
    public static int tv_mic_status = 2131365461;
    public static int tv_missing_patient_info = 2131365462;
    public static int tv_mobile_balance = 2131365463;
    public static int tv_monthly = 2131365464;
    public static int tv_monthly_amount = 2131365465;
    public static int tv_morePeopleCanBeIncluded = 2131365466;
    public static int tv_most_popular = 2131365467;
    public static int tv_mother_name = 2131365468;
    public static int tv_mother_name_title = 2131365469;
    /**
     * The value skips 2131365470 between tv_mother_name_title (2131365469) and tv_myself
     * (2131365471).
     */
    public static int tv_myself = 2131365471;
    public static int tv_name = 2131365472;
    public static int tv_name_title = 2131365473;
    public static int tv_national_id = 2131365474;
    public static int tv_national_id_title = 2131365475;
    public static int tv_net_amount = 2131365476;
    public static int tv_net_amount_label = 2131365477;
    public static int tv_net_total = 2131365478;
    public static int tv_net_total_label = 2131365479;
    public static int tv_new = 2131365480;
    public static int tv_next = 2131365481;
    public static int tv_next_payment = 2131365482;
    public static int tv_nid_birth_hint = 2131365483;
    public static int tv_nid_hint = 2131365484;
    public static int tv_noNeedWaitThisScreen = 2131365485;
    public static int tv_no_item = 2131365486;
    public static int tv_no_location_added = 2131365487;
    public static int tv_no_prescription_stored = 2131365488;
    public static int tv_nominee = 2131365489;
    public static int tv_nominee_info_subtitle = 2131365490;
    public static int tv_nominee_info_title = 2131365491;
    public static int tv_non_strike_batter_name = 2131365492;
    public static int tv_non_strikers_run = 2131365493;
    public static int tv_not_available = 2131365494;
    public static int tv_not_available_test_names = 2131365495;
    public static int tv_not_you = 2131365496;
    public static int tv_number_needed = 2131365497;
    public static int tv_off = 2131365498;
    /**
     * Values jump from 2131365498 (tv_off) to 2131365502 (tv_offline). The three numbers in
     * between do not belong to any field here.
     */
    public static int tv_offline = 2131365502;
    public static int tv_online_appointment = 2131365503;
    public static int tv_online_count = 2131365504;
    public static int tv_online_status = 2131365505;
    public static int tv_only = 2131365506;
    public static int tv_only_disable = 2131365507;
    public static int tv_only_eligible_for = 2131365508;
    public static int tv_only_for_you = 2131365509;
    public static int tv_or = 2131365510;
    public static int tv_order_healthcare_packages = 2131365511;
    public static int tv_order_medicine = 2131365512;
    public static int tv_order_medicine_online = 2131365513;
    public static int tv_other_info = 2131365515;
    public static int tv_other_packages_subtitle = 2131365516;
    public static int tv_other_packages_title = 2131365517;
    public static int tv_others = 2131365518;
    /**
     * The largest gap in this class: tv_others is 2131365518 and tv_our_labs is 2131365523, so
     * four numbers are skipped.
     */
    public static int tv_our_labs = 2131365523;
    public static int tv_our_labs_message = 2131365524;
    public static int tv_out_of_stock = 2131365525;
    public static int tv_package_amount = 2131365526;
    public static int tv_package_billing_details = 2131365527;
    public static int tv_package_details = 2131365528;
    public static int tv_package_name = 2131365529;
    public static int tv_package_price = 2131365530;
    public static int tv_partner = 2131365531;
    public static int tv_pastConsultations = 2131365532;
    public static int tv_patient = 2131365533;
    public static int tv_patientInfo = 2131365534;
    public static int tv_patientName = 2131365535;
    public static int tv_patient_age_gender = 2131365536;
    public static int tv_patient_age_gender_weight = 2131365537;
    public static int tv_patient_attend = 2131365538;
    /**
     * This is the highest value in the class, 2131365539. A new name that sorts after this one
     * would follow the same ascending pattern, but the class does not enforce that. Order and
     * uniqueness hold only as long as edits keep them.
     */
    public static int tv_patient_attend_title = 2131365539;
}

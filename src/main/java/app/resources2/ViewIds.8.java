package app.resources2;

// Holds a run of static resource id constants for text labels, underlines, updates and views.
public final class ViewIds {
    /**
     * Values rise by one in the same order as the names, starting here at 2131365979, so no two
     * fields in this class share a value. A new field must not reuse a value listed here, or two
     * names would resolve to the same id. The fields are static but not final, so they are not
     * compile-time constants. A switch statement cannot use them as case labels, and an assignment
     * at run time changes what every later reader sees.
     */
    public static int txt_label_doctor_is_offline_now = 2131365979;
    public static int txt_label_doctor_s_available_schedule = 2131365980;
    public static int txt_label_follow_up_update = 2131365981;
    public static int txt_label_you_have_a_follow_up_today = 2131365982;
    public static int txt_last_name = 2131365983;
    public static int txt_last_prescription = 2131365984;
    public static int txt_learn_more = 2131365985;
    public static int txt_link = 2131365986;
    public static int txt_list_of_all_consultations = 2131365987;
    public static int txt_live = 2131365988;
    public static int txt_loading = 2131365989;
    public static int txt_location = 2131365990;
    public static int txt_main_reasons = 2131365991;
    public static int txt_make_sure = 2131365992;
    public static int txt_max = 2131365993;
    public static int txt_max_no_of_photos = 2131365994;
    public static int txt_max_value = 2131365995;
    public static int txt_medicine_delivery_partner = 2131365996;
    public static int txt_medicine_order = 2131365997;
    public static int txt_medicine_reminder = 2131365998;
    public static int txt_medicine_reminder_body = 2131365999;
    public static int txt_message = 2131366000;
    public static int txt_message_1 = 2131366001;
    public static int txt_message_2 = 2131366002;
    public static int txt_method = 2131366003;
    public static int txt_min = 2131366004;
    public static int txt_min_value = 2131366005;
    public static int txt_missed_call = 2131366006;
    public static int txt_missed_consultation = 2131366007;
    public static int txt_missed_consultation_with = 2131366008;
    public static int txt_money_symbol = 2131366009;
    public static int txt_morning = 2131366010;
    public static int txt_my_doctime = 2131366011;
    public static int txt_name = 2131366012;
    public static int txt_name_value = 2131366013;
    public static int txt_new_date = 2131366014;
    public static int txt_new_date_val = 2131366015;
    public static int txt_new_time = 2131366016;
    public static int txt_new_time_val = 2131366017;
    public static int txt_news = 2131366018;
    public static int txt_next_follow_up = 2131366019;
    public static int txt_nid = 2131366020;
    public static int txt_nid_value = 2131366021;
    public static int txt_night = 2131366022;
    public static int txt_no_attachment = 2131366023;
    public static int txt_no_data = 2131366024;
    public static int txt_no_investigation = 2131366025;
    public static int txt_no_investigation_alert = 2131366026;
    public static int txt_no_need_to_wait_in_this_screen = 2131366027;
    public static int txt_not_available = 2131366028;
    public static int txt_not_emergency = 2131366029;
    public static int txt_not_rated = 2131366030;
    public static int txt_note = 2131366031;
    public static int txt_notify_me = 2131366032;
    public static int txt_now = 2131366033;
    public static int txt_now_if_you_have = 2131366034;
    public static int txt_now_what_is_next = 2131366035;
    public static int txt_online = 2131366036;
    public static int txt_online_appointment = 2131366037;
    public static int txt_online_appointments = 2131366038;
    public static int txt_online_now = 2131366039;
    public static int txt_oops = 2131366040;
    public static int txt_operation_unavailable = 2131366041;
    public static int txt_or = 2131366042;
    public static int txt_or_two = 2131366043;
    public static int txt_order_id = 2131366044;
    public static int txt_order_id_val = 2131366045;
    public static int txt_order_medicine = 2131366046;
    public static int txt_order_placed = 2131366047;
    public static int txt_other_payment_method = 2131366048;
    public static int txt_others = 2131366049;
    public static int txt_our_diagnostic_partner = 2131366050;
    public static int txt_our_medicine_delivery_partner = 2131366051;
    public static int txt_our_medicine_partner = 2131366052;
    public static int txt_our_medicine_partner_will = 2131366053;
    public static int txt_package = 2131366054;
    public static int txt_paid = 2131366055;
    public static int txt_partner = 2131366056;
    public static int txt_password = 2131366057;
    public static int txt_past_consultation = 2131366058;
    public static int txt_patient = 2131366059;
    /**
     * txt_patientInfo sorts ahead of txt_patient_consulted because 'I' has a lower code than '_'.
     * It is a different value from txt_patient_information, 2131366060 against 2131366064.
     */
    public static int txt_patientInfo = 2131366060;
    public static int txt_patient_consulted = 2131366061;
    public static int txt_patient_details = 2131366062;
    public static int txt_patient_indo = 2131366063;
    public static int txt_patient_information = 2131366064;
    public static int txt_patient_name = 2131366065;
    public static int txt_patient_name_label = 2131366066;
    public static int txt_patient_queue = 2131366067;
    public static int txt_payment_method = 2131366068;
    public static int txt_payment_method_value = 2131366069;
    public static int txt_pdf_name = 2131366070;
    public static int txt_pdf_size = 2131366071;
    public static int txt_pending_for_earning = 2131366072;
    public static int txt_per_consultation = 2131366073;
    public static int txt_personal_information = 2131366074;
    public static int txt_phone = 2131366075;
    public static int txt_phone_number = 2131366076;
    public static int txt_phone_value = 2131366077;
    public static int txt_photos = 2131366078;
    public static int txt_photos_label = 2131366079;
    public static int txt_plan_brief = 2131366080;
    public static int txt_please_make_sure_you_are_ready = 2131366081;
    public static int txt_please_select = 2131366082;
    public static int txt_please_wait = 2131366083;
    public static int txt_points_received = 2131366084;
    public static int txt_popup_rate_your_doctor = 2131366085;
    public static int txt_porjonto_discount = 2131366086;
    public static int txt_prescription = 2131366087;
    public static int txt_prescription_is_coming = 2131366088;
    public static int txt_price = 2131366089;
    public static int txt_price_val = 2131366090;
    public static int txt_problem = 2131366091;
    public static int txt_problem_description = 2131366092;
    public static int txt_problem_label = 2131366093;
    public static int txt_problem_value = 2131366094;
    public static int txt_problems = 2131366095;
    public static int txt_promo_details = 2131366096;
    public static int txt_provider_name = 2131366097;
    public static int txt_question = 2131366098;
    public static int txt_queue_count = 2131366099;
    public static int txt_queue_position = 2131366100;
    public static int txt_rate_your_doctor = 2131366101;
    public static int txt_rated = 2131366102;
    public static int txt_rated_your_doctor = 2131366103;
    public static int txt_rating = 2131366104;
    public static int txt_rating_count = 2131366105;
    public static int txt_rating_of = 2131366106;
    /**
     * txt_rating_point and txt_ratting_point are separate fields, 2131366107 and 2131366108, and
     * are not interchangeable.
     */
    public static int txt_rating_point = 2131366107;
    public static int txt_ratting_point = 2131366108;
    public static int txt_re_enqueue_doctor_name = 2131366109;
    public static int txt_re_enter_lcoation = 2131366110;
    public static int txt_reason = 2131366111;
    public static int txt_reason_of_cancellation = 2131366112;
    public static int txt_receipt_no = 2131366113;
    public static int txt_receipt_no_value = 2131366114;
    public static int txt_recent = 2131366115;
    public static int txt_recent_referrals = 2131366116;
    public static int txt_refer_a_friend = 2131366117;
    public static int txt_refer_now = 2131366118;
    public static int txt_referral_code = 2131366119;
    public static int txt_referral_status = 2131366120;
    public static int txt_referral_user_list = 2131366121;
    public static int txt_refund = 2131366122;
    public static int txt_reg_success_with_reference = 2131366123;
    public static int txt_registration = 2131366124;
    public static int txt_registration_number = 2131366125;
    public static int txt_registration_value = 2131366126;
    public static int txt_reschedule = 2131366127;
    public static int txt_resend = 2131366128;
    public static int txt_review_count = 2131366129;
    public static int txt_review_description = 2131366130;
    public static int txt_reviewer_name = 2131366131;
    public static int txt_reviews = 2131366132;
    public static int txt_search = 2131366133;
    public static int txt_see_all = 2131366134;
    public static int txt_see_doctor_now = 2131366135;
    public static int txt_select_a_patient = 2131366136;
    public static int txt_select_your_appointment_time = 2131366137;
    public static int txt_selected = 2131366138;
    public static int txt_serial = 2131366139;
    public static int txt_service_fee = 2131366140;
    public static int txt_service_fee_value = 2131366141;
    public static int txt_service_provided_by = 2131366142;
    public static int txt_share_the_link = 2131366143;
    public static int txt_share_your_experiences = 2131366144;
    public static int txt_shokol_pathology = 2131366145;
    public static int txt_shorbochcho = 2131366146;
    public static int txt_skip = 2131366147;
    public static int txt_sorry = 2131366148;
    public static int txt_sorry_investigation = 2131366149;
    public static int txt_sorry_its_taking = 2131366150;
    public static int txt_sorry_text = 2131366151;
    public static int txt_sort = 2131366152;
    public static int txt_sort_by = 2131366153;
    /**
     * txt_speciality and txt_specialty are separate fields, 2131366154 and 2131366155. Code that
     * compares against one does not match a value taken from the other.
     */
    public static int txt_speciality = 2131366154;
    public static int txt_specialty = 2131366155;
    public static int txt_specialty_name = 2131366156;
    public static int txt_star = 2131366157;
    public static int txt_starting_date = 2131366158;
    public static int txt_starting_date_label = 2131366159;
    public static int txt_status = 2131366160;
    public static int txt_status_value = 2131366161;
    public static int txt_stay_in_quiet_place = 2131366162;
    public static int txt_stop_worrying_about = 2131366163;
    /**
     * txt_sub_title and txt_subtitle are separate fields, 2131366164 and 2131366165.
     */
    public static int txt_sub_title = 2131366164;
    public static int txt_subtitle = 2131366165;
    public static int txt_success = 2131366166;
    public static int txt_successfully_placed_order = 2131366167;
    public static int txt_successfully_rescheduled = 2131366168;
    public static int txt_symptoms_des = 2131366169;
    public static int txt_symptoms_name = 2131366170;
    public static int txt_tap_for_details = 2131366171;
    public static int txt_tap_here = 2131366172;
    public static int txt_tap_here_for_confirm = 2131366173;
    public static int txt_tap_here_for_new_apatient = 2131366174;
    public static int txt_tap_here_to_download = 2131366175;
    public static int txt_tap_here_to_get_invoice = 2131366176;
    public static int txt_tap_here_to_make_a_consultation = 2131366177;
    public static int txt_tap_to_copy_link = 2131366178;
    public static int txt_terms_and_codition = 2131366179;
    public static int txt_terms_body = 2131366180;
    public static int txt_terms_condition_policy = 2131366181;
    public static int txt_terms_header = 2131366182;
    public static int txt_test_lits = 2131366183;
    public static int txt_thank_you = 2131366184;
    public static int txt_thank_you_for_subscription = 2131366185;
    public static int txt_thank_you_for_your_order = 2131366186;
    public static int txt_this_will_take_few_minutes = 2131366187;
    public static int txt_time = 2131366188;
    public static int txt_time_ago = 2131366189;
    public static int txt_timer = 2131366190;
    public static int txt_title = 2131366191;
    public static int txt_title2 = 2131366192;
    public static int txt_title_ass_prof_doc = 2131366193;
    /**
     * txt_title_ass_prof_doc and txt_title_asst_prof_doc are separate fields, 2131366193 and
     * 2131366194.
     */
    public static int txt_title_asst_prof_doc = 2131366194;
    public static int txt_title_dr = 2131366195;
    public static int txt_title_last_prescription = 2131366196;
    public static int txt_title_prof_doc = 2131366197;
    public static int txt_title_terms_privacy = 2131366198;
    public static int txt_toast_msg = 2131366199;
    public static int txt_top_bottom = 2131366200;
    public static int txt_top_text = 2131366201;
    public static int txt_total = 2131366202;
    public static int txt_total_exp = 2131366203;
    public static int txt_total_payable = 2131366204;
    public static int txt_total_rating = 2131366205;
    public static int txt_total_registration = 2131366206;
    public static int txt_total_value = 2131366207;
    public static int txt_training = 2131366208;
    public static int txt_turn_on_reminder = 2131366209;
    public static int txt_type = 2131366210;
    public static int txt_up_coming_follow_up = 2131366211;
    public static int txt_uploading_doctor_name = 2131366212;
    public static int txt_use_headphone = 2131366213;
    public static int txt_valid_till = 2131366214;
    public static int txt_verify = 2131366215;
    public static int txt_version = 2131366216;
    public static int txt_view_all_doctors = 2131366217;
    public static int txt_waiting_for_prescription = 2131366218;
    public static int txt_waiting_so_long = 2131366219;
    public static int txt_we_apologize = 2131366220;
    public static int txt_we_need_more_info = 2131366221;
    public static int txt_welcome_to = 2131366222;
    public static int txt_what_happens_next = 2131366223;
    public static int txt_whats_next = 2131366224;
    public static int txt_will_call_you_soon = 2131366225;
    public static int txt_working_hospital = 2131366226;
    public static int txt_working_in = 2131366227;
    public static int txt_you_can_order = 2131366228;
    public static int txt_you_will_use_your_phn_number = 2131366229;
    public static int txt_your_appointment_with_doctor = 2131366230;
    public static int txt_your_friends_must_use_link = 2131366231;
    public static int txt_your_insurance_has_yet = 2131366232;
    public static int txt_your_insurance_not_active = 2131366233;
    public static int txt_your_name = 2131366234;
    public static int txt_your_referral = 2131366235;
    public static int txt_youve_already = 2131366236;
    /**
     * After txt_youve_already at 2131366236 the values jump to 2131366241, leaving 2131366237 to
     * 2131366240 unassigned in this class. underLine and underline differ only in letter case.
     * Java treats them as separate fields, 2131366241 and 2131366244, and the capital L sorts
     * first.
     */
    public static int underLine = 2131366241;
    public static int underLine1 = 2131366242;
    public static int underLine2 = 2131366243;
    public static int underline = 2131366244;
    /**
     * The values skip 2131366245 to 2131366249 between underline and this field.
     */
    public static int update_animation = 2131366250;
    public static int upload = 2131366251;
    public static int upload_instruction = 2131366252;
    public static int upto = 2131366253;
    /**
     * The values skip 2131366254 to 2131366258 before this field.
     */
    public static int v_app_version_bg = 2131366259;
    public static int v_background = 2131366260;
    public static int v_background_2 = 2131366261;
    public static int v_background_3 = 2131366262;
    public static int v_bottom = 2131366263;
    public static int v_center_vertical = 2131366264;
    public static int v_disabled = 2131366265;
    public static int v_divider = 2131366266;
    public static int v_line_1 = 2131366267;
    public static int v_line_2 = 2131366268;
    public static int v_profile_divider_bottom = 2131366269;
    public static int v_profile_divider_top = 2131366270;
    public static int v_sperator = 2131366271;
    public static int v_toolbar = 2131366272;
    public static int value = 2131366273;
    public static int value_available_points = 2131366274;
    public static int value_pending_points = 2131366275;
    public static int value_points_received = 2131366276;
    public static int value_total_registration = 2131366277;
    /**
     * The value 2131366279 between verificationLoader and vertical_divider is not used here, and
     * neither are 2131366281 and 2131366282 before view.
     */
    public static int verificationLoader = 2131366278;
    public static int vertical_divider = 2131366280;
    public static int view = 2131366283;
    /**
     * Names are ordered by character code rather than by the number inside them, so view10 through
     * view19 come before view2. For example, view10 holds 2131366285 and view2 holds 2131366295.
     * The value 2131366284, between view and view10, is not used by any field here.
     */
    public static int view10 = 2131366285;
    public static int view11 = 2131366286;
    public static int view12 = 2131366287;
    public static int view13 = 2131366288;
    public static int view14 = 2131366289;
    public static int view15 = 2131366290;
    public static int view16 = 2131366291;
    public static int view17 = 2131366292;
    public static int view18 = 2131366293;
    public static int view19 = 2131366294;
    public static int view2 = 2131366295;
    public static int view20 = 2131366296;
    public static int view21 = 2131366297;
    public static int view22 = 2131366298;
    public static int view23 = 2131366299;
    public static int view24 = 2131366300;
    public static int view25 = 2131366301;
    public static int view26 = 2131366302;
    public static int view27 = 2131366303;
    public static int view28 = 2131366304;
    public static int view29 = 2131366305;
    public static int view3 = 2131366306;
    public static int view30 = 2131366307;
    public static int view31 = 2131366308;
    public static int view32 = 2131366309;
    /**
     * The digits in a name carry no meaning for its value. view34 and view38 hold the consecutive
     * values 2131366310 and 2131366311, and no view33 or view35 to view37 field exists.
     */
    public static int view34 = 2131366310;
    public static int view38 = 2131366311;
    public static int view4 = 2131366312;
    public static int view6 = 2131366313;
    public static int view7 = 2131366314;
    public static int view8 = 2131366315;
    public static int view9 = 2131366316;
    /**
     * Names with an uppercase letter after "view" sort before those with an underscore, because
     * uppercase letters have lower character codes than '_'. That is why viewActionBar through
     * viewYourBmiIndex come before view_1.
     */
    public static int viewActionBar = 2131366317;
    public static int viewAgeBottom = 2131366318;
    public static int viewBmiIndex = 2131366319;
    public static int viewBtnPlacement = 2131366320;
    public static int viewCalculateAgain = 2131366321;
    public static int viewCurrentWeight = 2131366322;
    public static int viewDtClipsSeparator = 2131366323;
    public static int viewFemale = 2131366324;
    public static int viewGap = 2131366325;
    public static int viewGap1 = 2131366326;
    public static int viewGap2 = 2131366327;
    public static int viewGapBmi = 2131366328;
    public static int viewGapBottom = 2131366329;
    public static int viewGapDepartment = 2131366330;
    public static int viewGapExperiencedDoctor = 2131366331;
    public static int viewGapSpecialists = 2131366332;
    public static int viewGapSymptoms = 2131366333;
    public static int viewGapTop = 2131366334;
    public static int viewGapVideoConsultationOffer = 2131366335;
    public static int viewGender = 2131366336;
    public static int viewHeight = 2131366337;
    public static int viewHeightBottom = 2131366338;
    public static int viewIdealWeight = 2131366339;
    public static int viewIdealWeightRound = 2131366340;
    public static int viewMale = 2131366341;
    public static int viewMyself = 2131366342;
    public static int viewOrderMedicine = 2131366343;
    public static int viewOrderProcessing = 2131366344;
    /**
     * viewPager (2131366345), viewpager (2131366443) and viewpager_cc_details (2131366444) are
     * three distinct ids. Using one in place of another still compiles but refers to a different
     * value.
     */
    public static int viewPager = 2131366345;
    public static int viewPagerFindDoctor = 2131366346;
    public static int viewPaymentInfo = 2131366347;
    public static int viewProceedNext = 2131366348;
    public static int viewProceedPayment = 2131366349;
    public static int viewSomeElse = 2131366350;
    public static int viewStart = 2131366351;
    public static int viewTopLine = 2131366352;
    public static int viewWarningBg = 2131366353;
    public static int viewYourBmiIndex = 2131366354;
    public static int view_1 = 2131366355;
    public static int view_2 = 2131366356;
    public static int view_3 = 2131366357;
    public static int view_4 = 2131366358;
    public static int view_5 = 2131366359;
    public static int view_all_doctor = 2131366360;
    public static int view_all_recently_viewed = 2131366361;
    public static int view_arrow_bkash = 2131366362;
    public static int view_arrow_ssl = 2131366363;
    public static int view_back = 2131366364;
    public static int view_back_1 = 2131366365;
    public static int view_back_2 = 2131366366;
    public static int view_bkash = 2131366367;
    public static int view_bottom = 2131366368;
    public static int view_bottom_bandage = 2131366369;
    public static int view_bottom_cloud = 2131366370;
    public static int view_bottom_separator = 2131366371;
    public static int view_btn = 2131366372;
    public static int view_button_title = 2131366373;
    public static int view_center = 2131366374;
    public static int view_collapse_expand = 2131366375;
    public static int view_consultation_centers = 2131366376;
    public static int view_container = 2131366377;
    public static int view_covered_by = 2131366378;
    public static int view_dash = 2131366379;
    public static int view_divider = 2131366380;
    public static int view_divider_consultations = 2131366381;
    public static int view_divider_diagnostic = 2131366382;
    public static int view_divider_medication = 2131366383;
    public static int view_doctime_points = 2131366384;
    public static int view_doctor_profile = 2131366385;
    public static int view_document = 2131366386;
    public static int view_dot_line = 2131366387;
    public static int view_dot_line1 = 2131366388;
    public static int view_dot_line2 = 2131366389;
    public static int view_download = 2131366390;
    public static int view_dragge = 2131366391;
    public static int view_emo_holder = 2131366392;
    public static int view_empty = 2131366393;
    public static int view_gap = 2131366394;
    public static int view_gap_new = 2131366395;
    public static int view_generic_bottom = 2131366396;
    public static int view_icon = 2131366397;
    public static int view_image_bg = 2131366398;
    public static int view_inactive_portion = 2131366399;
    public static int view_line = 2131366400;
    public static int view_line_3 = 2131366401;
    public static int view_line_bmdc_number = 2131366402;
    public static int view_line_rating = 2131366403;
    public static int view_location = 2131366404;
    public static int view_main = 2131366405;
    /**
     * The name ends in an underscore and is referenced exactly as written. The values around it
     * skip 2131366406 and 2131366409.
     */
    public static int view_order_ = 2131366407;
    public static int view_our_labs_separator = 2131366408;
    public static int view_patient_info = 2131366410;
    public static int view_patients = 2131366411;
    public static int view_payment_details = 2131366412;
    public static int view_pending_for_earning = 2131366413;
    public static int view_point_received = 2131366414;
    public static int view_price_separator = 2131366415;
    public static int view_promo_line = 2131366416;
    public static int view_root = 2131366417;
    public static int view_schedule_info = 2131366418;
    /**
     * view_separator and view_seperator are separate fields, 2131366419 and 2131366420. Likewise,
     * view_divider, v_divider and vr_divider each hold their own value: 2131366380, 2131366266 and
     * 2131366453.
     */
    public static int view_separator = 2131366419;
    public static int view_seperator = 2131366420;
    public static int view_side_line = 2131366421;
    public static int view_specialties = 2131366422;
    public static int view_ssl = 2131366423;
    public static int view_subtitle = 2131366424;
    public static int view_tail = 2131366426;
    public static int view_tapViewHealthRecord = 2131366427;
    public static int view_temp = 2131366428;
    public static int view_text = 2131366429;
    public static int view_title = 2131366430;
    public static int view_toolbar = 2131366431;
    public static int view_top = 2131366432;
    public static int view_top_bg = 2131366433;
    public static int view_top_separator = 2131366434;
    public static int view_total_reg = 2131366435;
    public static int view_transparent = 2131366437;
    /**
     * view_transparent and view_vertical are five apart, leaving 2131366438 to 2131366441 unused
     * in this class.
     */
    public static int view_vertical = 2131366442;
    public static int viewpager = 2131366443;
    public static int viewpager_cc_details = 2131366444;
    /**
     * The values skip 2131366445 to 2131366447 between viewpager_cc_details and this field.
     */
    public static int visit_loading = 2131366448;
    public static int visited_person = 2131366449;
    public static int visualizerRecorder = 2131366450;
    public static int visualizer_player = 2131366451;
    public static int vp_cricket_details = 2131366452;
    public static int vr_divider = 2131366453;
    public static int web_view = 2131366454;
    public static int what_next_description = 2131366456;
    public static int what_next_title = 2131366457;
    /**
     * The values skip 2131366458 to 2131366473 between what_next_title and you_save, the widest
     * gap in this class.
     */
    public static int you_save = 2131366474;
    public static int you_save_amount = 2131366475;
    public static int youtube_player_seekbar = 2131366476;
    /**
     * This is the largest value in the class, 2131366477. That is 16117170 below Integer.MAX_VALUE
     * (2147483647), so adding an offset larger than that to any of these ids wraps around to a
     * negative int.
     */
    public static int youtube_player_view = 2131366477;
}

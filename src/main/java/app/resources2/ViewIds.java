package app.resources2;

/**
 * All members are static, so nothing needs an instance, though the class is final and an implicit
 * public constructor still lets one be made. Every field here holds a distinct positive value, and
 * the values rise strictly from the first declaration to the last. So one value names exactly one
 * field, and 0 or any negative number matches none of them. New entries must keep the values
 * unique.
 */
public final class ViewIds {

    /**
     * These fields are public static but not final, so they are not compile-time constants. Other
     * classes read them at run time instead of inlining them, and they cannot be used as case
     * labels in a switch. Any code can also reassign one, and every later reader then sees the new
     * value.
     */
    public static int _priceSideView = 2131361816;

    /**
     * The numbers are not contiguous: _priceSideView is 2131361816 and _textPB is 2131361818,
     * skipping 2131361817. A neighbouring value therefore can never be computed by adding or
     * subtracting one.
     */
    public static int _textPB = 2131361818;

    public static int ac_country_code = 2131361819;

    /**
     * This jump is larger: ac_country_code is 2131361819 and active_line is 2131361877, a gap of
     * 58. Position in the file says nothing about the size of the step between two values.
     */
    public static int active_line = 2131361877;

    public static int active_now_layout = 2131361878;

    public static int activity_video_chat_view = 2131361880;

    public static int add_more = 2131361882;

    public static int add_multiple_items = 2131361883;

    public static int amount_header = 2131361897;

    public static int appBarLayout = 2131361905;

    /**
     * appbar (2131361906) and appBarLayout (2131361905) differ only in case and spelling, yet hold
     * different values. Using one in place of the other gives a different number.
     */
    public static int appbar = 2131361906;

    public static int arrow = 2131361908;

    public static int arrow_right = 2131361909;

    public static int attachments_layout = 2131361913;

    public static int auth_using_pass = 2131361914;

    public static int auth_using_phone_only = 2131361915;

    public static int auto_renewal = 2131361920;

    public static int availability_days = 2131361922;

    public static int available_tests = 2131361923;

    public static int back_button = 2131361924;

    public static int badge_tab = 2131361927;

    public static int banner_small_sub_title = 2131361932;

    public static int banner_small_title = 2131361933;

    public static int bar_arrow = 2131361934;

    public static int bar_basic_info = 2131361935;

    public static int bar_bottom = 2131361936;

    public static int bar_gen_rel = 2131361937;

    public static int barrier = 2131361938;

    public static int barrier_active_consultation = 2131361939;

    public static int barrier_active_doctors = 2131361940;

    public static int barrier_address = 2131361941;

    public static int barrier_age_month = 2131361942;

    public static int barrier_auth = 2131361943;

    public static int barrier_available_packages = 2131361944;

    public static int barrier_awaiting_information = 2131361945;

    public static int barrier_banner = 2131361946;

    public static int barrier_bottom = 2131361947;

    public static int barrier_consultations = 2131361948;

    public static int barrier_day_month_year = 2131361949;

    public static int barrier_diagnostic = 2131361950;

    public static int barrier_doctor_info = 2131361951;

    public static int barrier_employmentStatus = 2131361952;

    public static int barrier_fname_lname = 2131361953;

    public static int barrier_gender_relationship = 2131361954;

    public static int barrier_incompleteVisits = 2131361955;

    public static int barrier_info = 2131361956;

    public static int barrier_lab_info = 2131361957;

    public static int barrier_last_prescription = 2131361958;

    public static int barrier_misc = 2131361959;

    public static int barrier_my_consultation = 2131361960;

    public static int barrier_my_docTime = 2131361961;

    public static int barrier_ongoing_medications = 2131361962;

    public static int barrier_other_services = 2131361963;

    public static int barrier_our_services = 2131361964;

    public static int barrier_pastConsultations = 2131361965;

    public static int barrier_patient_details = 2131361966;

    public static int barrier_patient_info = 2131361967;

    public static int barrier_popular_test = 2131361968;

    public static int barrier_prescription = 2131361969;

    public static int barrier_problemVoiceNote = 2131361970;

    public static int barrier_quick_access = 2131361971;

    public static int barrier_recent_consultation = 2131361972;

    public static int barrier_schedules = 2131361973;

    public static int barrier_smiley = 2131361974;

    public static int barrier_special_fee = 2131361975;

    public static int barrier_spouse = 2131361976;

    public static int barrier_symptomps = 2131361977;

    public static int barrier_title = 2131361978;

    public static int barrier_top = 2131361979;

    public static int barrier_top_part = 2131361980;

    public static int before_amount = 2131361982;

    public static int before_discount = 2131361983;

    public static int bg = 2131361987;

    public static int bg_icon = 2131361988;

    public static int bg_item_control = 2131361989;

    public static int bg_medicine_reminder = 2131361990;

    public static int bg_shadow = 2131361991;

    public static int bg_simple_diagnostic = 2131361992;

    public static int bg_view = 2131361993;

    public static int billed_yearly = 2131361994;

    public static int bkash_radius = 2131361995;

    public static int bkash_right_arrow = 2131361996;

    public static int bmiGraphView = 2131361998;

    public static int book_now = 2131361999;

    public static int bottomGuideline = 2131362001;

    public static int bottomView = 2131362002;

    /**
     * bottom_guideline (2131362003) is a separate field from bottomGuideline (2131362001). Their
     * values are two apart, not equal.
     */
    public static int bottom_guideline = 2131362003;

    public static int bottom_line = 2131362004;

    public static int bottom_padding = 2131362005;

    public static int bt_proceedWithOutVoiceNote = 2131362017;

    public static int bt_proceedWithVoiceNote = 2131362018;

    public static int btn = 2131362019;

    public static int btnAdd = 2131362020;

    public static int btnAddCart = 2131362021;

    public static int btnAddMore = 2131362022;

    public static int btnAddPrescription = 2131362023;

    /**
     * btnAddToCart (2131362024) and btnAddCart (2131362021) are two fields, not aliases. The same
     * goes for btnRemoveCart (2131362049) and btnRemoveFromCart (2131362050).
     */
    public static int btnAddToCart = 2131362024;

    public static int btnApply = 2131362025;

    /**
     * The camelCase and snake_case spellings are distinct fields with distinct values. For
     * example, btnBack is 2131362026 while btn_back is 2131362068, and the same holds for btnClose
     * and btn_close, and for btnSave and btn_save.
     */
    public static int btnBack = 2131362026;

    public static int btnBackDashboard = 2131362027;

    public static int btnBookTest = 2131362028;

    public static int btnBrandSort = 2131362029;

    public static int btnCalculate = 2131362030;

    public static int btnCalculateWithoutUpdate = 2131362031;

    public static int btnCart = 2131362032;

    public static int btnChooseLab = 2131362033;

    public static int btnClose = 2131362034;

    public static int btnConsultNow = 2131362035;

    public static int btnConsultationArrow = 2131362036;

    public static int btnDec = 2131362037;

    public static int btnDelete = 2131362038;

    public static int btnDiagnosticArrow = 2131362039;

    public static int btnExpand = 2131362040;

    public static int btnForward = 2131362041;

    public static int btnHealthCareArrow = 2131362042;

    public static int btnHistory = 2131362043;

    public static int btnMedicineOrderArrow = 2131362044;

    public static int btnOk = 2131362045;

    public static int btnOrderMedicine = 2131362046;

    public static int btnPay = 2131362047;

    public static int btnQuickAccess = 2131362048;

    public static int btnRemoveCart = 2131362049;

    public static int btnRemoveFromCart = 2131362050;

    public static int btnSave = 2131362051;

    public static int btnSeeDoctor = 2131362052;

    public static int btnSort = 2131362053;

    public static int btnSubmit = 2131362054;

    public static int btnTap = 2131362055;

    public static int btnViewAll = 2131362056;

    public static int btnViewBreakdown = 2131362057;

    public static int btnYes = 2131362058;

    public static int btn_I_will_add_later = 2131362059;

    public static int btn_action = 2131362060;

    public static int btn_activate = 2131362061;

    public static int btn_add = 2131362062;

    public static int btn_add_dependant = 2131362063;

    public static int btn_add_now = 2131362064;

    public static int btn_alternative_medicine = 2131362065;

    public static int btn_alternatives = 2131362066;

    public static int btn_apply_filter = 2131362067;

    public static int btn_back = 2131362068;

    public static int btn_back_to_dashboard = 2131362069;

    public static int btn_banner_action = 2131362070;

    public static int btn_book_now = 2131362071;

    public static int btn_call = 2131362072;

    public static int btn_cancel = 2131362073;

    public static int btn_cancel_call_no = 2131362074;

    public static int btn_cancel_call_yes = 2131362075;

    public static int btn_cart = 2131362077;

    public static int btn_change_photo = 2131362078;

    public static int btn_chat = 2131362079;

    public static int btn_check_my_doctime_balance = 2131362080;

    public static int btn_check_other_labs = 2131362081;

    public static int btn_choose_lab = 2131362082;

    public static int btn_claim = 2131362083;

    public static int btn_close = 2131362084;

    public static int btn_close_image_prescription = 2131362085;

    public static int btn_close_pdf_prescription = 2131362086;

    public static int btn_collapse_score = 2131362087;

    public static int btn_confirm = 2131362088;

    public static int btn_confirm_location = 2131362089;

    public static int btn_continue = 2131362090;

    public static int btn_delete = 2131362091;

    public static int btn_details = 2131362092;

    public static int btn_diagnostic_test = 2131362093;

    public static int btn_done = 2131362095;

    public static int btn_download = 2131362096;

    public static int btn_edit_profile = 2131362097;

    public static int btn_enter_location = 2131362098;

    public static int btn_exit = 2131362099;

    public static int btn_expand = 2131362100;

    public static int btn_explore_benefits = 2131362101;

    public static int btn_facebook_login = 2131362102;

    public static int btn_follow_up = 2131362103;

    public static int btn_follow_up_later = 2131362104;

    public static int btn_get_code = 2131362105;

    public static int btn_get_it_now = 2131362106;

    public static int btn_goAhead = 2131362107;

    public static int btn_go_back = 2131362108;

    public static int btn_google_login = 2131362109;

    public static int btn_got_it = 2131362110;

    public static int btn_goto_cart = 2131362111;

    public static int btn_great = 2131362112;

    public static int btn_healthcare_packages = 2131362113;

    public static int btn_holder = 2131362114;

    public static int btn_icon = 2131362115;

    public static int btn_join_doctor_queue = 2131362116;

    public static int btn_join_queue = 2131362117;

    public static int btn_keep_old_address = 2131362118;

    public static int btn_later = 2131362119;

    public static int btn_left = 2131362120;

    public static int btn_login = 2131362121;

    public static int btn_mute = 2131362122;

    public static int btn_next = 2131362123;

    public static int btn_none_of_these = 2131362124;

    public static int btn_not_now = 2131362125;

    public static int btn_notify_me = 2131362126;

    public static int btn_ok = 2131362127;

    public static int btn_okay = 2131362128;

    public static int btn_open_settings = 2131362129;

    public static int btn_order_medicine = 2131362130;

    public static int btn_pay = 2131362131;

    public static int btn_pay_with_mobile_balance = 2131362132;

    public static int btn_primary = 2131362133;

    public static int btn_proceed = 2131362134;

    public static int btn_proceed_next = 2131362135;

    public static int btn_re_enter_location = 2131362136;

    public static int btn_refer_now = 2131362137;

    public static int btn_resend_otp = 2131362138;

    public static int btn_reset = 2131362139;

    public static int btn_reset_password = 2131362140;

    public static int btn_retry = 2131362141;

    public static int btn_right = 2131362142;

    public static int btn_save = 2131362143;

    public static int btn_save_location = 2131362144;

    public static int btn_secondary = 2131362145;

    public static int btn_see_doctor = 2131362146;

    public static int btn_see_doctor_now = 2131362147;

    public static int btn_select_more = 2131362148;

    public static int btn_set_password = 2131362149;

    public static int btn_setup_insurance = 2131362150;

    public static int btn_skip_for_now = 2131362151;

    public static int btn_submit = 2131362152;

    public static int btn_switch_camera = 2131362153;

    public static int btn_terms_conditions = 2131362154;

    public static int btn_tests_count = 2131362155;

    public static int btn_text = 2131362156;

    public static int btn_title = 2131362157;

    public static int btn_update = 2131362158;

    public static int btn_update_now = 2131362159;

    public static int btn_use_current_location = 2131362160;

    public static int btn_video_consultation = 2131362162;

    public static int btn_view_all_consultations = 2131362163;

    public static int btn_view_all_diagnostic = 2131362164;

    public static int btn_view_all_medications = 2131362165;

    public static int btn_view_all_referral = 2131362166;

    public static int btn_view_ehr = 2131362167;

    public static int button_title = 2131362172;

    public static int buy = 2131362173;

    public static int call = 2131362175;

    /**
     * call_ is its own field with the trailing underscore as part of the name. Its value,
     * 2131362177, differs from call (2131362175).
     */
    public static int call_ = 2131362177;

    public static int call_now = 2131362178;

    public static int calling_layout = 2131362179;

    public static int cancel = 2131362180;

    public static int cancel_layout = 2131362183;

    public static int cancel_layout_root = 2131362184;

    public static int cant_find_doctor = 2131362185;

    public static int card = 2131362186;

    public static int cardMedicine = 2131362187;

    public static int cardTest = 2131362188;

    public static int cardView = 2131362189;

    public static int cardView2 = 2131362190;

    public static int card_image = 2131362191;

    public static int card_image_holder = 2131362192;

    public static int card_last_prescription = 2131362193;

    public static int card_misc = 2131362194;

    public static int card_radius = 2131362195;

    public static int card_recent_consultation = 2131362196;

    public static int card_recently_viewed = 2131362197;

    public static int card_right_arrow = 2131362198;

    public static int card_spouse = 2131362199;

    public static int cb_add_to_benefit = 2131362201;

    public static int cb_beneficiary = 2131362202;

    public static int cb_dob_age = 2131362203;

    public static int cb_dont_know_dob = 2131362204;

    public static int cb_family_benefits = 2131362205;

    public static int cb_i_do_not_know_date = 2131362206;

    public static int cb_same_as_mine = 2131362207;

    public static int cb_subscription_plan = 2131362208;

    public static int celebrate = 2131362209;

    public static int center_guide = 2131362213;

    public static int cg_blood_group = 2131362216;

    public static int chat_recycler_view = 2131362220;

    public static int chat_top_layout = 2131362221;

    public static int check_box_1 = 2131362222;

    public static int check_box_2 = 2131362223;

    public static int check_box_3 = 2131362224;

    public static int check_box_4 = 2131362225;

    public static int check_box_5 = 2131362226;

    public static int check_box_available_in = 2131362227;

    public static int check_box_available_today = 2131362228;

    public static int check_box_female_doctor = 2131362229;

    public static int check_box_free_doctors_only = 2131362230;

    public static int check_box_instant_consultation = 2131362231;

    public static int check_box_online_appointments = 2131362232;

    public static int check_box_online_now = 2131362233;

    public static int check_box_title_ass_prof_doc = 2131362234;

    /**
     * check_box_title_asst_prof_doc (2131362235) and check_box_title_ass_prof_doc (2131362234)
     * differ by one letter in the name and by one in the value. Both are separate fields.
     */
    public static int check_box_title_asst_prof_doc = 2131362235;

    public static int check_box_title_dr = 2131362236;

    public static int check_box_title_prof_doc = 2131362237;

    public static int checkbox = 2131362238;

    public static int checkbox_selection = 2131362239;

    public static int child_container = 2131362241;

    public static int chk_blur = 2131362242;

    public static int chk_same_as_mine = 2131362243;

    public static int circle = 2131362245;

    public static int circle_1 = 2131362246;

    public static int circle_2 = 2131362247;

    public static int circle_3 = 2131362248;

    public static int circle_4 = 2131362249;

    public static int circle_5 = 2131362250;

    public static int cl1 = 2131362252;

    public static int cl2 = 2131362253;

    public static int clBookTest = 2131362254;

    public static int clFromPrescription = 2131362255;

    public static int clOrderMedicine = 2131362256;

    public static int clRoot = 2131362257;

    /**
     * cl_Delivery_Methods (2131362258) sorts far ahead of cl_delivery_methods (2131362296) because
     * 'D' has a lower character code than any lowercase letter. The two names differ only in case,
     * but their values do not match.
     */
    public static int cl_Delivery_Methods = 2131362258;

    public static int cl_active_group = 2131362259;

    public static int cl_active_missed_visit = 2131362260;

    public static int cl_add_dependant = 2131362261;

    public static int cl_add_location = 2131362262;

    public static int cl_add_nominee = 2131362263;

    public static int cl_additional_form = 2131362264;

    public static int cl_address = 2131362265;

    public static int cl_age = 2131362266;

    public static int cl_appointment = 2131362267;

    public static int cl_attach = 2131362268;

    public static int cl_attach_photo = 2131362269;

    public static int cl_attachments = 2131362270;

    public static int cl_available_points = 2131362271;

    public static int cl_banglalink = 2131362272;

    public static int cl_benefits = 2131362273;

    public static int cl_benefits_bg = 2131362274;

    public static int cl_billing = 2131362275;

    public static int cl_birth_certificate = 2131362276;

    public static int cl_body = 2131362277;

    public static int cl_book_for_later = 2131362278;

    public static int cl_bottom = 2131362279;

    public static int cl_buttons = 2131362280;

    public static int cl_cancel_root = 2131362281;

    public static int cl_card = 2131362282;

    public static int cl_common_symptoms = 2131362283;

    public static int cl_consultation_info = 2131362284;

    public static int cl_consultation_list = 2131362285;

    public static int cl_consultation_type = 2131362286;

    public static int cl_consultations = 2131362287;

    public static int cl_contact_support = 2131362288;

    public static int cl_contact_us = 2131362289;

    public static int cl_container = 2131362290;

    public static int cl_content = 2131362291;

    public static int cl_country_code = 2131362292;

    public static int cl_daily_health_tips = 2131362293;

    public static int cl_delivery_address = 2131362294;

    public static int cl_delivery_input = 2131362295;

    public static int cl_delivery_methods = 2131362296;

    public static int cl_delivery_time = 2131362297;

    public static int cl_dependent_card = 2131362298;

    public static int cl_dependent_info = 2131362299;

    public static int cl_details = 2131362300;

    public static int cl_details_part = 2131362301;

    public static int cl_diagnostic = 2131362302;

    public static int cl_diagnostic_banner = 2131362303;

    public static int cl_diagnostic_banner_small = 2131362304;

    public static int cl_diagnostic_parent = 2131362305;

    public static int cl_disable_group = 2131362306;

    public static int cl_district = 2131362307;

    public static int cl_dob = 2131362308;

    public static int cl_dob_age = 2131362309;

    public static int cl_doc_info = 2131362310;

    public static int cl_doctor_edit_profile = 2131362311;

    public static int cl_doctor_info = 2131362312;

    public static int cl_email = 2131362313;

    public static int cl_explore_doctor = 2131362314;

    public static int cl_family_benefit = 2131362315;

    public static int cl_father = 2131362316;

    public static int cl_fee = 2131362317;

    public static int cl_follow_up = 2131362318;

    public static int cl_follow_up_fee = 2131362319;

    public static int cl_footer = 2131362320;

    public static int cl_form = 2131362321;

    public static int cl_free_delivery = 2131362322;

    public static int cl_gender = 2131362323;

    public static int cl_header = 2131362324;

    public static int cl_header_part = 2131362325;

    public static int cl_header_section = 2131362326;

    public static int cl_health_insurance = 2131362327;

    public static int cl_health_plan = 2131362328;

    public static int cl_how_to_use = 2131362329;

    public static int cl_insurance_not_activated = 2131362330;

    public static int cl_label_select_nominee = 2131362331;

    public static int cl_loader = 2131362332;

    public static int cl_location = 2131362333;

    public static int cl_location_details = 2131362334;

    public static int cl_main = 2131362335;

    public static int cl_map = 2131362336;

    public static int cl_medical_records = 2131362337;

    public static int cl_medications = 2131362338;

    public static int cl_medicine_list_and_details = 2131362339;

    public static int cl_medicine_order = 2131362340;

    public static int cl_medicine_reminder = 2131362341;

    public static int cl_medicine_reminders = 2131362342;

    public static int cl_mid_body = 2131362343;

    public static int cl_mother = 2131362344;

    public static int cl_national_id = 2131362345;

    public static int cl_no_invitation_found = 2131362346;

    public static int cl_no_tests = 2131362347;

    public static int cl_nominee = 2131362348;

    public static int cl_nominee_info = 2131362349;

    public static int cl_nominee_selection = 2131362350;

    public static int cl_offer = 2131362351;

    public static int cl_online_doctors = 2131362352;

    public static int cl_order_medicine = 2131362353;

    public static int cl_order_notice = 2131362354;

    public static int cl_other_services = 2131362355;

    public static int cl_our_services = 2131362356;

    public static int cl_package = 2131362357;

    public static int cl_patient_edit_profile = 2131362358;

    public static int cl_patient_form = 2131362359;

    public static int cl_patient_info = 2131362360;

    public static int cl_patients = 2131362361;

    public static int cl_payment = 2131362362;

    public static int cl_payment_details = 2131362363;

    public static int cl_payment_for_b2c = 2131362364;

    public static int cl_payment_for_bl = 2131362365;

    public static int cl_payment_info = 2131362366;

    public static int cl_payment_method = 2131362367;

    public static int cl_payment_root = 2131362368;

    public static int cl_phone = 2131362369;

    public static int cl_policy_holder_info = 2131362370;

    /**
     * cl_policyholder_info (2131362371) and cl_policy_holder_info (2131362370) differ only by an
     * underscore. They are distinct fields with adjacent values.
     */
    public static int cl_policyholder_info = 2131362371;

    public static int cl_policyholder_nominee_card = 2131362372;

    public static int cl_prescription = 2131362373;

    public static int cl_prescription_pdf = 2131362374;

    public static int cl_price_details = 2131362375;

    public static int cl_pricing = 2131362376;

    public static int cl_proceed_next = 2131362377;

    public static int cl_promo = 2131362378;

    public static int cl_rated = 2131362379;

    public static int cl_rating = 2131362380;

    public static int cl_rating_bg = 2131362381;

    public static int cl_reason_visit = 2131362382;

    public static int cl_recent_referrals = 2131362383;

    public static int cl_recently_viewed = 2131362384;

    public static int cl_referral_status = 2131362385;

    public static int cl_relationship = 2131362386;

    public static int cl_review_info = 2131362387;

    public static int cl_road_block = 2131362388;

    public static int cl_root = 2131362389;

    public static int cl_root_card = 2131362390;

    public static int cl_root_view = 2131362391;

    public static int cl_schedule = 2131362392;

    public static int cl_scroll_child = 2131362393;

    public static int cl_scroll_root = 2131362394;

    public static int cl_search_bar = 2131362395;

    public static int cl_section_one = 2131362396;

    public static int cl_see_doctor = 2131362397;

    public static int cl_share_app = 2131362398;

    public static int cl_share_experience = 2131362399;

    public static int cl_share_now = 2131362400;

    public static int cl_someone_else = 2131362401;

    public static int cl_specialist_doctor = 2131362402;

    public static int cl_subscribed = 2131362403;

    public static int cl_subscription_benefit = 2131362404;

    public static int cl_subscription_plan = 2131362405;

    /**
     * This is the largest value in the class, 2131362406. It is still below Integer.MAX_VALUE
     * (2147483647), so each value fits an int without wrapping into the negative range.
     */
    public static int cl_sv_root = 2131362406;
}

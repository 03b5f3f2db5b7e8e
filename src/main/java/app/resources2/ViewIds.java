/*
 * Holds a flat table of named int constants in a final class that has no methods and no instance
 * state. Every member is a public static int set from an integer literal, and the entries are laid
 * out so that, comparing names by character code, the values climb from one entry to the next. No
 * field is final, so none is a compile-time constant: a reference from other code reads the field
 * at run time, the first such read triggers initialization of the class, and none of these names
 * can serve as a switch case label or an annotation value. Class initialization assigns the
 * literals in textual order, and since no initializer reads another field, that order changes no
 * value; an assignment made later replaces the value that every subsequent reader sees.
 */
package app.resources2;

/**
 * Being final, the class cannot be extended, but no constructor is declared, so Java supplies a
 * public no-argument one and new ViewIds() compiles even though an instance carries no fields of
 * its own; every member is reached through the class name.
 */
public final class ViewIds {

    /**
     * Comes first because its leading underscore is character 95, which sorts below every
     * lowercase letter (97 to 122) that starts the other names; _textPB follows at 2131361818
     * because 'p' (112) comes before 't' (116) in the second position.
     */
    public static int _priceSideView = 2131361816;

    public static int _textPB = 2131361818;

    /**
     * A separate constant from country_code (2131362475), cl_country_code (2131362292),
     * country_code_text_inputLayout (2131362476), sp_country_code (2131364677) and
     * til_country_code (2131364870); the shared suffix ties them together only by name, so passing
     * one where another is expected yields a different number.
     */
    public static int ac_country_code = 2131361819;

    /**
     * Sorts after ac_country_code even though both begin with "ac", because the third characters
     * compare '_' (95) against 't' (116); the jump from 2131361819 to 2131361877 does not break
     * the rising order.
     */
    public static int active_line = 2131361877;

    public static int active_now_layout = 2131361878;

    public static int activity_video_chat_view = 2131361880;

    public static int add_more = 2131361882;

    public static int add_multiple_items = 2131361883;

    public static int amount_header = 2131361897;

    /**
     * appBarLayout (2131361905) and appbar (2131361906) differ only in letter case and length;
     * uppercase 'B' (66) sorts below lowercase 'b' (98), which puts appBarLayout first and one
     * below appbar.
     */
    public static int appBarLayout = 2131361905;

    public static int appbar = 2131361906;

    /**
     * A different constant from arrow_right (2131361909) and right_arrow (2131364386); the same
     * two words in the opposite order land almost 2,500 values apart because the names are ordered
     * from their first character.
     */
    public static int arrow = 2131361908;

    public static int arrow_right = 2131361909;

    public static int attachments_layout = 2131361913;

    public static int auth_using_pass = 2131361914;

    public static int auth_using_phone_only = 2131361915;

    public static int auto_renewal = 2131361920;

    public static int availability_days = 2131361922;

    public static int available_tests = 2131361923;

    /**
     * back_button (2131361924), btnBack (2131362026), btn_back (2131362068), img_back_button
     * (2131363231), iv_back_button (2131363592), custom_action_back_button (2131362626) and
     * view_back (2131366364) are seven distinct values, so a name has to be copied exactly rather
     * than inferred from the words it contains.
     */
    public static int back_button = 2131361924;

    public static int badge_tab = 2131361927;

    public static int banner_small_sub_title = 2131361932;

    public static int banner_small_title = 2131361933;

    public static int bar_arrow = 2131361934;

    public static int bar_basic_info = 2131361935;

    public static int bar_bottom = 2131361936;

    public static int bar_gen_rel = 2131361937;

    /**
     * The bare name sorts before every barrier_ entry because it is a prefix of each of them,
     * which gives it the value just below barrier_active_consultation.
     */
    public static int barrier = 2131361938;

    /**
     * The barrier_ entries form an unbroken run: 42 names from here to barrier_top_part take the
     * 42 values 2131361939 through 2131361980, since 2131361980 − 2131361939 + 1 = 42.
     */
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

    /**
     * bottomGuideline (2131362001), bottomView (2131362002) and bottom_guideline (2131362003) sort
     * by the character after "bottom": 'G' (71), then 'V' (86), then '_' (95); the camel-case and
     * underscore spellings of the same words are separate constants.
     */
    public static int bottomGuideline = 2131362001;

    public static int bottomView = 2131362002;

    public static int bottom_guideline = 2131362003;

    public static int bottom_line = 2131362004;

    public static int bottom_padding = 2131362005;

    /**
     * Sorts ahead of bt_proceedWithVoiceNote (2131362018) because after "With" the uppercase 'O'
     * (79) comes before 'V' (86); both sort ahead of every btn name because '_' (95) is below 'n'
     * (110).
     */
    public static int bt_proceedWithOutVoiceNote = 2131362017;

    public static int bt_proceedWithVoiceNote = 2131362018;

    /**
     * The bare name btn sorts before btnAdd and the rest because a name that is a prefix of
     * another always compares lower; its value 2131362019 sits just below btnAdd's 2131362020.
     */
    public static int btn = 2131362019;

    public static int btnAdd = 2131362020;

    /**
     * btnAddCart (2131362021) and btnAddToCart (2131362024) are distinct constants, as are
     * btnRemoveCart (2131362049) and btnRemoveFromCart (2131362050); each pair differs by a single
     * inserted word.
     */
    public static int btnAddCart = 2131362021;

    public static int btnAddMore = 2131362022;

    public static int btnAddPrescription = 2131362023;

    public static int btnAddToCart = 2131362024;

    public static int btnApply = 2131362025;

    /**
     * btnBack is 2131362026 while btn_back is 2131362068, 42 apart; Java names are case-sensitive
     * and the underscore is a real character, so the two spellings never refer to the same value.
     */
    public static int btnBack = 2131362026;

    /**
     * A separate constant from btn_back_to_dashboard (2131362069), which adds the word "to" and
     * uses underscores; the two names are 42 apart in value.
     */
    public static int btnBackDashboard = 2131362027;

    public static int btnBookTest = 2131362028;

    public static int btnBrandSort = 2131362029;

    public static int btnCalculate = 2131362030;

    public static int btnCalculateWithoutUpdate = 2131362031;

    public static int btnCart = 2131362032;

    public static int btnChooseLab = 2131362033;

    /**
     * btnClose (2131362034), btn_close (2131362084), close (2131362427), ivClose (2131363552),
     * im_close (2131363162), img_close (2131363261), iv_close (2131363614) and tv_close
     * (2131365202) are eight distinct values that share the word "close".
     */
    public static int btnClose = 2131362034;

    public static int btnConsultNow = 2131362035;

    public static int btnConsultationArrow = 2131362036;

    public static int btnDec = 2131362037;

    /**
     * btnDelete (2131362038), btn_delete (2131362091), delete (2131362666) and iv_delete
     * (2131363620) are four separate constants; each spelling keeps its own value.
     */
    public static int btnDelete = 2131362038;

    public static int btnDiagnosticArrow = 2131362039;

    /**
     * btnExpand (2131362040), btn_expand (2131362100), grp_btn_expand (2131363021) and img_expand
     * (2131363285) are distinct; the btn_ spelling sits 60 above the camel-case one.
     */
    public static int btnExpand = 2131362040;

    public static int btnForward = 2131362041;

    public static int btnHealthCareArrow = 2131362042;

    public static int btnHistory = 2131362043;

    public static int btnMedicineOrderArrow = 2131362044;

    /**
     * btnOk is 2131362045, while btn_ok (2131362127) and btn_okay (2131362128) are a further pair
     * of separate constants, so three spellings of the same idea carry three values.
     */
    public static int btnOk = 2131362045;

    public static int btnOrderMedicine = 2131362046;

    /**
     * btnPay (2131362047) and btn_pay (2131362131) are separate constants 84 apart; neither is
     * derived from the other.
     */
    public static int btnPay = 2131362047;

    public static int btnQuickAccess = 2131362048;

    public static int btnRemoveCart = 2131362049;

    public static int btnRemoveFromCart = 2131362050;

    /**
     * btnSave (2131362051), btn_save (2131362143), ll_save (2131363943) and tv_save (2131365627)
     * are four values that share the word "save".
     */
    public static int btnSave = 2131362051;

    public static int btnSeeDoctor = 2131362052;

    public static int btnSort = 2131362053;

    /**
     * btnSubmit (2131362054) and btn_submit (2131362152) are separate constants 98 apart.
     */
    public static int btnSubmit = 2131362054;

    public static int btnTap = 2131362055;

    /**
     * Distinct from tvViewAll (2131365102) and tv_view_all (2131365755); the shared words give no
     * link between the values.
     */
    public static int btnViewAll = 2131362056;

    public static int btnViewBreakdown = 2131362057;

    /**
     * btnYes (2131362058) comes before btn_I_will_add_later (2131362059) because after "btn" the
     * comparison is 'Y' (89) against '_' (95); every camel-case btn name therefore precedes every
     * btn_ name.
     */
    public static int btnYes = 2131362058;

    /**
     * Heads the btn_ names because its uppercase 'I' (73) sorts below every lowercase letter,
     * placing it before btn_action (2131362060).
     */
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

    /**
     * btn_cancel (2131362073) sorts before btn_cancel_call_no (2131362074) and btn_cancel_call_yes
     * (2131362075) because it is their prefix; cancel (2131362180), tvCancel (2131364948),
     * tv_cancel (2131365180) and txt_cancel (2131365837) are further distinct values.
     */
    public static int btn_cancel = 2131362073;

    public static int btn_cancel_call_no = 2131362074;

    public static int btn_cancel_call_yes = 2131362075;

    public static int btn_cart = 2131362077;

    public static int btn_change_photo = 2131362078;

    /**
     * Separate from im_chat (2131363160) and img_chat (2131363258); the word "chat" alone does not
     * identify a single constant.
     */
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

    /**
     * btn_goAhead (2131362107) precedes btn_go_back (2131362108) because after "btn_go" the
     * comparison is 'A' (65) against '_' (95).
     */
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

    /**
     * btn_join_doctor_queue (2131362116) comes before btn_join_queue (2131362117) because after
     * "btn_join_" the letter 'd' (100) sorts below 'q' (113), even though the shorter name reads
     * as the simpler one.
     */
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

    /**
     * btn_ok (2131362127) sorts before btn_okay (2131362128) because it is a prefix of it; both
     * differ from btnOk (2131362045).
     */
    public static int btn_ok = 2131362127;

    public static int btn_okay = 2131362128;

    public static int btn_open_settings = 2131362129;

    public static int btn_order_medicine = 2131362130;

    public static int btn_pay = 2131362131;

    public static int btn_pay_with_mobile_balance = 2131362132;

    /**
     * btn_primary (2131362133) and btn_secondary (2131362145) are independent constants; nothing
     * here pairs them beyond their names.
     */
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

    /**
     * btn_see_doctor (2131362146) and btn_see_doctor_now (2131362147) are adjacent only because
     * one is a prefix of the other; btnSeeDoctor (2131362052), cl_see_doctor (2131362397),
     * ll_see_doctor (2131363945) and tv_see_doctor (2131365634) are further distinct values.
     */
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

    /**
     * Distinct from btn_title (2131362157) and view_button_title (2131366373); all three share the
     * words "title" and "button" or "btn" but carry separate values.
     */
    public static int button_title = 2131362172;

    public static int buy = 2131362173;

    public static int call = 2131362175;

    /**
     * The trailing underscore makes call_ (2131362177) a name separate from call (2131362175);
     * call sorts first as a prefix, and call_now (2131362178) follows because it extends call_.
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

    /**
     * cardView (2131362189) and cardView2 (2131362190) are adjacent because a name sorts right
     * before the same name with a character appended; the digit carries no meaning here beyond
     * keeping the two names apart.
     */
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

    /**
     * The 16 check_box_ entries (2131362222 to 2131362237) and the 16 img_tick_ entries that share
     * their suffixes (2131363386 to 2131363401) run in the same order with a constant gap:
     * 2131363386 − 2131362222 = 1164, and the same 1164 separates check_box_title_prof_doc from
     * img_tick_title_prof_doc; the pairing exists only in the names.
     */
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

    /**
     * check_box_title_ass_prof_doc (2131362234) and check_box_title_asst_prof_doc (2131362235)
     * differ by one letter; "ass_" sorts before "asst" because '_' (95) is below 't' (116).
     */
    public static int check_box_title_ass_prof_doc = 2131362234;

    public static int check_box_title_asst_prof_doc = 2131362235;

    public static int check_box_title_dr = 2131362236;

    public static int check_box_title_prof_doc = 2131362237;

    /**
     * checkbox (2131362238) and checkbox_selection (2131362239) are separate from the check_box_
     * run just above, and chk_same_as_mine (2131362243) is separate from cb_same_as_mine
     * (2131362207); the spellings do not merge.
     */
    public static int checkbox = 2131362238;

    public static int checkbox_selection = 2131362239;

    public static int child_container = 2131362241;

    public static int chk_blur = 2131362242;

    public static int chk_same_as_mine = 2131362243;

    /**
     * circle (2131362245) is followed directly by circle_1 through circle_5 (2131362246 to
     * 2131362250), so the digit in each suffix equals the value minus 2131362245.
     */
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
     * Heads the cl_ names because uppercase 'D' (68) sorts below every lowercase letter;
     * cl_delivery_methods (2131362296) is a separate constant 38 higher that differs only in
     * letter case.
     */
    public static int cl_Delivery_Methods = 2131362258;

    /**
     * From cl_Delivery_Methods (2131362258) through cl_wrapper (2131362417) the cl_ names form an
     * unbroken run: 160 names for the 160 values 2131362258 to 2131362417.
     */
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

    /**
     * cl_policy_holder_info (2131362370) and cl_policyholder_info (2131362371) differ only by the
     * underscore inside "policy_holder"; '_' (95) sorts below 'h' (104), which puts the
     * underscored form first.
     */
    public static int cl_policy_holder_info = 2131362370;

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

    /**
     * cl_root (2131362389), clRoot (2131362257), root (2131364393), cl_root_card (2131362390) and
     * cl_root_view (2131362391) are all distinct; clRoot sits 132 below cl_root because its
     * uppercase 'R' sorts ahead of the underscore.
     */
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

    public static int cl_sv_root = 2131362406;

    public static int cl_switch = 2131362407;
    public static int cl_tab_parent = 2131362408;
    public static int cl_terms_and_conditions = 2131362409;
    public static int cl_tests = 2131362410;
    public static int cl_thana_area = 2131362411;
    public static int cl_top = 2131362412;
    public static int cl_top_header = 2131362413;
    public static int cl_upload_document = 2131362414;
    public static int cl_visit_info = 2131362415;
    public static int cl_who_are_protected = 2131362416;
    public static int cl_wrapper = 2131362417;
    public static int close = 2131362427;
    public static int collection_tubes_main = 2131362431;
    public static int collection_tubes_main_label = 2131362432;
    public static int confirm = 2131362446;
    public static int confirm_layout = 2131362448;
    public static int constraintLayout = 2131362451;
    /**
     * The digit suffixes compare character by character, not as numbers: constraintLayout10
     * (2131362452), 11 and 12 come before constraintLayout4 (2131362455) because '1' (49) is below
     * '4' (52); no constraintLayout2, 3, 6 or 9 appears in this listing.
     */
    public static int constraintLayout10 = 2131362452;
    public static int constraintLayout11 = 2131362453;
    public static int constraintLayout12 = 2131362454;
    public static int constraintLayout4 = 2131362455;
    public static int constraintLayout5 = 2131362456;
    public static int constraintLayout7 = 2131362457;
    public static int constraintLayout8 = 2131362458;
    public static int consult_again = 2131362459;
    public static int contact_phone = 2131362460;
    public static int container = 2131362461;
    public static int container_layout = 2131362462;
    public static int controls_container = 2131362468;
    public static int counter = 2131362473;
    public static int country_code = 2131362475;
    public static int country_code_text_inputLayout = 2131362476;
    public static int cricket_score = 2131362479;
    public static int current_amount = 2131362623;
    public static int custom_action_back_button = 2131362626;
    public static int custom_action_left_button = 2131362627;
    public static int custom_action_right_button = 2131362628;
    public static int cv_alert = 2131362631;
    public static int cv_banner = 2131362632;
    public static int cv_careGlobal = 2131362633;
    public static int cv_child = 2131362634;
    public static int cv_diagnostic_tests = 2131362635;
    public static int cv_doctor_photo = 2131362636;
    public static int cv_healthcare_packages = 2131362637;
    public static int cv_image = 2131362638;
    public static int cv_nominee_view = 2131362639;
    public static int cv_order_medicine = 2131362640;
    public static int cv_policyholder_view = 2131362641;
    public static int cv_prescription = 2131362642;
    public static int cv_root = 2131362643;
    public static int cv_search = 2131362644;
    public static int cv_spouse_view = 2131362645;
    public static int cv_video_consultation = 2131362646;
    public static int dash_1 = 2131362648;
    public static int dash_2 = 2131362649;
    public static int dash_3 = 2131362650;
    public static int dash_4 = 2131362651;
    public static int dash_line_1 = 2131362652;
    public static int dash_line_2 = 2131362653;
    public static int data = 2131362654;
    public static int data_layout = 2131362656;
    public static int date = 2131362657;
    public static int date_header = 2131362658;
    public static int days = 2131362660;
    public static int days_remaining = 2131362661;
    public static int delete = 2131362666;
    public static int deliveryMethod = 2131362667;
    public static int delivery_time = 2131362668;
    public static int description = 2131362673;
    public static int diag_test_name = 2131362679;
    public static int diagnostic_name = 2131362680;
    public static int diagnostic_packages_layout = 2131362681;
    public static int diagnostic_partner_name = 2131362682;
    public static int diagnostic_rating_title = 2131362683;
    public static int diagnostic_report_header = 2131362684;
    public static int diagnostic_test_summary = 2131362685;
    public static int diagnostic_title = 2131362686;
    public static int diagnostics_logo = 2131362687;
    public static int discount = 2131362698;
    public static int discount_group = 2131362699;
    public static int discount_subtitle = 2131362700;
    public static int div_insurance_coverage = 2131362704;
    public static int div_sub_for = 2131362705;
    /**
     * divider1 (2131362707) sorts before divider_1 (2131362708) because '1' (49) is below '_'
     * (95); the two names look interchangeable but hold different values.
     */
    public static int divider = 2131362706;
    public static int divider1 = 2131362707;
    public static int divider_1 = 2131362708;
    public static int divider_2 = 2131362709;
    /**
     * divider_horizontal (2131362710), horizontal_divider (2131363109) and hr_divider (2131363113)
     * are three separate constants, as are divider_vertical (2131362711), vertical_divider
     * (2131366280) and vr_divider (2131366453).
     */
    public static int divider_horizontal = 2131362710;
    public static int divider_vertical = 2131362711;
    public static int dob = 2131362712;
    public static int dob_layout = 2131362713;
    public static int doc_separator = 2131362714;
    public static int doctime_logo = 2131362715;
    /**
     * doctor_degree (2131362716) and doctor_degrees (2131362717) differ only by a final 's'; the
     * same singular and plural split appears in tv_doctor_degree and tv_doctor_degrees
     * (2131365312, 2131365313) and in txt_degree and txt_degrees (2131365882, 2131365885).
     */
    public static int doctor_degree = 2131362716;
    public static int doctor_degrees = 2131362717;
    public static int doctor_list_recyclerview = 2131362718;
    public static int doctor_name = 2131362719;
    public static int doctor_rating = 2131362720;
    public static int doctor_specialty = 2131362721;
    public static int document_type_layout = 2131362722;
    public static int dot = 2131362723;
    public static int dotIndicatorLayout = 2131362724;
    public static int download = 2131362726;
    public static int download_last_prescription = 2131362727;
    public static int download_reports_header = 2131362728;
    public static int drop_shadow_bottom = 2131362737;
    public static int drop_shadow_top = 2131362738;
    public static int dt_logo = 2131362740;
    public static int edit = 2131362746;
    public static int edit_text = 2131362748;
    public static int empty_view = 2131362753;
    /**
     * endGuideline (2131362755), end_guideline (2131362758), guidelineEnd (2131363087) and gl_end
     * (2131362950) are four distinct constants; endIcon (2131362756) lies between the first two
     * because 'I' (73) sorts below '_' (95).
     */
    public static int endGuideline = 2131362755;
    public static int endIcon = 2131362756;
    public static int end_guideline = 2131362758;
    public static int enterButton = 2131362762;
    public static int error_layout = 2131362763;
    public static int error_msg = 2131362764;
    public static int error_retry = 2131362765;
    public static int error_sub = 2131362766;
    public static int error_txt = 2131362767;
    public static int etFt = 2131362770;
    public static int etInch = 2131362771;
    public static int etPatientName = 2131362773;
    /**
     * etSearch (2131362774) and et_search (2131362821) are separate constants 47 apart; search
     * (2131364545), sv_search (2131364763), cv_search (2131362644) and txt_search (2131366133) are
     * distinct again.
     */
    public static int etSearch = 2131362774;
    public static int etWeight = 2131362775;
    public static int et_address = 2131362776;
    public static int et_age_month = 2131362777;
    public static int et_age_year = 2131362778;
    public static int et_briefly_description = 2131362779;
    public static int et_cancel = 2131362780;
    public static int et_confirm_password = 2131362788;
    public static int et_contact_number = 2131362789;
    public static int et_current_password = 2131362790;
    public static int et_custom_profession = 2131362791;
    public static int et_describe_of_problem = 2131362792;
    public static int et_email_address = 2131362793;
    public static int et_email_input = 2131362794;
    public static int et_email_patient = 2131362795;
    public static int et_email_phone = 2131362796;
    public static int et_fathers_name = 2131362797;
    public static int et_feet = 2131362798;
    public static int et_full_name = 2131362799;
    public static int et_height_feet = 2131362800;
    public static int et_height_inch = 2131362801;
    public static int et_inch = 2131362802;
    public static int et_kg = 2131362803;
    public static int et_message = 2131362804;
    public static int et_mobile_number = 2131362805;
    public static int et_mothers_name = 2131362807;
    public static int et_name = 2131362808;
    public static int et_new_password = 2131362809;
    public static int et_nid_birth = 2131362810;
    public static int et_others_lead_source = 2131362811;
    public static int et_otp = 2131362812;
    public static int et_password = 2131362813;
    public static int et_patient_age_years = 2131362814;
    public static int et_patient_weight = 2131362815;
    public static int et_phone = 2131362816;
    public static int et_phone_number = 2131362817;
    public static int et_promo = 2131362818;
    public static int et_referral_code = 2131362819;
    public static int et_road_flat = 2131362820;
    public static int et_search = 2131362821;
    /**
     * et_weight (2131362822), etWeight (2131362775), et_patient_weight (2131362815),
     * input_patient_weight (2131363512), met_weight (2131364084) and textWeight (2131364846) are
     * six separate values that all mention weight.
     */
    public static int et_weight = 2131362822;
    public static int et_write_here = 2131362823;
    public static int exclamatory = 2131362824;
    public static int expand_arrow = 2131362876;
    public static int experience_range = 2131362878;
    public static int explore = 2131362879;
    public static int explore_benefits = 2131362880;
    public static int filter_layout = 2131362889;
    public static int filter_root_layout = 2131362890;
    public static int find_tests = 2131362891;
    public static int first_name = 2131362892;
    public static int first_name_layout = 2131362893;
    public static int first_text_item = 2131362894;
    public static int first_title = 2131362895;
    public static int fl_followup = 2131362905;
    public static int fl_legals = 2131362906;
    public static int fl_name_and_others_info = 2131362907;
    public static int flex_generic_info = 2131362909;
    public static int flex_medicine_info = 2131362910;
    public static int flex_name = 2131362911;
    public static int flex_patient_name = 2131362912;
    public static int flex_specialty = 2131362913;
    public static int flex_subscription_info = 2131362915;
    public static int flex_tv_generic_name = 2131362916;
    public static int flex_tv_generic_strength = 2131362917;
    public static int flex_tv_medicine_name = 2131362918;
    public static int flex_tv_medicine_strength = 2131362919;
    public static int flexboxLayout = 2131362920;
    public static int flexboxLayout2 = 2131362921;
    public static int flexbox_available_for = 2131362922;
    public static int flexbox_layout = 2131362923;
    public static int for_whom = 2131362926;
    public static int form = 2131362928;
    public static int fragment_container = 2131362929;
    public static int frameLayoutBmi = 2131362931;
    public static int free_delivery = 2131362932;
    public static int gd = 2131362935;
    public static int gd_2 = 2131362936;
    public static int gd_center_vertical = 2131362937;
    public static int gd_left = 2131362938;
    public static int gd_right = 2131362939;
    public static int gd_vertical = 2131362940;
    public static int gender = 2131362941;
    public static int gender_layout = 2131362942;
    public static int gl_center = 2131362949;
    public static int gl_end = 2131362950;
    public static int gl_horizontal = 2131362951;
    /**
     * The gl_horizontal_ suffixes sort as text: "05" (2131362952) comes before "1", and "30"
     * (2131362955) comes before "5" (2131362956), so the order of values does not follow the
     * numbers the suffixes spell.
     */
    public static int gl_horizontal_05 = 2131362952;
    public static int gl_horizontal_1 = 2131362953;
    public static int gl_horizontal_2 = 2131362954;
    public static int gl_horizontal_30 = 2131362955;
    /**
     * gl_horizontal_5 (2131362956) comes directly before gl_horizontal_50 (2131362957) because the
     * shorter suffix is a prefix of the longer one.
     */
    public static int gl_horizontal_5 = 2131362956;
    public static int gl_horizontal_50 = 2131362957;
    public static int gl_horizontal_66 = 2131362958;
    public static int gl_start = 2131362959;
    public static int go_back = 2131362961;
    public static int google_map = 2131362963;
    public static int group = 2131362967;
    /**
     * Sorts before group_active_consultation (2131362969) because after "group" the uppercase 'U'
     * (85) is below '_' (95).
     */
    public static int groupUserIncomplete = 2131362968;
    public static int group_active_consultation = 2131362969;
    public static int group_age_month = 2131362970;
    public static int group_available_doctors = 2131362971;
    public static int group_available_promo = 2131362972;
    public static int group_awaiting_information = 2131362973;
    public static int group_blink = 2131362974;
    public static int group_change_lab = 2131362975;
    public static int group_consult_a_specialist = 2131362976;
    public static int group_consult_mbbs = 2131362977;
    public static int group_consultation_center = 2131362978;
    public static int group_consultation_centers = 2131362979;
    public static int group_day_month_year = 2131362980;
    public static int group_delete = 2131362981;
    public static int group_details = 2131362982;
    public static int group_discount = 2131362983;
    public static int group_dob_header = 2131362985;
    public static int group_doctime_points = 2131362986;
    public static int group_filter_by_available_for = 2131362987;
    public static int group_filter_by_experience = 2131362988;
    public static int group_filter_by_price = 2131362989;
    public static int group_generic = 2131362990;
    public static int group_health_plan = 2131362991;
    public static int group_height = 2131362992;
    public static int group_in_stock = 2131362993;
    public static int group_info = 2131362994;
    public static int group_medicine = 2131362995;
    public static int group_missed_visit = 2131362996;
    public static int group_my_consultations = 2131362997;
    public static int group_my_doctime = 2131362998;
    public static int group_my_doctime_section = 2131362999;
    public static int group_no_item_found = 2131363000;
    public static int group_no_labs = 2131363001;
    public static int group_no_location_found = 2131363002;
    public static int group_offline = 2131363003;
    public static int group_online_appointment = 2131363004;
    public static int group_payment_section = 2131363005;
    /**
     * group_problem (2131363006) and grp_problem (2131363060) are separate constants 54 apart; the
     * two prefixes do not share values.
     */
    public static int group_problem = 2131363006;
    public static int group_reason = 2131363007;
    public static int group_shimmer = 2131363008;
    public static int group_smiley = 2131363009;
    public static int group_subtotal = 2131363010;
    public static int group_symptom = 2131363011;
    public static int group_type_department = 2131363012;
    public static int group_type_doctor = 2131363013;
    public static int grp_add_another_child = 2131363016;
    public static int grp_age_month = 2131363017;
    public static int grp_bio = 2131363018;
    public static int grp_birth_date = 2131363019;
    public static int grp_bkash_cashback = 2131363020;
    public static int grp_btn_expand = 2131363021;
    public static int grp_cashback = 2131363022;
    public static int grp_collection_fee = 2131363023;
    public static int grp_collection_tube = 2131363024;
    public static int grp_consultation = 2131363025;
    public static int grp_consultation_fee = 2131363026;
    public static int grp_counter = 2131363027;
    public static int grp_covered_by = 2131363028;
    public static int grp_covered_by_health_plan = 2131363029;
    public static int grp_delivery_charge = 2131363030;
    /**
     * grp_diacount (2131363031) and grp_discount (2131363034) are distinct names with distinct
     * values, and group_discount (2131362983) is a third; grp_diagnostic and
     * grp_diagnostic_discount sit between the first two because "diag" sorts after "diac" and
     * before "disc".
     */
    public static int grp_diacount = 2131363031;
    public static int grp_diagnostic = 2131363032;
    public static int grp_diagnostic_discount = 2131363033;
    public static int grp_discount = 2131363034;
    public static int grp_dob = 2131363035;
    public static int grp_doctime_balance = 2131363036;
    public static int grp_doctor = 2131363037;
    public static int grp_empty_cart = 2131363038;
    public static int grp_files = 2131363039;
    public static int grp_header = 2131363040;
    public static int grp_health_care_subscription = 2131363041;
    public static int grp_img_prescription = 2131363042;
    public static int grp_instant = 2131363043;
    public static int grp_lab_fee = 2131363044;
    public static int grp_medications = 2131363045;
    public static int grp_no_prescription_found = 2131363046;
    public static int grp_offline = 2131363047;
    public static int grp_online = 2131363048;
    public static int grp_our_labs = 2131363049;
    public static int grp_patient = 2131363050;
    public static int grp_patient_info = 2131363051;
    public static int grp_patient_info_missing = 2131363052;
    public static int grp_payment_details = 2131363053;
    public static int grp_payment_subscription = 2131363054;
    public static int grp_pdf_prescription = 2131363055;
    public static int grp_photos = 2131363056;
    public static int grp_platform_charge = 2131363057;
    public static int grp_points = 2131363058;
    public static int grp_price = 2131363059;
    public static int grp_problem = 2131363060;
    public static int grp_promo = 2131363061;
    public static int grp_promo_applied = 2131363062;
    public static int grp_promo_layout = 2131363063;
    public static int grp_qr = 2131363064;
    public static int grp_rating = 2131363065;
    public static int grp_recently_viewed = 2131363066;
    public static int grp_resend = 2131363067;
    public static int grp_schedule_info = 2131363068;
    public static int grp_scheduled = 2131363069;
    public static int grp_selection = 2131363070;
    public static int grp_subscription_fee = 2131363071;
    public static int grp_subscription_for = 2131363072;
    public static int grp_test_selection = 2131363073;
    public static int grp_total = 2131363074;
    public static int grp_vat = 2131363075;
    public static int grp_working_in = 2131363076;
    public static int guide50 = 2131363077;
    /**
     * guideline (2131363078) leads; guideline2 to guideline8 (2131363079 to 2131363085) follow
     * because digits (50 to 56) sort below uppercase letters, then guidelineBeforeEnd,
     * guidelineEnd, guidelineMiddle and guidelineStart (2131363086 to 2131363089), and guideline_1
     * to guideline_4 (2131363090 to 2131363093) come last because '_' (95) is higher still.
     */
    public static int guideline = 2131363078;
    public static int guideline2 = 2131363079;
    public static int guideline3 = 2131363080;
    public static int guideline4 = 2131363081;
    public static int guideline5 = 2131363082;
    public static int guideline6 = 2131363083;
    public static int guideline7 = 2131363084;
    public static int guideline8 = 2131363085;
    public static int guidelineBeforeEnd = 2131363086;
    public static int guidelineEnd = 2131363087;
    public static int guidelineMiddle = 2131363088;
    public static int guidelineStart = 2131363089;
    public static int guideline_1 = 2131363090;
    public static int guideline_2 = 2131363091;
    public static int guideline_3 = 2131363092;
    public static int guideline_4 = 2131363093;
    public static int header = 2131363095;
    public static int header_title = 2131363097;
    public static int heading = 2131363098;
    public static int height_edittext = 2131363099;
    public static int height_separator = 2131363100;
    public static int hidden_spinner = 2131363101;
    public static int horizontal_divider = 2131363109;
    public static int horizontal_line = 2131363110;
    public static int horizontal_line_top = 2131363111;
    public static int hr_divider = 2131363113;
    public static int ib_select_patient = 2131363115;
    public static int icOmDeliver = 2131363116;
    public static int icOmNext = 2131363117;
    public static int icTbDeliver = 2131363118;
    public static int icTbNext = 2131363119;
    public static int icWarning = 2131363120;
    public static int ic_delivery = 2131363121;
    public static int ic_diagnostic = 2131363122;
    public static int ic_edit_photo = 2131363123;
    public static int ic_error = 2131363124;
    public static int ic_nearby = 2131363125;
    public static int ic_right_arrow = 2131363126;
    /**
     * ic_show_bottom_sheet (2131363127) sorts before icn (2131363128) because after "ic" the
     * underscore (95) is below 'n' (110); icn_prescription and icon follow because 'n' (110) is
     * below 'o' (111).
     */
    public static int ic_show_bottom_sheet = 2131363127;
    public static int icn = 2131363128;
    public static int icn_prescription = 2131363129;
    public static int icon = 2131363130;
    public static int iconCalender = 2131363131;
    public static int iconPatient = 2131363132;
    public static int iconResult = 2131363133;
    public static int icon_add = 2131363134;
    public static int icon_arrow = 2131363135;
    public static int icon_arrow2 = 2131363136;
    public static int icon_bkash = 2131363137;
    public static int icon_call = 2131363138;
    public static int icon_question_sign = 2131363141;
    public static int icon_refer = 2131363142;
    public static int icon_terms_and_condition = 2131363143;
    public static int icon_video = 2131363144;
    public static int im_add = 2131363148;
    public static int im_arrow_consultations = 2131363149;
    public static int im_arrow_diagnostic = 2131363150;
    public static int im_arrow_medications = 2131363151;
    public static int im_arrow_right = 2131363152;
    public static int im_back = 2131363153;
    public static int im_bg = 2131363154;
    public static int im_call = 2131363155;
    public static int im_call_arrow = 2131363156;
    public static int im_caution = 2131363157;
    public static int im_certificate = 2131363158;
    public static int im_change_patient = 2131363159;
    public static int im_chat = 2131363160;
    public static int im_chat_arrow = 2131363161;
    public static int im_close = 2131363162;
    public static int im_contact_us = 2131363163;
    public static int im_counter = 2131363164;
    public static int im_doctime = 2131363165;
    public static int im_drug = 2131363166;
    public static int im_edit = 2131363167;
    public static int im_edit_bg = 2131363168;
    public static int im_empty_cart = 2131363169;
    public static int im_hand_holding_phone = 2131363170;
    public static int im_incomplete_profile = 2131363171;
    public static int im_lab = 2131363172;
    public static int im_location = 2131363173;
    public static int im_map = 2131363174;
    public static int im_medicine_delivery = 2131363175;
    public static int im_mobile = 2131363176;
    public static int im_next = 2131363177;
    public static int im_no_prescription_found = 2131363178;
    public static int im_online_circular = 2131363179;
    public static int im_ornament = 2131363180;
    public static int im_overlay = 2131363181;
    public static int im_package = 2131363182;
    public static int im_patient_2 = 2131363183;
    public static int im_patient_profile = 2131363184;
    public static int im_phone = 2131363185;
    public static int im_prescription = 2131363186;
    public static int im_prescriptions = 2131363187;
    public static int im_previous = 2131363188;
    public static int im_remove = 2131363189;
    public static int im_selected = 2131363190;
    public static int im_special_fee = 2131363191;
    public static int im_specialty = 2131363192;
    public static int im_subscription = 2131363193;
    public static int im_subscription_badge = 2131363194;
    public static int im_support_bg = 2131363195;
    public static int im_user = 2131363196;
    public static int im_video = 2131363197;
    /**
     * image (2131363198) sorts before img (2131363212) even though it is longer, because the third
     * characters compare 'a' (97) against 'g' (103); the whole image block precedes the whole img
     * block.
     */
    public static int image = 2131363198;
    public static int imageIcon = 2131363199;
    public static int imageLab = 2131363200;
    public static int imageSlider = 2131363201;
    public static int imageText = 2131363202;
    public static int imageView2 = 2131363203;
    public static int imageView5 = 2131363204;
    public static int imageView7 = 2131363205;
    public static int imageView8 = 2131363206;
    public static int img = 2131363212;
    public static int imgArrow = 2131363213;
    public static int imgDisplay = 2131363214;
    public static int imgOM = 2131363215;
    public static int imgTB = 2131363218;
    public static int imgTest = 2131363219;
    /**
     * From here the img_ names run without a break through img_what_sign: 197 names for the 197
     * values 2131363220 to 2131363416.
     */
    public static int img_appointment_edit = 2131363220;
    public static int img_arrow = 2131363221;
    /**
     * The trailing underscore makes img_arrow_ (2131363222) a name separate from img_arrow
     * (2131363221); img_arrow_1 (2131363223) follows because it extends img_arrow_.
     */
    public static int img_arrow_ = 2131363222;
    public static int img_arrow_1 = 2131363223;
    public static int img_arrow_2 = 2131363224;
    public static int img_arrow_3 = 2131363225;
    public static int img_arrow_more = 2131363226;
    public static int img_arrow_right = 2131363227;
    public static int img_attached_photo = 2131363228;
    public static int img_attachment = 2131363229;
    public static int img_back = 2131363230;
    public static int img_back_button = 2131363231;
    public static int img_badge_filter = 2131363232;
    public static int img_badge_sort = 2131363233;
    public static int img_banner = 2131363234;
    public static int img_bat_icon = 2131363235;
    public static int img_bat_icon_2 = 2131363236;
    public static int img_bat_icon_bw = 2131363237;
    /**
     * The three batting flag names (2131363238 to 2131363240) and the three fielding flag names
     * (2131363289 to 2131363291) share the suffixes "", "_2" and "_default" in the same order, 51
     * apart in each case.
     */
    public static int img_batting_team_flag = 2131363238;
    public static int img_batting_team_flag_2 = 2131363239;
    public static int img_batting_team_flag_default = 2131363240;
    public static int img_benefits_of_subscription = 2131363241;
    public static int img_bg_blur = 2131363242;
    public static int img_bkash = 2131363243;
    public static int img_bkash_small = 2131363244;
    public static int img_bkash_tick = 2131363245;
    public static int img_blink = 2131363246;
    public static int img_book_tests = 2131363247;
    public static int img_both_get_rewords = 2131363248;
    public static int img_button_logout = 2131363249;
    /**
     * img_calendar (2131363250) and img_calender (2131363251) differ by one letter and hold
     * different values; 'a' (97) before 'e' (101) puts img_calendar first.
     */
    public static int img_calendar = 2131363250;
    public static int img_calender = 2131363251;

// Generated view identifier constants for images, includes, inputs, items and labels.
  public static int img_calling_doctor = 2131363252;

  public static int img_camera = 2131363253;

  public static int img_cancel = 2131363254;

  public static int img_cancel_call = 2131363255;

  public static int img_caution = 2131363256;

  public static int img_cc_logo = 2131363257;

  public static int img_chat = 2131363258;

  public static int img_chat_badge = 2131363259;

  public static int img_clock = 2131363260;

  public static int img_close = 2131363261;

  public static int img_congratulations = 2131363262;

  public static int img_consultation_center_logo = 2131363263;

  public static int img_consultation_center_photo = 2131363264;

  public static int img_consultation_type = 2131363265;

  public static int img_cross = 2131363266;

  public static int img_current_loc = 2131363267;

  public static int img_dec = 2131363268;

  public static int img_delivery = 2131363269;

  public static int img_delivery_time = 2131363270;

  public static int img_diagnostic = 2131363271;

  public static int img_diagnostic_tests = 2131363272;

  /**
   * img_discount (2131363273) and img_disount (2131363274) differ by one letter and are distinct
   * constants; "disc" sorts before "diso" because 'c' (99) is below 'o' (111).
   */
  public static int img_discount = 2131363273;

  public static int img_disount = 2131363274;

  public static int img_doctor = 2131363275;

  public static int img_doctor_1 = 2131363276;

  public static int img_doctor_card = 2131363277;

  public static int img_doctor_with_rating = 2131363278;

  public static int img_download = 2131363279;

  public static int img_e_prep = 2131363280;

  public static int img_edit = 2131363281;

  public static int img_edit_medicine = 2131363282;

  public static int img_edit_profile = 2131363283;

  public static int img_error = 2131363284;

  public static int img_expand = 2131363285;

  public static int img_explore_arrow = 2131363286;

  public static int img_family = 2131363287;

  public static int img_faq = 2131363288;

  /**
   * Its value is 51 above img_batting_team_flag (2131363238), and the same 51 separates each of
   * the two _2 and _default pairs.
   */
  public static int img_fielding_team_flag = 2131363289;

  public static int img_fielding_team_flag_2 = 2131363290;

  public static int img_fielding_team_flag_default = 2131363291;

  public static int img_first_team_flag = 2131363292;

  public static int img_flag = 2131363293;

  public static int img_friends_join_doctime = 2131363294;

  public static int img_health_benefit_activated = 2131363295;

  public static int img_healthcare_package = 2131363296;

  public static int img_holder = 2131363297;

  public static int img_how_to_use_balance = 2131363298;

  public static int img_ibn_sina = 2131363299;

  public static int img_icon_end = 2131363300;

  public static int img_icon_start = 2131363301;

  public static int img_image = 2131363302;

  public static int img_inc = 2131363303;

  public static int img_insurance_activated = 2131363304;

  public static int img_islamic_foundation = 2131363305;

  public static int img_item = 2131363306;

  public static int img_lab = 2131363307;

  public static int img_lab_logo = 2131363308;

  public static int img_lab_photo = 2131363309;

  public static int img_lal_path = 2131363310;

  public static int img_left_shape = 2131363311;

  public static int img_location = 2131363312;

  public static int img_logo = 2131363313;

  public static int img_mastercard = 2131363314;

  public static int img_medicine = 2131363315;

  public static int img_medicine_order = 2131363316;

  public static int img_medicine_partner = 2131363317;

  public static int img_medicine_reminder = 2131363318;

  public static int img_microscope = 2131363319;

  public static int img_mobile_balance = 2131363320;

  public static int img_nexus = 2131363321;

  public static int img_nogod = 2131363322;

  public static int img_online = 2131363323;

  public static int img_order_medicine = 2131363324;

  public static int img_other_payment = 2131363325;

  public static int img_package = 2131363326;

  public static int img_patient = 2131363327;

  public static int img_patient_photo = 2131363328;

  public static int img_payment_details = 2131363329;

  public static int img_pdf = 2131363330;

  public static int img_percentage_bg = 2131363331;

  public static int img_personal_info_edit = 2131363332;

  public static int img_phone = 2131363333;

  public static int img_photo = 2131363334;

  public static int img_plus = 2131363335;

  public static int img_point = 2131363336;

  public static int img_popular = 2131363337;

  public static int img_premium_badge = 2131363338;

  public static int img_prescription = 2131363339;

  public static int img_probe = 2131363340;

  public static int img_profile = 2131363341;

  public static int img_promo_banner = 2131363342;

  public static int img_promo_banner_bg = 2131363343;

  public static int img_provider = 2131363344;

  public static int img_quiz_success = 2131363345;

  public static int img_rebook = 2131363346;

  public static int img_reminder_bell = 2131363347;

  public static int img_remove = 2131363348;

  public static int img_report_delivery = 2131363349;

  public static int img_right = 2131363350;

  public static int img_right_arrow = 2131363351;

  public static int img_right_shape = 2131363352;

  public static int img_rocket = 2131363353;

  public static int img_rx = 2131363354;

  public static int img_sample_collection = 2131363355;

  public static int img_search_loc = 2131363356;

  public static int img_second_team_flag = 2131363357;

  public static int img_select = 2131363358;

  public static int img_send = 2131363359;

  public static int img_send_invitation_link = 2131363360;

  public static int img_service = 2131363361;

  public static int img_share_doctime = 2131363362;

  public static int img_shoily = 2131363363;

  public static int img_sort = 2131363364;

  public static int img_sort_radio = 2131363365;

  public static int img_sound = 2131363366;

  public static int img_speaker = 2131363367;

  public static int img_speaker_bluetooth = 2131363368;

  public static int img_specialty = 2131363369;

  public static int img_ssl_tick = 2131363370;

  public static int img_status = 2131363371;

  public static int img_subscribed = 2131363372;

  public static int img_subscription = 2131363373;

  public static int img_success = 2131363374;

  /**
   * The team1 names (2131363375 to 2131363377) all sort before the team2 names (2131363378 to
   * 2131363381) because '1' (49) is below '2' (50), whatever follows the digit.
   */
  public static int img_team1_flag = 2131363375;

  public static int img_team1_radio_selection = 2131363376;

  public static int img_team1_radio_selection_in_update = 2131363377;

  public static int img_team2_flag = 2131363378;

  public static int img_team2_flag_in_update = 2131363379;

  public static int img_team2_radio_selection = 2131363380;

  public static int img_team2_radio_selection_in_update = 2131363381;

  public static int img_terms_privacy = 2131363382;

  public static int img_thumbnail = 2131363383;

  public static int img_thyrocare = 2131363384;

  public static int img_tick = 2131363385;

  /**
   * The img_tick_ names here mirror the check_box_ names one for one, each value exactly 1164
   * above its check_box_ counterpart; img_tick itself (2131363385) has no such partner since
   * checkbox is 2131362238.
   */
  public static int img_tick_1 = 2131363386;

  public static int img_tick_2 = 2131363387;

  public static int img_tick_3 = 2131363388;

  public static int img_tick_4 = 2131363389;

  public static int img_tick_5 = 2131363390;

  public static int img_tick_available_in = 2131363391;

  public static int img_tick_available_today = 2131363392;

  public static int img_tick_female_doctor = 2131363393;

  public static int img_tick_free_doctors_only = 2131363394;

  public static int img_tick_instant_consultation = 2131363395;

  public static int img_tick_online_appointments = 2131363396;

  public static int img_tick_online_now = 2131363397;

  public static int img_tick_title_ass_prof_doc = 2131363398;

  public static int img_tick_title_asst_prof_doc = 2131363399;

  public static int img_tick_title_dr = 2131363400;

  public static int img_tick_title_prof_doc = 2131363401;

  public static int img_title = 2131363402;

  public static int img_top = 2131363403;

  public static int img_top_bg = 2131363404;

  public static int img_trauma_center = 2131363405;

  public static int img_umbrella = 2131363406;

  public static int img_united = 2131363407;

  public static int img_upload = 2131363408;

  public static int img_use_headphone = 2131363409;

  public static int img_user = 2131363410;

  public static int img_video = 2131363411;

  public static int img_video_call = 2131363412;

  public static int img_video_consultation = 2131363413;

  public static int img_visa = 2131363414;

  public static int img_warning = 2131363415;

  public static int img_what_sign = 2131363416;

  public static int in_bottom = 2131363418;

  public static int inc_add_nominee = 2131363419;

  public static int inc_address = 2131363420;

  public static int inc_btn_add = 2131363421;

  public static int inc_campaign_info = 2131363422;

  public static int inc_consultation_info = 2131363423;

  public static int inc_consultation_time = 2131363424;

  public static int inc_covered_by = 2131363425;

  public static int inc_doctime_points = 2131363426;

  public static int inc_doctime_wallet = 2131363427;

  public static int inc_doctor_info = 2131363428;

  public static int inc_dt_clips = 2131363429;

  public static int inc_gender = 2131363430;

  public static int inc_how_it_works = 2131363431;

  public static int inc_lab_and_tests_details = 2131363432;

  public static int inc_layout_balance_patients = 2131363433;

  public static int inc_nominee_additional_info = 2131363434;

  public static int inc_nominee_edit = 2131363435;

  public static int inc_nominee_view = 2131363436;

  public static int inc_package_details = 2131363437;

  public static int inc_patient_info = 2131363438;

  public static int inc_patient_required_info = 2131363439;

  public static int inc_pay_with = 2131363440;

  public static int inc_payment_details = 2131363441;

  public static int inc_policyholder_additional_info = 2131363442;

  public static int inc_policyholder_edit = 2131363443;

  public static int inc_policyholder_view = 2131363444;

  public static int inc_proceed_next = 2131363445;

  public static int inc_promo_layout = 2131363446;

  public static int inc_referral_code = 2131363447;

  public static int inc_schedule_info = 2131363448;

  public static int inc_service_unavailable = 2131363449;

  public static int inc_share_app = 2131363450;

  public static int inc_smiley_shimmer = 2131363451;

  public static int inc_specialist_info = 2131363452;

  public static int inc_spouse_view = 2131363453;

  public static int inc_top = 2131363454;

  public static int incl_vat_tax = 2131363455;

  public static int include = 2131363456;

  public static int include1 = 2131363457;

  /**
   * Because digits compare as characters, include10 through include14 (2131363458 to 2131363462)
   * sort between include1 (2131363457) and include2 (2131363463), so include14 has a lower value
   * than include2.
   */
  public static int include10 = 2131363458;

  public static int include11 = 2131363459;

  public static int include12 = 2131363460;

  public static int include13 = 2131363461;

  public static int include14 = 2131363462;

  public static int include2 = 2131363463;

  public static int include3 = 2131363464;

  public static int include4 = 2131363465;

  public static int include5 = 2131363466;

  public static int includeAlternativeDrugs = 2131363467;

  public static int includeAttachment = 2131363468;

  public static int includeAvailableDoctor = 2131363469;

  public static int includeAvailablePackages = 2131363470;

  public static int includeDeliveryAddress = 2131363471;

  public static int includeDeliveryMethod = 2131363472;

  public static int includeOrderedItem = 2131363473;

  public static int includePaymentDetails = 2131363474;

  public static int includePaymentMethod = 2131363475;

  public static int includePrescription = 2131363476;

  public static int includeProduct = 2131363477;

  public static int includeProductDetails = 2131363478;

  public static int includeSearch = 2131363479;

  public static int includeSearchProduct = 2131363480;

  public static int includeShopByBrand = 2131363481;

  public static int includeShopByInterest = 2131363482;

  /**
   * includeShopByInterestProducts1 to includeShopByInterestProducts6 take the consecutive values
   * 2131363483 to 2131363488, so the digit in each name equals the value minus 2131363482.
   */
  public static int includeShopByInterestProducts1 = 2131363483;

  public static int includeShopByInterestProducts2 = 2131363484;

  public static int includeShopByInterestProducts3 = 2131363485;

  public static int includeShopByInterestProducts4 = 2131363486;

  public static int includeShopByInterestProducts5 = 2131363487;

  public static int includeShopByInterestProducts6 = 2131363488;

  public static int includeVideoConsultationOffer = 2131363489;

  /**
   * Sorts after includeVideoConsultationOffer (2131363489) because the uppercase 'V' (86) is below
   * '_' (95); every camel-case include name therefore precedes every include_ name.
   */
  public static int include_active_consultation = 2131363490;

  public static int include_available_tests = 2131363491;

  public static int include_birthDay = 2131363492;

  public static int include_consultation = 2131363493;

  public static int include_diagnostic_discount = 2131363494;

  public static int include_doctor_edit = 2131363495;

  public static int include_gender = 2131363496;

  public static int include_how_diagnostic_work = 2131363497;

  public static int include_order_medicine_discount = 2131363498;

  public static int include_patient_edit = 2131363499;

  public static int include_shop_by_popularity = 2131363500;

  public static int include_smiley = 2131363501;

  public static int include_specialist_experienced = 2131363502;

  public static int include_unavailable_in_your_location = 2131363503;

  public static int indicator = 2131363506;

  public static int info = 2131363507;

  public static int inputLayoutPatientName = 2131363509;

  public static int input_email = 2131363510;

  public static int input_patient_age_years = 2131363511;

  public static int input_patient_weight = 2131363512;

  public static int input_phone_number = 2131363513;

  public static int instruction_in_update = 2131363514;

  public static int investigations = 2131363515;

  public static int invoice_click = 2131363517;

  public static int invoice_header = 2131363518;

  public static int isLocalUserLoader = 2131363520;

  public static int item1 = 2131363522;

  /**
   * item10 (2131363523) falls between item1 (2131363522) and item2 (2131363524) because the name
   * is compared character by character and "item1" is its prefix; item9 ends the run at
   * 2131363531.
   */
  public static int item10 = 2131363523;

  public static int item2 = 2131363524;

  public static int item3 = 2131363525;

  public static int item4 = 2131363526;

  public static int item5 = 2131363527;

  public static int item6 = 2131363528;

  public static int item7 = 2131363529;

  public static int item8 = 2131363530;

  public static int item9 = 2131363531;

  public static int item_1 = 2131363532;

  public static int item_2 = 2131363533;

  public static int item_3 = 2131363534;

  public static int item_arrow = 2131363535;

  public static int item_bottom_right = 2131363536;

  public static int item_selected_specialty = 2131363538;

  public static int item_sub1 = 2131363539;

  public static int item_sub2 = 2131363540;

  public static int item_sub3 = 2131363541;

  public static int iv = 2131363543;

  /**
   * ivArrow (2131363544), iv_arrow (2131363587), imgArrow (2131363213), img_arrow (2131363221),
   * icon_arrow (2131363135) and item_arrow (2131363535) are six separate values despite the shared
   * word.
   */
  public static int ivArrow = 2131363544;

  public static int ivBKash = 2131363545;

  public static int ivBKashDot = 2131363546;

  public static int ivBackArrow = 2131363548;

  public static int ivBmi = 2131363549;

  public static int ivCart = 2131363550;

  public static int ivCashOnDeliveryDot = 2131363551;

  public static int ivClose = 2131363552;

  public static int ivCod = 2131363553;

  public static int ivDeliveryMethod = 2131363554;

  public static int ivDiagnostic = 2131363555;

  public static int ivDoctor = 2131363556;

  public static int ivDot = 2131363557;

  public static int ivHealthCare = 2131363558;

  public static int ivHistory = 2131363559;

  public static int ivLocation = 2131363560;

  public static int ivLogo = 2131363561;

  public static int ivMaster = 2131363562;

  public static int ivMedicineOrder = 2131363563;

  public static int ivMenu = 2131363564;

  public static int ivMyDocTime = 2131363565;

  public static int ivNexus = 2131363566;

  public static int ivNogod = 2131363567;

  public static int ivOrderStatus = 2131363568;

  public static int ivProduct = 2131363569;

  public static int ivProductInfo = 2131363570;

  public static int ivProfile = 2131363571;

  public static int ivRocket = 2131363572;

  public static int ivRx = 2131363573;

  public static int ivSSlDot = 2131363574;

  public static int ivSelected = 2131363575;

  public static int ivShop = 2131363576;

  public static int ivSkinDiseaseCall = 2131363577;

  public static int ivSpeciality = 2131363578;

  public static int ivType = 2131363579;

  public static int ivUser = 2131363580;

  public static int ivVideoConsultation = 2131363581;

  public static int ivVisa = 2131363582;

  /**
   * Heads the iv_ names because its uppercase 'V' (86) sorts below every lowercase letter, putting
   * it just before iv_add (2131363584).
   */
  public static int iv_ViewIcon = 2131363583;

  public static int iv_add = 2131363584;

  public static int iv_add_item = 2131363585;

  public static int iv_add_test = 2131363586;

  public static int iv_arrow = 2131363587;

  public static int iv_arrow_up = 2131363588;

  public static int iv_attachment = 2131363589;

  public static int iv_back = 2131363590;

  /**
   * iv_back_btn (2131363591) sorts before iv_back_button (2131363592) because after "b" the
   * comparison is 'n' (110) against 'u' (117); the two names are distinct values.
   */
  public static int iv_back_btn = 2131363591;

  public static int iv_back_button = 2131363592;

  public static int iv_background = 2131363593;

  public static int iv_badge = 2131363594;

  public static int iv_badge_logo = 2131363595;

  public static int iv_banglalink = 2131363596;

  public static int iv_banner = 2131363598;

  public static int iv_bg = 2131363599;

  public static int iv_bg_life_insurance = 2131363600;

  public static int iv_btn_rx = 2131363602;

  public static int iv_camera = 2131363603;

  public static int iv_cancel_btn = 2131363604;

  public static int iv_careGlobal = 2131363611;

  public static int iv_change_patient_arrow = 2131363612;

  public static int iv_child = 2131363613;

  public static int iv_close = 2131363614;

  public static int iv_close_dialog = 2131363615;

  public static int iv_contact = 2131363616;

  public static int iv_country = 2131363617;

  public static int iv_cross_btn = 2131363618;

  public static int iv_daily_health_tips = 2131363619;

  public static int iv_delete = 2131363620;

  public static int iv_delivery_method = 2131363621;

  public static int iv_delivery_partner = 2131363622;

  public static int iv_delivery_type_pic = 2131363623;

  public static int iv_dependent = 2131363624;

  public static int iv_dependent_ic = 2131363625;

  public static int iv_diagnostic = 2131363626;

  public static int iv_dialog_image = 2131363627;

  public static int iv_doctor = 2131363628;

  public static int iv_doctorThumbnail = 2131363629;

  public static int iv_doctor_image = 2131363630;

  public static int iv_doses_form = 2131363631;

  public static int iv_edit = 2131363632;

  public static int iv_edit_icon = 2131363633;

  public static int iv_edit_subscriber = 2131363634;

  public static int iv_eye = 2131363637;

  public static int iv_family = 2131363638;

  public static int iv_favorite = 2131363639;

  public static int iv_focus_vector = 2131363640;

  public static int iv_generic_delete = 2131363641;

  public static int iv_icon = 2131363642;

  public static int iv_image = 2131363643;

  public static int iv_image_view_icon = 2131363644;

  public static int iv_img = 2131363645;

  public static int iv_info = 2131363646;

  public static int iv_information_awaiting = 2131363647;

  public static int iv_life_insurance_logo = 2131363649;

  public static int iv_logo = 2131363650;

  public static int iv_medical_records = 2131363651;

  public static int iv_medicine = 2131363652;

  public static int iv_medicine_image = 2131363653;

  public static int iv_medicine_reminders = 2131363654;

  public static int iv_membership = 2131363655;

  public static int iv_mic_center = 2131363656;

  public static int iv_mick = 2131363657;

  public static int iv_middle = 2131363658;

  public static int iv_minimize_cricket = 2131363659;

  /**
   * iv_missedCall (2131363660) and iv_missed_call (2131363661) differ only in case and an
   * underscore; 'C' (67) is below '_' (95), so the camel-case form comes first.
   */
  public static int iv_missedCall = 2131363660;

  public static int iv_missed_call = 2131363661;

  public static int iv_no_location = 2131363663;

  public static int iv_nominee = 2131363664;

  public static int iv_offline = 2131363667;

  public static int iv_online = 2131363668;

  public static int iv_order_medicine = 2131363669;

  public static int iv_package = 2131363672;

  public static int iv_partner = 2131363673;

  public static int iv_patient = 2131363674;

  public static int iv_patient_image = 2131363675;

  public static int iv_photo = 2131363677;

  public static int iv_platform_charge_info = 2131363678;

  public static int iv_playVoice = 2131363679;

  public static int iv_playVoiceRecord = 2131363680;

  public static int iv_policy_holder = 2131363681;

  public static int iv_prescription = 2131363682;

  public static int iv_prescription_list = 2131363683;

  public static int iv_prescription_writing = 2131363684;

  public static int iv_profile = 2131363685;

  public static int iv_profile_2 = 2131363686;

  public static int iv_qr_code = 2131363687;

  public static int iv_qr_share = 2131363688;

  public static int iv_rating_star = 2131363689;

  public static int iv_redeem_image = 2131363690;

  public static int iv_remove = 2131363691;

  public static int iv_remove_test = 2131363692;

  /**
   * iv_rightArrow (2131363693) and iv_right_arrow (2131363694) are adjacent distinct constants,
   * ordered by 'A' (65) before '_' (95).
   */
  public static int iv_rightArrow = 2131363693;

  public static int iv_right_arrow = 2131363694;

  public static int iv_saveRecord = 2131363695;

  public static int iv_search = 2131363696;

  public static int iv_selection = 2131363697;

  public static int iv_share_profile = 2131363698;

  public static int iv_shimmer_icon = 2131363699;

  public static int iv_signal_patient = 2131363700;

  public static int iv_special_care_logo = 2131363701;

  public static int iv_specialist_logo = 2131363702;

  public static int iv_star = 2131363703;

  public static int iv_startRecord = 2131363704;

  public static int iv_status = 2131363705;

  public static int iv_subscriber = 2131363706;

  public static int iv_subscription = 2131363707;

  public static int iv_subscription_badge = 2131363708;

  public static int iv_subscription_provider_logo = 2131363709;

  public static int iv_terms_condition_privacy = 2131363710;

  public static int iv_tick = 2131363711;

  public static int iv_title = 2131363712;

  public static int iv_trick = 2131363713;

  public static int iv_type = 2131363714;

  public static int iv_unlimited_video = 2131363715;

  public static int iv_user = 2131363716;

  public static int iv_video = 2131363717;

  /**
   * iv_waring (2131363718), iv_warning (2131363719) and iv_warning_red (2131363720) are three
   * separate values, and img_warning (2131363415) and icWarning (2131363120) are two more.
   */
  public static int iv_waring = 2131363718;

  public static int iv_warning = 2131363719;

  public static int iv_warning_red = 2131363720;

  public static int l1 = 2131363723;

  public static int l2 = 2131363724;

  public static int l3 = 2131363725;

  public static int l4 = 2131363726;

  public static int l5 = 2131363727;

  /**
   * labelDeliveryMethod (2131363728) and label_delivery_method (2131363732) are distinct, as are
   * deliveryMethod (2131362667), ivDeliveryMethod (2131363554), iv_delivery_method (2131363621),
   * rvDeliveryMethod (2131364415) and includeDeliveryMethod (2131363472).
   */
  public static int labelDeliveryMethod = 2131363728;

  public static int label_alternative_brands_for = 2131363729;

  public static int label_cashback = 2131363730;

  public static int label_cashback_amount = 2131363731;

  public static int label_delivery_method = 2131363732;

  public static int label_location = 2131363733;

  public static int label_medicine_name = 2131363734;

  public static int label_medicine_strength = 2131363735;

  public static int label_no_item_found = 2131363736;

  public static int label_one_point_one_taka = 2131363737;

  public static int label_prescription = 2131363738;

  public static int label_referral_code = 2131363739;

  public static int label_saved_locations = 2131363740;

  public static int label_social_login = 2131363741;

  /**
   * languageToggle (2131363743) and language_toggle (2131363744) are adjacent distinct values,
   * ordered by 'T' (84) before '_' (95).
   */
  public static int languageToggle = 2131363743;

  public static int language_toggle = 2131363744;

// Generated view identifiers.
    public static int last_name = 2131363746;
    public static int last_name_layout = 2131363747;
    public static int lav_loader = 2131363748;
    public static int layer = 2131363749;
    public static int layer_address = 2131363750;
    public static int layer_bkash = 2131363751;
    public static int layer_call = 2131363752;
    public static int layer_chat_with_us = 2131363753;
    public static int layer_diagnostic_test = 2131363754;
    public static int layer_doctime_points = 2131363755;
    public static int layer_health_care_protection_plan = 2131363756;
    public static int layer_instant_video_call = 2131363757;
    public static int layer_items = 2131363758;
    public static int layer_order_medicine = 2131363759;
    public static int layer_patient = 2131363760;
    public static int layer_photo = 2131363761;
    public static int layer_ssl = 2131363762;
    public static int layer_switch_patient = 2131363763;
    public static int layer_top_section = 2131363764;
    public static int layer_visit_status = 2131363765;
    public static int layoutBmi = 2131363767;
    public static int layoutBmiProfileSection = 2131363768;
    public static int layoutBmiResult = 2131363769;
    public static int layoutBottomSection = 2131363770;
    public static int layoutDepartment = 2131363771;
    public static int layoutDiscount = 2131363772;
    public static int layoutExperiencedMBBSDoctor = 2131363773;
    public static int layoutFee = 2131363774;
    public static int layoutMain = 2131363775;
    public static int layoutPopularSpecialists = 2131363777;
    public static int layoutSymptoms = 2131363778;
    public static int layoutTop = 2131363780;
    public static int layout_addPatient = 2131363782;
    public static int layout_add_as_beneficiary = 2131363783;
    public static int layout_bottom = 2131363786;
    public static int layout_card = 2131363787;
    public static int layout_children = 2131363793;
    public static int layout_contact_us = 2131363794;
    public static int layout_content = 2131363795;
    public static int layout_decider = 2131363797;
    public static int layout_diagnostic_dialog = 2131363798;
    public static int layout_diagnostic_discount_badge = 2131363799;
    public static int layout_dialog = 2131363800;
    public static int layout_dialog_cancelled = 2131363801;
    public static int layout_dialog_re_enqueue = 2131363802;
    public static int layout_doctor_profile = 2131363803;
    public static int layout_ecommerce_discount_badge = 2131363804;
    public static int layout_emergencies = 2131363805;
    public static int layout_emergency_top = 2131363806;
    public static int layout_et_email_phone = 2131363811;
    public static int layout_et_password = 2131363812;
    public static int layout_expert_selection = 2131363813;
    public static int layout_filter = 2131363814;
    public static int layout_gender = 2131363815;
    public static int layout_height_weight = 2131363816;
    public static int layout_incomplete_profile = 2131363818;
    public static int layout_medicine_not_available = 2131363821;
    public static int layout_noPrescriptionGiven = 2131363823;
    public static int layout_no_data = 2131363824;
    public static int layout_patient_header = 2131363829;
    public static int layout_patient_info = 2131363830;
    public static int layout_player = 2131363832;
    public static int layout_prescription_loading = 2131363833;
    public static int layout_problemVoiceNote = 2131363834;
    public static int layout_problemVoiceNoteInstructions = 2131363835;
    public static int layout_problemVoiceNoteRecord = 2131363836;
    public static int layout_receipt_details = 2131363837;
    public static int layout_recorder = 2131363838;
    public static int layout_redeem = 2131363839;
    public static int layout_root = 2131363840;
    public static int layout_row_keyword = 2131363842;
    public static int layout_scroll_list = 2131363845;
    public static int layout_scroll_view = 2131363846;
    public static int layout_shimmer_available_doctor = 2131363847;
    public static int layout_shimmer_patient_info = 2131363848;
    public static int layout_sort = 2131363849;
    public static int layout_spouse = 2131363850;
    public static int layout_subscription = 2131363851;
    public static int layout_subscriptionBenefit = 2131363852;
    public static int layout_top = 2131363853;
    /**
     * layout_webView (2131363855) and layout_web_view (2131363856) differ only in case and one
     * underscore; web_view (2131366454) is a third, separate constant.
     */
    public static int layout_webView = 2131363855;
    public static int layout_web_view = 2131363856;
    public static int left_arrow = 2131363860;
    public static int line = 2131363864;
    public static int line1 = 2131363865;
    public static int line2 = 2131363866;
    public static int line_0 = 2131363868;
    public static int line_1 = 2131363869;
    public static int line_2 = 2131363870;
    public static int line_3 = 2131363871;
    public static int line_4 = 2131363872;
    public static int line_vertical = 2131363873;
    public static int line_vertical2 = 2131363874;
    public static int linearLayout = 2131363876;
    public static int linearLayout2 = 2131363877;
    public static int link_group = 2131363879;
    public static int list_of_tests = 2131363882;
    public static int list_shimmer = 2131363883;
    public static int live_video_indicator = 2131363885;
    public static int ll = 2131363886;
    public static int ll_add_another_child = 2131363889;
    public static int ll_add_calender = 2131363890;
    public static int ll_arrow = 2131363891;
    public static int ll_attachments = 2131363892;
    public static int ll_availability_day = 2131363893;
    public static int ll_availability_time = 2131363894;
    public static int ll_bkash = 2131363895;
    public static int ll_bottom = 2131363896;
    public static int ll_bottom_text = 2131363897;
    public static int ll_btn_download = 2131363898;
    public static int ll_buttons = 2131363899;
    public static int ll_call = 2131363900;
    public static int ll_cancel = 2131363901;
    public static int ll_card_root = 2131363902;
    public static int ll_cash_on_delivery = 2131363903;
    public static int ll_check_box = 2131363904;
    public static int ll_consultation_list = 2131363905;
    public static int ll_consultation_type = 2131363906;
    public static int ll_current_loc = 2131363907;
    public static int ll_disable = 2131363908;
    public static int ll_download = 2131363909;
    public static int ll_edit = 2131363910;
    public static int ll_emergencies_list = 2131363911;
    public static int ll_estimated_waiting = 2131363912;
    public static int ll_explore_doctors = 2131363913;
    public static int ll_female = 2131363914;
    public static int ll_follow_up = 2131363915;
    public static int ll_follow_up_date = 2131363916;
    public static int ll_holder = 2131363917;
    public static int ll_image = 2131363918;
    public static int ll_information = 2131363919;
    public static int ll_item = 2131363920;
    public static int ll_last_prescription = 2131363921;
    public static int ll_logo_bg = 2131363922;
    public static int ll_male = 2131363923;
    public static int ll_max_min = 2131363924;
    public static int ll_name = 2131363925;
    public static int ll_next = 2131363926;
    public static int ll_nid_hint = 2131363927;
    public static int ll_no_operating_area = 2131363928;
    public static int ll_order_medicine = 2131363929;
    public static int ll_order_medicine_online = 2131363930;
    public static int ll_other_payments = 2131363931;
    public static int ll_otp = 2131363932;
    public static int ll_partner = 2131363933;
    public static int ll_past_consultation_list = 2131363934;
    public static int ll_patient_info = 2131363935;
    public static int ll_pdfs = 2131363936;
    public static int ll_photos = 2131363937;
    public static int ll_prescription_waiting = 2131363938;
    public static int ll_proceed_next = 2131363939;
    public static int ll_rating_count = 2131363940;
    public static int ll_reason = 2131363941;
    public static int ll_root = 2131363942;
    public static int ll_save = 2131363943;
    public static int ll_search_loc = 2131363944;
    public static int ll_see_doctor = 2131363945;
    public static int ll_signal_patient = 2131363946;
    public static int ll_skip = 2131363947;
    public static int ll_sorry_its_taking = 2131363948;
    public static int ll_sort_item_list = 2131363949;
    public static int ll_speaker_disconnect = 2131363950;
    public static int ll_specialty = 2131363951;
    public static int ll_ssl = 2131363952;
    public static int ll_strength_root = 2131363953;
    public static int ll_support_phone = 2131363954;
    public static int ll_tap_here_to_add = 2131363955;
    public static int ll_tests_not_available = 2131363956;
    public static int ll_text = 2131363957;
    public static int ll_title = 2131363958;
    public static int ll_top = 2131363959;
    public static int ll_turn_on_reminder = 2131363960;
    public static int ll_view_prescription = 2131363961;
    public static int ll_you_save = 2131363962;
    /**
     * loader (2131363963) is separate from lav_loader (2131363748), cl_loader (2131362332),
     * isLocalUserLoader (2131363520) and verificationLoader (2131366278); each name carries its
     * own value.
     */
    public static int loader = 2131363963;
    public static int loading_layout = 2131363964;
    public static int loading_no_consultation = 2131363965;
    public static int loading_popup = 2131363966;
    public static int loading_remote_video = 2131363967;
    public static int loading_state_container = 2131363968;
    public static int loading_state_progress_circular = 2131363969;
    public static int local_video_view_container = 2131363970;
    public static int logo = 2131363972;
    public static int logout = 2131363973;
    public static int lot_calling = 2131363974;
    public static int lottie_animation = 2131363975;
    public static int lottie_happy = 2131363976;
    public static int lottie_holder = 2131363977;
    public static int lottie_no_item = 2131363979;
    public static int lottie_normal = 2131363980;
    public static int lottie_sad = 2131363981;
    public static int lottie_very_happy = 2131363982;
    public static int lottie_very_sad = 2131363983;
    public static int lt_live = 2131363984;
    public static int lt_loading = 2131363985;
    public static int ly_contact_us = 2131363987;
    public static int ly_selected_test = 2131363988;
    public static int main_container = 2131363994;
    public static int map_add_location_frag = 2131363995;
    public static int map_cc_location = 2131363996;
    public static int map_delivery_address = 2131363997;
    public static int med_icon = 2131364054;
    public static int membership_layout = 2131364057;
    /**
     * message (2131364065) is distinct from message_input_layout (2131364066), et_message
     * (2131362804), textMessage (2131364826), til_message (2131364872), tv_message (2131365460)
     * and txt_message (2131366000).
     */
    public static int message = 2131364065;
    public static int message_input_layout = 2131364066;
    public static int met_address = 2131364068;
    public static int met_age_month = 2131364069;
    public static int met_age_year = 2131364070;
    public static int met_doc_email = 2131364071;
    public static int met_email = 2131364072;
    public static int met_fathers_name = 2131364073;
    public static int met_first_name = 2131364074;
    public static int met_last_name = 2131364075;
    public static int met_mothers_name = 2131364076;
    public static int met_nid = 2131364077;
    public static int met_nid_birth = 2131364078;
    public static int met_patient_name = 2131364079;
    public static int met_phone = 2131364080;
    public static int met_road_block = 2131364081;
    public static int met_select_patient = 2131364082;
    public static int met_subject = 2131364083;
    public static int met_weight = 2131364084;
    public static int middle_guide_line = 2131364086;
    public static int middle_guide_line_bottom = 2131364087;
    public static int mobile_number_input_layout = 2131364090;
    public static int more = 2131364097;
    public static int my_doctime = 2131364124;
    /**
     * name (2131364125) is separate from et_name (2131362808), flex_name (2131362911), tvName
     * (2131365011), tv_name (2131365472) and txt_name (2131366012); the prefixes alone keep the
     * values apart.
     */
    public static int name = 2131364125;
    public static int nav_root_layout = 2131364128;
    public static int nav_view = 2131364129;
    public static int navigation_dashboard = 2131364136;
    public static int navigation_diagnostic = 2131364137;
    public static int navigation_doctime_store = 2131364138;
    public static int navigation_find_doctor = 2131364139;
    public static int navigation_more = 2131364141;
    /**
     * nestedScrollView (2131364142), nestedScrollView2 (2131364143) and nested_scroll_view
     * (2131364144) are three distinct constants, ordered by the appended digit and then by 'S'
     * (83) before '_' (95).
     */
    public static int nestedScrollView = 2131364142;
    public static int nestedScrollView2 = 2131364143;
    public static int nested_scroll_view = 2131364144;
    public static int next = 2131364150;
    public static int nid = 2131364151;
    public static int nid_layout = 2131364152;
    public static int no_notification = 2131364155;
    public static int note = 2131364159;
    public static int note_details = 2131364160;
    public static int notification_item = 2131364162;
    public static int ns = 2131364167;
    public static int nsv = 2131364168;
    public static int nsv_root = 2131364169;
    /**
     * The trailing underscore is part of the name: number_ is 2131364171, and in the same way or_
     * (2131364200) and view_order_ (2131366407) are written with a final underscore.
     */
    public static int number_ = 2131364171;
    public static int off = 2131364172;
    public static int offlineBottom = 2131364174;
    public static int offline_doctor_layout = 2131364175;
    public static int offline_layout_root = 2131364176;
    public static int online_now_title = 2131364182;
    public static int online_status = 2131364183;
    public static int operator_logo = 2131364199;
    /**
     * Sorts before order (2131364201) because after "or" the underscore (95) is below 'd' (100).
     */
    public static int or_ = 2131364200;
    public static int order = 2131364201;
    public static int order_medicine_parent = 2131364202;
    public static int originalPriceBottom = 2131364203;
    public static int our_services_title = 2131364204;
    public static int overlay = 2131364207;
    public static int panel = 2131364211;
    public static int partial_guideline = 2131364217;
    public static int partner_image = 2131364218;
    public static int partner_title = 2131364219;
    public static int patient_data_layout = 2131364224;
    public static int patient_data_layout_1 = 2131364225;
    public static int patient_data_layout_2 = 2131364226;
    public static int patient_details = 2131364227;
    public static int patient_info = 2131364228;
    public static int patient_name = 2131364229;
    public static int paymentGroupIds = 2131364230;
    public static int paymentMethod = 2131364231;
    public static int payment_amount = 2131364232;
    public static int payment_date = 2131364233;
    public static int payment_id = 2131364234;
    public static int payment_id_header = 2131364235;
    public static int payment_info_title = 2131364236;
    public static int payment_layout = 2131364237;
    public static int payment_status = 2131364238;
    public static int payment_status_header = 2131364239;
    public static int payment_time = 2131364240;
    /**
     * pb_1 to pb_5 take the consecutive values 2131364241 to 2131364245, and pb_banner follows at
     * 2131364246 because digits sort below letters.
     */
    public static int pb_1 = 2131364241;
    public static int pb_2 = 2131364242;
    public static int pb_3 = 2131364243;
    public static int pb_4 = 2131364244;
    public static int pb_5 = 2131364245;
    public static int pb_banner = 2131364246;
    public static int pdfViewer = 2131364247;
    public static int pdf_view = 2131364248;
    public static int pdf_view_1 = 2131364249;
    public static int percent = 2131364251;
    public static int permission_switch = 2131364252;
    public static int permissions = 2131364253;
    public static int personal_info_layout = 2131364254;
    public static int personal_information_root = 2131364255;
    public static int pg_patient_list = 2131364256;
    public static int phone = 2131364257;
    public static int phone_layout = 2131364258;
    public static int play_pause_button = 2131364284;
    public static int point_1 = 2131364285;
    public static int point_1_src = 2131364286;
    public static int point_2 = 2131364287;
    public static int point_2_src = 2131364288;
    public static int point_3 = 2131364289;
    public static int point_3_src = 2131364290;
    public static int popup_filter = 2131364291;
    public static int popup_layout = 2131364292;
    public static int popup_sort = 2131364293;
    public static int prescription_layout = 2131364296;
    public static int prescription_loading_layout = 2131364297;
    /**
     * price (2131364300) is distinct from priceBottom (2131364301), price_details (2131364302),
     * price_range (2131364303), tvPrice (2131365042), tv_price (2131365576) and txt_price
     * (2131366089).
     */
    public static int price = 2131364300;
    public static int priceBottom = 2131364301;
    public static int price_details = 2131364302;
    public static int price_range = 2131364303;
    public static int problem_separator = 2131364304;
    public static int profile_image = 2131364305;
    /**
     * progress (2131364306), progress_bar (2131364307), progressbar (2131364310) and progresss
     * (2131364311) are four distinct constants; progress_bar precedes progressbar because '_' (95)
     * is below 'b' (98), and progressbar precedes progresss because 'b' (98) is below 's' (115).
     */
    public static int progress = 2131364306;
    public static int progress_bar = 2131364307;
    public static int progressbar = 2131364310;
    public static int progresss = 2131364311;
    public static int pv_attachment = 2131364312;
    public static int pv_prescription = 2131364313;
    public static int qr_scan = 2131364314;
    public static int quiz_layout = 2131364315;
    public static int quiz_layout_instruction = 2131364316;
    public static int quiz_submit_layout = 2131364317;
    public static int quiz_update_layout = 2131364318;
    /**
     * radioFemale (2131364321), rbFemale (2131364340), rb_female (2131364352), viewFemale
     * (2131366324) and ll_female (2131363914) are five separate values.
     */
    public static int radioFemale = 2131364321;
    public static int radioGroupGender = 2131364322;
    public static int radioMale = 2131364323;
    public static int radioOther = 2131364324;
    public static int radio_group_tag = 2131364325;
    public static int radio_home = 2131364326;
    public static int radio_office = 2131364327;
    public static int radio_other = 2131364328;
    public static int rating = 2131364329;
    public static int rating_bar = 2131364330;
    public static int rating_bar_1 = 2131364331;
    public static int rating_bar_2 = 2131364332;
    public static int rating_bar_3 = 2131364333;
    public static int rating_subtitle = 2131364334;
    public static int rating_title = 2131364335;
    public static int rating_value = 2131364336;
    public static int rbAlphabeticAz = 2131364338;
    public static int rbAlphabeticZa = 2131364339;
    public static int rbFemale = 2131364340;
    public static int rbMale = 2131364341;
    public static int rbMyself = 2131364342;
    public static int rbPriceHighLow = 2131364343;
    public static int rbPriceLowHigh = 2131364344;
    public static int rbSomeoneElse = 2131364345;
    /**
     * rb_1 to rb_5 are consecutive at 2131364346 to 2131364350; the digit equals the value minus
     * 2131364345, which is also the value of rbSomeoneElse just above.
     */
    public static int rb_1 = 2131364346;
    public static int rb_2 = 2131364347;
    public static int rb_3 = 2131364348;
    public static int rb_4 = 2131364349;
    public static int rb_5 = 2131364350;
    public static int rb_average_rating = 2131364351;
    public static int rb_female = 2131364352;
    public static int rb_male = 2131364353;
    public static int rb_rating = 2131364354;
    public static int rb_selection = 2131364355;
    public static int reason_subtitle = 2131364356;
    public static int reason_title = 2131364357;
    public static int rebook_tests = 2131364358;
    public static int recently_viewed_title = 2131364359;
    public static int recyclerLab = 2131364361;
    /**
     * recyclerView (2131364362), recyclerView2 (2131364363), recycler_view (2131364364) and
     * recyclerview (2131364365) are four spellings with four values; the order follows 'V' (86),
     * then '_' (95), then 'v' (118) after "recycler".
     */
    public static int recyclerView = 2131364362;
    public static int recyclerView2 = 2131364363;
    public static int recycler_view = 2131364364;
    public static int recyclerview = 2131364365;
    public static int refer_input = 2131364366;
    public static int refer_layout = 2131364367;
    public static int registration = 2131364368;
    public static int registration_layout = 2131364369;
    public static int remote_video_view_container = 2131364371;
    public static int report_not_uploaded = 2131364373;
    public static int resend_otp = 2131364375;
    public static int resend_time = 2131364376;
    public static int retest_items = 2131364378;
    public static int retest_title = 2131364379;
    public static int retry_button = 2131364380;
    public static int rgFilter = 2131364383;
    public static int right_arrow = 2131364386;
    public static int rl_tap = 2131364392;
    /**
     * root (2131364393) sorts before root_appointment_date through root_layout (2131364394 to
     * 2131364399) as their common prefix; clRoot (2131362257) and cl_root (2131362389) are
     * separate constants.
     */
    public static int root = 2131364393;
    public static int root_appointment_date = 2131364394;
    public static int root_card = 2131364395;
    public static int root_constraint = 2131364396;
    public static int root_container = 2131364397;
    public static int root_coordinator_layout = 2131364398;
    public static int root_layout = 2131364399;
    public static int rvAlternativeBrands = 2131364406;
    public static int rvAvailableDoctor = 2131364407;
    public static int rvBanner = 2131364408;
    public static int rvBanners = 2131364409;
    public static int rvBmiHistory = 2131364410;
    public static int rvBmiIndex = 2131364411;
    public static int rvBrandFilter = 2131364412;
    public static int rvBrands = 2131364413;
    public static int rvCategory = 2131364414;
    public static int rvDeliveryMethod = 2131364415;
    public static int rvDepartment = 2131364416;
    public static int rvDtClipsThumbnail = 2131364417;
    public static int rvExperiencedMBBSDoctors = 2131364418;
    public static int rvMedicine = 2131364419;
    public static int rvMyConsultation = 2131364420;
    public static int rvMyDocTime = 2131364421;
    public static int rvNumberPicker = 2131364422;
    public static int rvOrderHistory = 2131364423;
    public static int rvOrderedMedicine = 2131364424;
    public static int rvPackages = 2131364425;
    public static int rvPopularSpecialists = 2131364426;
    public static int rvPrescription = 2131364427;
    public static int rvProduct = 2131364428;
    public static int rvSearchResults = 2131364430;
    public static int rvShopByInterestProducts = 2131364431;
    public static int rvShopByPopularityProducts = 2131364432;
    public static int rvShops = 2131364433;
    public static int rvSpeciality = 2131364434;
    public static int rvStory = 2131364435;
    public static int rvSymptoms = 2131364436;
    public static int rvTests = 2131364437;
    public static int rvViewAll = 2131364438;
    public static int rv_active_doctor = 2131364439;
    public static int rv_alternative_medicine_list = 2131364440;
    public static int rv_appointments = 2131364441;
    public static int rv_attachment_files = 2131364442;
    public static int rv_attachments = 2131364443;
    public static int rv_attachments_pdf = 2131364444;
    public static int rv_available_promo = 2131364445;
    public static int rv_awaiting_information = 2131364446;
    public static int rv_balls = 2131364447;
    public static int rv_banner = 2131364448;
    public static int rv_children = 2131364449;
    public static int rv_consult_a_specialist = 2131364450;
    public static int rv_consultation_centers = 2131364451;
    public static int rv_consultation_history = 2131364452;
    public static int rv_consultations = 2131364453;
    public static int rv_cricket_score_mini = 2131364454;
    public static int rv_cycles = 2131364455;
    public static int rv_day = 2131364456;
    public static int rv_delivery = 2131364457;
    public static int rv_delivery_method_list = 2131364458;
    public static int rv_diagnostic = 2131364459;
    public static int rv_diagnostic_history = 2131364460;
    public static int rv_diagnostic_labs = 2131364461;
    public static int rv_diagnostic_tests = 2131364462;
    public static int rv_doctors = 2131364463;
    public static int rv_evening = 2131364464;
    public static int rv_experience = 2131364465;
    public static int rv_expert_doctors = 2131364466;
    public static int rv_expert_selection = 2131364467;
    public static int rv_incompleteVisits = 2131364468;
    public static int rv_info = 2131364469;
    public static int rv_instant_consultation_time = 2131364470;
    public static int rv_insurance = 2131364471;
    public static int rv_items = 2131364472;
    public static int rv_labs = 2131364473;
    public static int rv_locations = 2131364474;
    public static int rv_medication = 2131364475;
    public static int rv_medicine_info = 2131364476;
    public static int rv_medicine_list = 2131364477;
    public static int rv_member = 2131364478;
    public static int rv_membership = 2131364479;
    public static int rv_misc = 2131364480;
    public static int rv_missed_calls = 2131364481;
    public static int rv_missed_visits = 2131364482;
    public static int rv_more_items = 2131364483;
    public static int rv_morning = 2131364484;

// Resource identifiers for views.
    public static int rv_night = 2131364485;
    public static int rv_nominee = 2131364486;
    public static int rv_offers = 2131364487;
    public static int rv_online_doctors = 2131364488;
    public static int rv_other_services = 2131364490;
    public static int rv_our_services = 2131364491;
    public static int rv_package_items = 2131364492;
    public static int rv_packages = 2131364493;
    public static int rv_pastConsultations = 2131364494;
    public static int rv_patient_container = 2131364495;
    public static int rv_patients = 2131364496;
    public static int rv_pdf_attachments = 2131364497;
    public static int rv_pending_prescription = 2131364498;
    public static int rv_personal_info = 2131364499;
    public static int rv_prescriptions = 2131364500;
    public static int rv_profiles = 2131364501;
    public static int rv_recent_consultation = 2131364502;
    public static int rv_recent_referrals = 2131364503;
    public static int rv_recently_viewed_doctors = 2131364504;
    public static int rv_review = 2131364505;
    public static int rv_reviews = 2131364506;
    public static int rv_scheduled_consultation_time = 2131364508;
    public static int rv_selected_tests = 2131364509;
    public static int rv_smiley = 2131364510;
    public static int rv_sort_options = 2131364511;
    public static int rv_specialties = 2131364512;
    public static int rv_specialty = 2131364513;
    public static int rv_subscription = 2131364514;
    public static int rv_symptoms = 2131364515;
    public static int rv_tests = 2131364516;
    public static int rv_tests_and_packages = 2131364517;
    public static int rv_tests_bottom_sheet = 2131364518;
    public static int rv_time_slots = 2131364519;
    public static int rv_upcoming = 2131364520;
    public static int rv_upcoming_appointments = 2131364521;
    public static int rv_upcoming_follow_up = 2131364522;
    public static int rv_users = 2131364523;
    public static int rv_vitals = 2131364524;
    public static int rv_week_days = 2131364525;
    public static int sb_voiceNote = 2131364530;
    public static int sc_scroll_view = 2131364531;
    public static int schedule_layout = 2131364534;
    public static int score_card = 2131364535;
    /**
     * scrollView (2131364540), scroll_root (2131364541), scroll_view (2131364542), sc_scroll_view
     * (2131364531) and sroll_view (2131364721) are five distinct values; scrollView leads the
     * scroll names because 'V' (86) is below '_' (95).
     */
    public static int scrollView = 2131364540;
    public static int scroll_root = 2131364541;
    public static int scroll_view = 2131364542;
    public static int scroll_view_emergency_list = 2131364543;
    public static int search = 2131364545;
    public static int searchViewPatient = 2131364546;
    public static int search_icon = 2131364554;
    public static int search_top_layout = 2131364559;
    public static int second_match = 2131364562;
    public static int second_text_item = 2131364563;
    public static int see_doctor_txt = 2131364564;
    public static int see_packages_small = 2131364565;
    public static int selected_country_flag = 2131364572;
    public static int selection_bg = 2131364573;
    public static int selection_counter = 2131364574;
    public static int selection_switch = 2131364575;
    public static int separator = 2131364577;
    public static int separator_1 = 2131364578;
    public static int separator_2 = 2131364579;
    public static int separator_discount = 2131364580;
    public static int separator_line = 2131364581;
    public static int separator_line_1 = 2131364582;
    public static int separator_line_2 = 2131364583;
    public static int separator_line_3 = 2131364584;
    public static int separator_my_doctime_and_smiley = 2131364585;
    public static int separator_one = 2131364586;
    public static int separator_referral_and_how_it_works = 2131364587;
    public static int separator_sub_total = 2131364588;
    public static int separator_two = 2131364589;
    public static int sg_sub_title = 2131364590;
    public static int sh_title = 2131364591;
    public static int share = 2131364592;
    /**
     * The five shimmer2FrameLayout names (2131364595 to 2131364599) come before the seven
     * shimmerFrameLayout names (2131364600 to 2131364606) because '2' (50) is below 'F' (70).
     */
    public static int shimmer2FrameLayout = 2131364595;
    public static int shimmer2FrameLayout2 = 2131364596;
    public static int shimmer2FrameLayout3 = 2131364597;
    public static int shimmer2FrameLayout4 = 2131364598;
    public static int shimmer2FrameLayout5 = 2131364599;
    public static int shimmerFrameLayout = 2131364600;
    public static int shimmerFrameLayout2 = 2131364601;
    public static int shimmerFrameLayout3 = 2131364602;
    public static int shimmerFrameLayout4 = 2131364603;
    public static int shimmerFrameLayout5 = 2131364604;
    public static int shimmerFrameLayout6 = 2131364605;
    public static int shimmerFrameLayout7 = 2131364606;
    /**
     * shimmer_10 (2131364608) falls between shimmer_1 (2131364607) and shimmer_2 (2131364609)
     * because the names compare as text; shimmer_6 and shimmer_9 follow at 2131364612 and
     * 2131364613.
     */
    public static int shimmer_1 = 2131364607;
    public static int shimmer_10 = 2131364608;
    public static int shimmer_2 = 2131364609;
    public static int shimmer_3 = 2131364610;
    public static int shimmer_4 = 2131364611;
    public static int shimmer_6 = 2131364612;
    public static int shimmer_9 = 2131364613;
    public static int shimmer_available_for_consultation = 2131364614;
    public static int shimmer_banner = 2131364615;
    public static int shimmer_consultations = 2131364616;
    public static int shimmer_diagnostic = 2131364617;
    public static int shimmer_diagnostic_package_details = 2131364618;
    public static int shimmer_diagnostic_packages = 2131364619;
    public static int shimmer_health_care_products = 2131364620;
    public static int shimmer_incompleteVisits = 2131364621;
    public static int shimmer_last_prescription = 2131364622;
    public static int shimmer_layout_0 = 2131364623;
    public static int shimmer_layout_1 = 2131364624;
    public static int shimmer_layout_2 = 2131364625;
    public static int shimmer_managePatients = 2131364626;
    public static int shimmer_misc = 2131364627;
    public static int shimmer_ongoing_medication = 2131364628;
    public static int shimmer_operatingProfiles = 2131364629;
    public static int shimmer_other_doctime_services = 2131364630;
    public static int shimmer_our_services = 2131364631;
    public static int shimmer_pastConsultations = 2131364632;
    public static int shimmer_patient_details = 2131364633;
    public static int shimmer_popular_test = 2131364634;
    public static int shimmer_recent_consultation = 2131364635;
    public static int shimmer_recently_viewed = 2131364636;
    public static int shimmer_recently_viewed_doctors = 2131364637;
    public static int shimmer_special_fee = 2131364638;
    public static int shimmer_special_fee_banner = 2131364639;
    public static int shimmer_subtitle = 2131364640;
    public static int shimmer_subtitle_2 = 2131364641;
    public static int shimmer_subtitle_3 = 2131364642;
    public static int shimmer_symptoms = 2131364643;
    public static int shimmer_test = 2131364644;
    public static int shimmer_title = 2131364645;
    public static int skip_button = 2131364653;
    public static int sliderViewPager = 2131364656;
    public static int something_went_wrong = 2131364666;
    public static int sorry_uv_tests = 2131364667;
    public static int sort_layout = 2131364668;
    public static int sort_root_layout = 2131364669;
    public static int sp1 = 2131364671;
    public static int sp2 = 2131364672;
    /**
     * spDistrict (2131364673), sp_district (2131364679), spinner_district (2131364693), spn_distr
     * (2131364704), spn_district (2131364705), cl_district (2131362307) and tv_district
     * (2131365292) are seven separate values.
     */
    public static int spDistrict = 2131364673;
    public static int spProfession = 2131364674;
    public static int spSubDistrict = 2131364675;
    public static int spUnion = 2131364676;
    public static int sp_country_code = 2131364677;
    public static int sp_day = 2131364678;
    public static int sp_district = 2131364679;
    public static int sp_month = 2131364680;
    public static int sp_occupation = 2131364681;
    public static int sp_reason_of_visit = 2131364682;
    public static int sp_relationship = 2131364683;
    public static int sp_sub_district = 2131364684;
    public static int sp_year = 2131364685;
    public static int spinner = 2131364692;
    public static int spinner_district = 2131364693;
    public static int spinner_lead_source = 2131364694;
    public static int spinner_main_reason = 2131364695;
    public static int spinner_sub_district = 2131364696;
    public static int spinner_title = 2131364697;
    public static int splash_animation = 2131364698;
    public static int spnMedicineUnit = 2131364702;
    public static int spn_day = 2131364703;
    public static int spn_distr = 2131364704;
    public static int spn_district = 2131364705;
    public static int spn_gender = 2131364706;
    public static int spn_marital_status = 2131364707;
    public static int spn_month = 2131364708;
    public static int spn_relationship = 2131364709;
    public static int spn_sub_distr = 2131364710;
    public static int spn_sub_district = 2131364711;
    public static int spn_year = 2131364712;
    public static int sroll_view = 2131364721;
    /**
     * star_1 to star_5 are consecutive at 2131364723 to 2131364727, so the digit equals the value
     * minus 2131364722.
     */
    public static int star_1 = 2131364723;
    public static int star_2 = 2131364724;
    public static int star_3 = 2131364725;
    public static int star_4 = 2131364726;
    public static int star_5 = 2131364727;
    /**
     * startGuidLine (2131364729) and startGuideline (2131364730) differ by one letter and hold
     * different values; 'L' (76) sorts below 'e' (101), which puts the shorter spelling first, and
     * start_guideline (2131364736) is a third constant.
     */
    public static int startGuidLine = 2131364729;
    public static int startGuideline = 2131364730;
    public static int startIcon = 2131364732;
    public static int start_button = 2131364735;
    public static int start_guideline = 2131364736;
    public static int status = 2131364742;
    public static int sub_header = 2131364746;
    public static int sub_title = 2131364747;
    public static int sub_total = 2131364748;
    public static int sub_total_after_discount = 2131364749;
    public static int sub_total_after_discount_label = 2131364750;
    public static int sub_total_before_discount_label = 2131364751;
    public static int sub_total_discount_before = 2131364752;
    public static int sub_total_label = 2131364753;
    public static int subtitle = 2131364756;
    public static int sv = 2131364760;
    public static int sv_add_family_member = 2131364761;
    public static int sv_root = 2131364762;
    public static int sv_search = 2131364763;
    public static int swap = 2131364764;
    public static int switch_apply_points = 2131364765;
    public static int switch_link = 2131364766;
    public static int tabLayout = 2131364767;
    public static int tabLayoutFindDoctor = 2131364768;
    public static int tab_cc = 2131364770;
    public static int tab_item_badge = 2131364771;
    public static int tab_item_title = 2131364772;
    public static int tabs = 2131364773;
    public static int taka_sign = 2131364787;
    public static int tap_here_text = 2131364788;
    public static int tap_here_to_see_who_are_protected = 2131364789;
    public static int tap_n_hold = 2131364790;
    public static int team1_bg = 2131364791;
    public static int team1_bg_in_update = 2131364792;
    public static int team1_layer = 2131364793;
    public static int team1_layer_update = 2131364794;
    public static int team2_bg = 2131364795;
    public static int team2_bg_in_update = 2131364796;
    public static int team2_layer = 2131364797;
    public static int team2_layer_update = 2131364798;
    public static int test = 2131364800;
    public static int test_unavailable_subtitle = 2131364801;
    public static int test_unavailable_title = 2131364802;
    public static int tests = 2131364803;
    public static int textAddress = 2131364806;
    public static int textAge = 2131364807;
    public static int textBmiIndex = 2131364811;
    public static int textBmiIndexType = 2131364812;
    public static int textChooseLab = 2131364813;
    public static int textConsultationFee = 2131364814;
    public static int textFromPrescriptionTitle = 2131364816;
    public static int textFt = 2131364817;
    public static int textGender = 2131364818;
    public static int textHeight = 2131364819;
    public static int textInch = 2131364820;
    public static int textKg = 2131364821;
    public static int textLab = 2131364822;
    public static int textMedicineDiscountPrice = 2131364823;
    public static int textMedicinePrice = 2131364824;
    public static int textMedicinePriceTitle = 2131364825;
    public static int textMessage = 2131364826;
    public static int textPastResult = 2131364827;
    public static int textPleaseWait = 2131364828;
    public static int textStatus = 2131364832;
    public static int textTestDetails = 2131364833;
    public static int textTestDiscountPrice = 2131364834;
    public static int textTestPrice = 2131364835;
    public static int textTestPriceTitle = 2131364836;
    public static int textTitle = 2131364837;
    /**
     * textView11, textView13 and textView14 (2131364839 to 2131364841) sort before textView3
     * (2131364842) because '1' (49) is below '3' (51); textViewBreakdown follows at 2131364843
     * because the digits sort below 'B' (66).
     */
    public static int textView11 = 2131364839;
    public static int textView13 = 2131364840;
    public static int textView14 = 2131364841;
    public static int textView3 = 2131364842;
    public static int textViewBreakdown = 2131364843;
    public static int textWantToProceed = 2131364844;
    public static int textWeight = 2131364846;
    public static int textYourBMI = 2131364847;
    public static int text_input_layout = 2131364850;
    public static int ti_house = 2131364862;
    public static int ti_layout = 2131364863;
    public static int tick = 2131364864;
    public static int til = 2131364865;
    public static int til_age_month = 2131364866;
    public static int til_age_year = 2131364867;
    public static int til_briefly_describe = 2131364868;
    public static int til_confirm_password = 2131364869;
    public static int til_country_code = 2131364870;
    public static int til_email_phone = 2131364871;
    public static int til_message = 2131364872;
    public static int til_met_weight = 2131364873;
    public static int til_new_password = 2131364874;
    public static int til_password = 2131364875;
    public static int til_phone_number = 2131364876;
    public static int time_header = 2131364878;
    public static int timer_ticker = 2131364880;
    /**
     * title (2131364881) sorts before titleBottom and the title_ names as their prefix; tvTitle
     * (2131365089), tv_title (2131365720), txt_title (2131366191) and textTitle (2131364837) are
     * separate constants.
     */
    public static int title = 2131364881;
    public static int titleBottom = 2131364882;
    public static int titleCurrentWeight = 2131364883;
    public static int titleIdealWeight = 2131364885;
    public static int title_1 = 2131364887;
    public static int title_2 = 2131364888;
    public static int title_3 = 2131364889;
    public static int title_4 = 2131364890;
    public static int title_5 = 2131364891;
    public static int title_book_test = 2131364892;
    public static int title_guideline = 2131364893;
    public static int title_other_services = 2131364894;
    public static int title_recent_consultation = 2131364895;
    public static int title_report_delivery = 2131364896;
    public static int title_sample_collection = 2131364897;
    public static int title_shimmer = 2131364898;
    public static int title_textview = 2131364900;
    /**
     * tittle (2131364901) and title (2131364881) are distinct names 20 apart in value; one extra
     * letter makes them separate fields.
     */
    public static int tittle = 2131364901;
    public static int tlMedicineUnit = 2131364902;
    public static int toast_root = 2131364905;
    public static int toolbar = 2131364908;
    public static int topGuideline = 2131364912;
    public static int top_guideline = 2131364914;
    public static int top_layout = 2131364915;
    public static int top_line = 2131364916;
    public static int total_user = 2131364918;
    public static int tttt = 2131364931;
    /**
     * The camel-case tv names from here through tvYearsOfExperience (2131365107) all precede tv_1
     * (2131365109), because every uppercase letter sorts below '_' (95).
     */
    public static int tvAgeWarning = 2131364932;
    public static int tvAllDoctorsVerified = 2131364933;
    public static int tvAlternativeBrands = 2131364934;
    public static int tvAmount = 2131364935;
    public static int tvAmountValue = 2131364936;
    public static int tvAttachmentGuideline = 2131364937;
    public static int tvAttachmentMessage = 2131364938;
    public static int tvAttachmentTitle = 2131364939;
    public static int tvAvailableDoctor = 2131364940;
    public static int tvAvailableDoctorMessage = 2131364941;
    public static int tvBenefits = 2131364942;
    public static int tvBmiScore = 2131364943;
    public static int tvBmiValue = 2131364944;
    public static int tvBrand = 2131364945;
    public static int tvBtnConsultantDoctor = 2131364946;
    public static int tvBtnViewAllPopularSpecialists = 2131364947;
    public static int tvCancel = 2131364948;
    public static int tvCategoryName = 2131364949;
    public static int tvConditions = 2131364950;
    public static int tvConnectWithIn10Min = 2131364951;
    public static int tvConnectedConsultations = 2131364952;
    public static int tvConsultExperienceDoctor = 2131364953;
    public static int tvConsultSpecialist = 2131364954;
    public static int tvConsultation = 2131364955;
    public static int tvCount = 2131364956;
    public static int tvCurrentStored = 2131364957;
    public static int tvCurrentWeight = 2131364958;
    public static int tvDate = 2131364959;
    public static int tvDescription = 2131364960;
    public static int tvDesignation = 2131364961;
    public static int tvDetails = 2131364962;
    public static int tvDiagnosticHeader = 2131364963;
    public static int tvDiagnosticMsg = 2131364964;
    public static int tvDiscount = 2131364965;
    public static int tvDiscountFee = 2131364966;
    public static int tvDiscountPercentage = 2131364967;
    public static int tvDiscountedPrice = 2131364968;
    public static int tvDoctorDegrees = 2131364969;
    public static int tvDoctorName = 2131364970;
    public static int tvDoseForm = 2131364971;
    public static int tvEmptyOrderHistory = 2131364972;
    public static int tvEmptySearchResults = 2131364973;
    public static int tvEmptyView = 2131364974;
    public static int tvExperience = 2131364975;
    public static int tvExperiencedDoctor = 2131364976;
    public static int tvExperiencedMBBSDoctors = 2131364977;
    public static int tvFee = 2131364978;
    public static int tvFindDoctor = 2131364979;
    public static int tvFindDoctorMessage = 2131364980;
    public static int tvForLimitedTime = 2131364981;
    public static int tvFreeDelivery = 2131364982;
    public static int tvFromAmount = 2131364983;
    public static int tvGender = 2131364984;
    public static int tvGoodHealth = 2131364985;
    public static int tvGuideline = 2131364986;
    public static int tvHeading = 2131364987;
    public static int tvHealthCareHeader = 2131364988;
    public static int tvHealthCareMsg = 2131364989;
    public static int tvHistory = 2131364990;
    public static int tvIdealWeight = 2131364991;
    public static int tvIncVat = 2131364992;
    public static int tvIncludingVat = 2131364993;
    public static int tvIndexTitle = 2131364994;
    public static int tvInteraction = 2131364995;
    public static int tvInteractionDetails = 2131364996;
    public static int tvInvoice = 2131364997;
    public static int tvItem = 2131364998;
    public static int tvLabName = 2131364999;
    public static int tvListOfTest = 2131365000;
    public static int tvMedicineCount = 2131365001;
    public static int tvMedicineDetails = 2131365002;
    public static int tvMedicineOrder = 2131365003;
    public static int tvMedicineOrderHeader = 2131365004;
    public static int tvMedicineOrderMsg = 2131365005;
    public static int tvMobileNumber = 2131365007;
    public static int tvMyConsultation = 2131365008;
    public static int tvMyDocTime = 2131365009;
    public static int tvName = 2131365011;
    public static int tvNext = 2131365012;
    public static int tvOff = 2131365014;
    public static int tvOfferedPrice = 2131365015;
    public static int tvOfflineDetails = 2131365016;
    public static int tvOmDelivery = 2131365017;
    public static int tvOmDiscount = 2131365018;
    public static int tvOmMedicineCount = 2131365019;
    public static int tvOrderId = 2131365020;
    public static int tvOrderIdValue = 2131365021;
    public static int tvOrderMedicine = 2131365022;
    public static int tvOrderStatus = 2131365023;
    public static int tvOrderStatusMessage = 2131365024;
    public static int tvOriginalPrice = 2131365025;
    public static int tvPayableAmount = 2131365026;
    public static int tvPaymentDate = 2131365027;
    public static int tvPaymentDateValue = 2131365028;
    public static int tvPaymentId = 2131365029;
    public static int tvPaymentIdValue = 2131365030;
    public static int tvPaymentInfo = 2131365031;
    public static int tvPaymentStatus = 2131365032;
    public static int tvPaymentStatusValue = 2131365033;
    /**
     * tvPaymentTImeValue (2131365034) sorts before tvPaymentTime (2131365035) because after
     * "tvPaymentT" the uppercase 'I' (73) is below lowercase 'i' (105); the two are separate
     * constants.
     */
    public static int tvPaymentTImeValue = 2131365034;
    public static int tvPaymentTime = 2131365035;
    public static int tvPercentageOff = 2131365036;
    public static int tvPharma = 2131365037;
    public static int tvPharmaDetails = 2131365038;
    public static int tvPopularProducts = 2131365039;
    public static int tvPopularSpecialists = 2131365040;
    public static int tvPrescription = 2131365041;
    public static int tvPrice = 2131365042;
    public static int tvProductCompany = 2131365043;
    public static int tvProductDiscountedPrice = 2131365044;
    public static int tvProductDoseForm = 2131365045;
    public static int tvProductGenre = 2131365046;
    public static int tvProductName = 2131365047;
    public static int tvProductPrice = 2131365048;
    public static int tvProductPriceUnitName = 2131365049;
    public static int tvProductRegularPrice = 2131365050;
    public static int tvProductStrength = 2131365051;
    public static int tvProductType = 2131365052;
    public static int tvProductUnit = 2131365053;
    public static int tvProducts = 2131365054;
    public static int tvRegularPrice = 2131365055;
    public static int tvResult = 2131365056;
    public static int tvResultDescription = 2131365057;
    public static int tvResultTitle = 2131365058;
    public static int tvResultType = 2131365059;
    public static int tvSearchResults = 2131365060;
    public static int tvSelectBrand = 2131365061;
    public static int tvServiceMessage = 2131365062;
    public static int tvServiceProvidedBy = 2131365063;
    public static int tvServiceTitle = 2131365064;
    public static int tvShop = 2131365065;
    public static int tvShopByBrand = 2131365066;
    public static int tvShopByInterest = 2131365067;
    public static int tvShopByInterestProducts = 2131365068;
    public static int tvSortBy = 2131365069;
    public static int tvSpeciality = 2131365070;
    public static int tvSubExperiencedMBBSDoctors = 2131365071;
    /**
     * tvSubTotal (2131365072) and tvSubTotalValue (2131365073) come before tvSubtitle (2131365074)
     * because 'T' (84) is below 't' (116); tvSubtotalValue (2131365075) is a different constant
     * from tvSubTotalValue even though the names differ only in one letter's case.
     */
    public static int tvSubTotal = 2131365072;
    public static int tvSubTotalValue = 2131365073;
    public static int tvSubtitle = 2131365074;
    public static int tvSubtotalValue = 2131365075;
    public static int tvTaka = 2131365076;
    public static int tvTapHere = 2131365077;
    public static int tvTapHereInvoice = 2131365078;
    public static int tvTapToAttachFile = 2131365079;
    public static int tvTapToSee = 2131365080;
    public static int tvTbCount = 2131365081;
    public static int tvTbDiscount = 2131365082;
    public static int tvTbHomeSample = 2131365083;
    public static int tvTestNamePrice = 2131365085;
    public static int tvTestPrice = 2131365086;
    public static int tvTestSavedPrice = 2131365087;
    /**
     * tvTitle is 2131365089, while tv_title (2131365720) sits 631 higher; the two spellings are
     * unrelated values.
     */
    public static int tvTitle = 2131365089;
    public static int tvTitleMedicine = 2131365090;
    public static int tvTitleTest = 2131365091;
    public static int tvTotalPayable = 2131365092;
    public static int tvType = 2131365093;

// View identifier constants for the text view widgets.
    public static int tvUnavailable = 2131365094;
    public static int tvUnderline = 2131365095;
    public static int tvUnderlineInteraction = 2131365096;
    public static int tvVideoConsultationHeader = 2131365100;
    public static int tvVideoConsultationMsg = 2131365101;
    public static int tvViewAll = 2131365102;
    public static int tvViewAllShopBrand = 2131365103;
    public static int tvViewAllShopInterest = 2131365104;
    public static int tvWarningQuickBmi = 2131365105;
    public static int tvWelcome = 2131365106;
    public static int tvYearsOfExperience = 2131365107;
    /**
     * tv_1 (2131365109) and tv_2 (2131365110) head the tv_ names because digits (49, 50) sort
     * below every lowercase letter.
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
    public static int tv_and = 2131365132;
    public static int tv_and_after_tc = 2131365133;
    public static int tv_and_more = 2131365134;
    public static int tv_app_version = 2131365135;
    public static int tv_apply = 2131365136;
    public static int tv_appoint_date = 2131365137;
    public static int tv_apps_privacy = 2131365138;
    public static int tv_apps_tc = 2131365139;
    /**
     * tv_areYouSure (2131365140) and tv_are_you_sure (2131365141) are adjacent distinct values,
     * ordered by 'Y' (89) before '_' (95); txt_are_you_sure (2131365816) is a third constant.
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
    public static int tv_contact_number = 2131365233;
    /**
     * tv_contact_number (2131365233) sorts before tv_contact_numer (2131365234) because after
     * "numb" versus "nume" the comparison is 'b' (98) against 'e' (101); the two names are
     * separate fields.
     */
    public static int tv_contact_numer = 2131365234;
    public static int tv_contact_us = 2131365235;
    /**
     * tv_count1 (2131365236) and tv_count2 (2131365237) sort before tv_counter (2131365238)
     * because the digits (49, 50) are below 'e' (101).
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
    public static int tv_patient_attend_title = 2131365539;

// Resource id constants for text views and text labels.
    public static int tv_patient_details = 2131365540;
    public static int tv_patient_id = 2131365541;
    public static int tv_patient_info = 2131365542;
    public static int tv_patient_info_title = 2131365543;
    public static int tv_patient_name = 2131365544;
    public static int tv_patientsInclude = 2131365545;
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
     * tv_run (2131365620) leads, then tv_run_2, tv_run_default and tv_run_fielding (2131365621 to
     * 2131365623), ordered by '2' (50), 'd' (100) and 'f' (102); the fielding names repeat the
     * same "", "_2", "_default" suffixes at 2131365623 to 2131365625.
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
    public static int tv_slash_month = 2131365650;
    public static int tv_someone_else = 2131365651;
    public static int tv_specialist_doctor = 2131365652;
    public static int tv_specialties = 2131365653;
    public static int tv_specialty_name = 2131365654;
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
    public static int tv_talk_with_us = 2131365687;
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
    public static int tv_team1_name_in_update = 2131365700;
    public static int tv_team2_name = 2131365701;
    public static int tv_team2_name_in_update = 2131365702;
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
    /**
     * tv_vs (2131365763), tv_vs_2 (2131365764) and tv_vs_in_update (2131365765) follow the same
     * pattern as the tv_run names: the bare name first, then the digit suffix, then the lettered
     * one.
     */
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
    public static int tx_sign = 2131365787;
    /**
     * txtOM (2131365788) and txtTB (2131365789) precede every txt_ name because their uppercase
     * letters sort below '_' (95).
     */
    public static int txtOM = 2131365788;
    public static int txtTB = 2131365789;
    /**
     * txt_1 (2131365790) and txt_999 (2131365791) come before the lettered txt_ names because
     * digits sort below letters; between themselves '1' (49) is below '9' (57).
     */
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
    /**
     * txt_doctor_name (2131365909), txt_doctor_name2 (2131365910), txt_doctor_name3 (2131365911)
     * and txt_doctor_name_1 (2131365912) are four separate constants; the digit suffixes (50, 51)
     * sort ahead of the underscore (95).
     */
    public static int txt_doctor_name = 2131365909;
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

// Holds a run of static resource id constants for text labels, underlines, updates and views.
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
    /**
     * txt_max (2131365993) sorts before txt_max_no_of_photos and txt_max_value (2131365994,
     * 2131365995) as their prefix, and txt_min (2131366004) with txt_min_value (2131366005) follow
     * the same shape.
     */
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
     * underLine (2131366241), underLine1 (2131366242) and underLine2 (2131366243) come before
     * underline (2131366244) because uppercase 'L' (76) sorts below lowercase 'l' (108); the last
     * two names differ only in that one letter's case.
     */
    public static int underLine = 2131366241;
    public static int underLine1 = 2131366242;
    public static int underLine2 = 2131366243;
    public static int underline = 2131366244;
    public static int update_animation = 2131366250;
    public static int upload = 2131366251;
    public static int upload_instruction = 2131366252;
    public static int upto = 2131366253;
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
    public static int verificationLoader = 2131366278;
    public static int vertical_divider = 2131366280;
    /**
     * view (2131366283) is followed by view10 through view19, then view2 (2131366295), view20
     * through view29, then view3 (2131366306), because the digits compare as characters: view19
     * (2131366294) is one below view2.
     */
    public static int view = 2131366283;
    /**
     * The view names with digits stop at view9 (2131366316); viewActionBar follows at 2131366317
     * because '9' (57) is below 'A' (65).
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
    public static int view34 = 2131366310;
    public static int view38 = 2131366311;
    public static int view4 = 2131366312;
    public static int view6 = 2131366313;
    public static int view7 = 2131366314;
    public static int view8 = 2131366315;
    public static int view9 = 2131366316;
    /**
     * The camel-case view names from here to viewYourBmiIndex (2131366354) all sort after the
     * digit suffixes and before view_1, because uppercase letters fall between the digits and '_'
     * (95).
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
    /**
     * view_1 to view_5 are consecutive at 2131366355 to 2131366359 and follow viewYourBmiIndex
     * because 'Y' (89) is below '_' (95).
     */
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
    public static int view_vertical = 2131366442;
    /**
     * viewpager (2131366443) and viewPager (2131366345) differ only in the case of one letter and
     * lie 98 apart; viewPagerFindDoctor (2131366346) and viewpager_cc_details (2131366444) each
     * sit directly after the spelling they extend.
     */
    public static int viewpager = 2131366443;
    public static int viewpager_cc_details = 2131366444;
    public static int visit_loading = 2131366448;
    public static int visited_person = 2131366449;
    public static int visualizerRecorder = 2131366450;
    public static int visualizer_player = 2131366451;
    public static int vp_cricket_details = 2131366452;
    public static int vr_divider = 2131366453;
    public static int web_view = 2131366454;
    public static int what_next_description = 2131366456;
    public static int what_next_title = 2131366457;
    public static int you_save = 2131366474;
    public static int you_save_amount = 2131366475;
    public static int youtube_player_seekbar = 2131366476;
    /**
     * Holds the highest value in the listing, 4661 above the first constant's 2131361816
     * (2131366477 − 2131361816 = 4661), and still 16117170 below Integer.MAX_VALUE (2147483647 −
     * 2131366477), so every literal here fits in an int without overflow.
     */
    public static int youtube_player_view = 2131366477;
}

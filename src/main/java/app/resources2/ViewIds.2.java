package app.resources2;

/**
 * Holds only static int fields. Being final it cannot be subclassed, but with no constructor
 * written it still has Java's implicit public no-argument one. The fields are not final, so none
 * is a constant expression. Every read fetches the value current at run time, none can serve as a
 * switch case label, and an assignment anywhere changes what every later reader sees. Values
 * strictly ascend from top to bottom, so no two fields share a value.
 */
public final class ViewIds {
    /**
     * Order rule: names run in character order and values rise with them. Digits come before
     * uppercase letters, uppercase before '_', and '_' before lowercase. This entry and the next
     * are consecutive (2131362407, 2131362408), so a new name sorted between them has no free
     * value unless later entries shift.
     */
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
    /**
     * Values are not contiguous. cl_wrapper is 2131362417 and close is 2131362427, so the nine
     * values 2131362418 to 2131362426 appear nowhere in this class.
     */
    public static int close = 2131362427;
    public static int collection_tubes_main = 2131362431;
    public static int collection_tubes_main_label = 2131362432;
    public static int confirm = 2131362446;
    public static int confirm_layout = 2131362448;
    public static int constraintLayout = 2131362451;
    /**
     * Character order, not numeric order: "constraintLayout10" sorts before "constraintLayout4"
     * because '1' < '4'. The values follow the same order, 2131362452 before 2131362455.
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
    /**
     * Largest jump in this stretch: cricket_score is 2131362479 and current_amount is 2131362623,
     * 144 apart.
     */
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
    public static int divider = 2131362706;
    public static int divider1 = 2131362707;
    public static int divider_1 = 2131362708;
    public static int divider_2 = 2131362709;
    public static int divider_horizontal = 2131362710;
    public static int divider_vertical = 2131362711;
    public static int dob = 2131362712;
    public static int dob_layout = 2131362713;
    public static int doc_separator = 2131362714;
    public static int doctime_logo = 2131362715;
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
     * endGuideline (2131362755) and end_guideline (2131362758) are separate entries with different
     * values, so using one where the other is meant refers to a different id.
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
    /**
     * The camel-case "et" names sort before the "et_" names because 'F', 'I', 'P', 'S' and 'W'
     * come before '_'. Pairs that differ only in spelling style hold distinct values. etFt is
     * 2131362770 against et_feet at 2131362798, etInch 2131362771 against et_inch 2131362802,
     * etSearch 2131362774 against et_search 2131362821, and etWeight 2131362775 against et_weight
     * 2131362822.
     */
    public static int etFt = 2131362770;
    public static int etInch = 2131362771;
    public static int etPatientName = 2131362773;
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
    public static int gl_horizontal_05 = 2131362952;
    public static int gl_horizontal_1 = 2131362953;
    public static int gl_horizontal_2 = 2131362954;
    public static int gl_horizontal_30 = 2131362955;
    public static int gl_horizontal_5 = 2131362956;
    public static int gl_horizontal_50 = 2131362957;
    public static int gl_horizontal_66 = 2131362958;
    public static int gl_start = 2131362959;
    public static int go_back = 2131362961;
    public static int google_map = 2131362963;
    public static int group = 2131362967;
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
     * grp_diacount (2131363031) and grp_discount (2131363034) are two entries three apart.
     * Swapping the names changes which value a caller gets.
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
    public static int guideline = 2131363078;
    public static int guideline2 = 2131363079;
    public static int guideline3 = 2131363080;
    public static int guideline4 = 2131363081;
    public static int guideline5 = 2131363082;
    public static int guideline6 = 2131363083;
    public static int guideline7 = 2131363084;
    public static int guideline8 = 2131363085;
    /**
     * Sits between guideline8 and guideline_1 because '8' < 'B' < '_'. guidelineEnd,
     * guidelineMiddle and guidelineStart follow in the same order.
     */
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
    public static int img_appointment_edit = 2131363220;
    public static int img_arrow = 2131363221;
    /**
     * The trailing underscore makes this its own entry. A name that is a prefix of another sorts
     * first, so the order is img_arrow (2131363221), then img_arrow_ (2131363222), then
     * img_arrow_1 (2131363223).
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
     * img_calendar (2131363250) and img_calender (2131363251) are adjacent but distinct values,
     * each its own entry.
     */
    public static int img_calendar = 2131363250;
    public static int img_calender = 2131363251;
}

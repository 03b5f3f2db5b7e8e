package app.resources2;

// Generated view identifiers.
public final class ViewIds {
    /**
     * Every field here is public static but not final, so none is a compile-time constant. That
     * means these ids cannot be used as case labels in a switch, are read from this class at run
     * time rather than copied into callers, and can be reassigned by any code that sees the class.
     * The values rise strictly from top to bottom, so no two names share an id.
     */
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
    /**
     * The numbering has gaps. Here it jumps from 2131363765 for layer_visit_status to 2131363767,
     * skipping 2131363766, and later gaps are wider, such as 2131363994 to 2131364054 around
     * med_icon. A neighbour's id therefore cannot be found by adding or subtracting an offset.
     */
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
    /**
     * The order follows plain character codes, with uppercase letters before the underscore and
     * the underscore before lowercase letters. That is why layoutTop, at 2131363780, comes just
     * before layout_addPatient, at 2131363782. Any code that walks these fields expecting a
     * case-insensitive order will see a different sequence.
     */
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
     * layout_webView at 2131363855 and layout_web_view at 2131363856 differ only in spelling
     * style, yet they are separate ids. Swapping one for the other targets a different view.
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
    /**
     * linearLayout at 2131363876 and linearLayout2 at 2131363877 are independent ids. The trailing
     * digit implies no link between the two.
     */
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
    public static int name = 2131364125;
    public static int nav_root_layout = 2131364128;
    public static int nav_view = 2131364129;
    public static int navigation_dashboard = 2131364136;
    public static int navigation_diagnostic = 2131364137;
    public static int navigation_doctime_store = 2131364138;
    public static int navigation_find_doctor = 2131364139;
    public static int navigation_more = 2131364141;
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
    public static int number_ = 2131364171;
    public static int off = 2131364172;
    public static int offlineBottom = 2131364174;
    public static int offline_doctor_layout = 2131364175;
    public static int offline_layout_root = 2131364176;
    public static int online_now_title = 2131364182;
    public static int online_status = 2131364183;
    public static int operator_logo = 2131364199;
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
     * pb_1 through pb_5 happen to run consecutively here, from 2131364241 to 2131364245. A loop
     * that builds their ids as pb_1 plus an index depends on nothing else ever sorting between
     * these names.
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
    public static int price = 2131364300;
    public static int priceBottom = 2131364301;
    public static int price_details = 2131364302;
    public static int price_range = 2131364303;
    public static int problem_separator = 2131364304;
    public static int profile_image = 2131364305;
    /**
     * progress, progress_bar, progressbar and progresss hold four distinct values, from 2131364306
     * to 2131364311, with gaps in between. Each must be matched to the exact name used for the
     * view it refers to.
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
     * The gender controls appear under several separate names here: radioFemale, radioMale and
     * radioOther, plus rbFemale and rbMale below, plus rb_female and rb_male further on. All seven
     * ids are distinct, so code handling one group does not reach the others.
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
     * rb_1 through rb_5 are consecutive, from 2131364346 to 2131364350. As with pb_1 to pb_5,
     * arithmetic on them holds only while that run stays unbroken.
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
     * recyclerView, recyclerView2, recycler_view and recyclerview are four different ids,
     * 2131364362 to 2131364365. A lookup with the wrong spelling refers to another view rather
     * than to the intended one.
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
    /**
     * The largest value in this table is 2131364484, which stays below Integer.MAX_VALUE of
     * 2147483647, and every value is positive. Comparing or storing these ids as int therefore
     * cannot overflow or change sign.
     */
    public static int rv_morning = 2131364484;
}

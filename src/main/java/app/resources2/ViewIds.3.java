package app.resources2;

// Generated view identifier constants for images, includes, inputs, items and labels.
public final class ViewIds {
  /**
   * Every field here is public static but not final, so none is a compile-time constant. Callers
   * read the current value at run time rather than having it inlined. None can be used as a case
   * label in a switch, and any code that can see the class can reassign it.
   */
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

  public static int img_discount = 2131363273;

  /**
   * img_disount (2131363274) and img_discount (2131363273) are separate fields with separate
   * values. Looking up a view with one does not find a view tagged with the other.
   */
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
   * img_team2_flag is 2131363378, three above img_team1_flag (2131363375). The two
   * img_team1_radio_selection fields sort between them, so the team number cannot be turned into
   * an offset.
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
   * img_tick_1 to img_tick_5 do run consecutively (2131363386 to 2131363390), but only because
   * five single-digit suffixes sort in numeric order. A sixth or tenth entry would break that
   * pattern the way include10 does.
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

  /**
   * The values are not contiguous. img_what_sign is 2131363416 and the next field is 2131363418,
   * so 2131363417 belongs to none of the names here. A value found by stepping from a neighbour
   * may match no field at all.
   */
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

  /**
   * include (2131363456) is the shortest name in its group and therefore the lowest value. It is
   * distinct from inc_top, in_bottom and incl_vat_tax, which sort before it.
   */
  public static int include = 2131363456;

  public static int include1 = 2131363457;

  /**
   * Fields are ordered by plain String comparison, and the values rise in that same order. So
   * include10 through include14 (2131363458 to 2131363462) sit between include1 and include2,
   * because '1' sorts before '2' at the first differing character.
   */
  public static int include10 = 2131363458;

  public static int include11 = 2131363459;

  public static int include12 = 2131363460;

  public static int include13 = 2131363461;

  public static int include14 = 2131363462;

  /**
   * include2 is 2131363463, six above include1 (2131363457), not one. The digit in a name says
   * nothing about its value, so never compute one of these fields from another by adding its
   * number.
   */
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

  public static int includeShopByInterestProducts1 = 2131363483;

  public static int includeShopByInterestProducts2 = 2131363484;

  public static int includeShopByInterestProducts3 = 2131363485;

  public static int includeShopByInterestProducts4 = 2131363486;

  public static int includeShopByInterestProducts5 = 2131363487;

  public static int includeShopByInterestProducts6 = 2131363488;

  public static int includeVideoConsultationOffer = 2131363489;

  /**
   * include_active_consultation follows includeVideoConsultationOffer, because '_' (95) is above
   * every uppercase letter. All the include_ names therefore come after the includeX names, with
   * values 2131363490 to 2131363503.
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

  /**
   * isLocalUserLoader is stored as an int like every other field here. Its value 2131363520 is an
   * identifier, not a boolean, so testing it for truth or zero has no meaning.
   */
  public static int isLocalUserLoader = 2131363520;

  public static int item1 = 2131363522;

  /**
   * item10 is 2131363523, exactly item1 + 1, because it sorts right after item1. An id such as
   * item1 + 9 would land on item8 (2131363530) instead.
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

  /**
   * iv is a prefix of every name after it, so it sorts first in its run with 2131363543. It is
   * separate from iv_img, iv_image and img_image.
   */
  public static int iv = 2131363543;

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
   * iv_ViewIcon sorts before iv_add and after ivVisa. Uppercase 'V' (86) is below lowercase 'a'
   * (97) but below '_' (95) too, so every ivX name with a capital comes first.
   */
  public static int iv_ViewIcon = 2131363583;

  public static int iv_add = 2131363584;

  public static int iv_add_item = 2131363585;

  public static int iv_add_test = 2131363586;

  public static int iv_arrow = 2131363587;

  public static int iv_arrow_up = 2131363588;

  public static int iv_attachment = 2131363589;

  public static int iv_back = 2131363590;

  public static int iv_back_btn = 2131363591;

  /**
   * iv_back, iv_back_btn and iv_back_button are three ids (2131363590, 2131363591, 2131363592).
   * Each refers only to the view declared with that exact name.
   */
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

  /**
   * This value jumps by 7 from iv_cancel_btn (2131363604 to 2131363611). Six values in between
   * belong to no field shown here, so a range check between two of these fields can also accept
   * unknown ids.
   */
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

  public static int iv_missedCall = 2131363660;

  /**
   * iv_missed_call (2131363661) and iv_missedCall (2131363660) are distinct ids, one apart only
   * because of sort order. Swapping one for the other changes which view is addressed.
   */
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

  public static int iv_rightArrow = 2131363693;

  /**
   * iv_right_arrow (2131363694) and iv_rightArrow (2131363693) are distinct ids, as are
   * img_right_arrow (2131363351) and ivArrow/iv_arrow. None of them can stand in for another.
   */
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
   * iv_waring (2131363718) and iv_warning (2131363719) are separate fields. Renaming either to
   * match the other would leave two declarations with the same name, which does not compile.
   */
  public static int iv_waring = 2131363718;

  public static int iv_warning = 2131363719;

  public static int iv_warning_red = 2131363720;

  /**
   * l1 to l5 are the only consecutive run of one-letter-plus-digit names (2131363723 to
   * 2131363727). They are used here as they stand.
   */
  public static int l1 = 2131363723;

  public static int l2 = 2131363724;

  public static int l3 = 2131363725;

  public static int l4 = 2131363726;

  public static int l5 = 2131363727;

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

  public static int languageToggle = 2131363743;

  /**
   * language_toggle (2131363744) and languageToggle (2131363743) are two distinct ids. They are
   * not aliases, so code using one will not match a view declared with the other.
   */
  public static int language_toggle = 2131363744;
}

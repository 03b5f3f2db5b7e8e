package app.resources2;

// Resource identifiers for views.
public final class ViewIds {
    /**
     * These fields are public static but not final, so none is a compile-time constant. They can't
     * be used as case labels in a switch, callers read them at run time instead of inlining them,
     * and any code can reassign them. Names run in ASCII order and values rise strictly with it,
     * from rv_night = 2131364485 to tvType = 2131365093, so no two fields share a value.
     */
    public static int rv_night = 2131364485;
    public static int rv_nominee = 2131364486;
    public static int rv_offers = 2131364487;
    public static int rv_online_doctors = 2131364488;
    /**
     * The values skip numbers: rv_online_doctors is 2131364488 and rv_other_services is
     * 2131364490. An ID can't be found by adding one to its neighbour's value.
     */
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
     * scrollView (2131364540), scroll_view (2131364542) and sroll_view (2131364721) are separate
     * fields with separate values. Swapping one name for a look-alike targets a different view.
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
     * Numeric suffixes sort as text, not as numbers. shimmer_10 = 2131364608 sits between
     * shimmer_1 = 2131364607 and shimmer_2 = 2131364609, so a suffix says nothing about the
     * distance from shimmer_1.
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
     * (2131364704) and spn_district (2131364705) each hold their own value. None is an alias of
     * another.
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
     * star_1 to star_5 run from 2131364723 to 2131364727 with no gap, so star_1 + i for i from 0
     * to 4 gives these five values. That arithmetic is right only while the five stay consecutive
     * and in this order.
     */
    public static int star_1 = 2131364723;
    public static int star_2 = 2131364724;
    public static int star_3 = 2131364725;
    public static int star_4 = 2131364726;
    public static int star_5 = 2131364727;
    /**
     * startGuidLine, startGuideline and start_guideline hold three different values (2131364729,
     * 2131364730 and 2131364736). Code must name the exact one the view uses.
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
    public static int title = 2131364881;
    public static int titleBottom = 2131364882;
    public static int titleCurrentWeight = 2131364883;
    public static int titleIdealWeight = 2131364885;
    /**
     * title_1 to title_5 are consecutive, from 2131364887 to 2131364891. Like the star_ series,
     * they can be reached by offset from title_1 only while that run has no gaps.
     */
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
    public static int tittle = 2131364901;
    public static int tlMedicineUnit = 2131364902;
    public static int toast_root = 2131364905;
    public static int toolbar = 2131364908;
    /**
     * topGuideline (2131364912) and top_guideline (2131364914) differ only in naming style but
     * hold different values.
     */
    public static int topGuideline = 2131364912;
    public static int top_guideline = 2131364914;
    public static int top_layout = 2131364915;
    public static int top_line = 2131364916;
    public static int total_user = 2131364918;
    public static int tttt = 2131364931;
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
     * Uppercase letters sort before lowercase ones in this ordering. That is why
     * tvPaymentTImeValue (2131365034) comes before tvPaymentTime (2131365035). A name search or
     * sort has to be case-sensitive to line up with the value order.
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
     * tvSubTotalValue (2131365073) and tvSubtotalValue (2131365075) differ only in the case of one
     * letter. Java names are case-sensitive, so both exist side by side with different values.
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
    public static int tvTitle = 2131365089;
    public static int tvTitleMedicine = 2131365090;
    public static int tvTitleTest = 2131365091;
    public static int tvTotalPayable = 2131365092;
    /**
     * This is the highest value here. Integer.MAX_VALUE is 2147483647, and 2147483647 − 2131365093
     * = 16118554, so adding more than 16118554 to any of these ints wraps around to a negative
     * number.
     */
    public static int tvType = 2131365093;
}

/*
 * Holds a table of integer identifiers as public static int fields of one class, one field per
 * lowercase name, with no methods, so the rest of the program uses it only by reading fields by
 * name. The fields are static and get their values when the class is initialized, which happens
 * the first time any of them is read. Names run in alphabetical order and each value is larger
 * than the one above it. As a result no two fields share a value, and an identifier met at run
 * time maps back to at most one name here.
 */
package app.resources2;

/**
 * Declared final, so no subclass can add fields or hide these ones. No constructor is written, so
 * Java supplies a public no-argument one, but an instance carries no state of its own because
 * every field is static.
 */
public final class DrawableIds {
    /**
     * None of the fields is final, so each is a plain static variable and not a compile-time
     * constant. Callers read the current value at run time instead of having it copied into their
     * own class files, which means a changed value here reaches them without recompiling them. Any
     * code can also assign a new value, and no field can be used as a case label in a switch,
     * because a case label needs a constant expression.
     */
    public static int add_prescription = 2131231035;
    /**
     * A name with an added suffix sorts right after its base name and takes the next value:
     * 2131231036 here against 2131231035 above. The two are separate entries, so moving a caller
     * from one name to the other changes the identifier it passes.
     */
    public static int add_prescription_new = 2131231036;
    public static int animated_logo = 2131231037;
    /**
     * The next field jumps from 2131231038 to 2131231043, a step of five. Values are therefore not
     * contiguous, and code must not derive one identifier from another by adding an offset. No
     * field in this class holds 2131231039 through 2131231042.
     */
    public static int available_drawable = 2131231038;
    /**
     * From here down to bg_yellow_r30 the names share the bg_ prefix. The prefix only affects
     * where they sort, between available_drawable and blue_stroke_white_bg; the class gives it no
     * other meaning.
     */
    public static int bg_136afb_r28 = 2131231043;
    public static int bg_2_way_rounded_corner = 2131231044;
    public static int bg_add_to_cart = 2131231046;
    /**
     * The order is by characters, not by the numbers inside names. bg_background_r20 (2131231047)
     * comes before bg_background_r4 (2131231048) and bg_background_r8 (2131231049) because the
     * character '2' sorts before '4' and '8'. The number in a name says nothing about where its
     * value falls.
     */
    public static int bg_background_r20 = 2131231047;
    public static int bg_background_r4 = 2131231048;
    public static int bg_background_r8 = 2131231049;
    public static int bg_banner_cant_find_doctor = 2131231050;
    /**
     * Values here sit just above 2.13 billion, close to Integer.MAX_VALUE (2147483647). The
     * largest in the class, 2131232408, leaves 16251239 of headroom. Adding two identifiers
     * together, or adding an offset larger than that headroom, overflows int and wraps to a
     * negative number.
     */
    public static int bg_black = 2131231051;
    public static int bg_blue_136afb_r4 = 2131231052;
    public static int bg_blue_bottom_left_right_r8 = 2131231053;
    public static int bg_blue_dashed_r10 = 2131231054;
    public static int bg_blue_gradient = 2131231055;
    public static int bg_bluish_stroke_blue_r20 = 2131231056;
    public static int bg_bluish_stroke_blue_r4 = 2131231057;
    public static int bg_blur_selection = 2131231058;
    public static int bg_border_blue_r8 = 2131231059;
    /**
     * bg_border_blue_r8 holds 2131231059 and this field holds 2131231062. Even names that differ
     * by one word can be more than one apart, so the distance between two values tells a caller
     * nothing about how similar the two names are.
     */
    public static int bg_border_green_r8 = 2131231062;
    public static int bg_border_grey = 2131231063;
    public static int bg_border_red_r5 = 2131231065;
    public static int bg_border_rounded_corner = 2131231066;
    public static int bg_bottom_line = 2131231068;
    public static int bg_bottom_right_left_r4_green = 2131231069;
    public static int bg_bottom_right_top_left_r4_blue = 2131231070;
    public static int bg_button = 2131231071;
    public static int bg_button_disable = 2131231072;
    public static int bg_button_disable_r5 = 2131231073;
    public static int bg_button_enable = 2131231074;
    public static int bg_button_enable_r5 = 2131231075;
    public static int bg_button_r5 = 2131231076;
    public static int bg_button_secondary = 2131231077;
    public static int bg_button_secondary_disable = 2131231078;
    public static int bg_button_secondary_enable = 2131231079;
    public static int bg_button_secondary_old = 2131231080;
    public static int bg_button_secondary_text_color = 2131231081;
    public static int bg_c16_stroke_dd = 2131231082;
    public static int bg_c2_stroke_grey = 2131231083;
    public static int bg_c5_stroke_dd = 2131231084;
    public static int bg_cbdefe_r24 = 2131231085;
    public static int bg_circle_stroke_grey = 2131231086;
    public static int bg_circle_stroke_grey_4dp = 2131231087;
    public static int bg_circle_stroke_only_e6e6e6 = 2131231088;
    public static int bg_circle_stroke_only_red = 2131231089;
    public static int bg_circle_transparent_light_grey = 2131231090;
    public static int bg_circular_blue_136afb = 2131231091;
    public static int bg_circular_red_fa0e0e = 2131231092;
    public static int bg_circular_solid_gray = 2131231093;
    public static int bg_concrete_solid_r10 = 2131231094;
    public static int bg_covid_banner = 2131231095;
    /**
     * bg_cr32_solid_f5f5f5 (2131231096) comes before bg_cr4_2side_red_left (2131231097) because
     * '3' sorts before '4'. Again the order follows characters, not the size of the number in the
     * name.
     */
    public static int bg_cr32_solid_f5f5f5 = 2131231096;
    public static int bg_cr4_2side_red_left = 2131231097;
    public static int bg_cr4_2side_red_right = 2131231098;
    public static int bg_cr4_3side_red = 2131231099;
    public static int bg_cr4_black10 = 2131231100;
    public static int bg_cr4_black50 = 2131231101;
    public static int bg_cr4_black_stroke_white_solid = 2131231102;
    public static int bg_cr4_solid_blue = 2131231103;
    public static int bg_cr4_stroke_blue = 2131231104;
    public static int bg_dash_red_solid_light_red = 2131231105;
    public static int bg_dashed_line = 2131231106;
    public static int bg_dashed_line_r20 = 2131231107;
    public static int bg_dashed_line_vertical = 2131231108;
    public static int bg_diagnostic = 2131231109;
    public static int bg_diagnostic_card = 2131231110;
    public static int bg_diagnostic_saved_cost = 2131231111;
    public static int bg_diagnostic_total_test_count = 2131231112;
    /**
     * bg_disable_button (2131231113) and bg_button_disable (2131231072) are two separate fields
     * with different values. The same words in a different order give a different entry, and code
     * comparing identifiers treats them as unrelated.
     */
    public static int bg_disable_button = 2131231113;
    public static int bg_disable_day = 2131231114;
    public static int bg_drop_shadow_136afb_r4 = 2131231115;
    public static int bg_drop_shadow_ffffff_r4 = 2131231116;
    public static int bg_drop_shadow_top_only = 2131231117;
    public static int bg_eaf1fe_r4 = 2131231118;
    public static int bg_eaf1fe_r8 = 2131231119;
    public static int bg_edit_text = 2131231120;
    public static int bg_edit_text_focused = 2131231121;
    public static int bg_edit_text_normal = 2131231122;
    public static int bg_ent_landing_top = 2131231123;
    public static int bg_expert_child = 2131231124;
    public static int bg_expert_general = 2131231125;
    public static int bg_expert_gyno = 2131231126;
    public static int bg_f7f8fa = 2131231127;
    public static int bg_gpwsi_combined = 2131231128;
    public static int bg_gradient_blue = 2131231129;
    public static int bg_gradient_dt_clips = 2131231130;
    public static int bg_gray_d5d5d5_r4 = 2131231131;
    public static int bg_gray_light_r4 = 2131231132;
    public static int bg_green_light_r4 = 2131231133;
    public static int bg_green_r30 = 2131231134;
    public static int bg_green_str_r10 = 2131231135;
    public static int bg_green_stroke = 2131231136;
    public static int bg_grey_stroke_r3 = 2131231137;
    public static int bg_left_cr_8_green = 2131231138;
    public static int bg_left_side_r5 = 2131231139;
    public static int bg_life_insurance = 2131231140;
    public static int bg_light_grey_circle = 2131231141;
    public static int bg_light_grey_grey_str_r5 = 2131231142;
    public static int bg_light_grey_r10 = 2131231143;
    public static int bg_light_red_left_top_bottom_r16 = 2131231144;
    public static int bg_light_white_bottom_left_right_r10 = 2131231145;
    public static int bg_line_horizontal = 2131231146;
    /**
     * Names are used exactly as spelled. A caller that writes a differently spelled name gets a
     * compile error, not a fallback to a near match.
     */
    public static int bg_lisght_green_stroke_r10 = 2131231147;
    public static int bg_login = 2131231148;
    public static int bg_medicine_search = 2131231149;
    public static int bg_not_selected_day = 2131231150;
    public static int bg_offline_special_panel = 2131231151;
    public static int bg_only_top_r10_lite_ash = 2131231152;
    public static int bg_orange_r8 = 2131231153;
    public static int bg_outline_blue = 2131231154;
    public static int bg_outline_blue_r5 = 2131231155;
    public static int bg_outline_grey_r5 = 2131231156;
    public static int bg_outline_light_grey = 2131231157;
    public static int bg_outline_light_grey_r4 = 2131231158;
    public static int bg_outline_light_grey_r5 = 2131231159;
    public static int bg_outline_solid_white_r5 = 2131231160;
    /**
     * The _deselected and _selected pair hold adjacent values, 2131231161 and 2131231162. The
     * class keeps no record of which one is in use; choosing between them is left to whoever reads
     * the fields.
     */
    public static int bg_oval_tab_deselected = 2131231161;
    public static int bg_oval_tab_selected = 2131231162;
    public static int bg_pink_gradient = 2131231163;
    public static int bg_promo = 2131231164;
    public static int bg_r12_sol_fff = 2131231165;
    public static int bg_r16_gray_border = 2131231166;
    public static int bg_r16_selected_blue = 2131231167;
    public static int bg_r16_sol_ff_str1_00 = 2131231168;
    public static int bg_r16_solid_white = 2131231169;
    public static int bg_r20_sol_ff_str1_00 = 2131231170;
    public static int bg_r4_blue_dashed_solid_lite_blue = 2131231171;
    public static int bg_r4_blue_dashed_solid_lite_grey = 2131231172;
    public static int bg_r4_ea4040 = 2131231173;
    public static int bg_r4_eaf1fe = 2131231174;
    public static int bg_r4_red_light = 2131231175;
    public static int bg_r4_sol_ff_str1_00 = 2131231176;
    public static int bg_r4_sol_ff_str_e6 = 2131231177;
    public static int bg_r4_solid_blue30 = 2131231178;
    public static int bg_r4_stroke_only_color000059 = 2131231179;
    public static int bg_r4_stroke_only_lite_blue = 2131231180;
    public static int bg_r5_blue_stroke_only = 2131231181;
    public static int bg_r68_disabled_gray = 2131231182;
    public static int bg_r68_gray_border = 2131231183;
    public static int bg_r68_selected_blue = 2131231184;
    public static int bg_r6_solid = 2131231185;
    public static int bg_r8_sol_055 = 2131231186;
    public static int bg_r8_sol_fa_light_blue = 2131231187;
    public static int bg_r8_sol_fa_str_d9 = 2131231188;
    public static int bg_r8_sol_fa_str_e6 = 2131231189;
    public static int bg_r8_stroke_only_e6e6e6 = 2131231190;
    public static int bg_radio_tag = 2131231191;
    public static int bg_radio_tick_untick = 2131231192;
    public static int bg_receiver_message = 2131231193;
    public static int bg_red_r30 = 2131231194;
    public static int bg_remove_from_cart = 2131231195;
    public static int bg_right_cr8 = 2131231196;
    public static int bg_right_r5_blue = 2131231197;
    public static int bg_right_top_corner = 2131231198;
    public static int bg_round_red = 2131231199;
    public static int bg_rounded_black_white = 2131231200;
    public static int bg_rounded_bottom_sheet = 2131231201;
    /**
     * Adding _16dp to bg_rounded_bottom_sheet (2131231201) makes a new entry, 2131231202. Callers
     * holding the shorter name are unaffected by this field.
     */
    public static int bg_rounded_bottom_sheet_16dp = 2131231202;
    public static int bg_rounded_corners_top_side_left_right = 2131231203;
    public static int bg_rounded_r8_grey = 2131231204;
    public static int bg_rounded_white = 2131231205;
    /**
     * bg_secondary_button_enable (2131231207) and bg_button_secondary_enable (2131231079) are
     * separate fields. They sit 128 values apart because the words sort differently: "secondary"
     * falls under s, while "button" falls under b.
     */
    public static int bg_secondary_button_enable = 2131231207;
    public static int bg_selected_day = 2131231208;
    public static int bg_semi_grey_r8 = 2131231209;
    public static int bg_semi_round_grey = 2131231210;
    public static int bg_sender_message = 2131231211;
    public static int bg_simple_home = 2131231212;
    public static int bg_solid_black_40_r50 = 2131231213;
    public static int bg_solid_blue_only_left_cr4 = 2131231214;
    public static int bg_solid_blue_r100 = 2131231215;
    public static int bg_solid_blue_r12 = 2131231216;
    public static int bg_solid_blue_r16 = 2131231217;
    public static int bg_solid_blue_r4 = 2131231218;
    public static int bg_solid_blue_r5 = 2131231219;
    public static int bg_solid_blue_white_stroke_r10 = 2131231220;
    public static int bg_solid_dark_gray_r10 = 2131231221;
    public static int bg_solid_disabled_r5 = 2131231222;
    public static int bg_solid_green_r10 = 2131231223;
    public static int bg_solid_green_with_white_border_r10 = 2131231224;
    public static int bg_solid_light_grey_grey_dash_outline = 2131231225;
    public static int bg_solid_mid_grey_r15 = 2131231226;
    public static int bg_solid_pink_stroke_r50 = 2131231227;
    public static int bg_solid_red_white_border_with_shadow = 2131231228;
    public static int bg_solid_red_with_white_border_r10 = 2131231229;
    public static int bg_solid_white = 2131231230;
    public static int bg_solid_white_bottom_r15 = 2131231231;
    public static int bg_solid_white_cream_stoke_r15 = 2131231232;
    public static int bg_solid_white_grey_stroke_r50 = 2131231233;
    public static int bg_solid_white_pink_stoke_r50 = 2131231234;
    public static int bg_solid_white_r10 = 2131231235;
    public static int bg_solid_white_r20 = 2131231236;
    public static int bg_solid_white_r3 = 2131231237;
    public static int bg_solid_white_r3_border_blue = 2131231238;
    public static int bg_solid_white_r5_border_grey = 2131231239;
    public static int bg_solid_white_stoke_light_gray = 2131231240;
    public static int bg_solid_white_top_r20 = 2131231241;
    public static int bg_special_panel_expert = 2131231242;
    public static int bg_specialist_doctor = 2131231243;
    public static int bg_str_blue_solid_white_r100 = 2131231244;
    public static int bg_stroke_only_136afb = 2131231245;
    public static int bg_stroke_only_e5e5e5 = 2131231246;
    public static int bg_stroke_only_r4_lite_ash = 2131231247;
    public static int bg_stroke_white_solid_blue_cr10 = 2131231248;
    /**
     * The _deselected name sorts before _selected because 'd' comes before 's', so here too the
     * deselected value is one lower: 2131231249 against 2131231250.
     */
    public static int bg_tab_deselected = 2131231249;
    public static int bg_tab_selected = 2131231250;
    public static int bg_top_cr16_solid_white = 2131231251;
    public static int bg_transparent80_black_r10 = 2131231252;
    public static int bg_transparent_bottom_r8 = 2131231253;
    public static int bg_transparent_green_stroke_r10 = 2131231254;
    public static int bg_transparent_grey = 2131231255;
    public static int bg_transparent_grey_stroke = 2131231256;
    public static int bg_transparent_r8 = 2131231257;
    public static int bg_transparent_stoke_gray_r5 = 2131231258;
    /**
     * bg_white_blue_strike_r10 (2131231259) and bg_white_blue_stroke_r10 (2131231260) differ in
     * one word and are two entries. Choosing the wrong one compiles without complaint and yields
     * the neighbouring value.
     */
    public static int bg_white_blue_strike_r10 = 2131231259;
    public static int bg_white_blue_stroke_r10 = 2131231260;
    public static int bg_white_bottom_sheet_r8 = 2131231261;
    public static int bg_white_cr8_drop_shadow = 2131231262;
    public static int bg_white_cream_stroke_r10 = 2131231263;
    public static int bg_white_gray_stoke_r15 = 2131231264;
    public static int bg_white_r10 = 2131231265;
    public static int bg_white_r20 = 2131231266;
    public static int bg_white_r5 = 2131231267;
    public static int bg_white_r50 = 2131231268;
    public static int bg_white_r8 = 2131231269;
    public static int bg_white_shdow_r10 = 2131231270;
    public static int bg_white_solid_4_grey_border = 2131231271;
    public static int bg_white_stoke_gray_r5 = 2131231272;
    public static int bg_white_str_grad_r20 = 2131231273;
    public static int bg_white_str_grad_r6 = 2131231274;
    public static int bg_white_stroke_light_grey = 2131231275;
    public static int bg_white_stroke_light_grey_r10 = 2131231276;
    public static int bg_white_stroke_lite_gray_r4 = 2131231277;
    public static int bg_white_top_left_right_r30 = 2131231278;
    public static int bg_white_with_top_shadow = 2131231279;
    public static int bg_yellow_r30 = 2131231280;
    /**
     * The bg_ block ends above this line. blue_ sorts after every bg_ name because the second
     * character 'l' comes after 'g'.
     */
    public static int blue_stroke_white_bg = 2131231281;
    public static int border_dotted_r5 = 2131231283;
    public static int bottom_gradient = 2131231284;
    public static int bottom_right_left_rounded_card = 2131231285;
    public static int bullet_point = 2131231294;
    public static int care_global = 2131231295;
    public static int check_box_tint = 2131231296;
    public static int check_button = 2131231297;
    public static int check_button_selector = 2131231298;
    public static int checkbox_checked = 2131231299;
    public static int checkbox_unchecked = 2131231300;
    public static int colorset_box_outline = 2131231303;
    public static int copy = 2131231348;
    public static int cricket_bat = 2131231349;
    /**
     * The value jumps from 2131231349 to 2131231491, a gap of 142 with no field between. A range
     * check such as "between the first and last value" therefore does not show that an int belongs
     * to this table.
     */
    public static int cross_circular_red = 2131231491;
    public static int dash_solid_white = 2131231500;
    public static int dialog_inset_bg_blue_border = 2131231511;
    public static int dialog_inset_bg_r8 = 2131231512;
    public static int disconnection = 2131231513;
    public static int divider_bluish = 2131231514;
    public static int doctime_helpline = 2131231515;
    public static int doctime_logo = 2131231516;
    public static int doctime_logo_transparent_grey = 2131231517;
    public static int doctime_qr_code = 2131231518;
    public static int doctor_image_female = 2131231519;
    public static int dummy_img_doctor = 2131231521;
    public static int dummy_nid_image = 2131231522;
    public static int ehr_header_bg = 2131231523;
    public static int ehr_microscope = 2131231524;
    public static int excluded_left_all_rounded_r10 = 2131231526;
    /**
     * The flag_ names sit together only because they sort together. flag_india (2131231611) and
     * india_flag (2131232172) further down are two separate fields with different values, and code
     * comparing identifiers treats them as different entries.
     */
    public static int flag_afghanistan = 2131231606;
    public static int flag_australia = 2131231607;
    public static int flag_bangladesh = 2131231608;
    public static int flag_canada = 2131231609;
    public static int flag_england = 2131231610;
    public static int flag_india = 2131231611;
    public static int flag_ireland = 2131231612;
    public static int flag_namibia = 2131231613;
    public static int flag_nepal = 2131231614;
    public static int flag_netherlands = 2131231615;
    public static int flag_newzealand = 2131231616;
    public static int flag_oman = 2131231617;
    public static int flag_pakistan = 2131231618;
    public static int flag_papua = 2131231619;
    public static int flag_scot_land = 2131231620;
    public static int flag_south_africa = 2131231621;
    public static int flag_srilanka = 2131231622;
    public static int flag_uganda = 2131231623;
    public static int flag_usa = 2131231624;
    public static int flag_westindies = 2131231625;
    public static int focus_vector = 2131231626;
    public static int gradient_overlay_dt_clips = 2131231629;
    public static int gradient_right_to_left_blue_white = 2131231630;
    public static int hand_holding_doctime_app_semi_transparent = 2131231631;
    public static int happy_user = 2131231632;
    public static int home_refer_banner = 2131231634;
    public static int how_it_works_thumb = 2131231635;
    public static int how_to_use_points = 2131231636;
    /**
     * The ic_ block starts here and runs to ic_wrong. It is by far the largest run of one prefix
     * in the class, but the prefix changes only the sort position.
     */
    public static int ic_about_us = 2131231637;
    public static int ic_active_missed_visits = 2131231638;
    public static int ic_active_rating_star = 2131231639;
    public static int ic_add_more = 2131231640;
    public static int ic_add_person = 2131231641;
    public static int ic_add_prescription = 2131231642;
    public static int ic_add_white = 2131231643;
    public static int ic_alter = 2131231644;
    public static int ic_app_update = 2131231648;
    public static int ic_appointment_date = 2131231649;
    public static int ic_appointment_time = 2131231650;
    public static int ic_arrow_ash_down = 2131231651;
    /**
     * ic_arrow_back holds 2131231652 and ic_arrow_down holds 2131231654. No field holds
     * 2131231653, which is another gap inside a single prefix.
     */
    public static int ic_arrow_back = 2131231652;
    public static int ic_arrow_down = 2131231654;
    public static int ic_arrow_down_black = 2131231655;
    public static int ic_arrow_down_thick = 2131231656;
    public static int ic_arrow_down_within_circle = 2131231657;
    public static int ic_arrow_forward = 2131231658;
    public static int ic_arrow_rect_right = 2131231659;
    public static int ic_arrow_right = 2131231660;
    public static int ic_arrow_right_white = 2131231661;
    public static int ic_arrow_subscription = 2131231662;
    public static int ic_arrow_up_right = 2131231663;
    public static int ic_arrow_up_within_circle = 2131231664;
    public static int ic_attach_file = 2131231665;
    public static int ic_attachment = 2131231666;
    public static int ic_awaiting_information = 2131231667;
    public static int ic_back = 2131231668;
    public static int ic_back_arrow_white = 2131231669;
    public static int ic_back_new = 2131231670;
    public static int ic_background_subscription = 2131231672;
    public static int ic_badge = 2131231674;
    public static int ic_banglalink = 2131231675;
    public static int ic_banglalink_with_name = 2131231676;
    public static int ic_baseline_camera = 2131231677;
    public static int ic_baseline_remove_24 = 2131231678;
    public static int ic_baseline_remove_red_eye_24 = 2131231679;
    public static int ic_bat_bw = 2131231680;
    public static int ic_benefits_of_subscription = 2131231681;
    public static int ic_bg_blue_gradient_stripe = 2131231682;
    public static int ic_bg_blue_tilted = 2131231683;
    public static int ic_bg_blur = 2131231684;
    public static int ic_bg_congratulations = 2131231685;
    public static int ic_bg_ob_slide2 = 2131231686;
    public static int ic_bg_red_phone = 2131231687;
    public static int ic_bkash = 2131231688;
    public static int ic_bkash_1 = 2131231689;
    public static int ic_bkash_cashback_overlay = 2131231690;
    public static int ic_black_material_phone = 2131231692;
    public static int ic_black_point = 2131231693;
    public static int ic_blood_pressure = 2131231694;
    public static int ic_blood_pressure_white = 2131231695;
    public static int ic_bluetooth = 2131231696;
    public static int ic_blur_off = 2131231697;
    public static int ic_blur_on = 2131231698;
    public static int ic_bmi = 2131231699;
    public static int ic_bmi_age_polygon = 2131231700;
    public static int ic_book_test_poster = 2131231702;
    public static int ic_bottom_curved = 2131231703;
    public static int ic_bottom_right_arrow_grey = 2131231704;
    public static int ic_bottomsheet_dragger = 2131231705;
    public static int ic_brand_filter = 2131231706;
    public static int ic_brand_placeholder = 2131231707;
    public static int ic_brand_sort = 2131231708;
    public static int ic_bullet_dot_262626 = 2131231709;
    public static int ic_button_diagnostic_banner = 2131231710;
    public static int ic_calendar = 2131231711;
    public static int ic_calendar_small = 2131231712;
    public static int ic_camera = 2131231719;
    public static int ic_camera_2 = 2131231720;
    public static int ic_camera_medicine_ecommerce = 2131231721;
    public static int ic_cancel = 2131231722;
    public static int ic_cancelled_order = 2131231723;
    public static int ic_cart = 2131231726;
    public static int ic_cash_on_delivery = 2131231727;
    public static int ic_category_placeholder = 2131231728;
    public static int ic_caution = 2131231729;
    public static int ic_change = 2131231730;
    public static int ic_chat = 2131231731;
    public static int ic_chat_support = 2131231732;
    public static int ic_check = 2131231733;
    public static int ic_checked_on_blue = 2131231735;
    public static int ic_chekc_black = 2131231736;
    public static int ic_children = 2131231737;
    public static int ic_circle_light_blue = 2131231738;
    public static int ic_circle_white = 2131231739;
    public static int ic_circle_with_check = 2131231740;
    public static int ic_circular_gradient_white_border = 2131231741;
    public static int ic_clear_white_24dp = 2131231744;
    public static int ic_clip_warning = 2131231745;
    public static int ic_clock = 2131231746;
    public static int ic_clock_black = 2131231747;
    public static int ic_clock_e_prescription = 2131231749;
    public static int ic_close = 2131231750;
    public static int ic_close_red = 2131231751;
    public static int ic_close_round = 2131231752;
    public static int ic_close_within_circle = 2131231753;
    public static int ic_consultation_history_new = 2131231755;
    public static int ic_copy = 2131231756;
    public static int ic_cpof_calender = 2131231757;
    public static int ic_create_patient_profile = 2131231758;
    public static int ic_current_loc = 2131231760;
    /**
     * ic_dashboard (2131231762) and ic_dashboard_selected (2131231763) are separate fields. The
     * class offers no mapping from one to the other, so a caller that switches state has to name
     * both.
     */
    public static int ic_dashboard = 2131231762;
    public static int ic_dashboard_selected = 2131231763;
    public static int ic_day = 2131231764;
    public static int ic_decrement = 2131231765;
    public static int ic_delete = 2131231766;
    public static int ic_delete_1 = 2131231767;
    public static int ic_delete_circle = 2131231768;
    public static int ic_delete_red = 2131231769;
    public static int ic_deliver = 2131231770;
    public static int ic_deliver_poster = 2131231771;
    public static int ic_delivered = 2131231772;
    public static int ic_delivery_method = 2131231773;
    public static int ic_diagnostic = 2131231774;
    /**
     * ic_diagnostic1 (2131231775) sorts before ic_diagnostic_deselected (2131231776) because the
     * digit '1', code 49, comes before the underscore, code 95. Names with a digit suffix
     * therefore land ahead of longer names that share the same stem.
     */
    public static int ic_diagnostic1 = 2131231775;
    public static int ic_diagnostic_deselected = 2131231776;
    public static int ic_diagnostic_discount_hexagon = 2131231777;
    public static int ic_diagnostic_insurance_activation = 2131231778;
    public static int ic_diagnostic_offer_background = 2131231779;
    public static int ic_diagnostic_sample = 2131231780;
    public static int ic_diagnostic_selected = 2131231781;
    public static int ic_diagnostic_top_bg = 2131231782;
    public static int ic_discount = 2131231785;
    public static int ic_discount_applied = 2131231786;
    public static int ic_doctime_line_icon = 2131231787;
    public static int ic_doctime_points = 2131231788;
    public static int ic_doctor = 2131231789;
    public static int ic_doctor_offline = 2131231790;
    public static int ic_doctor_selected = 2131231791;
    public static int ic_documents = 2131231792;
    public static int ic_double_tick = 2131231793;
    public static int ic_down_arrow = 2131231794;
    public static int ic_down_arrow_2b2b2b = 2131231795;
    public static int ic_down_arrow_ash = 2131231796;
    public static int ic_download = 2131231797;
    public static int ic_download_bg_white = 2131231798;
    public static int ic_download_receipt = 2131231799;
    public static int ic_dropdown_arrow = 2131231800;
    public static int ic_drugs = 2131231801;
    public static int ic_dui = 2131231802;
    public static int ic_dummy_delivery_method_image = 2131231803;
    public static int ic_edit = 2131231804;
    public static int ic_edit_blue = 2131231805;
    public static int ic_edit_new = 2131231806;
    public static int ic_ek = 2131231807;
    public static int ic_email = 2131231808;
    public static int ic_empty_cart = 2131231809;
    public static int ic_ent_daily_tips = 2131231811;
    public static int ic_ent_diagnostic = 2131231812;
    public static int ic_ent_medical_records = 2131231813;
    public static int ic_ent_medicine_reminders = 2131231814;
    public static int ic_ent_order = 2131231815;
    public static int ic_enterprise_crown = 2131231816;
    public static int ic_error = 2131231817;
    public static int ic_evening = 2131231819;
    public static int ic_exclamatory = 2131231820;
    public static int ic_expand = 2131231821;
    public static int ic_expand_button_background_white = 2131231822;
    public static int ic_experimental_bg = 2131231824;
    public static int ic_expert_offline = 2131231825;
    public static int ic_expert_specialty_deselected = 2131231826;
    public static int ic_expert_specialty_selected = 2131231827;
    public static int ic_eye = 2131231828;
    public static int ic_eye_grey = 2131231829;
    public static int ic_facebook = 2131231830;
    public static int ic_family_under_umbrella = 2131231831;
    public static int ic_faq_filled = 2131231832;
    public static int ic_filter_doctor = 2131231833;
    public static int ic_follow_up = 2131231834;
    public static int ic_free_delivery = 2131231835;
    public static int ic_google = 2131231837;
    public static int ic_green_tick = 2131231838;
    public static int ic_guardian_life_insurance = 2131231839;
    public static int ic_hand_holding_prescription = 2131231840;
    public static int ic_headphone = 2131231841;
    public static int ic_health_care_pack = 2131231843;
    public static int ic_health_insurance_b2b = 2131231844;
    public static int ic_healthcare_and_protection_plans = 2131231845;
    public static int ic_heart = 2131231846;
    public static int ic_heart_white = 2131231847;
    public static int ic_history_medicine = 2131231849;
    public static int ic_home_bg_ornament = 2131231850;
    public static int ic_hrv = 2131231851;
    public static int ic_ibn_sina = 2131231852;
    public static int ic_icon_placeholder_doses_form = 2131231853;
    public static int ic_image_placeholder = 2131231854;
    public static int ic_increment = 2131231855;
    public static int ic_info = 2131231856;
    public static int ic_info_blue = 2131231858;
    public static int ic_info_medicine_ecommerce = 2131231859;
    public static int ic_info_red = 2131231861;
    public static int ic_info_silence = 2131231862;
    public static int ic_information = 2131231864;
    public static int ic_instant_video_call = 2131231865;
    public static int ic_instant_video_call_white = 2131231866;
    public static int ic_islamic_foundation = 2131231867;
    public static int ic_lab = 2131231869;
    public static int ic_lal_path = 2131231870;
    public static int ic_last_prescription = 2131231871;
    public static int ic_left_arrow_555555 = 2131231872;
    public static int ic_left_arrow_707070 = 2131231873;
    public static int ic_lite_green_tick = 2131231874;
    public static int ic_live = 2131231875;
    public static int ic_location = 2131231876;
    public static int ic_location_with_bg = 2131231877;
    public static int ic_logo = 2131231879;
    public static int ic_logout = 2131231880;
    public static int ic_love_filled = 2131231881;
    public static int ic_love_stroke = 2131231882;
    public static int ic_mastercard = 2131231888;
    public static int ic_medicine = 2131231890;
    public static int ic_medicine_delivery = 2131231891;
    public static int ic_medicine_deselected = 2131231892;
    public static int ic_medicine_order = 2131231893;
    public static int ic_medicine_outlined = 2131231894;
    public static int ic_medicine_placeholder = 2131231895;
    public static int ic_medicine_reminder = 2131231896;
    public static int ic_medicine_selected = 2131231897;
    public static int ic_medicine_tablets = 2131231898;
    public static int ic_membership_1 = 2131231899;
    public static int ic_menu_video_consultation = 2131231900;
    /**
     * ic_mic, ic_mic_off and ic_mic_on take three consecutive values, 2131231901 to 2131231903.
     * That run comes from the sort order, not from any rule the class enforces, so callers must
     * not compute ic_mic_on as ic_mic plus two.
     */
    public static int ic_mic = 2131231901;
    public static int ic_mic_off = 2131231902;
    public static int ic_mic_on = 2131231903;
    public static int ic_micro_new = 2131231904;
    public static int ic_missed_call = 2131231905;
    public static int ic_missed_consultation = 2131231906;
    public static int ic_mobile = 2131231907;
    public static int ic_mobile_balance = 2131231908;
    public static int ic_mobile_consultation = 2131231909;
    public static int ic_more_deselected = 2131231910;
    public static int ic_more_diagnostic = 2131231911;
    public static int ic_more_selected = 2131231912;
    public static int ic_morning = 2131231913;
    public static int ic_most_popular_red_border = 2131231914;
    public static int ic_most_populer = 2131231915;
    public static int ic_multiple_selection = 2131231920;
    public static int ic_mute = 2131231921;
    public static int ic_my_health_record = 2131231922;
    public static int ic_na = 2131231923;
    public static int ic_nagad_new = 2131231924;
    public static int ic_nearby_lab = 2131231925;
    public static int ic_nexus = 2131231926;
    public static int ic_night = 2131231927;
    public static int ic_no_location = 2131231928;
    public static int ic_no_specailty_viewholder = 2131231929;
    public static int ic_nogod = 2131231930;
    public static int ic_notification = 2131231931;
    public static int ic_notification_set = 2131231932;
    public static int ic_notification_set_1 = 2131231933;
    public static int ic_notifications = 2131231935;
    public static int ic_ob_slide1 = 2131231936;
    /**
     * Names that differ only in a _bn or _en ending are two separate fields. Nothing in this class
     * picks between them, so the caller decides which one to read.
     */
    public static int ic_ob_slide2_bn = 2131231937;
    public static int ic_ob_slide2_en = 2131231938;
    public static int ic_ob_text_slide1_bn = 2131231939;
    public static int ic_ob_text_slide1_en = 2131231940;
    public static int ic_ob_text_slide2_bn = 2131231941;
    public static int ic_ob_text_slide2_en = 2131231942;
    public static int ic_offline = 2131231947;
    public static int ic_online_appointment = 2131231948;
    public static int ic_online_appointment_white = 2131231949;
    public static int ic_online_border_white = 2131231950;
    public static int ic_online_green = 2131231951;
    public static int ic_online_green_white_border = 2131231952;
    public static int ic_only_rx_only = 2131231953;
    public static int ic_order_medicine = 2131231954;
    public static int ic_order_medicine_v2 = 2131231955;
    public static int ic_oshudhwala = 2131231956;
    public static int ic_other_payment = 2131231957;
    public static int ic_package_delivery = 2131231959;
    public static int ic_past_consultation_for = 2131231960;
    public static int ic_patient_add = 2131231961;
    public static int ic_pause = 2131231962;
    public static int ic_payment_details = 2131231963;
    public static int ic_payment_right_radius = 2131231964;
    public static int ic_pdf = 2131231965;
    public static int ic_pending_prescription = 2131231966;
    public static int ic_person_add = 2131231967;
    public static int ic_person_inside_star = 2131231968;
    public static int ic_phone_black_solid = 2131231969;
    public static int ic_phone_outline_blue = 2131231970;
    public static int ic_phone_tilted = 2131231971;
    public static int ic_phone_white = 2131231972;
    public static int ic_photos = 2131231975;
    public static int ic_play = 2131231976;
    public static int ic_plus = 2131231977;
    public static int ic_points_check = 2131231978;
    public static int ic_policy_holder = 2131231979;
    public static int ic_popular = 2131231980;
    public static int ic_prescription = 2131231981;
    public static int ic_price_tag = 2131231982;
    public static int ic_probe = 2131231983;
    public static int ic_processing = 2131231984;
    public static int ic_qr_code = 2131231985;
    public static int ic_radio_button_circular_unchecked = 2131231986;
    public static int ic_rating_star = 2131231987;
    public static int ic_red_badge = 2131231988;
    public static int ic_red_warning = 2131231989;
    public static int ic_remeasure = 2131231990;
    public static int ic_reminder_bell = 2131231991;
    public static int ic_remove_cart = 2131231992;
    public static int ic_respiratory = 2131231993;
    public static int ic_respoiratory_white = 2131231994;
    public static int ic_right_arrow = 2131231995;
    public static int ic_right_arrow_555555 = 2131231996;
    public static int ic_right_arrow_707070 = 2131231997;
    public static int ic_right_arrow_ash = 2131231998;
    public static int ic_rings = 2131231999;
    public static int ic_rocket = 2131232000;
    public static int ic_rocket_new = 2131232001;
    public static int ic_rounded_close = 2131232002;
    public static int ic_rx = 2131232003;
    /**
     * ic_rx2 (2131232004) comes before ic_rx_button (2131232005) for the same reason as above: '2'
     * has a lower character code than '_'.
     */
    public static int ic_rx2 = 2131232004;
    public static int ic_rx_button = 2131232005;
    public static int ic_rx_e_pres = 2131232006;
    public static int ic_rx_medicine_ecommerce = 2131232007;
    public static int ic_schedule_blue = 2131232008;
    public static int ic_search = 2131232009;
    public static int ic_select_patient = 2131232011;
    public static int ic_selectable_image_selected = 2131232012;
    public static int ic_selected_radio_btn_circle = 2131232013;
    public static int ic_send = 2131232014;
    public static int ic_shape_mobile_verification_left = 2131232015;
    public static int ic_shape_mobile_verification_right = 2131232016;
    public static int ic_share = 2131232017;
    public static int ic_share_app = 2131232018;
    public static int ic_share_black = 2131232019;
    public static int ic_share_blue_bg = 2131232020;
    public static int ic_shield_subscribed = 2131232021;
    public static int ic_signal_patient = 2131232022;
    public static int ic_single_selection = 2131232023;
    public static int ic_solid_circle = 2131232024;
    public static int ic_sort_doctor = 2131232025;
    public static int ic_speaker = 2131232026;
    public static int ic_specialist_b2b = 2131232027;
    public static int ic_specialist_doctor_round = 2131232028;
    public static int ic_spo2 = 2131232029;
    public static int ic_spo2_white = 2131232030;
    public static int ic_star = 2131232031;
    public static int ic_stethoscope = 2131232033;
    public static int ic_stethoscope_black = 2131232034;
    public static int ic_stethoscope_blue = 2131232035;
    public static int ic_subplan_hospitalcare = 2131232036;
    public static int ic_subs_plan_badge = 2131232037;
    public static int ic_subscribed = 2131232038;
    public static int ic_success = 2131232039;
    public static int ic_success_green = 2131232040;
    public static int ic_support_call = 2131232041;
    public static int ic_swap = 2131232042;
    public static int ic_switch_camera = 2131232043;
    public static int ic_switching_camera = 2131232044;
    public static int ic_tap_and_hold = 2131232046;
    public static int ic_tc_icon = 2131232048;
    public static int ic_telemedicine = 2131232049;
    public static int ic_thyrocare = 2131232050;
    public static int ic_tick_1 = 2131232052;
    public static int ic_tick_bg_grey = 2131232053;
    public static int ic_tick_blue = 2131232054;
    public static int ic_tick_blue_fill = 2131232055;
    public static int ic_tick_gradient = 2131232056;
    public static int ic_tick_mark = 2131232057;
    public static int ic_time = 2131232058;
    public static int ic_tin = 2131232059;
    /**
     * ic_toggle_bn and ic_toggle_en take 2131232060 and 2131232061. As with the other _bn and _en
     * pairs, the _bn name always sorts first because 'b' comes before 'e'.
     */
    public static int ic_toggle_bn = 2131232060;
    public static int ic_toggle_en = 2131232061;
    public static int ic_trauma_center = 2131232062;
    public static int ic_umbrella = 2131232063;
    public static int ic_united_hospital = 2131232066;
    public static int ic_unlimited_video = 2131232067;
    public static int ic_unselected_radio_btn_circle = 2131232068;
    public static int ic_upcoming_appointments = 2131232069;
    public static int ic_upcoming_consultations = 2131232070;
    public static int ic_upcoming_followup = 2131232071;
    public static int ic_upgrade = 2131232072;
    public static int ic_upload_attachment = 2131232073;
    public static int ic_upload_photo = 2131232074;
    public static int ic_user = 2131232075;
    public static int ic_user_phone_drawable = 2131232076;
    public static int ic_user_plus = 2131232077;
    public static int ic_user_square_placeholder = 2131232078;
    public static int ic_video = 2131232079;
    public static int ic_video_call_bottom_right = 2131232080;
    public static int ic_video_calling = 2131232081;
    public static int ic_video_consultation = 2131232082;
    public static int ic_video_consultation1 = 2131232083;
    public static int ic_video_consultation_insurance_activation = 2131232084;
    public static int ic_video_green = 2131232085;
    public static int ic_visa = 2131232086;
    public static int ic_visa_1 = 2131232087;
    /**
     * ic_visa_1 holds 2131232087 and this field holds 2131232090. No field here holds 2131232088
     * or 2131232089.
     */
    public static int ic_visibility_off = 2131232090;
    public static int ic_visibility_on = 2131232091;
    public static int ic_voice_note_warning = 2131232092;
    public static int ic_waiting_diagnostic_banner = 2131232093;
    public static int ic_warning = 2131232094;
    public static int ic_warning_2 = 2131232095;
    public static int ic_warning_8dp = 2131232096;
    public static int ic_warning_red = 2131232097;
    public static int ic_white_right_arrow = 2131232098;
    public static int ic_white_selected = 2131232099;
    public static int ic_wrong = 2131232100;
    /**
     * icon_ names follow every ic_ name because the third character 'o' (code 111) sorts after '_'
     * (code 95). So icon_add_diagnostic (2131232101) comes right after ic_wrong (2131232100).
     */
    public static int icon_add_diagnostic = 2131232101;
    public static int icon_arrow_yellow = 2131232102;
    public static int icon_bg_specialty_tail = 2131232104;
    public static int icon_book_test = 2131232105;
    public static int icon_both_gets_reward = 2131232106;
    public static int icon_clipboard_with_blue_bg = 2131232107;
    public static int icon_clipboard_with_blue_bg_small = 2131232108;
    public static int icon_consultation_center = 2131232109;
    public static int icon_dashboard = 2131232110;
    public static int icon_diagnostic = 2131232111;
    public static int icon_doctime_points = 2131232112;
    public static int icon_find_doctor = 2131232113;
    public static int icon_friends_join_doctime = 2131232114;
    public static int icon_medicine = 2131232115;
    public static int icon_mental_health = 2131232116;
    public static int icon_more = 2131232117;
    public static int icon_osudpatro = 2131232118;
    public static int icon_question_in_circle = 2131232119;
    public static int icon_refer = 2131232120;
    public static int icon_remove_diagnostic = 2131232121;
    public static int icon_report_delivery = 2131232122;
    public static int icon_send_invitation_link = 2131232123;
    public static int icon_smaple_collection = 2131232124;
    public static int icon_terms_and_conditions = 2131232125;
    /**
     * im_ sorts after icon_ because 'm' comes after 'c'. The two im_covid names take 2131232126
     * and 2131232127.
     */
    public static int im_covid_antigen = 2131232126;
    public static int im_covid_pcr = 2131232127;
    /**
     * image_bmi_calculator (2131232128) comes before the img_ block because in the third character
     * 'a' sorts before 'g'.
     */
    public static int image_bmi_calculator = 2131232128;
    public static int img_all_prescriptions = 2131232129;
    public static int img_all_test_reports = 2131232130;
    public static int img_attachment_bg = 2131232131;
    public static int img_bmi = 2131232132;
    public static int img_chat_with_us = 2131232133;
    public static int img_delete_address = 2131232134;
    public static int img_diagnostic = 2131232135;
    public static int img_diarrhea = 2131232136;
    public static int img_download_prescription = 2131232137;
    public static int img_dummy_diagnostic = 2131232138;
    public static int img_dummy_medcine = 2131232139;
    public static int img_favourite_doctors = 2131232140;
    public static int img_female_doctor_hasna = 2131232141;
    public static int img_female_doctor_shoily = 2131232142;
    public static int img_hand_holding_phone = 2131232143;
    public static int img_health_record = 2131232144;
    public static int img_healthcare_packages = 2131232145;
    public static int img_home_healthcare_packages = 2131232146;
    public static int img_how_to_use_dcotime_balance = 2131232147;
    public static int img_insurance_activation_failed = 2131232148;
    public static int img_insurance_activation_success = 2131232149;
    public static int img_insurance_failed_individual = 2131232150;
    public static int img_insurance_skip_individual = 2131232151;
    public static int img_insurance_success_individual = 2131232152;
    public static int img_male_doctor = 2131232153;
    public static int img_male_doctor_monir = 2131232154;
    public static int img_not_available = 2131232155;
    public static int img_online_medicines = 2131232156;
    public static int img_past_consultations = 2131232157;
    public static int img_person_phone_verification = 2131232158;
    public static int img_previous_consultations = 2131232159;
    public static int img_recently_viewed = 2131232160;
    public static int img_refferels = 2131232161;
    public static int img_rounded_background = 2131232162;
    public static int img_scheduled_appointment = 2131232163;
    /**
     * img_scheduled_appointment (2131232163) and img_scheduled_apppointment (2131232164) are two
     * fields one value apart. Code that picks one by name gets that value only.
     */
    public static int img_scheduled_apppointment = 2131232164;
    public static int img_setup_insurance_individual = 2131232165;
    public static int img_support = 2131232166;
    public static int img_talk_to_us = 2131232167;
    public static int img_transaction_history = 2131232168;
    public static int img_upcoming_followup = 2131232169;
    public static int img_video_consultation = 2131232170;
    /**
     * india_flag is separate from flag_india (2131231611). It sorts under i, which is why it sits
     * hundreds of values away.
     */
    public static int india_flag = 2131232172;
    public static int insurance_skip_family = 2131232173;
    public static int item_language_toggle = 2131232174;
    public static int item_red_rejection = 2131232175;
    public static int ivc_instructions_four = 2131232176;
    public static int ivc_instructions_one = 2131232177;
    public static int ivc_instructions_three = 2131232178;
    public static int ivc_instructions_two = 2131232179;
    public static int left_button_bg = 2131232180;
    public static int loading_progressbar = 2131232181;
    public static int lock = 2131232182;
    public static int logi = 2131232183;
    public static int logo_doctime_welcome = 2131232184;
    public static int medicine_icon = 2131232213;
    public static int nav_item_background = 2131232264;
    /**
     * nav_item_delected sits between nav_item_background and nav_item_selected because 'd' falls
     * between 'b' and 's'. Its value, 2131232265, is one above 2131232264 and one below
     * 2131232266.
     */
    public static int nav_item_delected = 2131232265;
    public static int nav_item_selected = 2131232266;
    public static int new_user_onboard = 2131232268;
    public static int not_available_drawable = 2131232269;
    public static int offer_dot_selector = 2131232283;
    public static int online_medicine = 2131232284;
    public static int order_again = 2131232285;
    public static int outline_blue_cross = 2131232286;
    public static int oval_tab_selector = 2131232287;
    public static int popular_subscription_bg = 2131232291;
    public static int popular_subscription_bg_white_padding = 2131232292;
    /**
     * premium_user_badge_bn (2131232293) and premium_user_badge_en (2131232294) follow the same
     * _bn before _en rule as the other language pairs.
     */
    public static int premium_user_badge_bn = 2131232293;
    public static int premium_user_badge_en = 2131232294;
    public static int prescription_dummy = 2131232295;
    public static int prescription_refer_banner = 2131232296;
    public static int qr_share = 2131232297;
    public static int quiz_success = 2131232302;
    public static int radio_button_checked_24 = 2131232303;
    public static int radio_button_gray = 2131232304;
    public static int radio_default_state = 2131232305;
    public static int radio_selected_blue_tick = 2131232306;
    public static int radio_selected_state = 2131232307;
    public static int rb_selected_red = 2131232308;
    public static int red_stroke_white_bg = 2131232312;
    public static int redeem_image = 2131232313;
    public static int refer_dashboard_banner = 2131232314;
    public static int right_button_bg = 2131232315;
    /**
     * The ripple_ block runs from here to ripple_white_stroke_light_grey. Its values are
     * consecutive from 2131232316 to 2131232339, but as elsewhere that run is not a rule callers
     * can rely on.
     */
    public static int ripple_back_button = 2131232316;
    public static int ripple_blue_stroke = 2131232317;
    public static int ripple_blue_stroke_r10 = 2131232318;
    public static int ripple_blue_stroke_r4 = 2131232319;
    public static int ripple_blue_stroke_r50 = 2131232320;
    public static int ripple_edit_button = 2131232321;
    public static int ripple_edit_button_one_corner_radius = 2131232322;
    public static int ripple_grey_st_light_grey = 2131232323;
    public static int ripple_grey_st_light_grey_r100 = 2131232324;
    public static int ripple_reddish_border_white_r50 = 2131232325;
    public static int ripple_reddish_r50 = 2131232326;
    public static int ripple_solid_blue = 2131232327;
    public static int ripple_solid_blue_r50 = 2131232328;
    public static int ripple_solid_cream_white_r50 = 2131232329;
    public static int ripple_solid_green_r50 = 2131232330;
    public static int ripple_solid_white = 2131232331;
    public static int ripple_solid_white_r10 = 2131232332;
    public static int ripple_solid_white_r50 = 2131232333;
    public static int ripple_str_grey = 2131232334;
    public static int ripple_white = 2131232335;
    public static int ripple_white_grey_stroke_r5 = 2131232336;
    public static int ripple_white_light_grey = 2131232337;
    public static int ripple_white_st_light_grey_r100 = 2131232338;
    public static int ripple_white_stroke_light_grey = 2131232339;
    public static int rounded_checkbox = 2131232341;
    public static int selected_drawable = 2131232343;
    /**
     * selected_terms_privacy_button (2131232344) and unselected_terms_privacy_button (2131232393)
     * are 49 apart because the leading 's' and 'u' place them in different parts of the sort. The
     * pairing exists only in the names.
     */
    public static int selected_terms_privacy_button = 2131232344;
    public static int setup_insurance_family = 2131232346;
    public static int shape_transparent_r50 = 2131232347;
    public static int shoily_gpwsi = 2131232348;
    public static int special_care_logo = 2131232352;
    public static int spinner_bg = 2131232354;
    public static int splash_avd = 2131232355;
    public static int stethoscope_new = 2131232358;
    public static int switch_blue = 2131232360;
    public static int switch_gray = 2131232361;
    public static int tab_layout_bg = 2131232363;
    public static int tabs_selector = 2131232366;
    public static int tick_with_radius = 2131232368;
    public static int transparent_bg_white_r10 = 2131232373;
    public static int unselected_terms_privacy_button = 2131232393;
    public static int user_round = 2131232394;
    public static int user_with_doctor = 2131232395;
    public static int vertical_dash_line = 2131232397;
    public static int video_consultation_refer_banner = 2131232398;
    public static int white_gradient_shade = 2131232400;
    /**
     * The yt_ block ends the table because 'y' sorts after every other first letter used here.
     */
    public static int yt_background_item_selected = 2131232403;
    public static int yt_drop_shadow_bottom = 2131232404;
    public static int yt_drop_shadow_top = 2131232405;
    public static int yt_ic_pause_36dp = 2131232406;
    public static int yt_ic_play_36dp = 2131232407;
    /**
     * This is the last field and holds the largest value, 2131232408. The smallest is
     * add_prescription at 2131231035, so every identifier in the class lies between these two.
     */
    public static int yt_shape_rounded_corners = 2131232408;
}

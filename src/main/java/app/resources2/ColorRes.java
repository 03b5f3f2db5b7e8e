/*
 * Supplies color IDs as public static int fields, all in the 0x7f06 range, and has no methods, so
 * other code only reads these numbers. Names appear in ASCII order, which puts the underscore-led
 * ones first. The values rise with that order but skip whole stretches, so no ID can be reached
 * from another by adding or subtracting. Several names that look alike map to different values, so
 * each field is its own ID.
 */
package app.resources2;

/**
 * The fields are not final, so Java does not treat them as compile-time constants. They cannot
 * serve as switch case labels or annotation values, and any code that can reach the class can
 * reassign one at run time.
 */
public final class ColorRes {

    /**
     * The first 33 fields, from here through _f6f6f6, take consecutive values from 0x7f060000 to
     * 0x7f060020, one step per field.
     */
    public static int _0559e5 = 0x7f060000;

    public static int _136AFB = 0x7f060001;

    public static int _136AFB_15percent = 0x7f060002;

    public static int _136AFB_5percent = 0x7f060003;

    public static int _262626 = 0x7f060004;

    public static int _2b2b2b = 0x7f060005;

    public static int _313131 = 0x7f060006;

    public static int _34c300 = 0x7f060007;

    public static int _515151 = 0x7f060008;

    public static int _555555 = 0x7f060009;

    public static int _666666 = 0x7f06000a;

    public static int _808080 = 0x7f06000b;

    public static int _89B4FD = 0x7f06000c;

    /**
     * _AAAAAA and _aaaaaa are distinct identifiers because Java names are case-sensitive, and they
     * hold different values, 0x7f06000d and 0x7f060013.
     */
    public static int _AAAAAA = 0x7f06000d;

    public static int _E2FBD9 = 0x7f06000e;

    public static int _E51A1A = 0x7f06000f;

    public static int _EA4040 = 0x7f060010;

    public static int _FA0E0E = 0x7f060011;

    public static int _FEECEC = 0x7f060012;

    public static int _aaaaaa = 0x7f060013;

    public static int _b0cdfe = 0x7f060014;

    public static int _b4b4b4 = 0x7f060015;

    public static int _d5d5d5 = 0x7f060016;

    public static int _d9d9d9 = 0x7f060017;

    public static int _dddddd = 0x7f060018;

    public static int _e2116D = 0x7f060019;

    public static int _e6e6e6 = 0x7f06001a;

    public static int _e89f11 = 0x7f06001b;

    public static int _ee6666 = 0x7f06001c;

    public static int _f0f0f0 = 0x7f06001d;

    public static int _f1f1f1 = 0x7f06001e;

    public static int _f1f3f6 = 0x7f06001f;

    public static int _f6f6f6 = 0x7f060020;

    /**
     * The sequence jumps here from 0x7f060020 to 0x7f06003e, leaving 29 numbers between them
     * unused in this class, so code must look IDs up by field and not by offset.
     */
    public static int background_color_signup = 0x7f06003e;

    public static int black = 0x7f060043;

    public static int black10 = 0x7f060044;

    public static int black15 = 0x7f060045;

    public static int black25 = 0x7f060046;

    public static int black50 = 0x7f060047;

    public static int black85 = 0x7f060048;

    /**
     * blue_136AFB, color136AFB and _136AFB are three fields with three values, 0x7f06004b,
     * 0x7f060064 and 0x7f060001, so comparing any two of them with == gives false.
     */
    public static int blue_136AFB = 0x7f06004b;

    public static int bmi_graph_1 = 0x7f06004c;

    public static int bmi_graph_2 = 0x7f06004d;

    public static int bmi_graph_3 = 0x7f06004e;

    public static int color136AFB = 0x7f060064;

    public static int color136AFB75 = 0x7f060065;

    public static int color4D136AFB = 0x7f060066;

    public static int color666666 = 0x7f060067;

    public static int colorAccent = 0x7f060068;

    public static int colorDCE9FE = 0x7f060069;

    public static int colorE5E5E5 = 0x7f06006a;

    public static int colorE7F0FF = 0x7f06006b;

    public static int colorF1F3F6 = 0x7f06006c;

    public static int colorFAFAFA = 0x7f06006d;

    public static int colorFC5D5D = 0x7f06006e;

    public static int colorFF0000 = 0x7f06006f;

    public static int colorPrimary = 0x7f060070;

    public static int colorPrimaryDark = 0x7f060071;

    /**
     * color_0b3c8f sorts after colorPrimaryDark because the underscore comes after capital letters
     * in ASCII. The value still rises, from 0x7f060071 to 0x7f060073, skipping 0x7f060072.
     */
    public static int color_0b3c8f = 0x7f060073;

    public static int color_125ee0 = 0x7f060074;

    public static int color_274676 = 0x7f060075;

    public static int color_385785 = 0x7f060076;

    public static int color_3daf14 = 0x7f060077;

    public static int color_516e9a = 0x7f060078;

    public static int color_active_ratting_star = 0x7f060079;

    public static int color_alice_blue = 0x7f06007a;

    public static int color_ash = 0x7f06007b;

    public static int color_black = 0x7f06007c;

    public static int color_blue = 0x7f06007d;

    public static int color_blue_crayola = 0x7f06007e;

    public static int color_blue_new = 0x7f06007f;

    public static int color_blue_ribbon = 0x7f060080;

    public static int color_bright_pink = 0x7f060081;

    public static int color_cbdefe = 0x7f060082;

    public static int color_concrete_solid = 0x7f060083;

    public static int color_cream_grey = 0x7f060084;

    public static int color_dark_555555 = 0x7f060085;

    public static int color_disable_ratting_star = 0x7f060086;

    public static int color_e7eef8 = 0x7f060087;

    public static int color_eaf1fe = 0x7f060088;

    public static int color_gainsboro = 0x7f060089;

    public static int color_gery_ash = 0x7f06008a;

    public static int color_granite_gray = 0x7f06008b;

    public static int color_green = 0x7f06008c;

    public static int color_grey = 0x7f06008d;

    public static int color_grey_100 = 0x7f06008e;

    public static int color_light_ash = 0x7f06008f;

    public static int color_light_ash_blur = 0x7f060090;

    public static int color_light_blue = 0x7f060091;

    public static int color_light_grey = 0x7f060092;

    /**
     * The trailing underscore makes color_light_grey_ a separate field from color_light_grey, with
     * value 0x7f060093 against 0x7f060092.
     */
    public static int color_light_grey_ = 0x7f060093;

    public static int color_light_red = 0x7f060094;

    public static int color_light_yellow = 0x7f060095;

    public static int color_line = 0x7f060096;

    public static int color_madison_approx = 0x7f060097;

    public static int color_mid_grey = 0x7f060098;

    public static int color_mustard_yellow = 0x7f060099;

    public static int color_night_black = 0x7f06009a;

    public static int color_night_black_40 = 0x7f06009b;

    public static int color_ocean_blue = 0x7f06009c;

    public static int color_orange = 0x7f06009d;

    public static int color_orange_2 = 0x7f06009e;

    public static int color_original_red = 0x7f06009f;

    public static int color_philippine_silver = 0x7f0600a0;

    public static int color_pink = 0x7f0600a1;

    public static int color_red = 0x7f0600a2;

    public static int color_red_light = 0x7f0600a3;

    public static int color_red_o_12 = 0x7f0600a4;

    public static int color_red_overly_12 = 0x7f0600a5;

    public static int color_red_rose = 0x7f0600a6;

    public static int color_reddish = 0x7f0600a7;

    public static int color_sky_light = 0x7f0600a8;

    public static int color_solitude = 0x7f0600a9;

    public static int color_sunset_orange = 0x7f0600aa;

    public static int color_teal_green = 0x7f0600ab;

    public static int color_transparent = 0x7f0600ac;

    public static int color_transparent_black = 0x7f0600ad;

    public static int color_transparent_grey = 0x7f0600ae;

    public static int color_white = 0x7f0600af;

    public static int color_white_cream = 0x7f0600b0;

    public static int color_yellow = 0x7f0600b1;

    public static int color_yellow_F4EC9F = 0x7f0600b2;

    /**
     * colorf2f7ff comes after every color_ name because a lowercase letter sorts after the
     * underscore, so it takes 0x7f0600b3, right after color_yellow_F4EC9F at 0x7f0600b2.
     */
    public static int colorf2f7ff = 0x7f0600b3;

    /**
     * After colorf2f7ff at 0x7f0600b3, the values resume at 0x7f060193, a gap of 0xe0, or 224.
     */
    public static int dark_2b2b2b = 0x7f060193;

    public static int dark_555555 = 0x7f060194;

    public static int dark_808080 = 0x7f060195;

    public static int dialog_back = 0x7f0601bd;

    public static int dialog_back_t40 = 0x7f0601be;

    public static int gray_light = 0x7f0601d3;

    public static int green_3db014 = 0x7f0601d4;

    public static int grey = 0x7f0601d5;

    public static int ic_launcher_background = 0x7f0601d8;

    public static int light_grey = 0x7f0601da;

    public static int light_white_e2e2e2 = 0x7f0601db;

    public static int light_white_f4f8fe = 0x7f0601dc;

    public static int light_white_grey_cream = 0x7f0601dd;

    public static int localBackground = 0x7f0601de;

    /**
     * Another jump: from localBackground at 0x7f0601de to 0x7f06049a, a difference of 700.
     */
    public static int off_white = 0x7f06049a;

    public static int quantum_grey300 = 0x7f06054e;

    public static int red_ee6666 = 0x7f06060e;

    public static int transparent_black = 0x7f060637;

    public static int very_light_grey = 0x7f060651;

    public static int very_light_grey_op_5 = 0x7f060652;

    /**
     * white and color_white are different fields, holding 0x7f060656 here against 0x7f0600af.
     */
    public static int white = 0x7f060656;

    public static int white65 = 0x7f060657;

    public static int white75 = 0x7f060658;

    public static int white_off_f0f0f0 = 0x7f06065a;

    public static int yt_drop_shadow = 0x7f06065b;

    /**
     * This is the largest value in the class, 0x7f06065c, so the last field by name is also the
     * last by number.
     */
    public static int yt_item_selected = 0x7f06065c;
}

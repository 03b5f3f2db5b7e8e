/*
 * Supplies nine font IDs as public static int fields in the 0x7f09 range; the values skip from
 * 0x7f090006 to 0x7f090009, so they are not contiguous.
 */
package app.resources2;

public final class FontRes {

    public static int century_gothic = 0x7f090000;

    public static int century_gothic_bold = 0x7f090001;

    public static int hind_siliguri_bold = 0x7f090002;

    public static int poppins_bold = 0x7f090003;

    public static int poppins_medium = 0x7f090004;

    public static int poppins_regular = 0x7f090005;

    public static int poppins_semibold = 0x7f090006;

    public static int sabuj_charulota = 0x7f090009;

    public static int sf_ui_display_regular = 0x7f09000a;
}

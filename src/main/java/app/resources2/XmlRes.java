/*
 * Supplies seven XML-entry IDs as public static int fields in the 0x7f03 range, with gaps after
 * 0x7f030002 and after 0x7f030006.
 */
package app.resources2;

public final class XmlRes {

    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static int emergency_heading = 0x7f030005;

    public static int emergency_items = 0x7f030006;

    public static int preloaded_fonts = 0x7f030008;

    public static int tap_to_change_profile = 0x7f030009;
}

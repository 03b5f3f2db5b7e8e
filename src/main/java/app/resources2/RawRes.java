/*
 * Supplies 27 raw-entry IDs as public static int fields in the 0x7f12 range, ordered by name with
 * rising values; the class only holds these numbers.
 */
package app.resources2;

public final class RawRes {

    public static int alert_ringtone = 0x7f120000;

    public static int app_update_available_android = 0x7f120001;

    /**
     * The value skips from 0x7f120001 to 0x7f120003 here, and later from 0x7f120004 to 0x7f120006
     * and from 0x7f120015 to 0x7f120017, so neighbouring fields need not differ by one.
     */
    public static int empty_data = 0x7f120003;

    public static int error_lottie = 0x7f120004;

    public static int gif_ringing = 0x7f120006;

    public static int happy = 0x7f120007;

    public static int heart_beat_ecg = 0x7f120008;

    public static int ic_loader_horizontal = 0x7f120009;

    public static int incoming_ringtone = 0x7f12000a;

    /**
     * ivc_lottie_bn and ivc_lottie_en sit next to each other by name and by value, 0x7f12000b and
     * 0x7f12000c, yet they are independent IDs.
     */
    public static int ivc_lottie_bn = 0x7f12000b;

    public static int ivc_lottie_en = 0x7f12000c;

    public static int live_red_solid = 0x7f12000d;

    public static int loading = 0x7f12000e;

    public static int lottie_missed_call = 0x7f12000f;

    public static int lottie_no_item_found = 0x7f120010;

    public static int lottie_no_referral = 0x7f120011;

    public static int lottie_prescription = 0x7f120012;

    public static int lottie_promo_claimed = 0x7f120013;

    public static int no_notification = 0x7f120014;

    public static int normal = 0x7f120015;

    public static int pulse = 0x7f120017;

    public static int sad = 0x7f120018;

    public static int search_empty = 0x7f120019;

    public static int server_under_maintenance = 0x7f12001a;

    public static int splash_bn = 0x7f12001b;

    public static int very_happy = 0x7f12001c;

    public static int very_sad = 0x7f12001d;
}

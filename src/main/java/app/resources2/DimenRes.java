/*
 * Supplies dimension IDs as public static int fields in the 0x7f07 range, with no methods. Values
 * rise in name order but with gaps, so each ID must be read from its own field.
 */
package app.resources2;

public final class DimenRes {

    public static int activity_horizontal_margin = 0x7f070349;

    public static int activity_vertical_margin = 0x7f07034a;

    public static int activity_vertical_margin_8dp = 0x7f07034b;

    public static int box_stroke_size_focused = 0x7f07034f;

    public static int box_stroke_size_normal = 0x7f070350;

    public static int control_bottom_margin = 0x7f070370;

    public static int custom_spinner_height = 0x7f070372;

    /**
     * eight (0x7f0703a8) and spacing_8dp (0x7f0706ca) are separate IDs, so code using one cannot
     * swap in the other by value.
     */
    public static int eight = 0x7f0703a8;

    public static int item_horizontal_overlap = 0x7f0703db;

    public static int spacing_10dp = 0x7f0706c0;

    public static int spacing_12dp = 0x7f0706c1;

    public static int spacing_16dp = 0x7f0706c2;

    public static int spacing_20dp = 0x7f0706c3;

    public static int spacing_24dp = 0x7f0706c4;

    public static int spacing_28dp = 0x7f0706c5;

    public static int spacing_32dp = 0x7f0706c6;

    /**
     * Names sort as text, so spacing_4dp follows spacing_32dp and gets the next number, 0x7f0706c7
     * after 0x7f0706c6.
     */
    public static int spacing_4dp = 0x7f0706c7;

    public static int spacing_56dp = 0x7f0706c8;

    public static int spacing_6dp = 0x7f0706c9;

    public static int spacing_8dp = 0x7f0706ca;

    public static int text_size_10sp = 0x7f0706d2;

    public static int text_size_11sp = 0x7f0706d3;

    public static int text_size_12sp = 0x7f0706d4;

    public static int text_size_14sp = 0x7f0706d5;

    public static int text_size_15sp = 0x7f0706d6;

    public static int text_size_16sp = 0x7f0706d7;

    public static int text_size_18sp = 0x7f0706d8;

    public static int text_size_20sp = 0x7f0706d9;

    public static int text_size_22sp = 0x7f0706da;

    public static int text_size_24sp = 0x7f0706db;

    public static int text_size_28sp = 0x7f0706dc;

    public static int text_size_30sp = 0x7f0706dd;

    /**
     * text_size_8sp and text_size_9sp sort after text_size_30sp for the same reason, taking
     * 0x7f0706de and 0x7f0706df.
     */
    public static int text_size_8sp = 0x7f0706de;

    public static int text_size_9sp = 0x7f0706df;

    public static int two = 0x7f0706ee;

    public static int yt_12sp = 0x7f070705;

    public static int yt_8dp = 0x7f070706;

    /**
     * Despite its name, this field holds 0x7f070707 and not 0, so it must not be used as a numeric
     * zero.
     */
    public static int zero = 0x7f070707;
}

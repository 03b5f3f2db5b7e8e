/*
 * Supplies eight animation IDs as public static int fields sharing the 0x7f01 prefix; there are no
 * methods, so callers only read these values.
 */
package app.resources2;

public final class AnimRes {

    public static int increase_size = 0x7f010021;

    public static int overshoot_interpolator = 0x7f010035;

    public static int reduce_size = 0x7f010036;

    public static int regain_size = 0x7f010037;

    public static int shake_anim = 0x7f010038;

    public static int slide_down_hide = 0x7f010039;

    public static int slide_up_reveal = 0x7f01003a;

    public static int text_reveal_animation = 0x7f01003b;
}

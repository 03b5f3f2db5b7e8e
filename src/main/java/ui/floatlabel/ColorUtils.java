/*
 * Reports a color as light when its weighted brightness, the square root of weighted squared
 * channels, exceeds 130; white gives 255.
 */
package ui.floatlabel;

import android.graphics.Color;

public final class ColorUtils {

    public static boolean isLight(int color) {
        return (Math.sqrt(0.241 * Color.red(color) * Color.red(color)
                + 0.691 * Color.green(color) * Color.green(color)
                + 0.068 * Color.blue(color) * Color.blue(color))) > 130;
    }
}

/*
 * Three signal levels, each pairing a display label with a color resource id: good is white, poor
 * is light yellow and lost is red.
 */
package app.call;

import app.resources2.ColorRes;

public enum SignalStrength {
    HIGH("Good", ColorRes.color_white),
    LOW("Poor", ColorRes.color_light_yellow),
    LOST("Lost", ColorRes.color_red);

    public final String signal;
    public final int color;

    SignalStrength(String signal, int color) {
        this.signal = signal;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getSignal() {
        return signal;
    }
}

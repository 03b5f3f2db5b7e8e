/*
 * Maps the chat's configured theme color to Android style and color resources looked up by name.
 * getThemeColor reads the color choice from the settings held by im.crisp.client.internal.b.a_2,
 * falling back to DEFAULT. a() and b() turn its key into a dialog or no-action-bar style id, and
 * the a_2 getters turn it into color values. Each lookup needs Crisp.a(); without it the result is
 * 0.
 */
package im.crisp.client.internal.v;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.Crisp;

import java.util.Locale;


public final class o_2 {
    /**
     * Capitalises only the first letter of the key, e.g. BLUE_GREY gives
     * "CrispTheme.Dialog.Bluegrey"; Locale.ROOT keeps this from changing with the device locale,
     * as "indigo" would under Turkish casing rules. Returns 0 if no such style exists.
     */
    public static int a() {
        Context context = Crisp.a();
        if (context == null) {
            return 0;
        }
        a_2 themeColor = a_2.getThemeColor();
        String styleName = "CrispTheme.Dialog." + themeColor.getKey().substring(0, 1).toUpperCase(Locale.ROOT) + themeColor.getKey().substring(1);
        return context.getResources().getIdentifier(styleName, "style", context.getPackageName());
    }

    /**
     * Same lookup as a() but in the NoActionBar style family.
     */
    public static int b() {
        Context context = Crisp.a();
        if (context == null) {
            return 0;
        }
        a_2 themeColor = a_2.getThemeColor();
        String styleName = "CrispTheme.NoActionBar." + themeColor.getKey().substring(0, 1).toUpperCase(Locale.ROOT) + themeColor.getKey().substring(1);
        return context.getResources().getIdentifier(styleName, "style", context.getPackageName());
    }

    /**
     * DEFAULT and BLUE share key "blue", so they resolve to the same styles and colors.
     */
    public enum a_2 {
        @SerializedName("default")
        DEFAULT("blue"),

        @SerializedName("amber")
        AMBER("amber"),

        @SerializedName("black")
        BLACK("black"),

        @SerializedName("blue")
        BLUE("blue"),

        @SerializedName("blue_grey")
        BLUE_GREY("bluegrey"),

        @SerializedName("light_blue")
        LIGHT_GLUE("lightblue"),

        @SerializedName("brown")
        BROWN("brown"),

        @SerializedName("cyan")
        CYAN("cyan"),

        @SerializedName("green")
        GREEN("green"),

        @SerializedName("light_green")
        LIGHT_GREEN("lightgreen"),

        @SerializedName("grey")
        GREY("grey"),

        @SerializedName("indigo")
        INDIGO("indigo"),

        @SerializedName("orange")
        ORANGE("orange"),

        @SerializedName("deep_orange")
        DEEP_ORANGE("deeporange"),

        @SerializedName("pink")
        PINK("pink"),

        @SerializedName("purple")
        PURPLE("purple"),

        @SerializedName("deep_purple")
        DEEP_PURPLE("deeppurple"),

        @SerializedName("red")
        RED("red"),

        @SerializedName("teal")
        TEAL("teal");
        
        /**
         * A color resource name is THEME + key + suffix, e.g. RED at SHADE_700 is
         * "crisp_theme_red_shade700".
         */
        private static final String REGULAR = "_regular";
        private static final String SHADE_600 = "_shade600";
        private static final String SHADE_700 = "_shade700";
        private static final String SHADE_800 = "_shade800";
        private static final String SHADE_900 = "_shade900";
        private static final String THEME = "crisp_theme_";
        private final String key;

        a_2(String key) {
            this.key = key;
        }

        /**
         * Replaces the alpha of color with alpha scaled from 0..1 to 0..255, e.g. 0.5 gives
         * Math.round(127.5) = 128; the color's own alpha is dropped.
         */
        public static int addAlpha(int color, float alpha) {
            return Color.argb(Math.round(255.0f * alpha), Color.red(color), Color.green(color), Color.blue(color));
        }

        /**
         * Returns 0, a fully transparent color, when there is no context or no color of that name.
         */
        private int getColor(String colorName) {
            int color;
            Context context = Crisp.a();
            if (context == null) {
                return 0;
            }
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier(colorName, "color", context.getPackageName());
            if (identifier != 0) {
                color = resources.getColor(identifier);
            } else {
                color = 0;
            }
            return color;
        }

        /**
         * Falls back to DEFAULT when there is no manager or no settings yet.
         */
        public static a_2 getThemeColor() {
            im.crisp.client.internal.b.a_2 manager = im.crisp.client.internal.b.a_2.i();
            if (manager != null) {
                im.crisp.client.internal.h.m_2 settings = manager.q();
                if (settings != null) {
                    return settings.h.i;
                }
            }
            return DEFAULT;
        }

        public final int getRegular() {
            return getColor(THEME + this.key + REGULAR);
        }

        public final String getKey() {
            return this.key;
        }

        public final int getShade600() {
            return getColor(THEME + this.key + SHADE_600);
        }

        public final int getShade700() {
            return getColor(THEME + this.key + SHADE_700);
        }

        public final int getShade800() {
            return getColor(THEME + this.key + SHADE_800);
        }

        public final int getShade900() {
            return getColor(THEME + this.key + SHADE_900);
        }
    }
}

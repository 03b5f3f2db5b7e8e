/*
 * Turns emoticons in chat text, such as :) or <3, into inline images. getSmiledString walks
 * getList, runs each constant's pattern from getRegex over the text and sets an ImageSpan over the
 * emoticons it finds. The image comes from getDrawable, which loads the drawable named via
 * getDrawableResId and scales it to one of the two b_2 sizes. Every lookup goes through Crisp.a();
 * when that yields null no image is made and the text comes back without spans. toText gives each
 * constant's plain text form.
 */
package im.crisp.client.internal.v;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.Crisp;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum m_2 {
    @SerializedName("angry")
    ANGRY("angry"),

    @SerializedName("blushing")
    BLUSHING("blushing"),

    @SerializedName("confused")
    CONFUSED("confused"),

    @SerializedName("cool")
    COOL("cool"),

    @SerializedName("crying")
    CRYING("crying"),

    @SerializedName("embarrased")
    EMBARRASED("embarrased"),

    @SerializedName("heart")
    HEART("heart"),

    @SerializedName("laughing")
    LAUGHING("laughing"),

    @SerializedName("sad")
    SAD("sad"),

    @SerializedName("sick")
    SICK("sick"),

    @SerializedName("big-smile")
    BIG_SMILE("bigsmile"),

    @SerializedName("small-smile")
    SMALL_SMILE("smallsmile"),

    @SerializedName("surprised")
    SURPRISED("surprised"),

    @SerializedName("thumbs-up")
    THUMBS_UP("thumbsup"),

    @SerializedName("tongue")
    TONGUE("tongue"),

    @SerializedName("winking")
    WINKING("winking");

    /**
     * Group 1 (start, whitespace or '(') and group 3 (end, whitespace or ')') only bound the
     * emoticon; group 2 is the emoticon that gets the image. Most faces take '=' or ':' eyes and
     * an optional '-' nose, so ":-)" and "=)" both match.
     */
    private static final Pattern REGEX_ANGRY = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?@)($|\\s|\\))");
    private static final Pattern REGEX_BIG_SMILE = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?D)($|\\s|\\))");
    private static final Pattern REGEX_BLUSHING = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?\\$)($|\\s|\\))");
    private static final Pattern REGEX_CONFUSED = Pattern.compile("(^|\\s|\\()(x(?:-)?\\))($|\\s|\\))");
    private static final Pattern REGEX_COOL = Pattern.compile("(^|\\s|\\()(8(?:-)?\\))($|\\s|\\))");
    private static final Pattern REGEX_CRYING = Pattern.compile("(^|\\s|\\()((?:=|:)(?:'|’)(?:-)?\\()($|\\s|\\))");
    private static final Pattern REGEX_EMBARRASED = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?\\/)($|\\s|\\))");
    private static final Pattern REGEX_HEART = Pattern.compile("(^|\\s|\\()(<3)($|\\s|\\))");
    private static final Pattern REGEX_LAUGHING = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?(?:'|’)D)($|\\s|\\))");
    private static final Pattern REGEX_SAD = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?(?:\\(|\\|))($|\\s|\\))");
    private static final Pattern REGEX_SICK = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?S)($|\\s|\\))");
    private static final Pattern REGEX_SMALL_SMILE = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?\\))($|\\s|\\))");
    private static final Pattern REGEX_SURPRISED = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?o)($|\\s|\\))");
    private static final Pattern REGEX_THUMBS_UP = Pattern.compile("(^|\\s|\\()(\\+1)($|\\s|\\))");
    private static final Pattern REGEX_TONGUE = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?P)($|\\s|\\))");
    private static final Pattern REGEX_WINKING = Pattern.compile("(^|\\s|\\()(;(?:-)?\\))($|\\s|\\))");
    private final String key;

    /**
     * Edge length for the square bitmap, passed through f_2.a before scaling.
     */
    public enum b_2 {
        SMALL(16),
        LARGE(32);

        private final int size;

        b_2(int size) {
            this.size = size;
        }
    }

    m_2(String key) {
        this.key = key;
    }

    /**
     * Sets the order in which getSmiledString applies the patterns, which differs from declaration
     * order; Arrays.asList makes the list fixed-size.
     */
    public static List<m_2> getList() {
        return Arrays.asList(new m_2[]{ANGRY, BLUSHING, CONFUSED, COOL, CRYING, EMBARRASED, HEART, LAUGHING, SAD, SICK, SMALL_SMILE, BIG_SMILE, THUMBS_UP, SURPRISED, TONGUE, WINKING});
    }

    // Replaces emoticons in the text with smiley images; a text made of a single emoticon gets the large size.
    public static SpannableStringBuilder getSmiledString(String text) {
        // The copy is only spanned, never edited, so offsets found in text hold in the builder.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        Context context = Crisp.a();
        if (context != null) {
            for (m_2 smiley : getList()) {
                Matcher matcher = smiley.getRegex().matcher(text);
                // Decoded at most once per smiley and shared by its spans; its size comes from the
                // first match.
                Bitmap bitmap = null;
                int from = 0;
                // Searching again from the end of group 2 lets a trailing delimiter open the next
                // match: in ":) :)" the first match is ":) ", so from is 2 and " :)" is found.
                // Plain find() would resume at 3, where nothing opens a match, and would miss it.
                while (matcher.find(from)) {
                    // Counts the delimiters too: " :)" alone gives 3, equal to its text length, so
                    // LARGE; in "Hi :)" it is 3 against 5, so SMALL.
                    int length = matcher.group().length();
                    int start = matcher.start(2);
                    int end = matcher.end(2);
                    from = end;
                    if (bitmap == null) {
                        // When no bitmap can be made, the match gets no span and the next match
                        // tries again.
                        bitmap = smiley.getDrawable(length == text.length() ? b_2.LARGE : b_2.SMALL);
                    }
                    if (bitmap != null) {
                        // Text inserted at either edge of the emoticon joins the span.
                        spannableStringBuilder.setSpan(new ImageSpan(context, bitmap), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        return spannableStringBuilder;
    }

    public final Pattern getRegex() {
        switch (this) {
            case ANGRY:
                return REGEX_ANGRY;
            case BLUSHING:
                return REGEX_BLUSHING;
            case CONFUSED:
                return REGEX_CONFUSED;
            case COOL:
                return REGEX_COOL;
            case CRYING:
                return REGEX_CRYING;
            case EMBARRASED:
                return REGEX_EMBARRASED;
            case HEART:
                return REGEX_HEART;
            case LAUGHING:
                return REGEX_LAUGHING;
            case SAD:
                return REGEX_SAD;
            case SICK:
                return REGEX_SICK;
            case BIG_SMILE:
                return REGEX_BIG_SMILE;
            case SMALL_SMILE:
                return REGEX_SMALL_SMILE;
            case SURPRISED:
                return REGEX_SURPRISED;
            case THUMBS_UP:
                return REGEX_THUMBS_UP;
            case TONGUE:
                return REGEX_TONGUE;
            case WINKING:
                return REGEX_WINKING;
            default:
                return null;
        }
    }

    /**
     * Null when there is no context, no drawable or decoding fails; otherwise a freshly decoded
     * bitmap scaled unfiltered to a square of edge f_2.a(size.size) cast to int.
     */
    public final Bitmap getDrawable(b_2 size) {
        Context context = Crisp.a();
        if (context == null) {
            return null;
        }
        int drawableResId = getDrawableResId();
        if (drawableResId == 0) {
            return null;
        }
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), drawableResId);
        if (decodeResource == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(decodeResource, (int) f_2.a(size.size), (int) f_2.a(size.size), false);
    }

    /**
     * E.g. BIG_SMILE resolves "crisp_smiley_bigsmile"; 0 means no context or no such drawable.
     */
    public final int getDrawableResId() {
        Context context = Crisp.a();
        if (context == null) {
            return 0;
        }
        return context.getResources().getIdentifier("crisp_smiley_" + this.key, "drawable", context.getPackageName());
    }

    /**
     * Each string alone matches its own pattern, e.g. ":'D" matches LAUGHING, not BIG_SMILE.
     */
    public final String toText() {
        switch (this) {
            case ANGRY:
                return ":@";
            case BLUSHING:
                return ":$";
            case CONFUSED:
                return "x)";
            case COOL:
                return "8)";
            case CRYING:
                return ":'(";
            case EMBARRASED:
                return ":/";
            case HEART:
                return "<3";
            case LAUGHING:
                return ":'D";
            case SAD:
                return ":(";
            case SICK:
                return ":S";
            case BIG_SMILE:
                return ":D";
            case SMALL_SMILE:
                return ":)";
            case SURPRISED:
                return ":o";
            case THUMBS_UP:
                return "+1";
            case TONGUE:
                return ":P";
            case WINKING:
                return ";)";
            default:
                return "";
        }
    }
}

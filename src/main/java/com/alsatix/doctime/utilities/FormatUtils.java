/*
 * Static helpers that turn prices, minute and day counts, names and search matches into display
 * text. Currency methods format with DecimalFormat patterns and may prefix the taka sign, and the
 * language-aware ones then hand the string to LocaleTextUtils for Bengali digits. Duration helpers
 * build labels from string resources, with makeTimeDayExtension delegating hour values to
 * makeHourMinuteExtension. Span helpers color or bold the first match of a substring, and one
 * method tints a drawable.
 */
package com.alsatix.doctime.utilities;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import com.alsatix.doctime.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

// Text and number formatting helpers: currency, durations, localized digits, colored/bold text, name splitting.
public final class FormatUtils {

  /**
   * Splits on single spaces: every word but the last forms the first name and the last word is the
   * last name; e.g. "a  b" splits to a, empty, b and yields {"a", "b"} after trimming. A null name
   * is caught and returns {null, null}.
   */
  public static String[] breakdownName(String fullName) {
    String firstName = null;
    String lastName = null;
    try {
      String[] sliceName = fullName.split(" ");
      switch (sliceName.length) {
        // Reached when the name holds only spaces, since split drops trailing empty parts.
        case 0:
          firstName = null;
          break;
        case 1:
          firstName = sliceName[0];
          break;
        case 2:
          firstName = sliceName[0];
          lastName = sliceName[1];
          break;
        default:
          int index = 0;
          StringBuilder tempFN = new StringBuilder();
          while (index < sliceName.length - 1) {
            tempFN.append(sliceName[index]).append(" ");
            index++;
          }
          firstName = tempFN.toString().trim();
          lastName = sliceName[sliceName.length - 1];
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new String[]{firstName, lastName};
  }

  // Replaces English digits with Bengali digits.
  public static String convertEnglishNumberToBengaliNumber(String text) {
    return text.replaceAll("0", "০").replaceAll("1", "১").replaceAll("2", "২").replaceAll("3", "৩").replaceAll("4", "৪").replaceAll("5", "৫").replaceAll("6", "৬").replaceAll("7", "৭").replaceAll("8", "৮").replaceAll("9", "৯");
  }

  // Colors the first occurrence of the trimmed substring.
  public static Spannable makeColoredText(Context context, String wholeValue, String subValue, int colorId) {
    SpannableString spannableString = new SpannableString(wholeValue);
    // Holds the first position of the trimmed substring; the span then covers exactly the trimmed
    // length from there.
    int lastDotIndex = wholeValue.indexOf(subValue.trim());
    if (lastDotIndex < 0) {
      return spannableString;
    }
    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), lastDotIndex, subValue.trim().length() + lastDotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * The pattern groups by thousands with no fraction digits, so 1234567 gives "1,234,567", or
   * "৳1,234,567" with the sign.
   */
  public static String makeCurrency(int price, boolean showCurrency) {
    DecimalFormat formatter = new DecimalFormat("#,###,###");
    String yourFormattedString = formatter.format(price);
    if (showCurrency) {
      return "৳" + yourFormattedString;
    }
    return yourFormattedString;
  }

  /**
   * Rounds up to at most two decimals and drops trailing zeros: 12.341 gives "12.35", 12.0 gives
   * "12".
   */
  public static String makeCurrencyWithCeiling(double price, boolean showCurrency) {
    DecimalFormat decim = new DecimalFormat("#.##");
    decim.setRoundingMode(RoundingMode.CEILING);

    String yourFormattedString = decim.format(price);
    if (showCurrency)
      return "৳" + yourFormattedString;

    return yourFormattedString;
  }

  /**
   * shouldShowDecimal only decides the taka prefix; the amount is concatenated without grouping,
   * so 1500 gives "৳1500".
   */
  public static String makeCurrencyWithFloat(int amount, boolean shouldShowDecimal, String languageCode) {
    String formattedStr = shouldShowDecimal ? "৳" + amount
            : amount + "";

    // languageCode must be non-null; the digit conversion runs after the sign is added.
    if (languageCode.equals("bn")) {
      return LocaleTextUtils.INSTANCE.convertDigitsToBengali(formattedStr);
    }

    return formattedStr;
  }

  public static String makeCurrencyWithFloatWithOutComma(double price, boolean showCurrency) {

    // No grouping and up to two decimals with DecimalFormat's default half-even rounding: 1234.567
    // gives "1234.57".
    DecimalFormat formatter = new DecimalFormat("####.##");
    String yourFormattedString = formatter.format(price);
    if (showCurrency)
      return "৳" + yourFormattedString;

    return yourFormattedString;
  }

  // Converts minutes to an hour/minute label, with digits localized for the given language.
  public static String makeHourMinuteExtension(Context context, int totalMinutes, String languageCode) {
    StringBuilder stringBuilder = new StringBuilder();
    LocaleTextUtils converter = LocaleTextUtils.INSTANCE;
    // Under an hour only minutes are shown, and 0 or 1 both take the singular label.
    if (totalMinutes < 60) {
      if (totalMinutes > 1) {
        stringBuilder.append(converter.convertDigitsToBengali(String.valueOf(totalMinutes), languageCode))
                .append(" ").append(context.getString(R.string.label_minutes));
      } else {
        stringBuilder.append(converter.convertDigitsToBengali(String.valueOf(totalMinutes), languageCode))
                .append(" ").append(context.getString(R.string.label_minute));
      }
    } else {
      // For 125 this gives 2 hours and 5 minutes, rendered as "2 <hours label> 5 <minutes label>";
      // 60 gives just the hour part.
      int hours = totalMinutes / 60;
      int minutes = totalMinutes % 60;
      if (hours > 1) {
        stringBuilder.append(converter.convertDigitsToBengali(String.valueOf(hours), languageCode))
                .append(" ").append(context.getString(R.string.label_hours));
      } else {
        stringBuilder.append(converter.convertDigitsToBengali(String.valueOf(hours), languageCode))
                .append(" ").append(context.getString(R.string.label_hour));
      }
      // The separating space is added only when a minute part follows, so whole hours carry no
      // trailing space.
      if (minutes > 0) {
        stringBuilder.append(" ");
      }
      if (minutes > 1) {
        stringBuilder.append(converter.convertDigitsToBengali(String.valueOf(minutes), languageCode))
                .append(" ").append(context.getString(R.string.label_minutes));
      } else if (minutes == 1) {
        stringBuilder.append(converter.convertDigitsToBengali(String.valueOf(minutes), languageCode))
                .append(" ").append(context.getString(R.string.label_minute));
      }
    }

    return stringBuilder.toString();
  }

  public static SpannableStringBuilder makeTextBold(String search, String query) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    // An empty or whitespace-only query leaves the text unstyled.
    if (query.length() > 0 && !query.trim().equals("")) {
      String input = search.toLowerCase(Locale.US);
      String queryStr = query.toLowerCase(Locale.US);
      // Matching is case-insensitive on US-lowercased copies, and the indices are applied to the
      // original text; e.g. "Dr. Rahman" with query "rah" bolds "Rah", positions 4 to 7.
      int startIndex = input.indexOf(queryStr);
      int endIndex = startIndex + queryStr.length();
      if (startIndex >= 0 && endIndex >= 0) {
        builder.append(search);
        builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);
      } else {
        builder.append(search);
      }
    } else {
      builder.append(search);
    }
    return builder;
  }

  // Colors the first case-insensitive occurrence of the trimmed substring.
  public static Spannable makeTextColorUpperAndLowerCase(Context context, String wholeValue, String subValue, int colorId) {
    SpannableString spannableString = new SpannableString(wholeValue);
    int lastDotIndex = wholeValue.toLowerCase().indexOf(subValue.trim().toLowerCase());
    if (lastDotIndex < 0) {
      return spannableString;
    }
    // Any exception from setSpan is caught and the text is returned without color.
    try {
      spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), lastDotIndex, subValue.trim().length() + lastDotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } catch (Exception unused) {
    }
    return spannableString;
  }

  // Builds a parenthesized minute/hour suffix, or a "within N days" suffix.
  public static String makeTimeDayExtension(Context context, boolean showBn, int valueInt, boolean isMinute) {
    String s = "";
    LocaleTextUtils converter = LocaleTextUtils.INSTANCE;
    // Minute values under 60 use minute labels directly; 60 and above go through
    // makeHourMinuteExtension, so 90 gives " (1 <hour> 30 <minutes>)".
    if (isMinute) {
      if (valueInt < 60) {
        if (valueInt > 1) {
          return s + " (" + converter.convertDigitsToBengali(String.valueOf(valueInt), showBn ? "bn" : "en") + " " + context.getString(R.string.label_minutes) +")";
        } else {
          return s + " (" + converter.convertDigitsToBengali(String.valueOf(valueInt), showBn ? "bn" : "en") + " " + context.getString(R.string.label_minute) + ")";
        }
      } else {
          return s + " (" + makeHourMinuteExtension(context, valueInt, showBn ? "bn" : "en") + ")";
      }
    } else {
      if (valueInt > 1) {
        s = s + " (" + context.getString(R.string.label_within) + " " + converter.convertDigitsToBengali(String.valueOf(valueInt), showBn ? "bn" : "en") + " " + context.getString(R.string.label_days) + ")";
      } else {
        s = s + " (" + context.getString(R.string.label_within) + " " + converter.convertDigitsToBengali(String.valueOf(valueInt), showBn ? "bn" : "en") + " " + context.getString(R.string.label_day) + ")";
      }

      // For Bengali the string built above is replaced: the number comes first, the within label
      // last, and the plural days label is used even for 1.
      if (showBn) {
        s = " (" + converter.convertDigitsToBengali(String.valueOf(valueInt), "bn") + " " + context.getString(R.string.label_days) + " " + context.getString(R.string.label_within) +")";
      }
    }

    return s;
  }

  // Tints the drawable with the color resource using SRC_ATOP, via BlendMode on API 29+.
  public static void setDrawableColorFilter(Context context, Drawable drawable, int colorId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // The color resource is resolved without a theme on both API paths.
      drawable.setColorFilter(new BlendModeColorFilter(ResourcesCompat.getColor(context.getResources(), colorId, null), BlendMode.SRC_ATOP));
    } else {
      drawable.setColorFilter(ResourcesCompat.getColor(context.getResources(), colorId, null), PorterDuff.Mode.SRC_ATOP);
    }
  }

  /**
   * No fraction digits, so the value is rounded to a whole number with half-even rounding: 2.5
   * gives "2", 3.5 gives "4".
   */
  public static String makeCurrency(float price, boolean showCurrency) {
    DecimalFormat formatter = new DecimalFormat("#,###,###");
    String yourFormattedString = formatter.format(price);
    if (showCurrency)

      return "৳" + yourFormattedString;
    return yourFormattedString;
  }

  public static String makeCurrencyWithCeiling(int price, boolean showCurrency) {
    // Widening the int through a string leaves no fraction, so the ceiling rounding never changes
    // it: 1500 gives "1500", ungrouped.
    Double finalValue = Double.parseDouble(price + "");

    DecimalFormat decim = new DecimalFormat("#.##");
    decim.setRoundingMode(RoundingMode.CEILING);
    String yourFormattedString = decim.format(finalValue);
    if (showCurrency)
      return "৳" + yourFormattedString;
    return yourFormattedString;
  }

  public static String makeCurrencyWithFloat(double price, boolean showCurrency, String languageCode) {
    // Separators come from the locale built from languageCode, then the pattern sets thousands
    // grouping and up to two decimals; 1234.567 with "en" and the sign gives "৳1,234.57".
    NumberFormat formatter = NumberFormat.getNumberInstance(new Locale(languageCode));
    DecimalFormat df = (DecimalFormat) formatter;
    df.applyPattern("#,###.##");
    String yourFormattedString = df.format(price);

    if (showCurrency) {
      yourFormattedString = "৳" + yourFormattedString;
    }

    if (languageCode.equals("bn")) {
      return LocaleTextUtils.INSTANCE.convertDigitsToBengali(yourFormattedString);
    }

    return yourFormattedString;
  }

  public static String makeCurrencyWithFloat(float price, boolean showCurrency, String languageCode) {
    // Widening can expose binary error, e.g. 0.1f becomes 0.10000000149011612, which the
    // two-decimal pattern still prints as "0.1".
    return makeCurrencyWithFloat((double) price, showCurrency, languageCode);
  }

  /**
   * Same whole-number rounding as the float overload: 1234.6 gives "1,235".
   */
  public static String makeCurrency(double price, boolean showCurrency) {
    DecimalFormat formatter = new DecimalFormat("#,###,###");
    String yourFormattedString = formatter.format(price);
    if (showCurrency)

      return "৳" + yourFormattedString;
    return yourFormattedString;
  }

  public static String makeCurrencyWithFloat(double price, boolean showCurrency) {

    // Uses the default locale's separators, unlike the overload that takes a language code: 1234.5
    // gives "1,234.5" in an English locale.
    DecimalFormat formatter = new DecimalFormat("#,###.##");
    String yourFormattedString = formatter.format(price);
    if (showCurrency)
      return "৳" + yourFormattedString;
    return yourFormattedString;
  }
}

/*
 * Static helpers convert app values between English and the escaped non-ASCII literals, mostly
 * keyed on the exact locale code "bn". They cover digits, weekday and month names, gender, marital
 * status and payment cycles. They also apply a Locale to a Context and fill "{"-style
 * placeholders. Many lookups return the input unchanged when the locale differs or no case
 * matches. Two methods are instance methods reached through INSTANCE.
 */
package com.alsatix.doctime.utilities;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import app.tasks.MiscUtilsKt;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class LocaleTextUtils {
  /**
   * Needed only to call the two non-static methods, convertMaritalStatusToEnglish and
   * getPaymentCycleInBengali.
   */
  public static final LocaleTextUtils INSTANCE = new LocaleTextUtils();

  /**
   * Returns the same context when locale is null or already equals the first configured locale.
   * Otherwise it also changes the process-wide default Locale, and the LocaleList on API 24+. Any
   * exception is swallowed, and whatever context was reached by then is returned.
   */
  public static Context applyLanguageContext(Context context, Locale locale) {
    Intrinsics.checkNotNullParameter(context, "context");
    if (locale == null) {
      return context;
    }
    Configuration currentConfig = context.getResources().getConfiguration();
    Intrinsics.checkNotNullExpressionValue(currentConfig, "context.resources.configuration");
    Locale currentLocale;
    // From API 24 the configuration holds a locale list, and its first entry counts as current;
    // older APIs expose a single locale field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      currentLocale = currentConfig.getLocales().get(0);
      Intrinsics.checkNotNullExpressionValue(currentLocale, "{\n            configurat\u2026.locales.get(0)\n        }");
    } else {
      currentLocale = currentConfig.locale;
      Intrinsics.checkNotNullExpressionValue(currentLocale, "{\n            configuration.locale\n        }");
    }
    if (Intrinsics.areEqual(locale, currentLocale)) {
      return context;
    } else {
      try {
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          LocaleList.setDefault(new LocaleList(new Locale[]{locale}));
        }

        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          configuration.setLocales(new LocaleList(new Locale[]{locale}));
        } else {
          configuration.locale = locale;
        }

        Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
        // On API 24+, a non-Application context is swapped for a new derived context. An
        // Application, or any context on an older device, instead has its existing Resources
        // updated and is returned itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !(context instanceof Application)) {
          Context newContext = context.createConfigurationContext(configuration);
          Intrinsics.checkNotNullExpressionValue(newContext, "{\n                contex\u2026figuration)\n            }");
          context = newContext;
        } else {
          resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
      } catch (Exception ignored) {
      }

      return context;
    }
  }

  /**
   * Only when locale is exactly "bn" are the ASCII digits swapped for the escaped characters; any
   * other locale returns original as is. Each replaceText call handles one digit and feeds its
   * result to the next. No replacement is itself an ASCII digit, so later calls never touch
   * earlier output.
   */
  public static String convertDigitsToBengali(String original, String locale) {
    Intrinsics.checkNotNullParameter(original, "original");
    Intrinsics.checkNotNullParameter(locale, "locale");
    if (!Intrinsics.areEqual(locale, "bn")) {
      return original;
    }
    String converted = MiscUtilsKt.replaceText("0", original, "\u09e6");
    converted = MiscUtilsKt.replaceText("1", converted, "\u09e7");
    converted = MiscUtilsKt.replaceText("2", converted, "\u09e8");
    converted = MiscUtilsKt.replaceText("3", converted, "\u09e9");
    converted = MiscUtilsKt.replaceText("4", converted, "\u09ea");
    converted = MiscUtilsKt.replaceText("5", converted, "\u09eb");
    converted = MiscUtilsKt.replaceText("6", converted, "\u09ec");
    converted = MiscUtilsKt.replaceText("7", converted, "\u09ed");
    converted = MiscUtilsKt.replaceText("8", converted, "\u09ee");
    converted = MiscUtilsKt.replaceText("9", converted, "\u09ef");
    return converted;
  }

  /**
   * Does the same digit swap with no locale check, so the caller decides when to apply it. The
   * first step uses a Kotlin Regex, which replaces every "0".
   */
  public static String convertDigitsToBengali(String original) {
    Intrinsics.checkNotNullParameter(original, "original");
    String final_string = (new Regex("0")).replace(original, "\u09e6");
    final_string = MiscUtilsKt.replaceText("1", final_string, "\u09e7");
    final_string = MiscUtilsKt.replaceText("2", final_string, "\u09e8");
    final_string = MiscUtilsKt.replaceText("3", final_string, "\u09e9");
    final_string = MiscUtilsKt.replaceText("4", final_string, "\u09ea");
    final_string = MiscUtilsKt.replaceText("5", final_string, "\u09eb");
    final_string = MiscUtilsKt.replaceText("6", final_string, "\u09ec");
    final_string = MiscUtilsKt.replaceText("7", final_string, "\u09ed");
    final_string = MiscUtilsKt.replaceText("8", final_string, "\u09ee");
    final_string = MiscUtilsKt.replaceText("9", final_string, "\u09ef");
    return final_string;
  }

  /**
   * Reverses the digit swap, turning each of the ten escaped digit characters back into its ASCII
   * digit.
   */
  public static String convertDigitsToEnglish(String bengali) {
    Intrinsics.checkNotNullParameter(bengali, "bengali");
    String converted = (new Regex("\u09e6")).replace(bengali, "0");
    converted = MiscUtilsKt.replaceText("\u09e7", converted, "1");
    converted = MiscUtilsKt.replaceText("\u09e8", converted, "2");
    converted = MiscUtilsKt.replaceText("\u09e9", converted, "3");
    converted = MiscUtilsKt.replaceText("\u09ea", converted, "4");
    converted = MiscUtilsKt.replaceText("\u09eb", converted, "5");
    converted = MiscUtilsKt.replaceText("\u09ec", converted, "6");
    converted = MiscUtilsKt.replaceText("\u09ed", converted, "7");
    converted = MiscUtilsKt.replaceText("\u09ee", converted, "8");
    converted = MiscUtilsKt.replaceText("\u09ef", converted, "9");
    return converted;
  }

  /**
   * Pairs the last "{" with the last value and works backwards, so values needs at least as many
   * entries as format has "{" characters. Each replacement overwrites the "{" and the character
   * after it. For example, "Hi {} and {}" with A and B becomes "Hi {} and B", then "Hi A and B". A
   * null value prints as "null", and a null format returns null.
   */
  public static String getFormattedString(String format, Object... values) {
    Intrinsics.checkNotNullParameter(values, "values");
    String template = format;
    if (format == null) {
      return null;
    } else {
      ArrayList<Integer> indexes = new ArrayList<>();
      int i = 0;

      // Every "{" counts as a placeholder; the character after it is not checked.
      for (int length = format.length(); i < length; ++i) {
        char value = format.charAt(i);
        if ('{' == value) {
          indexes.add(i);
        }
      }

      Log.d("TestaSize", "getFormattedString: " + indexes.size());

      // Replace placeholders from the last one backwards so earlier indexes stay valid
      String formatedString;
      String tempString = template;
      for (int step = 0; step < indexes.size(); ++step) {
        int size = indexes.size() - 1;
        // from and to read the same list element, so to is always two past from unless the case
        // below applies.
        int from = ((Number)indexes.get(size - step)).intValue();
        int to = ((Number)indexes.get(indexes.size() - 1 - step)).intValue() + 2;
        Integer current = indexes.get(size - step);
        int templateLength = template.length();
        // A "{" in the template's last position has no following character, so only that one
        // character is replaced. This can only happen on step 0, because the last "{" is handled
        // first, while the string still has its original length.
        if (current != null && current == templateLength - 1) {
          to = ((Number)indexes.get(size - step)).intValue() + 1;
          from = ((Number)indexes.get(size - step)).intValue();
        }

        Intrinsics.checkNotNull(tempString);
        formatedString = String.valueOf(values[values.length - 1 - step]);
        tempString = StringsKt.replaceRange(tempString, from, to, formatedString).toString();
      }

      return tempString;
    }
  }

  /**
   * Matches only the exact, case-sensitive three-letter English abbreviations. A null locale is
   * treated as "bn". Any other locale, or input such as "sat" or "Saturday", comes back unchanged.
   */
  public static String getDayInBengaliShort(String input, String locale) {
    Intrinsics.checkNotNullParameter(input, "input");
    locale = locale != null ? locale : "bn";
    if (Intrinsics.areEqual(locale, "bn")) {
      switch(input) {
        case "Sat":
          return "\u09b6\u09a8\u09bf";
        case "Sun":
          return "\u09b0\u09ac\u09bf";
        case "Mon":
          return "\u09b8\u09cb\u09ae";
        case "Tue":
          return "\u09ae\u0999\u09cd\u0997\u09b2";
        case "Wed":
          return "\u09ac\u09c1\u09a7";
        case "Thu":
          return "\u09ac\u09c3\u09b9\u0983";
        case "Fri":
          return "\u09b6\u09c1\u0995\u09cd\u09b0";
      }
    }

    return input;
  }

  /**
   * Needs full English month names with exact capitalisation and has no locale check; an unmatched
   * value such as "Feb" is returned as is.
   */
  public static String convertMonthToBengali(String month) {
    Intrinsics.checkNotNullParameter(month, "month");
    String month_bn = month;
    switch(month) {
      case "February":
        return "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09bf";
      case "January":
        return "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09bf";
      case "September":
        return "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0";
      case "May":
        return "\u09ae\u09c7";
      case "July":
        return "\u099c\u09c1\u09b2\u09be\u0987";
      case "June":
        return "\u099c\u09c1\u09a8";
      case "October":
        return "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0";
      case "April":
        return "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2";
      case "March":
        return "\u09ae\u09be\u09b0\u09cd\u099a";
      case "December":
        return "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0";
      case "November":
        return "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0";
      case "August":
        return "\u0986\u0997\u09b8\u09cd\u099f";
      default:
        return month_bn;
    }
  }

  /**
   * February and January each accept two escaped spellings, one being exactly what
   * convertMonthToBengali returns; every other month accepts one. Unmatched input comes back
   * unchanged.
   */
  public static String convertMonthToEnglish(String month) {
    Intrinsics.checkNotNullParameter(month, "month");
    String month_en = month;
    switch(month) {
      case "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09bf":
      case "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09c0":
        return "February";
      case "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09bf":
      case "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09c0":
        return "January";
      case "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0":
        return "September";
      case "\u09ae\u09c7":
        return "May";
      case "\u099c\u09c1\u09b2\u09be\u0987":
        return "July";
      case "\u099c\u09c1\u09a8":
        return "June";
      case "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0":
        return "October";
      case "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2":
        return "April";
      case "\u09ae\u09be\u09b0\u09cd\u099a":
        return "March";
      case "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0":
        return "December";
      case "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0":
        return "November";
      case "\u0986\u0997\u09b8\u09cd\u099f":
        return "August";
      default:
        return month_en;
    }
  }

  /**
   * A null gender gives "". Only with locale "bn" are "male" and "female" matched,
   * case-insensitively, so "MALE" also maps. Any other gender or locale returns the input
   * unchanged.
   */
  public static String convertGenderToBengali(String gender, String locale) {
    Intrinsics.checkNotNullParameter(locale, "locale");
    String gender_bn = gender;
    if (gender == null) {
      return "";
    } else {
      if (Intrinsics.areEqual(locale, "bn")) {
        Locale root = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the match independent of the default locale, which
        // applyLanguageContext can change.
        String lowerCased = gender.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(lowerCased, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(lowerCased, "male")) {
          gender_bn = "\u09aa\u09c1\u09b0\u09c1\u09b7";
        } else {
          String lowerCasedAgain = gender.toLowerCase(root);
          Intrinsics.checkNotNullExpressionValue(lowerCasedAgain, "this as java.lang.String).toLowerCase(Locale.ROOT)");
          if (Intrinsics.areEqual(lowerCasedAgain, "female")) {
            gender_bn = "\u09ae\u09b9\u09bf\u09b2\u09be";
          }
        }
      }

      return gender_bn;
    }
  }

  /**
   * A null gender fails checkNotNull. Input that lowercases to "male" or "female" is returned with
   * its original casing. Otherwise the one escaped value becomes "Male", and any other string,
   * including "" or "unknown", becomes "Female".
   */
  public static String convertGenderToEnglish(String gender) {
    Intrinsics.checkNotNull(gender);
    Locale root = Locale.ROOT;
    String lowerCased = gender.toLowerCase(root);
    Intrinsics.checkNotNullExpressionValue(lowerCased, "this as java.lang.String).toLowerCase(Locale.ROOT)");
    if (!Intrinsics.areEqual(lowerCased, "male")) {
      String lowerCasedAgain = gender.toLowerCase(root);
      Intrinsics.checkNotNullExpressionValue(lowerCasedAgain, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      if (!Intrinsics.areEqual(lowerCasedAgain, "female")) {
        if (Intrinsics.areEqual(gender, "\u09aa\u09c1\u09b0\u09c1\u09b7")) {
          gender = "Male";
        } else {
          gender = "Female";
        }
      }
    }

    return gender;
  }

  /**
   * With "bn", "Married" and "Single" (exact case) map to their escaped forms, and every other
   * status maps to a third escaped value. Other locales return the status unchanged.
   */
  public static String convertMaritalStatusToBengali(String maritalStatus, String locale) {
    Intrinsics.checkNotNullParameter(maritalStatus, "maritalStatus");
    Intrinsics.checkNotNullParameter(locale, "locale");
    return Intrinsics.areEqual(locale, "bn") ? (!Intrinsics.areEqual(maritalStatus, "Married") ? (!Intrinsics.areEqual(maritalStatus, "Single") ? "\u0985\u09a8\u09c1\u09b2\u09cd\u09b2\u09c7\u0996\u09bf\u09a4" : "\u0985\u09ac\u09bf\u09ac\u09be\u09b9\u09bf\u09a4") : "\u09ac\u09bf\u09ac\u09be\u09b9\u09bf\u09a4") : maritalStatus;
  }

  /**
   * Inverse of convertMaritalStatusToBengali: with "bn", the two escaped statuses become "Married"
   * and "Single", and anything else becomes "Unmentioned".
   */
  public final String convertMaritalStatusToEnglish(String maritalStatus, String locale) {
    Intrinsics.checkNotNullParameter(maritalStatus, "maritalStatus");
    Intrinsics.checkNotNullParameter(locale, "locale");
    return Intrinsics.areEqual(locale, "bn") ? (!Intrinsics.areEqual(maritalStatus, "\u09ac\u09bf\u09ac\u09be\u09b9\u09bf\u09a4") ? (!Intrinsics.areEqual(maritalStatus, "\u0985\u09ac\u09bf\u09ac\u09be\u09b9\u09bf\u09a4") ? "Unmentioned" : "Single") : "Married") : maritalStatus;
  }
  /**
   * Converts one character at a time through a map rebuilt on every call, copying non-digits as
   * they are, so "Rs 25" keeps "Rs " and converts 2 and 5. Null or empty input is returned as is.
   * An exception inside the loop yields null instead of partial text.
   */
  public static String getDigitBanglaFromEnglish(String digit) {
    Map<String,String> dictionary = new HashMap<>();
    dictionary.put("0","\u09e6");
    dictionary.put("1","\u09e7");
    dictionary.put("2","\u09e8");
    dictionary.put("3","\u09e9");
    dictionary.put("4","\u09ea");
    dictionary.put("5","\u09eb");
    dictionary.put("6","\u09ec");
    dictionary.put("7","\u09ed");
    dictionary.put("8","\u09ee");
    dictionary.put("9","\u09ef");

    if (digit==null||digit.length()==0) {
      return digit;
    } else {
      StringBuilder stringBuilder= new StringBuilder();

      try {
        int i = 0;
        for (int length = digit.length(); i < length; i++) {
          if (dictionary.containsKey(String.valueOf(digit.charAt(i)))) {
            String mapped = dictionary.get(String.valueOf(digit.charAt(i)));
            stringBuilder.append(mapped);
          } else {
            stringBuilder.append(digit.charAt(i));
          }
        }
      } catch (Exception e) {
        return null;
      }
      return stringBuilder.toString();

    }
  }

  /**
   * With "bn", only the lowercase values yearly, quarterly, monthly and daily are mapped; any
   * other cycle or locale returns cycle unchanged.
   */
  public final String getPaymentCycleInBengali(String cycle, String locale) {
    Intrinsics.checkNotNullParameter(cycle, "cycle");
    Intrinsics.checkNotNullParameter(locale, "locale");
    String cycle_bn = cycle;
    if (Intrinsics.areEqual(locale, "bn")) {
      switch(cycle) {
        case "yearly":
          return "\u09ac\u09be\u09ce\u09b8\u09b0\u09bf\u0995";
        case "quarterly":
          return "\u09a4\u09cd\u09b0\u09c8\u09ae\u09be\u09b8\u09bf\u0995";
        case "monthly":
          return "\u09ae\u09be\u09b8\u09bf\u0995";
        case "daily":
          return "\u09a6\u09c8\u09a8\u09bf\u0995";
        default:
          return cycle_bn;
      }
    } else {
      return cycle_bn;
    }
  }
}

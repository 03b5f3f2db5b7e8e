package com.alsatix.doctime.utilities;

import java.util.regex.Pattern;

// Text predicates and masking helpers.
public final class TextUtils2 {

  // Masks the middle of an e-mail's local part, or six digits of a phone number.
  public static String generateStaredEmailOrPhone(String emailOrPhone) {
    StringBuffer input = new StringBuffer(emailOrPhone);
    if (TextUtils2.isEmailAddress(emailOrPhone)) {
      return String.valueOf(input.replace(1, Math.max(1, emailOrPhone.split("@")[0].length() - 1), "******"));
    } else {
      // Otherwise six characters are replaced, keeping the last three: "12345678901" gives
      // "12******901". The input needs at least nine characters.
      return String.valueOf(input.replace(emailOrPhone.length() - 9, emailOrPhone.length() - 3, "******"));
    }
  }

  public static boolean isEmailAddress(String s) {
    // matches() requires the whole string to fit, with a two-to-four-letter ending.
    Pattern sPattern = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
    return sPattern.matcher(s).matches();
  }

  // Replaces the last occurrence of toReplace.
  public static String replaceLast(String string, String toReplace, String replacement) {
    int pos = string.lastIndexOf(toReplace);
    if (pos == -1) {
      return string;
    }
    return string.substring(0, pos) + replacement
            + string.substring(pos + toReplace.length());
  }

  public static boolean isNullOrEmpty(String charSequence) {
    if (charSequence == null || charSequence.isEmpty())
      return true;

    return false;
  }
}

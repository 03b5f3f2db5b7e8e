/*
 * Filters each edit of a numeric text field. The filter builds the text as it would read after the
 * edit, then accepts it by returning null or rejects it by returning "". Returning "" swaps the
 * inserted text for nothing. A pure deletion already inserts nothing, so it always goes through,
 * even when the shorter text is out of range. For example, deleting the dot of "9.5" with a
 * maximum of 10 leaves "95".
 */
package com.alsatix.doctime.utilities;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit whose result has more than digitsLength whole digits, more than
 * decimalDigitsLength decimal digits (none at all when it is 0) or a value above maxValue.
 */
public final class MaxValueInputFilter implements InputFilter {
  public final int digitsLength;
  public final int decimalDigitsLength;
  public final double maxValue;

  public MaxValueInputFilter(int digitsLength, int decimalDigitsLength, double maxValue) {
    this.digitsLength = digitsLength;
    this.decimalDigitsLength = decimalDigitsLength;
    this.maxValue = maxValue;
  }

  public MaxValueInputFilter(int digitsLength, int decimalDigitsLength, int maxValue) {
    this(digitsLength, decimalDigitsLength, (double) maxValue);
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    // The text before the edit, then the new characters, then the text after the edit: typing "7"
    // at the end of "12.5" gives "12.57".
    String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
    // Clearing the field is always allowed.
    if (result.isEmpty()) {
      return null;
    }
    int dot = result.indexOf('.');
    String whole = dot < 0 ? result : result.substring(0, dot);
    String decimals = dot < 0 ? "" : result.substring(dot + 1);
    // With 3 whole and 2 decimal digits allowed, "1234" and "12.345" are rejected. With 0 decimal
    // digits, any dot is rejected.
    if (whole.length() > digitsLength || (dot >= 0 && (decimalDigitsLength == 0 || decimals.length() > decimalDigitsLength))) {
      return "";
    }
    try {
      // Java's parser accepts "5." and ".5" but not "." or "-" on its own, so those two are
      // rejected. With a maximum of 100, "100" passes and "100.5" does not.
      return Double.parseDouble(result) > maxValue ? "" : null;
    } catch (NumberFormatException e) {
      return "";
    }
  }
}

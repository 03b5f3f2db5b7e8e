/*
 * Static helpers for integer percentages and grouped number formatting.
 */
package com.alsatix.doctime.utilities;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class NumberFormatUtils {
  public static final NumberFormatUtils INSTANCE = new NumberFormatUtils();

  public static int getPercentage(int value, int percent) {
    // Integer division truncates: 250 at 15 percent is 3750 / 100 = 37.
    return value * percent / 100;
  }

  public final String generateCommaSeparatedValue(double value) {
    // DecimalFormat groups by the last interval, three, and rounds to whole numbers.
    DecimalFormat myFormatter = new DecimalFormat("#,##,###");
    String output = myFormatter.format(value);
    Intrinsics.checkNotNullExpressionValue(output, "myFormatter.format(value)");
    return output;
  }
}

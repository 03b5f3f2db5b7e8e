package com.alsatix.doctime.utilities;

import qv.h0_2;

// Kotlin extension returning an empty String.
public final class StringExtensionsKt {
  /**
   * The receiver is ignored. This always returns "".
   */
  public static final String getEMPTY(h0_2 receiver) {
    return "";
  }
}

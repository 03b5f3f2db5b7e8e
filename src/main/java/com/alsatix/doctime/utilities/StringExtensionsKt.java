package com.alsatix.doctime.utilities;

import kotlin.jvm.internal.StringCompanionObject;

// Kotlin extension returning an empty String.
public final class StringExtensionsKt {
  /**
   * The receiver is ignored. This always returns "".
   */
  public static final String getEMPTY(StringCompanionObject receiver) {
    return "";
  }
}

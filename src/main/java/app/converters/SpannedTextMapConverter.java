/*
 * Serializes a map from PluralKeyword to text into JSON through QuantityString, and deserializes
 * by parsing that JSON and returning the map it holds. Serializing first scans the map to set the
 * spans flag that QuantityString receives.
 */
package app.converters;

import android.text.Spanned;

import java.util.Map;

import dev.b3nedikt.restring.PluralKeyword;
import os.QuantityString;
import kotlin.jvm.internal.Intrinsics;

public final class SpannedTextMapConverter implements Converter<Map<PluralKeyword, ? extends CharSequence>, String> {
  public static final SpannedTextMapConverter INSTANCE = new SpannedTextMapConverter();

  @Override
  public Map<PluralKeyword, CharSequence> deserialize(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return QuantityString.Companion.fromJson(value).getValue();
  }

  @Override
  public String serialize(Map<PluralKeyword, ? extends CharSequence> value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // Styled output is needed as soon as any of the texts carries spans
    boolean hasSpans = false;
    // Only the values are tested, never the keys; an empty map leaves the flag false, and the scan
    // ends at the first Spanned value.
    for (Map.Entry<PluralKeyword, ? extends CharSequence> entry : value.entrySet()) {
      if (entry.getValue() instanceof Spanned) {
        hasSpans = true;
        break;
      }
    }

    return (new QuantityString(value, hasSpans)).toJson();
  }
}

/*
 * Wraps one CharSequence in a StringResource to produce JSON, and reads the value back out of a
 * StringResource parsed from JSON; null is rejected in both directions.
 */
package app.converters;

import android.text.Spanned;

import os.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class CharSequenceConverter implements Converter<CharSequence, String> {
  public static final CharSequenceConverter INSTANCE = new CharSequenceConverter();

  @Override
  public CharSequence deserialize(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return StringResource.Companion.fromJson(value).getValue();
  }

  @Override
  public String serialize(CharSequence value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // Only text that carries spans is Spanned, so a plain String gives false here.
    boolean isSpanned = value instanceof Spanned;
    return (new StringResource(value, isSpanned)).toJson();
  }
}

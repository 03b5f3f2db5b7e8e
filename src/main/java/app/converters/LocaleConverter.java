/*
 * Maps a Locale to its language-tag string and back, handing both directions to LanguageTags after
 * rejecting a null argument; the class keeps no state of its own.
 */
package app.converters;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import ss.LanguageTags;

public final class LocaleConverter implements Converter<Locale, String> {
  public static final LocaleConverter INSTANCE = new LocaleConverter();

  @Override
  public Locale deserialize(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return LanguageTags.INSTANCE.fromLanguageTag(value);
  }

  @Override
  public String serialize(Locale value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return LanguageTags.INSTANCE.toLanguageTag(value);
  }
}

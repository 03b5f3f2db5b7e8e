/*
 * Turns a CharSequence array into a JSON string through StringArray and parses such a string back
 * into an array. The shared INSTANCE holds no state, so calls need no particular order.
 */
package app.converters;

import android.text.Spanned;

import kotlin.collections.ArraysKt;

import java.util.Collection;
import java.util.List;

import os.StringArray;
import kotlin.jvm.internal.Intrinsics;

public final class CharSequenceArrayConverter implements Converter<CharSequence[], String> {
  public static final CharSequenceArrayConverter INSTANCE = new CharSequenceArrayConverter();

  @Override
  public CharSequence[] deserialize(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // The parsed collection is raw, so copying it into a CharSequence[] throws ArrayStoreException
    // if any element is not a CharSequence.
    Collection values = (Collection) StringArray.Companion.fromJson(value).getValue();
    CharSequence[] empty = new CharSequence[0];
    return (CharSequence[]) values.toArray(empty);
  }

  @Override
  public String serialize(CharSequence[] value) {
    Intrinsics.checkNotNullParameter(value, "value");
    List list = ArraysKt.toList(value);
    // Stays false for an empty array or for one holding only plain text; the loop stops at the
    // first Spanned element.
    boolean hasSpans = false;
    for (CharSequence sequence : value) {
      if (sequence instanceof Spanned) {
        hasSpans = true;
        break;
      }
    }

    return (new StringArray(list, hasSpans)).toJson();
  }
}

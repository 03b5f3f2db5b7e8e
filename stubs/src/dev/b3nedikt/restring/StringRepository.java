// Stand-in for the Restring library (not served): where localised strings come from.
package dev.b3nedikt.restring;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public interface StringRepository {
    Set<Locale> getSupportedLocales();

    Map<Locale, Map<String, CharSequence>> getStrings();

    Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>> getQuantityStrings();

    Map<Locale, Map<String, CharSequence[]>> getStringArrays();
}

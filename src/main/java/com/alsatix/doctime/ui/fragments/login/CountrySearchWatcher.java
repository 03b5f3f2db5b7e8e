/*
 * Text watcher for the country search: after each change it filters the fragment's full country
 * list and gives the matches to the adapter. The other two callbacks do nothing.
 */
package com.alsatix.doctime.ui.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Locale;

/** The picker lists the countries whose name or calling code holds the typed text. */
public final class CountrySearchWatcher implements TextWatcher {
    public final SignUpFragment fragment;
    public final CountryAdapter adapter;

    public CountrySearchWatcher(SignUpFragment fragment, CountryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable e) {
        // Lowercased with the ROOT locale so case is ignored the same way whatever the device's
        // language.
        String text = e.toString().toLowerCase(Locale.ROOT);
        ArrayList<CountryItem> matches = new ArrayList<>();
        for (CountryItem item : fragment.countryList) {
            // The name match ignores case; the code match is a plain substring, so typing "8"
            // keeps a country with code 88. Empty text matches every country.
            if (item.name.toLowerCase(Locale.ROOT).contains(text) || item.dialCode.contains(text)) matches.add(item);
        }
        adapter.updateList(matches);
    }
}

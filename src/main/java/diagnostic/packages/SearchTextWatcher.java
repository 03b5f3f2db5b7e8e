/*
 * Text watcher for a search field that passes the whole changed text to the
 * BackStackHostFragment's adapter filter; only onTextChanged does any work.
 */
package diagnostic.packages;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final BackStackHostFragment fragment;

    public SearchTextWatcher(BackStackHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This check sits outside the try, so a null text throws instead of being swallowed by the
        // catch.
        Intrinsics.checkNotNullParameter(s, "charSequence");
        try {
            Log.d("TAG", "onTextChanged: " + s);
            // Each change filters by the full current text, not just the inserted characters.
            fragment.adapter.filter(s.toString());
        } catch (NullPointerException e) {
            // ignored while the adapter is not set
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

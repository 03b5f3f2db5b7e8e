/*
 * Debounces typing in the doctor search field by way of a Timer kept on the fragment. Android
 * calls onTextChanged before afterTextChanged for each edit. onTextChanged cancels any pending
 * timer, and afterTextChanged starts a fresh one that runs a DebounceTimerTask after 500 ms. The
 * search work therefore runs only once typing pauses for that long.
 */
package app.patient.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class DebounceTextWatcher implements TextWatcher {
    public final DoctorSearchFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "editable");
        DoctorSearchFragment doctorSearchFragment = this.fragment;
        // A cancelled Timer cannot take new tasks, so a new one is created for each edit. Example:
        // keys typed at 0 ms and 300 ms give one run at 800 ms.
        doctorSearchFragment.searchTimer = new Timer();
        Timer timer = doctorSearchFragment.searchTimer;
        Intrinsics.checkNotNull(timer);
        timer.schedule(new DebounceTimerTask(this.fragment, s), 500L);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "charSequence");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "charSequence");
        DoctorSearchFragment doctorSearchFragment = this.fragment;
        // searchTimer is null before the first edit, so nothing is cancelled then.
        if (doctorSearchFragment.searchTimer != null) {
            Timer timer = doctorSearchFragment.searchTimer;
            Intrinsics.checkNotNull(timer);
            timer.cancel();
        }
    }

    public DebounceTextWatcher(DoctorSearchFragment doctorSearchFragment) {
        this.fragment = doctorSearchFragment;
    }
}

/*
 * Keeps the fragment's defaultCountryCode in step with the country spinner; that code later
 * decides whether a phone number is format-checked and goes with each request.
 */
package app.auth.signup;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alsatix.doctime.models.ModelCountryCode;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ForgotPasswordFragment fragment;

    public CountryCodeSelectedListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("PatientSignUp", "onItemSelected: ");
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        ArrayList<ModelCountryCode> arrayList = forgotPasswordFragment.countryCodes;
        // countryCodes must be filled before the spinner fires, since checkNotNull throws
        // otherwise. The position indexes the list directly, so position 3 picks the fourth
        // entry's code.
        Intrinsics.checkNotNull(arrayList);
        forgotPasswordFragment.defaultCountryCode = arrayList.get(position).getCountryCode();
    }
}

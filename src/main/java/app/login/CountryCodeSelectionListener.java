/*
 * Keeps the authentication fragment's defaultCountryCode in step with the country spinner's
 * selection.
 */
package app.login;

import android.view.View;
import android.widget.AdapterView;

import com.alsatix.doctime.models.ModelCountryCode;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AuthenticationFragment fragment;

    public CountryCodeSelectionListener(AuthenticationFragment authenticationFragment) {
        this.fragment = authenticationFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AuthenticationFragment authenticationFragment = this.fragment;
        ArrayList list = authenticationFragment.countryCodes;
        Intrinsics.checkNotNull(list);
        String code = ((ModelCountryCode) list.get(position)).getCountryCode();
        Intrinsics.checkNotNull(code);
        authenticationFragment.defaultCountryCode = code;
    }


    /**
     * When nothing is selected, the previously chosen country code stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

package com.alsatix.doctime.ui.fragments.login;

import android.app.Dialog;
import android.widget.EditText;

/** A picked country sets the sign-up's calling code and its "+code" label, and closes the picker. */
public final class CountrySelectListener implements CountryAdapter.Listener {
    public final SignUpFragment fragment;
    public final EditText searchText;
    public final Dialog dialog;

    public CountrySelectListener(SignUpFragment fragment, EditText searchText, Dialog dialog) {
        this.fragment = fragment;
        this.searchText = searchText;
        this.dialog = dialog;
    }

    @Override
    public void onCountrySelected(CountryItem item) {
        fragment.countryCode = item.dialCode;
        fragment.txtCountryCode.setText("+" + item.dialCode);
        searchText.setText("");
        dialog.dismiss();
    }
}

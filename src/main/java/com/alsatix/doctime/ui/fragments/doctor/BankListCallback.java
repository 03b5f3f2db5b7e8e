/*
 * Fills the withdrawal screen's bank spinner from the server's bank list. onSuccess rebuilds the
 * fragment's shared bankList and bankNames side by side, so the name at spinner position i belongs
 * to the BankItem at index i. BankSpinnerListener later reads that BankItem by position. onError
 * only shows the server's message.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.R;
import com.alsatix.doctime.models.BankItem;

/** The banks payouts can go to fill the bank spinner. */
public final class BankListCallback implements ApiClient.ResultCallback {
    public final MyWithdrawalFragment fragment;

    public BankListCallback(MyWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // A reply that arrives after the fragment has left its activity is ignored, so the lists
        // and views of a detached screen are not touched.
        if (!fragment.isAdded()) {
            return;
        }
        // Both lists are cleared before parsing so a repeated load replaces them rather than
        // appending, and they keep the same length.
        fragment.bankList.clear();
        fragment.bankNames.clear();
        try {
            JSONArray banks = new JSONArray(payload);
            for (int i = 0; i < banks.length(); i++) {
                BankItem bank = AppPreferences.gson().fromJson(banks.getJSONObject(i).toString(), BankItem.class);
                fragment.bankList.add(bank);
                fragment.bankNames.add(bank.name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fragment.spnrBanks.setAdapter(new ArrayAdapter<>(fragment.context, R.layout.view_spinner_list_item, fragment.bankNames));
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}

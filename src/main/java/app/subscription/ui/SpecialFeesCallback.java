/*
 * Fills the special-fee bottom sheet from a server reply. On success it closes the dialog, passes
 * the sheet's localeMap to the adapter and empties both the adapter and the sheet's fee list. It
 * then parses the reply as a JSON array and adds each fee whose with-VAT user fee is zero to both
 * collections, keeping them in step. On error it only closes the dialog.
 */
package app.subscription.ui;

import android.util.Log;

import app.adapters.FeeListAdapter;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.models.ModelSpecialFee;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialFeesCallback implements ApiClient.ResultCallback {
    public final SpecialFeeDoctorsBottomSheetFragment fragment;

    public SpecialFeesCallback(SpecialFeeDoctorsBottomSheetFragment specialFeeDoctorsBottomSheetFragment) {
        this.fragment = specialFeeDoctorsBottomSheetFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        SpecialFeeDoctorsBottomSheetFragment.dismissDialog(this.fragment);
        try {
            FeeListAdapter feeListAdapter = this.fragment.rvAdapter;
            Intrinsics.checkNotNull(feeListAdapter);
            feeListAdapter.configureTexts(this.fragment.localeMap);
            FeeListAdapter feeListAdapter2 = this.fragment.rvAdapter;
            Intrinsics.checkNotNull(feeListAdapter2);
            // Clearing happens before parsing, so a reply that is not a JSON array, such as "{}",
            // leaves both collections empty.
            feeListAdapter2.clear();
            List specialFees = SpecialFeeDoctorsBottomSheetFragment.getSpecialFees(this.fragment);
            Intrinsics.checkNotNull(specialFees);
            specialFees.clear();
            JSONArray jsonSpecialFees = new JSONArray(data);
            if (jsonSpecialFees.length() > 0) {
                SpecialFeeDoctorsBottomSheetFragment specialFeeDoctorsBottomSheetFragment = this.fragment;
                int i = 0;
                int length = jsonSpecialFees.length();
                // Walks indexes 0 to length-1; i2 is the index in use while i already points at
                // the next one.
                while (i < length) {
                    int i2 = i;
                    i++;
                    // Each element is turned back into a string and read by Gson into a
                    // ModelSpecialFee.
                    ModelSpecialFee specialFee = AppPreferences.gson().fromJson(jsonSpecialFees.getJSONObject(i2).toString(), ModelSpecialFee.class);
                    // The comparison is exact: a fee of 0.0 is kept, while 0.01 or 500.0 is
                    // skipped.
                    if (specialFee.feesForUserWithVat == 0.0d) {
                        Log.d("FeesForUserWithVat", "onSuccess: ");
                        FeeListAdapter feeListAdapter3 = specialFeeDoctorsBottomSheetFragment.rvAdapter;
                        Intrinsics.checkNotNull(feeListAdapter3);
                        feeListAdapter3.add(specialFee);
                        List specialFees2 = SpecialFeeDoctorsBottomSheetFragment.getSpecialFees(specialFeeDoctorsBottomSheetFragment);
                        Intrinsics.checkNotNull(specialFees2);
                        Intrinsics.checkNotNullExpressionValue(specialFee, "specialFee");
                        specialFees2.add(specialFee);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        // An error leaves the current list and adapter unchanged.
        SpecialFeeDoctorsBottomSheetFragment.dismissDialog(this.fragment);
    }
}

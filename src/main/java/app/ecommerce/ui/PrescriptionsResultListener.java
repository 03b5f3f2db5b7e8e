/*
 * Fragment result callback that merges prescriptions returned to the checkout screen. A non-empty
 * JSON string under "prescriptions" is parsed into EcommercePrescription items and appended to the
 * fragment's existing list. The fragment then refreshes its prescription display if that list has
 * any entries, and logs otherwise.
 */
package app.ecommerce.ui;

import android.os.Bundle;
import android.util.Log;

import app.network2.AppPreferences;

import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionsResultListener extends Lambda implements Function2 {
    public final CheckoutFragment fragment;

    public PrescriptionsResultListener(CheckoutFragment checkoutFragment) {
        super(2);
        this.fragment = checkoutFragment;
    }

    @Override
    public Object invoke(Object requestKey, Object bundle) {
        invoke((String) requestKey, (Bundle) bundle);
        return Unit.INSTANCE;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String prescriptionsJson = bundle.getString("prescriptions");
        // Null and zero-length strings both count as empty, and either one skips parsing.
        boolean isEmpty = true;
        if (prescriptionsJson != null) {
            if (prescriptionsJson.length() != 0) {
                isEmpty = false;
            }
        }
        if (!isEmpty) {
            ArrayList<EcommercePrescription> prescriptions = this.fragment.getPrescriptions();
            if (prescriptions != null) {
                // Items are appended, not replaced, so repeated results add up. If the fragment's
                // list is null, the parsed items are dropped.
                prescriptions.addAll((Collection) AppPreferences.getList(prescriptionsJson, EcommercePrescription.class));
            }
        }
        ArrayList<EcommercePrescription> prescriptions2 = this.fragment.getPrescriptions();
        // The check covers the whole list, so entries from earlier results still trigger the
        // display update even when this bundle carried none.
        if (prescriptions2 == null || prescriptions2.isEmpty()) {
            Log.d(this.fragment.getTAG(), "null");
        } else {
            this.fragment.setPrescriptions();
        }
    }
}

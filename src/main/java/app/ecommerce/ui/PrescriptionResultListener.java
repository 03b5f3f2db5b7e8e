/*
 * Handles a fragment result delivered to the prescription management fragment as a request key and
 * a bundle, acting on the bundle's "action" value. "add" appends the bundled prescription to the
 * selection, at once returns the whole selection to the caller as JSON, and pops the screen.
 * "more" only marks the bundled prescription as selected, and other actions do nothing.
 */
package app.ecommerce.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.google.gson.Gson;
import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionResultListener extends Lambda implements Function2 {
    public PrescriptionResultListener(PrescriptionManagementFragment prescriptionManagementFragment) {
        super(2);
        this.fragment = prescriptionManagementFragment;
    }

    @Override
    public Object invoke(Object requestKey, Object bundle) { // requestKey is String, bundle is Bundle
        invoke((String) requestKey, (Bundle) bundle);
        return Unit.INSTANCE;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Object action = bundle.get("action");
        EcommercePrescription ecommercePrescription = (EcommercePrescription) bundle.getParcelable("data");
        bundle.getInt("position");
        PrescriptionManagementFragment fragment = this.fragment;
        if (Intrinsics.areEqual(action, "add")) {
            fragment.setCurrentlyStoredCount();
            fragment.getBinding().grpNoPrescriptionFound.setVisibility(View.GONE);
            ArrayList arrayList = fragment.selectedPrescriptions;
            // "add" needs a prescription under "data"; if it is missing, checkNotNull throws
            // before anything is added.
            Intrinsics.checkNotNull(ecommercePrescription);
            arrayList.add(ecommercePrescription);
            // The result uses the same "requestKey" and "prescriptions" keys as the continue
            // button in EcommerceClickListener, so a receiver gets the same shape from both paths.
            FragmentKt.setFragmentResult(fragment, "requestKey", BundleKt.bundleOf(TuplesKt.to("prescriptions", new Gson().toJson(fragment.selectedPrescriptions))));
            fragment.getParentFragmentManager().popBackStack();
        } else if (Intrinsics.areEqual(action, "more") && ecommercePrescription != null) {
            ecommercePrescription.setSelected(true);
        }
    }

    public final PrescriptionManagementFragment fragment;
}

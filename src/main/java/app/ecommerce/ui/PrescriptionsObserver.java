/*
 * Renders the result of loading prescriptions into the prescription management fragment. On
 * ordinal 0 it dismisses the dialog and takes one of two paths. For no prescriptions, it shows the
 * empty-state group, hides the list and clears the adapter. Otherwise it fills the adapter, shows
 * the list, hides the empty state and applies the locale to the stored-count text. Both paths then
 * refresh the stored count. Ordinal 2 shows the loading dialog, and other ordinals change nothing.
 */
package app.ecommerce.ui;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import app.ecommerce.adapters.GroupedPrescriptionAdapter;
import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription;
import com.alsatix.doctime.ecommerce.model.prescription.ModelEcommercePrescriptionResponse;
import com.alsatix.doctime.utilities.TextViewUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionsObserver extends Lambda implements Function1 {
    public final PrescriptionManagementFragment fragment;

    public PrescriptionsObserver(PrescriptionManagementFragment prescriptionManagementFragment) {
        super(1);
        this.fragment = prescriptionManagementFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object resource) {
        invoke((Resource<ModelEcommercePrescriptionResponse>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelEcommercePrescriptionResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        PrescriptionManagementFragment prescriptionManagementFragment = this.fragment;
        if (ordinal == 0) {
            prescriptionManagementFragment.dismissDialog();
            ModelEcommercePrescriptionResponse data = resource.getData();
            // The data branch requires a response body. A null one throws instead of showing the
            // empty state.
            Intrinsics.checkNotNull(data);
            List<EcommercePrescription> loadedPrescriptions = data.getPrescriptions();
            // A null list and an empty list count the same, so both lead to the empty state.
            boolean isNullOrEmpty = loadedPrescriptions == null || loadedPrescriptions.isEmpty();
            if (isNullOrEmpty) {
                prescriptionManagementFragment.getBinding().grpNoPrescriptionFound.setVisibility(View.VISIBLE);
                prescriptionManagementFragment.getBinding().rvPrescription.setVisibility(View.GONE);
                GroupedPrescriptionAdapter prescriptionAdapter2 = prescriptionManagementFragment.prescriptionAdapter;
                if (prescriptionAdapter2 != null) {
                    // Setting an empty list keeps rows from an earlier load from staying in the
                    // adapter behind the empty state.
                    prescriptionAdapter2.setDataList(CollectionsKt.emptyList());
                }
            } else if (!isNullOrEmpty) {
                GroupedPrescriptionAdapter prescriptionAdapter22 = prescriptionManagementFragment.prescriptionAdapter;
                if (prescriptionAdapter22 != null) {
                    List<EcommercePrescription> prescriptions = resource.getData().getPrescriptions();
                    Intrinsics.checkNotNull(prescriptions);
                    prescriptionAdapter22.setDataList(prescriptions);
                }
                prescriptionManagementFragment.getBinding().grpNoPrescriptionFound.setVisibility(View.GONE);
                prescriptionManagementFragment.getBinding().rvPrescription.setVisibility(View.VISIBLE);
                TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                AppCompatTextView appCompatTextView = prescriptionManagementFragment.getBinding().include12.tvCurrentStored;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.include12.tvCurrentStored");
                // Only the non-empty path re-localizes the stored-count text, before
                // setCurrentlyStoredCount fills it below.
                textViewUtils.changeLocale(appCompatTextView, prescriptionManagementFragment.getLocale());
            }
            prescriptionManagementFragment.setCurrentlyStoredCount();
        }
        // This is tested apart from ordinal 0, but one update has a single status, so at most one
        // of the two runs.
        if (ordinal == 2) {
            prescriptionManagementFragment.showLoadingDialog();
        }
    }
}

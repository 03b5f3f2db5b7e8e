/*
 * Sets grid span sizes for the prescription list: a position whose view type equals the adapter's
 * header type spans 2 columns, and any other position spans 1.
 */
package app.ecommerce.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ecommerce.adapters.GroupedPrescriptionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public HeaderSpanSizeLookup(PrescriptionManagementFragment prescriptionManagementFragment) {
        this.fragment = prescriptionManagementFragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        GroupedPrescriptionAdapter prescriptionAdapter2 = this.fragment.prescriptionAdapter;
        // Both values become null when the fragment has no adapter. Since areEqual(null, null) is
        // true, every position then gets span 2.
        Integer valueOf = prescriptionAdapter2 != null ? Integer.valueOf(prescriptionAdapter2.getItemViewType(position)) : null;
        GroupedPrescriptionAdapter prescriptionAdapter22 = this.fragment.prescriptionAdapter;
        return Intrinsics.areEqual(valueOf, prescriptionAdapter22 != null ? Integer.valueOf(prescriptionAdapter22.getVIEW_TYPE_HEADER()) : null) ? 2 : 1;
    }

    public final PrescriptionManagementFragment fragment;
}

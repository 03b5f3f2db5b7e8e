/*
 * Handles a union choice in PatientInfoDialogFragment. The key, converted with toIntOrZero, is
 * written to the fragment's selected union id, and a Union built from the same key and the item's
 * value is stored in fragment.union.
 */
package app.consultation.details;

import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import xyz.arifz.materialspinner.OnItemClickListener;

import xyz.arifz.materialspinner.SelectedItem;

public final class UnionSelectListener implements OnItemClickListener {
    public final PatientInfoDialogFragment fragment;

    public UnionSelectListener(PatientInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SelectedItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        // The id goes through the fragment's accessor, while union is assigned as a field; both
        // come from the same key conversion.
        PatientInfoDialogFragment.access$setSelectedUnionId$p(this.fragment, DoctimeUtilsKt.toIntOrZero(selectedItem.getKey()));
        PatientInfoDialogFragment patientInfoDialogFragment = this.fragment;
        String value = selectedItem.getValue();
        // A null value becomes the EMPTY string, so the Union always has a non-null name.
        Union union = new Union(DoctimeUtilsKt.toIntOrZero(selectedItem.getKey()), value == null ? StringExtensionsKt.getEMPTY(StringCompanionObject.INSTANCE) : value);
        patientInfoDialogFragment.union = union;
    }
}

/*
 * Handles a choice in a location spinner of PatientInfoDialogFragment. The sub-district and union
 * spinners are cleared and fragment.union is reset first. The choice is then stored as an
 * IdNamePair in fragment.district, subDistrict is reset to null, and the view model is asked for
 * the sub-districts under the chosen key.
 */
package app.consultation.details;

import app.model.IdNamePair;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import xyz.arifz.materialspinner.OnItemClickListener;

import xyz.arifz.materialspinner.SelectedItem;

public final class SubDistrictSelectListener implements OnItemClickListener {
    public final PatientInfoDialogFragment fragment;

    public SubDistrictSelectListener(PatientInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SelectedItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        PatientInfoDialogFragment.access$getBinding(this.fragment).layoutPatientInfo.spSubDistrict.clearSelection();
        PatientInfoDialogFragment.access$getBinding(this.fragment).layoutPatientInfo.spUnion.clearSelection();
        // Emptying the union items together with the selection leaves no union choice from the
        // earlier selection available.
        PatientInfoDialogFragment.access$getBinding(this.fragment).layoutPatientInfo.spUnion.setItems(CollectionsKt.emptyList());
        this.fragment.union = null;
        IdNamePair idNamePair = new IdNamePair();
        idNamePair.setId(DoctimeUtilsKt.toIntOrZero(selectedItem.getKey()));
        idNamePair.setName(selectedItem.getValue());
        this.fragment.district = idNamePair;
        this.fragment.subDistrict = null;
        // The view model receives the key as its raw string, whereas the stored id goes through
        // toIntOrZero.
        this.fragment.getViewModel().getSubDistrictsByDistrictId(selectedItem.getKey());
    }
}

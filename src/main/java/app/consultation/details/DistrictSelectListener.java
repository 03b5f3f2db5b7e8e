/*
 * Handles a selection in a location spinner of PatientInfoDialogFragment. The chosen key and value
 * are stored as a District2 in fragment.subDistrict, and the view model is asked for the unions
 * under that key. The union spinner and fragment.union are then emptied, so a union picked for an
 * earlier choice cannot stay selected.
 */
package app.consultation.details;

import app.model.District2;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import xyz.arifz.materialspinner.OnItemClickListener;

import xyz.arifz.materialspinner.SelectedItem;

public final class DistrictSelectListener implements OnItemClickListener {
    public final PatientInfoDialogFragment fragment;

    public DistrictSelectListener(PatientInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SelectedItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        District2 district = new District2();
        // The key goes through toIntOrZero for both the stored id and the fetch, so both always
        // use the same number.
        district.setId(DoctimeUtilsKt.toIntOrZero(selectedItem.getKey()));
        district.setName(selectedItem.getValue());
        this.fragment.subDistrict = district;
        this.fragment.getViewModel().fetchUnions(DoctimeUtilsKt.toIntOrZero(selectedItem.getKey()));
        // The selection is cleared before the items are emptied. Nulling union afterwards leaves
        // the fragment without a union until the user picks one from the newly fetched list.
        PatientInfoDialogFragment.access$getBinding(this.fragment).layoutPatientInfo.spUnion.clearSelection();
        PatientInfoDialogFragment.access$getBinding(this.fragment).layoutPatientInfo.spUnion.setItems(CollectionsKt.emptyList());
        this.fragment.union = null;
    }
}

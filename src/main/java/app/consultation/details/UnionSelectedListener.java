/*
 * Handles a pick in a location spinner of the awaiting information fragment: the chosen key is
 * stored as the district id, every dependent sub-district and union choice is cleared, and
 * sub-districts for that key are requested from the view model.
 */
package app.consultation.details;

import xyz.arifz.materialspinner.OnItemClickListener;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import xyz.arifz.materialspinner.SelectedItem;

public final class UnionSelectedListener implements OnItemClickListener {
    public final AwaitingInformationFragment fragment;

    public UnionSelectedListener(AwaitingInformationFragment consultationDetailsFragment) {
        this.fragment = consultationDetailsFragment;
    }

    @Override
    public void onItemClick(SelectedItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        this.fragment.districtId = DoctimeUtilsKt.toIntOrZero(selectedItem.getKey());
        // Dependent selections are reset before the new list is requested, so no sub-district or
        // union from the previous pick stays selected.
        this.fragment.subDistrictId = null;
        this.fragment.selectedUnionId = null;
        this.fragment.selectedSubDistrict = null;
        this.fragment.selectedUnion = null;
        this.fragment.getBinding().patientInfoLayout.spSubDistrict.clearSelection();
        this.fragment.getBinding().patientInfoLayout.spSubDistrict.setItems(CollectionsKt.emptyList());
        this.fragment.getBinding().patientInfoLayout.spUnion.clearSelection();
        this.fragment.getBinding().patientInfoLayout.spUnion.setItems(CollectionsKt.emptyList());
        // The raw string key is sent here, not the converted district id.
        this.fragment.getViewModel().getSubDistrictsByDistrictId(selectedItem.getKey());
    }
}

/*
 * Handles a choice in a spinner of AwaitingInformationFragment's patient form. The chosen key
 * becomes fragment.subDistrictId, the union spinner is emptied, unions for that id are fetched,
 * and the stored union id and union are reset to null.
 */
package app.consultation.details;


import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import xyz.arifz.materialspinner.OnItemClickListener;

import xyz.arifz.materialspinner.SelectedItem;

public final class UnionSelectClearListener implements OnItemClickListener {
    public final AwaitingInformationFragment fragment;

    public UnionSelectClearListener(AwaitingInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SelectedItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        this.fragment.subDistrictId = DoctimeUtilsKt.toIntOrZero(selectedItem.getKey());
        // The old union options are cleared before the fetch, so only unions for the new id can
        // appear. Nulling both union fields keeps an earlier union from being submitted with the
        // new choice.
        this.fragment.getBinding().patientInfoLayout.spUnion.clearSelection();
        this.fragment.getBinding().patientInfoLayout.spUnion.setItems(CollectionsKt.emptyList());
        this.fragment.getViewModel().fetchUnions(DoctimeUtilsKt.toIntOrZero(selectedItem.getKey()));
        this.fragment.selectedUnionId = null;
        this.fragment.selectedUnion = null;
    }
}

/*
 * Stores the selected item's key, converted with toIntOrZero, in fragment.selectedUnionId; no
 * other state or view is touched.
 */
package app.consultation.details;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import xyz.arifz.materialspinner.OnItemClickListener;

import xyz.arifz.materialspinner.SelectedItem;

public final class UnionIdSelectListener implements OnItemClickListener {
    public final AwaitingInformationFragment fragment;

    public UnionIdSelectListener(AwaitingInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SelectedItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        this.fragment.selectedUnionId = DoctimeUtilsKt.toIntOrZero(selectedItem.getKey());
    }
}

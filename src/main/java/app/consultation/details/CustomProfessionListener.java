/*
 * Reacts to a pick in a material spinner by showing the custom profession input only when the
 * chosen item's key equals one fixed key, and hiding it for any other pick.
 */
package app.consultation.details;

import android.view.View;

import xyz.arifz.materialspinner.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import xyz.arifz.materialspinner.SelectedItem;

public final class CustomProfessionListener implements OnItemClickListener {
    public final AwaitingInformationFragment fragment;

    public CustomProfessionListener(AwaitingInformationFragment consultationDetailsFragment) {
        this.fragment = consultationDetailsFragment;
    }

    @Override
    public void onItemClick(SelectedItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        // The comparison is exact through areEqual, so a null key or any other value gives false
        // and the field is removed from the layout with GONE rather than left as blank space.
        boolean showCustomProfession = Intrinsics.areEqual(selectedItem.getKey(), "WPRKAHXETLJHJHV6HG9V");
        View etCustomProfession = this.fragment.getBinding().patientInfoLayout.etCustomProfession;
        etCustomProfession.setVisibility(showCustomProfession ? View.VISIBLE : View.GONE);
    }
}

/*
 * Handles a choice in the profession spinner of PatientInfoDialogFragment. Each choice is stored
 * as a new Profession built from the item's value and key. The custom-profession text field is
 * shown only when the item's key equals one fixed key; in that case it is emptied and given focus
 * so the user can type a profession.
 */
package app.consultation.details;

import android.view.View;

import com.alsatix.doctime.models.ehr.config.Profession;

import kotlin.jvm.internal.Intrinsics;

import xyz.arifz.materialspinner.OnItemClickListener;

import xyz.arifz.materialspinner.SelectedItem;

public final class ProfessionSelectListener implements OnItemClickListener {
    public final PatientInfoDialogFragment fragment;

    public ProfessionSelectListener(PatientInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SelectedItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        boolean isCustomProfession = false;
        // The key comparison is exact, so only that fixed key counts as the custom entry; every
        // other key, or a null key, hides the field.
        if (Intrinsics.areEqual((Object) selectedItem.getKey(), (Object) "WPRKAHXETLJHJHV6HG9V")) {
            isCustomProfession = true;
        }
        this.fragment.profession = new Profession(null, selectedItem.getValue(), selectedItem.getKey(), null, 8, null);
        View etCustomProfession = PatientInfoDialogFragment.access$getBinding(this.fragment).layoutPatientInfo.etCustomProfession;
        Intrinsics.checkNotNullExpressionValue(etCustomProfession, "binding.layoutPatientInfo.etCustomProfession");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Picking another profession after the
        // custom one hides the field again, but its text is cleared only when the custom entry is
        // chosen.
        etCustomProfession.setVisibility(isCustomProfession ? 0 : 8);
        if (isCustomProfession) {
            PatientInfoDialogFragment.access$getBinding(this.fragment).layoutPatientInfo.etCustomProfession.setText("");
            PatientInfoDialogFragment.access$getBinding(this.fragment).layoutPatientInfo.etCustomProfession.requestFocus();
        }
    }
}

/*
 * Live search for PatientSelectionBottomSheetFragment: each change to the query filters the
 * fragment's patients list through its operating-profiles filter and hands the result to the
 * patient adapter.
 */
package app.patient.ui;

import androidx.appcompat.widget.SearchView;

import nominee.NomineeSelectionAdapter;

public final class OperatingProfileSearchListener implements SearchView.OnQueryTextListener {
    public final PatientSelectionBottomSheetFragment fragment;

    /**
     * Returning true marks submit as handled, so pressing search triggers no further default
     * action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    public OperatingProfileSearchListener(PatientSelectionBottomSheetFragment patientSelectionBottomSheetFragment) {
        this.fragment = patientSelectionBottomSheetFragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        NomineeSelectionAdapter nomineeSelectionAdapter = this.fragment.patientAdapter;
        // If the adapter has not been created yet, the query is dropped without filtering; the
        // change still counts as handled.
        if (nomineeSelectionAdapter != null) {
            nomineeSelectionAdapter.setData(this.fragment.getOperatingProfilesFilterUseCase().invoke(newText, this.fragment.patients));
        }
        return true;
    }
}

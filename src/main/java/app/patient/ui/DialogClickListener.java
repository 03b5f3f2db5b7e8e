/*
 * Handles clicks for two buttons of PatientSelectionBottomSheetFragment, told apart by clickId. Id
 * 0 reports a close request to the sheet's listener, and any other id reports an add-patient
 * request. While the sheet's loading flag is set, or when it has no listener, a click does
 * nothing.
 */
package app.patient.ui;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int clickId;
    public final PatientSelectionBottomSheetFragment fragment;

    public DialogClickListener(PatientSelectionBottomSheetFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                if (!fragment.loading) {
                    PatientSelectionBottomSheetFragment.PatientBottomSheetListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onCloseClicked();
                    }
                }
                break;
            // Any id other than 0 lands here, for example 1 or -1.
            default:
                if (!fragment.loading) {
                    PatientSelectionBottomSheetFragment.PatientBottomSheetListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onAddPatientClicked();
                    }
                }
                break;
        }
    }
}

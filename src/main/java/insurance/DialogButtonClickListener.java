/*
 * Handles clicks for both buttons of the nominee selection bottom sheet and forwards each click to
 * the fragment's listener. The index fixed at construction decides which callback is used.
 */
package insurance;

import android.view.View;

import patient.listeners.PatientActionListener;

public final class DialogButtonClickListener implements View.OnClickListener {

     /**
      * The fragment is kept rather than its listener, so isLoading and listener are read at click
      * time, not when the button is wired.
      */
     public DialogButtonClickListener(NomineeSelectionBottomSheetFragment fragment, int index) {
        this.index=index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // index 0 serves the close button, any other index the add-patient button
        switch (index){
            case 0:
                // While the sheet is loading, a click does nothing; it is also dropped when no
                // listener is set.
                if (!fragment.isLoading) {
                    PatientActionListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onCloseClicked();
                    }
                }
                return;
            default:
                // This branch uses the same loading and null-listener guards as the close branch.
                if (!fragment.isLoading) {
                    PatientActionListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onAddPatientClicked();
                    }
                }
                return;
        }
    }

    public final int index;
    public final NomineeSelectionBottomSheetFragment fragment;
}

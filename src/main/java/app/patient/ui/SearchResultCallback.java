/*
 * Handles the patient-list request for PatientSelectionBottomSheetFragment. On success with empty
 * data it warns and closes the progress dialog. Otherwise it sets the adapter's texts, loads the
 * JSON data into the list and dismisses. If the list is then empty, it asks the listener to start
 * adding a patient. On error it dismisses and shows the message as an error toast.
 */
package app.patient.ui;

import java.util.HashMap;

import org.json.JSONException;

import app.ui.base.ApiClient;
import app.cart.listener.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import nominee.NomineeSelectionAdapter;

public final class SearchResultCallback implements ApiClient.ResultCallback {
    public final PatientSelectionBottomSheetFragment fragment;

    public SearchResultCallback(PatientSelectionBottomSheetFragment patientSelectionBottomSheetFragment) {
        this.fragment = patientSelectionBottomSheetFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        PatientSelectionBottomSheetFragment patientSelectionBottomSheetFragment = this.fragment;
        // Empty data means nothing to show, so the server message becomes a warning and the list
        // is left untouched.
        if (data.length() == 0) {
            ToastHelper.warning(patientSelectionBottomSheetFragment.getMContext(), message);
            patientSelectionBottomSheetFragment.dismissDialog();
            return;
        }
        try {
            NomineeSelectionAdapter nomineeSelectionAdapter = patientSelectionBottomSheetFragment.patientAdapter;
            // The adapter must already exist; checkNotNull throws a NullPointerException, which
            // the JSONException handler below does not catch.
            Intrinsics.checkNotNull(nomineeSelectionAdapter);
            // configureTexts gets a new empty map each time, together with the fragment's locale.
            nomineeSelectionAdapter.configureTexts(new HashMap<>(), patientSelectionBottomSheetFragment.getLocale());
            patientSelectionBottomSheetFragment.setDataToRecyclerView(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Dismissal happens on both the parsed and the failed-parse paths.
        patientSelectionBottomSheetFragment.dismissDialog();
        NomineeSelectionAdapter adapter = patientSelectionBottomSheetFragment.patientAdapter;
        Intrinsics.checkNotNull(adapter);
        // With no patients to choose from, go straight to adding one.
        if (adapter.getItemCount() == 0) {
            PatientSelectionBottomSheetFragment.PatientBottomSheetListener patientBottomSheetListener = patientSelectionBottomSheetFragment.listener;
            if (patientBottomSheetListener != null) {
                patientBottomSheetListener.onAddPatientClicked();
            }
        }
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        PatientSelectionBottomSheetFragment patientSelectionBottomSheetFragment = this.fragment;
        patientSelectionBottomSheetFragment.dismissDialog();
        ToastHelper.error(patientSelectionBottomSheetFragment.getMContext(), message);
    }
}

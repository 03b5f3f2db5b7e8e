/*
 * Receives a raw JSON patient array for the nominee selection bottom sheet and fills the sheet's
 * adapter according to its person type. Person IDs the sheet has already added are skipped. An
 * error or an empty body dismisses the dialog and shows a toast. After a non-empty body is
 * processed, the dialog is dismissed. If the adapter then holds no items and a listener is set,
 * the listener is asked to add a patient.
 */
package insurance;

import app.ui.base.ApiClient;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelUser;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import patient.listeners.PatientActionListener;
import nominee.NomineeSelectionAdapter;
import org.json.JSONArray;
import org.json.JSONException;
import app.network2.AppPreferences;
import app.cart.listener.ToastHelper;

public final class SomeoneElsePatientsCallback implements ApiClient.ResultCallback {

    public final NomineeSelectionBottomSheetFragment bottomSheet;

    public SomeoneElsePatientsCallback(NomineeSelectionBottomSheetFragment bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        this.bottomSheet.dismissDialog();
        ToastHelper.error(this.bottomSheet.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");

        // An empty body leaves nothing to parse, so the method shows a warning and dismisses the
        // dialog. It then returns without touching the adapter or the listener.
        int isDataBlank = 0;
        if (data.length() == 0) {
            isDataBlank = 1;
        }

        if (isDataBlank != 0) {
            ToastHelper.warning(this.bottomSheet.getMContext(), message);
            this.bottomSheet.dismissDialog();
            return;
        }

        try {
            NomineeSelectionAdapter adapter = bottomSheet.adapter;
            Intrinsics.checkNotNull(adapter);

            HashMap localeData = new HashMap();
            // Texts are configured before parsing, so they are set even if parsing stops early.
            adapter.configureTexts(localeData, bottomSheet.getLocale());

            JSONArray jsonArray = new JSONArray(data);

            // Process each patient in the response
            int position = 0;
            int arrayLength = jsonArray.length();

            for ( ; position < arrayLength; position++) {
                // Read the JSON into a ModelPatient object
                String jsonObject = jsonArray.get(position).toString();
                // Each element is turned back into text and parsed by Gson into a ModelPatient.
                ModelPatient modelPatient = AppPreferences.gson().fromJson(jsonObject, ModelPatient.class);

                // Skip if patient is already in the list
                if (bottomSheet.addedPersonIds.contains(modelPatient.getPersonId())) {
                    continue;
                }

                // Add patients based on personType
                switch (bottomSheet.personType.ordinal()) {

                    case 0:
                        // Add all patients marked as "someone else"
                        if (modelPatient.isSomeoneElse()) {
                            NomineeSelectionAdapter adp = bottomSheet.adapter;
                            Intrinsics.checkNotNull(adp);
                            Intrinsics.checkNotNullExpressionValue(modelPatient, "modelPatient");
                            adp.add(modelPatient);
                        }
                        break;

                    case 1: {
                        // Add the wife or husband depending on the current user's gender
                        ModelUser currentUser = AppPreferences.getUser(bottomSheet.getMContext());

                        // Gender and relationship are compared ignoring case, so "Male" with
                        // "WIFE" still matches.
                        if (StringsKt.equals(currentUser.gender, "male", true) && modelPatient.isSomeoneElse() && StringsKt.equals(modelPatient.relationship, "wife", true))
                        {
                            NomineeSelectionAdapter adp = bottomSheet.adapter;
                            Intrinsics.checkNotNull(adp);

                            Intrinsics.checkNotNullExpressionValue(modelPatient, "modelPatient");
                            adp.add(modelPatient);
                        }
                        if (StringsKt.equals(currentUser.gender, "female", true) && modelPatient.isSomeoneElse() && StringsKt.equals(modelPatient.relationship, "husband", true))
                        {
                            NomineeSelectionAdapter adp = bottomSheet.adapter;
                            Intrinsics.checkNotNull(adp);

                            Intrinsics.checkNotNullExpressionValue(modelPatient, "modelPatient");
                            adp.add(modelPatient);
                        }

                        break;
                    }

                    // Example: a someone-else son aged 17 is added, the same son aged 18 is not,
                    // and a someone-else niece of any age is not.
                    case 2: {
                        // Add sons and daughters under 18
                        if (modelPatient.isSomeoneElse()
                                && modelPatient.age < 18
                                && (StringsKt.equals(modelPatient.relationship, "daughter", true)
                                    || StringsKt.equals(modelPatient.relationship, "son", true))) {
                            NomineeSelectionAdapter adp = bottomSheet.adapter;
                            Intrinsics.checkNotNull(adp);
                            Intrinsics.checkNotNullExpressionValue(modelPatient, "modelPatient");
                            adp.add(modelPatient);
                        }
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed array or element ends the loop at that point. Patients added before it
            // stay in the adapter, and the dismissal and empty check below still run.
            e.printStackTrace();
        }

        // Dismiss dialog after processing
        this.bottomSheet.dismissDialog();

        // If no patients found, trigger add patient callback
        NomineeSelectionAdapter adapter = bottomSheet.adapter;
        Intrinsics.checkNotNull(adapter);
        // An adapter left empty after filtering also triggers the add-patient callback, for
        // example when every patient was already added or none matched the person type.
        if (adapter.getItemCount() == 0 && bottomSheet.listener != null) {
            PatientActionListener listener = this.bottomSheet.listener;
            listener.onAddPatientClicked();
        }
    }
}

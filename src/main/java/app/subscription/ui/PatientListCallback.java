/*
 * Fills the patient list screen from an API reply: the data is read as a JSON array, each element
 * is parsed into a ModelPatient, and only patients flagged as someone else are added to the
 * fragment's adapter once its texts are set for the current locale. Empty data closes the dialog
 * with a warning toast, errors close it with an error toast.
 */
package app.subscription.ui;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.subscription.PatientSelectionAdapter;
import app.ui.base.ApiClient;
import com.alsatix.doctime.models.ModelPatient;
import org.json.JSONArray;
import org.json.JSONException;

public final class PatientListCallback implements ApiClient.ResultCallback {
    public final ManagePatientFragment fragment;

    public PatientListCallback(ManagePatientFragment managePatientFragment) {
        this.fragment = managePatientFragment;
    }

    @Override
    public void onError(String message, String error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.fragment.dismissDialog();
        ToastHelper.error(this.fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        if (data.length() == 0) {
            this.fragment.dismissDialog();
            ToastHelper.warning(this.fragment.getMContext(), message);
            return;
        }
        try {
            PatientSelectionAdapter adapter = this.fragment.adapter;
            kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
            // The adapter must already exist; checkNotNull throws otherwise.
            adapter.configureTexts(this.fragment.localeMap, this.fragment.getLocale());
            JSONArray jSONArray = new JSONArray(data);
            int length = jSONArray.length();
            // Each element is turned back into a JSON string and parsed alone, in array order;
            // e.g. three patients with one not flagged as someone else adds two rows.
            for (int i = 0; i < length; i++) {
                ModelPatient modelPatient = AppPreferences.gson().fromJson(jSONArray.get(i).toString(), ModelPatient.class);
                // Only patients other than the account holder are listed
                if (modelPatient.isSomeoneElse()) {
                    PatientSelectionAdapter listAdapter = this.fragment.adapter;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listAdapter);
                    listAdapter.add(modelPatient);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.fragment.dismissDialog();
    }
}

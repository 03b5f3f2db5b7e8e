/*
 * Receives the visit detail response. On success it replaces the fragment's visit with the parsed
 * ModelVisit, shows it and reloads the consultation list. Both outcomes set loadingPending and
 * dismiss the loading dialog.
 */
package app.patient.consultationhistory;

import androidx.annotation.NonNull;

import com.alsatix.doctime.models.ModelVisit;

import app.ui.base.ApiClient;
import app.network2.AppPreferences;
import app.cart.listener.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisitDetailCallback implements ApiClient.ResultCallback {
    public final ConsultationHistoryFragment fragment;

    public VisitDetailCallback(ConsultationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@NonNull String message, @NonNull String data) {
        fragment.loadingPending = true;
        // Dismiss pending progress dialog
        fragment.dismissLoadingDialog();
        try {
            // Parsing into a JSONObject first rejects a body that is not a JSON object; in that
            // case the old visit stays and nothing is redrawn.
            JSONObject rootObject = new JSONObject(data);

            fragment.visit = AppPreferences.gson().fromJson(rootObject.toString(), ModelVisit.class);

            fragment.showVisitInfo();

            // Reload consultations
            fragment.reloadConsultations();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(@NonNull String message, @NonNull String error) {
        ToastHelper.error(fragment.getMContext(), message);

        fragment.loadingPending = true;
        // Dismiss pending progress dialog
        fragment.dismissLoadingDialog();
    }
}

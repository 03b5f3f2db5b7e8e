/*
 * Receives the result of a paged consultation list request and fills the fragment's visits list
 * from it. Both outcomes set dataLoaded and dismiss the loading dialog. On success, each element
 * of the response's data array is converted to a ModelVisit with the shared Gson instance. Then
 * meta.last_page becomes totalPages and the fragment redraws through loadConsultations.
 */
package app.patient.consultationhistory;

import androidx.annotation.NonNull;

import com.alsatix.doctime.models.ModelVisit;

import app.ui.base.ApiClient;
import app.network2.AppPreferences;
import app.cart.listener.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConsultationListCallback implements ApiClient.ResultCallback {
    public final ConsultationHistoryFragment fragment;
    /**
     * Page number of the request this callback answers; page 1 replaces the list and any later
     * page appends to it.
     */
    public final int page;

    public ConsultationListCallback(
            ConsultationHistoryFragment fragment,
            int page
    ) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(@NonNull String message, @NonNull String data) {
        // Set data loaded state
        fragment.dataLoaded = true;

        // Dismiss pending progress dialog
        fragment.dismissLoadingDialog();

        // Parse data array
        if (data.length() > 0) {
            // An empty body leaves the list untouched and skips the redraw. A malformed one stops
            // at the first failing step, so the list may already be cleared or partly filled
            // without loadConsultations running.
            try {
                JSONObject rootObject = new JSONObject(data);
                JSONArray dataArray = new JSONArray(rootObject.getString("data"));

                // Clear previous data
                if (page == 1) {
                    fragment.visits.clear();
                }

                for (int i = 0, size = dataArray.length(); i < size; i++) {
                    // Convert to object
                    fragment.visits.add(AppPreferences.gson().fromJson(
                            dataArray.getJSONObject(i).toString(),
                            ModelVisit.class
                    ));
                }

                // Set total pages
                fragment.totalPages = Integer.parseInt(new JSONObject(
                        rootObject.getString("meta")
                ).getString("last_page"));

                // Load loaded data to recycler view
                fragment.loadConsultations();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(@NonNull String message, @NonNull String error) {
        // Set data loaded state
        fragment.dataLoaded = true;

        // Dismiss pending progress dialog
        fragment.dismissLoadingDialog();

        // Display error message
        if (message.length() > 0) ToastHelper.error(fragment.getMContext(), message);
    }
}

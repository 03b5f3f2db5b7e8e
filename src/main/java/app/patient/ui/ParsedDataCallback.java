/*
 * Parses a successful API response body with Gson into a ModelSubscription and stores it as the
 * fragment's bookingSource.
 */
package app.patient.ui;

import app.ui.base.ApiClient;
import app.network2.AppPreferences;
import subplan.ModelSubscription;

public final class ParsedDataCallback implements ApiClient.ResultCallback {
    public final PatientSelectionFragment fragment;

    public ParsedDataCallback(PatientSelectionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
    }

    @Override
    public void onSuccess(String message, String data) {
        try {
            // Any exception from parsing is caught and printed, leaving bookingSource unchanged;
            // errors reported through onError are ignored entirely.
            ModelSubscription modelSubscription = AppPreferences.gson().fromJson(data, ModelSubscription.class);
            this.fragment.bookingSource = modelSubscription;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}

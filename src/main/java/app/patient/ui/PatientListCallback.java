/*
 * Receives the patient-list API result for a PatientSelectionFragment. On success it parses the
 * data as a JSON array and turns each element into a ModelPatient with the shared Gson instance.
 * It stores them in a fresh list on the fragment and asks the fragment to populate its view. Both
 * outcomes set the fragment's dialogVisible flag before dismissing its dialog, and an error also
 * shows a toast.
 */
package app.patient.ui;

import com.alsatix.doctime.models.ModelPatient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class PatientListCallback implements ApiClient.ResultCallback {
   public final PatientSelectionFragment fragment;

   @Override
   public void onError(String message, String error) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(error, "error");
      fragment.dialogVisible = true;
      fragment.dismissDialog();
      ToastHelper.error(fragment.getMContext(), message);
   }

   @Override
   public void onSuccess(String message, String data) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(data, "data");
      fragment.dialogVisible = true;

      try {
         JSONArray array = new JSONArray(data);
         // The list is replaced rather than appended to, so each successful response shows only
         // its own patients.
         fragment.patients = (new ArrayList());
         int index = 0;

         for(int length = array.length(); index < length; ++index) {
            ModelPatient patient = AppPreferences.gson().fromJson(array.get(index).toString(), ModelPatient.class);
            ArrayList patients = fragment.patients;
            Intrinsics.checkNotNull(patients);
            patients.add(patient);
         }

         fragment.populatePatientList();
      } catch (JSONException e) {
         // A malformed payload only logs the trace and skips populatePatientList, but the dialog
         // below is still dismissed.
         e.printStackTrace();
      }

      fragment.dismissDialog();
   }

    public PatientListCallback(PatientSelectionFragment fragment) {
        this.fragment = fragment;
    }
}

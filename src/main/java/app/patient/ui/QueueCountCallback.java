/*
 * Receives the queue-size request result for the patient selection screen. On success it writes
 * the total_patient_in_queue value into txtQueueCount and applies the fragment's locale to that
 * view; on error it shows the message as a toast. Both paths set specialFeeSelected and dismiss
 * the dialog.
 */
package app.patient.ui;

import android.widget.TextView;

import com.alsatix.doctime.utilities.TextViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.ApiClient;
import app.cart.listener.ToastHelper;

public final class QueueCountCallback implements ApiClient.ResultCallback {
   public final PatientSelectionFragment fragment;

   @Override
   public void onError(String message, String error) {
      PatientSelectionFragment fragment = this.fragment;
      fragment.specialFeeSelected = true;
      fragment.dismissDialog();
      ToastHelper.error(fragment.getMContext(), message);
   }

   @Override
   public void onSuccess(String message, String data) {
      PatientSelectionFragment fragment = this.fragment;
      fragment.specialFeeSelected = true;

      try {
         JSONObject object = new JSONObject(data);
         // getString throws JSONException if the key is missing or data is not a JSON object; the
         // text is then left as it was and the stack trace printed.
         fragment.getBinding().txtQueueCount.setText(object.getString("total_patient_in_queue"));
         TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
         TextView txtQueueCount = fragment.getBinding().txtQueueCount;
         textViewUtils.changeLocale(txtQueueCount, fragment.getLocale());
      } catch (JSONException exception) {
         exception.printStackTrace();
      }

      // Outside the try, so the dialog closes even when parsing fails.
      fragment.dismissDialog();
   }

   public QueueCountCallback(PatientSelectionFragment fragment) {
      this.fragment = fragment;
   }
}

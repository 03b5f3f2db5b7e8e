/*
 * Receives the visit list for a PatientSelectionFragment. On success it parses a non-empty payload
 * as a JSON array. Each element is turned into a ModelVisit with the shared Gson instance and
 * appended to the fragment's followupList. An error only shows a toast.
 */
package app.patient.ui;

import com.alsatix.doctime.models.ModelVisit;

import java.util.List;

import org.json.JSONArray;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class VisitListCallback implements ApiClient.ResultCallback {
   public final PatientSelectionFragment fragment;

    public VisitListCallback(PatientSelectionFragment fragment) {
        this.fragment = fragment;
    }

   @Override
   public void onError(String message, String error) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(error, "error");
      ToastHelper.error(fragment.getMContext(), message);
   }

   @Override
   public void onSuccess(String message, String data) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(data, "data");
      if (data.length() > 0) {
         try {
            JSONArray parentArray = new JSONArray(data);
            if (parentArray.length() > 0) {
               int index = 0;

               for(int count = parentArray.length(); index < count; ++index) {
                  // followupList must already exist on the fragment, and items are appended to
                  // whatever it holds, so repeated responses accumulate.
                  List followupList = fragment.followupList;
                  Intrinsics.checkNotNull(followupList);
                  Object visit = AppPreferences.gson().fromJson(parentArray.getJSONObject(index).toString(), ModelVisit.class);
                  Intrinsics.checkNotNullExpressionValue(visit, "gson().fromJson(\n       …                        )");
                  followupList.add(visit);
               }
            }
         } catch (Exception e) {
            // Any failure, including a bad element in mid-array, stops the loop and keeps the
            // visits already added.
            e.printStackTrace();
         }
      }
   }
}

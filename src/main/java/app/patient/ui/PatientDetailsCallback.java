/*
 * Fills the follow-up fragment from the patient details API reply. Both outcomes log the result
 * and dismiss the dialog. An error, or a success with empty data, calls
 * updateAllApiCallFlagAndDisableButtonClick, and an error also shows a toast. Otherwise it parses
 * the JSON into a new ModelPatient and ModelDoctor on the fragment and copies the optional
 * specialty, specialist and special-fee values. It then calls setDoctorInfo and setPatientInfo.
 * Any parse failure partway through falls back to the same flag update, and fields already written
 * keep their values.
 */
package app.patient.ui;

import android.util.Log;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelPatient;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class PatientDetailsCallback implements ApiClient.ResultCallback {
    public final FollowUpFragment fragment;

    public PatientDetailsCallback(FollowUpFragment followUpFragment) {
        this.fragment = followUpFragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("Q#_fol", "onError: " + message);
        this.fragment.updateAllApiCallFlagAndDisableButtonClick();
        this.fragment.dismissDialog();
        ToastHelper.error(this.fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        Log.e("Q#_fol", "onSuccess: " + data);
        // The flag is set before the data is checked, so even an empty or malformed reply leaves
        // it true.
        this.fragment.apiCallsDisabled = true;
        this.fragment.dismissDialog();
        boolean hasData = true;
        // An empty string is treated like a failed call, and no JSON parsing is attempted.
        if (data.length() <= 0) {
            hasData = false;
        }
        if (!hasData) {
            this.fragment.updateAllApiCallFlagAndDisableButtonClick();
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(data);
            // Fresh objects replace any earlier patient and doctor, so no values carry over from a
            // previous load.
            this.fragment.patient = new ModelPatient();
            this.fragment.doctor = new ModelDoctor();
            ModelPatient patientForName = this.fragment.patient;
            Intrinsics.checkNotNull(patientForName);
            // getString throws JSONException when the key is missing, so name, weight, gender,
            // is_patient_someone_else and profile_photo are all required.
            patientForName.name = jSONObject.getString("name");
            ModelPatient patientForAge = this.fragment.patient;
            Intrinsics.checkNotNull(patientForAge);
            // optInt returns 0 when the key is missing or not a number, so age and age_month are
            // optional.
            patientForAge.age = jSONObject.optInt("age", 0);
            ModelPatient patientForAgeMonth = this.fragment.patient;
            Intrinsics.checkNotNull(patientForAgeMonth);
            patientForAgeMonth.ageMonth = jSONObject.optInt("age_month", 0);
            CharSequence string = jSONObject.getString("weight");
            ModelPatient patientForWeight = this.fragment.patient;
            Intrinsics.checkNotNull(patientForWeight);
            // An empty weight, or the text "null" that a JSON null gives when read as a string, is
            // stored as "0". For example, "weight": null gives "0" and "weight": "62" gives "62".
            patientForWeight.weight = (string != null && string.length() != 0) && !Intrinsics.areEqual(string, "null")
                    ? jSONObject.getString("weight") : "0";
            ModelPatient patientForGender = this.fragment.patient;
            Intrinsics.checkNotNull(patientForGender);
            patientForGender.gender = jSONObject.getString("gender");
            ModelPatient patientForSomeoneElse = this.fragment.patient;
            Intrinsics.checkNotNull(patientForSomeoneElse);
            String string2 = jSONObject.getString("is_patient_someone_else");
            Intrinsics.checkNotNullExpressionValue(string2, "dataObject.getString(\"is_patient_someone_else\")");
            // Only "1" marks the patient as someone else. Non-numeric text throws
            // NumberFormatException, which the catch below handles like a JSONException.
            patientForSomeoneElse.setSomeoneElse(Integer.parseInt(string2) == 1);
            ModelPatient patientForPhoto = this.fragment.patient;
            Intrinsics.checkNotNull(patientForPhoto);
            patientForPhoto.photo = jSONObject.getString("profile_photo");
            ModelPatient patientForPersonId = this.fragment.patient;
            Intrinsics.checkNotNull(patientForPersonId);
            // getInt throws when patient_person_id is absent or not numeric, and that sends
            // control to the catch below.
            patientForPersonId.setPersonId(jSONObject.getInt("patient_person_id"));
            // Gson builds the doctor from the nested doctor object, replacing the empty
            // ModelDoctor made above. A missing doctor key throws JSONException.
            this.fragment.doctor = AppPreferences.gson().fromJson(jSONObject.getJSONObject("doctor").toString(), ModelDoctor.class);
            // Each of these three keys is read only if present. When a key is absent, the fragment
            // keeps its earlier value instead of being reset to 0 or false.
            if (jSONObject.has("speciality_id")) {
                this.fragment.selectedIndex = jSONObject.optInt("speciality_id", 0);
            }
            if (jSONObject.has("is_specialist")) {
                this.fragment.selectedDocumentIndex = jSONObject.optInt("is_specialist", 0);
            }
            if (jSONObject.has("is_special_fee")) {
                this.fragment.attachmentsPending = jSONObject.getBoolean("is_special_fee");
            }
            // The doctor info is filled before the patient info, and both run only after every
            // required key parsed without error.
            this.fragment.setDoctorInfo();
            this.fragment.setPatientInfo();
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            this.fragment.updateAllApiCallFlagAndDisableButtonClick();
        }
    }
}

/*
 * Sends add-operating-profile and user-update requests to the server through the API interface,
 * and exposes each result as LiveData. Each request kind has its own NetworkRequestHelper, so the
 * two calls report through separate streams. Callers start a call with addOperatingProfile or
 * updateUser and read its outcome from the matching observe method.
 */
package app.patient.ui2;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import app.model.PatientDetailsRequest;
import app.network.Resource;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AddOperatingProfile;

import response.user.UserResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PatientRepository {

    public final AddOperatingProfile api;
    public final NetworkRequestHelper<ModelPatientResponse> patientRequest;
    public final NetworkRequestHelper<UserResponse> userRequest;

    /**
     * Both arguments are null-checked first. The application then goes to two separate helpers,
     * one for patient responses and one for user responses.
     */
    public PatientRepository(AddOperatingProfile addOperatingProfile, Application application) {
        Intrinsics.checkNotNullParameter(addOperatingProfile, "api");
        Intrinsics.checkNotNullParameter(application, "application");
        this.api = addOperatingProfile;
        this.patientRequest = new NetworkRequestHelper<>(application);
        this.userRequest = new NetworkRequestHelper<>(application);
    }

    public final void addOperatingProfile(ModelPatient modelPatient) {
        Intrinsics.checkNotNullParameter(modelPatient, "patient");
        // The Retrofit call built from the API is handed to the patient helper, which carries it
        // out and publishes the outcome on its response stream.
        this.patientRequest.networkCall(this.api.addOperatingPatient(modelPatient));
    }

    public final void updateUser(PatientDetailsRequest patientDetailsRequest) {
        Intrinsics.checkNotNullParameter(patientDetailsRequest, "user");
        Log.d("Q#_", "updateUser: " + patientDetailsRequest);
        this.userRequest.networkCall(this.api.updateUser(patientDetailsRequest));
    }

    public final LiveData<Resource<ModelPatientResponse>> observeAddOperatingProfile() {
        // This is the stream of the same helper that addOperatingProfile uses, so results of that
        // call arrive here and updateUser results never do.
        return this.patientRequest.getResponse();
    }

    public final LiveData<Resource<UserResponse>> observeUpdateUser() {
        return this.userRequest.getResponse();
    }
}

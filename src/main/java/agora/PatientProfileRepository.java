/*
 * Fetches a patient's operating profile from the EHR API and returns it as LiveData of Resource
 * through the injected NetworkRequestHelper.
 */
package agora;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR;

import kotlin.jvm.internal.Intrinsics;
import app.network.Resource;
import io.reactivex.rxjava3.core.Observable;

public final class PatientProfileRepository {
    public final ApiEHR api;
    public final NetworkRequestHelper<ModelPatientResponse> operatingProfileHelper;

    @Inject
    public PatientProfileRepository(ApiEHR api, NetworkRequestHelper<ModelPatientResponse> operatingProfileHelper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(operatingProfileHelper, "operatingProfileHelper");
        this.api = api;
        this.operatingProfileHelper = operatingProfileHelper;
    }

    public final LiveData<Resource<ModelPatientResponse>> getOperatingProfile(String id) {
        // Each call builds a new Observable for the given id and passes it to the one shared
        // helper, which returns the LiveData the caller observes.
        Observable<ModelPatientResponse> operatingProfile = this.api.getOperatingProfile(id);
        return this.operatingProfileHelper.networkCall(operatingProfile);
    }
}

/*
 * Updates and loads a subscriber's operating profile through an InsuranceActivationRepository and
 * also exposes a LocalDataRepository for local data. Two request and stream pairs exist:
 * updateSubscriber goes with observeSubscriber, and fetchOperatingProfile with
 * observeOperatingProfile, each request's result arriving as a Resource on its own LiveData.
 */
package app.insurance.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import app.data.local.LocalDataRepository;
import app.insurance.activation.InsuranceActivationRepository;
import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriberViewModel extends AndroidViewModel {
    public final InsuranceActivationRepository repository;
    public final LocalDataRepository roomHelper;
    /**
     * Log tag used for the debug output of updateSubscriber.
     */
    public final String tag;

    public SubscriberViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.tag = "ISSVM";
        this.repository = new InsuranceActivationRepository(RetroFitInstance.Companion.instance(application).create(InsuranceActivationApi.class), application);
        // Both repositories take the application and live as long as the view model; getRoomHelper
        // hands out this same instance.
        this.roomHelper = new LocalDataRepository(application);
    }

    public final LocalDataRepository getRoomHelper() {
        return this.roomHelper;
    }

    public final LiveData<Resource<ModelPatientResponse>> observeSubscriber() {
        return this.repository.observeUpdateOperatingProfile();
    }

    /**
     * Logs the subscriber's person id at debug level, then updates the profile keyed by its person id. A
     * null subscriber throws before logging.
     */
    public final void updateSubscriber(ModelPatient subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        String str = this.tag;
        StringBuilder append = new StringBuilder().append("updateSubscriber: ");
        Log.d(str, append.append("personId=").append(subscriber.getPersonId()).toString());
        this.repository.updateOperatingProfile(subscriber.getPersonId(), subscriber);
    }

    public final void fetchOperatingProfile(int patientId) {
        // Takes a patient id and passes it on unchanged; its result is read from
        // observeOperatingProfile, not from observeSubscriber.
        this.repository.fetchOperatingProfile(patientId);
    }

    public final LiveData<Resource<ModelPatientResponse>> observeOperatingProfile() {
        return this.repository.observeOperatingProfile();
    }
}

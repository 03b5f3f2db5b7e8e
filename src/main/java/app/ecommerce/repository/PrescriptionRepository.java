/*
 * Wraps three prescription calls on PrescriptionApi: listing prescriptions by status, listing
 * users, and uploading a prescription as a multipart request. Each call has its own
 * NetworkRequestHelper, fed by its trigger method and read back by the matching observe method, so
 * the three outcomes stay on separate LiveData streams.
 */
package app.ecommerce.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.ecommerce.api.PrescriptionApi;

import com.alsatix.doctime.ecommerce.model.prescription.ModelEcommerceAddPrescriptionResponse;
import com.alsatix.doctime.ecommerce.model.prescription.ModelEcommercePrescriptionResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import kotlin.jvm.internal.Intrinsics;

import app.model.UserListResponse;

import app.network.Resource;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class PrescriptionRepository {

    public final PrescriptionApi api;
    /**
     * Each helper serves exactly one call below.
     */
    public final NetworkRequestHelper<ModelEcommercePrescriptionResponse> prescriptionHelper;
    public final NetworkRequestHelper<UserListResponse> usersHelper;
    public final NetworkRequestHelper<ModelEcommerceAddPrescriptionResponse> addPrescriptionHelper;

    public PrescriptionRepository(PrescriptionApi prescriptionApi, Application application) {
        Intrinsics.checkNotNullParameter(prescriptionApi, "api");
        Intrinsics.checkNotNullParameter(application, "application");
        this.api = prescriptionApi;

        // Kotlin default-argument constructor: the second argument keeps its default
        prescriptionHelper = new NetworkRequestHelper<>(application);
        usersHelper = new NetworkRequestHelper<>(application);
        addPrescriptionHelper = new NetworkRequestHelper<>(application);
    }

    /**
     * status is not null-checked and is passed straight to getPrescription; the outcome appears on
     * observePrescription.
     */
    public final void getPrescriptions(String status) {
        io.reactivex.rxjava3.core.Observable<ModelEcommercePrescriptionResponse> call = api.getPrescription(status);
        prescriptionHelper.networkCall(call);
    }

    /**
     * Takes no arguments; the outcome arrives on observeUsers.
     */
    public final void getUsers() {
        io.reactivex.rxjava3.core.Observable<UserListResponse> call = api.getUsers();
        usersHelper.networkCall(call);
    }

    /**
     * The API takes the parts in a different order from this method: userId, hospitalId,
     * isByWhatsapp, then the file part. Callers pass prescriptionUrl second here, but it is sent
     * last.
     */
    public final void addPrescription(RequestBody userId, MultipartBody.Part prescriptionUrl, RequestBody hospitalId, RequestBody isByWhatsapp) {
        io.reactivex.rxjava3.core.Observable<ModelEcommerceAddPrescriptionResponse> call = api.addPrescription(userId, hospitalId, isByWhatsapp, prescriptionUrl);
        addPrescriptionHelper.networkCall(call);
    }

    public final LiveData<Resource<ModelEcommercePrescriptionResponse>> observePrescription() {
        return prescriptionHelper.getResponse();
    }

    public final LiveData<Resource<UserListResponse>> observeUsers() {
        return usersHelper.getResponse();
    }

    public final LiveData<Resource<ModelEcommerceAddPrescriptionResponse>> observeAddPrescription() {
        return addPrescriptionHelper.getResponse();
    }
}

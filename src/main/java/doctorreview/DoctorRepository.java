/*
 * Gives screens doctor data from two APIs through NetworkRequestHelper instances, one per kind of
 * response. Doctor details and the favourite toggle are fire-and-observe pairs: the fetch or
 * toggle method hands an API call to a helper and returns nothing, and the matching observe method
 * returns the LiveData of that same helper. The wallet summary instead returns the LiveData that
 * networkCall itself gives back.
 */
package doctorreview;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;

import app.api.DoctorApi;
import app.consultation2.DoctorDetails;
import app.network.Resource;
import app.referral2.ResponseModel;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.PatientHomeApi;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorRepository {
    public final DoctorApi api;
    public final NetworkRequestHelper<DoctorDetails> doctorDetailsHelper;
    public final NetworkRequestHelper<BaseModel> favoriteHelper;
    public final PatientHomeApi patientHomeApi;
    public final NetworkRequestHelper<ResponseModel> walletSummaryHelper;

    @Inject
    public DoctorRepository(DoctorApi api, NetworkRequestHelper<DoctorDetails> doctorDetailsHelper, NetworkRequestHelper<BaseModel> favoriteHelper, PatientHomeApi patientHomeApi, NetworkRequestHelper<ResponseModel> walletSummary) {
        // Each dependency is checked for null up front, so a missing binding fails in the
        // constructor rather than on first use.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(doctorDetailsHelper, "doctorDetailsHelper");
        Intrinsics.checkNotNullParameter(favoriteHelper, "favoriteHelper");
        Intrinsics.checkNotNullParameter(patientHomeApi, "patientHomeApi");
        Intrinsics.checkNotNullParameter(walletSummary, "walletSummary");
        this.api = api;
        this.doctorDetailsHelper = doctorDetailsHelper;
        this.favoriteHelper = favoriteHelper;
        this.patientHomeApi = patientHomeApi;
        this.walletSummaryHelper = walletSummary;
    }

    /**
     * Pairs with observeDoctorDetails, which reads from the same helper this call feeds; callers
     * observe that LiveData rather than a return value.
     */
    public final void fetchDoctorDetails(String doctorId) {
        Intrinsics.checkNotNullParameter(doctorId, "doctorId");
        this.doctorDetailsHelper.networkCall(this.api.fetchDoctorDetails(doctorId, 1));
    }

    public final LiveData<Resource<DoctorDetails>> observeDoctorDetails() {
        return this.doctorDetailsHelper.getResponse();
    }

    /**
     * Pairs with observeFavorite through favoriteHelper; an empty doctorId passes the null check
     * and is sent as is.
     */
    public final void toggleFavorite(String doctorId) {
        Intrinsics.checkNotNullParameter(doctorId, "doctorId");
        this.favoriteHelper.networkCall(this.api.toggleFavorite(doctorId));
    }

    public final LiveData<Resource<BaseModel>> observeFavorite() {
        return this.favoriteHelper.getResponse();
    }

    /**
     * Unlike the other requests, id is not null-checked, and a null id is passed straight to the
     * API call.
     */
    public final LiveData<Resource<ResponseModel>> getWalletSummary(Integer id) {
        return this.walletSummaryHelper.networkCall(this.patientHomeApi.getWalletSummary(id));
    }
}

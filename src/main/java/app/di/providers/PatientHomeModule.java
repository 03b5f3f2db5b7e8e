/*
 * Provides the patient-home pieces for the singleton component. One provider creates
 * ApiVideoConsultation from Retrofit. Three providers each build a new request helper from the
 * Application, for special fee, keyword and doctors responses. A final provider assembles the
 * VideoConsultationRepository from twelve dependencies. Several of those come from HomeApiModule,
 * including PatientHomeApi, the MyDocTime helper, the prescription helper and the ResponseModel
 * wallet helper. The keyword helper defined here is also the type consumed by KeywordSearchModule.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.ModelBannerListResponse;
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;
import com.alsatix.doctime.models.patienthome.ModelKeywordResponse;
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiVideoConsultation;
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.PatientHomeApi;
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse;
import app.data.local.LocalDataRepository;
import app.home.VideoConsultationRepository;
import app.model.prescription.PrescriptionResponse;
import app.referral2.ResponseModel;
import app.tasks.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class PatientHomeModule {

    /**
     * The cast to ApiVideoConsultation throws ClassCastException if createService returns another
     * type.
     */
    @Provides
    public final ApiVideoConsultation provideVideoConsultationApi(Retrofit retrofit) {
        return (ApiVideoConsultation) MiscUtilsKt.createService(retrofit, "retrofit", ApiVideoConsultation.class, "retrofit.create(ApiVideoConsultation::class.java)");
    }

    /**
     * This is the only special-fee helper provider here. The repository asks for two helpers of
     * this type, singleSpecialFee and specialFeeHelper, and because the provider is unscoped,
     * Dagger calls it once for each.
     */
    @Provides
    public final NetworkRequestHelper<ModelSpecialFeeResponse> provideSingleSpecialFeeNetworkRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelKeywordResponse> provideKeywordNetworkRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    /**
     * Also feeds two repository parameters, activeDoctorsRequestHelper and visitsHelper. Being
     * unscoped, it yields a separate instance for each.
     */
    @Provides
    public final NetworkRequestHelper<ModelDoctorsResponse> provideDoctorsNetworkRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    /**
     * No qualifier annotations appear on the parameters, so each parameter is resolved only by
     * type. For example, the two ModelDoctorsResponse parameters both come from
     * provideDoctorsNetworkRequestHelper, and the two ModelSpecialFeeResponse parameters both come
     * from provideSingleSpecialFeeNetworkRequestHelper. The walletSummary parameter uses the
     * app.referral2 ResponseModel type, not the WalletSummaryModel helper type that MoreModule
     * provides.
     */
    @Provides
    public final VideoConsultationRepository provideVideoConsultationRepository(ApiVideoConsultation api, NetworkRequestHelper<ModelBannerListResponse> bannerRequestHelper, NetworkRequestHelper<ModelDoctorsResponse> activeDoctorsRequestHelper, NetworkRequestHelper<ModelSpecialFeeResponse> singleSpecialFee, NetworkRequestHelper<ModelKeywordResponse> keywordRequestHelper, NetworkRequestHelper<ModelDoctorsResponse> visitsHelper, NetworkRequestHelper<ModelMyDocTimeResponse> ourServicesHelper, NetworkRequestHelper<PrescriptionResponse> lastPrescriptionHelper, NetworkRequestHelper<ModelSpecialFeeResponse> specialFeeHelper, LocalDataRepository roomHelper, PatientHomeApi patientHomeApi, NetworkRequestHelper<ResponseModel> walletSummary) {
        // All twelve dependencies are checked for null in parameter order, and the first null one
        // throws with its name.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(bannerRequestHelper, "bannerRequestHelper");
        Intrinsics.checkNotNullParameter(activeDoctorsRequestHelper, "activeDoctorsRequestHelper");
        Intrinsics.checkNotNullParameter(singleSpecialFee, "singleSpecialFee");
        Intrinsics.checkNotNullParameter(keywordRequestHelper, "keywordRequestHelper");
        Intrinsics.checkNotNullParameter(visitsHelper, "visitsHelper");
        Intrinsics.checkNotNullParameter(ourServicesHelper, "ourServicesHelper");
        Intrinsics.checkNotNullParameter(lastPrescriptionHelper, "lastPrescriptionHelper");
        Intrinsics.checkNotNullParameter(specialFeeHelper, "specialFeeHelper");
        Intrinsics.checkNotNullParameter(roomHelper, "roomHelper");
        Intrinsics.checkNotNullParameter(patientHomeApi, "patientHomeApi");
        Intrinsics.checkNotNullParameter(walletSummary, "walletSummary");
        // The constructor receives the parameters in declaration order. Same-typed helpers, such
        // as activeDoctorsRequestHelper and visitsHelper, can be swapped without a compile error,
        // so keep this order aligned with the constructor.
        return new VideoConsultationRepository(api, bannerRequestHelper, activeDoctorsRequestHelper, singleSpecialFee, keywordRequestHelper, visitsHelper, ourServicesHelper, lastPrescriptionHelper, specialFeeHelper, roomHelper, patientHomeApi, walletSummary);
    }
}

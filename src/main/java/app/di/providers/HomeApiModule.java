/*
 * Dagger module for the patient home area that supplies Retrofit service interfaces and typed
 * NetworkRequestHelper instances to the singleton component. Services come from the shared
 * Retrofit through MiscUtilsKt.createService and a cast, and helpers are built from the
 * Application with a null second argument. Several helper types here match parameters of
 * VideoConsultationRepositoryFactory, which receives them when that repository is built. No method
 * is scoped, so every injection point gets a newly built object.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse;
import com.alsatix.doctime.models.ModelBannerListResponse;
import com.alsatix.doctime.models.dtclips.DTClipsResponse;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiActiveOrMissedVisits;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiQuestionAnswer;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialFee;
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.ActiveSubscriptionApi;
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi;
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.PatientHomeApi;
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance;
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse;
import com.alsatix.doctime.patienthome.model.response.ModelQuestionResponse;

import app.model.prescription.PrescriptionResponse;
import app.referral2.ResponseModel;

import app.tasks.MiscUtilsKt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class HomeApiModule {

    /**
     * Unscoped, so every consumer of ModelIncompleteVisitsResponse helpers receives its own
     * instance.
     */
    @Provides
    public final NetworkRequestHelper<ModelIncompleteVisitsResponse> provideActiveOrMissedVisitHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    /**
     * The Retrofit, the interface class and two label strings go into createService, and the
     * result is cast to the interface, as in the other service providers.
     */
    @Provides
    public final ApiActiveOrMissedVisits provideActiveOrMissedVisitsApi(Retrofit retrofit) {
        return (ApiActiveOrMissedVisits) MiscUtilsKt.createService(retrofit, "retrofit", ApiActiveOrMissedVisits.class, "retrofit.create(ApiActiv…MissedVisits::class.java)");
    }

    @Provides
    public final ActiveSubscriptionApi provideActiveSubscriptionApi(Retrofit retrofit) {
        return (ActiveSubscriptionApi) MiscUtilsKt.createService(retrofit, "retrofit", ActiveSubscriptionApi.class, "retrofit.create(ActiveSubscriptionApi::class.java)");
    }

    /**
     * Feeds the banner helper parameter of VideoConsultationRepositoryFactory as well as
     * BannerRequestHelperFactory.
     */
    @Provides
    public final NetworkRequestHelper<ModelBannerListResponse> provideBannerRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final ApiDocTimeBalance provideDocTimeBalanceApi(Retrofit retrofit) {
        return (ApiDocTimeBalance) MiscUtilsKt.createService(retrofit, "retrofit", ApiDocTimeBalance.class, "retrofit.create(ApiDocTimeBalance::class.java)");
    }

    /**
     * Returns a NetworkRequestHelper for DTClipsResponse rather than a Retrofit service, and needs
     * only the Application.
     */
    @Provides
    public final NetworkRequestHelper<DTClipsResponse> provideDtClipsApi(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    /**
     * The PatientHomeApi built here is the patientHomeApi argument of
     * VideoConsultationRepositoryFactory.
     */
    @Provides
    public final PatientHomeApi provideHomeApi(Retrofit retrofit) {
        return (PatientHomeApi) MiscUtilsKt.createService(retrofit, "retrofit", PatientHomeApi.class, "retrofit.create(PatientHomeApi::class.java)");
    }

    @Provides
    public final ApiQuestionAnswer provideQuestionAnswerApi(Retrofit retrofit) {
        return (ApiQuestionAnswer) MiscUtilsKt.createService(retrofit, "retrofit", ApiQuestionAnswer.class, "retrofit.create(ApiQuestionAnswer::class.java)");
    }

    @Provides
    public final NetworkRequestHelper<ModelQuestionResponse> provideQuestionsHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final ApiSpecialFee provideSpecialFeeApi(Retrofit retrofit) {
        return (ApiSpecialFee) MiscUtilsKt.createService(retrofit, "retrofit", ApiSpecialFee.class, "retrofit.create(ApiSpecialFee::class.java)");
    }

    /**
     * SubscriptionApi and ActiveSubscriptionApi are separate interfaces, each created by its own
     * createService call.
     */
    @Provides
    public final SubscriptionApi provideSubscriptionApi(Retrofit retrofit) {
        return (SubscriptionApi) MiscUtilsKt.createService(retrofit, "retrofit", SubscriptionApi.class, "retrofit.create(SubscriptionApi::class.java)");
    }

    @Provides
    public final NetworkRequestHelper<ModelShopByInterestResponse> providesEcommerceCategory(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    /**
     * Supplies the PrescriptionResponse helper that VideoConsultationRepositoryFactory receives as
     * networkRequestHelper7.
     */
    @Provides
    public final NetworkRequestHelper<PrescriptionResponse> providesLastPrescriptionHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    /**
     * Supplies the ModelMyDocTimeResponse helper that VideoConsultationRepositoryFactory receives
     * as networkRequestHelper6.
     */
    @Provides
    public final NetworkRequestHelper<ModelMyDocTimeResponse> providesOurServicesApi(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    /**
     * The ResponseModel helper is the last argument of VideoConsultationRepositoryFactory; it
     * differs from the WalletSummaryModel helper that MoreModule supplies.
     */
    @Provides
    public final NetworkRequestHelper<ResponseModel> providesWalletSummary(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }
}

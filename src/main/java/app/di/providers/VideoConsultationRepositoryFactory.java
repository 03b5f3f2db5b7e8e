/*
 * Assembles a VideoConsultationRepository by passing the video-consultation API, nine
 * NetworkRequestHelper instances, LocalDataRepository and PatientHomeApi to PatientHomeModule,
 * throwing if the module returns null. Several of the helpers and PatientHomeApi come from
 * HomeApiModule and PatientHomeModule providers.
 */
package app.di.providers;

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

import dagger.internal.Preconditions;

public final class VideoConsultationRepositoryFactory {
    /**
     * networkRequestHelper2 and networkRequestHelper5 both have type ModelDoctorsResponse, and
     * networkRequestHelper3 and networkRequestHelper8 both have type ModelSpecialFeeResponse, so
     * each pair resolves from one binding and swapping positions within a pair would compile
     * unnoticed; arguments are forwarded in the order received.
     */
    public static VideoConsultationRepository provideVideoConsultationRepository(PatientHomeModule patientHomeModule, ApiVideoConsultation apiVideoConsultation, NetworkRequestHelper<ModelBannerListResponse> networkRequestHelper, NetworkRequestHelper<ModelDoctorsResponse> networkRequestHelper2, NetworkRequestHelper<ModelSpecialFeeResponse> networkRequestHelper3, NetworkRequestHelper<ModelKeywordResponse> networkRequestHelper4, NetworkRequestHelper<ModelDoctorsResponse> networkRequestHelper5, NetworkRequestHelper<ModelMyDocTimeResponse> networkRequestHelper6, NetworkRequestHelper<PrescriptionResponse> networkRequestHelper7, NetworkRequestHelper<ModelSpecialFeeResponse> networkRequestHelper8, LocalDataRepository localDataRepository, PatientHomeApi patientHomeApi, NetworkRequestHelper<ResponseModel> networkRequestHelper9) {
        return Preconditions.checkNotNullFromProvides(patientHomeModule.provideVideoConsultationRepository(apiVideoConsultation, networkRequestHelper, networkRequestHelper2, networkRequestHelper3, networkRequestHelper4, networkRequestHelper5, networkRequestHelper6, networkRequestHelper7, networkRequestHelper8, localDataRepository, patientHomeApi, networkRequestHelper9));
    }
}

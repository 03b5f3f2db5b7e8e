/*
 * Submits a new patient record. addPatient converts each PatientAddParams field into an OkHttp
 * RequestBody and passes them to PatientApiService.addPatient inside an ApiCall. That ApiCall's
 * asFlow exposes the result as a Flow of Resource values. All calls share the one ControlledRunner
 * held by the repository instance.
 */
package app.consultation.data

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import app.util.RequestBodyUtils
import com.alsatix.doctime.models.PatientResponse
import com.alsatix.doctime.purchase.ui.consultation.domain.model.PatientAddParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import okhttp3.RequestBody

/**
 * These private extensions let the field list below call toReqBody on nullable strings and
 * booleans. Both delegate to RequestBodyUtils.INSTANCE, so that object decides what a null
 * becomes.
 */
private fun String?.toReqBody(): RequestBody? = RequestBodyUtils.INSTANCE.toReqBody(this)
private fun Boolean?.toReqBody(): RequestBody? = RequestBodyUtils.INSTANCE.toReqBody(this)

internal class PatientAddRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService, ) {
    private val latestRunner = ControlledRunner<Flow<Resource<PatientResponse>>>()

    // Each call builds a fresh anonymous ApiCall that captures params, so the request fields are
    // read when createCall runs, not when addPatient is invoked.
    suspend fun addPatient(
        params : PatientAddParams
       ) = latestRunner.cancelPreviousThenRun {
        object : ApiCall<PatientResponse>(dispatcher) {
            override suspend fun createCall(): Flow<ApiResponse<PatientResponse>> = with(RequestBodyUtils.INSTANCE) {
                // profilePhoto is passed on unconverted, and calculateBmi is sent as the plain
                // string "1" when the flag is true and "0" otherwise.
                apiInterface.addPatient(
                    name = params.name.toReqBody(),
                    age = params.age.toReqBody(),
                    ageMonth = params.ageMonth.toReqBody(),
                    weight = params.weight.toReqBody(),
                    gender= params.gender.toReqBody(),
                    relationship = params.relationship.toReqBody(),
                    districtId = params.districtId.toReqBody(),
                    subDistrictId = params.subDistrictId.toReqBody(),
                    address = params.address.toReqBody(),
                    email = params.email.toReqBody(),
                    nidNo = params.nidNo.toReqBody(),
                    bloodGroup = params.bloodGroup.toReqBody(),
                    professionName = params.professionName.toReqBody(),
                    heightInFeet = params.heightInFeet.toReqBody(),
                    heightInInch = params.heightInInch.toReqBody(),
                    dob = params.dob.toReqBody(),
                    isBenefitedMember = params.addToMembershipBenefits.toReqBody(),
                    profilePhoto = params.profilePhoto,
                   calculateBmi = if(params.calculateBmi) "1" else "0"
                )
            }
        }.asFlow()
    }
}

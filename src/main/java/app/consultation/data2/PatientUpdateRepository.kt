/*
 * Sends a patient profile update built from PatientUpdateParams and returns the server's
 * PatientResponse as a Flow of Resource values. updatePatient converts each text field to a
 * request body with RequestBodyUtils. It hands the call to an ApiCall on the injected dispatcher
 * and runs it through one ControlledRunner kept per instance.
 */
package app.consultation.data2

import javax.inject.Inject
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import app.util.RequestBodyUtils
import com.alsatix.doctime.models.PatientResponse
import com.alsatix.doctime.purchase.ui.consultation_details.request.PatientUpdateParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class PatientUpdateRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {
    /**
     * Every updatePatient call on this repository uses this runner, so overlapping updates go
     * through the same cancelPreviousThenRun.
     */
    private val runner = ControlledRunner<Flow<Resource<PatientResponse>>>()

    suspend fun updatePatient(params: PatientUpdateParams): Flow<Resource<PatientResponse>> =
        runner.cancelPreviousThenRun {
            object : ApiCall<PatientResponse>(dispatcher) {
                override suspend fun createCall(): Flow<ApiResponse<PatientResponse>> =
                    apiInterface.updatePatient(
                        userId = params.userId!!,
                        name = RequestBodyUtils.INSTANCE.toReqBody(params.name),
                        age = RequestBodyUtils.INSTANCE.toReqBody(params.age),
                        ageMonth = RequestBodyUtils.INSTANCE.toReqBody(params.ageMonth),
                        weight = RequestBodyUtils.INSTANCE.toReqBody(params.weight),
                        gender = RequestBodyUtils.INSTANCE.toReqBody(params.gender),
                        relationship = RequestBodyUtils.INSTANCE.toReqBody(params.relationship),
                        districtId = RequestBodyUtils.INSTANCE.toReqBody(params.districtId),
                        subDistrictId = RequestBodyUtils.INSTANCE.toReqBody(params.subDistrictId),
                        unionId = RequestBodyUtils.INSTANCE.toReqBody(params.unionId),
                        address = RequestBodyUtils.INSTANCE.toReqBody(params.address),
                        email = RequestBodyUtils.INSTANCE.toReqBody(params.email),
                        nidNo = RequestBodyUtils.INSTANCE.toReqBody(params.nidNo),
                        bloodGroup = RequestBodyUtils.INSTANCE.toReqBody(params.bloodGroup),
                        professionName = RequestBodyUtils.INSTANCE.toReqBody(params.professionName),
                        heightInFeet = RequestBodyUtils.INSTANCE.toReqBody(params.heightInFeet),
                        heightInInch = RequestBodyUtils.INSTANCE.toReqBody(params.heightInInch),
                        dob = RequestBodyUtils.INSTANCE.toReqBody(params.dob),
                        isBenefitedMember = RequestBodyUtils.INSTANCE.toReqBody(params.addToMembershipBenefits),
                        profilePhoto = params.profilePhoto,
                        // Sent as a "1"/"0" flag
                        calculateBmi = if (params.calculateBmi) "1" else "0",
                    )
            }.asFlow()
        }
}

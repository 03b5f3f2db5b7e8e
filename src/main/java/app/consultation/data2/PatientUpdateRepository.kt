package app.consultation.data2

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

class PatientUpdateRepository(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {
    /**
     * This runner is shared by all updatePatient calls on this instance, so overlapping updates go
     * through one cancelPreviousThenRun gate.
     */
    private val runner = ControlledRunner<Flow<Resource<PatientResponse>>>()

    suspend fun updatePatient(params: PatientUpdateParams): Flow<Resource<PatientResponse>> =
        runner.cancelPreviousThenRun {
            object : ApiCall<PatientResponse>(dispatcher) {
                /**
                 * Several API names differ from the param names: nidNo maps to nationalId,
                 * professionName to profession, relationship to relationshipId, weight to
                 * weightInKg, and ageMonth to ageInMonth. Rename one side carefully. userId and
                 * profilePhoto are passed as they are. The other params, except the BMI flag, go
                 * through RequestBodyUtils.toReqBody, so calculateBmi = true is sent as "1".
                 */
                override suspend fun createCall(): Flow<ApiResponse<PatientResponse>> =
                    apiInterface.updatePatient(
                        userId = params.userId,
                        patientName = RequestBodyUtils.toReqBody(params.name),
                        age = RequestBodyUtils.toReqBody(params.age),
                        ageInMonth = RequestBodyUtils.toReqBody(params.ageMonth),
                        weightInKg = RequestBodyUtils.toReqBody(params.weight),
                        gender = RequestBodyUtils.toReqBody(params.gender),
                        relationshipId = RequestBodyUtils.toReqBody(params.relationship),
                        districtId = RequestBodyUtils.toReqBody(params.districtId),
                        subDistrictId = RequestBodyUtils.toReqBody(params.subDistrictId),
                        unionId = RequestBodyUtils.toReqBody(params.unionId),
                        address = RequestBodyUtils.toReqBody(params.address),
                        emailId = RequestBodyUtils.toReqBody(params.email),
                        nationalId = RequestBodyUtils.toReqBody(params.nidNo),
                        bloodGroup = RequestBodyUtils.toReqBody(params.bloodGroup),
                        profession = RequestBodyUtils.toReqBody(params.professionName),
                        heightInFeet = RequestBodyUtils.toReqBody(params.heightInFeet),
                        heightInInch = RequestBodyUtils.toReqBody(params.heightInInch),
                        dob = RequestBodyUtils.toReqBody(params.dob),
                        addToMembershipBenefits = RequestBodyUtils.toReqBody(params.addToMembershipBenefits),
                        imageFile = params.profilePhoto,
                        // Sent as a "1"/"0" flag
                        fixWeightHeight = if (params.calculateBmi) "1" else "0",
                    )
            }.asFlow()
        }
}

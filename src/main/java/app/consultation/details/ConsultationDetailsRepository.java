/*
 * Gathers the consultation-details network and local-data calls behind one injected class. Network
 * calls go through two NetworkRequestHelper instances, one per response type. Their calls return
 * nothing directly; results arrive on the LiveData exposed by the observe methods, so callers
 * subscribe first and then trigger the request. District and subdistrict lists are read from
 * LocalDataRepository.
 */
package app.consultation.details;

import android.util.Log;

import androidx.lifecycle.LiveData;

import app.data.local.LocalDataRepository;
import app.model.patient.PatientRecord;
import app.model.patient.VisitResponse;
import app.network.Resource;

import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.models.fields.District;
import com.alsatix.doctime.models.fields.SubDistrict;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ConsultationDetailsRepository {

    /**
     * Builds the Retrofit-style calls that are handed to the helpers below.
     */
    public final ConsultationDetailsApi api;

    /**
     * Runs update requests; its response stream is what observeUpdateConsultationDetails returns.
     */
    public final NetworkRequestHelper<VisitResponse> updateConsultationHelper;

    public final NetworkRequestHelper<ModelPatientResponse> patientRequestHelper;

    /**
     * Local source for the district and subdistrict lists; it is read on the caller's thread.
     */
    public final LocalDataRepository roomHelper;

    @Inject
    public ConsultationDetailsRepository(ConsultationDetailsApi api, NetworkRequestHelper<VisitResponse> updateConsultationRequestHelper, NetworkRequestHelper<ModelPatientResponse> patientRequestHelper, LocalDataRepository roomHelper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(updateConsultationRequestHelper, "updateConsultationRequestHelper");
        Intrinsics.checkNotNullParameter(patientRequestHelper, "patientRequestHelper");
        Intrinsics.checkNotNullParameter(roomHelper, "roomHelper");
        this.api = api;
        this.updateConsultationHelper = updateConsultationRequestHelper;
        this.patientRequestHelper = patientRequestHelper;
        this.roomHelper = roomHelper;
    }

    /**
     * The same LiveData is returned on every call, so each update result lands on one shared
     * stream.
     */
    public final LiveData<Resource<VisitResponse>> observeUpdateConsultationDetails() {
        return this.updateConsultationHelper.getResponse();
    }

    public final LiveData<Resource<ModelPatientResponse>> observeSinglePatient() {
        return this.patientRequestHelper.getResponse();
    }

    public final List<District> getDistricts() {
        return this.roomHelper.fetchAllDistrict();
    }

    /**
     * A null districtId is passed through unchanged to the local query.
     */
    public final List<SubDistrict> getSubDistricts(Integer districtId) {
        return this.roomHelper.fetchSubDistrictsByDistrictId(districtId);
    }

    /**
     * The patient is not returned; it is emitted on observeSinglePatient once the helper completes
     * the call.
     */
    public final void getSinglePatient(int patientId) {
        this.patientRequestHelper.networkCall(this.api.getPatientData(patientId));
    }

    public final void updateConsultationDetails(PatientRecord patientRecord, int consultationId) {
        Intrinsics.checkNotNullParameter(patientRecord, "updateConsultationRequest");
        Log.d("repo", "updateConsultationDetails " + consultationId);
        ConsultationDetailsApi consultationDetailsApi = this.api;
        String name = patientRecord.getName();
        // Each absent text field becomes a null part instead of an empty form value.
        RequestBody nameBody = name != null ? RequestBody.Companion.create(name, MultipartBody.FORM) : null;
        String gender = patientRecord.getGender();
        RequestBody genderBody = gender != null ? RequestBody.Companion.create(gender, MultipartBody.FORM) : null;
        Double weight = patientRecord.getWeight();
        String valueText;
        // Numeric fields are sent as their toString text; for example, weight 62.5 is sent as
        // "62.5" and age 3 as "3".
        RequestBody weightBody = (weight == null || (valueText = weight.toString()) == null) ? null : RequestBody.Companion.create(valueText, MultipartBody.FORM);
        String dob = patientRecord.getDob();
        RequestBody dobBody = dob != null ? RequestBody.Companion.create(dob, MultipartBody.FORM) : null;
        Integer age = patientRecord.getAge();
        RequestBody ageBody = (age == null || (valueText = age.toString()) == null) ? null : RequestBody.Companion.create(valueText, MultipartBody.FORM);
        Integer ageMonth = patientRecord.getAgeMonth();
        RequestBody ageMonthBody = (ageMonth == null || (valueText = ageMonth.toString()) == null) ? null : RequestBody.Companion.create(valueText, MultipartBody.FORM);
        Integer reasonId = patientRecord.getReasonId();
        RequestBody reasonIdBody = (reasonId == null || (valueText = reasonId.toString()) == null) ? null : RequestBody.Companion.create(valueText, MultipartBody.FORM);
        String cause = patientRecord.getCause();
        RequestBody causeBody = cause != null ? RequestBody.Companion.create(cause, MultipartBody.FORM) : null;
        String symptoms = patientRecord.getSymptoms();
        RequestBody symptomsBody = symptoms != null ? RequestBody.Companion.create(symptoms, MultipartBody.FORM) : null;
        MultipartBody.Part[] attachment = patientRecord.getAttachment();
        MultipartBody.Part[] attachments = patientRecord.getAudio_attachments();
        RequestBody.Companion companion = RequestBody.Companion;
        // The version is sent with no null check, unlike every other text field.
        RequestBody versionBody = companion.create(patientRecord.getVersion(), MultipartBody.FORM);
        String relationship = patientRecord.getRelationship();
        RequestBody relationshipBody = relationship != null ? companion.create(relationship, MultipartBody.FORM) : null;
        String contactNumber = patientRecord.getContactNumber();
        // The arguments are positional: symptoms comes before cause here even though cause was
        // built first, so this order must match the API method's parameter order.
        this.updateConsultationHelper.networkCall(consultationDetailsApi.updateConsultationDetails(consultationId, nameBody, genderBody, weightBody, contactNumber != null ? companion.create(contactNumber, MultipartBody.FORM) : null, dobBody, ageBody, ageMonthBody, reasonIdBody, symptomsBody, causeBody, attachment, attachments, versionBody, relationshipBody));
    }
}

/*
 * Declares the Retrofit endpoints for the multipart client: creating and updating family profiles,
 * photo, document, signature and prescription uploads, chat messages, removing e-prescription
 * items and visit fees. The paths have no leading slash, so they resolve under the path of the
 * base URL. Endpoints that return Call<Object> are read by ApiCallHelper.call with its completion
 * and error callbacks, where Gson yields a LinkedTreeMap or a list. The ResponseBody endpoints go
 * to the overload whose callback reads the raw body. Retrofit skips null RequestBody parts and
 * null queries.
 */
package network.api2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Update variant keyed by date of birth. It differs from the next overload only by having dob
     * in place of age and age_month, and Java picks between the two by argument count, nine here
     * against ten.
     */
    @Multipart
    @POST("patients/operating-profiles/{id}")
    Call<Object> updateFamilyMember(@Path("id") String id,
                                   @Part("first_name") RequestBody first_name,
                                   @Part("last_name") RequestBody last_name,
                                   @Part("dob") RequestBody dob,
                                   @Part("weight") RequestBody weight,
                                   @Part("gender") RequestBody gender,
                                   @Part("relationship") RequestBody relationship,
                                   @Part("add_to_membership_benefits") RequestBody addToMemberShip_benefits,
                                   @Part MultipartBody.Part photo);

    /**
     * Age variant, with the same path and parts as the dob overload but age and age_month in place
     * of dob; passing null for either leaves it out of the form.
     */
    @Multipart
    @POST("patients/operating-profiles/{id}")
    Call<Object> updateFamilyMember(@Path("id") String id,
                               @Part("first_name") RequestBody first_name,
                               @Part("last_name") RequestBody last_name,
                               @Part("age") RequestBody age,
                               @Part("age_month") RequestBody age_month,
                               @Part("weight") RequestBody weight,
                               @Part("gender") RequestBody gender,
                               @Part("relationship") RequestBody relationship,
                               @Part("add_to_membership_benefits") RequestBody addToMemberShip_benefits,
                               @Part MultipartBody.Part photo);

    /**
     * The photo part has no name in its annotation, so the MultipartBody.Part must carry its own
     * form name and file body.
     */
    @Multipart
    @POST("users/profile-photo")
    Call<Object> uploadProfilePhoto(@Part MultipartBody.Part photo);

    /** A doctor's document (the registration's identity photo); the part's own name says which. */
    @Multipart
    @POST("doctors/documents")
    Call<Object> uploadDocument(@Part MultipartBody.Part document);

    /**
     * Creates a profile with a POST to the collection path, where updates add the id. This dob
     * form takes eight arguments.
     */
    @Multipart
    @POST("patients/operating-profiles")
    Call<Object> addFamilyMember(@Part("first_name") RequestBody first_name,
                                    @Part("last_name") RequestBody last_name,
                                    @Part("dob") RequestBody dob,
                                    @Part("weight") RequestBody weight,
                                    @Part("gender") RequestBody gender,
                                    @Part("relationship") RequestBody relationship,
                                    @Part("add_to_membership_benefits") RequestBody add_to_membership_benefits,
                                    @Part MultipartBody.Part photo);

    /**
     * Age form of profile creation, with nine arguments, told apart from the dob form by count
     * just as the update pair is.
     */
    @Multipart
    @POST("patients/operating-profiles")
    Call<Object> addFamilyMember(@Part("first_name") RequestBody first_name,
                                        @Part("last_name") RequestBody last_name,
                                        @Part("age") RequestBody age,
                                        @Part("age_month") RequestBody age_month,
                                        @Part("weight") RequestBody weight,
                                        @Part("gender") RequestBody gender,
                                        @Part("relationship") RequestBody relationship,
                                        @Part("add_to_membership_benefits") RequestBody add_to_membership_benefits,
                                        @Part MultipartBody.Part photo);

    /**
     * Both the visit and the user go into the path, and each element of attachments is added as
     * its own part after the message text.
     */
    @Multipart
    @POST("visits/{visit_id}/chats/{user_id}")
    Call<Object> sendMessage(@Path("visit_id") String visitId,
                            @Path("user_id") String userId,
                            @Part("message") RequestBody message,
                            @Part MultipartBody.Part[] attachments);

    /** Takes an item (ref, prescription_ref) off an e-prescription's section. */
    @POST("eprescription/prescriptions/indication/remove")
    Call<ResponseBody> removeIndicationFromPrescription(@Body RequestBody body);

    /**
     * As with indication removal, the caller builds the whole body, and the raw response is
     * returned for the caller's own Callback to parse.
     */
    @POST("eprescription/prescriptions/diagnosis/remove")
    Call<ResponseBody> removeDiagnosisFromPrescription(@Body RequestBody body);

    /**
     * Same raw body and response handling as the other removal endpoints, here for an
     * investigation item.
     */
    @POST("eprescription/prescriptions/investigation/remove")
    Call<ResponseBody> removeInvestigationFromPrescription(@Body RequestBody body);

    /**
     * Advice counterpart of the removal endpoints; the body format is whatever the caller's
     * RequestBody holds.
     */
    @POST("eprescription/prescriptions/advice/remove")
    Call<ResponseBody> removeAdviceFromPrescription(@Body RequestBody body);

    /**
     * The doctor's prescription for the visit: a photo of a written one, or an e-prescription's
     * data; either with the follow-up it asks for.
     */
    @Multipart
    @POST("doctors/visits/{visit_id}/prescription")
    Call<Object> uploadPrescription(@Path("visit_id") int visitId,
                                    @Part MultipartBody.Part prescriptionImage,
                                    @Part("follow_up_days") RequestBody followUpDays,
                                    @Part("prescription") RequestBody prescription);

    /** The doctor's signature drawn on the signature screen, which e-prescriptions then carry. */
    @Multipart
    @POST("doctors/signature")
    Call<Object> uploadSignature(@Part MultipartBody.Part signature);

    /**
     * A visit's fee (the older screens' order of queries); null queries are left out of the URL.
     */
    @GET("patients/visits/fees")
    Call<Object> getVisitFee(@Query("doctor_id") Integer doctorId,
                             @Query("is_special_fee") int isSpecialFee,
                             @Query("speciality_id") Integer specialityId,
                             @Query("type") String type,
                             @Query("parent_id") Integer parentId,
                             @Query("is_patient_someone_else") int isPatientSomeoneElse,
                             @Query("patient_id") Integer patientId,
                             @Query("add_to_membership_benefits") Integer memberBenefit,
                             @Query("promo_code_usage_id") Integer promoCodeUsageId);
}

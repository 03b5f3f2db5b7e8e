/*
 * Declares Retrofit requests for insurance and patient profiles, each returning an RxJava3
 * Observable. The requests activate an insurance by name, read the active insurance and
 * subscription, and attach a dependent. They also list, create, fetch and update operating patient
 * profiles. The calls share no state, and braces in each path are filled from the matching @Path
 * argument.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.insurance

import io.reactivex.rxjava3.core.Observable
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse
import com.alsatix.doctime.subscription.insurance_activation.model.ModelAddDependantResponse
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsuranceActivation
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsuranceActivationResponse
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import app.model.PatientListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InsuranceActivationApi {

    @POST("insurances/{identical_name}")
    fun activateInsurance(@Path("identical_name") identicalName : String, @Body modelInsuranceActivation : ModelInsuranceActivation) : Observable<ModelInsuranceActivationResponse>

    @GET("users/insurances/active")
    fun getActiveInsurance() : Observable<ModelActiveInsuranceResponse>

    /**
     * Both path values are substituted, and the dependent object is also sent as the request body.
     */
    @POST("insurances/{identical_name}/dependent/{dependent_id}")
    fun addDependent(@Path("identical_name") identicalName : String, @Path("dependent_id") dependentPersonId : Int, @Body dependant : ModelDependent) : Observable<ModelAddDependantResponse>

    /**
     * The path keeps its trailing slash as written, unlike the POST on the next endpoint.
     */
    @GET("patients/operating-profiles/")
    fun getOperatingProfiles() : Observable<PatientListResponse>

    @POST("patients/operating-profiles")
    fun addOperatingPatient(@Body patient: ModelPatient?) : Observable<ModelPatientResponse>

    @GET("patients/operating-profiles/{person_id}")
    fun fetchOperatingProfile(@Path("person_id") personId : Int) : Observable<ModelPatientResponse>

    @POST("v2/patients/operating-profiles")
    fun addOperatingPatient2(@Body patient: ModelPatient?) : Observable<ModelPatientResponse>

    /**
     * The update is sent as a POST, with the profile id in the path.
     */
    @POST("patients/operating-profiles/{id}")
    fun updateOperatingProfile(@Path("id") id : Int,@Body patient: ModelPatient?) : Observable<ModelPatientResponse>

    /**
     * The query string is fixed in the path, so every call asks for subscribed members.
     */
    @GET("users/subscriptions/active?with_subscribed_members=true")
    fun getActiveSubscription() : Observable<ModelActiveSubscriptionResponse>
}

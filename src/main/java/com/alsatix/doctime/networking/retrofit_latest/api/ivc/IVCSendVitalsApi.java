/*
 * Retrofit definition that POSTs a ModelFinalResultRequest as the body and returns the stored
 * vitals response.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.ivc;

import com.alsatix.doctime.models.ivc.ModelFinalResultRequest;
import com.alsatix.doctime.models.ivc.ModelVitalsStoringResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IVCSendVitalsApi {

    /**
     * The request is serialized by the configured converter, which excludes the transient patient
     * field.
     */
    @POST("ehr/ivc/measurements")
    Observable<ModelVitalsStoringResponse> submitFinalResult(@Body ModelFinalResultRequest modelFinalResultRequest);


}

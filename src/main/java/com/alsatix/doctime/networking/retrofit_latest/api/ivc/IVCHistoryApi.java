/*
 * Retrofit definition for reading a person's IVC measurement history as an RxJava Observable,
 * filtered by date range and vital type.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.ivc;

import com.alsatix.doctime.models.ivc.ModelIVCHistoryResponse;
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IVCHistoryApi extends ApiEHR {
    /**
     * personId replaces the {person_id} segment; Retrofit omits any query parameter whose value is
     * null, so each filter is optional.
     */
    @GET("ehr/ivc/measurements/{person_id}/history")
    Observable<ModelIVCHistoryResponse> getIVCHistory(
            @Path("person_id") int personId,
            @Query("from_date") String fromDate,
            @Query("to_date") String toDate,
            @Query("vital_type") String vitalType
    );
}

/*
 * Declares a Retrofit GET that loads one diagnostic order's details by its customer reference.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.diagnostic

import com.alsatix.doctime.diagnostic.model.history_details.ModelDiagnosticHistoryDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Observable

interface DiagnosticHistoryDetailsApi {

    /**
     * Retrofit puts customerRef into the path segment in URL-encoded form, so characters such as
     * slashes cannot add segments.
     */
    @GET("diagnostic-partner/orders/{customer_ref}")
    fun getOrderDetails(
        @Path("customer_ref") customerRef: String?,
    ): Observable<ModelDiagnosticHistoryDetailsResponse>
}

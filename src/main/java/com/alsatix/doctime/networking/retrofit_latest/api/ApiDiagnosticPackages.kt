package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageDetailsResponse
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for fetching diagnostic test packages from the server.
 *
 * ### Endpoints:
 * - GET `diagnostic-partner/packages` → Fetches a list of diagnostic packages.
 *   - Optional query parameters: `latitude`, `longitude`
 * - GET `diagnostic-partner/packages/{package_ref}` → Fetches details of a single package.
 */
interface ApiDiagnosticPackages {

    /**
     * Fetches the diagnostic packages available from the API.
     *
     * @param lat Optional latitude.
     * @param long Optional longitude.
     * @return [ApiCall] returning a [ModelDiagnosticPackageResponse] containing a list of packages.
     */
    @GET("diagnostic-partner/packages")
    fun getDiagnosticPackages(
        @Query("latitude") lat: Double? = null,
        @Query("longitude") long: Double? = null
    ): Observable<ModelDiagnosticPackageResponse>


    /**
     * Fetches package details by reference with location context.
     * GET diagnostic-partner/packages/{package_ref}
     *
     * @param packageRef Package reference code
     * @param latitude User's latitude
     * @param longitude User's longitude
     * @return ApiCall with ModelDiagnosticPackageDetailsResponse
     */
    @GET("diagnostic-partner/packages/{package_ref}")
    fun getPackageDetailsByRef(
        @Path("package_ref") packageRef: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Observable<ModelDiagnosticPackageDetailsResponse>

}

package com.alsatix.doctime.networking.retrofit_latest.api

import app.address3.AddressApi
import com.alsatix.doctime.models.ModelOurLabsResponse
import com.alsatix.doctime.networking.retrofit_latest.api.banner.BannerApi
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.DiagnosticInvestigationsApi
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.PopularDiagnosticTestsApi
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/**
 * Composite Retrofit API interface for the "Simple Diagnostic" feature.
 *
 * This interface extends multiple feature-specific APIs to provide all required
 * endpoints in a single access point.
 *
 * Inherits from:
 * - [AddressApi]: Address-related endpoints.
 * - [DiagnosticInvestigationsApi]: Diagnostic investigations lookup.
 * - [ApiDiagnosticPackages]: Diagnostic package management.
 * - [ApiDiagnosticCart]: Diagnostic cart operations.
 * - [PopularDiagnosticTestsApi]: Popular tests fetching.
 * - [BannerApi]: Banner management.
 * - [ApiDiagnosticCoverage]: Diagnostic coverage details.
 *
 * Adds:
 * - [getDiagnosticLabs]: Fetches a list of available diagnostic labs.
 */
interface ApiSimpleDiagnostic : AddressApi, DiagnosticInvestigationsApi,
    ApiDiagnosticPackages, ApiDiagnosticCart,
    PopularDiagnosticTestsApi, BannerApi, ApiDiagnosticCoverage {

    /**
     * Fetches a list of diagnostic labs.
     *
     * @return [ApiCall] returning a [ModelOurLabsResponse] containing lab details.
     */
    @GET("diagnostic-partner/labs")
    fun getDiagnosticLabs(): Observable<ModelOurLabsResponse>
}

/*
 * Fetches diagnostic packages and single package details, each through its own request helper.
 * Each helper's response LiveData is exposed, so a caller observes the result of the matching get
 * call.
 */
package app.home

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageDetailsResponse
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticPackages

class DiagnosticPackagesRepository(
    private val api: ApiDiagnosticPackages,
    private val diagnosticPackagesHelper: NetworkRequestHelper<ModelDiagnosticPackageResponse>,
    private val diagnosticPackageDetailsHelper: NetworkRequestHelper<ModelDiagnosticPackageDetailsResponse>,
) {

    fun getDiagnosticPackageDetails(
        ref: String,
        latitude: Double?,
        longitude: Double?,
    ) {
        // The package ref is sent with latitude and longitude, which are passed through even when
        // null.
        val call = api.getPackageDetailsByRef(ref, latitude, longitude)
        diagnosticPackageDetailsHelper.networkCall(call)
    }

    fun diagnosticPackagesObserver() = diagnosticPackagesHelper.response

    fun getDiagnosticPackages() {
        val call = api.getDiagnosticPackages()
        diagnosticPackagesHelper.networkCall(call)
    }

    fun observeDiagnosticPackageDetails() = diagnosticPackageDetailsHelper.response
}

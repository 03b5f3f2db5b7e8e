/*
 * Exposes diagnostic package data from the injected repository: creating the view model starts the
 * fetch, and the screen reads its outcome through the repository's LiveData.
 */
package com.alsatix.doctime.patienthome.ui.diagnostic.package_details

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.home.DiagnosticPackagesRepository
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse

@HiltViewModel
class DiagnosticPackageDetailsViewModel @Inject constructor(private val repo: DiagnosticPackagesRepository) : ViewModel() {

    init {
        // Runs once per view model instance, so a configuration change does not repeat the
        // request.
        repo.getDiagnosticPackages()
    }

    fun observeDiagnosticPackages(): LiveData<Resource<ModelDiagnosticPackageResponse>> = repo.diagnosticPackagesObserver()
}

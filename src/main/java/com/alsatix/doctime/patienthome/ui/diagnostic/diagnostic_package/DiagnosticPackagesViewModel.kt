package com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_package

import androidx.lifecycle.ViewModel

import app.home.DiagnosticPackagesRepository

class DiagnosticPackagesViewModel(private val repository: DiagnosticPackagesRepository) :
    ViewModel() {

    fun getDiagnosticPackages() {
        // No location is sent here, unlike DiagnosticViewModel.getDiagnosticPackages.
        repository.getDiagnosticPackages()
    }

    fun observeDiagnosticPackages() = repository.diagnosticPackagesObserver()
}

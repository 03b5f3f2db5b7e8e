/*
 * A thin ViewModel that asks DiagnosticPackagesRepository to load packages, with no location
 * arguments, and returns the repository's packages observer to the screen.
 */
package com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_package

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import app.home.DiagnosticPackagesRepository

@HiltViewModel
class DiagnosticPackagesViewModel @Inject constructor(private val repository: DiagnosticPackagesRepository) :
    ViewModel() {

    fun getDiagnosticPackages() {
        repository.getDiagnosticPackages()
    }

    fun observeDiagnosticPackages() = repository.diagnosticPackagesObserver()
}

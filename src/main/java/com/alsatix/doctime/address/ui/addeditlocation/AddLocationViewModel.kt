/*
 * Hilt-injected view model for adding a location that adds no behaviour of its own, passing the
 * local and remote address repositories up to AddressCommonViewModel.
 */
package com.alsatix.doctime.address.ui.addeditlocation

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.home.DiagnosticRepository
import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel

@HiltViewModel
class AddLocationViewModel @Inject constructor(
    diagnosticRepo: DiagnosticRepository,
    addressLocalRepo: AddressLocalRepo,
    addressRepo: AddressRepository,
) : AddressCommonViewModel(
    addressLocalRepo, addressRepo
) {

}

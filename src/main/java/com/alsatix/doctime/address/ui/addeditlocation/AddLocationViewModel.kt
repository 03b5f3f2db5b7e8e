package com.alsatix.doctime.address.ui.addeditlocation

import app.home.DiagnosticRepository
import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel

/**
 * Adds no members of its own; every address operation comes from AddressCommonViewModel.
 */
class AddLocationViewModel(
    diagnosticRepo: DiagnosticRepository,
    addressLocalRepo: AddressLocalRepo,
    addressRepo: AddressRepository,
) : AddressCommonViewModel(
    addressLocalRepo, addressRepo
) {

}

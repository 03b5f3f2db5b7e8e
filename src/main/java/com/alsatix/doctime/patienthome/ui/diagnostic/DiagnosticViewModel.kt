/*
 * Passes the diagnostic home screen's requests for banners, labs, coverage, packages, popular
 * tests, a special fee and cart changes to DiagnosticRepository, and keeps no state of its own
 * beyond what AddressCommonViewModel holds. Each fetch method returns Unit and forwards its
 * arguments unchanged. Its paired observe method returns the matching repository value, so results
 * reach the screen only through those values and never as return values.
 */
package com.alsatix.doctime.patienthome.ui.diagnostic

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.util.Log

import androidx.lifecycle.LiveData

import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import app.home.DiagnosticRepository
import app.network.Resource

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel
import com.alsatix.doctime.diagnostic.model.BaseModel

@HiltViewModel
class DiagnosticViewModel @Inject constructor(
    private val repository: DiagnosticRepository,
    addressLocalRepo: AddressLocalRepo,
    addressRepo: AddressRepository,
) : AddressCommonViewModel(addressLocalRepo, addressRepo) {

    /**
     * The banner request starts once per ViewModel instance, on construction and before any screen
     * observes observeBanners.
     */
    init {
        // Calling getBanners again from the screen repeats the same repository request.
        getBanners()
    }

    // banners
    fun getBanners() {
        repository.getDiagnosticBanners()
    }

    fun observeBanners() = repository.observeBanners()

    // labs
    fun getLabs() {
        repository.getLabs()
    }

    fun observeDiagnosticLabs() = repository.observeDiagnosticLabs()

    // diagnostic coverage
    fun getDiagnosticCoverageDetails(latitude: Double, longitude: Double) {
        repository.getDiagnosticCoverageDetails(latitude, longitude)
    }

    fun observeDiagnosticCoverageDetails() = repository.observeDiagnosticCoverageDetails()

    //diagnostic packages
    fun getDiagnosticPackages(latitude: Double, longitude: Double) {
        repository.getDiagnosticPackages(latitude, longitude)
    }

    fun observeDiagnosticPackages() = repository.diagnosticPackagesObserver()

    //popular diagnostic test
    fun getPopularDiagnosticTests(lat: Double, ln: Double, limit: Int?) {
        // Logs at debug level under the tag "TAG"; the text labels the longitude value ln as
        // "lan".
        Log.d("TAG", "getPopularDiagnosticTests: lat = $lat lan=$ln")
        // A null limit is passed through as null, and the repository decides what that means.
        repository.getPopularDiagnosticTests(lat, ln, limit)
    }



    fun observePopularDiagnosticTests() = repository.popularDiagnosticTestObserver()

    //special fee
    fun getSingleSpecialFee(id: String) {
        repository.getSingleSpecialFee(id)
    }

    fun observeSingleSpecialFee() = repository.observeSingleSpecialFee()

    //diagnostic cart
    fun getCartItems() {
        repository.getCartItems()
    }

    fun observeCartItems() = repository.observeCartItems()

    /**
     * Every ref in the array is sent in one repository call; an empty array is forwarded as is.
     */
    fun addItemToCart(refs: Array<String>) {
        repository.addItemToCart(refs)
    }

    fun removeItemFromCart(ref: String) {
        repository.removeItemFromCart(ref)
    }


    /**
     * The explicit type shows that the removal result arrives wrapped in Resource around a
     * BaseModel.
     */
    fun observeRemoveCartHelper(): LiveData<Resource<BaseModel>> = repository.observeRemoveItem()


}

/*
 * Shared view-model base that fronts two address stores: a remote repository whose results come
 * back as LiveData of Resource, and a local repository. Remote work is split in two: a caller
 * triggers getAllAddresses, addNewAddress, updateAddress or deleteAddress, which return nothing,
 * and reads the outcome from the matching observe method. Local writes either launch on the IO
 * dispatcher in viewModelScope or are exposed as suspend functions that the caller must run from
 * its own coroutine.
 */
package com.alsatix.doctime.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.address.ModelAddressResponse
import com.alsatix.doctime.models.address.ModelAddressesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AddressCommonViewModel(
    private val localRepository: AddressLocalRepo,
    private val addressRepository: AddressRepository,
) : ViewModel() {

    fun observeAllAddress(): LiveData<Resource<ModelAddressesResponse>> {
        return addressRepository.observeGetAllAddress()
    }

    fun observeNewAddress(): LiveData<Resource<ModelAddressResponse>> {
        return addressRepository.observeAddNewAddress()
    }

    fun observeUpdateAddress(): LiveData<Resource<ModelAddressResponse>> {
        return addressRepository.observeUpdateAddress()
    }

    fun observeDeleteAddress(): LiveData<Resource<BaseModel>> {
        return addressRepository.observeDeleteAddress()
    }

    fun getAllAddresses() {
        addressRepository.getAllAddress()
    }

    fun addNewAddress(address: ModelAddress) {
        addressRepository.addNewAddress(address)
    }

    /**
     * Launched in viewModelScope on the IO dispatcher, so the insert runs off the main thread and
     * is cancelled if the view model is cleared; the caller gets no completion signal.
     */
    fun saveAddressToLocaleDb(address: ModelAddress) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.insertSingleAddress(address)
        }
    }

    fun updateAddress(address: ModelAddress) {
        addressRepository.updateAddress(address)
    }

    /**
     * Both local steps run in one coroutine, so clearing the earlier selection finishes before the
     * given address id is marked selected.
     */
    fun updateAddressLocal(address: ModelAddress) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.removePreviousSelection()
            localRepository.updateSelectedAddressStatus(address.id)
        }
    }

    /**
     * Unlike the launched helpers above, this and the other suspend methods below leave dispatcher
     * choice and cancellation to the calling coroutine.
     */
    suspend fun addNewAddressAndUpdateDefault(address: ModelAddress) =
        localRepository.addSingleAddressUpdateDefault(address)

    fun deleteAddress(id: Int) {
        addressRepository.deleteAddress(id)
    }

    suspend fun deleteAddressById(addressId: Int) {
        localRepository.deleteAddressById(addressId)
    }

    suspend fun getAddressListLocale(): List<ModelAddress> {
        return localRepository.getAddresses()
    }

    fun getAddressListLocaleAsLiveData(): LiveData<List<ModelAddress>> {
        return localRepository.getAddressesLive()
    }

    suspend fun insertSingleAddress(address: ModelAddress) = localRepository.insertSingleAddress(address)

    suspend fun saveAddressListToLocaleDb(addressList: List<ModelAddress>) =
        localRepository.insertMultipleAddress(addressList)

}

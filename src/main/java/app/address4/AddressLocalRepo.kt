/*
 * Gives coroutine callers one class for writing, selecting and reading saved addresses through the
 * DAO that AddressRepository exposes. The write methods catch and log any exception. The insert
 * paths then wipe the whole address table through clearAddressDb, while delete and selection
 * updates only log. clearAddressDb, the reads and removePreviousSelection have no catch, so their
 * exceptions reach the caller.
 */
package app.address4

import javax.inject.Inject
import address.AddressRepository
import android.util.Log
import androidx.lifecycle.LiveData
import com.alsatix.doctime.models.address.ModelAddress

class AddressLocalRepo @Inject constructor(val addressDbHelper: AddressRepository) {
    val tag = "AddressLocalRepo"
    suspend fun addSingleAddressUpdateDefault(address: ModelAddress) {
        try {
            // The old selection is cleared first and the new address inserted after it, both on
            // the same DAO.
            with(addressDbHelper.addressDao) { removePreviousSelection(); insertSingleAddress(address) }
            Log.d(tag, "updateLocalDb: new address address and changed selection to default")
        } catch (e: Exception) {
            Log.d(tag, "updateLocalDb: " + e.message)
            // On failure all saved addresses are dropped
            clearAddressDb()
        }
    }

    suspend fun deleteAddressById(id: Int) {
        try {
            addressDbHelper.addressDao.deleteAddressByID(id)
        } catch (e: Exception) {
            // The error is only logged and the table is left as it was.
            Log.d(tag, "deleteAddressById: error: " + e.message)
        }
    }

    suspend fun insertMultipleAddress(addresses: List<ModelAddress>) {
        try {
            addressDbHelper.addressDao.insertMultipleAddress(addresses)
            Log.d(tag, "addMultipleAddress(Local): success")
        } catch (e: Exception) {
            Log.d(tag, "insertMultipleAddress:  " + e.message)
            // A failed batch wipes every saved address, not only the rows in this batch.
            clearAddressDb()
        }
    }

    suspend fun insertSingleAddress(address: ModelAddress) {
        try {
            addressDbHelper.addressDao.insertSingleAddress(address)
            Log.d(tag, "addNewAddress(Local): success")
        } catch (e: Exception) {
            Log.d(tag, "insertSingleAddress:  " + e.message)
            clearAddressDb()
        }
    }

    suspend fun updateSelectedAddressStatus(id: Int) {
        try {
            addressDbHelper.addressDao.updateSelectedAddressStatus(id)
        } catch (e: Exception) {
            Log.d(tag, "updateSelectedAddressStatus: error: " + e.message)
        }
    }

    /**
     * This has no catch, so if it fails inside another method's catch block, that exception
     * escapes the method.
     */
    suspend fun clearAddressDb() {
        addressDbHelper.addressDao.deleteAllSavedAddresses()
    }

    suspend fun getAddresses(): List<ModelAddress> {
        return addressDbHelper.addressDao.getAddresses()
    }

    /**
     * This is not suspend: it returns LiveData straight from AddressRepository instead of going
     * through its DAO.
     */
    fun getAddressesLive(): LiveData<List<ModelAddress>> {
        return addressDbHelper.getAddressesLive()
    }

    suspend fun removePreviousSelection() {
        addressDbHelper.addressDao.removePreviousSelection()
    }
}

/*
 * On a successful, non-empty user list, the fragment's selected users are rebuilt with a blank
 * ModelPatient first, the adapter gets a copy, and prescriptions are loaded. Any other status or
 * an empty list changes nothing.
 */
package app.ecommerce.ui

import app.network.Resource
import app.model.UserListResponse
import com.alsatix.doctime.models.ModelPatient

class PatientsObserver(private val fragment: PrescriptionManagementFragment) :
    (Resource<UserListResponse>) -> Unit {
    override fun invoke(resource: Resource<UserListResponse>) {
        if (resource.status == app.network.Resource.Status.SUCCESS) {
            if (!resource.data?.users.isNullOrEmpty()) {
                fragment.selectedUsers?.clear()
                fragment.selectedUsers?.add(ModelPatient())
                fragment.selectedUsers?.addAll(resource.data?.users!!)
                fragment.usersAdapter?.setValue(ArrayList(fragment.selectedUsers!!))
                fragment.prescriptionViewModel.getPrescriptions()
            }
        }
    }
}

package app.patient.ui

import androidx.lifecycle.Observer
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.prescription.ModelPrescriptionResponse

/**
 * Keeps the loaded prescription on the post-prescription screen. Only a SUCCESS carrying a nested
 * prescription replaces it.
 */
class PrescriptionObserver(private val fragment: PostPrescriptionFragment) :
    Observer<Resource<ModelPrescriptionResponse>> {
    override fun onChanged(value: Resource<ModelPrescriptionResponse>) {
        if (value.status == Resource.Status.SUCCESS) {
            value.data?.prescription?.prescription?.let { fragment.prescription = it }
        }
    }
}

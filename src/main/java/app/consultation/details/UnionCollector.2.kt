package app.consultation.details

import android.view.View
import app.network.response.Resource
import app.network.response.Status2
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Unions
import kotlinx.coroutines.flow.FlowCollector

internal class UnionCollector(private val patientInfo: PatientInfoDialogFragment) :
    FlowCollector<Resource<Unions>?> {
    override suspend fun emit(it: Resource<Unions>?) {

        when (it?.status) {
            Status2.SUCCESS -> {

                // Null data or non-SUCCESS statuses leave the spinner unchanged.
                it.data?.data?.let {
                    // An empty union list hides the union spinner instead of populating it.
                    if (it.isEmpty()) {
                        patientInfo.binding.layoutPatientInfo.spUnion.visibility = View.GONE
                    } else {
                        patientInfo.setupUnions(it)
                    }
                }
            }
            else -> Unit
        }
    }
}

/*
 * Applies union results to the patient-info form. Only a SUCCESS carrying non-null union data
 * reaches the form. An empty list hides the union spinner, and a non-empty one is passed to
 * setupUnions.
 */
package app.consultation.details

import android.view.View
import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Unions
import com.alsatix.doctime.utilities.toJson
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class UnionCollector(private val fragment: AwaitingInformationFragment) : FlowCollector<Resource<Unions>?> {
    override suspend fun emit(value: Resource<Unions>?) {
        // Every emission, null included, is logged as JSON before the status check.
        Timber.d("unions result...... ${value?.toJson()}")
        if (value?.status == Status.SUCCESS) {
            value.data?.let {
                it.data?.let { unions ->
                    if (unions.isEmpty()) {
                        fragment.binding.patientInfoLayout.spUnion.visibility = View.GONE
                    } else {
                        fragment.setupUnions(unions)
                    }
                }
            }
        }
    }
}

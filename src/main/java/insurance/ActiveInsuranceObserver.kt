/*
 * Handles each emitted resource of the active-insurance request by driving the owning fragment's
 * dialog, toasts and views according to the status ordinal. Ordinal 0 carries the data: it stores
 * the active insurance in AppPreferences and schedules the policyholder and nominee display on the
 * main dispatcher. It then shows or hides the dependant card.
 */
package insurance

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cart.listener.ToastHelper
import app.network.Resource
import app.network2.AppPreferences
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActiveInsuranceObserver(private val fragment: InsuranceAllViewFragment) : Function1<Resource<ModelActiveInsuranceResponse>, Unit> {
    override fun invoke(resource: Resource<ModelActiveInsuranceResponse>) {
        // Branches on the enum position rather than on named constants, so reordering the status
        // enum changes which branch runs; any other ordinal does nothing.
        when (resource.status.ordinal) {
            1, 3 -> {
                fragment.dismissDialog()
                ToastHelper.error(fragment.requireContext(), resource.message ?: "")
            }
            2 -> fragment.showLoadingDialog()
            0 -> {
                fragment.dismissDialog()
                val data = resource.data
                data?.let {
                    AppPreferences.setActiveInsurance(fragment.mContext, it.activeInsurance)
                    data.activeInsurance?.let {
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            fragment.setPolicyholderNomineeData(it)
                        }
                    }
                    // A missing insurance or package counts as zero dependants, for example a null
                    // package gives 0 and the card is hidden.
                    val totalDependent = data.activeInsurance?.insurancePackage?.totalDependent ?: 0
                    if (totalDependent > 0) {
                        fragment.binding.clDependentCard.visibility = View.VISIBLE
                        fragment.setDependantData(data.activeInsurance)
                    } else {
                        fragment.binding.clDependentCard.visibility = View.GONE
                    }
                }
            }
        }
    }
}

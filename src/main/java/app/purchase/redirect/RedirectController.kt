/*
 * Builds a redirection for the chosen purchase type and runs it later against a FragmentManager.
 * getFactory picks a PurchaseRedirection subtype from the ServiceType and wraps it in a
 * RedirectionExecutor kept in shared companion state. It returns the single lazily created
 * controller, and redirect then hands the fragment manager to that executor. Call getFactory
 * before redirect; each getFactory call replaces the executor for every caller.
 */
package app.purchase.redirect

import androidx.fragment.app.FragmentManager
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle
import subscription.types.ServiceType

class RedirectController {

    companion object {
        private var instance: RedirectController? = null
        // Executor for the purchase type requested last
        @Volatile
        private var executor: RedirectionExecutor? = null

        /**
         * Synchronized so that creating the instance and replacing the executor happen as one step
         * per call. Only the arguments that match the purchase type are used, and the rest are
         * ignored.
         */
        @Synchronized
        fun getFactory(
            purchaseType: ServiceType,
            doctor: ModelDoctor? = null,
            specialFee: ModelSpecialFee? = null,
            schedule: ModelSchedule? = null,
            followUpId: Int? = null,
            note: String? = null,
            diagnosticPackage: ModelDiagnosticPackage? = null,
            labs: ModelLabsList? = null,
            plan: ModelSubPlan? = null,
            cycle: ModelSubscriptionCycle? = null,
            isPrimary: Boolean = false
        ): RedirectController {
            if (instance == null) instance = RedirectController()
            return instance!!.apply {
                when (purchaseType) {
                    ServiceType.CONSULTATION -> executor = RedirectionExecutor(
                        DoctorPurchaseRedirection(
                            doctor,
                            specialFee,
                            schedule,
                            followUpId,
                            note,
                            isPrimary
                        )
                    )
                    ServiceType.DIAGNOSTIC -> executor = RedirectionExecutor(
                        DiagnosticPackageRedirection(
                            diagnosticPackage,
                            labs
                        )
                    )
                    // A null plan makes this throw NullPointerException, so subscription calls
                    // must pass one; cycle may be null.
                    ServiceType.SUBSCRIPTION -> executor = RedirectionExecutor(
                        SubscriptionRedirection(plan!!, cycle)
                    )
                    else -> executor = RedirectionExecutor(RegularRedirect())
                }
            }
        }
    }

    fun redirect(fragmentManager: FragmentManager, addToBackStack: Boolean = false) {
        // Does nothing when no executor has been set yet.
        executor?.executeRedirection(fragmentManager, addToBackStack)
    }

}

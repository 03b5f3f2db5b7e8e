/*
 * Starts five sibling coroutines in the given scope, each running one observer for the payment
 * fragment; they run concurrently and are cancelled together with the scope.
 */
package consultation.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleLaunchCoroutine(private val fragment: ConsultationPaymentFragment) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { MessageFlowCoroutine(fragment).invoke() }
        scope.launch { ConfirmedScheduleCoroutine(fragment).invoke() }
        scope.launch { observeSwitchConsultationType(fragment) }
        scope.launch { observeBeneficiaryEligibility(fragment) }
        scope.launch { observeInitVisit(fragment) }
    }
}

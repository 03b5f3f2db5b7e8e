/*
 * Launches observeAddPatientResponse and patientUpdateObserverCoroutine as two concurrent
 * coroutines in the given scope; both are cancelled with the scope.
 */
package consultation.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WhenCreatedLaunchCoroutine(private val fragment: ConsultationPaymentFragment) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { observeAddPatientResponse(fragment) }
        scope.launch { patientUpdateObserverCoroutine(fragment) }
    }
}

/*
 * Follows the same pattern as ViewLifecycleRepeatCoroutine, but for WhenCreatedLaunchCoroutine.
 * Its two coroutines run while the view lifecycle is at least the given state and restart each
 * time it returns to that state.
 */
package consultation.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class WhenCreatedRepeatCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val consultationFragment: ConsultationPaymentFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            WhenCreatedLaunchCoroutine(consultationFragment).invoke(this)
        }
    }
}

/*
 * Runs LifecycleLaunchCoroutine's observers while the fragment's view lifecycle is at least the
 * given state. It cancels them when the lifecycle drops below that state and relaunches them when
 * it comes back.
 */
package consultation.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleRepeatCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val consultationFragment: ConsultationPaymentFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            LifecycleLaunchCoroutine(consultationFragment).invoke(this)
        }
    }
}

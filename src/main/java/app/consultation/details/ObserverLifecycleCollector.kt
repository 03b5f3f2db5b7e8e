/*
 * Runs five observers at the same time while the view lifecycle is at least the given state:
 * config, district, sub-district, union and patient response. Each has its own launch, so one
 * observer whose flow never completes does not hold up the others. All of them are cancelled
 * together when the lifecycle drops below the state and restarted when it returns.
 */
package app.consultation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun observerLifecycleCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    consultationFragment: AwaitingInformationFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            configResponseObserver(consultationFragment)

        }

        launch {
            districtObserver(consultationFragment)


        }

        launch {

            SubDistrictObserver(consultationFragment)()

        }

        launch {

            UnionObserver(consultationFragment)()


        }


        launch {
            PatientResponseObserver(consultationFragment)()


        }
    }


}

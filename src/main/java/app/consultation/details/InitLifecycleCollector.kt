/*
 * Runs the UI action collector whenever the fragment's view lifecycle is at least the given state,
 * and restarts it each time the view returns to that state.
 */
package app.consultation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun initLifecycleCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    consultationFragment: AwaitingInformationFragment
) {

    // This call suspends the caller until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            uiActionCollector(consultationFragment)


        }
    }

}

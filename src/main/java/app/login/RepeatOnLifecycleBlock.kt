/*
 * Runs all login flow collectors only while the fragment's view lifecycle is at least the given
 * state.
 */
package app.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleBlock(private val fragment: Fragment, private val state: Lifecycle.State, private val outer: AuthenticationFragment) {
    suspend operator fun invoke() {
        // Collectors are cancelled when the view drops below the state and relaunched when it
        // returns; viewLifecycleOwner throws if no view exists.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            LoginFlowCollectorsScope(this, outer).invoke()
        }
    }
}

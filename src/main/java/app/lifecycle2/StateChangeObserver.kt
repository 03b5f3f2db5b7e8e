/*
 * Reacts to lifecycle events of its owner by tearing down or throttling work that was tied to that
 * owner. On every event, target and payload are cast to the types that match kind, so passing
 * mismatched objects throws a ClassCastException. For the non-zero kind, the owner's current state
 * decides whether the controller's dispatch queue is paused or resumed, and destruction ends both
 * the job and the controller.
 */
package app.lifecycle2

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

// kind 0 removes a menu provider from its host on destroy; any other kind drives a lifecycle controller.
    class StateChangeObserver(
        val kind: Int,
        val target: Any?,
        val payload: Any?,
    ) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // Both casts run on every event, not just on destroy, so wrong types fail at the
                // first event.
                val menuHost = target as MenuHost
                val menuProvider = payload as MenuProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHost.removeMenuProvider(menuProvider)
                }
            }

            else -> {
                val controller = target as LifecycleController
                val parentJob = payload as Job
                // DESTROYED is checked first because it is the lowest state and would otherwise
                // also match the minState comparison below.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // The job is cancelled before the controller finishes, so its work stops
                    // before the controller is torn down.
                    parentJob.cancel()
                    controller.finish()
                } else if (source.lifecycle.currentState < controller.minState) {
                    controller.dispatchQueue.pause()
                } else {
                    controller.dispatchQueue.resume()
                }
            }
        }

    }
}

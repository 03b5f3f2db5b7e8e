package app.lifecycle

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

class ControlledRunner<T> {
    private val pending = AtomicReference<Deferred<T>?>(null)

    /**
     * Cancels any pending task and waits for it before running. A later call can cancel this one
     * while it is awaited.
     */
    suspend fun cancelPreviousThenRun(task: suspend () -> T): T {
        pending.get()?.cancelAndJoin()
        return coroutineScope {
            // LAZY start means the task runs only at await, after it owns the slot.
            val newTask = async(start = CoroutineStart.LAZY) { task() }
            newTask.invokeOnCompletion {
                // Clear the pending slot only if it still holds this task
                while (true) {
                    if (pending.compareAndSet(newTask, null)) break
                    if (pending.get() != newTask) break
                }
            }

            // Retries until the slot is empty, cancelling whichever task got there first.
            while (!pending.compareAndSet(null, newTask)) {
                //The current `Deferred` should always be canceled by the next invocation
                pending.get()?.cancelAndJoin()
                yield()
            }

            newTask.await()
        }
    }

}

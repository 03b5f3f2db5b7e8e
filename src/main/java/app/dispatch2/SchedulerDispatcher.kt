/*
 * Coroutine dispatcher that hands every block to one TaskScheduler, built from the pool sizes,
 * keep-alive and name given at construction, so all coroutines dispatched here share that
 * scheduler's workers.
 */
package app.dispatch2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

open class SchedulerDispatcher(corePoolSize: Int, maxPoolSize: Int, idleWorkerKeepAliveNs: Long, schedulerName: String) :
    CoroutineDispatcher() {
    private val scheduler: TaskScheduler =
        TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block)
    }

    /**
     * Lets internal callers supply their own task context and tail flag; the two overrides leave
     * out whatever they do not pass.
     */
    internal fun dispatchWithContext(block: Runnable, taskContext: TaskContext, tailDispatch: Boolean) {
        scheduler.dispatch(block, taskContext, tailDispatch)
    }

    /**
     * Only yields pass tailDispatch = true.
     */
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, tailDispatch = true)
    }
}

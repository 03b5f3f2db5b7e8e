// Stand-in for androidx.paging:paging-rxjava3 (not served): a Pager's PagingData stream as an Rx Flowable.
@file:JvmName("PagingRx")

package androidx.paging.rxjava3

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Each subscriber collects the pager's flow on the main thread; disposing stops the collection.
 * Only the newest PagingData is kept when the subscriber falls behind.
 */
val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = Flowable.create({ emitter ->
        val job = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            try {
                flow.collect { emitter.onNext(it) }
                emitter.onComplete()
            } catch (e: Throwable) {
                if (e !is kotlinx.coroutines.CancellationException) emitter.tryOnError(e)
            }
        }
        emitter.setCancellable { job.cancel() }
    }, BackpressureStrategy.LATEST)

/*
 * Lifecycle observer whose create, start and stop callbacks only call the default implementation,
 * while pause, resume and destroy each call it and then throw NullPointerException, so an owner
 * reaching those states with this observer attached gets that exception from its lifecycle
 * dispatch.
 */
package com.alsatix.doctime.utilities

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class QuickAccessButtonInit3 : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        throw NullPointerException()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        throw NullPointerException()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        throw NullPointerException()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}

package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class InitObserversCoroutine(private val activity: PatientActivity) {

    // Restarts the observer block each time the activity reaches STARTED.
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each restart builds a fresh StartedObserversCoroutine; its scope is cancelled when
            // the activity drops below STARTED.
            StartedObserversCoroutine(activity).run(this)
        }
    }
}

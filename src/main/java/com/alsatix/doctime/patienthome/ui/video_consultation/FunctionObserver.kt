/*
 * Adapts a LastPrescriptionObserver into a LiveData Observer, calling it with each changed value.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import app.patient.dashboard.LastPrescriptionObserver

class FunctionObserver(val function: LastPrescriptionObserver) : Observer<Any?>, FunctionAdapter {

    /**
     * Exposes the wrapped function so equals and hashCode compare wrappers by that function.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, even one of
        // another class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

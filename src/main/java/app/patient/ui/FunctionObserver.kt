package app.patient.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and is equal to any adapter wrapping the same function.
class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        // Equality compares the wrapped functions, not the wrapper instances.
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash comes from the wrapped function so it agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}

/*
 * Adapts a Kotlin function to an Observer, passing each changed value to the function. Equality
 * and hashing follow the wrapped function, so two wrappers around the same function count as
 * equal.
 */
package com.alsatix.doctime.diagnostic.ui.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Wrapper class that implements both Observer and FunctionAdapter
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter can match, not only a FunctionObserver, as long
     * as its delegate equals this one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

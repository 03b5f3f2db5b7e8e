/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of the same function compare equal.
 */
package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function(value)
    /**
     * Any other observer that exposes the same delegate through FunctionAdapter also counts as
     * equal.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}

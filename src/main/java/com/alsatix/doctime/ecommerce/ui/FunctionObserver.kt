/*
 * Observer that passes each changed value straight to the wrapped function.
 */
package com.alsatix.doctime.ecommerce.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    
    override fun getFunctionDelegate(): Function<*> = function
    
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both rest on the delegate, so two observers wrapping the same
        // function count as equal even when they are different objects.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
    
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

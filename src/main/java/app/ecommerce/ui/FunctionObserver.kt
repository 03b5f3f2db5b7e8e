/*
 * Wraps a plain function as a LiveData observer; each change is passed straight to the function.
 */
package app.ecommerce.ui

import androidx.lifecycle.Observer

/**
 * Observer that forwards each change to [function].
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
    
    /**
     * Observers wrapping the same function compare equal, with a matching hash, so a new wrapper
     * matches an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }
    
    override fun hashCode(): Int {
        return function.hashCode()
    }
}

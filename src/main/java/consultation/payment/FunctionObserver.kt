package consultation.payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper that forwards observed values to a function
// Two such observers are equal when they wrap the same function
internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    
    // Delegates the call to the stored function with the observed value as parameter
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Returns the stored function
    override fun getFunctionDelegate(): Function1<*, *> {
        return function
    }

    // Equal to any observer that is also a function adapter with the same function delegate
    override fun equals(other: Any?): Boolean {
        // Equality rests on the wrapped function, so two wrappers of one function match and
        // lookups by equality find either.
        return other is Observer<*> && other is FunctionAdapter &&
               getFunctionDelegate() == other.getFunctionDelegate()
    }

    // Returns the hash code of the stored function
    override fun hashCode(): Int {
        // Hashes the same function that equality compares, keeping equal observers in one hash
        // bucket.
        return function.hashCode()
    }
}

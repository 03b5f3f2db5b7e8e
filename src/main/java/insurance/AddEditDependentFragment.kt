package insurance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function; equal to any other adapter wrapping the same function.
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {

        // Equality ignores the concrete class, so any Observer adapter delegating to an equal
        // function compares equal.
        return (other is Observer<*> && other is FunctionAdapter &&

                function == other.getFunctionDelegate())

    }

    override fun getFunctionDelegate(): Function<*> {

        return function

    }

    /**
     * Keeps the hash consistent with equals above.
     */
    override fun hashCode(): Int {

        return function.hashCode()

    }



    override fun onChanged(t: Any?) {

        function.invoke(t)

    }
}

/*
 * Adapts a Kotlin lambda to a lifecycle Observer and forwards each onChanged value to it. Equality
 * and hash code come from the wrapped function, so two adapters around the same lambda compare
 * equal.
 */
package app.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BannerObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val otherBanner = other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
        return otherBanner
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(o: T) {
        function.invoke(o)
    }
}

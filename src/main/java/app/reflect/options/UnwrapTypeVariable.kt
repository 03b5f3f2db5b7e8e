package app.reflect.options

import xx.i0_2
import xx.y0_2

object UnwrapTypeVariable: (i0_2) -> Any? {
    override fun invoke(it: i0_2): Any? {
        // A y0_2 yields its originalTypeVariable; anything else passes through unchanged.
        return if (it is y0_2) it.originalTypeVariable else it
    }
}

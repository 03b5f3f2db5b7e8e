package app.reword.attributes

import gw.g1_2
import xx.u1_2

fun u1_2.toAttributes(
    global: Boolean = false,
    freeze: Boolean = false,
    rule: g1_2? = null
): Attributes {
    return Attributes(
        attrs = this,
        freeze = freeze,
        global = global,
        defaultSetOf = rule?.let {
            setOf(it)
        }
    )
}

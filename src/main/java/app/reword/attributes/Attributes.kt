/*
 * Builds Attributes from a TypeUsage. It passes global and freeze through, and it wraps an
 * optional descriptor in a one-element defaultSetOf, which is null when no descriptor is given.
 */
package app.reword.attributes

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

fun TypeUsage.toAttributes(
    global: Boolean = false,
    freeze: Boolean = false,
    rule: TypeParameterDescriptor? = null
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

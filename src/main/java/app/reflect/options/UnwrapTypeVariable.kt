/*
 * Maps a stub type to its original type variable and returns every other KotlinType unchanged.
 */
package app.reflect.options

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.AbstractStubType

object UnwrapTypeVariable: (KotlinType) -> Any? {
    override fun invoke(it: KotlinType): Any? {
        return if (it is AbstractStubType) it.originalTypeVariable else it
    }
}

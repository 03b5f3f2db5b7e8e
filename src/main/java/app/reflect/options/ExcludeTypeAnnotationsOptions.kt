package app.reflect.options

import dw.k_2
import app.reflect.options.i_2

object ExcludeTypeAnnotationsOptions: (i_2) -> Unit{
    override fun invoke(withOptions: i_2) {
        // Appends to the existing exclusions rather than replacing them.
        withOptions.excludedTypeAnnotationClasses = withOptions.excludedTypeAnnotationClasses + listOf(
            k_2.a_2.p,
            k_2.a_2.q
        )
    }
}

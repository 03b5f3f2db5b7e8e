package app.reflect.options

import dw.k_2
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object ExcludeTypeAnnotationsOptions: (DescriptorRendererOptions) -> Unit{
    override fun invoke(withOptions: DescriptorRendererOptions) {
        // Appends to the existing exclusions rather than replacing them.
        withOptions.excludedTypeAnnotationClasses = withOptions.excludedTypeAnnotationClasses + listOf(
            k_2.a_2.p,
            k_2.a_2.q
        )
    }
}

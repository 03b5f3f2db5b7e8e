/*
 * Renderer-options callback that adds the extension-function and context-function-parameter
 * annotation names to the excluded set, keeping any existing exclusions, so rendered types omit
 * them.
 */
package app.reflect.options

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object ExcludeTypeAnnotationsOptions: (DescriptorRendererOptions) -> Unit{
    override fun invoke(withOptions: DescriptorRendererOptions) {
        withOptions.excludedTypeAnnotationClasses = withOptions.excludedTypeAnnotationClasses + listOf(
            StandardNames.FqNames.extensionFunctionType,
            StandardNames.FqNames.contextFunctionTypeParams
        )
    }
}

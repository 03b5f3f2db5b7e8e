/*
 * Wraps a Context so that getResources returns a LocalizedResources built over the wrapped
 * resources and a StringRepository. Callers get an instance only through Factory.wrap, since the
 * constructor is private.
 */
package ui.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import dev.b3nedikt.restring.StringRepository

// Purpose of this class is to replace resources to get dynamic resources.
class LocalizedContextWrapper private constructor(
    context: Context,
    factory: StringRepository
) : ContextWrapper(context) {
    /**
     * Built on the first getResources call and then reused for the life of this wrapper.
     */
    private val localizedResources by lazy { LocalizedResources(super.getResources(), factory) }

    companion object Factory {
        fun wrap(
            context: Context,
            stringRepository: StringRepository
        ): LocalizedContextWrapper {
            return LocalizedContextWrapper(
                context,
                stringRepository
            )
        }
    }

    override fun getResources(): Resources = localizedResources
}

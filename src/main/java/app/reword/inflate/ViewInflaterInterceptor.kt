/*
 * Sends each view inflation through Reworder's view transformer manager first. If that manager
 * creates the view, the view is reworded with the request attributes, when there are any.
 * Otherwise inflation continues down the ViewPump chain, and the view it produces is reworded with
 * the response's attributes.
 */
package app.reword.inflate

import android.util.AttributeSet
import android.view.View
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object ViewInflaterInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val name = chain.request().name
        val context = chain.request().context
        val attrs = chain.request().attrs
        val view = Reworder.INSTANCE.`getViewTransformerManager$reword_release`().createView(
            name = name,
            context = context,
            attrs = attrs
        )
        // Without attrs there is nothing to reword from, so the created view is used as is.
        val finalView = if (view != null) {
            if (attrs != null) {
                reword(
                    view = view,
                    attrs = attrs
                )
            } else {
                view
            }
        } else {
            // This returns early with the chain's response. Only its view is replaced, so its
            // name, context and attrs are kept.
            return chain.proceed(chain.request()).let { response ->
                response.copy(
                    view = response.view?.let { view ->
                        response.attrs?.let { anAttrs ->
                            reword(
                                view = view,
                                attrs = anAttrs
                            )
                        } ?: run {
                            view
                        }
                    } ?: run {
                        response.view
                    }
                )
            }
        }
        // Reached only when the manager created the view. Name, context and attrs come from the
        // request.
        return InflateResult(
            view = finalView,
            name = name,
            context = context,
            attrs = attrs
        )
    }
}

/** Re-applies the string resources the layout named on view; the same view is returned. */
private fun reword(view: View, attrs: AttributeSet): View = RewordAccessKt.`_access$reword`(view, attrs)

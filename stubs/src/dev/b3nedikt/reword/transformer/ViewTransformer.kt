// Stand-in for the Reword library (not served): re-applies string resources named in a view's layout attributes.
package dev.b3nedikt.reword.transformer

import android.view.View

interface ViewTransformer<in V : View> {
    /** The views this transformer handles, subclasses included. */
    val viewType: Class<in V>

    /** Layout attribute names whose string resources it re-applies. */
    val supportedAttributes: Set<String>

    /** attrs maps an attribute name to the resource id the layout gave it. */
    fun V.transform(attrs: Map<String, Int>)
}

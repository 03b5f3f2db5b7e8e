package app.reword.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.widget.inflater.ViewFactory
import attributes.AttributeExtractor
import com.alsatix.doctime.R
import dev.b3nedikt.reword.transformer.ViewTransformer

/**
 * Creates views through the registered factories and re-applies string resources through the
 * registered transformers. The resource ids a layout gave a view are kept in its view_tag, so
 * transformChildren can apply them again after a locale change.
 */
class TransformerManager {
    private val transformers = mutableListOf<ViewTransformer<View>>()
    private val viewCreators = mutableMapOf<String, ViewFactory<out View>>()

    fun registerTransformer(transformer: ViewTransformer<*>) {
        @Suppress("UNCHECKED_CAST")
        transformers.add(transformer as ViewTransformer<View>)
    }

    fun registerViewCreator(viewCreator: ViewFactory<out View>) {
        viewCreators[viewCreator.viewName] = viewCreator
    }

    /** Null when no factory is registered for the name, so inflation goes on as usual. */
    fun createView(name: String, context: Context, attrs: AttributeSet?): View? =
        viewCreators[name]?.createView(context, attrs)

    fun transform(view: View, attrs: AttributeSet): View {
        val matching = transformers.filter { it.viewType.isInstance(view) }
        if (matching.isEmpty()) return view
        val names = matching.flatMapTo(HashSet()) { it.supportedAttributes }
        val extracted = AttributeExtractor.extractAttributes(attrs, names)
        if (extracted.isEmpty()) return view
        @Suppress("UNCHECKED_CAST")
        val stored = view.getTag(R.id.view_tag) as? Map<String, Int>
        view.setTag(R.id.view_tag, if (stored == null) extracted else stored + extracted)
        applyTransformers(view, extracted)
        return view
    }

    fun transformChildren(parent: View) {
        @Suppress("UNCHECKED_CAST")
        (parent.getTag(R.id.view_tag) as? Map<String, Int>)?.let { applyTransformers(parent, it) }
        if (parent is ViewGroup) {
            for (i in 0 until parent.childCount) {
                transformChildren(parent.getChildAt(i))
            }
        }
    }

    private fun applyTransformers(view: View, attrs: Map<String, Int>) {
        transformers.filter { it.viewType.isInstance(view) }.forEach { transformer ->
            with(transformer) { view.transform(attrs) }
        }
    }
}

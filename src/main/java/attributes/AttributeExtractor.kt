package attributes

import android.util.AttributeSet

object AttributeExtractor {

    /**
     * Returns the resource ids the attribute set gives for the named attributes, by attribute
     * name. Attributes without a resource reference are left out.
     */
    @JvmStatic
    fun extractAttributes(attrs: AttributeSet, attributeNames: Set<String>): Map<String, Int> {
        val result = LinkedHashMap<String, Int>()
        for (index in 0 until attrs.attributeCount) {
            val name = attrs.getAttributeName(index)
            if (name in attributeNames || "android:$name" in attributeNames) {
                val resId = attrs.getAttributeResourceValue(index, 0)
                if (resId != 0) result[name] = resId
            }
        }
        return result
    }
}

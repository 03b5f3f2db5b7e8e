/*
 * Converts a map of plural keywords to text, plus an isText flag, to and from a JSON string.
 * toJson nests the entries under value, keyed by each keyword's enum name, and fromJson maps those
 * names back through the enum and, when isText is set, parses each string as HTML.
 */
package os

import androidx.core.text.HtmlCompat
import dev.b3nedikt.restring.PluralKeyword
import org.json.JSONObject

data class QuantityString(
    val value: Map<PluralKeyword, CharSequence>,
    val isText: Boolean
) {

    fun toJson(): String {
        return JSONObject().apply {
            val jsonValues = JSONObject()
            for (entry in value.entries) {
                // The enum name is used as the key so that fromJson can restore the keyword with
                // valueOf.
                jsonValues.put(entry.key.name, entry.value)
            }
            put("value", jsonValues)
            put("isText", isText)
        }.toString()
    }

    companion object {

        fun fromJson(jsonString: String): QuantityString {

            val json = JSONObject(jsonString)
            val jsonValue = json.getJSONObject("value")
            val isText = json.getBoolean("isText")

            val map = mutableMapOf<PluralKeyword, CharSequence>()
            // names() is null for an empty value object, which leaves the map empty; a key that is
            // not a keyword name makes valueOf throw.
            jsonValue.names()?.let { jsonNames ->
                for (i in 0 until jsonNames.length()) {
                    val name = jsonNames.getString(i)
                    val quantity = jsonValue.getString(name)
                        .let {
                            if (isText) HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
                            else it
                        }
                    PluralKeyword.valueOf(name).let {
                        map[it] = quantity
                    }
                }
            }

            return QuantityString(map, isText)
        }
    }
}

/*
 * Serializes a list of texts and an isText flag to JSON, with the texts stored as a value array,
 * and parses it back. When isText is set, each entry is turned from HTML into styled text.
 */
package os

import androidx.core.text.HtmlCompat
import org.json.JSONArray
import org.json.JSONObject

data class StringArray(
    val value: List<CharSequence>,
    val isText: Boolean
) {

    fun toJson(): String {
        return JSONObject().apply {
            var jsonValues = value
            if (isText) {
                // With isText set, the entries are converted to plain strings before they go into
                // the JSONArray.
                jsonValues = value.map { it.toString() }
            }
            put("value", JSONArray(jsonValues))
            put("isText", isText)
        }.toString()
    }

    companion object {

        fun fromJson(jsonString: String): StringArray {
            val json = JSONObject(jsonString)
            val jsonValue = json.getJSONArray("value")
            val isText = json.getBoolean("isText")
            return StringArray(
                (0 until jsonValue.length())
                    .map {
                        val string = jsonValue.getString(it)
                        if (isText) HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        else string
                    },
                isText
            )
        }
    }
}

/*
 * Stores one text and an isText flag as a two-field JSON object. fromJson reads value as a string
 * and, when isText is true, parses it as HTML into styled text.
 */
package os

import androidx.core.text.HtmlCompat
import org.json.JSONObject

data class StringResource(
    val value: CharSequence,
    val isText: Boolean
) {

    fun toJson(): String {
        return JSONObject().apply {
            put("value", value)
            put("isText", isText)
        }.toString()
    }

    companion object {

        fun fromJson(jsonString: String): StringResource {
            val json = JSONObject(jsonString)
            // getString throws a JSONException if value is absent.
            val jsonValue = json.getString("value")
            val isText = json.getBoolean("isText")
            return StringResource(
                if (isText) HtmlCompat.fromHtml(jsonValue, HtmlCompat.FROM_HTML_MODE_COMPACT)
                else jsonValue,
                isText
            )
        }
    }
}

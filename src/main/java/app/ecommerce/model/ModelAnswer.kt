/*
 * Gson-mapped answer that pairs an optional question id with the chosen response text.
 */
package app.ecommerce.model

import com.google.gson.annotations.SerializedName

data class ModelAnswer(
        @SerializedName("question_id")
        private val questionId: Int? = null,

        @SerializedName("response")
        private val selectedResponse: String? = null
)

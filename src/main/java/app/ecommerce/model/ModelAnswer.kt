package app.ecommerce.model

import of.b_2

/**
 * Fields are private and default to null. The keys are question_id and response.
 */
data class ModelAnswer(
        @b_2("question_id")
        private val questionId: Int? = null,

        @b_2("response")
        private val selectedResponse: String? = null
)

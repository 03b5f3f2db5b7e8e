package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * quizResponse is non-null and has no default, so it must always be supplied.
 */
@Keep
data class QuizSubmissionResponse(
    @b_2("data") val quizResponse: QuizResponse
)

/*
 * BaseModel reply whose "data" object maps to a QuizResponse carrying the match and team ids.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class QuizSubmissionResponse(
    @SerializedName("data") val quizResponse: QuizResponse
) : BaseModel()

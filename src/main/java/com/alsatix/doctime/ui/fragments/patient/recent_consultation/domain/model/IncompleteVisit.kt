/*
 * Holds visits grouped by status as parsed from JSON. fetchIncompleteVisitCategory turns them into
 * one flat list for display: it reads a localized label from the Context, pairs it with a visit
 * list, drops null entries, and emits the label as a header followed by its visits.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import android.content.Context
import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit
import com.google.gson.annotations.SerializedName
import app.resources2.StringResourceIds

@Keep
data class IncompleteVisit(
    @SerializedName("active")
    val active: List<ModelVisit?>?,
    @SerializedName("follow-up")
    val followUp: List<ModelVisit?>?,
    @SerializedName("information_awaiting")
    val informationAwaiting: List<ModelVisit?>?,
    @SerializedName("missed")
    val missed: List<ModelVisit?>?,
    @SerializedName("prescription_pending")
    val prescriptionPending: List<ModelVisit?>?,
    @SerializedName("upcoming")
    val upcoming: List<ModelVisit?>?
) {
    /**
     * Example: if missed is [a, null, b], the result is [NamedCategory(label), VisitItem(a),
     * VisitItem(b)]. If missed is null or holds only nulls, the result is empty.
     */
    fun fetchIncompleteVisitCategory(context: Context): List<IncompleteVisitCategory> {
        // The order of these pairs sets the order of the sections in the result.
        val nameAndListPairs = listOf(
            context.getString(StringResourceIds.label_missed_consultations) to missed
        )

        return nameAndListPairs.flatMap { (categoryName, list) ->
            list?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
                listOf(IncompleteVisitCategory.NamedCategory(categoryName)) +
                        it.map { item -> IncompleteVisitCategory.VisitItem(item) }
            } ?: emptyList()
        }
    }
}

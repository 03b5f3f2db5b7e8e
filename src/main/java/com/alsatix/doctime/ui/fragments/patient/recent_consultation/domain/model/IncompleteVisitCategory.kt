/*
 * Defines the two row kinds of the flattened visit list: a header carrying a name, and an entry
 * wrapping one ModelVisit. Callers can branch on the row kind with when.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit

@Keep
sealed class IncompleteVisitCategory {
    data class NamedCategory(val name: String) : IncompleteVisitCategory() {
        override fun toString(): String = "Category(name=$name)"
    }

    data class VisitItem(val visits: ModelVisit) : IncompleteVisitCategory() {
        override fun toString(): String = "Data(visits=$visits)"
    }
}

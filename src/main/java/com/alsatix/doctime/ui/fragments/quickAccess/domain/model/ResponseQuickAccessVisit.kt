package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * A null list differs from an empty one, and callers must handle both.
 */
@Keep
@Suppress("unused")
data class ResponseQuickAccessVisit(
    @b_2("data")
    val quickAccessVisit: List<QuickAccessVisitData>?
)

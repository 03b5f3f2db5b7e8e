package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * All three fields are nullable but have no defaults, so each must be passed.
 */
@Keep
data class Quiz(
    @b_2("selected_team_id") val selectedTeamId: Int?,
    @b_2("sub_title") val subTitle: String?,
    @b_2("title") val title: String?
)

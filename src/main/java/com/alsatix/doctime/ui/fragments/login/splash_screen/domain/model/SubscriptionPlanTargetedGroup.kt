/*
 * Name and value pair that Gson parses and Room persists in subscription_target_plan_group.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "subscription_target_plan_group")
@Keep
data class SubscriptionPlanTargetedGroup(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
) {
    /**
     * Kept out of the constructor so equals and copy skip it; Room fills it when null on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}

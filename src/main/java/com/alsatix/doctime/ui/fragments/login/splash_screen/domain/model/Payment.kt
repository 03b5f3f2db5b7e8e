/*
 * Name/value pair from JSON via Gson, persisted by Room in the payment table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "payment")
@Keep
data class Payment(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
) {
    /**
     * Room fills this on insert; declared in the body, it is excluded from equals and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}

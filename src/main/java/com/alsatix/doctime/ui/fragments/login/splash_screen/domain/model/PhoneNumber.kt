/*
 * Name/value pair from JSON that Room also stores in the phone_number table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "phone_number")
@Keep
data class PhoneNumber(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
) {
    /**
     * Null before insert so Room generates the key; not part of equals, hashCode or copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}

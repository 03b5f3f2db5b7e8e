/*
 * Name/value pair that Gson reads from JSON and Room stores as a row of the
 * bank_account_service_type table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "bank_account_service_type")
@Keep
data class BankAccountServiceType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) {
    /**
     * id is declared in the body, so equals, hashCode and copy ignore it. A null id lets Room
     * generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}

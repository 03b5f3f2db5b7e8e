package app.errors

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Field errors of a 422 reply to saving a patient (operating profile); each field holds its messages. */
@Keep
data class PatientFormErrors(
    @SerializedName("name")
    val name: List<String>? = null,

    @SerializedName("first_name")
    val firstName: List<String>? = null,

    @SerializedName("gender")
    val gender: List<String>? = null,

    @SerializedName("weight")
    val weight: List<String>? = null,

    @SerializedName("relation_with_operator")
    val relationship: List<String>? = null,

    @SerializedName("dob")
    val dateOfBirth: List<String>? = null,

    @SerializedName("contact_no")
    val phone: List<String>? = null,

    @SerializedName("email")
    val email: List<String>? = null
)

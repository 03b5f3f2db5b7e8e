package subplan

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The enterprise invitation behind an invitation link, as the server returns it for the
 * invitation token. It travels between screens in a Bundle, so it and Owner stay Serializable.
 */
@Keep
data class InvitationSummary(
    /** Organisation name. */
    @SerializedName("name")
    val name: String? = null,

    /** The employee the invitation is for (shown as the user's name). */
    @SerializedName("owner")
    val owner: Owner = Owner(),

    /** The email or phone number the invitation was sent to. */
    @SerializedName("contact")
    val contact: String? = null,

    @SerializedName("detail")
    val detail: String? = null,

    @SerializedName("extra")
    val extra: String? = null,

    /** The organisation's helpline number. */
    @SerializedName("helpline")
    val helpline: String? = null,

    /** True when the invited contact already has an enterprise account. */
    @SerializedName("is_enterprise_user_exist")
    val isEnterpriseUserExist: Boolean? = null,

    /** The code that lets the invited contact set its first password. */
    @SerializedName("verification_code")
    val verificationCode: String? = null
) : Serializable {

    @Keep
    data class Owner(
        @SerializedName("name")
        val name: String? = null
    ) : Serializable
}

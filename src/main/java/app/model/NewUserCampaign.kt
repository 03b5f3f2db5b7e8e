/*
 * Holds a new-user campaign offer: current and regular fee as strings, an image source, an active
 * flag, a speciality id string, and the two title strings titleBn and titleEn.
 */
package app.model

data class NewUserCampaign(
    val currentFee: String? = null,
    val fee: String? = null,
    val imageSrc: String? = null,
    val isActive: Boolean? = null,
    val specialFeeSpecialityId: String? = null,
    val titleBn: String? = null,
    val titleEn: String? = null
) {
    /**
     * Every field, nullable and defaulting to null, is listed here.
     */
    override fun toString(): String {
        return "ModelNewUserCampaign(" +
                "currentFee=$currentFee, fee=$fee, imageSrc=$imageSrc, isActive=$isActive, " +
                "specialFeeSpecialityId=$specialFeeSpecialityId, titleBn=${titleBn}, titleEn=${titleEn})"
    }
}

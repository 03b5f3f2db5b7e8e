/*
 * Service availability record: two nullable flags and a partner URL, all defaulting to null.
 */
package app.model

data class MedicineService(
    val availableDoctimeMedicine: Boolean? = null,
    val isActive: Boolean? = null,
    val partnerUrl: String? = null
) {
    override fun toString(): String {
        return "MedicineService(" +
                "availableDoctimeMedicine=$availableDoctimeMedicine, isActive=$isActive, " +
                "partnerUrl=$partnerUrl)"
    }
}

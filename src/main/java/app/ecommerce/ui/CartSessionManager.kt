package app.ecommerce.ui

import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription

/**
 * Holds the prescriptions chosen for the current cart checkout, for the life of the process.
 */
object CartSessionManager {

    val prescriptions = ArrayList<EcommercePrescription>()

    /** Patient ids whose prescriptions cover every product of the cart. */
    val prescriptionIds = ArrayList<Int>()

    var checkoutNeedPrescription = true

    fun setPrescriptions(list: List<EcommercePrescription>) {
        prescriptions.clear()
        prescriptions.addAll(list)
    }

    fun addPrescriptionId(id: Int) {
        if (!prescriptionIds.contains(id)) prescriptionIds.add(id)
    }
}

/*
 * Handles the "myself_added" fragment result: if "key_patient" holds a ModelPatient, it becomes
 * the fragment's patient, validation is turned off and the patient section is redrawn; otherwise
 * nothing changes.
 */
package app.subscription.payment

import android.os.Bundle
import com.alsatix.doctime.models.ModelPatient

class MyselfAddedResultListener(private val fragment: SubscriptionPaymentFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(
        requestKey: String, bundle: Bundle,
    ) {
        if (requestKey == "myself_added") {
            val data = bundle.getSerializable("key_patient")

            if (data is ModelPatient) {
                val result = bundle.getSerializable("key_patient") as ModelPatient
                fragment.patient  = result
                fragment.needToValidatePatientInfo = false
                fragment.setupPatientInfo()
            }
        }
    }
}

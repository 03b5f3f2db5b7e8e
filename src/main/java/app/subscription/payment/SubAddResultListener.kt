/*
 * Handles the "sub_add" result by taking "key_patient" as the new patient, resetting the fee UI
 * and redrawing without validation.
 */
package app.subscription.payment

import android.os.Bundle
import com.alsatix.doctime.models.ModelPatient

class SubAddResultListener(
    private val fragment: SubscriptionPaymentFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(
        requestKey: String, bundle: Bundle,
    ) {
        if (requestKey == "sub_add") {
            // There is no type check here, so a missing or non-patient value makes the cast throw.
            val result = bundle.getSerializable("key_patient") as ModelPatient
            fragment.patient  = result
            fragment.resetFeeUI()
            fragment.needToValidatePatientInfo = false
            fragment.setupPatientInfo()
        }
    }
}

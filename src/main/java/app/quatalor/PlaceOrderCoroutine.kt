/*
 * Builds and submits a diagnostic package order as a suspend extension on QuataLorFragment. It
 * takes one investigation from the selected package and a customer from the stored user and
 * newAddress. The patient comes from the form fields for a new patient, or else from the selected
 * patient. The request goes to viewModel.placeOrder only when addressValidation returns true.
 */
package app.quatalor

import app.data.local.LocalDataRepository
import app.network2.AppPreferences
import com.alsatix.doctime.diagnostic.model.place_order.Address
import com.alsatix.doctime.diagnostic.model.place_order.Customer
import com.alsatix.doctime.diagnostic.model.place_order.Investigation
import com.alsatix.doctime.diagnostic.model.place_order.ModelPatient
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderRequest
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.utilities.toModelPatientOP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuataLorFragment.placeDiagnosticPackageOrder() {

    val investigations = ArrayList<Investigation>().apply {
        add(
            Investigation(
                labRef = diagnosticPackage?.lab?.ref,
                ref = diagnosticPackage?.packageRef
            )
        )
    }

    // If newAddress is null, calling toString on its null latitude or longitude yields the text
    // "null".
    val user = AppPreferences.getUser(mContext)
    val customer = Customer(
        address = Address(
            null,
            newAddress?.latitude.toString(),
            newAddress?.addressLine1,
            newAddress?.addressLine2,
            newAddress?.longitude.toString(),
            null
        ),
        email = user.email,
        mobileNumber = user.phone,
        name = if (user.name.isNullOrEmpty()) "No Name" else user.name,
        ref = user.patientPersonId.toString()
    )

    // A host that is not a DiagnosticActivity makes the cast throw, and that exception is
    // swallowed like any logging failure.
    try {
        val activity = requireActivity() as DiagnosticActivity
        activity.logFbEvent("Initiated_Payments_for_Diagnostic")
    } catch (e: Exception) {
    }

    var orderPatient: ModelPatient? = null

    // The patient is built on the IO dispatcher. The function then resumes on the caller's context
    // before validation and submission.
    withContext(Dispatchers.IO) {
        if (isNewPatient) {
            // An empty relationship skips the lookup, and a name with no match also leaves
            // relationCode null.
            val relationCode =
                if (relationship.isNullOrEmpty()) null else LocalDataRepository(
                    mContext!!
                ).getRelationByName(
                    relationship!!
                )?.value
            orderPatient = ModelPatient(
                name = patientName,
                gender = gender,
                age = patientAge?.toString(),
                ageMonth = patientAgeMonth?.toString(),
                dob = dateOfBirth,
                relationship = relationCode,
                isPatientSomeoneElse = 1
            )
        } else {
            // This throws if no patient was selected while isNewPatient is false.
            orderPatient = patient!!.toModelPatientOP()
        }
    }

    if (addressValidation()) {
        viewModel.placeOrder(
            ModelPlaceOrderRequest(
                customer,
                investigations,
                orderPatient!!,
                null,
                null,
                promoCodeId = promo?.id?.toString(),
                amount = diagnosticPackage?.sellPriceIncludingVat ?: 0.0,
                payFromWallet = if (usingDoctimePoints) 1 else 0
            )
        )
    }
}

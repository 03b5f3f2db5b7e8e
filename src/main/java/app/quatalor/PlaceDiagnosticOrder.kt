/*
 * Builds a diagnostic test order from the state held on QuataLorFragment and submits it. It pairs
 * the selected lab with its investigations and builds a customer from the user's contact details
 * and the new address. It logs payment-start events, then resolves patient details on IO, either
 * from the fields entered on the fragment or from its stored patient. The request goes to the
 * fragment's view model only if the address passes validation.
 */
package app.quatalor

import android.util.Log
import app.cart.listener.ToastHelper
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

class PlaceDiagnosticOrder(private val fragment: QuataLorFragment) {
    suspend fun placeDiagnosticTestOrder() {
        // Each investigation pairs the lab's ref with one test's ref. A null lab list leaves the
        // list empty.
        val availableInvestigations = ArrayList<Investigation>()
        fragment.labsList?.availableInvestigations?.forEach {
            availableInvestigations.add(
                Investigation(
                    fragment.labsList?.lab?.ref, it.ref
                )
            )
        }
        val user = AppPreferences.getUser(fragment.mContext)
        val userName = user.name
        // Latitude and longitude go through string templates, so a missing newAddress sends the
        // text "null" for both. An empty user name becomes "No Name".
        val customer = Customer(
            Address(
                null,
                "${fragment.newAddress?.latitude}",
                fragment.newAddress?.addressLine1,
                fragment.newAddress?.addressLine2,
                "${fragment.newAddress?.longitude}",
                null
            ),
            user.email,
            user.phone,
            if (userName.isNullOrEmpty()) "No Name" else userName,
            "${user.patientPersonId}"
        )

        // Event logging is wrapped so that a failed cast or a detached fragment only writes a log
        // entry and never stops the order.
        try {
            (fragment.requireActivity() as DiagnosticActivity).logFbEvent("Initiated_Payments_for_Diagnostic")
            // The extra events fire only when exactly one investigation is ordered and its ref
            // matches one of the two listed refs.
            if (availableInvestigations.size == 1) {
                if (availableInvestigations[0].ref == "B4TTDBLS8Y") {
                    (fragment.activity as DiagnosticActivity).logFbEvent("Initiated_payment_for_covid_antigen")
                    (fragment.activity as DiagnosticActivity).logFbEvent("Initiated_payment_for_covid")
                } else if (availableInvestigations[0].ref == "1JBH4APRHV") {
                    (fragment.activity as DiagnosticActivity).logFbEvent("Initiated_payment_for_covid_pcr")
                    (fragment.activity as DiagnosticActivity).logFbEvent("Initiated_payment_for_covid")
                }
            }
        } catch (e: Exception) {
            Log.d(fragment.TAG, "placeDiagnosticTestOrder: Exception: $e")
        }



        // This runs on IO because the relationship lookup reads the local database.
        val modelPatient = withContext(Dispatchers.IO) {
            if (fragment.needToValidatePatientInfo) {
                var relationStatus: String? = null
                // The relationship name is turned into its stored value. An unknown name leaves it
                // null.
                if (!fragment.relationship.isNullOrEmpty()) {
                    relationStatus =
                        LocalDataRepository(fragment.requireContext()).getRelationByName(fragment.relationship!!)?.value
                }
                ModelPatient(
                    name = fragment.patientName,
                    gender = fragment.gender,
                    age = fragment.patientAge?.toString(),
                    ageMonth = fragment.patientAgeMonth?.toString(),
                    ageDay = fragment.patientAgeDay,
                    dob = fragment.dateOfBirth,
                    relationship = relationStatus,
                    isPatientSomeoneElse = 0
                )
            } else {
                // When no validation is needed, the fragment's patient must already be set.
                fragment.patient!!.toModelPatientOP()
            }
        }


        if (fragment.addressValidation()) {
            // The promo id is sent as a string or null, the amount falls back to 0.0 when there
            // are no charges, and wallet use maps to 1 or 0.
            fragment.viewModel.placeOrder(
                ModelPlaceOrderRequest(
                    customer,
                    availableInvestigations,
                    modelPatient,
                    null,
                    null,
                    promoCodeId = fragment.promo?.let { "${it.id}" },
                    amount = fragment.labsList?.charges?.totalAmount ?: 0.0,
                    payFromWallet = if (fragment.usingDoctimePoints) 1 else 0
                )
            )
        } else {
            ToastHelper.success(fragment.mContext!!, "testing ongoing")
        }
    }

}

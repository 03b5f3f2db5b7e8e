/*
 * Routes each click on the subscription payment screen through one listener, whose constructor int
 * picks the action. Purchase actions first check the patient's gender, then set autoRenewState and
 * open the terms sheet: 1 for subscribe, -1 for buy and 2 for any unlisted value. Patient actions
 * clear the promo before switching screens, and the promo actions open or remove a code and
 * refresh the fee.
 */
package app.subscription.payment

import android.view.View
import app.cart.listener.ToastHelper
import app.patient.ui.AddPatientFragment
import app.patient.ui.PatientSelectionBottomSheetFragment
import app.patient.ui2.PatientInformationFragment
import app.subscription.ui.PromoCodeBottomSheet

class SubscriptionActionListener(
    private val selection: Int,
    private val fragment: SubscriptionPaymentFragment
) : View.OnClickListener {

    /**
     * These are the values passed as selection. A code outside this set, such as 9, falls to the
     * else branch and still starts a purchase with autoRenewState 2.
     */
    companion object {
        const val back = 0
        const val buy = 1
        const val pickPatientInfo = 2
        const val enterPatientInfo = 3
        const val editPatientInfo = 4
        const val pickPatient = 5
        const val pickPromoCode = 6
        const val removePromoCode = 7
        const val subscribe = 8
    }

    override fun onClick(v: View) {
        when (selection) {
            back -> {
                fragment.parentFragmentManager.popBackStack()
            }

            // Subscribe sets 1, which SubscriptionInitiateCallback sends to bKash when the
            // subscription is not yet paid.
            subscribe -> {
                if (fragment.isPatientGenderMissing()) {
                    ToastHelper.error(fragment.mContext, "Required info missing, please enter them before buying this package")
                } else {
                    fragment.autoRenewState = 1
                    fragment.openTermsAndConditionBottomSheet()
                }
            }

            buy -> {
                if (fragment.isPatientGenderMissing()) {
                    ToastHelper.error(fragment.mContext, "Required info missing, please enter them before buying this package")
                } else{
                    fragment.autoRenewState = -1
                    fragment.openTermsAndConditionBottomSheet()
                }
            }

            // Changing the patient drops any applied promo code.
            pickPatientInfo -> {
                fragment.promo = null
                fragment.addScreen(AddPatientFragment.newInstance(172), "BH")
            }

            enterPatientInfo -> {
                fragment.promo = null
                fragment.addScreen(PatientInformationFragment.newInstance(true), "FPI")
            }

            // Editing resets the promo and the fee, requests a fee without points, and puts the
            // patient section back into selection mode before it is redrawn.
            editPatientInfo -> {
                fragment.promo = null
                fragment.feeResult = null
                fragment.requestCalculatedFee(false)
                fragment.binding.patientInfo.patientSelectionLayout.visibility = View.VISIBLE
                fragment.binding.patientInfo.patientInput.text = null
                fragment.binding.patientInfo.patientInput.visibility = View.GONE
                fragment.binding.patientInfo.patientDetailsLayout.visibility = View.GONE
                fragment.setupPatientInfo()
            }

            pickPatient -> {
                fragment.bottomSheet = PatientSelectionBottomSheetFragment.newInstance(PatientPickerListener(fragment) , -1)
                fragment.bottomSheet?.show(fragment.parentFragmentManager, "BE")
            }

            pickPromoCode -> {
                // The sheet opens only while no promo is applied, and only when the selected plan
                // has an id.
                if (fragment.promo == null) {
                    fragment.promoSheet = fragment.selectedPlan?.id?.let {
                        PromoCodeBottomSheet.newInstance(it.toInt(), fragment.selectedCycle?.id, fragment.PromoListener())
                    }
                    fragment.promoSheet?.show(fragment.parentFragmentManager, "LIBS")
                }
            }

            // Removing a promo refreshes the wallet summary and recalculates the fee, keeping the
            // current points choice.
            removePromoCode -> {
                fragment.promo = null
                fragment.resetPromoUi()
                fragment.viewModel.getWalletSummary()
                fragment.requestCalculatedFee(fragment.usingPoints)
            }

            else -> {
                if (fragment.isPatientGenderMissing()) {
                    ToastHelper.error(fragment.mContext, "Required info missing, please enter them before buying this package")
                } else {
                    fragment.autoRenewState = 2
                    fragment.openTermsAndConditionBottomSheet()
                }
            }
        }
    }
}

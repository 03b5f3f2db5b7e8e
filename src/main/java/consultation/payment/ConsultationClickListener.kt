/*
 * Handles clicks on the consultation payment screen, choosing its branch from the integer id given
 * at construction rather than from the clicked view. Each id drives the payment fragment. The
 * branches cover going back, adding or removing a promo, starting a visit payment through one of
 * two gateways, resetting or reopening the patient form, opening the beneficiary sheet, toggling
 * gender radios, changing the appointment, or opening the consultation type dialog. Any id without
 * its own branch shows a tooltip explaining the platform charge. Most branches only call fragment
 * methods or set its fields, so correctness depends on the fragment's state at click time.
 */
package consultation.payment

import android.view.View
import androidx.core.content.res.ResourcesCompat
import analytics.AnalyticsTracker
import app.family.Gender2
import app.resources2.FontRes
import app.resources2.StringResourceIds
import app.resources2.StyleRes
import app.subscription.ui.PromoCodeBottomSheet
import com.alsatix.doctime.utilities.gone
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

class ConsultationClickListener(
    private val fragment: ConsultationPaymentFragment,
    private val id: Int
): View.OnClickListener  {
    /**
     * The clicked view is ignored, so the same listener behaves alike on any view it is attached
     * to.
     */
    override fun onClick(viewId: View) {
        when (id) {
            BACK -> {
                fragment.handleBackPress()
            }

            REMOVE_PROMO -> fragment.clearPromo(true)
            BKASH_PAY -> {
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    "action_consultation_checkout",
                    "Click_Bkash"
                )
                // The gateway choice is stored before validation, so it remains set even when
                // validation fails and makeVisit is not called. Here 1 is used for bKash and 2 for
                // SSL.
                fragment.selectedIndex = 1
                if (fragment.validatePatientInfo()) {
                    fragment.makeVisit()
                }
            }

            SSL_PAY -> {
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    "action_consultation_checkout",
                    "Click_SSL"
                )
                fragment.selectedIndex = 2
                if (fragment.validatePatientInfo()) {
                    fragment.makeVisit()
                }
            }

            // This path does not set selectedIndex, so makeVisit sees whatever value a previous
            // click left.
            BUY_VISIT -> {
                if (fragment.validatePatientInfo()) {
                    fragment.makeVisit()
                }
            }

            CLEAR_PATIENT -> {
                fragment.resetPatientInfo()
            }

            ADD_NEW_PATIENT_FORM -> {

                // Opening a fresh patient form first drops any applied promo and turns off points
                // use, so earlier discounts do not carry over to the new patient.
                fragment.let { frag ->
                    if (frag.appliedPromo != null) {
                        frag.clearPromo(false)
                    }
                    frag.isUsingDoctimePoints = false
                    // The name input is emptied and hidden along with its error and the
                    // required-info block, and name validation is switched off before
                    // setupPatientInfo rebuilds the form.
                    frag.binding.incPatientInfo.let {
                        it.patientInfoContainer.visibility = View.VISIBLE
                        it.patientNameInput.setText(null)
                        it.patientNameInput.visibility = View.GONE
                        it.patientNameError.visibility = View.GONE
                        it.incPatientRequiredInfo.root.gone()
                        frag.shouldValidateName = false
                    }
                    frag.setupPatientInfo()
                }
            }

            ADD_NEW_PATIENT, BENEFICIARY_CLICKED, BENEFICIARY_EDIT_CLICKED -> {
                fragment.showBeneficiaryBottomSheet()
            }

            // The guard makes repeat taps on an already checked radio do nothing. Otherwise both
            // radios get opposite checked and selected states, which keeps them mutually
            // exclusive, and any gender error is hidden.
            MALE_RADIO -> {
                fragment.binding.let { binder ->
                    if (!binder.incPatientInfo.incPatientRequiredInfo.genderSelection.maleRadio.isChecked) {
                        fragment.patientGender = Gender2.MALE.gender
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.maleRadio.isChecked =
                            true
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.maleRadio.isSelected =
                            true
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.femaleRadio.isChecked =
                            false
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.femaleRadio.isSelected =
                            false
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.genderError.visibility =
                            View.GONE
                    }
                }
            }

            // Mirrors the male branch with the roles swapped.
            FEMALE_RADIO -> {
                fragment.binding.let { binder ->
                    if (!binder.incPatientInfo.incPatientRequiredInfo.genderSelection.femaleRadio.isChecked) {
                        fragment.patientGender = Gender2.FEMALE.gender
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.femaleRadio.isChecked =
                            true
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.femaleRadio.isSelected =
                            true
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.maleRadio.isChecked =
                            false
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.maleRadio.isSelected =
                            false
                        binder.incPatientInfo.incPatientRequiredInfo.genderSelection.genderError.visibility =
                            View.GONE
                    }
                }
            }

            ADD_PROMO -> {
                // The promo sheet opens only when no promo is applied. The subscription visit id
                // is passed only when positive, so null or 0 becomes null and 12 stays 12. The
                // discount flag is sent as "1" or "0", and the visit flag is true only for a
                // positive visitId.
                if (fragment.appliedPromo == null) {
                    fragment.promoBottomSheet = PromoCodeBottomSheet.newInstance(
                        fragment.doctorUserId,
                        if ((fragment.subscriptionVisitId ?: 0) > 0) fragment.subscriptionVisitId else null,
                        (if (fragment.isDiscountEnabled) 1 else 0).toString(),
                        fragment.visitId > 0,
                        fragment.visitId,
                        fragment.pendingAgeMonths,
                        PromoListener(fragment)
                    )
                    // The sheet is kept in the fragment's promoBottomSheet field and shown on the
                    // parent fragment manager, not the child one.
                    fragment.promoBottomSheet?.show(
                        fragment.parentFragmentManager, "LIBS"
                    )
                }
            }

            CHANGE_APPOINTMENT -> {
                fragment.showAppointmentSelection()
            }

            HOME_BOTTOM_SHEET -> {
                ConsultationTypeSelectionDialog.newInstance().show(
                    fragment.childFragmentManager, "ConsultationTypeSelectionDialogFragment"
                )
            }

            else -> {
                // Reached by any id outside the listed constants. The tooltip is anchored to the
                // platform charge icon and capped at 440 in width. It uses feeHelpsLabel when
                // non-null, or else a fixed string resource, and closes on any touch, consuming
                // it.
                Tooltip.Builder((fragment.requireContext()))
                    .anchor(
                        fragment.binding.incPaymentDetails.ivPlatformChargeInfo,
                        0,
                        0,
                        true
                    )
                    .typeface(ResourcesCompat.getFont(fragment.requireContext(), FontRes.poppins_regular))
                    .maxWidth(440)
                    .styleId(StyleRes.ToolTipAltStyle)
                    .text(fragment.feeHelpsLabel ?: fragment.getString(StringResourceIds.this_fee_helps_us))
                    .overlay(false)
                    .floatingAnimation(null)
                    .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                    .create()
                    .show(
                        fragment.binding.incPaymentDetails.ivPlatformChargeInfo,
                        Tooltip.Gravity.BOTTOM,
                        true
                    )
            }
        }
    }

    /**
     * Ids 0 to 14, each unique and each matched by exactly one branch above.
     */
    companion object {
        private const val BACK = 0
        private const val REMOVE_PROMO = 1

        private const val BKASH_PAY = 2
        private const val SSL_PAY = 3
        private const val BUY_VISIT = 4

        private const val CLEAR_PATIENT = 5

        private const val ADD_NEW_PATIENT_FORM = 6

        private const val ADD_NEW_PATIENT = 7
        private const val BENEFICIARY_CLICKED = 8

        private const val BENEFICIARY_EDIT_CLICKED = 9

        private const val MALE_RADIO = 10
        private const val FEMALE_RADIO = 11

        private const val ADD_PROMO = 12
        private const val CHANGE_APPOINTMENT = 13
        private const val HOME_BOTTOM_SHEET = 14
    }
}

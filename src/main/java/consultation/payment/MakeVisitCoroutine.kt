/*
 * Chooses, from the fragment's patient-selection flags, whether to add a new patient, update the
 * selected patient, or build and send a visit-initiate request. The conditions are checked in
 * order, and only the first one that matches runs, so a later branch runs only when every earlier
 * condition fails. The two update branches pass the mobile number and a true flag to the view
 * model. The final branch reads fee, promo, schedule and age fields straight from the fragment.
 */
package consultation.payment

import com.alsatix.doctime.purchase.model.VisitInitiateRequest
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.objectToString
import app.constants.ConsultStatus
import subscription.types.FeeCategory
import timber.log.Timber

class MakeVisitCoroutine(
    private val fragment: ConsultationPaymentFragment,
    private val mobile: String
) {
    operator fun invoke() {
        when {
            // Comparing the result with true makes a null result count as no match. A null
            // subscriptionVisitId is checked as -1.
            fragment.shouldValidateName &&
            fragment.isFamilyMemberSlotAvailable &&
            fragment.isBenefitedMember &&
            fragment.isCampaignGyneOrPrediatCheckUseCase.invoke(fragment.subscriptionVisitId ?: -1) == true -> {
                fragment.viewModel.addPatient(
                    fragment.patientName,
                    fragment.ageYears,
                    fragment.ageMonths,
                    fragment.patientDateOfBirth,
                    fragment.patientGender,
                    mobile,
                    true
                )
            }

            fragment.isSomeoneElseSelected &&
            fragment.isFamilyMemberSlotAvailable &&
            fragment.isBenefitedMember &&
            fragment.isAddingNewPatient &&
            fragment.isCampaignGyneOrPrediatCheckUseCase.invoke(fragment.subscriptionVisitId ?: -1) == true -> {
                // With no selected patient this branch does nothing. Because the branch still
                // matched, the visit request in the else branch is not sent either.
                if (fragment.selectedPatient != null) {
                    // The mobile number is passed in the identifier slot, and the selected
                    // person's id goes first as a string.
                    val patientId = mobile
                    fragment.viewModel.updatePatient(
                        fragment.selectedPatient?.personId.toString(),
                        fragment.patientName,
                        fragment.ageYears,
                        fragment.ageMonths,
                        fragment.patientDateOfBirth,
                        fragment.patientGender,
                        patientId,
                        true
                    )
                }
            }

            // This branch is for booking for oneself when the user info fields are shown. As in
            // the branch above, it does nothing without a selected patient.
            !fragment.isSomeoneElseSelected && fragment.shouldShowUserInfoField -> {
                if (fragment.selectedPatient != null) {
                    val patientId = mobile
                    fragment.viewModel.updatePatient(
                        fragment.selectedPatient?.personId.toString(),
                        fragment.patientName,
                        fragment.ageYears,
                        fragment.ageMonths,
                        fragment.patientDateOfBirth,
                        fragment.patientGender,
                        patientId,
                        true
                    )
                }
            }
            else -> {
                val visitInfo = VisitInitiateRequest(
                    doctorId = fragment.doctorUserId,
                    type = (if (fragment.consultationType == FeeCategory.FOLLOW_UP || fragment.visitId != -1) 
                        ConsultStatus.TYPE_FOLLOWUP else ConsultStatus.TYPE_NEW).value,
                    name = fragment.patientName,
                    age = if (fragment.isAgeInputMode) fragment.ageYears else null,
                    ageMonth = if (fragment.isAgeInputMode) fragment.ageMonths else null,
                    dob = if (!fragment.isAgeInputMode) fragment.patientDateOfBirth else null,
                    gender = fragment.patientGender.takeIf { !it.isNullOrEmpty() }?.let { 
                        LocaleTextUtils.convertGenderToEnglish(it) 
                    },
                    isSomeone = if (fragment.isSomeoneElseSelected) 1 else 0,
                    promoCodeId = fragment.appliedPromo?.id,
                    fee = fragment.visitFee,
                    isFollowUpFee = if (fragment.consultationType == FeeCategory.FOLLOW_UP || fragment.visitId != -1) 1 else 0,
                    isSpecialFee = if (fragment.isSpecialFeeVisit) 1 else 0,
                    membershipBenefit = if (fragment.isBenefitedMember) 1 else 0,
                    patientId = fragment.selectedPersonId,
                    specialtyId = fragment.subscriptionVisitId?.takeIf { it > 0 },
                    isSpecialist = if (fragment.isDiscountEnabled) 1 else 0,
                    parentId = fragment.visitId.takeIf { it > 0 },
                    visitingMethod = fragment.schedule?.visitingMethod ?: "instant-virtual",
                    fromDate = if (fragment.schedule?.fromTime.isNullOrEmpty()) null
                    else "${fragment.schedule?.date} ${fragment.schedule?.fromTime}",
                    toDate = if (fragment.schedule?.toTime.isNullOrEmpty()) null
                    else "${fragment.schedule?.date} ${fragment.schedule?.toTime}",
                    payFromWallet = if (fragment.isUsingDoctimePoints) 1 else 0
                )

                Timber.Forest.d("Visit info ${objectToString(visitInfo)}")
                fragment.viewModel.visitInitiate(visitInfo)
            }
        }
    }
}

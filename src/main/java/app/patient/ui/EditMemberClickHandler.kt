/*
 * Handles three kinds of click on the special-fee consultation screen, chosen by the action code
 * given at construction. The attach action asks for camera and storage permissions and hands the
 * outcome to a listener. The back action defers to the fragment. The continue action reads age,
 * months, weight and symptoms from the binding into the fragment's spare text fields and checks
 * them in order, stopping at the first failure with a toast. Only when every check passes does it
 * fill the patient and a new ModelVisit and open checkout.
 */
package app.patient.ui

import android.util.Log
import android.view.View
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.constants.ConsultStatus
import app.dialogs.DialogHelper
import app.payment2.CheckoutFragment
import app.resources2.StringResourceIds
import com.karumi.dexter.Dexter
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.LocaleTextUtils

class EditMemberClickHandler(private val fragment: SpecialFeeConsultationFragment, private val action: Int) : View.OnClickListener {
    // action: 0 = attach files, 1 = validate input and continue to checkout, 2 = go back
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Runs only while the fragment has an activity. AttachmentPermissionListener
                // decides what happens once the permissions are granted or refused.
                fragment.activity?.run { Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(AttachmentPermissionListener(fragment)).check() }
            }
            1 -> {
                // With no special fee chosen but an expert special fee present, a dialog asks for
                // a concern and the click stops there.
                if (fragment.specialFee == null) {
                    if (fragment.expertSpecialFee != null) {
                        DialogHelper.showBasicDialog(fragment.mContext!!, if (fragment.attentionLabel.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_attention) else fragment.attentionLabel, if (fragment.concernPrompt.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_please_choose_a_concern_for_which_you_want_to_consult_a_doctor) else fragment.concernPrompt, 25, fragment.BasicDialogListener(), null)
                        return
                    }
                }
                fragment.spareText1 = fragment.binding.patientDataLayout.ageEditText.text.toString()
                fragment.spareText2 = fragment.binding.patientDataLayout.monthsEditText.text.toString()
                fragment.spareText3 = fragment.binding.patientDataLayout.weightEditText.text.toString()
                // Only the weight text goes through LocaleTextUtils.convertDigitsToEnglish before
                // the numeric checks below read it.
                fragment.spareText3 = LocaleTextUtils.convertDigitsToEnglish(fragment.spareText3)
                fragment.spareText4 = fragment.binding.attachmentsLayout.symptomsEditText.text.toString()
                // Empty years means a months-only age, which must be 1 to 11. For example, years
                // "" and months "5" give age 0 and ageMonth 5.
                if (fragment.spareText1!!.isEmpty()) {
                    if (fragment.spareText2!!.isEmpty()) {
                        ToastHelper.error(fragment.mContext, fragment.ageError)
                        return
                    }
                    if (fragment.spareText2!!.toInt() == 0) {
                        ToastHelper.error(fragment.mContext, fragment.ageError)
                        return
                    }
                    if (fragment.spareText2!!.toInt() > 11) {
                        ToastHelper.error(fragment.mContext, fragment.mContext!!.getString(StringResourceIds.fmt_months_cannot_be_more_than, 11))
                        return
                    }
                    fragment.spareText1 = "0"
                } else if (fragment.spareText1!!.toInt() == 0) {
                    if (fragment.spareText2!!.isEmpty()) {
                        ToastHelper.error(fragment.mContext, fragment.ageZeroMessage)
                        return
                    }
                    if (fragment.spareText2!!.toInt() == 0) {
                        ToastHelper.error(fragment.mContext, fragment.ageZeroMessage)
                        return
                    }
                    if (fragment.spareText2!!.toInt() > 11) {
                        ToastHelper.error(fragment.mContext, fragment.mContext!!.getString(StringResourceIds.fmt_months_cannot_be_more_than, 11))
                        return
                    }
                } else {
                    // A nonzero year count is capped at 150, and empty or zero months are stored
                    // as "0". For example, years "30" with months "" give ageMonth 0.
                    if (fragment.spareText1!!.toInt() > 150) {
                        ToastHelper.error(fragment.mContext, fragment.mContext!!.getString(StringResourceIds.fmt_age_cannot_be_more_than_years, 150))
                        return
                    }
                    if (fragment.spareText2!!.isEmpty() || fragment.spareText2!!.toInt() == 0) {
                        fragment.spareText2 = "0"
                    } else if (fragment.spareText2!!.toInt() > 11) {
                        ToastHelper.error(fragment.mContext, fragment.mContext!!.getString(StringResourceIds.fmt_months_cannot_be_more_than, 11))
                        return
                    }
                }
                if (fragment.spareText3!!.isEmpty()) {
                    ToastHelper.error(fragment.mContext, fragment.weightError)
                    return
                }
                // Weight that fails to parse counts as 0.0, so "abc" and "0" both get
                // invalidWeightError.
                if ((fragment.spareText3!!.toDoubleOrNull() ?: 0.0) == 0.0) {
                    ToastHelper.error(fragment.mContext, fragment.invalidWeightError)
                    return
                }
                // Images and PDFs count together, so 7 images plus 4 PDFs makes 11 and is
                // rejected.
                if (fragment.imageCount + fragment.pdfCount > 10) {
                    ToastHelper.error(fragment.mContext, fragment.maxAttachmentMessage)
                    return
                }
                if (fragment.attachmentsSize > 20f) {
                    ToastHelper.error(fragment.mContext, fragment.attachmentSizeError, false)
                    return
                }
                // The patient is changed only after every check has passed, so a rejected click
                // leaves it untouched.
                fragment.patient!!.age = fragment.spareText1!!.toInt()
                fragment.patient!!.weight = fragment.spareText3
                val visit = ModelVisit()
                visit.name = fragment.patient!!.name
                visit.gender = fragment.patient!!.gender
                // An empty or null relationship is sent as "unmentioned".
                visit.relationship = if (fragment.patient!!.relationship.isNullOrEmpty()) "unmentioned" else fragment.patient!!.relationship
                visit.age = fragment.patient!!.age
                visit.ageMonth = fragment.spareText2!!.toInt()
                visit.weight = fragment.spareText3
                visit.symptoms = fragment.spareText4
                visit.isSomeoneElse = if (fragment.patient!!.isSomeoneElse) 1 else 0
                visit.type = ConsultStatus.TYPE_NEW.value
                // A patient id goes into the visit only when booking for someone else; otherwise
                // it is -1.
                visit.patientId = if (fragment.patient!!.isSomeoneElse) fragment.patient!!.personId else -1
                // A missing visit reason code becomes 0.
                visit.reasonId = if (fragment.visitReasonCode == null) 0 else fragment.visitReasonCode!!.toInt()
                visit.fee = fragment.specialFee!!.feesForUserWithVat.toFloat()
                visit.isSpecialFee = true
                visit.specialityId = fragment.specialFee!!.specialityId
                visit.isSpecialist = fragment.specialFee!!.isSpecialist()
                visit.photo = fragment.specialFee!!.icon
                visit.isBenefitMember = if (fragment.patient!!.isBenefitedMember) 1 else 0
                // The attachment array is set only when the list has at least one item; otherwise
                // attachmentFile keeps ModelVisit's own value.
                if (fragment.attachments != null && fragment.attachments!!.size > 0) {
                    Log.d(fragment.TAG, "validate: check 1:" + fragment.attachments!!.toTypedArray().size)
                    visit.attachmentFile = fragment.attachments!!.toTypedArray()
                }
                // Clearing specialFee when an expert fee exists means a later click in that state
                // stops at the concern dialog until a fee is chosen again.
                try {
                    if (fragment.expertSpecialFee != null) fragment.specialFee = null
                } catch (ignore: Exception) {
                }
                // The visit goes to checkout as a special-fee consultation, with "BLPO" passed to
                // addScreen as given.
                fragment.addScreen(CheckoutFragment.newInstance(visit, null, false, BookingType.SPECIAL_FEE_CONSULTATION, "Doctor"), "BLPO")
                return
            }
            2 -> {
                fragment.onClickBackButton()
                return
            }
        }
    }

}

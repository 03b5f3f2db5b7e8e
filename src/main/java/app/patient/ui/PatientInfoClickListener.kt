/*
 * Handles taps on the follow-up consultation page, with the constant viewId choosing the action:
 * open the doctor profile, clear shared call-session data and leave, ask for camera and storage
 * permissions, validate the form and go to checkout, or show the attachment preview. The submit
 * path copies age, months, weight and symptoms from the fragment's binding into fragment fields
 * and checks them in order, stopping at the first failure with an error toast. It then checks the
 * attachment count and total size, rebuilds the fragment's attachment parts, builds a ModelVisit
 * and pushes the checkout screen. All working state lives on the fragment, and the listener holds
 * only the fragment and the id.
 */
package app.patient.ui

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.constants.ConsultStatus
import app.doctor.profile.DoctorProfileFragment
import app.model.ParcelableItem
import app.network2.CallState
import app.payment2.CheckoutFragment
import app.resources2.StringResourceIds
import com.karumi.dexter.Dexter
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils

/**
 * Click handler for the follow-up page; [viewId] selects which action runs.
 */
class PatientInfoClickListener(
    val fragment: FollowUpFragment,
    val viewId: Int
) : View.OnClickListener {
    /**
     * The clicked view v is ignored and only viewId picks the branch, so each button needs its own
     * listener instance.
     */
    override fun onClick(v: View) {
        when (viewId) {
            0 -> fragment.addScreen(DoctorProfileFragment.newInstance(fragment.doctorId.toString(), false), "T")
            1 -> {
                // Session items and extras on the shared CallState singleton are emptied before
                // popping, so they do not carry over to the screen shown next.
                CallState.getInstance().sessionItems.clear()
                CallState.getInstance().sessionExtras.clear()
                // Pops only while a fragment manager is present, since requireFragmentManager
                // throws when there is none.
                if (fragment.getFragmentManager() != null) {
                    fragment.requireFragmentManager().popBackStack()
                }
            }
            // The permission request needs an attached activity, and ImagePermissionListener gets
            // the fragment so it can act on the result.
            2 -> if (fragment.getActivity() != null) {
                Dexter.withActivity(fragment.getActivity()).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(ImagePermissionListener(fragment)).check()
            }
            3 -> {
                // The text is copied on every tap, so the checks and the visit built below always
                // use the current input.
                fragment.age = fragment.binding.dataInput.etAge.text.toString()
                fragment.ageMonths = fragment.binding.dataInput.etAgeMonth.text.toString()
                fragment.weight = fragment.binding.dataInput.etWeight.text.toString()
                fragment.symptoms = fragment.binding.attachments.etSymptoms.text.toString()

                // Empty years are accepted only with months from 1 to 11, and years then become
                // "0". For example, years "" and months "5" give age "0" and months "5", while
                // months "12" shows the months-limit toast.
                if (fragment.age!!.isEmpty()) {
                    if (fragment.ageMonths!!.isNotEmpty() && fragment.ageMonths!!.toInt() != 0) {
                        if (fragment.ageMonths!!.toInt() > 11) {
                            // The fragment's own format string is used when set, otherwise the
                            // string resource; in both cases 11 is filled in as the limit.
                            ToastHelper.error(fragment.mContext, if (fragment.monthsLimitFormat.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.fmt_months_cannot_be_more_than, 11) else LocaleTextUtils.getFormattedString(fragment.monthsLimitFormat, arrayOf<Any>(11)))
                            return
                        }
                        // Only months were entered, so the years count as zero
                        fragment.age = "0"
                    } else {
                        ToastHelper.error(fragment.mContext, if (fragment.enterAgeLabel.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_enter_an_age) else fragment.enterAgeLabel)
                        return
                    }
                } else if (fragment.age!!.toInt() == 0) {
                    if (fragment.ageMonths!!.isNotEmpty() && fragment.ageMonths!!.toInt() != 0) {
                        if (fragment.ageMonths!!.toInt() > 11) {
                            ToastHelper.error(fragment.mContext, if (fragment.monthsLimitFormat.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.fmt_months_cannot_be_more_than, 11) else LocaleTextUtils.getFormattedString(fragment.monthsLimitFormat, arrayOf<Any>(11)))
                            return
                        }
                    } else {
                        ToastHelper.error(fragment.mContext, if (fragment.ageZeroMessage.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_age_years_and_month_can_not_be_zero) else fragment.ageZeroMessage)
                        return
                    }
                } else if (fragment.ageMonths!!.isNotEmpty() && fragment.ageMonths!!.toInt() != 0) {
                    if (fragment.ageMonths!!.toInt() > 11) {
                        ToastHelper.error(fragment.mContext, if (fragment.monthsLimitFormat.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.fmt_months_cannot_be_more_than, 11) else LocaleTextUtils.getFormattedString(fragment.monthsLimitFormat, arrayOf<Any>(11)))
                        return
                    }
                } else {
                    // Non-zero years with empty or zero months store months as "0", so later toInt
                    // calls get a number. For example, "3" and "" become "3" and "0".
                    fragment.ageMonths = "0"
                }

                if (fragment.age!!.toInt() == 0 && fragment.ageMonths!!.toInt() == 0) {
                    ToastHelper.error(fragment.mContext, if (fragment.ageZeroMessage.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_age_years_and_month_can_not_be_zero) else fragment.ageZeroMessage!!)
                    return
                }

                // Weight must be non-empty and not numerically zero, so "0" and "0.0" are both
                // rejected.
                if (fragment.weight!!.isEmpty()) {
                    ToastHelper.error(fragment.mContext, if (fragment.enterWeightLabel.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_enter_your_weight) else fragment.enterWeightLabel)
                } else if (fragment.weight!!.toDouble() == 0.0) {
                    ToastHelper.error(fragment.mContext, if (fragment.invalidWeightLabel.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_enter_valid_weight) else fragment.invalidWeightLabel)
                } else if (fragment.photoAdapter!!.itemCount + fragment.pdfAdapter!!.itemCount > 10) {
                    ToastHelper.error(fragment.mContext, if (fragment.maxAttachmentMessage.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.message_maximum_attachment) else fragment.maxAttachmentMessage)
                } else {
                    // The total is kept in megabytes. Bitmap sizes are added as
                    // ImageUtils.getBitmapSize returns them, and PDF sizes are parsed from their
                    // size text.
                    var totalSize = 0f

                    if (fragment.photoAdapter!!.itemCount > 0) {
                        for (i in 0 until fragment.photoAdapter!!.itemCount) totalSize += ImageUtils.getBitmapSize(fragment.photoAdapter!!.get(i) as Bitmap)
                    }
                    if (fragment.pdfAdapter!!.itemCount > 0) {
                        for (i in 0 until fragment.pdfAdapter!!.itemCount) {
                            val atc: ParcelableItem = fragment.pdfAdapter!!.get(i) as ParcelableItem
                            // The size text is read as a number, a space, then a unit, and only
                            // the part before the first space is parsed. "2.5 MB" adds 2.5, "300
                            // kB" adds 0.3 after dividing by 1000, and any other unit adds
                            // nothing.
                            val valueStr: String = atc.size.substring(0, atc.size.indexOf(" "))
                            val value: Float = valueStr.toFloat()
                            if (atc.size.contains("MB")) totalSize += value
                            else if (atc.size.contains("kB")) totalSize += value / 1000
                        }
                    }
                    Log.e("Q#_ATT", "Total attachments size: $totalSize MB")

                    // A total above 20 MB stops submission before any attachment part is built.
                    if (totalSize > 20f) {
                        ToastHelper.error(
                            fragment.mContext,
                            if (fragment.maxAttachmentsSizeMessage.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.message_max_attachments_size_exceed) else fragment.maxAttachmentsSizeMessage,
                            false
                        )
                    } else {
                        // The parts are cleared before refilling so repeated taps do not stack
                        // earlier parts. Photos and PDFs are each numbered from 1, so both lists
                        // start at index 1.
                        fragment.attachmentParts!!.clear()

                        if (fragment.photoAdapter!!.itemCount > 0) {
                            for (i in 0 until fragment.photoAdapter!!.itemCount) {
                                val image = fragment.photoAdapter!!.get(i)
                                fragment.addAttachment(i + 1, image)
                            }
                        }

                        if (fragment.pdfAdapter!!.itemCount > 0) {
                            for (i in 0 until fragment.pdfAdapter!!.itemCount) {
                                val uri: Uri = (fragment.pdfAdapter!!.get(i) as ParcelableItem).uri
                                fragment.addAttachment(i + 1, uri)
                            }
                        }

                        // Checkout opens only when the fragment has a patient; otherwise the tap
                        // ends after the attachments are rebuilt.
                        if (fragment.patient != null) {
                            val v = ModelVisit().apply {
                                name = fragment.patient!!.name
                                gender = fragment.patient!!.gender
                                relationship = fragment.patient!!.relationship
                                age = fragment.age!!.toInt()
                                ageMonth = fragment.ageMonths!!.toInt()
                                weight = fragment.weight
                                symptoms = fragment.symptoms
                                // Boolean patient flags are stored as 1 or 0, a null reasonId
                                // becomes 0, and the fee is fixed at 0 for this follow-up.
                                isSomeoneElse = if (fragment.patient!!.isSomeoneElse()) 1 else 0
                                type = ConsultStatus.TYPE_FOLLOWUP.value
                                patientId = fragment.patient!!.personId
                                reasonId = if (fragment.reasonId==null) 0 else fragment.reasonId!!.toInt()
                                fee = 0f
                                parentId = fragment.parentVisitId
                                isSpecialFee = fragment.isSpecialFee
                                specialityId = fragment.specialityId
                                isSpecialist = fragment.isSpecialist
                                isBenefitMember = if (fragment.patient!!.isBenefitedMember) 1 else 0
                                doctor = fragment.doctor
                                doctorId = fragment.doctorId
                            }

                            // attachmentFile is assigned only when parts exist, otherwise it keeps
                            // the ModelVisit default.
                            if (fragment.attachmentParts != null && fragment.attachmentParts!!.size > 0) {
                                v.attachmentFile = fragment.attachmentParts!!.toTypedArray()
                            }

                            // A selected schedule makes this an online appointment, and without
                            // one it is a follow-up consultation. fragment.doctor must be non-null
                            // here because its profession is read.
                            val bookingType = if (fragment.schedule != null) BookingType.ONLINE_APPOINTMENT else BookingType.FOLLOW_UP_CONSULTATION

                            fragment.addScreen(CheckoutFragment.newInstance(v, fragment.schedule, true, bookingType, fragment.doctor!!.profession), "BLPO")
                        }
                    }
                }
            }
            else -> fragment.showAttachmentPreview(false, false, null)
        }
    }
}

/*
 * Handles taps on the patient-info screen. The integer given at construction picks what a tap
 * does: 0 checks the age, weight and attachment inputs and, if they pass, builds a ModelVisit and
 * opens checkout; 1 clears the images and files selected in CallState and goes back; 2 asks for
 * camera and storage permissions; any other value calls the fragment's showPreview. Every branch
 * works through the PatientInfoFragment passed in, so before an action-0 tap the fragment must
 * have its binding, both adapters, its attachment list and its doctor set. Each failed check shows
 * one error toast and stops the tap.
 */
package app.patient.ui

import android.Manifest
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.constants.ConsultStatus
import app.databinding.FragmentPatientInfoBinding
import app.model.ParcelableItem
import app.network2.CallState
import app.payment2.CheckoutFragment
import app.resources2.StringResourceIds
import com.karumi.dexter.Dexter
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import subplan.ModelSubscription

/**
 * action is fixed when the listener is built, so a given listener always runs the same branch of
 * onClick.
 */
internal class VisitClickListener(fragment: PatientInfoFragment, action: Int) : View.OnClickListener {

    private val fragment: PatientInfoFragment = fragment
    private val action: Int = action

    override fun onClick(v: View) {

        when (action) {

            // Copies the four inputs into fragment fields first. Later steps and the visit read
            // these fields, not the views, so the values written back below ("0" for a blank part)
            // are the ones that reach checkout.
            0 -> {
                fragment.reason_for_visit =
                    fragment.binding.patientDataLayout!!.ageYearsInput.text.toString()
                fragment.described_brief =
                    fragment.binding.patientDataLayout!!.ageMonthsInput.text.toString()
                fragment.weight_str =
                    fragment.binding.patientDataLayout!!.weightInput.text.toString()
                fragment.textSymptoms =
                    fragment.binding.attachmentsLayout!!.etSymptoms.text.toString()

                // Blank years: months must be 1 to 11, and years becomes "0". For example, years
                // "" with months "7" gives years "0" and months "7", while months "12" fails.
                // Months text is parsed with toInt, which throws on text that is not an integer.
                if(fragment.reason_for_visit!!.isEmpty()){
                    if(fragment.described_brief.isNullOrEmpty()){
                        ToastHelper.error(fragment.mContext,fragment.enterAgeLabel)
                        return
                    }else{
                        // Zero months with blank years means no age was given, so it gets the same
                        // prompt as blank months.
                        if(fragment.described_brief!!.toInt()==0){
                            ToastHelper.error(fragment.mContext,fragment.enterAgeLabel)
                            return
                        } else{
                            if(fragment.described_brief!!.toInt() > 11) {
                                ToastHelper.error(fragment.mContext,if(fragment.monthsLimitLabel.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11) else fragment.monthsLimitLabel)
                                return
                            }else {
                                fragment.reason_for_visit="0"
                            }
                        }
                    }
                }else if(fragment.reason_for_visit!!.toInt()==0){
                    // Zero years needs 1 to 11 months. Blank or zero months shows the zero-age
                    // message instead.
                    if(fragment.described_brief!!.isNotEmpty() && fragment.described_brief!!.toInt() != 0) {
                        if (fragment.described_brief!!.toInt() > 11) {
                            ToastHelper.error(fragment.mContext,if(fragment.monthsLimitLabel.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11) else fragment.monthsLimitLabel)
                            return
                        }
                    }
                    else{
                        ToastHelper.error(fragment.mContext,if(fragment.ageZeroMessage.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_age_years_and_month_can_not_be_zero) else fragment.ageZeroMessage)
                        return
                    }
                }else if(fragment.reason_for_visit!!.toInt() >150){
                    // Years above 150 are rejected. The limit 150 is the format argument both for
                    // the fragment's ageFormat, when it is set, and for the string resource.
                    ToastHelper.error(fragment.mContext,if(fragment.ageFormat.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.fmt_age_cannot_be_more_than_years,150) else LocaleTextUtils.getFormattedString(fragment.ageFormat,150))
                    return
                } else {
                    // Years 1 to 150: months are optional. Blank or zero months become "0", so
                    // "00" is rewritten as well, and 12 or more fails.
                    if (fragment.described_brief!!.isNotEmpty()) {
                        if(fragment.described_brief!!.toInt()!=0) {
                            if (fragment.described_brief!!.toInt() > 11) {
                                ToastHelper.error(fragment.mContext,if(fragment.monthsFormat.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.fmt_months_cannot_be_more_than,11) else LocaleTextUtils.getFormattedString(fragment.monthsFormat,11))
                                return
                            }
                        }else {
                            fragment.described_brief="0"
                        }
                    }
                    else{
                        fragment.described_brief="0"
                    }
                }

                // Repeats the zero-age rule on the rewritten values before the weight is checked.
                if (fragment.reason_for_visit!!.toInt()==0 && fragment.described_brief!!.toInt()==0) {
                    ToastHelper.error(fragment.mContext,if(fragment.ageZeroMessage.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_age_years_and_month_can_not_be_zero) else fragment.ageZeroMessage)
                    return
                }

                // The weight branches show a toast without returning. The if/else chain is what
                // keeps a failed tap from going further.
                if (fragment.weight_str!!.isEmpty()) {
                    ToastHelper.error(fragment.mContext,if(fragment.enterWeightLabel.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_enter_your_weight) else fragment.enterWeightLabel)
                } else {

                    if(fragment.weight_str!!.toDouble()==0.0){
                        ToastHelper.error(fragment.mContext,if(fragment.validWeightLabel.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.label_enter_valid_weight)else fragment.validWeightLabel)
                    }else if (fragment.photoAdapter!!.itemCount + fragment.pdfAdapter!!.itemCount > 10) {
                        ToastHelper.error(fragment.mContext,if(fragment.maximumAttachmentMessage.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.message_maximum_attachment) else fragment.maximumAttachmentMessage)
                    } else {

                        // Running total, logged as MB and compared with 20 below. Photos and PDFs
                        // add into the same sum.
                        var totalSize = 0.0f

                        // photos
                        if (fragment.photoAdapter!!.itemCount > 0) {
                            for (i in 0 until fragment.photoAdapter!!.itemCount) { 
                                // Photo adapter items are cast to Bitmap, so any other item type
                                // throws here. ImageUtils.getBitmapSize gives what each bitmap
                                // adds to the total.
                                val bitmap = fragment.photoAdapter!![i] as Bitmap
                                totalSize += ImageUtils.getBitmapSize(bitmap)
                            } 
                        }

                        // pdfs
                        if (fragment.pdfAdapter!!.itemCount > 0) {
                            for (i in 0 until fragment.pdfAdapter!!.itemCount) { 
                                val item = fragment.pdfAdapter!![i] as ParcelableItem
                                // A PDF's size is parsed from its subtitle, which must start with
                                // a number followed by a space. For example, "512 kB" adds 0.512
                                // and "1.5 MB" adds 1.5. Any other unit text adds nothing.
                                val sizeInString = item.subtitle
                                val unitIndex = sizeInString.indexOf(" ")
                                val sizeStr = sizeInString.substring(0, unitIndex)
                                val size = sizeStr.toFloat()

                                if (sizeInString.contains("MB")) {
                                    totalSize += size
                                } else if (sizeInString.contains("kB")) {
                                    totalSize += size / 1000f
                                }
                            } 
                        }

                        // Logged at error level under tag Q#_ATT on every tap that gets this far.
                        Log.e("Q#_ATT", "Total attachments size: $totalSize MB")

                        // Only a total above 20 fails, so exactly 20 passes. This toast is the
                        // only one here that passes false as the third argument to
                        // ToastHelper.error.
                        if (totalSize > 20.0f) {
                            ToastHelper.error(fragment.mContext,if(fragment.attachmentsSizeMessage.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.message_max_attachments_size_exceed) else fragment.attachmentsSizeMessage, false)
                        } else {
                            run {
                                // The list is cleared first so that repeated taps rebuild it
                                // instead of adding to it. It is copied into the visit further
                                // down.
                                val attachmentList = fragment.attachmentList!!
                                attachmentList.clear()
                                run {
                                    if (fragment.photoAdapter!!.itemCount > 0) {
                                        for (i in 0 until fragment.photoAdapter!!.itemCount) {
                                            val `object` = fragment.photoAdapter!![i]
                                            // Photos are added as the adapter's raw items and PDFs
                                            // by imageUri. Numbering restarts at 1 for PDFs, so a
                                            // photo and a PDF can share the same first argument.
                                            fragment.addAttachment(i + 1, `object`)
                                        }
                                    }
                                    if (fragment.pdfAdapter!!.itemCount > 0) {
                                        for (i in 0 until fragment.pdfAdapter!!.itemCount) {
                                            val item: ParcelableItem =
                                                fragment.pdfAdapter!![i] as ParcelableItem
                                            fragment.addAttachment(i + 1, item.imageUri)
                                        }
                                    }
                                    val modelPatient = fragment.patient
                                    // Without a patient, nothing is opened and the tap ends
                                    // without a message.
                                    if (modelPatient != null) {
                                        val visit = ModelVisit()
                                        visit.name = modelPatient.name
                                        visit.gender = modelPatient.gender
                                        visit.relationship = modelPatient.relationship
                                        // age comes from the stored patient, while ageMonth comes
                                        // from the checked months input. The typed years value is
                                        // not copied into the visit.
                                        visit.age = modelPatient.age
                                        visit.ageMonth = fragment.described_brief!!.toInt()
                                        visit.weight = fragment.weight_str
                                        visit.symptoms = fragment.textSymptoms
                                        visit.isSomeoneElse = if (modelPatient.isSomeoneElse) 1 else 0
                                        visit.isBenefitMember = if (modelPatient.isBenefitedMember) 1 else 0
                                        visit.type = ConsultStatus.TYPE_NEW.value
                                        visit.patientId = modelPatient.personId
                                        visit.parentId = fragment.parentId
                                        val reasonId = fragment.reasonId
                                        // reasonId is optional: it stays unset when null or empty,
                                        // and must be integer text when present.
                                        if (reasonId != null && reasonId.length > 0) {
                                            visit.reasonId = reasonId.toInt()
                                        }
                                        val attachmentFiles = fragment.attachmentList
                                        // An empty attachment list leaves attachmentFile unset
                                        // rather than setting an empty array.
                                        if (attachmentFiles != null && attachmentFiles.size > 0) {
                                            visit.attachmentFile = attachmentFiles.toTypedArray()
                                        }
                                        val modelSubscription: ModelSubscription? =
                                            fragment.subscription
                                        // The do/while(true) runs once, and every path ends in a
                                        // break with visit.fee set. The fee is either 0 or the
                                        // first of the doctor's consultation fees for
                                        // fragment.isIfu.
                                        do {
                                            if (modelSubscription != null) {
                                                // Family plan: someone else who is not a benefited
                                                // member pays, and so does any patient when the plan
                                                // has no consultations in total or none remaining.
                                                // For example, a benefited member on a plan with 5
                                                // total and 2 remaining gets fee 0.
                                                if (modelSubscription.isFamilyPlan) {
                                                    if (!modelPatient.isBenefitedMember && modelPatient.isSomeoneElse) {
                                                        visit.fee =
                                                            fragment.doctor!!.consultation.getConsultationFees(
                                                                fragment.isIfu
                                                            )
                                                            .get(0)
                                                        break
                                                    }
                                                    if (modelSubscription.totalConsultations <= 0) {
                                                        visit.fee =
                                                            fragment.doctor!!.consultation.getConsultationFees(
                                                                fragment.isIfu
                                                            )[0].toFloat()
                                                        break
                                                    }
                                                    if (modelSubscription.remainingConsultations == 0) {
                                                        visit.fee =
                                                            fragment.doctor!!.consultation.getConsultationFees(
                                                                fragment.isIfu
                                                            )[0].toFloat()
                                                        break
                                                    }
                                                    visit.fee = 0.0f
                                                    break
                                                }
                                                // Other plans cover only the patient who is not
                                                // someone else. It is free when the plan has
                                                // consultations and some remain, so 3 total with 1
                                                // remaining gives 0, while 3 total with 0 remaining,
                                                // or 0 total, pays the fee.
                                                if (!modelPatient.isSomeoneElse) {
                                                    if (modelSubscription.totalConsultations > 0) {
                                                        if (modelSubscription.remainingConsultations == 0) {
                                                            visit.fee =
                                                                fragment.doctor!!.consultation.getConsultationFees(
                                                                    fragment.isIfu
                                                                )[0].toFloat()
                                                            break
                                                        }
                                                        visit.fee = 0.0f
                                                        break
                                                    }
                                                    visit.fee =
                                                        fragment.doctor!!.consultation.getConsultationFees(
                                                            fragment.isIfu
                                                        )[0].toFloat()
                                                    break
                                                }
                                            }
                                            // Reached with no subscription, or with a non-family
                                            // plan used for someone else; the first fee applies.
                                            visit.fee =
                                                fragment.doctor!!.consultation.getConsultationFees(
                                                    fragment.isIfu
                                                ).get(0).toFloat()
                                            break
                                        } while (true)
                                        visit.doctor = fragment.doctor
                                        visit.doctorId = fragment.doctor!!.id
                                        visit.isSpecialFee = false
                                        visit.specialityId = -1
                                        // Pushes checkout under the tag "BLPO". A null schedule
                                        // selects a regular-fee consultation and any schedule
                                        // selects an online appointment; the schedule itself is
                                        // passed on as it is.
                                        fragment.addScreen(
                                            CheckoutFragment.newInstance(
                                                visit, fragment.schedule, fragment.isIfu, if (fragment.schedule == null) BookingType.REGULAR_FEE_CONSULTATION else BookingType.ONLINE_APPOINTMENT, fragment.doctor!!.profession
                                            ),
                                                "BLPO"
                                        )
                                        // Redraws this screen's root after the checkout screen has
                                        // been added.
                                        fragment.binding.root.invalidate()
                                        return
                                    }
                                    return
                                }
                            }
                        }
                    }
                }

            }

            1 -> {

                // Clears the shared lists of picked images and files before leaving, so the next
                // visit to this screen starts with none.
                CallState.getInstance().selectedImages.clear()
                CallState.getInstance().selectedFiles.clear()
                // Pops only while the fragment has a FragmentManager, because
                // requireFragmentManager throws when there is none.
                if (fragment.fragmentManager != null) {
                    fragment.requireFragmentManager().popBackStack()
                }


            }

            2 -> {

                // Dexter needs an activity, so a detached fragment ignores the tap. Results for
                // the camera permission and both storage permissions go to
                // PatientInfoPermissionListener.
                if (fragment.activity != null) {
                    Dexter.withActivity(fragment.activity)
                        .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .withListener(PatientInfoPermissionListener(fragment))
                        .check()
                }
            }

            else -> {

                // Every action number other than 0, 1 and 2 lands here, so an unexpected value
                // still calls showPreview rather than doing nothing.
                fragment.showPreview(false, false, null)
            }
        }
    }
}

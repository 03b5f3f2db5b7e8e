/*
 * Shows a full-screen notice that a video consultation with a named doctor was missed, with a
 * close icon and a rejoin button. newInstance puts the visit in the arguments, and onCreate reads
 * it back into visitData. getLocaleTextFromCache fills the cached strings, and setLocaleToUI
 * writes them to the layout. A string resource takes a cached string's place when that string is
 * null. Clicks go to MissedConsultationClickListener with an action code.
 */
package app.consultation.dialog

import android.os.Bundle
import android.view.ViewGroup
import app.databinding.MissedConsultationDialogBinding
import app.resources2.StringResourceIds
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.TextViewUtils.setFmtText
import com.alsatix.doctime.utilities.TextViewUtils.setLocaleText

/**
 * The default listener gives the no-argument constructor the system re-creates the dialog with;
 * the host then sets the listener again.
 */
class MissedConsultationDialog(var listener: MissedConsultationListener? = null): BaseDialogFragment<MissedConsultationDialogBinding>() {
    /**
     * Public, and read only after onCreate has restored it from the arguments.
     */
    var visitData: ModelVisit? = null

    private var missedTitle: String? = null
    private var videoMissedLabel: String? = null
    private var reconnectLabel: String? = null
    private var reconnectFormat: String? = null

    private var expertLabel: String? = null
    private var doctorLabel: String? = null

    interface MissedConsultationListener {
        fun onDialogClosed()
        fun onRejoinToQueue(visit: ModelVisit)
    }
    override suspend fun getLocaleTextFromCache() {
        missedTitle = "label_consultation_missed".getSingleLocale()
        videoMissedLabel = "label_you_have_missed_video_consultation".getSingleLocale()
        reconnectLabel = "label_if_your_are_ready_reconnect".getSingleLocale()
        reconnectFormat = "fmt_label_reconnect_with_doctor".getSingleLocale()

        expertLabel = "label_expert".getSingleLocale()
        doctorLabel = "label_doctor".getSingleLocale()
    }

    override fun init() {
        // Joins the label and the doctor's name with two spaces. A null name gives an empty
        // suffix. setLocaleToUI builds the same string again, so both produce the same text once
        // the label is cached.
        binding.missedConsultationText.text = "${videoMissedLabel ?: getString(StringResourceIds.label_you_have_missed_video_consultation)}  ${visitData?.doctor?.name .orEmpty()}"


        // Code 0 is the close icon and code 1 is the rejoin button.
        binding.closeIcon.setOnClickListener(MissedConsultationClickListener(this, 0))
        binding.referNowButton.setOnClickListener(MissedConsultationClickListener(this, 1))
    }
    companion object {
        private const val VISIT_KEY = "key_visit"
        /**
         * Unlike the offline dialog, the visit here must not be null.
         */
        fun newInstance(visit: ModelVisit, listener: MissedConsultationListener): MissedConsultationDialog {
            val fragment = MissedConsultationDialog(listener)
            val bundle = Bundle()
            bundle.putSerializable(VISIT_KEY, visit)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): MissedConsultationDialogBinding = MissedConsultationDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            visitData = bundle.getSerializable(VISIT_KEY) as ModelVisit?
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setLocaleToUI() {
        binding.titleText.setLocaleText(missedTitle, StringResourceIds.label_consultation_missed)
        binding.missedConsultationText.text = "${videoMissedLabel ?: getString(StringResourceIds.label_you_have_missed_video_consultation)}  ${visitData?.doctor?.name.orEmpty()}"
        binding.readyToRejoinText.setLocaleText(reconnectLabel, StringResourceIds.label_if_your_are_ready_reconnect)

        // An exact match on "Doctor"; a null visit, doctor or profession counts as not a doctor.
        val isDoctor = visitData?.doctor?.profession == "Doctor"
        binding.referNowText.apply {
            if (isDoctor)
                // Both branches use the same format and resource and differ only in the profession
                // label passed in.
                binding.referNowText.setFmtText(
                    text = reconnectFormat,
                    resourceId = StringResourceIds.fmt_label_reconnect_with_professional,
                    doctorLabel
                        ?: getString(StringResourceIds.label_doctor)
                )
            else binding.referNowText.setFmtText(
                text = reconnectFormat,
                resourceId = StringResourceIds.fmt_label_reconnect_with_professional,
                expertLabel
                    ?: getString(StringResourceIds.label_expert)
            )

        }
    }
}

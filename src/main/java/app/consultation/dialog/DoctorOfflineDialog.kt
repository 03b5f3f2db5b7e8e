/*
 * Shows a full-screen notice that the consultant of a visit is offline, with a close button and a
 * notify-me button. newInstance stores the visit and the alerted flag in the arguments, and
 * onCreate reads them back. getLocaleTextFromCache fills the cached strings, and setLocaleToUI
 * writes them to the layout. When a cached string is null, setLocaleToUI falls back to a string
 * resource. Each text choice depends on whether the doctor's profession equals exactly "Doctor".
 */
package app.consultation.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.MissedConsultationDialogBinding
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.TextViewUtils.setFmtText

/**
 * newInstance passes the listener. The system re-creates the dialog through the no-argument
 * constructor, without a listener, and such a dialog closes.
 */
class DoctorOfflineDialog(val listener: OfflineDialogListener? = null): BaseDialogFragment<MissedConsultationDialogBinding>() {
    var visitData: ModelVisit? = null
    /**
     * Read from the arguments in onCreate; when true, the action text reads as already notified
     * whatever the profession.
     */
    private var isAlerted: Boolean = false

    private var expertLabel: String? = null
    private var doctorLabel: String? = null

    private var doctorOfflineLabel: String? = ""
    private val expertOfflineLabel: String? = ""
    private var doctorOfflineFormat: String? = ""
    private var readyRejoinFormat: String? = ""
    private var alreadyNotifiedLabel: String? = ""
    private var notifyOnlineLabel: String? = ""
    private var notifyConsultantFormat: String? = ""

    interface OfflineDialogListener {
        fun onDialogClosed()
        fun onNotifyWhenOnlineClicked(visit: ModelVisit)
    }
    /**
     * Each field is set from a locale key. The `?:` fallbacks in setLocaleToUI fire only on null,
     * so an empty cached string is shown as empty.
     */
    override suspend fun getLocaleTextFromCache() {
        doctorOfflineLabel = "label_doctor_is_offline".getSingleLocale()
        doctorOfflineLabel = "label_doctor_is_offline".getSingleLocale()
        doctorOfflineFormat = "fmt_doctor_is_currently_offline".getSingleLocale()
        readyRejoinFormat = "fmt_dialog_click_on_the_below_button".getSingleLocale()
        alreadyNotifiedLabel = "label_already_notified".getSingleLocale()
        notifyOnlineLabel = "dialog_notify_me_when_doctor_is_online".getSingleLocale()
        notifyConsultantFormat = "fmt_label_notify_when_consultant_online".getSingleLocale()
        expertLabel = "label_expert".getSingleLocale()
        doctorLabel = "label_doctor".getSingleLocale()
    }
    override fun init() {
        // Codes 0 and 1 tell DoctorOfflineClickListener which button was pressed: 0 for close, 1
        // for the action button.
        binding.btnClose.setOnClickListener(DoctorOfflineClickListener(this, 0))
        binding.btnAction.setOnClickListener(DoctorOfflineClickListener(this, 1))
    }
    companion object {
        private const val VISIT_KEY = "key_visit"
        private const val ALERTED_KEY = "key_is_alerted"
        /**
         * The visit may be null; it is stored as a Serializable under VISIT_KEY.
         */
        fun newInstance(visit: ModelVisit?, listener: OfflineDialogListener, isAlerted: Boolean): DoctorOfflineDialog {
            val fragment = DoctorOfflineDialog(listener)
            val bundle = Bundle()
            bundle.putSerializable(VISIT_KEY, visit)
            bundle.putBoolean(ALERTED_KEY, isAlerted)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): MissedConsultationDialogBinding = MissedConsultationDialogBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate keeps running after this call, so the arguments are still read into the fields.
        if (listener == null) dismissAllowingStateLoss()
        arguments?.let { bundle ->
            visitData = bundle.getSerializable(VISIT_KEY) as ModelVisit?
            isAlerted = bundle.getBoolean(ALERTED_KEY)
        }
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to the full screen; the window is reachable through dialog by
        // onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setLocaleToUI() {
        binding.animationView.setImageDrawable(ContextCompat.getDrawable(mContext!!, DrawableIds.ic_doctor_offline))
        // The offline label is resolved here but not shown
        if (visitData?.doctor?.profession == "Doctor") {
            if (doctorOfflineLabel.isNullOrEmpty()) {
                mContext!!.getString(StringResourceIds.label_doctor_is_offline)
            }
        } else {
            if (expertOfflineLabel.isNullOrEmpty()) {
                mContext!!.getString(StringResourceIds.label_expert_is_offline)
            }
        }
        binding.txtMissedConsultationWith.setFmtText(
            fmt = doctorOfflineFormat,
            formatAt = StringResourceIds.fmt_doctor_is_currently_offline,
            visitData?.doctor?.name ?: "Doctor"
        )
        binding.txtIfYouAreReadyRejoin.setFmtText(
            fmt = readyRejoinFormat,
            formatAt = StringResourceIds.fmt_dialog_click_on_the_below_button,
            if (visitData?.doctor?.profession == "Doctor"){
                doctorLabel ?: getString(StringResourceIds.label_doctor)
            }
            else {
                expertLabel ?: getString(StringResourceIds.label_expert)
            }
        )

        binding.txtReferNow.apply {
            // The isAlerted check comes first, so an alerted dialog never shows the notify-me
            // text.
            if (isAlerted)
                text = alreadyNotifiedLabel
                    ?: getString(StringResourceIds.label_already_notified)
            else{
                when(visitData?.doctor?.profession == "Doctor") {
                    true -> text = notifyOnlineLabel
                        ?: getString(StringResourceIds.label_notify_when_doctor_online)
                    else -> {
                        // This branch runs only when the profession is not "Doctor", so the inner
                        // check below always picks the expert label. For example, profession
                        // "Expert" formats notifyConsultantFormat with expertLabel.
                        binding.txtReferNow.setFmtText(
                            fmt = notifyConsultantFormat,
                            formatAt = StringResourceIds.fmt_label_notify_when_consultant_online,
                            when(visitData?.doctor?.profession == "Doctor") {
                                true -> doctorLabel ?: getString(StringResourceIds.label_doctor)
                                else -> expertLabel ?: getString(StringResourceIds.label_expert)
                            }
                        )
                    }
                }
            }
        }

        // mContext is force-unwrapped here, as above, so this method needs an attached context.
        binding.imgNotification.setImageDrawable(ContextCompat.getDrawable(mContext!!, DrawableIds.ic_notification))
    }
}

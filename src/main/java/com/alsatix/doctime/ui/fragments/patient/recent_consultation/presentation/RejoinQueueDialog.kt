/*
 * Confirmation dialog that asks the patient to rejoin a doctor's queue for a missed consultation.
 * It takes the visit from its parent fragment's view model when it starts. It sets the title, the
 * button labels and the doctor-name line from the locale texts that were loaded. The join button
 * hands the visit to the listener given at creation, then both buttons dismiss the dialog.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.DialogRejoinQueueBinding
import app.resources2.StringResourceIds
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils

/**
 * The listener defaults to a no-op; newInstance is the path that supplies the real callback.
 */
class RejoinQueueDialog(@JvmField val listener: (visit: ModelVisit?) -> Unit = {}) : BaseDialogFragment<DialogRejoinQueueBinding>() {

    @JvmField var selectedVisit: ModelVisit? = null

    private var rejoinQueueText: String = ""
    private val rejoinFormat: String = ""
    private var cancelText: String = ""
    private var joinQueueText: String = ""

    // The parent fragment is the owner, so this dialog gets the same view model instance as the
    // fragment that showed it, not a new one.
    private val viewModel: RecentConsultationViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun init() {

        binding.btnJoinQueue.setOnClickListener {
            // The listener is invoked before dismissal with whatever selectedVisit held, which can
            // be null.
            listener.invoke(selectedVisit)
            dismissAllowingStateLoss()
        }

        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Read on every start, so the dialog shows the visit held by the view model at display
        // time.
        selectedVisit = viewModel.selectedVisit

        // Stretches the dialog window to the full width and height of the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun getViewBinding(): DialogRejoinQueueBinding {
        return DialogRejoinQueueBinding.inflate(layoutInflater)
    }

    override suspend fun getLocaleTextFromCache() {
        getSingleLocale("label_consultation_missed")
        getSingleLocale("label_you_have_missed_video_consultation")
        getSingleLocale("label_if_your_are_ready_reconnect")
        getSingleLocale("label_reconnect_with_doctor")
        getSingleLocale("label_n_a")
        // Only these three texts are kept for the UI.
        rejoinQueueText = getSingleLocale("dialog_rejoin_the_queue")
        cancelText = getSingleLocale("btn_cancel")
        joinQueueText = getSingleLocale("btn_join_queue")
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtTitle, rejoinQueueText)
        TextViewUtils.setLocaleText(binding.btnCancel, cancelText)
        // Requires that selectedVisit and its doctor are non-null here, since the doctor's name is
        // inserted into the format string.
        binding.doctorNameText.text =
            if (rejoinFormat.isNotEmpty()) LocaleTextUtils.getFormattedString(
                rejoinFormat,
                selectedVisit?.doctor!!.name
            )
            else mContext!!.getString(StringResourceIds.fmt_rejoin_to_queue, selectedVisit?.doctor!!.name)
        TextViewUtils.setLocaleText(binding.btnJoinQueue, joinQueueText)

    }

    companion object {
        fun newInstance(listener: (visit: ModelVisit?) -> Unit): RejoinQueueDialog {
            return RejoinQueueDialog(listener).apply {
                arguments = Bundle()
            }
        }
    }
}

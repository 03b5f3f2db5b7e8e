/*
 * Shows a patient's share link as text and as a QR code with a circular logo, and lets the user
 * share or copy that link. newInstance stores the patient in the arguments, and onCreate turns its
 * personId into shareUrl. init then uses the view binding to wire the QR image and the click
 * handlers from that value, and setLocaleToUI sets the share button label.
 */
package ehr.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.base.BaseViewBindingFragment
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape
import com.alsatix.doctime.ehr.ui.qr.QRViewModel
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import app.databinding.EhrMyQrBinding
import com.alsatix.doctime.R

class QrCodeFragment : BaseViewBindingFragment<EhrMyQrBinding>() {

    private val viewModel by viewModels<QRViewModel>()
    /**
     * It stays null when no patient or no personId was passed, so the link text, share and copy
     * then receive null.
     */
    var shareUrl: String? = null

    override fun init() {
        binding.tvLinkCopy.text = shareUrl

        // The safe call skips observing when the ViewModel returns null, and binding the observer
        // to viewLifecycleOwner ends the observation with the view.
        viewModel.observeLocalisationFetchingStatus()?.observe(viewLifecycleOwner, Observer(LocaleObserver(this)))

        val options = QrVectorOptions.Builder()
            .setPadding(.3f)
            .setLogo(QrVectorLogo(ContextCompat.getDrawable(mContext!!, R.drawable.doctime_qr_code), 0.32f, QrVectorLogoPadding.Natural(0.2f), QrVectorLogoShape.Circle))
            .build()

        // The content lambda reads shareUrl when the drawable needs it, not once at this line.
        val drawable = QrCodeDrawable({ shareUrl.orEmpty() }, options)
        // mContext!! throws if the fragment has no context at this point.
        ImageLoader.loadImage(mContext!!, binding.ivQrCode, drawable)

        binding.btnSubmit.setOnClickListener {
            shareText(text = shareUrl)
        }

        binding.tvLinkCopy.setOnClickListener {
            copyText(text = shareUrl)
        }

        binding.toolbar.ivBackBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // as? yields null for a missing or non-ModelPatient value instead of throwing.
            val patient = it.getSerializable("patient") as? ModelPatient
            shareUrl = patient?.personId?.let { "https://health.example/ehr/patient-" + it }
        }
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.btnSubmit, viewModel.getLocale("label_share_now"))
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EhrMyQrBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance(patient: ModelPatient?) =
            QrCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("patient", patient)
                }
            }
    }
}

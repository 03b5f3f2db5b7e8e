package app.patient.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPrescriptionBinding
import app.dialogs.AttachmentDialog
import app.model.ParcelableItem
import app.model.prescription.PrescriptionResponse
import app.network.Resource
import app.patient.dashboard.SimpleHomeFragment
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.PatientHomeApi
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.ImageLoader

/**
 * Screen shown after a call ends: the doctor's header and a waiting state until the doctor uploads
 * the prescription. The latest prescription is fetched at once and then every 10 seconds for two
 * minutes; once it belongs to this visit it is shown. Without one after two minutes, the
 * "no prescription given" layout is shown instead.
 */
class PrescriptionFragment : HiltPrescriptionBase<FragmentPrescriptionBinding>() {

    var doctorId: Int = 0
    var doctorName: String? = null
    var doctorImage: String? = null
    var doctorProfession: String? = null
    var visitId: String? = null

    /**
     * Person the consultation was for; set by the patient picker's "key_patient" result.
     */
    var patientPersonId: Int = 0

    /**
     * The visit whose prescription is on screen, or null while waiting.
     */
    var prescribedVisit: ModelVisit? = null

    private var pollTimer: CountDownTimer? = null
    private var prescriptionHelper: NetworkRequestHelper<PrescriptionResponse>? = null

    companion object {
        /**
         * The keys must match the ones read back in init.
         */
        fun newInstance(
            doctorId: Int,
            doctorName: String?,
            doctorPhoto: String?,
            doctorProfession: String?,
            visitId: String?
        ): PrescriptionFragment {
            val args = Bundle()
            args.putInt("did", doctorId)
            args.putString("dn", doctorName)
            args.putString("dp", doctorPhoto)
            args.putString("dpro", doctorProfession)
            args.putString("vid", visitId)
            val fragment = PrescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPrescriptionBinding {
        return FragmentPrescriptionBinding.inflate(inflater, container, false)
    }

    override fun init() {
        arguments?.let {
            doctorId = it.getInt("did")
            doctorName = it.getString("dn")
            doctorImage = it.getString("dp")
            doctorProfession = it.getString("dpro")
            visitId = it.getString("vid")
        }
        setDoctorInfo()

        binding.prescriptionLoadingLayout.visibility = View.VISIBLE
        binding.prescriptionLayout.visibility = View.GONE
        binding.layoutNoPrescriptionGiven.root.visibility = View.GONE

        binding.imgBackButton.setOnClickListener { onBackPressed() }
        binding.imgPrescription.setOnClickListener { openPrescription() }
        binding.imgDownload.setOnClickListener { openPrescription() }
        binding.share.setOnClickListener { openPrescription() }
        binding.btnGreat.setOnClickListener { proceedAfterPrescription() }
        binding.btnNotNow.setOnClickListener { replaceScreen(SimpleHomeFragment.newInstance(), "N") }
        binding.layoutNoPrescriptionGiven.goAheadButton.setOnClickListener { proceedAfterPrescription() }

        val helper = NetworkRequestHelper(requireActivity().application, PrescriptionResponse::class.java)
        prescriptionHelper = helper
        helper.response.observe(viewLifecycleOwner) { onPrescriptionResponse(it) }

        // Fetches at once, then on every tick until the prescription arrives or the time runs out.
        pollTimer = object : CountDownTimer(2 * 60 * 1000L, 10 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                getPrescription()
            }

            override fun onFinish() {
                if (prescribedVisit == null && isAdded) {
                    binding.prescriptionLoadingLayout.visibility = View.GONE
                    binding.layoutNoPrescriptionGiven.root.visibility = View.VISIBLE
                }
            }
        }.start()
    }

    fun getPrescription() {
        val api = RetroFitInstance.instance(requireContext()).create(PatientHomeApi::class.java)
        prescriptionHelper?.networkCall(api.getLastPrescription())
    }

    fun setDoctorInfo() {
        // A missing name, or the text "null", shows as not available.
        val name = if (doctorName.isNullOrEmpty() || doctorName == "null") getString(StringResourceIds.label_n_a) else doctorName
        binding.tvName.text = name
        binding.txtUploadingDoctorName.text = name
        binding.tvDegrees.text = doctorProfession ?: ""
        mContext?.let { ImageLoader.loadImage(it, binding.ivDoctor, doctorImage) }
    }

    /**
     * Only a successful response whose visit has an uploaded prescription file is shown. A
     * prescription of another visit is ignored while a visit id is known.
     */
    private fun onPrescriptionResponse(resource: Resource<PrescriptionResponse>?) {
        if (resource?.status != Resource.Status.SUCCESS) return
        val visit = resource.data?.prescription?.visit ?: return
        val media = visit.prescription?.attachment ?: return
        if (media.source.isNullOrEmpty()) return
        if (!visitId.isNullOrEmpty() && visitId != visit.id.toString()) return

        prescribedVisit = visit
        pollTimer?.cancel()
        binding.prescriptionLoadingLayout.visibility = View.GONE
        binding.layoutNoPrescriptionGiven.root.visibility = View.GONE
        binding.prescriptionLayout.visibility = View.VISIBLE
        if (media.attachmentType != "pdf") {
            mContext?.let { ImageLoader.loadImage(it, binding.imgPrescription, media.source) }
        }
    }

    /**
     * Opens the prescription file in the attachment dialog, which views, saves and shares it.
     */
    private fun openPrescription() {
        val media = prescribedVisit?.prescription?.attachment ?: return
        val item = ParcelableItem()
        item.count = media.attachmentId
        item.title = media.attachmentId.toString()
        item.checked = media.attachmentType == "pdf"
        item.description = media.source
        item.tag = media.source
        item.url = getString(StringResourceIds.label_prescription)
        DialogHelper.openDialogFragment(
            requireActivity(),
            AttachmentDialog.newInstance(item, true, prescribedVisit!!.id),
            "ATTACHMENT"
        )
    }

    /**
     * Moves on to the rating screen ("Great" on the prescription, or "go ahead" without one). The
     * prescribed visit travels as "pp", as the rating screen and the later steps read it.
     */
    fun proceedAfterPrescription() {
        val visit = prescribedVisit
        val bundle = Bundle()
        bundle.putString("cf", "PP")
        if (visit == null) {
            replaceScreen(RatingFragment.newInstance(bundle), "AD")
            return
        }
        val prescription = visit.prescription
        // The reference is preferred, then a positive attachment id, then "P_" plus the id.
        val prescriptionRef = if (prescription.reference != null) {
            prescription.reference
        } else if (prescription.attachment != null && prescription.attachment.attachmentId > 0) {
            "" + prescription.attachment.attachmentId
        } else {
            "P_" + prescription.prescriptionId
        }
        val postPrescription = PostPrescription(
            if (visit.doctorId > 0) visit.doctorId else doctorId,
            visit.id,
            if (patientPersonId > 0) patientPersonId else visit.personId,
            doctorName,
            doctorImage,
            prescription.attachment?.source,
            prescriptionRef,
            false,
            false,
            false,
            if (prescription.hasDrugs == 1) 1 else 2,
            if (prescription.hasInvestigations == 1) 1 else 2,
            visit.name,
            visit.gender,
            "" + visit.age,
            "" + visit.ageMonth,
            doctorProfession ?: "doctor"
        )
        bundle.putSerializable("pp", postPrescription)
        replaceScreen(RatingFragment.newInstance(bundle), "AD")
    }

    override fun onBackPressed(): Boolean {
        if (isAdded) {
            parentFragmentManager.popBackStack()
        } else {
            replaceScreen(SimpleHomeFragment.newInstance(), "N")
        }
        return true
    }

    override fun onDestroyView() {
        pollTimer?.cancel()
        super.onDestroyView()
    }
}

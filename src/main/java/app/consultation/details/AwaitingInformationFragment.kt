package app.consultation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ConsultationDetailsBinding
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelVisit

/**
 * Asks for the visit's details (problem, weight, attachments) while the visit awaits information.
 * The visit comes from the arguments.
 */
class AwaitingInformationFragment : BaseViewBindingFragment<ConsultationDetailsBinding>() {
    var visit: ModelVisit? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ConsultationDetailsBinding =
        ConsultationDetailsBinding.inflate(inflater, container, false)

    override fun init() {
        visit = arguments?.getSerializable(VISIT_KEY) as? ModelVisit
        binding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    companion object {
        private const val VISIT_KEY = "visit"

        @JvmStatic
        fun newInstance(visit: ModelVisit): AwaitingInformationFragment {
            val fragment = AwaitingInformationFragment()
            fragment.arguments = Bundle().apply { putSerializable(VISIT_KEY, visit) }
            return fragment
        }
    }
}

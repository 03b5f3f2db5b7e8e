/*
 * Shows the medicine order screen for a prescription passed in the "pp" argument and hands
 * ordering over to the e-commerce activity. init reads the prescription, hides the delivery-method
 * and no-operating-area sections, and wires the back and order buttons. The order button calls
 * loadNextScreen, which starts EcommerceActivity with the prescription, its visit id as text and
 * the from-prescription route.
 */
package app.patient.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.OrderMedicineBinding
import app.ecommerce.routing.EcommerceRoute
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.R
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.models.PostPrescription

/**
 * Order screen for the prescribed medicines ("pp" argument). Ordering continues in the e-commerce
 * medicine flow for this prescription.
 */
class MedicineOrderFragment : BaseViewBindingFragment<OrderMedicineBinding>() {

    private var postPrescription: PostPrescription? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OrderMedicineBinding =
        OrderMedicineBinding.inflate(inflater, container, false)

    override fun init() {
        // A missing "pp" argument, or no arguments at all, leaves the prescription null.
        postPrescription = arguments?.getSerializable("pp") as PostPrescription?
        binding.txtTitle.text = mContext!!.getString(R.string.label_order_medicine)
        binding.clDeliveryMethods.visibility = View.GONE
        binding.llNoOperatingArea.visibility = View.GONE
        binding.imgBackButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.btnOrderMedicine.setOnClickListener { loadNextScreen() }
    }

    fun loadNextScreen() {
        // Without a prescription, both the prescription and the visit id are passed as null.
        EcommerceActivity.newInstance(
            mContext!!,
            postPrescription,
            postPrescription?.visitId?.toString(),
            EcommerceRoute.ROUTE_TO_MEDICINE_FROM_PRESCRIPTION_FRAGMENT
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): MedicineOrderFragment = MedicineOrderFragment().apply {
            // The bundle is used as given, so callers must put the prescription under "pp".
            arguments = bundle
        }
    }
}

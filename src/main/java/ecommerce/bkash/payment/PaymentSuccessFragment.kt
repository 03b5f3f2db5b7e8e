/*
 * Reads the order details and the link flag from its arguments and hands the details to the view
 * model that the layout is bound to. It then collects the view model's navigateBack flow and
 * leaves the shop once for each signal, picking the exit from the flag and the host activity.
 */
package ecommerce.bkash.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.PaymentSuccessBinding
import app.resources2.LayoutIds
import com.alsatix.doctime.bkash.PaymentSuccessViewModel
import com.alsatix.doctime.ecommerce.model.ModelOrderDetails
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlinx.coroutines.launch

/**
 * Shown once bKash has paid a store order: the order reference, the amount and the delivery
 * message. Its button leaves the shop: to the home screen when the order came from a link,
 * otherwise out of the shop screens.
 */
class PaymentSuccessFragment : InjectablePaymentSuccessFragment<PaymentSuccessBinding>(LayoutIds.fragment_payment_success) {

    private val viewModel by viewModels<PaymentSuccessViewModel>()

    private var fromDynamicLink = false

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel(viewModel)
        // Tying the binding to the view's lifecycle stops the layout's observed data from updating
        // after the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner

        arguments?.let {
            (it.getSerializable(EXTRA_ORDER_DETAILS) as? ModelOrderDetails)?.let { details -> viewModel.setOrderDetails(details) }
            // getBoolean returns false when the key is absent.
            fromDynamicLink = it.getBoolean(EXTRA_IS_FROM_DYNAMIC_LINK)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and begins again when
            // it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateBack.collect { leave() }
            }
        }
    }

    private fun leave() {
        val activity = requireActivity()
        when {
            fromDynamicLink -> {
                val intent = Intent(activity, PatientActivity::class.java)
                intent.putExtra("dashboard_activity_initial_screen", "N")
                startActivity(intent)
                // The dashboard is started before this activity finishes, so closing the shop
                // screen does not leave the user with nothing open.
                activity.finish()
            }
            activity is EcommerceActivity -> activity.finish()
            else -> parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    companion object {
        private const val EXTRA_ORDER_DETAILS = "extra_order_details"
        private const val EXTRA_IS_FROM_DYNAMIC_LINK = "extra_is_from_dynamic_link"

        /**
         * With the default false, leave() goes to the activity or back-stack branch.
         */
        fun newInstance(orderDetails: ModelOrderDetails, isFromDynamicLink: Boolean = false): PaymentSuccessFragment =
            PaymentSuccessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_ORDER_DETAILS, orderDetails)
                    putBoolean(EXTRA_IS_FROM_DYNAMIC_LINK, isFromDynamicLink)
                }
            }
    }
}

/*
 * Runs the checkout payment screen and forwards the view model's results to navigation.
 * newInstance packs a checkout, the order details and a dynamic-link flag into the fragment
 * arguments. onViewCreated unpacks them, hands the order details to the view model and asks it to
 * fetch the payment URL. It then listens to the view model's event flows to go back, move to the
 * success screen or open a terms link. A back press never leaves directly; it first asks the user
 * to confirm cancelling the payment.
 */
package ecommerce.bkash.payment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.BkashPaymentBinding
import app.navigation.FragmentNavigationKt.navigate
import app.network2.AppPreferences
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import com.alsatix.doctime.bkash.EcommerceBkashPaymentViewModel
import com.alsatix.doctime.bkash.model.Checkout
import com.alsatix.doctime.ecommerce.model.ModelOrderDetails
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import kotlinx.coroutines.launch

class EcommerceBkashPaymentFragment : InjectableBindingFragment<BkashPaymentBinding>(
    LayoutIds.fragment_ecommerce_bkash_payment
) {
    private val viewModel by viewModels<EcommerceBkashPaymentViewModel>()

    /**
     * Stays false until onViewCreated reads it from the arguments, and is then passed on to the
     * success screen.
     */
    private var fromDynamicLink = false

    companion object {
        private const val EXTRA_CHECKOUT = "extra_check_out"
        private const val EXTRA_ORDER_DETAILS = "extra_order_details"
        private const val EXTRA_IS_FROM_DYNAMIC_LINK = "extra_is_from_dynamic_link"

        /**
         * Both objects are stored with putSerializable, so they must be Serializable. The flag
         * defaults to false when callers leave it out.
         */
        fun newInstance(
            checkout: Checkout,
            orderDetails: ModelOrderDetails,
            isFromDynamicLink: Boolean = false,
        ): EcommerceBkashPaymentFragment {
            val fragment = EcommerceBkashPaymentFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_CHECKOUT, checkout)
            bundle.putSerializable(EXTRA_ORDER_DETAILS, orderDetails)
            bundle.putBoolean(EXTRA_IS_FROM_DYNAMIC_LINK, isFromDynamicLink)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must pick an answer. Yes pops
     * this fragment from the parent back stack, and No only closes the dialog.
     */
    private fun popupPaymentCancelAlert() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(StringResourceIds.payment_cancellation))
        builder.setMessage(getString(StringResourceIds.cancel_payment_process))

        builder.setCancelable(false)
        builder.setPositiveButton(getString(StringResourceIds.yes)) { _, _ ->
            parentFragmentManager.popBackStack()
        }
        builder.setNegativeButton(getString(StringResourceIds.no)) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Created enabled, so every back press reaches the dialog instead of the default back
        // handling.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popupPaymentCancelAlert()
            }
        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // re-created view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout binding expressions read the view model, so it is set before any data arrives.
        mBinding.viewModel = viewModel

        // Bundle.getString returns null when the value under this key is not a String, and
        // bkashUrl is then left unchanged.
        arguments?.getString(EXTRA_CHECKOUT)?.let {
            viewModel.bkashUrl.value = it
        }

        // The typed getSerializable overload exists only from API 33 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(EXTRA_ORDER_DETAILS, ModelOrderDetails::class.java)?.let {
                viewModel.setOrderDetails(it)
            }

            arguments?.getSerializable(EXTRA_CHECKOUT, Checkout::class.java)?.let {
                viewModel.fetchBkashPaymentUrl(it)
            }
        } else {
            // This older untyped lookup uses as?, which turns a value of any other type into null,
            // so setOrderDetails is skipped.
            arguments?.getSerializable(EXTRA_ORDER_DETAILS)?.let {
                val orderDetails = it as? ModelOrderDetails
                orderDetails?.let {
                    viewModel.setOrderDetails(it)
                }
            }

            arguments?.getSerializable(EXTRA_CHECKOUT)?.let {
                viewModel.fetchBkashPaymentUrl(it as Checkout)
            }
        }

        arguments?.let {
            // getBoolean returns false when the key is absent.
            this.fromDynamicLink = it.getBoolean(EXTRA_IS_FROM_DYNAMIC_LINK)
        }

        val activity = requireActivity()
        (activity as? EcommerceActivity)?.hideIncompleteVisitsSection("EcommerceBkashPaymentFragment")

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // started again on the next start. Each flow gets its own child coroutine, so a
            // suspended collector does not hold up the others.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigateBack.collect {
                        parentFragmentManager.popBackStack()
                    }
                }

                launch {
                    viewModel.navigateToPaymentSuccessFragment.collect {
                        // The cart cache is cleared before navigating. If no order details were
                        // set, the cart is still cleared but nothing navigates.
                        AppPreferences.setLocalCartCache(requireContext(), null)
                        viewModel.orderDetails.value?.let {
                            navigate(this@EcommerceBkashPaymentFragment, PaymentSuccessFragment.newInstance(it, fromDynamicLink), "")
                        }
                    }
                }

                launch {
                    viewModel.openBkashTermsAndConditions.collect {
                        // Each emitted string is parsed as a URI and handed to any app that can
                        // view it.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        startActivity(intent)
                    }
                }
            }
        }
    }
}

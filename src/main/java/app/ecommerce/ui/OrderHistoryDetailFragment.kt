/*
 * Shows the details of one past order: a status text, message and image, whether a payment section
 * appears, and the list of ordered items. The order and a from-checkout flag come through the
 * arguments bundle built by newInstance. They are read in onCreate, before init and setLocaleToUI
 * use them. Both init and setLocaleToUI call bindOrderStatus, so the status texts are set again
 * once locale strings are applied. Back navigation from the system back press depends on the flag.
 */
package app.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HistoryDetailsBinding
import app.ecommerce.adapters.OrderItemAdapter
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.ecommerce.model.ModelOrderHistory
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils.setLocaleText

class OrderHistoryDetailFragment : BaseViewBindingFragment<HistoryDetailsBinding>() {
    private var orderHistory: ModelOrderHistory? = null
    private var orderHistoryAdapter: OrderItemAdapter? = null
    /**
     * True sends back presses to the e-commerce home screen, and false pops this screen. onCreate
     * overwrites the value whenever arguments exist.
     */
    private var fromCheckout: Boolean = true
    /**
     * Enabled from creation, it forwards system back presses to onBackPressed while it is
     * registered in onResume.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    companion object {
        /**
         * fromCheckout defaults to false here, so callers that omit it get the popping back
         * behaviour.
         */
        fun newInstance(history: ModelOrderHistory, fromCheckout: Boolean = false): OrderHistoryDetailFragment {
            val bundle = Bundle()
            val fragment = OrderHistoryDetailFragment()
            bundle.putSerializable("historyDetails", history)
            bundle.putBoolean("isFromCheckout", fromCheckout)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        bindOrderStatus(orderHistory)
        orderHistoryAdapter = OrderItemAdapter()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.orderedMedicineList.let {
            it.layoutManager = layoutManager
            it.adapter = orderHistoryAdapter
        }
        // A null history or a null item list leaves the adapter empty.
        orderHistory?.orderItems?.let {
            orderHistoryAdapter?.addAll(it, true)
        }

        // The on-screen back button always opens the home screen, whatever fromCheckout holds.
        binding.backButton.setOnClickListener {
            addScreen(EcommerceHomeFragment.FACTORY.newInstance(), "eCommerceHome")
        }
    }

    /**
     * One of the two navigation steps runs before the base class result is returned.
     */
    override fun onBackPressed(): Boolean {
        if (fromCheckout){
            addScreen(EcommerceHomeFragment.FACTORY.newInstance(), "eCommerceHome")
        }else{
            parentFragmentManager.popBackStack()
        }
        return super.onBackPressed()
    }

    private fun bindOrderStatus(history: ModelOrderHistory?) {

        // This throws if the history or its status is null.
        val status = history?.orderStatus!!
        // Matching ignores case, and "cancel" is checked first. A status like "Delivery Cancelled"
        // therefore shows the cancelled texts, and a status matching neither word shows
        // processing.
        if (status.contains("cancel", true)) {
            binding.orderStatusText.setLocaleText(
                getSingleLocale("label_order_cancelled"),
                StringResourceIds.label_order_cancelled)
            binding.orderStatusMessageText.setLocaleText(
                getSingleLocale("label_order_cancelled_message"),
                StringResourceIds.label_order_cancelled_message
            )
            ImageLoader.loadImage(
                requireContext(),
                binding.orderStatusImage,
                requireContext().getResources().getDrawable(DrawableIds.ic_cancelled_order)
            )
        } else if (status.contains("deliver", true)) {
            binding.orderStatusText.setLocaleText(
                getSingleLocale("label_order_delivered"),
                StringResourceIds.label_order_delivered
            )
            binding.orderStatusMessageText.setLocaleText(
                getSingleLocale("label_order_delivered_message"),
                StringResourceIds.label_order_delivered_message
            )
            ImageLoader.loadImage(
                requireContext(),
                binding.orderStatusImage,
                requireContext().getResources().getDrawable(DrawableIds.ic_delivered)
            )
        } else {
            binding.orderStatusText.setLocaleText(
                getSingleLocale("label_order_processing"),
                StringResourceIds.label_order_processing
            )
            binding.orderStatusMessageText.setLocaleText(
                getSingleLocale("label_order_process_message"),
                StringResourceIds.label_order_process_message
            )
            ImageLoader.loadImage(
                requireContext(),
                binding.orderStatusImage,
                requireContext().getResources().getDrawable(DrawableIds.ic_processing)
            )
        }
        // A null or empty payment value hides the whole payment group.
        if (history?.payment == null || history?.payment == ""){
            binding.paymentGroup.visibility = View.GONE
        }else{
            binding.paymentGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Requests every label key that setLocaleToUI and bindOrderStatus read.
     */
    override suspend fun getLocaleTextFromCache() {
        getSingleLocale("label_history")
        getSingleLocale("label_order_cancelled")
        getSingleLocale("label_order_cancelled_message")
        getSingleLocale("label_order_delivered")
        getSingleLocale("label_order_delivered_message")
        getSingleLocale("label_order_processing")
        getSingleLocale("label_order_process_message")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack the flag, it falls back to true.
            fromCheckout = it.getBoolean("isFromCheckout", true)
            orderHistory = it.getSerializable("historyDetails") as ModelOrderHistory?
        }
    }

    /**
     * Removing first keeps the callback from being registered twice when the fragment resumes
     * again. Adding it with this fragment as owner ties the callback to the fragment's lifecycle.
     */
    override fun onResume() {
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        super.onResume()
    }

    override fun setLocaleToUI() {
        binding.historyText.setLocaleText(getSingleLocale("label_history"))
        bindOrderStatus(orderHistory)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HistoryDetailsBinding {
        return HistoryDetailsBinding.inflate(inflater, container, false)
    }
}

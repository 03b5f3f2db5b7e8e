/*
 * Shows the user's payment history as a vertical, paged list and opens a receipt screen when a
 * card is tapped. init binds the view model, builds the adapter and asks PatientService for the
 * current page, handing it a PaymentHistoryCallback and a PaymentHistoryScrollListener that both
 * hold this fragment. Label texts are read into private fields by getLocaleTextFromCache and only
 * reach the views when setLocaleToUI runs, so they show empty strings until the cache has been
 * read. Leaving the screen goes through onBackPressed, whether it comes from the system back
 * callback or from a Holder action sent by the view model.
 */
package app.paymenthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.FragmentNavigationKt.navigateUp
import app.receiptdetails.ReceiptDetailsFragment
import app.adapters.PaymentHistoryAdapter
import api.PatientService
import app.databinding.PaymentHistoryBinding
import app.resources2.LayoutIds
import com.alsatix.doctime.ui.fragments.more.payment_history.presentations.PaymentHistoryViewModel
import com.alsatix.doctime.utilities.TextViewUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PaymentHistoryFragment : BasePaymentHistoryFragment<PaymentHistoryBinding>(), PaymentHistoryAdapter.PaymentCardClickListener {

    private val viewModel: PaymentHistoryViewModel by viewModels()

    lateinit var adapter: PaymentHistoryAdapter

    @JvmField var position = 0
    /**
     * Page number sent by init. It starts at 1 and is set back to 1 on every card click, so the
     * next init call asks for the first page again.
     */
    @JvmField var page = 1

    private var noDataLabel = ""
    private var dateLabel = ""
    private var methodLabel = ""
    private var amountLabel = ""

    companion object {
        fun newInstance(): PaymentHistoryFragment {
            val bundle = Bundle()
            val fragment = PaymentHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sends the page passed in, not the page field, and builds a new callback for each request.
     */
    fun getPaymentHistory(page: Int) {
        PatientService.getInstance(mContext).getPaymentHistory(page, PaymentHistoryCallback(this))
    }

    override suspend fun getLocaleTextFromCache() {
        noDataLabel = getSingleLocale("label_currently_there_are_no_data")
        getSingleLocale("label_payment_history")
        dateLabel = getSingleLocale("label_date")
        methodLabel = getSingleLocale("label_method")
        amountLabel = getSingleLocale("label_amount")
    }

    override fun init() {
        binding.viewModel = viewModel

        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the locale as it stands at init time, so a later locale change does not
        // reach rows built from it.
        adapter =
            PaymentHistoryAdapter(mContext, LayoutIds.row_withdraw, this, getLocale())

        binding.paymentsRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        // Tells RecyclerView that changes to its items never change its own size, so it can skip a
        // full layout pass on each update.
        binding.paymentsRecycler.setHasFixedSize(true)
        binding.paymentsRecycler.layoutManager = layoutManager
        binding.paymentsRecycler.adapter = adapter
        val restApi = PatientService.getInstance(mContext)
        // First request of the screen, made with whatever the page field holds when init runs.
        restApi.getPaymentHistory(
            page,
            PaymentHistoryCallback(this)
        )
        binding.paymentsRecycler.addOnScrollListener(PaymentHistoryScrollListener(layoutManager, this))

        // Collection runs only while the view is at least STARTED and starts again after each
        // return to STARTED. collectLatest drops the handling of an older action when a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiAction.collectLatest {
                        if (it is PaymentHistoryHolder.Holder) {
                            onBackPressed()
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // navigateUp runs only while the fragment is attached. Returning false tells the caller
        // that the back press was not handled.
        return if (isAdded) {
            navigateUp(this@PaymentHistoryFragment)
            true
        } else false
    }

    override fun onPaymentHistoryCardClick(position: Int, paymentId: Int, visitId: Int) {
        this.page = 1
        // Adds the receipt screen with paymentId and visitId under the tag "AP".
        addScreen(ReceiptDetailsFragment.newInstance(paymentId, visitId), "AP")
    }

    /**
     * Created enabled, so it takes back presses as soon as it is registered.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback before adding it again stops a second registration each time
        // onResume runs. Tying it to viewLifecycleOwner also drops it when the view is destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtNoData, noDataLabel)
        TextViewUtils.setLocaleText(binding.txtDate, dateLabel)
        TextViewUtils.setLocaleText(binding.txtMethod, methodLabel)
        TextViewUtils.setLocaleText(binding.txtAmountColumn, amountLabel)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PaymentHistoryBinding {
        return PaymentHistoryBinding.inflate(inflater, container, false)
    }
}

/*
 * Builds a payment screen for a plan and billing cycle that arrive as serialized arguments. init
 * wires the views and observes two PaymentViewModel streams. Calculated payable details update the
 * shown amount. The active-subscription result either marks the patient subscribed and reopens
 * PatientActivity, or shows a failure dialog. requestCalculatedFee starts the first stream and
 * checkPaymentStatus starts the second; both streams show the loading dialog while loading and a
 * toast on errors.
 */
package app.subscription.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.databinding.SubscriptionPaymentBinding
import app.listeners3.CheckedChangeDispatcher
import app.network.Resource
import app.network2.AppPreferences
import app.payment2.CheckoutFragment
import app.payment2.PaymentViewModel
import app.payment2.ViewModelFactory
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.LocaleTextUtils
import kotlinx.coroutines.delay

/**
 * Payment screen for a health plan and billing cycle: shows the plan and the cycle amount, lets the
 * patient apply DocTime points, and hands the payment itself to the plan checkout.
 */
class SubscriptionPaymentFragment : HiltBaseFragment<SubscriptionPaymentBinding>() {

    var selectedPlan: ModelSubPlan? = null
    var selectedCycle: ModelSubscriptionCycle? = null
    var usingPoints = false
    /**
     * Sent as text by checkPaymentStatus; starts at 0.
     */
    var subscriptionId = 0
    var progress = 0f
    var paymentStatus: String? = null
    var paymentReference: String? = null
    /**
     * When null or empty, buildPaymentMessage uses the string resource instead. referenceFormat
     * works the same way.
     */
    var sorryPaymentFormat: String? = null
    var referenceFormat: String? = null
    lateinit var viewModel: PaymentViewModel

    companion object {
        fun newInstance(plan: ModelSubPlan?, cycle: ModelSubscriptionCycle?): SubscriptionPaymentFragment =
            SubscriptionPaymentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("sub_plan", plan)
                    putSerializable("sub_cycle", cycle)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The as? casts give null for a missing or differently typed argument, so either field
            // may stay null.
            selectedPlan = it.getSerializable("sub_plan") as? ModelSubPlan
            selectedCycle = it.getSerializable("sub_cycle") as? ModelSubscriptionCycle
        }
        // Scoped to this fragment. The factory gets the B2C booking type data and the application.
        viewModel = ViewModelProvider(this, ViewModelFactory(BookingType.B2C.data, requireActivity().application))
            .get(PaymentViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SubscriptionPaymentBinding =
        SubscriptionPaymentBinding.inflate(inflater, container, false)

    override fun init() {
        initLoadingDialog()
        binding.incTop.tvTitle.text = selectedPlan?.name
        binding.incTop.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }
        // Shows the cycle amount before any server calculation; for example a 500.0 cycle shows
        // "500.0", and no cycle shows "0.0".
        binding.incProceedNext.tvPayableAmount.text = (selectedCycle?.amount ?: 0.0).toString()
        binding.incDoctimePoints.switchApplyPoints.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 3))
        binding.incProceedNext.btnProceedNext.setOnClickListener {
            // Without a plan the button does nothing; a null cycle is passed on as is.
            val plan = selectedPlan ?: return@setOnClickListener
            addScreen(CheckoutFragment.newInstance(plan, BookingType.B2C, selectedCycle), "")
        }

        viewModel.observeCalculatedPayableDetails().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> showLoadingDialog()
                Resource.Status.SUCCESS -> {
                    dismissDialog()
                    val payable = it.data?.calculatedPayable
                    // Uses the VAT-inclusive payable when present, else the cycle amount, else
                    // 0.0.
                    binding.incProceedNext.tvPayableAmount.text = (payable?.payableWithVat ?: selectedCycle?.amount ?: 0.0).toString()
                }
                else -> {
                    dismissDialog()
                    ToastHelper.error(mContext, it.message)
                }
            }
        }
        viewModel.observeActiveSubscription().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> showLoadingDialog()
                Resource.Status.SUCCESS -> {
                    dismissDialog()
                    // Any non-null data counts as an active subscription: the subscribed flag is
                    // saved before PatientActivity starts and this activity finishes.
                    if (it.data != null) {
                        AppPreferences.setIsSubscribedNow(mContext, true)
                        val intent = Intent(mContext, PatientActivity::class.java)
                        intent.putExtra("h", 2)
                        startActivity(intent)
                        requireActivity().finish()
                    } else {
                        // The status "FAILED" appears lowercased in the message, and a missing
                        // reference becomes an empty string.
                        showErrorDialog(buildPaymentMessage("FAILED", paymentReference ?: ""))
                    }
                }
                else -> {
                    dismissDialog()
                    ToastHelper.error(mContext, it.message)
                }
            }
        }
    }

    /**
     * Asks the server for the payable amount of the chosen cycle, with or without DocTime points.
     */
    fun requestCalculatedFee(usePoints: Boolean) {
        usingPoints = usePoints
        // Only with points is the cycle amount sent; otherwise 0.0 is sent. For example, a 500.0
        // cycle sends 500.0 with the switch on and 0.0 with it off. The plan and cycle ids may be
        // null.
        val amount = if (usePoints) selectedCycle?.amount ?: 0.0 else 0.0
        viewModel.getCalculatedPayableDetails(amount, selectedPlan?.id, selectedCycle?.id, null)
    }

    suspend fun checkPaymentStatus() {
        // Suspends for one second in the caller's coroutine before asking; cancelling that
        // coroutine skips the request.
        delay(1000)
        viewModel.getActiveSubscription(subscriptionId.toString())
    }

    /**
     * "<sorry message> \n <reference>", from the custom formats when set, else from the resources.
     */
    fun buildPaymentMessage(status: String, reference: String): String {
        // For example, status "FAILED" and reference "R1" give the sorry text with "failed", then
        // " \n ", then the reference text with "R1". With no context, the resource branch yields
        // null, which prints as "null".
        val message = if (sorryPaymentFormat.isNullOrEmpty()) {
            mContext?.getString(StringResourceIds.fmt_sorry_payment_request_is, status.lowercase())
        } else {
            LocaleTextUtils.getFormattedString(sorryPaymentFormat, status.lowercase())
        }
        val referenceText = if (referenceFormat.isNullOrEmpty()) {
            mContext?.getString(StringResourceIds.fmt_reference, reference)
        } else {
            LocaleTextUtils.getFormattedString(referenceFormat, reference)
        }
        return "$message \n $referenceText"
    }

    fun showErrorDialog(message: String) {
        // Shows nothing when the fragment has no context.
        val context = mContext ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

/*
 * Shows a full-screen confirmation after an order is placed, with the order id, price, estimated
 * delivery and a support phone number. newInstance packs these values and a Serializable listener
 * into the arguments, and init reads them back and fills the views. Each label uses a non-empty
 * entry from the texts map given through setTexts, or else its built-in string resource. The two
 * click handlers report back through the listener.
 */
package app.dialog.listeners

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.lifecycleScope
import app.constants.SupportContactType
import app.databinding.OrderPlacedDialogBinding
import app.lifecycle.hideKeyboard
import app.resources2.StringResourceIds
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.FormatUtils
import java.io.Serializable
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderPlaceSuccessDialog : BaseDialogFragment<OrderPlacedDialogBinding>() {

    /**
     * Set in init from the arguments. It must be Serializable so it can be stored in the Bundle.
     */
    lateinit var listener: OrderPlaceSuccessListener

    private var orderId: String? = null
    private var price: Double? = null
    private var estimatedDelivery: String? = null

    /**
     * Locale overrides keyed by label name. The map starts empty, so every label uses its string
     * resource unless setTexts ran before init.
     */
    private var texts: Map<String, String> = HashMap()

    @SuppressLint("SetTextI18n")
    override fun init() {
        // The cast is to a non-null type, so this line needs the arguments that newInstance
        // writes.
        listener = arguments?.getSerializable("listener") as OrderPlaceSuccessListener
        orderId = arguments?.getString("order_id")
        // Bundle.getDouble returns 0.0 for a missing key, so price is null only when there are no
        // arguments at all.
        price = arguments?.getDouble("price")
        // A server text such as "Estimated delivery time 2-3 days" is shown as "2-3 days". Text
        // without that exact prefix is shown unchanged.
        estimatedDelivery = arguments?.getString("estimated_delivery")

        val binding = this.binding

        // An override that is absent, or present but empty, falls back to the resource string.
        binding.orderPlacedLabel.text =
            texts["label_order_placed"].takeIf { !it.isNullOrEmpty() }
                ?: activity?.getString(StringResourceIds.label_order_placed)
        binding.thankYouText.text =
            texts["label_thank_you_for_your_order"].takeIf { !it.isNullOrEmpty() }
                ?: activity?.getString(StringResourceIds.label_thank_you_for_your_order)
        binding.orderIdLabel.text =
            texts["label_order_id"].takeIf { !it.isNullOrEmpty() }
                ?: activity?.getString(StringResourceIds.label_order_id)
        binding.priceLabel.text =
            texts["label_amount"].takeIf { !it.isNullOrEmpty() }
                ?: activity?.getString(StringResourceIds.label_amount)
        binding.estimatedDelivery.text =
            texts["label_estimated_delivery"].takeIf { !it.isNullOrEmpty() }
                ?: activity?.getString(StringResourceIds.label_estimated_delivery)
        binding.nowWhatIsNext.text =
            texts["label_now_what_s_next"].takeIf { !it.isNullOrEmpty() }
                ?: activity?.getString(StringResourceIds.label_now_what_s_next)
        binding.willCallYouSoon.text =
            texts["label_will_call_you_soon_to_confirm_your_delivery_location"].takeIf { !it.isNullOrEmpty() }
                ?: activity?.getString(StringResourceIds.label_will_call_you_soon_to_confirm_your_delivery_location)
        binding.ifYouHaveAnyQuestions.text =
            texts["label_if_you_have_any_questions"].takeIf { !it.isNullOrEmpty() }
                ?: activity?.getString(StringResourceIds.label_if_you_have_any_questions)


        binding.confirmButton.text =
            texts["btn_got_it"].takeIf { !it.isNullOrEmpty() }
                ?: activity?.getString(StringResourceIds.btn_got_it)



        // Keep only the time value from the server-provided delivery text
        binding.estimatedDeliveryValue.text =
            estimatedDelivery?.replace("Estimated delivery time ", "")
        binding.priceValue.text = FormatUtils.makeCurrencyWithCeiling(price!!, true)
        binding.orderIdValue.text = orderId

        // Runs on the main dispatcher so the result can be written straight to the view.
        // getSupportNumber receives view?.context, which is null once the view is gone.
        lifecycleScope.launch(Dispatchers.Main) {
            var phoneNo: String? =
                CommonUtil.getSupportNumber(
                    view?.context,
                    SupportContactType.PATIENT_SUPPORT_PHONE
                )
            // When no support number comes back, the label_support_number resource is shown
            // instead.
            phoneNo =
                if (phoneNo == null) getView()?.context?.getString(StringResourceIds.label_support_number) else phoneNo

            binding.contactPhone.text = phoneNo
            binding.contactPhone.paintFlags = binding.contactPhone.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        }


        // Dismisses before notifying, so onClickGotIt runs after the dialog has been asked to
        // close.
        binding.confirmButton.setOnClickListener {
            hideKeyboard()
            dismiss()
            listener.onClickGotIt()
        }

        // Unlike the confirm button, this leaves the dialog open.
        binding.contactPhone.setOnClickListener {
            hideKeyboard()
            listener.onContactUsClicked()
        }
    }


    override suspend fun getLocaleTextFromCache() {

    }

    override fun setLocaleToUI() {
    }


    companion object {
        fun newInstance(
            orderId: String,
            price: Double,
            estimatedDelivery: String,
            listener: OrderPlaceSuccessListener,
        ): OrderPlaceSuccessDialog {
            return OrderPlaceSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString("order_id", orderId)
                    putDouble("price", price)
                    putString("estimated_delivery", estimatedDelivery)
                    // The listener goes into the same Bundle as the values, so init can read
                    // everything from the arguments.
                    putSerializable("listener", listener)
                }
            }
        }
    }

    override fun getViewBinding() = OrderPlacedDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the translucent, title-less theme is in place when the dialog is
        // built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so it can be stretched to fill the screen here.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * Call this before init runs, since init reads texts only once.
     */
    fun setTexts(locale: String, texts: Map<String, String>) {
        this.texts = texts
    }

    interface OrderPlaceSuccessListener : Serializable {
        fun onClickGotIt()
        fun onContactUsClicked()
    }
}

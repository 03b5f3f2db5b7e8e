/*
 * Presents a customer support bottom sheet with close, call and chat options, remembering which
 * screen opened it. newInstance stores the source string in the arguments under SOURCE, onCreate
 * reads it back into source, and the click listener reads that field for analytics. Localised
 * labels are read on an IO coroutine into three fields that setLocaleToUI writes into the views.
 */
package app.dialogs

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.utilities.TextViewUtils
import app.databinding.BottomsheetCustomerSupportBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialogs.CustomerSupportClickListener.Action

class CustomerSupportBottomSheet :
    LocalisedBottomSheetFragment<BottomsheetCustomerSupportBinding>() {

    var source: String? = null
    private var headerText: String? = null
    private var chatWithUsText: String? = null
    private var talkToUsText: String? = null

    /**
     * Each option gets its own listener carrying the Action constant that decides what a tap does.
     */
    override fun init() {
        binding.btnClose.setOnClickListener(CustomerSupportClickListener(this, Action.CLOSE))
        binding.layerCall.setOnClickListener(CustomerSupportClickListener(this, Action.CALL))
        binding.layerChatWithUs.setOnClickListener(
            CustomerSupportClickListener(
                this,
                Action.CHAT_WITH_US
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, source stays null.
        this.arguments?.let {
            source = it.getString(SOURCE)
        }
    }

    override fun getViewBinding() = BottomsheetCustomerSupportBinding.inflate(layoutInflater)

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, headerText)
        TextViewUtils.setLocaleText(binding.tvCall, talkToUsText)
        TextViewUtils.setLocaleText(binding.tvChatWithUs, chatWithUsText)
    }

    override fun getLocaleTextFromCache() {
        // All three labels are fetched before the superclass method is called, so it runs after
        // the fields are filled, still on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            headerText = getSingleLocale("label_how_may_we_help_you")
            chatWithUsText = getSingleLocale("label_chat_with_us")
            talkToUsText = getSingleLocale("label_talk_to_us")
            super.getLocaleTextFromCache()
        }

    }

    companion object {
        /**
         * Source values that callers can pass to newInstance to tag the opening screen.
         */
        val SOURCE_DASHBOARD = "dashboard"
        val SOURCE_MORE = "more"
        val SOURCE_CONSULTATION = "consultation"
        val SOURCE_OTP_VERIFICATION = "otp_verification"
        val SOURCE_AUTHENTICATION = "authentication"

        val SOURCE = "source"
        fun newInstance(source: String) =
            CustomerSupportBottomSheet().apply {
                arguments = bundleOf(
                    SOURCE to source
                )
            }
    }
}

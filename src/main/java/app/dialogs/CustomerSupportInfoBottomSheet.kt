/*
 * A bottom sheet that asks for a name and mobile number before opening the support chat.
 * getLocaleTextFromCache fills six label and error fields on an IO coroutine, and setLocaleToUI
 * copies three of them onto the title and the input hints. Both buttons share
 * CustomerSupportInfoClickListener, which validates the form and reads the three error fields from
 * this sheet.
 */
package app.dialogs

import androidx.core.os.bundleOf
import app.databinding.CustomerSupportInfoBinding
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.utilities.TextViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomerSupportInfoBottomSheet:
    LocalisedBottomSheetFragment<CustomerSupportInfoBinding>() {

    /**
     * These stay null until the IO coroutine has set them. The click listener falls back to
     * built-in string resources when an error field is null or empty.
     */
    var nameLabel: String? = null
    var chatTitleLabel: String? = null
    var mobileLabel: String? = null
    var nameError: String? = null
    var mobileRequiredError: String? = null
    var invalidMobileError: String? = null

    override fun init() {
        // Action 0 only dismisses the sheet. Action 1 runs validation and opens the chat when the
        // form passes.
        binding.closeImage.setOnClickListener(CustomerSupportInfoClickListener(this, 0))
        binding.chatButton.setOnClickListener(CustomerSupportInfoClickListener(this, 1))
    }

    override fun setLocaleToUI() {
        with(TextViewUtils) {
            binding.titleText.setLocaleText(chatTitleLabel)
            binding.nameInput.setLocaleHint(nameLabel)
            binding.mobileNumberInput.setLocaleHint(mobileLabel)
        }
    }

    override fun getLocaleTextFromCache() {
        // The fields are written from an IO thread. super.getLocaleTextFromCache runs only after
        // all six lookups have finished.
        CoroutineScope(Dispatchers.IO).launch {
            nameLabel = getSingleLocale("label_name")
            chatTitleLabel = getSingleLocale("label_chat_with_us")
            mobileLabel = getSingleLocale("label_mobile_number")
            nameError = getSingleLocale("error_enter_name")
            mobileRequiredError = getSingleLocale("label_please_enter_your_mobile_number")
            invalidMobileError = getSingleLocale("label_invalid_mobile_number")
            super.getLocaleTextFromCache()
        }
    }

    override fun getViewBinding(): CustomerSupportInfoBinding {
        return CustomerSupportInfoBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * source may be null and is stored under the key constant that CustomerSupportBottomSheet
         * defines.
         */
        fun newInstance(source: String?): CustomerSupportInfoBottomSheet {
            return CustomerSupportInfoBottomSheet()
                .apply {
                    arguments = bundleOf(
                        CustomerSupportBottomSheet.SOURCE to source
                    )
                }
        }
    }
}

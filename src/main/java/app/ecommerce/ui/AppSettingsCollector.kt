package app.ecommerce.ui

import androidx.core.view.isVisible
import com.alsatix.doctime.models.fields.AppSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the cash-on-delivery option only when the settings list "cod" as a payment method.
 */
class AppSettingsCollector(
    private val checkoutFragment: CheckoutFragment
) : FlowCollector<AppSettings?> {
    override suspend fun emit(value: AppSettings?) {
        with(checkoutFragment) {
            // Null settings or a null method list hide the option, the same as a list without
            // "cod".
            binding.includePaymentMethod.llCashOnDelivery.isVisible =
                value?.ecommercePaymentMethods?.contains("cod") == true
        }
    }
}

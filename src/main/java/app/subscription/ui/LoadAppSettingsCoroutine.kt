/*
 * Keeps the fragment's pharmacy and diagnostic discount percentages in step with the locally
 * stored app settings by collecting their flow, so the calling coroutine stays suspended for as
 * long as the flow keeps emitting.
 */
package app.subscription.ui

import app.data.local.LocalDataRepository
import com.alsatix.doctime.models.fields.AppSettings
import kotlinx.coroutines.flow.FlowCollector

suspend fun EntLandingFragment.loadAppSettings() {
    LocalDataRepository(requireContext())
        .getAppSettingsAsFlow().collect(object : FlowCollector<AppSettings?> {

            // A null emission or a null field leaves the previous percentage in place instead of
            // resetting it.
            override suspend fun emit(value: AppSettings?) {
                value?.onlinePharmacyMaxDiscount?.also {
                    ecommerceDiscountPercent = it.toInt()
                }
                value?.diagnosticMaxDiscount?.also {
                    diagnosticDiscountPercent = it.toInt()
                }
            }
        })
}

package app.patient.consultationhistory

import androidx.lifecycle.lifecycleScope
import app.data.local.LocalDataRepository
import kotlinx.coroutines.launch

class ConsultationHistoryFragment {
    private var discountPercent = 0
    private var testDiscountPercent = 0

    // Reads the maximum pharmacy and diagnostic discounts from the stored app settings
    private fun getAppSettingsData() {
        lifecycleScope.launch {
            val settings = LocalDataRepository(mContext!!).getAppSettings()
            // A null setting becomes the string "null", which toIntOrNull() rejects, so a missing
            // or non-integer value falls back to 0. For example, "15" gives 15 and "12.5" gives 0.
            discountPercent = settings?.onlinePharmacyMaxDiscount.toString().toIntOrNull() ?: 0
            testDiscountPercent = settings?.diagnosticMaxDiscount.toString().toIntOrNull() ?: 0
        }
    }
}

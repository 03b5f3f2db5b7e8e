/*
 * Copies the two maximum-discount settings from local storage into the post-prescription
 * fragment's medicine and diagnostic percent fields.
 */
package app.patient.ui

import app.data.local.LocalDataRepository

class AppSettingsFetcher(private val fragment: PostPrescriptionFragment) {

    suspend fun fetchAppSettings() {
        LocalDataRepository(fragment.mContext!!)
            .getAppSettings()?.apply {
                // A null setting becomes an empty string, which leaves the fragment's current
                // percent unchanged.
                onlinePharmacyMaxDiscount?.toString().orEmpty().let {
                    if (it.isNotEmpty()) fragment.medicineDiscountPercent = it.toInt()
                }
                diagnosticMaxDiscount?.toString().orEmpty().let {
                    if (it.isNotEmpty()) fragment.diagnosticDiscountPercent = it.toInt()
                }
            }
    }
}

package app.activity.handlers

import com.alsatix.doctime.ui.activities.PatientActivityViewModel

/**
 * Class for clearing the address database.
 */
class ClearAddressDbCoroutine(private val viewModel: PatientActivityViewModel) {
    /**
     * Suspends, so it must be called from a coroutine; it only clears the address database.
     */
    suspend operator fun invoke() {
        viewModel.addressLocalRepo.clearAddressDb()
    }
}

/*
 * Loads four localized strings into shared top-level fields. It then calls legalsDialogExtension
 * with the two ids in a new coroutine on the main thread.
 */
package app.dialogs

import android.app.Application
import android.content.Context
import app.data.local.LocalDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LegalsDialogLoader(private val context: Context,
                         private val firstId: Int,
                         private val secondId: Int)  : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        // Load the localized texts, then show the dialog on the main thread
        val application = context.applicationContext as Application
        val localRepository = LocalDataRepository(application)

        // The four lookups run one after another, and all of them finish before the launch below,
        // so each field is already assigned when legalsDialogExtension runs.
        signUpTermsText = getSingleLocale(localRepository, "sign_up_terms_and_condition", context)
        signUpPrivacyText = getSingleLocale(localRepository, "sign_up_privacy_policy", context)
        paymentTermsText = getSingleLocale(localRepository, "label_payment_terms", context)
        btnCloseText = getSingleLocale(localRepository, "btn_close", context)

        // The scope is new and the launch is not joined, so invoke returns before the dialog call
        // runs.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            legalsDialogExtension(context, firstId, secondId)
        }
    }
}

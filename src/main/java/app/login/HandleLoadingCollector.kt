/*
 * Maps each loading flag to the fragment's dialog: true shows the loading dialog, and false
 * dismisses it.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

class HandleLoadingCollector(private val outer: AuthenticationFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            outer.showLoadingDialog()
        } else {
            outer.dismissDialog()
        }
    }
}

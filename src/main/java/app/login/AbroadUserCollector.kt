/*
 * Shows or hides the social login label and the Google and Facebook buttons together, following
 * each Boolean emitted by the fragment's isAbroadUser flow.
 */
package app.login

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class AbroadUserCollector(private val outer: AuthenticationFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = outer.binding
        if (value) {
            binding.socialLoginLabel.visibility = View.VISIBLE
            binding.googleLoginButton.visibility = View.VISIBLE
            binding.facebookLoginButton.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden views take no layout space.
            binding.socialLoginLabel.visibility = View.GONE
            binding.googleLoginButton.visibility = View.GONE
            binding.facebookLoginButton.visibility = View.GONE
        }
    }
}

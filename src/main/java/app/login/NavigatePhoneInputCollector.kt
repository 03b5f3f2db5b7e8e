/*
 * On each signal, creates a fresh SocialLoginMobileNumberFragment and passes it to
 * navigateAsChildFragment with a fixed tag, targeting child_container inside the fragment.
 */
package app.login

import com.alsatix.doctime.R
import app.navigation.FragmentNavigationKt.navigateAsChildFragment
import kotlinx.coroutines.flow.FlowCollector
import login.SocialLoginMobileNumberFragment

class NavigatePhoneInputCollector(private val outer: AuthenticationFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        navigateAsChildFragment(outer, SocialLoginMobileNumberFragment.newInstance(), "SocialLoginMobileNumberInputFragment", R.id.child_container)
    }
}

/*
 * Returns the same fragment instance on every call.
 */
package app.consultation.details

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

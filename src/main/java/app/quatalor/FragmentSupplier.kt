/*
 * Exposes one fixed Fragment as a function that returns it on each call.
 */
package app.quatalor

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}

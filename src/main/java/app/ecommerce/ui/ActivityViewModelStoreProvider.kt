/*
 * Returns the host activity's view model store, so view models outlive the fragment.
 */
package app.ecommerce.ui

import androidx.fragment.app.Fragment

fun ActivityViewModelStoreProvider(fragment: Fragment) = fragment.requireActivity().viewModelStore

/*
 * Supplies the host activity's default view model factory; fragment must be attached.
 */
package app.ecommerce.ui

import androidx.fragment.app.Fragment

fun ActivityViewModelFactoryProvider(fragment: Fragment) = fragment.requireActivity().defaultViewModelProviderFactory

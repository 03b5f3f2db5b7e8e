/*
 * Returns the given fragment unchanged, for use as its own owner.
 */
package app.ecommerce.ui

import androidx.fragment.app.Fragment

fun FragmentProvider(fragment: Fragment) = fragment

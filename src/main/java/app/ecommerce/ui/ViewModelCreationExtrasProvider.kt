/*
 * Uses the producer's extras if given, else the host activity's default creation extras; requires
 * an attached fragment.
 */
package app.ecommerce.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

fun ViewModelCreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment
) = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

package app.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Base of the app's view-binding dialogs; the work is done in BaseDialogFragmentViewBinding.
 */
abstract class BaseDialogFragment<E : ViewBinding> : BaseDialogFragmentViewBinding<E>()

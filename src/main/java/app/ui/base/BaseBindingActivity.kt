package app.ui.base

import androidx.viewbinding.ViewBinding

/**
 * A BaseViewBindingActivity for screens that take no texts from the locale cache: their views
 * keep the texts of the layout and of the fragments they host.
 */
abstract class BaseBindingActivity<T : ViewBinding> : BaseViewBindingActivity<T>() {

    override fun setLocaleToUI() {}
}

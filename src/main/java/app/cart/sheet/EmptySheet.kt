/*
 * Shows a bottom sheet that inflates the brand filter layout and does no setup of its own.
 * onCreate, init and setLocaleToUI add nothing to the base class, and newInstance attaches an
 * empty argument bundle.
 */
package app.cart.sheet

import android.os.Bundle
import app.databinding.BrandFilterBottomSheetBinding
import app.ui.base.LocalisedBottomSheetFragment

class EmptySheet : LocalisedBottomSheetFragment<BrandFilterBottomSheetBinding>() {
    override fun getViewBinding(): BrandFilterBottomSheetBinding =
        BrandFilterBottomSheetBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun init() {

    }

    override fun setLocaleToUI() {

    }

    companion object {
        fun newInstance(): EmptySheet {
            val bundle = Bundle()
            val sheet = EmptySheet()
            sheet.arguments = bundle
            return sheet
        }
    }


}

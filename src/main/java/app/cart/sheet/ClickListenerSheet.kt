package app.cart.sheet

import android.os.Bundle
import addlocation.RadioCheckedListener
import app.ui.callbacks.ClickHandler
import app.callbacks2.SortingListener
import app.constants.SortOrder
import app.databinding.FilterBottomSheetBinding
import app.ui.base.LocalisedBottomSheetFragment

/**
 * The listener is a constructor property. newInstance leaves the bundle empty, so the listener
 * does not travel in the arguments: the system re-creates the sheet through the no-argument
 * constructor, without a listener, and such a sheet closes.
 */
class ClickListenerSheet(val clickListener: SortingListener? = null) : LocalisedBottomSheetFragment<FilterBottomSheetBinding>() {
    override fun getViewBinding(): FilterBottomSheetBinding =
        FilterBottomSheetBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (clickListener == null) dismissAllowingStateLoss()
        arguments?.let {
        }
    }

    override fun init() {
        // Both handlers take this sheet plus a numeric code that tells them apart.
        binding.filterGroup.setOnCheckedChangeListener(RadioCheckedListener(1,this));
        binding.applyButton.setOnClickListener(ClickHandler(this, 14));
    }

    override fun setLocaleToUI() {

    }

    companion object {
        fun newInstance(clickListener: SortingListener): ClickListenerSheet {
            val bundle = Bundle()
            val sheet = ClickListenerSheet(clickListener)
            sheet.arguments = bundle
            return sheet
        }
    }
    var helper: SortOrder? = null

}

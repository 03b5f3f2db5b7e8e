/*
 * Shows a confirmation sheet for deleting one address and reports a confirmed delete to its
 * callers. newInstance stores the address in the arguments, onCreate reads it back, and init fills
 * the view from it, so the address must come through newInstance to be shown. A confirmed delete
 * goes both to a BottomSheetAddressDetails target and out as a fragment result carrying the
 * address, and then the sheet closes. Localised texts are read on an IO coroutine before the base
 * getLocaleTextFromCache runs.
 */
package app.address.sheet

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.databinding.BottomSheetDeleteAddressBinding
import com.alsatix.doctime.R
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.utilities.TextViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom sheet for delete address confirmation
 */

class BottomSheetDeleteAddress : LocalisedBottomSheetFragment<BottomSheetDeleteAddressBinding>() {


    /**
     * [address] to delete.
     */
    private var address: ModelAddress? = null

    companion object {

        /**
         * The address is stored under "A_MODEL", the same key onCreate reads.
         */
        fun newInstance(address: ModelAddress): BottomSheetDeleteAddress {
            val sheet = BottomSheetDeleteAddress()
            val bundle = Bundle()
            bundle.putSerializable("A_MODEL", address)
            sheet.arguments = bundle
            return sheet
        }
    }

    override fun init() {
        binding.tvAddressTag.text = address?.title
        // The house number follows a comma with no space after it, so "Main St" and "12" show as
        // "Main St ,12"; a null or empty house number adds nothing.
        binding.tvAddress.text = "${address?.addressLine1} ${if (address?.houseNo.isNullOrEmpty()) "" else ",${address?.houseNo}"}"
        binding.btnDelete.setOnClickListener { deleteClick() }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    /***
     * On delete clicked
     */
    private fun deleteClick() {
        // The delete goes to a BottomSheetAddressDetails target, and to the screens that listen for
        // the sheet's result. A missing address passes an empty id.
        if (targetFragment is BottomSheetAddressDetails) {
            (targetFragment as BottomSheetAddressDetails).onDeleteClicked("dummy", address?.id?.toString() ?: "")
        }
        // The result carries the address itself under "delete_address", or null if none was
        // passed.
        setFragmentResult("frl_request_key_delete_address", bundleOf("delete_address" to address))
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast leaves address null if the argument is missing or is of another type.
            address = it.getSerializable("A_MODEL") as? ModelAddress
        }
    }

    override fun getViewBinding(): BottomSheetDeleteAddressBinding = BottomSheetDeleteAddressBinding.inflate(layoutInflater)

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvYouAreAboutToDeleteAddress, warningText, R.string.label_you_are_about_to_delete_this_location)
        TextViewUtils.setLocaleText(binding.btnDelete, deleteLabel, R.string.label_delete)
    }

    private var warningText: String? = null
    private var deleteLabel: String? = null

    override fun getLocaleTextFromCache() {
        CoroutineScope(Dispatchers.IO).launch {
            warningText = getSingleLocale("label_you_are_about_to_delete_this_location")
            deleteLabel = getSingleLocale("label_delete")

            // This runs inside the coroutine, so the base step follows only once both texts have
            // been read.
            super.getLocaleTextFromCache()
        }
    }
}

/*
 * Lists the user's saved addresses in a bottom sheet and hands each choice back to the caller's
 * listener. newInstance puts the address response and the listener in the arguments. onCreate
 * unpacks them before the base onCreate, and init then builds the list, the empty view and the add
 * button from them. Row taps arrive through the AddressActionListener methods, and each one
 * forwards to the listener and then closes the sheet. Localised titles and the adapter's delete
 * text are read on an IO coroutine, and string resources are used wherever a cached text is null
 * or empty.
 */
package app.address.sheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import address2.AddressActionListener
import app.address.adapter.SavedLocationsAdapter
import app.databinding.BottomsheetSelectLocationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alsatix.doctime.R
import app.ui.base.LocalisedBottomSheetFragment
import app.ui.callbacks.ClickHandler
import app.callbacks2.AddressSelectionListener as DeliveryAddressSelectionCallback
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.address.ModelAddressesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomSheetSavedLocations : LocalisedBottomSheetFragment<BottomsheetSelectLocationBinding>(), Parcelable,
    AddressActionListener {
    /**
     * This is set only in onCreate. If the sheet has no arguments it stays unset, and reading it
     * then throws.
     */
    lateinit var mListener: DeliveryAddressSelectionCallback
    private var addresses: List<ModelAddress> = ArrayList()
    private var adapter: SavedLocationsAdapter? = null

    private var savedTitle: String? = ""
    private var addNewText: String? = ""


    private var defaultDeleteText: String? = ""

    /**
     * Holds the keyed texts handed to the adapter, rebuilt on each setLocaleToUI.
     */
    private var texts: Map<String, String?> = hashMapOf()


    companion object {
        fun newInstance(callback: DeliveryAddressSelectionCallback, addresses: ModelAddressesResponse?): BottomSheetSavedLocations {
            val bundle = Bundle()
            val sheet = BottomSheetSavedLocations()
            bundle.putSerializable("data", addresses)
            bundle.putSerializable("lis", callback)
            sheet.arguments = bundle
            return sheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            val data: ModelAddressesResponse? = it.getSerializable("data") as ModelAddressesResponse?
            mListener = it.getSerializable("lis") as DeliveryAddressSelectionCallback
            // An empty or null list leaves addresses as the empty default, which init shows
            // through the empty view.
            data?.addresses?.let { list ->
                if (list.isNotEmpty()) addresses = list
            }


        }
        super.onCreate(savedInstanceState)
    }


    override fun init() {
        adapter = SavedLocationsAdapter(this)
        binding.tvEmptyView.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
        adapter?.setValue(addresses)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext!!)
        binding.recyclerView.adapter = adapter
        // the caller opens its new-address screen, then the sheet closes
        binding.clAddLocation.setOnClickListener(ClickHandler(this, 7))
        // opens whole, not at peek height, so "Add new location" under the list is in view
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onAddressClicked(
        address: ModelAddress,
        position: Int,
    ) {
        // Marks the passed model as default before handing it on, so the caller receives it with
        // isDefault already set to 1.
        address.isDefault = 1
        mListener.onAddressClicked(address)
        dismissAllowingStateLoss()
    }

    override fun onAddressEditClicked(
        address: ModelAddress,
        position: Int,
    ) {
        mListener.onEditAddressClicked(address)
        dismissAllowingStateLoss()
    }

    override fun onDeleteClicked(
        address: ModelAddress,
        position: Int,
    ) {
        // The adapter's row position is forwarded unchanged along with the address.
        mListener.onDeleteClicked(address, position)
        dismissAllowingStateLoss()
    }

    override fun setLocaleToUI() {
        // A null or empty cached title falls back to the bundled string resource.
        binding.labelSavedLocations.text = if (savedTitle.isNullOrEmpty()) mContext!!.resources.getString(R.string.label_saved_locations)
        else savedTitle

        binding.txtAddNewLocation.text = if (addNewText.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_add_new_location) else addNewText


        // defaultDeleteText may still be null or empty here, and it is passed to the adapter as it
        // is.
        texts = mapOf(
            "label_default_address_cant_be_deleted" to defaultDeleteText,
        )
        adapter?.setTexts(texts)
    }

    override fun describeContents(): Int = 0
    /**
     * Writes only the two cached labels; the addresses, listener and adapter are not written.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = dest.run {
        writeString(savedTitle)
        writeString(addNewText)
    }

    override fun getViewBinding(): BottomsheetSelectLocationBinding = BottomsheetSelectLocationBinding.inflate(layoutInflater)

    override fun getLocaleTextFromCache() {
        CoroutineScope(Dispatchers.IO).launch {

            savedTitle = getSingleLocale("label_saved_locations")
            // This text is read under a different key from the label_add_new_location resource
            // that setLocaleToUI uses as its fallback.
            addNewText = getSingleLocale("btn_tap_to_add_new_location")

            defaultDeleteText = getSingleLocale("label_default_address_cant_be_deleted")

            // Called inside the coroutine, after all three texts have been set.
            super.getLocaleTextFromCache()
        }
    }
}

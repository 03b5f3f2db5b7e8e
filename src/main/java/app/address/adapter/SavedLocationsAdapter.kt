/*
 * Fills each row from items[position]: the default flag comes from isDefault, the address line
 * joins its non-empty parts, and three click listeners pass the address and row position to
 * AddressActionListener. setTexts swaps the label map that each bind reads.
 */
package app.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import address2.AddressActionListener
import app.databinding.SavedLocationItemBinding
import app.ui.base.BindingAdapter
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.utilities.TextViewUtils

/**
 * Saved addresses of the user. The default address is marked and can't be deleted; tapping a row
 * selects it, the edit and delete icons report their own actions with the row position.
 */
class SavedLocationsAdapter(private val listener: AddressActionListener) :
    BindingAdapter<SavedLocationItemBinding, ModelAddress>() {
    /**
     * Only the key label_default_address_cant_be_deleted is read; a missing key passes null to
     * setLocaleText.
     */
    private var texts: Map<String, String?> = HashMap()

    fun setTexts(texts: Map<String, String?>) {
        this.texts = texts
        // Rebinds the rows already on screen so they show the new label.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(SavedLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val address = items[position]
        val binding = holder.binding
        // Only the value 1 marks the default; it hides the delete icon and shows both default
        // notes.
        val isDefault = address.isDefault == 1
        binding.tvAddressType.text = address.title ?: address.addressType
        // listOfNotNull drops null parts and the filter drops empty ones, so houseNo "12", roadNo
        // null, addressLine1 "" and area "North" give "12, North".
        binding.tvAddress.text = listOfNotNull(address.houseNo, address.roadNo, address.addressLine1, address.area)
            .filter { it.isNotEmpty() }.joinToString(", ")
        binding.tvContactNumber.text = address.contactMobile
        binding.tvDefaultStatus.visibility = if (isDefault) View.VISIBLE else View.GONE
        binding.ivSelection.isSelected = isDefault
        binding.ivDelete.visibility = if (isDefault) View.GONE else View.VISIBLE
        binding.tvDefaultAddressCantBeDeleted.visibility = if (isDefault) View.VISIBLE else View.GONE
        TextViewUtils.setLocaleText(binding.tvDefaultAddressCantBeDeleted, texts["label_default_address_cant_be_deleted"])
        binding.root.setOnClickListener { listener.onAddressClicked(address, holder.adapterPosition) }
        binding.ivEdit.setOnClickListener { listener.onAddressEditClicked(address, holder.adapterPosition) }
        binding.ivDelete.setOnClickListener { listener.onDeleteClicked(address, holder.adapterPosition) }
    }
}

/*
 * Bottom sheet telling the user the entered location has no service and offering address actions.
 * newInstance packs the listener, two flags and the lab name into arguments, and onCreate reads
 * them back. init then picks between the change-lab layout and the no-labs layout and wires four
 * buttons to the listener by index. getLocaleTextFromCache loads the localised strings on an IO
 * coroutine, and setLocaleToUI passes each one to TextViewUtils together with a string resource
 * id.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import app.databinding.ChangeLabBottomSheetBinding
import app.resources2.StringResourceIds
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.utilities.TextViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LabChangeBottomSheet : LocalisedBottomSheetFragment<ChangeLabBottomSheetBinding>() {

    @JvmField var listener: AddressActionListener? = null
    /**
     * Both flags stay false unless onCreate finds them in the arguments.
     */
    var hasLabs = false
    var hideKeepOldAddress = false

    /**
     * Each text stays null until getLocaleTextFromCache assigns it from the locale cache.
     */
    var weApologizeText: String? = null
    var operationUnavailableText: String? = null
    var reEnterLocationText: String? = null
    var reEnterLocationButtonText: String? = null
    var cancelText: String? = null
    var locationNotServiceText: String? = null
    var otherLabsNearbyText: String? = null
    var checkOtherLabsText: String? = null
    var keepOldAddressText: String? = null
    /**
     * An empty name counts as no selected lab and forces the no-labs layout in init.
     */
    var selectedLabName: String = ""

    /**
     * Example: hasLabs true, name "Lab A" and hideKeepOldAddress true shows the change-lab group
     * but hides the keep-old-address button. hasLabs true with an empty name shows the no-labs
     * group.
     */
    override fun init() {
        //If there is no selected lab, we don't ask for going back to previous address!
        if (hasLabs && selectedLabName.isNotEmpty()) {
            binding.tvLabName.text = selectedLabName
            binding.groupChangeLab.visibility = View.VISIBLE
            binding.btnKeepOldAddress.visibility =
                if (hideKeepOldAddress) View.GONE else View.VISIBLE
            binding.groupNoLabs.visibility = View.GONE
        } else {
            //no other labs found, or no lab was selected
            binding.groupChangeLab.visibility = View.GONE
            // In the no-labs case this button is hidden whatever hideKeepOldAddress says.
            binding.btnKeepOldAddress.visibility = View.GONE
            binding.groupNoLabs.visibility = View.VISIBLE
        }

        // The index selects which button action the listener performs
        binding.btnCancel.setOnClickListener(AddressActionClickListener(this, 0))
        // Index 0 is cancel, 1 re-enter location, 2 check other labs and 3 keep old address.
        // Buttons get their listeners even when hidden.
        binding.btnReEnterLocation.setOnClickListener(AddressActionClickListener(this, 1))
        binding.btnCheckOtherLabs.setOnClickListener(AddressActionClickListener(this, 2))
        binding.btnKeepOldAddress.setOnClickListener(AddressActionClickListener(this, 3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are null, the defaults stay in place: no labs, an empty name and a null
        // listener.
        arguments?.let {
            hasLabs = it.getBoolean(Params.KEY_HAS_LABS, false)
            hideKeepOldAddress = it.getBoolean(Params.KEY_HIDE_KEEP_OLD_ADDRESS, false)
            // newInstance stores the listener as a Serializable. With as?, a stored value that is
            // not an AddressActionListener gives a null listener instead of throwing.
            listener = it.getSerializable(Params.KEY_LIS) as? AddressActionListener
            // A missing key yields an empty name, so init shows the no-labs layout.
            selectedLabName = it.getString(Params.SELECTED_LAB_NAME, "")
        }
    }

    /**
     * Run after the texts are cached. A text still null at this point is passed to setLocaleText
     * as null alongside its resource id.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.btnCancel, cancelText, StringResourceIds.btn_cancel)
        TextViewUtils.setLocaleText(
            binding.btnReEnterLocation,
            reEnterLocationButtonText,
            StringResourceIds.btn_re_enter_location
        )
        TextViewUtils.setLocaleText(
            binding.includeUnavailableInYourLocation.weApologizeText,
            weApologizeText,
            StringResourceIds.label_we_apologize
        )
        TextViewUtils.setLocaleText(
            binding.includeUnavailableInYourLocation.operationUnavailableText,
            operationUnavailableText,
            StringResourceIds.label_operation_unavailable_in_your_location
        )
        TextViewUtils.setLocaleText(
            binding.includeUnavailableInYourLocation.reEnterLocationText,
            reEnterLocationText,
            StringResourceIds.label_re_enter_location
        )
        // weApologizeText feeds two views: this one and the one inside the unavailable-location
        // include.
        TextViewUtils.setLocaleText(
            binding.tvWeApologize,
            weApologizeText,
            StringResourceIds.label_we_apologize
        )
        TextViewUtils.setLocaleText(
            binding.tvLabelTheLocation,
            locationNotServiceText,
            StringResourceIds.label_the_location_you_ve_entered_dosen_t_provide_service
        )
        TextViewUtils.setLocaleText(
            binding.tvLabelWeHaeOtherLabsNearby,
            otherLabsNearbyText,
            StringResourceIds.label_we_have_other_labs_nearby
        )
        TextViewUtils.setLocaleText(
            binding.btnCheckOtherLabs,
            checkOtherLabsText,
            StringResourceIds.label_check_other_labs
        )
        TextViewUtils.setLocaleText(
            binding.btnKeepOldAddress,
            keepOldAddressText,
            StringResourceIds.label_keep_old_address
        )
    }

    override fun getViewBinding(): ChangeLabBottomSheetBinding {
        return ChangeLabBottomSheetBinding.inflate(layoutInflater)
    }

    /**
     * Every field is set inside the IO coroutine. The super call comes last in it, so it runs only
     * after all nine texts are assigned.
     */
    override fun getLocaleTextFromCache() {
        CoroutineScope(Dispatchers.IO).launch {
            // The qualified and unqualified calls both reach the fragment's getSingleLocale. Each
            // key matches the StringResourceIds name used for the same view in setLocaleToUI.
            weApologizeText = this@LabChangeBottomSheet.getSingleLocale(
                "label_we_apologize"
            )
            operationUnavailableText = this@LabChangeBottomSheet.getSingleLocale(
                "label_operation_unavailable_in_your_location"
            )
            reEnterLocationText =
                getSingleLocale("label_re_enter_location")
            reEnterLocationButtonText =
                getSingleLocale("btn_re_enter_location")
            cancelText = getSingleLocale("btn_cancel")
            locationNotServiceText =
                getSingleLocale("label_the_location_you_ve_entered_dosen_t_provide_service")
            otherLabsNearbyText =
                getSingleLocale("label_we_have_other_labs_nearby")
            checkOtherLabsText =
                getSingleLocale("label_check_other_labs")
            keepOldAddressText =
                getSingleLocale("label_keep_old_address")
            super.getLocaleTextFromCache()
        }

    }

    companion object {
        fun newInstance(
            listener: AddressActionListener,
            hasLabs: Boolean,
            hideKeepOldAddress: Boolean,
            selectedLabName: String
        ): LabChangeBottomSheet {
            val fragment = LabChangeBottomSheet()
            val bundle = Bundle()
            // putSerializable accepts the listener, so AddressActionListener is a Serializable
            // type. Any implementation must be able to go into the Bundle.
            bundle.putSerializable(Params.KEY_LIS, listener)
            bundle.putBoolean(Params.KEY_HAS_LABS, hasLabs)
            bundle.putBoolean(Params.KEY_HIDE_KEEP_OLD_ADDRESS, hideKeepOldAddress)
            bundle.putString(Params.SELECTED_LAB_NAME, selectedLabName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * newInstance and onCreate share these keys, so renaming one changes both the writer and the
     * reader.
     */
    private object Params {
        const val KEY_LIS = "KEY_LIS"
        const val KEY_HAS_LABS = "KEY_HAS_LABS"
        const val KEY_HIDE_KEEP_OLD_ADDRESS = "KEY_HIDE_KEEP_OLD_ADDRESS"
        const val SELECTED_LAB_NAME = "SELECTED_LAB_NAME"
    }
}

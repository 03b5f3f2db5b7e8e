/*
 * Shows a full-screen translucent dialog with buttons to enter a location, use the current one, or
 * close. The buttons get FragmentDismissClickListener codes 0, 1 and 2 in that order. Cached
 * translations are read into localeTexts under four keys and then set on the title, description
 * and two buttons; the close button gets no text.
 */
package app.dialog.listeners

import android.os.Bundle
import android.view.ViewGroup
import app.databinding.DialogAddLocationBinding
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.utilities.TextViewUtils

class LocationPermissionDialog : BaseDialogFragment<DialogAddLocationBinding>() {
    /**
     * Filled only by getLocaleTextFromCache, and setLocaleToUI reads it back by the same keys. Any
     * key not filled there comes back as null.
     */
    val localeTexts = HashMap<String, String>()

    override fun getViewBinding() = DialogAddLocationBinding.inflate(layoutInflater)

    companion object {
        fun newInstance(): LocationPermissionDialog {
            return LocationPermissionDialog()
        }
    }

    override fun init() {
        binding.btnEnterLocation.setOnClickListener(
            FragmentDismissClickListener(
                this,
                0
            )
        )

        binding.btnUseCurrentLocation.setOnClickListener(
            FragmentDismissClickListener(
                this,
                1
            )
        )

        binding.btnClose.setOnClickListener(
            FragmentDismissClickListener(
                this,
                2
            )
        )
    }

    override suspend fun getLocaleTextFromCache() {
        localeTexts["allow_location_access"] = getSingleLocale("allow_location_access")
        localeTexts["allow_location_msg"] = getSingleLocale("allow_location_msg")
        localeTexts["use_my_current_location"] = getSingleLocale("use_my_current_location")
        localeTexts["enter_my_location"] = getSingleLocale("enter_my_location")
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvAllowAccess, localeTexts["allow_location_access"])
        TextViewUtils.setLocaleText(binding.tvDescription, localeTexts["allow_location_msg"])
        TextViewUtils.setLocaleText(binding.btnUseCurrentLocation, localeTexts["use_my_current_location"])
        TextViewUtils.setLocaleText(binding.btnEnterLocation, localeTexts["enter_my_location"])
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full width and height. The null-safe calls skip this
        // when there is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent no-title theme, together with the full-size window, lets the dialog
        // cover the screen without a title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }
}

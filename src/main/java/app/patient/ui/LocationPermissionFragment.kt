/*
 * Shows a diagnostic-booking promotion and gates the booking on location permission. onCreate
 * reads the campaign flag from arguments. init colours the book button and hands the book-now and
 * cancel clicks to LocationButtonListener with codes 0 and 1. The permission answer under request
 * code 1002 either navigates onward or, when the system will no longer show the request, offers a
 * snackbar that leads to app settings. Localized texts are stored in getLocaleTextFromCache and
 * applied to the views in setLocaleToUI.
 */
package app.patient.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.FragmentDiagnosticAdBinding
import app.resources2.ColorRes as ColorIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.google.android.material.snackbar.Snackbar
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.FormatUtils.setDrawableColorFilter
import navigation.NavigationSource

class LocationPermissionFragment : BaseViewBindingFragment<FragmentDiagnosticAdBinding>() {

    /**
     * Read by LocationButtonListener as well as here; true sends the user to DiagnosticActivity
     * (or home on skip) instead of PostPrescriptionFragment.
     */
    var fromCampaign: Boolean = false
    /**
     * Held so onStop can dismiss it.
     */
    private var settingsSnackbar: Snackbar? = null
    private var fromHomeText: String = ""
    private var pathologyText: String = ""
    private var sampleText: String = ""
    private var bookNowText: String = ""
    /**
     * Nullable, and null or empty makes the snackbar fall back to the string resources.
     */
    private var permissionMessage: String? = ""
    private var settingsButtonText: String? = ""

    override suspend fun getLocaleTextFromCache() {
        fromHomeText = getSingleLocale("label_from_home")
        pathologyText = getSingleLocale("label_test_all_pathology")
        getSingleLocale("label_maximum")
        getSingleLocale("label_fourty_percent")
        getSingleLocale("label_discount_up_to")
        sampleText = getSingleLocale("label_give_sample_from_home")
        bookNowText = getSingleLocale("btn_book_now")
        settingsButtonText = getSingleLocale("btn_settings")
        permissionMessage = getSingleLocale("message_we_require_write_permission")
    }


    companion object{
        fun newInstance(bundle: Bundle?): LocationPermissionFragment {
            return LocationPermissionFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun init() {
        setDrawableColorFilter(mContext, binding.btnBookNow.background, ColorIds.color_yellow)
        binding.btnBookNow.setOnClickListener(LocationButtonListener(this,0))
        binding.imgCancel.setOnClickListener(LocationButtonListener(this,1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null){
            val prescription = requireArguments().getSerializable("pp") as PostPrescription?
            fromCampaign = requireArguments().getBoolean("isFromCampaign",false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 1002) {

            // An empty result array, as when the request is interrupted, leaves the screen
            // unchanged.
            if (grantResults.isNotEmpty()) {
                // Only index 0 decides success; in the order LocationButtonListener requests, that
                // is ACCESS_FINE_LOCATION.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (fromCampaign) {
                        DiagnosticActivity.newInstance(NavigationSource.HOME,mContext!!)
                    } else {
                        if (arguments != null) {
                            arguments?.putBoolean("sdc", true)
                            replaceScreen(PostPrescriptionFragment.newInstance(arguments), "PP")
                        } else {
                            Log.e("Q#_ARGS", "args are null")
                        }
                    }

                } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {

                    // The action button uses LocationButtonListener code 2, which opens the app's
                    // details page in system settings.
                    settingsSnackbar = Snackbar.make(binding.container,
                        if (permissionMessage.isNullOrEmpty()) mContext!!.getString(StringResourceIds.message_we_require_write_permission) else permissionMessage!!,
                        Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).setAction(if (settingsButtonText.isNullOrEmpty()) mContext!!.getString(StringResourceIds.btn_settings) else settingsButtonText, LocationButtonListener(this,2))
                    val sbView = settingsSnackbar!!.view
                    val textView = sbView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
                    textView.setTextColor(Color.WHITE)
                    // Allows up to three lines so a long localized message is not cut short.
                    textView.maxLines = 3 //show multiple line
                    settingsSnackbar!!.show()
                }
            }
        }
    }

    override fun onStop() {
        // Dismissed before stopping so the snackbar does not stay attached once the screen is no
        // longer visible.
        settingsSnackbar?.dismiss()
        super.onStop()
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtBashaiJane, fromHomeText)
        TextViewUtils.setLocaleText(binding.txtShokolPathology, pathologyText)
        TextViewUtils.setLocaleText(binding.txtGhoreBosheSample, sampleText)
        TextViewUtils.setLocaleText(binding.btnBookNow, bookNowText)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentDiagnosticAdBinding.inflate(inflater, container, false)
}
